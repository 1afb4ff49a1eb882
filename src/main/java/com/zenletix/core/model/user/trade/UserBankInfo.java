/*
 * Serializable record of one bank account linked to a user: card number, bank type, id, branch and
 * name, province and city ids with names, the holder's real name, plus uid, pid and an int
 * defaultFlag. All twelve string fields start empty and their setters skip null, so getters never
 * return null; defaultFlag is 0 until set.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class UserBankInfo implements Serializable {
	private String uid = "";

	/**
	 * Plain int with no range check; unlike the string setters, its setter assigns any value,
	 * including negatives.
	 */
	private int defaultFlag;

	private String bankCardNum = "";
	private String bankType = "";
	private String bankId = "";
	private String bankBranch = "";
	private String bankName = "";
	/**
	 * Each location is held twice, as an id and a display name, and nothing here keeps the two in
	 * step, so setting provinceId does not change provinceName.
	 */
	private String provinceId = "";
	private String provinceName = "";
	private String cityId = "";
	private String cityName = "";
	private String userRealName = "";
	private String pid = "";

	public void setUid(String value) {
		if (value != null) {
			uid = value;
		}
	}

	public String getUid() {
		return uid;
	}

	/**
	 * The card number is text, so leading zeros are kept exactly as given.
	 */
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

	public void setBankId(String value) {
		if (value != null) {
			bankId = value;
		}
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankBranch(String value) {
		if (value != null) {
			bankBranch = value;
		}
	}

	public String getBankBranch() {
		return bankBranch;
	}

	public void setBankName(String value) {
		if (value != null) {
			bankName = value;
		}
	}

	public String getBankName() {
		return bankName;
	}

	public void setProvinceId(String value) {
		if (value != null) {
			provinceId = value;
		}
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceName(String value) {
		if (value != null) {
			provinceName = value;
		}
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setCityId(String value) {
		if (value != null) {
			cityId = value;
		}
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityName(String value) {
		if (value != null) {
			cityName = value;
		}
	}

	public String getCityName() {
		return cityName;
	}

	public void setUserRealName(String value) {
		if (value != null) {
			userRealName = value;
		}
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setPid(String value) {
		if (value != null) {
			pid = value;
		}
	}

	public String getPid() {
		return pid;
	}

	public void setDefaultFlag(int defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public int getDefaultFlag() {
		return defaultFlag;
	}

}
