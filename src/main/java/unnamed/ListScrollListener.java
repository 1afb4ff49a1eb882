/*
 * Scroll listener that also receives single-view scroll callbacks through onScrollItem.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public abstract interface ListScrollListener extends AbsListView.OnScrollListener {
	public abstract void onScrollItem(View view);
}
