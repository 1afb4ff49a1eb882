/*
 * Scroll listener that is also handed the list's header view while it scrolls.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public interface OnListScrollListener extends AbsListView.OnScrollListener {
	public void onScrollHeader(View header);
}
