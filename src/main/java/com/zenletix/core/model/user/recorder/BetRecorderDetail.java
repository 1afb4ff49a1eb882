/*
 * Groups one BetRecorder with its bet content, selection type, draw result, syndicate data, plan
 * content, and the lists of sports schedule entries and chase records for one detailed view. Only
 * betContent and drawResult start non-null and skip null on set; the other references start null
 * and are replaced by whatever is passed, null included.
 */
package com.zenletix.core.model.user.recorder;

import com.zenletix.core.model.hm.PlanContentSports;
import com.zenletix.core.model.hm.SyndicateInfo;
import com.zenletix.core.model.lottery.plancontent.PContent;
import com.zenletix.core.model.type.SelectType;

import java.io.Serializable;
import java.util.List;

public class BetRecorderDetail implements Serializable{
	//投注记录信息
	private BetRecorder betRecorder;
	//投注号码
	private String betContent = "";
	//选号方式
	private SelectType selectType = SelectType.DEFAULT;
	//开奖结果
	private String drawResult = "";
	//合买信息
	private SyndicateInfo syndicateInfo;
	//方案内容
	private PContent planContent;
	//方案赛程内容
	private List<PlanContentSports> planContentSportsList;
	//追号记录
	private List<ChaseRecorder> chaseRecorderList;
	/**
	 * The record is held by reference, so later changes made through getBetRecorder or through the
	 * caller's object show up in both places.
	 */
	public void setBetRecorder(BetRecorder betRecorder) {
		this.betRecorder = betRecorder;
	}
	public BetRecorder getBetRecorder() {
		return betRecorder;
	}
	public void setBetContent(String betContent) {
		if (null != betContent) {
			this.betContent = betContent;
		}
	}
	public String getBetContent() {
		return betContent;
	}
	public void setSelectType(SelectType selectType) {
		this.selectType = selectType;
	}
	public SelectType getSelectType() {
		return selectType;
	}
	public void setDrawResult(String drawResult) {
		if (null != drawResult) {
			this.drawResult = drawResult;
		}
	}
	public String getDrawResult() {
		return drawResult;
	}
	public void setSyndicateInfo(SyndicateInfo syndicateInfo) {
		this.syndicateInfo = syndicateInfo;
	}
	public SyndicateInfo getSyndicateInfo() {
		return syndicateInfo;
	}
	public void setPlanContent(PContent planContent) {
		this.planContent = planContent;
	}
	public PContent getPlanContent() {
		return planContent;
	}
	/**
	 * The list is kept as passed, not copied. It stays null until set, so callers must check for
	 * null before iterating.
	 */
	public void setPlanContentSportsList(List<PlanContentSports> planContentSportsList) {
		this.planContentSportsList = planContentSportsList;
	}
	public List<PlanContentSports> getPlanContentSportsList() {
		return planContentSportsList;
	}
	/**
	 * As with the sports list, the caller's list is held directly, and null means it was never
	 * set.
	 */
	public void setChaseRecorderList(List<ChaseRecorder> chaseRecorderList) {
		this.chaseRecorderList = chaseRecorderList;
	}
	public List<ChaseRecorder> getChaseRecorderList() {
		return chaseRecorderList;
	}
}
