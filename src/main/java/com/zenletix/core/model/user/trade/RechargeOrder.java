/*
 * Serializable holder for eight order fields: parterId, account, order id, amount, name,
 * description, notify URL and sign. Every field is a string that starts empty and every setter
 * ignores null, so a getter never returns null; nothing in this class builds or checks sign
 * against the other fields.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class RechargeOrder implements Serializable {
	private String parterId = "";
	private String account = "";
	private String orderId = "";
	private String amount = "";
	private String name = "";
	private String description = "";
	private String notifyUrl = "";
	private String sign = "";

	public void setParterId(String value) {
		if (value != null) {
			parterId = value;
		}
	}

	public String getParterId() {
		return parterId;
	}

	public void setAccount(String value) {
		if (value != null) {
			account = value;
		}
	}

	public String getAccount() {
		return account;
	}

	public void setOrderId(String value) {
		if (value != null) {
			orderId = value;
		}
	}

	public String getOrderId() {
		return orderId;
	}

	/**
	 * Amount stays text with no format or sign check, so any non-null string, including an empty
	 * one, is accepted.
	 */
	public void setAmount(String value) {
		if (value != null) {
			amount = value;
		}
	}

	public String getAmount() {
		return amount;
	}

	public void setName(String value) {
		if (value != null) {
			name = value;
		}
	}

	public String getName() {
		return name;
	}

	public void setDescription(String value) {
		if (value != null) {
			description = value;
		}
	}

	public String getDescription() {
		return description;
	}

	public void setNotifyUrl(String value) {
		if (value != null) {
			notifyUrl = value;
		}
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setSign(String value) {
		if (value != null) {
			sign = value;
		}
	}

	public String getSign() {
		return sign;
	}
}
