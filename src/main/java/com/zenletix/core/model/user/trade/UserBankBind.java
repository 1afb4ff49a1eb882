/*
 * Serializable pairing of an int ivrLock value with a list of UserBankInfo entries.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;
import java.util.List;

public class UserBankBind implements Serializable  {
	private int ivrLock;
	private List<UserBankInfo> userBankList;
	public void setIvrLock(int value)
	{
		ivrLock=value;
	}
	public int getIvrLock()
	{
		return ivrLock;
	}
	/**
	 * Stores the list reference itself; it is null until set, and the getter returns that same
	 * list.
	 */
	public void setUserBankList(List<UserBankInfo> value)
	{
		userBankList=value;
	}
	public List<UserBankInfo> getUserBankList()
	{
		return userBankList;
	}
}
