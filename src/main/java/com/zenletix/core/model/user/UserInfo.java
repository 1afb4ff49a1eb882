/*
 * Serializable account record combining identity, contact details, verification flags, payment
 * password data, a wallet and a score. String fields start empty and their setters ignore null, so
 * they never read back as null. The PaypwdStatus, Wallet and Score references have no such guard,
 * and primitive fields start at false or 0.
 */
package com.zenletix.core.model.user;

import com.zenletix.core.model.type.PaypwdStatus;

import java.io.Serializable;

public class UserInfo implements Serializable
{
    private String uid;
    private String userName;
    private String passWord;
    private String realName;
    private String idData;
    private String email;
    private String phone;
    private boolean isPhoneChecked;
    private PaypwdStatus paypwdStatus;
    private String paypwdExpire;
    private String paypwd;
    private boolean isChecked;
    private int noPaidCount;
    private int isPushRegisted;
    private Wallet wallet;
    private Score score;
    private String regFrom;
    private String signKey;
    
    /**
     * Only the String fields are set here; paypwdStatus, wallet and score stay null until their
     * setters are called.
     */
    public UserInfo()
    {
        uid = "";
        userName = "";
        passWord = "";
        realName = "";
        idData = "";
        email = "";
        phone = "";
        paypwdExpire = "";
        paypwd = "";
        regFrom = "";
        signKey = "";
    }

	public void setUid(String uid) {
		if (null != uid)
			this.uid = uid;
	}

	public String getUid() {
		return uid;
	}
	
	public void setUserName(String userName) {
		if (null != userName)
			this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
	
	/**
	 * A null argument keeps the existing value, so null cannot clear the password.
	 */
	public void setPassWord(String password) {
		if (null != password)
			this.passWord = password;
	}
	
	public String getPassWord() {
		return passWord;
	}

	public void setRealName(String realName) {
		if (null != realName)
			this.realName = realName;
	}

	public String getRealName() {
		return realName;
	}
	
	public void setIdData(String idData) {
		if (null != idData)
			this.idData = idData;
	}

	public String getIdData() {
		return idData;
	}
	
	public void setEmail(String email) {
		if (null != email)
			this.email = email;
	}

	public String getEmail() {
		return email;
	}
	
	public void setPhone(String phone) {
		if (null != phone)
			this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}
	
	/**
	 * Boolean flags have no null case and read false until set.
	 */
	public void setIsPhoneChecked(boolean isPhoneChecked) {
		this.isPhoneChecked = isPhoneChecked;
	}

	public boolean getIsPhoneChecked() {return isPhoneChecked; }
	
	/**
	 * No null guard, unlike the String setters; null is stored and returned as is.
	 */
	public void setPaypwdStatus(PaypwdStatus paypwdStatus) {
		this.paypwdStatus = paypwdStatus;
	}
	
	public PaypwdStatus getPaypwdStatus() {
		return paypwdStatus;
	}
	
	public void setPaypwdExpire(String paypwdExpire) {
		if (null != paypwdExpire)
			this.paypwdExpire = paypwdExpire;
	}

	public String getPaypwdExpire() {
		return paypwdExpire;
	}

	public void setPaypwd(String paypwd) {
		if (null != paypwd)
			this.paypwd = paypwd;
	}

	public String getPaypwd() {
		return paypwd;
	}
	
	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean getIsChecked() {return isChecked; }
	
	/**
	 * Any int is stored, including negatives; no range is enforced.
	 */
	public void setNoPaidCount(int count) {
		this.noPaidCount = count;
	}
	
	public int getNoPaidCount() {
		return noPaidCount;
	}

	/**
	 * Kept as an int rather than a boolean; it defaults to 0 and any value is stored.
	 */
	public void setIsPushRegisted(int isPushRegisted) {
		this.isPushRegisted = isPushRegisted;
	}
	
	public int getIsPushRegisted() {return isPushRegisted; }

	/**
	 * Stores the reference itself, so later changes to the passed Wallet show through getWallet().
	 * Null is allowed.
	 */
	public void setWallet(Wallet wallet) {
		this.wallet = wallet;
	}
	
	public Wallet getWallet() {return wallet; }

	/**
	 * Same as wallet: the reference is kept as given, and null is allowed.
	 */
	public void setScore(Score score) {
		this.score = score;
	}
	
	public Score getScore() {return score; }

	public void setRegFrom(String regFrom) {
		if (null != regFrom)
			this.regFrom = regFrom;
	}
	
	public String getRegFrom() {
		return regFrom;
	}

	public void setSignKey(String signKey) {
		if (null != signKey)
			this.signKey = signKey;
	}
	
	public String getSignKey() {
		return signKey;
	}
}
