/*
 * Serializable record of one trade history entry: a time, a TradeHistoryType, and four strings for
 * order id, part name, amount and status name. The four strings start empty and their setters
 * ignore null, while time and the type start null and their setters accept null.
 */
package com.zenletix.core.model.user.trade;

import com.zenletix.core.model.type.TradeHistoryType;

import java.io.Serializable;
import java.util.Date;

public class TradeHistory implements Serializable {
	private Date time;
	private TradeHistoryType tradeHistoryType;
	private String orderId = "";
	private String partName = "";
	private String amount = "";
	private String tradeStatusName = "";

	public void setTradeHistoryType(TradeHistoryType value) {
		tradeHistoryType = value;
	}

	public TradeHistoryType getTradeHistoryType() {
		return tradeHistoryType;
	}

	public void setOrderId(String value) {
		if (value != null) {
			orderId = value;
		}
	}

	public String getOrderId() {
		return orderId;
	}

	public void setPartName(String value) {
		if (value != null) {
			partName = value;
		}
	}

	public String getPartName() {
		return partName;
	}

	/**
	 * The Date reference is stored as passed, so later changes to that Date object show through
	 * getTime.
	 */
	public void setTime(Date value) {
		time = value;
	}

	public Date getTime() {
		return time;
	}

	public void setAmount(String value) {
		if (value != null) {
			amount = value;
		}
	}

	public String getAmount() {
		return amount;
	}

	public void setTradeStatusName(String value) {
		if (value != null) {
			tradeStatusName = value;
		}
	}

	public String getTradeStatusName() {
		return tradeStatusName;
	}
}
