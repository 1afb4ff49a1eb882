/*
 * Carries one bet record as a serializable bean: identifiers, multiple and amount, enum codes with
 * their display names, draw phase, dates, prize text and chase details. Each code and its name are
 * separate fields set independently, so nothing keeps getOrderStatus and getOrderStatusName in
 * agreement, and callers must set both. String setters skip null and keep the empty-string
 * default, while enum and Date setters store whatever they get, null included. Enum fields start
 * at UN_KNOWN or DEFAULT, numbers at zero, dates at null.
 */
package com.zenletix.core.model.user.recorder;

import com.zenletix.core.model.type.ChaseStatus;
import com.zenletix.core.model.type.ChaseType;
import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderStatus;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.ResultStatus;

import java.io.Serializable;
import java.util.Date;

public class BetRecorder implements Serializable{
	//方案编号
	private String planId = "";
	//订单号
	private String orderId = "";
	//投注倍数
	private int multiple;
	//彩种码
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	//彩种名称
	private String lotteryName = "";
	//玩法编码
	private PlayType playType = PlayType.UN_KNOWN;
	//玩法名称
	private String playTypeName = "";
	//交易类型
	private OrderType orderType = OrderType.UN_KNOWN;
	//交易类型名称
	private String orderTypeName = "";
	//订单状态
	private OrderStatus orderStatus = OrderStatus.DEFAULT;
	//订单状态名称
	private String orderStatusName = "";
	//方案状态
	private PlanStatus planStatus = PlanStatus.DEFAULT;
	//中奖状态
	private ResultStatus resultStatus = ResultStatus.DEFAULT;
	//中奖状态名称
	private String resultStatusName = "";
	//开奖期号
	private String phase = "";
	//投注时间
	private Date createAt;
	//销售截止时间
	private Date saleDeadline;
	//方案金额
	private double amount;
	//税前奖金
	private String prizePretax = "";
	//税后奖金
	private String prizePosttax = "";
	//追号id
	private String chaseId = "";
	//追号类型
	private ChaseType chaseType = ChaseType.UN_KNOWN;
	//追号类型名称
	private String chaseTypeName = "";
	//追号计划状态
	private ChaseStatus chaseStatus = ChaseStatus.DEFAULT;
	//追号计划状态名称
	private String chaseStatusName = "";
	//追号中奖后续执行操作
	private ChaseWinOperateStatus chaseWinOperateStatus = ChaseWinOperateStatus.DEFAULT;
	//追号中奖后续执行操作名称
	private String chaseWinOperateStatusName = "";
	//追号总期数中奖金额
	private String prizeAmountTotal = "";
	//是否大乐透追加
	private int dltAddition;

	/**
	 * Null is ignored, so planId stays "" until a non-null value arrives. An empty result means it
	 * was never set or was set to "".
	 */
	public void setPlanId(String planId) {
		if (null != planId) {
			this.planId = planId;
		}
	}

	public String getPlanId() {
		return planId;
	}

	public void setOrderId(String orderId) {
		if (null != orderId) {
			this.orderId = orderId;
		}
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * There is no range check: zero or negative multiples are stored as given, and the field reads
	 * 0 if never set.
	 */
	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public int getMultiple() {
		return multiple;
	}

	/**
	 * Unlike the string setters, this has no null guard. Passing null replaces the UN_KNOWN
	 * default, and getLotteryType then returns null; the same holds for every enum setter in this
	 * class.
	 */
	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}

	public LotteryType getLotteryType() {
		return lotteryType;
	}

	/**
	 * Stored apart from lotteryType; setting the code does not fill in this name, nor the reverse.
	 */
	public void setLotteryName(String lotteryName) {
		if (null != lotteryName) {
			this.lotteryName = lotteryName;
		}
	}

	public String getLotteryName() {
		return lotteryName;
	}

	public void setPlayType(PlayType playType) {
		this.playType = playType;
	}

	public PlayType getPlayType() {
		return playType;
	}

	public void setPlayTypeName(String playTypeName) {
		if (null != playTypeName) {
			this.playTypeName = playTypeName;
		}
	}

	public String getPlayTypeName() {
		return playTypeName;
	}

	public void setOrderType(OrderType orderType) {
		this.orderType = orderType;
	}

	public OrderType getOrderType() {
		return orderType;
	}

	public void setOrderTypeName(String orderTypeName) {
		if (null != orderTypeName) {
			this.orderTypeName = orderTypeName;
		}
	}

	public String getOrderTypeName() {
		return orderTypeName;
	}

	/**
	 * Only the code changes here; orderStatusName keeps whatever was set before, so a status
	 * change needs both setters called.
	 */
	public void setOrderStatus(OrderStatus orderStatus) {
		this.orderStatus = orderStatus;
	}

