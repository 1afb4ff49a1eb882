/*
 * Bundles the state of one group-purchase plan: who started it, share counts, money amounts, a
 * creation date and four status enums. Nothing here computes or checks one value from another;
 * progress, partsLeft and the share counts are set independently, so whoever fills the object must
 * keep them consistent. Strings start empty and skip null, numbers start at zero, enums start at
 * their DEFAULT or UN_KNOWN constants, and only the creation date starts null.
 */
package com.zenletix.core.model.hm;

import com.zenletix.core.model.type.HotStatus;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.model.type.SelectType;

import java.io.Serializable;
import java.util.Date;

public class SyndicateInfo implements Serializable {

	// 精选类型
	private SelectType selectType;

	// 公开状态
	private PublicStatus publicStatus;

	// 合买方案状态
	private PlanStatus planStatus;

	// 合买热度
	private HotStatus hotStatus;

	// 发起人
	private String username;

	// 发起人等级
	private String level;

	// 方案描述
	private String description;

	// 发起人预购份数
	private int partsbuy;

	// 发起人保底份数
	private int partsReserved;

	// 发起人提成比例
	private int rebate;

	// 发起人提成金额
	private String rebateAmount;

	// 全保标记
	private int quanbaoFlag;

	// 总份数
	private int parts;

	// 总金额
	private int amount;

	// 剩余份数
	private int partsLeft;

	// 发起时间
	private Date createAt;

	// 合买进度
	private double progress;

	// 税前奖金
	private String prizePretax;

	// 税后奖金
	private String prizePosttax;

	// 构造函数
	public SyndicateInfo() {
		// Enum fields get named constants rather than null, so reading them right after
		// construction never returns null; their setters, though, accept null and can undo this.
		selectType = SelectType.DEFAULT;// 精选类型
		publicStatus = PublicStatus.DEFAULT;// 公开状态
		planStatus = PlanStatus.UN_KNOWN;// 合买方案状态
		hotStatus = HotStatus.UN_KNOWN;// 合买热度
		username = "";// 发起人
		level = "";// 发起人等级
		description = "";// 方案描述
		partsbuy = 0;// 发起人预购份数
		partsReserved = 0;// 发起人保底份数
		rebate = 0;// 发起人提成比例
		rebateAmount = "";// 发起人提成金额
		quanbaoFlag = 0;// 全保标记
		parts = 0;// 总份数
		amount = 0;// 总金额
		partsLeft = 0;// 剩余份数
		// Progress is a stored double, not derived from parts and partsLeft; with parts 10 and
		// partsLeft 4, it stays 0 until setProgress is called.
		progress = 0;// 合买进度
		prizePretax = "";// 税前奖金
		prizePosttax = "";// 税后奖金
	}

	/**
	 * Like every String setter in this class, a null argument is ignored and the old value stays.
	 */
	public void setUsername(String username) {
		if (username != null) {
			this.username = username;
		}
	}

	public String getUsername() {
		return this.username;
	}

	public void setLevel(String level) {
		if (level != null) {
			this.level = level;
		}
	}

	public String getLevel() {
		return this.level;
	}

	/**
	 * Int setters take any value, including negatives, with no check against parts or partsLeft.
	 */
	public void setPartsbuy(int partsbuy) {
		this.partsbuy = partsbuy;
	}

	public int getPartsbuy() {
		return this.partsbuy;
	}

	public void setPartsReserved(int partsReserved) {
		this.partsReserved = partsReserved;
	}

	public int getPartsReserved() {
		return this.partsReserved;
	}

	public void setRebate(int rebate) {
		this.rebate = rebate;
	}

	public int getRebate() {
		return this.rebate;
	}

	/**
	 * rebateAmount is text while rebate is an int, and neither is computed from the other or from
	 * amount.
	 */
	public void setRebateAmount(String rebateAmount) {
		if (rebateAmount != null) {
			this.rebateAmount = rebateAmount;
		}
	}

	public String getRebateAmount() {
		return this.rebateAmount;
	}

	public void setQuanbaoFlag(int quanbaoFlag) {
		this.quanbaoFlag = quanbaoFlag;
	}

	public int getQuanbaoFlag() {
		return this.quanbaoFlag;
	}

	public void setParts(int parts) {
		this.parts = parts;
	}

	public int getParts() {
		return this.parts;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return this.amount;
	}

	public void setPartsLeft(int partsLeft) {
		this.partsLeft = partsLeft;
	}

	public int getPartsLeft() {
		return this.partsLeft;
	}

	/**
	 * The passed Date is stored as is, so later changes to it show through getCreateAt; until this
	 * is called the getter returns null.
	 */
	public void setCreateAt(Date createAt) {
		this.createAt = createAt;
	}

	public Date getCreateAt() {
		return this.createAt;
	}

	public void setProgress(double progress) {
		this.progress = progress;
	}

	public double getProgress() {
		return this.progress;
	}

	public void setPrizePretax(String prizePretax) {
		if (prizePretax != null) {
			this.prizePretax = prizePretax;
		}
	}

	public String getPrizePretax() {
		return this.prizePretax;
	}

	public void setPrizePosttax(String prizePosttax) {
		if (prizePosttax != null) {
			this.prizePosttax = prizePosttax;
		}
	}

	public String getPrizePosttax() {
		return this.prizePosttax;
	}

	/**
	 * Accepts null, which replaces the DEFAULT constant set by the constructor.
	 */
	public void setSelectType(SelectType selectType) {
		this.selectType = selectType;
	}

	public SelectType getSelectType() {
		return this.selectType;
	}

	public void setPublicStatus(PublicStatus publicStatus) {
		this.publicStatus = publicStatus;
	}

	public PublicStatus getPublicStatus() {
		return this.publicStatus;
	}

	public void setPlanStatus(PlanStatus planStatus) {
		this.planStatus = planStatus;
	}

	public PlanStatus getPlanStatus() {
		return this.planStatus;
	}

	public void setHotStatus(HotStatus hotStatus) {
		this.hotStatus = hotStatus;
	}

	public HotStatus getHotStatus() {
		return this.hotStatus;
	}

	public void setDescription(String description) {
		if (description != null) {
			this.description = description;
		}
	}

	public String getDescription() {
		return this.description;
	}
}
