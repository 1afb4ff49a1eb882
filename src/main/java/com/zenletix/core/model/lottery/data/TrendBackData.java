/*
 * Serializable bean holding four back-zone trend figures, namely size, span, odd/even and
 * prime/composite, each as a String. All start as empty strings and their setters ignore null, so
 * getters return "" for any field never set to a non-null value.
 */
package com.zenletix.core.model.lottery.data;

import java.io.Serializable;

/**
 * 后区走势 
 */
public class TrendBackData implements Serializable {

	// 后大小
	private String bigSmall = "";
	public void setBigSmall( String bigSmall ){
		if( bigSmall != null )
			this.bigSmall = bigSmall;
	}
	public String getBigSmall(){
		return this.bigSmall;
	}

	// 跨度
	private String span = "";
	public void setSpan( String span ){
		if( span != null )
			this.span = span;
	}
	public String getSpan(){
		return this.span;
	}

	// 后奇偶
	private String oddEven = "";
	public void setOddEven( String oddEven ){
		if( oddEven != null )
			this.oddEven = oddEven;
	}
	public String getOddEven(){
		return this.oddEven;
	}

	// 后质合
	private String primeComposite = "";
	public void setPrimeComposite( String primeComposite ){
		if( primeComposite != null )
			this.primeComposite = primeComposite;
	}
	public String getPrimeComposite(){
		return this.primeComposite;
	}

}
