/*
 * Serializable holder for a withdrawal: an amount plus the bank type, branch, card number, bank
 * id, city id and province id naming the destination account. All seven fields are strings that
 * start empty and whose setters ignore null, so getters return either the last non-null value or
 * the empty string.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class WithDraw implements Serializable {

	private String amount = "";
	private String bankType = "";
	private String bankBranch = "";
	private String bankCardNo = "";
	private String bankId = "";
	private String cityId = "";
	private String provinceId = "";

	/**
	 * Amount is stored as text and is not parsed, so "0" or "-5" are accepted as readily as "100".
	 */
	public void setAmount(String value) {
		if (value != null) {
			amount = value;
		}
	}

	public String getAmount() {
		return amount;
	}

	public void setBankType(String value) {
		if (value != null) {
			bankType = value;
		}
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankBranch(String value) {
		if (value != null) {
			bankBranch = value;
		}
	}

	public String getBankBranch() {
		return bankBranch;
	}

	public void setBankCardNo(String value) {
		if (value != null) {
			bankCardNo = value;
		}
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankId(String value) {
		if (value != null) {
			bankId = value;
		}
	}

	public String getBankId() {
		return bankId;
	}

	public void setCityId(String value) {
		if (value != null) {
			cityId = value;
		}
	}

	public String getCityId() {
		return cityId;
	}

	public void setProvinceId(String value) {
		if (value != null) {
			provinceId = value;
		}
	}

	public String getProvinceId() {
		return provinceId;
	}

}
