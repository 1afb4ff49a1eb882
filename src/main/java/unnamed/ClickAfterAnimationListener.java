/*
 * Animation listener that performs a click on the stored view when its animation ends, so
 * ChildClickListener can replay a tap it deferred.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

class ClickAfterAnimationListener
        implements Animation.AnimationListener
{
    final View view;
    final ChildClickListener listener;

    ClickAfterAnimationListener(ChildClickListener listener, View view)
    {
        this.listener = listener;
        this.view = view;
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    public void onAnimationEnd(Animation animation)
    {
        this.view.performClick();
    }


}
