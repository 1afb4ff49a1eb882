/*
 * Holds one issue for follow-on bets and its sale cut-off time; the issue starts empty and skips
 * null, while the time starts null until setTimeEndsale is called.
 */
package com.zenletix.core.model.lottery;

import java.io.Serializable;
import java.util.Date;

public class ChasePhase implements Serializable {

	private String phase;// 期号
	private Date timeEndsale;// 截止时间

	// 构造函数
	public ChasePhase() {
		phase = "";// 期号
	}

	public void setPhase(String phase) {
		if (phase != null) {
			this.phase = phase;
		}
	}

	public String getPhase() {
		return this.phase;
	}

	public void setTimeEndsale(Date timeEndsale) {
		this.timeEndsale = timeEndsale;
	}

	public Date getTimeEndsale() {
		return this.timeEndsale;
	}
}
