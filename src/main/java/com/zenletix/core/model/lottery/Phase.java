/*
 * Describes one issue of a lottery: type, issue string, sale message, status, current flag, pool
 * amount, sale window, draw time and an int sale flag. Strings start empty and skip null, type and
 * status start at UN_KNOWN, and the three dates start null. Nothing here checks that startSale
 * precedes endSale or links forsale to forsaleMsg or phaseStatus.
 */
package com.zenletix.core.model.lottery;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PhaseStatus;

import java.io.Serializable;
import java.util.Date;

public class Phase implements Serializable {

	// 彩种类型
	private LotteryType lotteryType;

	// 期号
	private String phase;

	private String forsaleMsg;// 销售提示信息

	// 期状态
	private PhaseStatus phaseStatus;

	// 是否当前期
	private boolean isCurrent;

	// 奖池
	private String poolAmount;

	// 销售开始时间
	private Date startSale;

	// 销售结束时间
	private Date endSale;

	// 开奖时间
	private Date timeDraw;

	// 销售标记
	private int forsale;

	/**
	 * isCurrent and forsale are not set here, so they start at Java's defaults of false and 0.
	 */
	public Phase() {
		lotteryType = LotteryType.UN_KNOWN;
		// 期号
		phase = "";
		forsaleMsg = "";
		phaseStatus = PhaseStatus.UN_KNOWN;
		poolAmount = "";
	}

	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}

	public LotteryType getLotteryType() {
		return this.lotteryType;
	}

	public void setPhase(String phase) {
		if (phase != null) {
			this.phase = phase;
		}
	}

	public String getPhase() {
		return this.phase;
	}

	public void setForsale(int forsale) {
		this.forsale = forsale;
	}

	public int getForsale() {
		return this.forsale;
	}

	public void setForsaleMsg(String forsaleMsg) {
		if (forsaleMsg != null) {
			this.forsaleMsg = forsaleMsg;
		}
	}

	public String getForsaleMsg() {
		return this.forsaleMsg;
	}

	public void setPhaseStatus(PhaseStatus phaseStatus) {
		this.phaseStatus = phaseStatus;
	}

	public PhaseStatus getPhaseStatus() {
		return this.phaseStatus;
	}

	/**
	 * The accessor pair is getIsCurrent and setIsCurrent, so bean-style tools see the property as
	 * isCurrent, not current.
	 */
	public void setIsCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}

	public boolean getIsCurrent() {
		return this.isCurrent;
	}

	public void setPoolAmount(String poolAmount) {
		if (poolAmount != null) {
			this.poolAmount = poolAmount;
		}
	}

	public String getPoolAmount() {
		return this.poolAmount;
	}

	/**
	 * Date setters keep the caller's object, so changing that Date afterwards changes this phase's
	 * value.
	 */
	public void setStartSale(Date startSale) {
		this.startSale = startSale;
	}

	public Date getStartSale() {
		return this.startSale;
	}

	public void setEndSale(Date endSale) {
		this.endSale = endSale;
	}

	public Date getEndSale() {
		return this.endSale;
	}

	public void setTimeDraw(Date timeDraw) {
		this.timeDraw = timeDraw;
	}

	public Date getTimeDraw() {
		return this.timeDraw;
	}
}
