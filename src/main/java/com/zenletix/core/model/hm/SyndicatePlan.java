/*
 * Describes one group-purchase plan as a whole: its id, issue, multiple, lottery and play types
 * with their display names, statuses, the SyndicateInfo details and its content. Content is held
 * two ways, a general PContent and a list of PlanContentSports entries, and nothing here ties one
 * to the other or to lotteryType.
 */
package com.zenletix.core.model.hm;

import com.zenletix.core.model.lottery.plancontent.PContent;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.ResultStatus;

import java.io.Serializable;
import java.util.List;

public class SyndicatePlan implements Serializable {

	private String planId;// 方案编号
	/**
	 * Not set in the constructor, so it starts at Java's int default of 0 until setMultiple is
	 * called.
	 */
	private int multiple;// 倍数
	private String phase;// 期号

	// 彩种类型
	private LotteryType lotteryType;

	// 彩种类型名称
	private String lotteryTypeName;

	// 合买方案状态
	private PlanStatus planStatus;

	// 玩法类型
	private PlayType playType;

	// 玩法名称
	private String playTypeName;

	// 方案结果状态
	private ResultStatus resultStatus;
	/**
	 * Starts null along with planContent and planContentSportsList, so callers must check before
	 * reading through them.
	 */
	private SyndicateInfo syndicateInfo;
	private PContent planContent;
	private List<PlanContentSports> planContentSportsList;// 竞彩方案内容

	// 构造函数
	public SyndicatePlan() {
		planId = "";// 方案编号
		phase = "";// 期号
		// lotteryType and lotteryTypeName are set separately, so changing one does not update the
		// other.
		lotteryType = LotteryType.UN_KNOWN;
		lotteryTypeName = "";// 彩种类型名称
		planStatus = PlanStatus.UN_KNOWN;// 合买方案状态
		playType = PlayType.UN_KNOWN;
		playTypeName = "";// 玩法名称
		resultStatus = ResultStatus.UN_KNOWN;// 方案结果状态
	}

	public void setPlanId(String planId) {
		if (planId != null) {
			this.planId = planId;
		}
	}

	public String getPlanId() {
		return this.planId;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public int getMultiple() {
		return this.multiple;
	}

	public void setPhase(String phase) {
		if (phase != null) {
			this.phase = phase;
		}
	}

	public String getPhase() {
		return this.phase;
	}

	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}

	public LotteryType getLotteryType() {
		return this.lotteryType;
	}

	public void setLotteryTypeName(String lotteryTypeName) {
		if (lotteryTypeName != null) {
			this.lotteryTypeName = lotteryTypeName;
		}
	}

	public String getLotteryTypeName() {
		return this.lotteryTypeName;
	}

	/**
	 * This planStatus is separate from the one inside SyndicateInfo; setting one leaves the other
	 * unchanged.
	 */
	public void setPlanStatus(PlanStatus planStatus) {
		this.planStatus = planStatus;
	}

	public PlanStatus getPlanStatus() {
		return this.planStatus;
	}

	public void setPlayType(PlayType playType) {
		this.playType = playType;
	}

	public PlayType getPlayType() {
		return this.playType;
	}

	public void setPlayTypeName(String playTypeName) {
		if (playTypeName != null) {
			this.playTypeName = playTypeName;
		}
	}

	public String getPlayTypeName() {
		return this.playTypeName;
	}

	/**
	 * Accepts null, replacing the UN_KNOWN default.
	 */
	public void setResultStatus(ResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	}

	public ResultStatus getResultStatus() {
		return this.resultStatus;
	}

	public void setSyndicateInfo(SyndicateInfo syndicateInfo) {
		this.syndicateInfo = syndicateInfo;
	}

	public SyndicateInfo getSyndicateInfo() {
		return this.syndicateInfo;
	}

	public void setPlanContent(PContent planContent) {
		this.planContent = planContent;
	}

	public PContent getPlanContent() {
		return this.planContent;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list are visible through the
	 * getter, and null is accepted.
	 */
	public void setPlanContentSportsList(
			List<PlanContentSports> planContentSportsList) {
		this.planContentSportsList = planContentSportsList;
	}

	public List<PlanContentSports> getPlanContentSportsList() {
		return this.planContentSportsList;
	}
}
