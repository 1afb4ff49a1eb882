/*
 * Click listener that moves a TabsPagerView's pager to a fixed index and marks that tab as
 * selected.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.widget.pagerView.TabsPagerView;

public class TabClickListener implements View.OnClickListener {
	final TabsPagerView pager;
	private int index;

	private TabClickListener(TabsPagerView pager, int index) {
		this.pager = pager;
		this.index = index;
	}

    public TabClickListener(TabsPagerView pager,
            int index, TabsPagerPageListener onPageSelectedListener) {
        this(pager, index);
    }

	public void onClick(View v) {
		// The pager item changes first, then the tab strip is updated to the same index.
		TabsPagerView.getPager(pager).setCurrentItem(index);
		TabsPagerView.selectTab(pager, index);
    }
}
