/*
 * Pairs one match with three text values for it in a plan: handicap, result and preset score. The
 * strings start empty and refuse null, while the match reference starts null and accepts null.
 */
package com.zenletix.core.model.hm;

import com.zenletix.core.model.match.MatchInfo;

import java.io.Serializable;

public class PlanContentSports implements Serializable {

	private MatchInfo matchInfo;
	private String handicap;// 让球
	private String result;// 赛果
	private String presetScore;// 预设主客比分

	// 构造函数
	public PlanContentSports() {
		handicap = "";// 让球
		result = "";// 赛果
		presetScore = "";// 预设主客比分
	}

	/**
	 * Stores the given reference as is, so the caller and this object share the same match object.
	 */
	public void setMatchInfo(MatchInfo matchInfo) {
		this.matchInfo = matchInfo;
	}

	public MatchInfo getMatchInfo() {
		return this.matchInfo;
	}

	public void setHandicap(String handicap) {
		if (handicap != null) {
			this.handicap = handicap;
		}
	}

	public String getHandicap() {
		return this.handicap;
	}

	public void setResult(String result) {
		if (result != null) {
			this.result = result;
		}
	}

	public String getResult() {
		return this.result;
	}

	public void setPresetScore(String presetScore) {
		if (presetScore != null) {
			this.presetScore = presetScore;
		}
	}

	public String getPresetScore() {
		return this.presetScore;
	}
}