	public OrderStatus getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatusName(String orderStatusName) {
		if (null != orderStatusName) {
			this.orderStatusName = orderStatusName;
		}
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	/**
	 * Plan status has a code field but no matching name field, unlike order, result and chase
	 * status.
	 */
	public void setPlanStatus(PlanStatus planStatus) {
		this.planStatus = planStatus;
	}

	public PlanStatus getPlanStatus() {
		return planStatus;
	}

	public void setResultStatus(ResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	}

	public ResultStatus getResultStatus() {
		return resultStatus;
	}

	public void setResultStatusName(String resultStatusName) {
		if (null != resultStatusName) {
			this.resultStatusName = resultStatusName;
		}
	}

	public String getResultStatusName() {
		return resultStatusName;
	}

	public void setPhase(String phase) {
		if (null != phase) {
			this.phase = phase;
		}
	}

	public String getPhase() {
		return phase;
	}

	/**
	 * Stores the Date reference as passed, without a copy, so a caller that later mutates that
	 * Date changes this record too. createAt and saleDeadline are null until set.
	 */
	public void setCreateAt(Date createAt) {
		this.createAt = createAt;
	}

	public Date getCreateAt() {
		return createAt;
	}

	public void setSaleDeadline(Date saleDeadline) {
		this.saleDeadline = saleDeadline;
	}

	public Date getSaleDeadline() {
		return saleDeadline;
	}

	/**
	 * Amount is held as a double and defaults to 0.0, while the prize amounts in this class are
	 * strings, so combining them needs a parse by the caller.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * Kept as text with no format check. An unset prize returns the empty default, which a numeric
	 * parse such as Double.parseDouble would reject with an exception.
	 */
	public void setPrizePretax(String prizePretax) {
		if (null != prizePretax) {
			this.prizePretax = prizePretax;
		}
	}

	public String getPrizePretax() {
		return prizePretax;
	}

	public void setPrizePosttax(String prizePosttax) {
		if (null != prizePosttax) {
			this.prizePosttax = prizePosttax;
		}
	}

	public String getPrizePosttax() {
		return prizePosttax;
	}

	/**
	 * chaseId also appears on each ChaseRecorder; nothing here ties the two values together.
	 */
	public void setChaseId(String chaseId) {
		if (null != chaseId) {
			this.chaseId = chaseId;
		}
	}

	public String getChaseId() {
		return chaseId;
	}

	public void setChaseType(ChaseType chaseType) {
		this.chaseType = chaseType;
	}

	public ChaseType getChaseType() {
		return chaseType;
	}

	public void setChaseTypeName(String chaseTypeName) {
		if (null != chaseTypeName) {
			this.chaseTypeName = chaseTypeName;
		}
	}

	public String getChaseTypeName() {
		return chaseTypeName;
	}

	public void setChaseStatus(ChaseStatus chaseStatus) {
		this.chaseStatus = chaseStatus;
	}

	public ChaseStatus getChaseStatus() {
		return chaseStatus;
	}

	public void setChaseStatusName(String chaseStatusName) {
		if (null != chaseStatusName) {
			this.chaseStatusName = chaseStatusName;
		}
	}

	public String getChaseStatusName() {
		return chaseStatusName;
	}

	/**
	 * The follow-up action code and its name are, like the other pairs, written by separate
	 * setters with no check that they match.
	 */
	public void setChaseWinOperateStatus(ChaseWinOperateStatus chaseWinOperateStatus) {
		this.chaseWinOperateStatus = chaseWinOperateStatus;
	}

	public ChaseWinOperateStatus getChaseWinOperateStatus() {
		return chaseWinOperateStatus;
	}

	public void setChaseWinOperateStatusName(String chaseWinOperateStatusName) {
		if (null != chaseWinOperateStatusName) {
			this.chaseWinOperateStatusName = chaseWinOperateStatusName;
		}
	}

	public String getChaseWinOperateStatusName() {
		return chaseWinOperateStatusName;
	}

	/**
	 * The total prize over all chase phases is stored as given; it is not summed from any
	 * ChaseRecorder list here.
	 */
	public void setPrizeAmountTotal(String prizeAmountTotal) {
		if (null != prizeAmountTotal) {
			this.prizeAmountTotal = prizeAmountTotal;
		}
	}

	public String getPrizeAmountTotal() {
		return prizeAmountTotal;
	}

	/**
	 * An int flag with no range check; any value is stored, and 0 is the default.
	 */
	public void setDltAddition(int dltAddition) {
		this.dltAddition = dltAddition;
	}

	public int getDltAddition() {
		return dltAddition;
	}
}
