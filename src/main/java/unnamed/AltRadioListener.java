/*
 * Makes the page's radio buttons exclusive by hand and stores the clicked button's code, looked up
 * in fixedCodeMap by its label, together with that label.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

class AltRadioListener implements View.OnClickListener {
	final SportsBetConfirmPage page;

	AltRadioListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.singleSelected = true;
		// Every button in radioList is unchecked first, so exactly one ends up checked, even if
		// the buttons share no RadioGroup.
		for (int i = 0; i < this.page.radioList
				.size(); i++) {
			((RadioButton) this.page.radioList
					.get(i)).setChecked(false);
		}
		((RadioButton) v).setChecked(true);
		// Assigns rather than appends, so the selection holds just this one code and label.
		this.page.selectedCodes = (String) this.page.fixedCodeMap
				.get(((RadioButton) v).getText()
						.toString());
		this.page.selectedLabels = ((RadioButton) v).getText()
				.toString();
	}
}
