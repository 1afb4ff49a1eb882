/*
 * Gathers the full detail of one draw: lottery type, phase, draw time, pool and sales amounts,
 * result strings, and four lists for prize tiers, football matches, sports results and
 * bdPhaseList. Nothing in this class ties the lists to the lottery type, and any of them may be
 * null.
 */
package com.zenletix.core.model.draw.detail;

import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Detail implements Serializable {

	// 彩种
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	// 期号
	private String phase = "";
	// 开奖时间
	private Date timeDraw;
	// 奖池
	private String poolAmount = "";
	// 销量
	private String saleAmount = "";
	// 开奖号码
	private String result = "";
	// 开奖号码扩展区
	private String resultExt = "";
	// 奖级列表
	private List<ResultDetail> resultDetailList;
	// 足球比赛
	private List<FootballResult> footballResultList;
	// 赛事结果列表
	private List<SportsResult> sportsResultList;
	// 北单期号列表
	private List<String> bdPhaseList;
	
	/**
	 * Null replaces the UN_KNOWN default here since there is no check.
	 */
	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}
	
	public LotteryType getLotteryType() {
		return this.lotteryType;
	}
	
	/**
	 * This and the other String setters skip null, keeping the previous value, first the empty
	 * string.
	 */
	public void setPhase(String phase) {
		if(phase != null) {
			this.phase = phase;
		}
	}
	
	public String getPhase() {
		return this.phase;
	}
	
	public void setTimeDraw(Date timeDraw) {
		this.timeDraw = timeDraw;
	}
	
	public Date getTimeDraw() {
		return this.timeDraw;
	}
	
	/**
	 * Amounts are kept as strings, so any formatting or unit in the text passes through unchanged.
	 */
	public void setPoolAmount(String poolAmount) {
		if(poolAmount != null) {
			this.poolAmount = poolAmount;
		}
	}
	
	public String getPoolAmount() {
		return this.poolAmount;
	}
	
	public void setSaleAmount(String saleAmount) {
		if(saleAmount != null) {
			this.saleAmount = saleAmount;
		}
	}
	
	public String getSaleAmount() {
		return this.saleAmount;
	}
	
	public void setResult(String result) {
		if(result != null) {
			this.result = result;
		}
	}
	
	public String getResult() {
		return this.result;
	}
	
	public void setResultExt(String resultExt) {
		if(resultExt != null) {
			this.resultExt = resultExt;
		}
	}
	
	public String getResultExt() {
		return this.resultExt;
	}
	
	/**
	 * The four list setters store the caller's list itself, without copying or a null check, so
	 * edits made later through either reference are shared.
	 */
	public void setResultDetailList(List<ResultDetail> resultDetailList) {
		this.resultDetailList = resultDetailList;
	}
	
	public List<ResultDetail> getResultDetailList() {
		return this.resultDetailList;
	}
	
	public void setFootballResultList(List<FootballResult> footballResultList) {
		this.footballResultList = footballResultList;
	}
	
	public List<FootballResult> getFootballResultList() {
		return this.footballResultList;
	}
	
	public void setSportsResultList(List<SportsResult> sportsResultList) {
		this.sportsResultList = sportsResultList;
	}
	
	public List<SportsResult> getSportsResultList() {
		return this.sportsResultList;
	}
	
	public void setBdPhaseList(List<String> bdPhaseList) {
		this.bdPhaseList = bdPhaseList;
	}
	
	public List<String> getBdPhaseList() {
		return this.bdPhaseList;
	}
}
