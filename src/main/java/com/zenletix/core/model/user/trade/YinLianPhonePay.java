/*
 * Serializable pair of order id and amount strings, both starting empty; each setter ignores null
 * and keeps the prior value.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class YinLianPhonePay implements Serializable{
	private String orderId="";
	private String amount="";
	public void setOrderId(String value)
	{
		if(value!=null){
			orderId=value;
		}
	}
	public String getOrderId()
	{
		return orderId;
	}
	public void setAmount(String value)
	{
		if(value!=null){
			amount=value;
		}
	}
	public String getAmount()
	{
		return amount;
	}
}
