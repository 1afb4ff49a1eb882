/*
 * Holds one football match's teams, final score and match date as strings, for Detail's football
 * list.
 */
package com.zenletix.core.model.draw.detail;

import java.io.Serializable;

public class FootballResult implements Serializable {
	
	// 主场球队
	private String homeTeam = "";
	// 客场球队
	private String awayTeam = "";
	// 全场比分
	private String finalScore = "";
	// 比赛日期
	private String matchDate = "";
	
	/**
	 * Setters drop null, so every getter here returns a non-null string, empty by default.
	 */
	public void setHomeTeam(String homeTeam) {
		if(homeTeam != null) {
			this.homeTeam = homeTeam;
		}
	}
	
	public String getHomeTeam() {
		return this.homeTeam;
	}
	
	public void setFinalScore(String finalScore) {
		if(finalScore != null) {
			this.finalScore = finalScore;
		}
	}
	
	public String getFinalScore() {
		return this.finalScore;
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
	 * Unlike ResultSportsSimple, the match date here is a String, so no Date handling happens in
	 * this class.
	 */
	public void setMatchDate(String matchDate) {
		if(matchDate != null) {
			this.matchDate = matchDate;
		}
	}
	
	public String getMatchDate() {
		return this.matchDate;
	}
}
