/*
 * Serializable wrapper for one redirect address string that starts empty; setRedirectAddress(null)
 * leaves the previous value in place.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class RechargeRedirectAddress implements Serializable{
	private String redirectAddress="";
	public void setRedirectAddress(String value)
	{
		if(value!=null){
			redirectAddress=value;
		}
	}
	public String getRedirectAddress()
	{
		return redirectAddress;
	}
}
