/*
 * Holds a phone number and its verification code as a serializable pair. Both start as empty
 * strings and each setter ignores null, so the getters never return null.
 */
package com.zenletix.core.model.user;

import java.io.Serializable;

public class MobileAuthcode implements Serializable {
    private String mobilephone = "";
    private String authcode = "";

	public void setMobilephone(String mobilephone) {
		if (null != mobilephone)
			this.mobilephone = mobilephone;
	}

	public String getMobilephone() {
		return mobilephone;
	}
	
	public void setAuthcode(String authcode) {
		if (null != authcode)
			this.authcode = authcode;
	}

	public String getAuthcode() {
		return authcode;
	}
}
