/*
 * Serializable holder for two strings, a card number and its Pwsd value, both starting empty; the
 * setters ignore null, so getters never return null.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class ZenletixCardRecharge implements Serializable  {
	private String zenletixCardNum="";
	private String zenletixCardPwsd="";
	public void setZenletixCardNum(String value)
	{
		if(value!=null){
			zenletixCardNum=value;
		}
	}
	public String getZenletixCardNum()
	{
		return zenletixCardNum;
	}
	public void setZenletixCardPwsd(String value)
	{
		if(value!=null){
			zenletixCardPwsd=value;
		}
	}
	public String getZenletixCardPwsd()
	{
		return zenletixCardPwsd;
	}
}
