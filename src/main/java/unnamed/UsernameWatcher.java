package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button while the username is non-empty, and strips CJK characters typed into it.
 * The twin of PasswordWatcher for the username field.
 */
class UsernameWatcher implements TextWatcher {
	private String[] chars; // 用户名
	int selectionStart;
	int selectionEnd;
	final UserCenterPage owner;

	UsernameWatcher(UserCenterPage userCenterPage) {
		this.owner = userCenterPage;
		selectionStart = 0;
		selectionEnd = 0;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			owner.clearUsernameButton.setVisibility(View.VISIBLE);
		} else {
			owner.clearUsernameButton.setVisibility(View.INVISIBLE);
		}
		selectionStart = owner.usernameInput.getSelectionStart();
		selectionEnd = owner.usernameInput.getSelectionEnd();
		// chars is the text as of onTextChanged. On the first CJK match, the character before the
		// cursor is deleted; if the text is a single character, it is cleared instead.
		if (chars != null) {
			for (int i = 0; i < chars.length; i++) {
				if (LotteryUtils.matchesPattern("[\u4e00-\u9fa5]", chars[i])) {
					if (chars.length > 1) {
						s.delete(selectionStart - 1, selectionEnd);
						owner.usernameInput.setText(s);
						return;
					}
					owner.usernameInput.setText("");
					return;
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Holds one entry per UTF-16 unit of the new text.
		chars = new String[s.length()];
		for (int i = 0; i < s.length(); i++) {
			chars[i] = s.subSequence(i, i + 1).toString();
		}
	}
}
