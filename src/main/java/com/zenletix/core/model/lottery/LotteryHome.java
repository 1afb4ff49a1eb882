/*
 * Combines one Phase, a list of icon strings and an info text; only info gets a default, so phase
 * and iconList read as null until set.
 */
package com.zenletix.core.model.lottery;

import java.io.Serializable;
import java.util.List;

public class LotteryHome implements Serializable {

	private Phase phase;

	// 图标列表
	private List<String> iconList;

	private String info;// 提示信息

	public LotteryHome() {
		info = "";
	}

	public void setPhase(Phase phase) {
		this.phase = phase;
	}

	public Phase getPhase() {
		return this.phase;
	}

	public void setIconList(List<String> iconList) {
		this.iconList = iconList;
	}

	public List<String> getIconList() {
		return this.iconList;
	}

	/**
	 * A null argument keeps the current text.
	 */
	public void setInfo(String info) {
		if (info != null) {
			this.info = info;
		}
	}

	public String getInfo() {
		return this.info;
	}

}
