/*
 * Forwards user info from the payment flow into the page's applyUserInfo.
 */
package unnamed;

import com.zenletix.core.model.user.UserInfo;

class UserInfoCallback implements UserInfoListener {
	final UserCenterPage page;

	UserInfoCallback(UserCenterPage userCenterPage) {
		this.page = userCenterPage;
	}

	@Override
	public void onUserInfo(UserInfo userInfo) {
		page.applyUserInfo(userInfo);
	}
}
