/*
 * Combines one match's info with its result and handicap, plus football and basketball prize
 * breakdowns; Detail holds a list of these.
 */
package com.zenletix.core.model.draw.detail;

import com.zenletix.core.model.draw.prize.BasketballPrize;
import com.zenletix.core.model.draw.prize.FootballPrize;
import com.zenletix.core.model.match.MatchInfo;

import java.io.Serializable;

public class SportsResult implements Serializable {

	// 比赛信息
	private MatchInfo matchInfo;
	// 赛果
	private String result = "";
	// 让球数
	private String handicap = "";
	// 足球奖级分布
	private FootballPrize footballPrize;
	// 篮球奖级分布
	private BasketballPrize basketballPrize;
	
	public void setMatchInfo(MatchInfo matchInfo) {
		this.matchInfo = matchInfo;
	}
	
	public MatchInfo getMatchInfo() {
		return this.matchInfo;
	}
	
	/**
	 * Null is ignored, so result and handicap keep their last value, empty by default.
	 */
	public void setResult(String result) {
		if(result != null) {
			this.result = result;
		}
	}
	
	public String getResult() {
		return this.result;
	}
	
	public void setHandicap(String handicap) {
		if(handicap != null) {
			this.handicap = handicap;
		}
	}
	
	public String getHandicap() {
		return this.handicap;
	}
	
	/**
	 * Both prize fields start null and their setters accept null, so a reader must check each;
	 * nothing here keeps only one of them set.
	 */
	public void setFootballPrize(FootballPrize footballPrize) {
		this.footballPrize = footballPrize;
	}
	
	public FootballPrize getFootballPrize() {
		return this.footballPrize;
	}
	
	public void setBasketballPrize(BasketballPrize basketballPrize) {
		this.basketballPrize = basketballPrize;
	}
	
	public BasketballPrize getBasketballPrize() {
		return this.basketballPrize;
	}
}
