/*
 * At the end of an item animation, tells the item's info object the outcome: setVisibleCount after
 * an expand (expanding == 0) and setCurrentItem after a collapse, both with the item position.
 */
package unnamed;

import android.view.animation.Animation;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

public class TabbarCollapseAnimationListener
        implements Animation.AnimationListener {

    final int position;
    final int expanding;
    final TabbarListViewAdapter adapter;

    public TabbarCollapseAnimationListener(TabbarListViewAdapter adapter, int expanding, int position) {
        this.adapter = adapter;
        this.expanding = expanding;
        this.position = position;
    }

    public void onAnimationEnd(Animation animation) {
        // Any exception from the lookup or the call is caught and dropped, so a failed update
        // never escapes the animation callback.
        try {
            if (expanding == 0) {
                adapter.getItemInfo(position).setVisibleCount(position);
            } else {
                adapter.getItemInfo(position).setCurrentItem(position);
            }
        } catch (Exception e) {
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

}
