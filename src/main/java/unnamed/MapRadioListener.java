/*
 * Makes the page's radio buttons exclusive by unchecking all of radioList and checking the clicked
 * one. It then stores that button's code from singleCodeMap and its label, replacing any earlier
 * selection.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

class MapRadioListener implements View.OnClickListener {
	final SportsBetConfirmPage page;

	MapRadioListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.hasPreselected = true;
		for (int i = 0; i < this.page.radioList
				.size(); i++) {
			((RadioButton) this.page.radioList
					.get(i)).setChecked(false);
		}
		((RadioButton) v).setChecked(true);
		// Assigns a single code with no trailing space, unlike the check box handlers, which
		// append "code ".
		this.page.selectedCodes = (String) this.page.singleCodeMap
				.get(((RadioButton) v).getText()
						.toString());
		this.page.selectedLabels = ((RadioButton) v).getText()
				.toString();
	}
}
