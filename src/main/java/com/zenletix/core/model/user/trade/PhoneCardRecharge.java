/*
 * Serializable holder for a card recharge with two int fields, amount and TSPId, and two strings,
 * cardNo and cardPwsd, that start empty.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class PhoneCardRecharge implements Serializable  {
	private int amount;
	private int TSPId;
	private String cardNo="";
	private String cardPwsd="";
	/**
	 * Unlike the string setters, the int setters take any value, including zero or negatives;
	 * amount is 0 until set.
	 */
	public void setAmount(int value)
	{
		amount=value;
	}
	public int getAmount()
	{
		return amount;
	}
	public void setTSPId(int value)
	{
		TSPId=value;
	}
	public int getTSPId()
	{
		return TSPId;
	}
	public void setCardNo(String value)
	{
		if(value!=null){
			cardNo=value;
		}
	}
	public String getCardNo()
	{
		return cardNo;
	}
	public void setCardPwsd(String value)
	{
		if(value!=null){
			cardPwsd=value;
		}
	}
	public String getCardPwsd()
	{
		return cardPwsd;
	}
}
