/*
 * Serializable bean holding one number's statistics: the number as a string plus two int counts,
 * omitCurrent and appearRecently. The number setter ignores null, so it stays "" until set, and
 * both counts default to 0 and are stored without range checks.
 */
package com.zenletix.core.model.lottery.data;

import java.io.Serializable;

/**
 * 冷热遗漏 
 */
public class CoolHotLost implements Serializable {

	// 号码
	private String number = "";
	public void setNumber( String number ){
		if( number != null )
			this.number = number;
	}
	public String getNumber(){
		return this.number;
	}

	// 当前遗漏
	private int omitCurrent;
	public void setOmitCurrent( int omitCurrent ){
		this.omitCurrent = omitCurrent;
	}
	public int getOmitCurrent(){
		return this.omitCurrent;
	}

	// 最近出现
	private int appearRecently;
	public void setAppearRecently( int appearRecently ){
		this.appearRecently = appearRecently;
	}
	public int getAppearRecently(){
		return this.appearRecently;
	}

}
