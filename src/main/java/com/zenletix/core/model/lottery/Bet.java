/*
 * Gathers what one bet request carries: paypwd, lottery type, issue, multiple, content,
 * group-purchase share settings, public status, and the issue and multiple lists for follow-on
 * bets with the action to take after a win. Nothing here validates or combines these values;
 * strings skip null, the enum fields start at named constants, and the two lists start null.
 */
package com.zenletix.core.model.lottery;

import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PublicStatus;

import java.io.Serializable;
import java.util.List;

public class Bet implements Serializable {

	private String paypwd;// 支付密码
	private LotteryType lotteryType;
	private String phase;// 期号
	private int multiple;// 倍数
	private String content;// 内容
	private int dltAddition;// 大乐透追加
	private int iosPay;// iOS支付标记
	private int partsFounder;// 发起人认购份数
	private int partsReserved;// 保底份数
	private int rebate;// 发起人提成比例
	private String title;// 方案标题
	private PublicStatus publicStatus;
	private String description;// 方案描述
	/**
	 * Nothing here checks that this list and chasePhaseMultipleList have the same length.
	 */
	private List<String> chasePhaseList;// 追号期号列表
	private List<String> chasePhaseMultipleList;// 追号倍数列表

	// 追号中奖后的操作
	private ChaseWinOperateStatus chaseWinOperateStatus;

	// 构造函数
	public Bet() {
		paypwd = "";// 支付密码
		lotteryType = LotteryType.UN_KNOWN;
		phase = "";// 期号
		// Multiple starts at 0, so a caller that never sets it sends a zero multiple.
		multiple = 0;// 倍数
		content = "";// 内容
		dltAddition = 0;// 大乐透追加
		iosPay = 0;// iOS支付标记
		partsFounder = 0;// 发起人认购份数
		partsReserved = 0;// 保底份数
		rebate = 0;// 发起人提成比例
		// The title starts as a single space, unlike the other strings, which start empty, so a
		// check for an empty title will not match the default.
		title = " ";// 方案标题
		publicStatus = PublicStatus.DEFAULT;
		description = "";// 方案描述
		chaseWinOperateStatus = ChaseWinOperateStatus.DEFAULT;
	}

	/**
	 * Ignores null, so the empty default stays until a real value is given.
	 */
	public void setPaypwd(String paypwd) {
		if (paypwd != null) {
			this.paypwd = paypwd;
		}
	}

	public String getPaypwd() {
		return this.paypwd;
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

	/**
	 * No range check is made; zero or negative values are stored as given.
	 */
	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public int getMultiple() {
		return this.multiple;
	}

	public void setContent(String content) {
		if (content != null) {
			this.content = content;
		}
	}

	public String getContent() {
		return this.content;
	}

	/**
	 * dltAddition and iosPay are int flags with no check on their values; any int is kept.
	 */
	public void setDltAddition(int dltAddition) {
		this.dltAddition = dltAddition;
	}

	public int getDltAddition() {
		return this.dltAddition;
	}

	public void setIosPay(int iosPay) {
		this.iosPay = iosPay;
	}

	public int getIosPay() {
		return this.iosPay;
	}

	/**
	 * partsFounder, partsReserved and rebate are stored without checking them against each other
	 * or against any total.
	 */
	public void setPartsFounder(int partsFounder) {
		this.partsFounder = partsFounder;
	}

	public int getPartsFounder() {
		return this.partsFounder;
	}

	public void setPartsReserved(int partsReserved) {
		this.partsReserved = partsReserved;
	}

	public int getPartsReserved() {
		return this.partsReserved;
	}

	public void setTitle(String title) {
		if (title != null) {
			this.title = title;
		}
	}

	public String getTitle() {
		return this.title;
	}

	public void setPublicStatus(PublicStatus publicStatus) {
		this.publicStatus = publicStatus;
	}

	public PublicStatus getPublicStatus() {
		return this.publicStatus;
	}

	public void setDescription(String description) {
		if (description != null) {
			this.description = description;
		}
	}

	public String getDescription() {
		return this.description;
	}

	public void setRebate(int rebate) {
		this.rebate = rebate;
	}

	public int getRebate() {
		return this.rebate;
	}

	/**
	 * Accepts null, replacing the DEFAULT constant.
	 */
	public void setChaseWinOperateStatus(
			ChaseWinOperateStatus chaseWinOperateStatus) {
		this.chaseWinOperateStatus = chaseWinOperateStatus;
	}

	public ChaseWinOperateStatus getChaseWinOperateStatus() {
		return this.chaseWinOperateStatus;
	}

	/**
	 * Stores the caller's list itself, so later edits to it show through getChasePhaseList.
	 */
	public void setChasePhaseList(List<String> chasePhaseList) {
		this.chasePhaseList = chasePhaseList;
	}

	public List<String> getChasePhaseList() {
		return this.chasePhaseList;
	}

	public void setChasePhaseMultipleList(List<String> chasePhaseMultipleList) {
		this.chasePhaseMultipleList = chasePhaseMultipleList;
	}

	public List<String> getChasePhaseMultipleList() {
		return this.chasePhaseMultipleList;
	}

}
