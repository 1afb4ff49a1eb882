/*
 * Click handler for one item of TabbarListViewAdapter, working with a single position instead of a
 * group and child. While the item's view is animating, the tap is deferred. Otherwise it toggles
 * the item and records the new state in the collection returned by getExpandedPositions. It then
 * collapses any previously expanded item, updates the expanded position and calls
 * animateItemExpand.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

public class TabbarClickListener
        implements View.OnClickListener {

    final TabbarListViewAdapter adapter;
    final View view;
    final WheelContainer holder;
    final int position;
    final View groupView;

    public TabbarClickListener(TabbarListViewAdapter adapter, View view, WheelContainer holder, int position, View groupView) {
        this.adapter = adapter;
        this.view = view;
        this.holder = holder;
        this.position = position;
        this.groupView = groupView;
    }

    public void onClick(final View v) {

        Animation a = view.getAnimation();
        if ((a != null) && (a.hasStarted()) && (!a.hasEnded())) {
            a.setAnimationListener(new PerformClickAnimationListener(this, v));
        } else {

            holder.cancelScrolling();
            view.setAnimation(null);
            boolean shouldExpand = view.getVisibility() != View.VISIBLE;

            // 0 expands a hidden view and 1 collapses a visible one.
            int expanding = shouldExpand ? 0 : 1;

            if (expanding == 0) {
                TabbarListViewAdapter.getExpandedPositions(adapter).set(position, true);
            } else {
                TabbarListViewAdapter.getExpandedPositions(adapter).set(position, false);
            }
            // shouldAnimate becomes false in two cases: the previously expanded view was just
            // animated shut, or the item being collapsed is the expanded one.
            boolean shouldAnimate = true;

            if (expanding == 0) {
                if ((TabbarListViewAdapter.getExpandedPosition(adapter) != -1) && ((TabbarListViewAdapter.getExpandedPosition(adapter) != position))) {

                    if (TabbarListViewAdapter.getExpandedView(adapter) != null) {
                        TabbarListViewAdapter.animateItemHeight(adapter, TabbarListViewAdapter.getExpandedView(adapter), 1, TabbarListViewAdapter.getExpandedPosition(adapter));

                        shouldAnimate = false;
                    }
                    // Uses the old expanded position, so it has to run before setExpandedPosition
                    // overwrites it.
                    TabbarListViewAdapter.getExpandedPositions(adapter).set(TabbarListViewAdapter.getExpandedPosition(adapter), false);

                    adapter.getItemInfo(TabbarListViewAdapter.getExpandedPosition(adapter)).cancelScrolling();
                }

                TabbarListViewAdapter.setExpandedView(adapter, view);
                TabbarListViewAdapter.setExpandedPosition(adapter, position);
            } else if ((TabbarListViewAdapter.getExpandedPosition(adapter) == position)) {
                // -1 means no item is expanded.
                TabbarListViewAdapter.setExpandedPosition(adapter, -1);
                shouldAnimate = false;
            }
            TabbarListViewAdapter.animateItemExpand(adapter, groupView, view, expanding, position, shouldAnimate);
        }
    }
}
