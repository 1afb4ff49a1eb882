/*
 * Serializable bean holding six front-zone trend figures for a phase, each kept as a String rather
 * than a number. All start as empty strings and every setter ignores null, so a field stays ""
 * until a non-null value arrives.
 */
package com.zenletix.core.model.lottery.data;

import java.io.Serializable;

/**
 * 前区走势 
 */
public class TrendAheadData implements Serializable {

	// 三区比
	private String threeAreaRatio = "";
	/**
	 * Ratio fields such as this one are stored as preformatted text; nothing here parses or checks
	 * their format.
	 */
	public void setThreeAreaRatio( String threeAreaRatio ){
		if( threeAreaRatio != null )
			this.threeAreaRatio = threeAreaRatio;
	}
	public String getThreeAreaRatio(){
		return this.threeAreaRatio;
	}

	// 大小比
	private String bigSmallRatio = "";
	public void setBigSmallRatio( String bigSmallRatio ){
		if( bigSmallRatio != null )
			this.bigSmallRatio = bigSmallRatio;
	}
	public String getBigSmallRatio(){
		return this.bigSmallRatio;
	}

	// 奇偶比
	private String oddEvenRatio = "";
	public void setOddEvenRatio( String oddEvenRatio ){
		if( oddEvenRatio != null )
			this.oddEvenRatio = oddEvenRatio;
	}
	public String getOddEvenRatio(){
		return this.oddEvenRatio;
	}

	// 质合比
	private String primeCompositeRatio = "";
	public void setPrimeCompositeRatio( String primeCompositeRatio ){
		if( primeCompositeRatio != null )
			this.primeCompositeRatio = primeCompositeRatio;
	}
	public String getPrimeCompositeRatio(){
		return this.primeCompositeRatio;
	}

    // 和数
	private String sum = "";
	/**
	 * The sum is held as a String too, so any arithmetic on it requires the caller to parse it
	 * first.
	 */
	public void setSum( String sum ){
		if( sum != null )
			this.sum = sum;
	}
	public String getSum(){
		return this.sum;
	}

    // 和尾
	private String sumTail = "";
	public void setSumTail( String sumTail ){
		if( sumTail != null )
			this.sumTail = sumTail;
	}
	public String getSumTail(){
		return this.sumTail;
	}

}
