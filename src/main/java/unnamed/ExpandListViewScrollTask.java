/*
 * Repeats every 50 ms while a list header is being pulled. Each pass pulls the header open by
 * 18.75 and dispatches a header-scroll event. When refresh is enabled and the header's visible
 * height exceeds the refresh height, it marks the list as refreshing and sets the header to state
 * 2. If a listener exists, it then calls onScrollEnd, disables further refresh triggering and
 * removes the scroll task's callbacks.
 */
package unnamed;

import com.veldevan.main.model.ExpandListView;

public class ExpandListViewScrollTask implements Runnable {
    final ExpandListView expandListView;

    public ExpandListViewScrollTask(ExpandListView expandListView) {
        this.expandListView = expandListView;
    }

    @Override
    public void run() {
        // Reschedules itself first, so the loop keeps going until removeCallbacks cancels it.
        ExpandListView.getScrollHandler(this.expandListView).postDelayed(this, 50);
        ExpandListView.pullHeader(this.expandListView, 18.75F);
        ExpandListView.dispatchHeaderScroll(this.expandListView);

        if (ExpandListView.isRefreshEnabled(this.expandListView) && ExpandListView.getHeader(this.expandListView).getVisibleHeight() > ExpandListView.getRefreshHeight(this.expandListView)) {
            ExpandListView.setRefreshing(this.expandListView, true);
            ExpandListView.getHeader(this.expandListView).setState(2);

            if (ExpandListView.getExpandActionListener(this.expandListView) != null) {
                ExpandListView.getExpandActionListener(this.expandListView).onScrollEnd();
                ExpandListView.setRefreshEnabled(expandListView, false);
                ExpandListView.getScrollHandler(this.expandListView).removeCallbacks(ExpandListView.getScrollTask(this.expandListView));
            }
        }

    }
}
