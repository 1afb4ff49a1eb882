/*
 * A list-row model that shows its name in the text_item layout, reusing the given view or
 * inflating a new one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.veldevan.main.R;

public class TextItem extends ItemViewFactory {
	private String name;

	@Override
	public View bindView(View view) {
		view = view != null ? view : inflater.inflate(R.layout.text_item, null);
		// Tagging the row with this item lets holders of the view get the item back.
		view.setTag(this);
		((TextView) view.findViewById(R.id.text)).setText(getName());
		return view;
	}

	@Override
	public int getItemCount() {
		return 0;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
