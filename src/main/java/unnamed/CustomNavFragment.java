/*
 * Shows a page with a draggable list of navigation entries and returns that list when the back
 * button is tapped. onLoadView copies the incoming ArrayList into selectedItems, and
 * NavItemAdapter is built on that list and displays it. The back button's click runs shouldLoad,
 * which pops the page and hands the same list to the page manager. The lifecycle hooks onCreate,
 * onEvent, onResume and onPause do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevan.main.news.DragListView;

import java.util.ArrayList;

public class CustomNavFragment extends BasePage implements View.OnClickListener {
    private NavItemAdapter adapter;
    private ImageView backButton;
    private ArrayList items = new ArrayList();
    private DragListView listView;
    private ArrayList selectedItems = new ArrayList();
    private TextView titleView;

    @Override
    protected void onCreate() {
    }

    @Override
    protected void onEvent(byte event, Object args) {
    }

    @Override
    protected void onLoadView(Object args) {
        this.view = inflate(2130903174);

        this.titleView = (TextView) getView().findViewById(2131230764);
        this.titleView.setText("自定义导航");
        this.titleView.setVisibility(View.VISIBLE);
        this.backButton = (ImageView) this.view.findViewById(2131230929);
        this.backButton.setOnClickListener(this);
        this.listView = (DragListView) this.view.findViewById(2131231699);
        // Without arguments, items stays the empty list from its initializer, so the page shows no
        // rows.
        if (args != null) {
            this.items = (ArrayList) args;
        }
        copyItems();
        this.adapter = new NavItemAdapter(this, LabelTable.mainActivity, this.selectedItems);
        this.adapter.setItems(this.selectedItems);
        this.listView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected boolean shouldLoad() {
        // Passes selectedItems, the same list the adapter shows, to popPages, then reports true.
        LabelTable.mainActivity.pageManager.popPages(false, 1, this.selectedItems);
        return true;
    }

    /**
     * Appends every entry of items to selectedItems without clearing it first, so a second call
     * shows each entry twice.
     */
    public void copyItems() {
        for (int i = 0; i < this.items.size(); i++) {
            this.selectedItems.add(this.items.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230929:
                shouldLoad();
                return;
            default:
                return;
        }
    }
}
