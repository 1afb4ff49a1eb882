/*
 * Describes one prize tier of a draw: its name, winner count and prize, held as strings in
 * Detail's tier list.
 */
package com.zenletix.core.model.draw.detail;

import java.io.Serializable;

public class ResultDetail implements Serializable {
	
	// 奖级
	private String prizeName = "";
	// 中奖注数
	private String count = "";
	// 奖金
	private String prize = "";
	
	public void setPrizeName(String prizeName) {
		if(prizeName != null) {
			this.prizeName = prizeName;
		}
	}
	
	public String getPrizeName() {
		return this.prizeName;
	}
	
	/**
	 * Count is text, not a number, and a null argument leaves the current value, as in the other
	 * setters.
	 */
	public void setCount(String count) {
		if(count != null) {
			this.count = count;
		}
	}
	
	public String getCount() {
		return this.count;
	}
	
	public void setPrize(String prize) {
		if(prize != null) {
			this.prize = prize;
		}
	}
	
	public String getPrize() {
		return this.prize;
	}
}
