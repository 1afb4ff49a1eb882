/*
 * Groups CoolHotLostParking entries under one lottery type, play type and issue. The type fields
 * start at UN_KNOWN and the issue at empty, while the entry list starts null; nothing here filters
 * entries to match the header values.
 */
package com.zenletix.core.model.lottery;

import com.zenletix.core.model.lottery.data.CoolHotLostParking;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;

import java.io.Serializable;
import java.util.List;

// 冷热遗漏记录
public class CoolHotLostList implements Serializable {

	// 彩种类型
	private LotteryType lotteryType;

	// 玩法类型
	private PlayType playType;

	// 期号
	private String phase;

	private List<CoolHotLostParking> coolHotLostPardingContainer;

	// 构造函数
	public CoolHotLostList() {
		lotteryType = LotteryType.UN_KNOWN;
		playType = PlayType.UN_KNOWN;
		phase = "";// 期号
	}

	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}

	public LotteryType getLotteryType() {
		return this.lotteryType;
	}

	/**
	 * Accepts null, which replaces UN_KNOWN.
	 */
	public void setPlayType(PlayType playType) {
		this.playType = playType;
	}

	public PlayType getPlayType() {
		return this.playType;
	}

	public void setPhase(String phase) {
		if (phase != null) {
			this.phase = phase;
		}
	}

	public String getPhase() {
		return this.phase;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list appear through the getter;
	 * null is accepted.
	 */
	public void setCoolHotLostPardingContainer(
			List<CoolHotLostParking> coolHotLostPardingContainer) {
		this.coolHotLostPardingContainer = coolHotLostPardingContainer;
	}

	public List<CoolHotLostParking> getCoolHotLostPardingContainer() {
		return this.coolHotLostPardingContainer;
	}

}
