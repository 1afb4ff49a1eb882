/*
 * Carries five prize amounts for one football result as plain strings, with no parsing or check on
 * their format. Each starts as an empty string, and because every setter skips null, callers can
 * read any field without a null check.
 */
package com.zenletix.core.model.draw.prize;

import java.io.Serializable;

public class FootballPrize implements Serializable {

	private String prizeQC;// 全场奖金
	private String prizeBQC;// 半全场奖金
	private String prizeSPF;// 胜平负奖金
	private String prizeRSPF;// 让球胜平负奖金
	private String prizeZJQ;// 总进球奖金

	// 构造函数
	public FootballPrize() {
		prizeQC = "";// 全场奖金
		prizeBQC = "";// 半全场奖金
		prizeSPF = "";// 胜平负奖金
		prizeRSPF = "";// 让球胜平负奖金
		prizeZJQ = "";// 总进球奖金
	}

	/**
	 * Skipping null means a call with null keeps whatever was stored before, so use an empty
	 * string to reset a field.
	 */
	public void setPrizeQC(String prizeQC) {
		if (prizeQC != null) {
			this.prizeQC = prizeQC;
		}
	}

	public String getPrizeQC() {
		return this.prizeQC;
	}

	public void setPrizeBQC(String prizeBQC) {
		if (prizeBQC != null) {
			this.prizeBQC = prizeBQC;
		}
	}

	public String getPrizeBQC() {
		return this.prizeBQC;
	}

	public void setPrizeSPF(String prizeSPF) {
		if (prizeSPF != null) {
			this.prizeSPF = prizeSPF;
		}
	}

	public String getPrizeSPF() {
		return this.prizeSPF;
	}

	public void setPrizeRSPF(String prizeRSPF) {
		if (prizeRSPF != null) {
			this.prizeRSPF = prizeRSPF;
		}
	}

	public String getPrizeRSPF() {
		return this.prizeRSPF;
	}

	public void setPrizeZJQ(String prizeZJQ) {
		if (prizeZJQ != null) {
			this.prizeZJQ = prizeZJQ;
		}
	}

	public String getPrizeZJQ() {
		return this.prizeZJQ;
	}
}
