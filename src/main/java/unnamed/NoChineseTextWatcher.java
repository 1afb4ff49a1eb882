/*
 * Keeps CJK ideographs in the range 一 to 龥 out of SettingsDialog's editText, and shows its clear
 * button only while the text is non-empty. onTextChanged snapshots the new text as one-character
 * strings. afterTextChanged, which the platform calls after it, scans that snapshot and deletes
 * the first ideograph it finds.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class NoChineseTextWatcher implements TextWatcher {
	final SettingsDialog page;

	int selectionStart;
	int selectionEnd;
	private String[] characters;

	NoChineseTextWatcher(SettingsDialog page) {
		this.page = page;
		selectionStart = 0;
		selectionEnd = 0;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		if (editable.length() > 0) {
			page.clearButton.setVisibility(View.VISIBLE);
		} else {
			page.clearButton.setVisibility(View.INVISIBLE);
		}
		selectionStart = page.editText.getSelectionStart();
		selectionEnd = page.editText.getSelectionEnd();
		if (characters != null) {
			for (int i = 0; i < characters.length; ++i) {
				// Any match anywhere in the text removes that character and
				// stops.
				if (LotteryUtils.matchesPattern("[一-龥]", characters[i])) {
					// With more than one character, only position i is deleted, and the cursor
					// read after the deletion is restored after setText; e.g. "ab中" becomes "ab".
					if (characters.length > 1) {
						editable.delete(i, i + 1);
						int cursor = page.editText.getSelectionStart();
						page.editText.setText(editable);
						page.editText.setSelection(cursor);
					} else {
						page.editText.setText(null);
					}
					return;
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		characters = new String[text.length()];
		for (int i = 0; i < text.length(); ++i) {
			characters[i] = text.subSequence(i, i + 1).toString();
		}
	}
}
