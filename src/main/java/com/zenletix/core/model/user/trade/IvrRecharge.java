/*
 * Serializable set of six string fields for a recharge request: amount, card number, bank type,
 * phone, province and city. Each field starts as an empty string and each setter skips null, so a
 * getter returns either the last non-null value set or the empty string.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class IvrRecharge implements Serializable {
	private String amount = "";
	private String bankCardNum = "";
	private String bankType = "";
	private String phone = "";
	private String province = "";
	private String city = "";

	/**
	 * Amount is kept as text with no parsing or range check.
	 */
	public void setAmount(String value) {
		if (value != null) {
			amount = value;
		}
	}

	public String getAmount() {
		return amount;
	}

	public void setBankCardNum(String value) {
		if (value != null) {
			bankCardNum = value;
		}
	}

	public String getBankCardNum() {
		return bankCardNum;
	}

	public void setBankType(String value) {
		if (value != null) {
			bankType = value;
		}
	}

	public String getBankType() {
		return bankType;
	}

	public void setPhone(String value) {
		if (value != null) {
			phone = value;
		}
	}

	public String getPhone() {
		return phone;
	}

	public void setProvince(String value) {
		if (value != null) {
			province = value;
		}
	}

	public String getProvince() {
		return province;
	}

	public void setCity(String value) {
		if (value != null) {
			city = value;
		}
	}

	public String getCity() {
		return city;
	}

}
