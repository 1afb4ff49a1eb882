/*
 * Listener for item animations in TabbarListViewAdapter. On end it updates the item info the same
 * way TabbarCollapseAnimationListener does, and on start it may begin scrolling for a selected
 * item.
 */
package unnamed;

import android.view.animation.Animation;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

public class TabbarExpandAnimationListener implements Animation.AnimationListener {

    final boolean selected;
    final int groupPosition;
    final int expanding;
    final TabbarListViewAdapter adapter;

    /**
     * The argument order differs from the other listeners: selected comes before groupPosition,
     * and expanding comes last.
     */
    public TabbarExpandAnimationListener(TabbarListViewAdapter adapter, boolean selected, int groupPosition, int expanding) {
        this.adapter = adapter;
        this.selected = selected;
        this.groupPosition = groupPosition;
        this.expanding = expanding;
    }

    public void onAnimationEnd(Animation animation) {
        try {
            if (expanding == 0) {
                adapter.getItemInfo(groupPosition).setVisibleCount(groupPosition);
            } else {
                adapter.getItemInfo(groupPosition).setCurrentItem(groupPosition);
            }
        } catch (Exception e) {
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // Applies only from one before the current position onward; with a current position of 5,
        // groups 4 and up qualify. The scroll amount comes from getItemHeights, with 50 dp passed
        // as the default to get, and this call is not wrapped in try/catch.
        if ((selected) && (groupPosition >= TabbarListViewAdapter.getCurrentPosition(adapter) - 1)) {
            adapter.getItemInfo(groupPosition).startScrolling(TabbarListViewAdapter.getItemHeights(adapter).get(groupPosition, LotteryUtils.dpToPx(50.0F)));
        }
    }
}
