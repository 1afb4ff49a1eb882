/*
 * Summarizes one sports match for a lottery phase: official and match dates, official number, home
 * and away teams, handicap and final score; PhaseDraw embeds one of these as its sports result.
 */
package com.zenletix.core.model.draw;

import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;
import java.util.Date;

public class ResultSportsSimple implements Serializable {

	// 彩种
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	// 期号
	private String phase = "";
	// 官方日期
	private Date officialDate;
	// 比赛日期
	private Date matchDate;
	// 编号
	private String officialNum = "";
	// 主场球队
	private String homeTeam = "";
	// 客场球队
	private String awayTeam = "";
	// 让球数
	private String handicap = "";
	// 全场比分
	private String finalScore = "";
	
	/**
	 * The field defaults to UN_KNOWN, yet this setter stores null as given, so the getter may
	 * return null.
	 */
	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}
	
	public LotteryType getLotteryType() {
		return this.lotteryType;
	}
	
	/**
	 * Every String setter in this class ignores null, so phase, officialNum, the team names,
	 * handicap and finalScore never read back as null.
	 */
	public void setPhase(String phase) {
		if(phase != null) {
			this.phase = phase;
		}
	}
	
	public String getPhase() {
		return this.phase;
	}
	
	/**
	 * officialDate and matchDate have no default and their setters accept null, so both getters
	 * may return null.
	 */
	public void setOfficialDate(Date officialDate) {
		this.officialDate = officialDate;
	}
	
	public Date getOfficialDate() {
		return this.officialDate;
	}
	
	public void setMatchDate(Date matchDate) {
		this.matchDate = matchDate;
	}
	
	public Date getMatchDate() {
		return this.matchDate;
	}
	
	public void setOfficialNum(String officialNum) {
		if(officialNum != null) {
			this.officialNum = officialNum;
		}
	}
	
	public String getOfficialNum() {
		return this.officialNum;
	}
	
	public void setHomeTeam(String homeTeam) {
		if(homeTeam != null) {
			this.homeTeam = homeTeam;
		}
	}
	
	public String getHomeTeam() {
		return this.homeTeam;
	}
	
	public void setAwayTeam(String awayTeam) {
		if(awayTeam != null) {
			this.awayTeam = awayTeam;
		}
	}
	
	public String getAwayTeam() {
		return this.awayTeam;
	}
	
	/**
	 * The handicap and score are kept as text exactly as passed; nothing here parses or checks
	 * their format.
	 */
	public void setHandicap(String handicap) {
		if(handicap != null) {
			this.handicap = handicap;
		}
	}
	
	public String getHandicap() {
		return this.handicap;
	}
	
	public void setFinalScore(String finalScore) {
		if(finalScore != null) {
			this.finalScore = finalScore;
		}
	}
	
	public String getFinalScore() {
		return this.finalScore;
	}
	
}
