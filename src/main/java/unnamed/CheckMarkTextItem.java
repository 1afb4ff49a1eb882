/*
 * Fills one text row with a trailing check mark. bindView reuses the recycled view when there is
 * one and otherwise inflates view_item_text. It then tags the view with this item and writes both
 * the text and the check icon's visibility from the two fields, which setText and setChecked
 * change.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.veldevan.main.R;

/*
 * simple text list item
 */
public class CheckMarkTextItem extends ItemViewFactory {
	private String text;
	private boolean checked;
	@Override
	public int getItemCount() {
		return 0;
	}
	@SuppressLint("InflateParams")
	@Override
	public View bindView(View convertView) {
		View view = null;
		// Both the text and the icon are rewritten below, so a recycled row keeps nothing from the
		// item it showed before.
		if (convertView != null) {
			view = convertView;
		} else {
			view = inflater.inflate(
					R.layout.view_item_text, null);
		}
		view.setTag(this);
		((TextView) view
				.findViewById(R.id.item_text))
				.setText(getText());
		// INVISIBLE, unlike GONE, keeps the icon's space, so the text does not shift when the
		// check state changes.
		if (this.isChecked()) {
			((ImageView) view
					.findViewById(R.id.item_check))
					.setVisibility(View.VISIBLE);
		} else {
			((ImageView) view
					.findViewById(R.id.item_check))
					.setVisibility(View.INVISIBLE);
		}
		return view;
	}
	public CheckMarkTextItem(){
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public String getText() {
		return text;
	}
	public boolean isChecked() {
		return checked;
	}
}
