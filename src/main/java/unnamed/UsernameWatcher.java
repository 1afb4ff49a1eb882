package unnamed;

/**
 * Shows the clear button while the username is non-empty, and strips CJK characters typed into it.
 */
class UsernameWatcher extends PasswordWatcher {

	UsernameWatcher(UserCenterPage userCenterPage) {
		super(userCenterPage.clearUsernameButton, userCenterPage.usernameInput);
	}
}
