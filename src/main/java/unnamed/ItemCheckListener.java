/*
 * Click handler for selection check boxes that keeps two space-separated strings on the page in
 * step. One holds the codes mapped from each box's label through singleCodeMap, the other holds
 * the labels themselves. Checking appends to both and unchecking removes from both, while the
 * box's button drawable shows the state.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import com.veldevan.main.R;

class ItemCheckListener implements View.OnClickListener {
	final SportsBetConfirmPage page;

	ItemCheckListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.hasPreselected = true;
		// CompoundButton toggles its checked state before the click listener runs, so isChecked
		// here is already the new state.
		if (((CheckBox) v).isChecked()) {
			// The trailing space separates entries, e.g. checking boxes a then b gives codes "ca
			// cb " for mapped codes ca and cb.
			SportsBetConfirmPage.appendCode(
					this.page,
					(String) this.page.singleCodeMap
							.get(((CheckBox) v)
									.getText()
									.toString())
							+ " ");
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
			// Removes every "code " occurrence, e.g. "ca cb " with b unchecked becomes "ca ".
			this.page.selectedCodes = this.page.selectedCodes
					.replaceAll(
							(String) this.page.singleCodeMap
									.get(((CheckBox) v)
											.getText()
											.toString())
									+ " ",
							"");
			this.page.selectedLabels = this.page.selectedLabels
					.replaceAll(
							((CheckBox) v)
									.getText()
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
