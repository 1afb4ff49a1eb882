/*
 * Serializable holder pairing a branch id with a branch name; both start empty and their setters
 * ignore null, so getters never return null.
 */
package com.zenletix.core.model.user.trade;

import java.io.Serializable;

public class BankBranch implements Serializable{
	private String bankBranchId="";
	private String branchName="";
	public void setBankBranchId(String value)
	{
		if(value!=null){
			bankBranchId=value;
		}
	}
	public String getBankBranchId()
	{
		return bankBranchId;
	}
	public void setBranchName(String value)
	{
		if(value!=null){
			branchName=value;
		}
	}
	public String getBranchName()
	{
		return branchName;
	}
}
