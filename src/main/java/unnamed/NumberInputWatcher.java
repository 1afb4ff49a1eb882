/*
 * Copies the parts field's text into host.partsInput on each change and warns when that text
 * contains non-digits.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

class NumberInputWatcher implements TextWatcher
{
	final SyndicateDetailFragment host;

	NumberInputWatcher(SyndicateDetailFragment fragment)
	{
		this.host = fragment;
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		Editable text = host.partsEdit.getText();

		// At most 15 characters are kept
		if (text.length() > 15)
		{
			String trimmed = text.toString().substring(0, 15);
			host.partsEdit.setText(trimmed);
			// Over-long text is not copied to partsInput here; only text within the limit is
			// stored.
			Selection.setSelection(host.partsEdit.getText(), 15);
		}
		else
		{
			host.partsInput = s.toString();

			// The pattern also matches an empty string, so clearing the field shows no warning,
			// and non-digit text is still stored.
			if (!LotteryUtils.matchesPattern("^[0-9]*$", host.partsInput))
			{
				LotteryUtils.showMessage("只能输入数字");
			}
		}
	}
}
