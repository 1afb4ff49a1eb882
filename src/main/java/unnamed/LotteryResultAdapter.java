package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

import java.util.List;

/**
 * 开奖结果列表的适配器. Each item is a WheelContainer (MatchListItem on the result board,
 * LotteryItemView on the home page) that builds its own row. The list is kept by reference, so
 * the caller refills it in place and then calls notifyDataSetChanged.
 */
public class LotteryResultAdapter extends TabbarListViewAdapter {
    private List items;

    public LotteryResultAdapter(List items) {
        this.items = items;
    }

    /**
     * Closes the row that is open, if any.
     */
    public void reset() {
        collapse();
    }

    @Override
    public View createItemView(int position, View convertView, ViewGroup parent) {
        return ((WheelContainer) this.items.get(position)).prepareView(convertView);
    }

    @Override
    public WheelContainer getItemInfo(int position) {
        return (WheelContainer) this.items.get(position);
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
