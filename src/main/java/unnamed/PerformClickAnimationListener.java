/*
 * When its animation ends, performs a click on the stored view so TabbarClickListener can replay a
 * tap it deferred while the item was animating.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class PerformClickAnimationListener
        implements Animation.AnimationListener {
    final View view;
    final TabbarClickListener parentListener;

    PerformClickAnimationListener(TabbarClickListener listener, View view) {
        this.parentListener = listener;
        this.view = view;
    }

    public void onAnimationEnd(Animation animation) {
        view.performClick();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
