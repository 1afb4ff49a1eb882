/*
 * Serializable bean for one phase's trend row: the phase and result as strings, plus a
 * TrendAheadData and a TrendBackData holding the front and back zone figures. The two String
 * setters ignore null, but the nested objects have no default, so their getters return null until
 * set.
 */
package com.zenletix.core.model.lottery.data;

import java.io.Serializable;

/**
 * 走势 
 */
public class Trend implements Serializable {

	// 奖期
	private String phase = "";
	public void setPhase( String phase ){
		if( phase != null )
			this.phase = phase;
	}
	public String getPhase(){
		return this.phase;
	}

	// 开奖号码
	private String result = "";
	public void setResult( String result ){
		if( result != null )
			this.result = result;
	}
	public String getResult(){
		return this.result;
	}

	// 前区走势
	private TrendAheadData trendAheadData;
	public void setTrendAheadData( TrendAheadData trendAheadData ){
		this.trendAheadData = trendAheadData;
	}
	public TrendAheadData getTrendAheadData(){
		return this.trendAheadData;
	}
	
	// 后区走势
	private TrendBackData trendBackData;
	public void setTrendBackData( TrendBackData trendBackData ){
		this.trendBackData = trendBackData;
	}
	public TrendBackData getTrendBackData(){
		return this.trendBackData;
	}

}
