/*
 * Click handler for check boxes whose own label serves as the code. Checking appends the label
 * plus a space to both selectedCodes and selectedLabels, and unchecking removes it from both. The
 * button drawable follows the state, and every click sets singleSelected.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import com.veldevan.main.R;

class ResetCheckListener implements View.OnClickListener {
	final SportsBetConfirmPage page;

	ResetCheckListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.singleSelected = true;
		// A selection starting with "J" is dropped first, so it is never combined with labels
		// appended here; for example, "J1" becomes "" and then "x " when x is checked.
		if (!this.page.selectedCodes.equals("")
				&& this.page.selectedCodes.startsWith("J")) {
			this.page.selectedCodes = "";
			this.page.selectedLabels = "";
		}
		// isChecked already reflects this click, since CompoundButton toggles before the listener
		// runs.
		if (((CheckBox) v).isChecked()) {
			SportsBetConfirmPage.appendCode(
					this.page,
					((CheckBox) v).getText()
							.toString() + " ");
			SportsBetConfirmPage.appendLabel(this.page,
					((CheckBox) v).getText()
							.toString() + " ");
			((CheckBox) v).setChecked(true);
			((CheckBox) v)
					.setButtonDrawable(LabelTable.mainActivity
							.getResources()
							.getDrawable(
									R.drawable.abc_tab_item_url_menu_pressed));
		} else {
			// Removes every "label " occurrence, so "x y " with x unchecked becomes "y ".
			this.page.selectedCodes = this.page.selectedCodes
					.replaceAll(
							((CheckBox) v).getText()
									.toString()
									+ " ", "");
			this.page.selectedLabels = this.page.selectedLabels
					.replaceAll(
							((CheckBox) v).getText()
									.toString()
									+ " ", "");
			((CheckBox) v)
					.setButtonDrawable(LabelTable.mainActivity
							.getResources()
							.getDrawable(
									R.drawable.abc_textfield_search_default_mtrl_alpha));
		}
	}
}
