/*
 * Pairs a lottery type with a list of icon strings; Home holds a list of these.
 */
package com.zenletix.core.model.deploy;

import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;
import java.util.List;

public class LotteryEntrance implements Serializable {

	/** 彩种 */
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	/** 首页Icon集合 */
	private List<String> iconList;

	/**
	 * The field starts as UN_KNOWN, but null is stored as given here, so the getter can still
	 * return null.
	 */
	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}
	
	public LotteryType getLotteryType() {
		return this.lotteryType;
	}
	
	public void setIconList(List<String> iconList) {
		this.iconList = iconList;
	}
	
	public List<String> getIconList() {
		return this.iconList;
	}
	
}
