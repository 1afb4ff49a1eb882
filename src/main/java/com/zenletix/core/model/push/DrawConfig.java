/*
 * Draw-notification settings: an on/off status and the list of lottery types to notify about.
 */
package com.zenletix.core.model.push;

import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;
import java.util.List;

/**
 * 开奖通知配置：开关状态和要通知的彩种。
 */
public class DrawConfig implements Serializable {

	// 开奖通知状态，1为开启
	private int status;
	// 通知的彩种
	private List<LotteryType> lotteryTypeList;

	public int getStatus() {
		return status;
	}

	public List<LotteryType> getLotteryTypeList() {
		return lotteryTypeList;
	}
}
