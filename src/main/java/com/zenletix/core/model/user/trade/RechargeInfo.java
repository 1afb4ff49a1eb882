/*
 * Serializable holder for a recharge type plus content text and amount bounds stored as strings;
 * nothing here compares or parses the bounds.
 */
package com.zenletix.core.model.user.trade;

import com.zenletix.core.model.type.RechargeInfoType;

import java.io.Serializable;

public class RechargeInfo implements Serializable  {
	private RechargeInfoType rechargeInfoType = RechargeInfoType.DEFAULT;
	private String content="";
	private String amountMax="";
	private String amountMini="";
	/**
	 * Unlike the string setters, this one has no null guard, so passing null replaces the DEFAULT
	 * starting value and the getter then returns null.
	 */
	public void setRechargeInfoType(RechargeInfoType value)
	{
		rechargeInfoType=value;
	}
	public RechargeInfoType getRechargeInfoType()
	{
		return rechargeInfoType;
	}
	public void setContent(String value)
	{
		if(value!=null){
			content=value;
		}
	}
	public String getContent()
	{
		return content;
	}
	public void setAmountMax(String value)
	{
		if(value!=null){
			amountMax=value;
		}
	}
	public String getAmountMax()
	{
		return amountMax;
	}
	public void setAmountMini(String value)
	{
		if(value!=null){
			amountMini=value;
		}
	}
	public String getAmountMini()
	{
		return amountMini;
	}
}
