package unnamed;

import com.zenletix.core.model.user.UserInfo;

/**
 * Receives the user record once a payment-client sign-in has logged the user in
 * (AlipayPaymentHelper); UserInfoCallback hands it to the user centre.
 */
interface UserInfoListener {
	void onUserInfo(UserInfo userInfo);
}
