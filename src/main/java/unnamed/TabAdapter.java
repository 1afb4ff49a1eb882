/*
 * TabbarListViewAdapter over a list that mixes SyndicateItemView and WheelContainer entries. Each
 * item builds its own row, and SyndicateItemView also receives its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

import java.util.ArrayList;

public class TabAdapter extends TabbarListViewAdapter {
	ArrayList items = new ArrayList();

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		if ((this.items.get(position) instanceof SyndicateItemView)) {
			return ((SyndicateItemView) this.items.get(position)).bindView(convertView, position);
		} else {
			// Any item that is not a SyndicateItemView must be a WheelContainer, or the cast
			// throws.
			return ((WheelContainer) this.items.get(position)).prepareView(convertView);
		}
	}

	@Override
	public WheelContainer getItemInfo(int position) {
		// An index at or past the end returns null instead of throwing.
		if (position >= this.items.size()) {
			return null;
		} else {
			return (WheelContainer) this.items.get(position);
		}
	}

	public void clear() {
		this.items = new ArrayList();
		notifyDataSetChanged();
	}

	public void setItems(ArrayList list) {
		super.collapse();
		// The list is kept by reference, so later addItems calls also change the caller's list.
		this.items = list;
		notifyDataSetChanged();
	}

	public void addItems(ArrayList list) {
		this.items.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}
}
