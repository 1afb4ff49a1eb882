/*
 * List adapter that shows the fragment's SelectableItem list: each row's view is built by the item
 * itself, and the row count follows the list given through setItems.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

import java.util.ArrayList;

class MatchListAdapter extends com.veldevan.main.widget.expandableList.TabbarListViewAdapter
{
    private final MatchSelectFragment owner;
    private ArrayList items;

    public MatchListAdapter(MatchSelectFragment that)
    {
        super();
        owner = that;
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup parent)
    {
        // The item reuses convertView when given one; the list must hold SelectableItem objects
        // and position must be below getCount.
        return ((SelectableItem)items.get(position)).prepareView(convertView);
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public WheelContainer getItemInfo(int position)
    {
        return null;
    }

    @Override
    public int getCount()
    {
        // With no list set yet the adapter reports zero rows, so the list view asks for none.
        return items != null ? items.size() : 0;
    }
    
    public void setItems(ArrayList p) {
    	items = p;
    }
}
