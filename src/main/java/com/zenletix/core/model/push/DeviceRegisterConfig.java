/*
 * Push-registration settings for a device: its notification switch, its draw-notification config,
 * and the requested action type.
 */
package com.zenletix.core.model.push;

import java.io.Serializable;

/**
 * 设备注册配置（推送）：设备的通知开关、开奖通知配置，以及本次操作的类型。
 */
public class DeviceRegisterConfig implements Serializable {

	// 设备通知状态，1为开启
	private int status;
	// 开奖通知配置
	private DrawConfig drawConfig;
	// 操作类型，2为设置（保存）
	private int actionType;

	public int getStatus() {
		return status;
	}

	public DrawConfig getDrawConfig() {
		return drawConfig;
	}

	public int getActionType() {
		return actionType;
	}
}
