package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Shows the clear button while the password is non-empty, and strips CJK characters typed into it.
 * UsernameWatcher does the same for the username field.
 */
class PasswordWatcher implements TextWatcher {
	private String[] chars; // 密码
	int selectionStart;
	int selectionEnd;
	final View clearButton;
	final EditText input;

	PasswordWatcher(UserCenterPage userCenterPage) {
		this(userCenterPage.clearPasswordButton, userCenterPage.passwordInput);
	}

	PasswordWatcher(View clearButton, EditText input) {
		this.clearButton = clearButton;
		this.input = input;
		selectionStart = 0;
		selectionEnd = 0;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.length() > 0) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.INVISIBLE);
		}
		selectionStart = input.getSelectionStart();
		selectionEnd = input.getSelectionEnd();
		// chars is the text as of onTextChanged. On the first CJK match, that matching character
		// is deleted; if the text is a single character, it is cleared instead.
		if (chars != null) {
			for (int i = 0; i < chars.length; i++) {
				if (LotteryUtils.matchesPattern("[\u4e00-\u9fa5]", chars[i])) {
					if (chars.length > 1) {
						s.delete(i, i + 1);
						return;
					}
					input.setText("");
					return;
				}
			}
			return;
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
