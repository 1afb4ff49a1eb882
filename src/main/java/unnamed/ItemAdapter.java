/*
 * BaseAdapter over a raw list of ItemViewFactory objects, where each item builds its own row view
 * in bindView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ItemAdapter extends BaseAdapter {
	private int mode = MODE_NONE;
	public static int MODE_NONE = 0;
	public static int MODE_SINGLE = 1;
	public static int MODE_MULTI = 2;
	ArrayList items;

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setItems(ArrayList items) {
		this.items = items;
		notifyDataSetChanged();
	}



	public int getCount()
	{
		// A null list counts as empty, but getItem and getView still need a list to be set.
		return this.items == null ? 0 : this.items.size();
	}

	public Object getItem(int position)
	{
		return this.items.get(position);
	}

	public long getItemId(int position)
	{
		// The row id is whatever the item's getItemCount returns, not its position.
		return ((ItemViewFactory)this.items.get(position)).getItemCount();
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		return ((ItemViewFactory)this.items.get(position)).bindView(convertView);
	}
}
