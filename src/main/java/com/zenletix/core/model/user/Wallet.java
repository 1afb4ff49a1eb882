/*
 * Holds two monetary balances as doubles with plain accessors. Both default to 0.0, and the
 * setters store any value, including negatives.
 */
package com.zenletix.core.model.user;

import java.io.Serializable;

public class Wallet implements Serializable
{
    private double cashBalance;
    private double cardBalance;
	
	public void setCashBalance(double cashBalance) {
		this.cashBalance = cashBalance;
	}

	public double getCashBalance() {return cashBalance; }
	
	public void setCardBalance(double cardBalance) {
		this.cardBalance = cardBalance;
	}

	public double getCardBalance() {return cardBalance; }
}
