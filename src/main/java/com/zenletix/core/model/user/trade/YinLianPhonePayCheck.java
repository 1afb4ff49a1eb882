/*
 * Serializable holder for four strings, orderId, amount, qn and transStatus, each starting empty.
 * The setters ignore null, so an object filled from partial data returns empty strings, never
 * null, for the fields left unset.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class YinLianPhonePayCheck implements Serializable{
	private String orderId="";
	private String amount="";
	private String qn="";
	private String transStatus="";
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
	public void setQn(String value)
	{
		if(value!=null){
			qn=value;
		}
	}
	public String getQn()
	{
		return qn;
	}
	public void setTransStatus(String value)
	{
		if(value!=null){
			transStatus=value;
		}
	}
	public String getTransStatus()
	{
		return transStatus;
	}
}
