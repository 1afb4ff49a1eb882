/*
 * List row model that shows a text label with a checkbox and keeps the checked state as an int.
 * bindView inflates a new row or reuses one, reapplies the text and state, and attaches listeners
 * that write changes back to this item.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.veldevan.main.R;

public class CheckableListItem extends ItemViewFactory {
	private String text;
	/**
	 * A value of 1 is shown as checked, and any other value is shown as unchecked.
	 */
	int checked;
	ItemActionListener listener;

	public void setChecked(int checked) {
		this.checked = checked;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setListener(ItemActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return 0;
	}

	@Override
	public View bindView(View view) {
		// A fresh holder is built on every call, but it is kept only for a new view; for a
		// recycled view it is replaced by the tagged holder.
		CheckableItemViewHolder holder3 = new CheckableItemViewHolder(this);
		if (view == null) {
			view = LabelTable.layoutInflater.inflate(
					R.layout.list_item_checked_textview, null);
			holder3.title = ((TextView) view
					.findViewById(R.id.list_item_textview));
			holder3.checkBox = ((CheckBox) view
					.findViewById(R.id.list_item_checkbox));
			holder3.container = ((RelativeLayout) view
					.findViewById(R.id.list_item_container));

			view.setTag(holder3);
		} else {
			// A recycled view must come from this layout and carry a CheckableItemViewHolder tag.
			holder3 = (CheckableItemViewHolder) view.getTag();
		}

		holder3.title.setText(this.text);
		// Listeners are replaced before setChecked, so a recycled row's state change is written
		// into this item rather than into the item the row showed before.
		holder3.checkBox.setOnCheckedChangeListener(new CheckChangeListener(
				this));
		holder3.checkBox.setOnClickListener(new CheckBoxClickListener(this));
		if (this.checked == 1) {
			holder3.checkBox.setChecked(true);
		} else {
			holder3.checkBox.setChecked(false);
		}
		return view;
	}

	public int getChecked() {
		return this.checked;
	}

	public String getText() {
		return this.text;
	}
}
