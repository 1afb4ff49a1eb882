/*
 * Slides a view inside a LinearLayout open or shut by moving its bottom margin between minus its
 * measured height and zero, so the space it takes grows or shrinks while it stays visible. The
 * height is captured once, in the constructor. The final frame pins the margin and, for a
 * collapse, sets the view GONE.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ExpandCollapseAnimation extends Animation {
    private View view;
    private int measuredHeight;
    private LinearLayout.LayoutParams layoutParams;
    private int expanding;

    public ExpandCollapseAnimation(View c, int expanding)
    {
        this.view = c;
        this.measuredHeight = this.view.getMeasuredHeight();
        this.layoutParams = ((LinearLayout.LayoutParams)c.getLayoutParams());
        this.expanding = expanding;

        // Starting positions: fully hidden for an expand (0) and fully shown for a collapse (1).
        if (this.expanding == 0)
            this.layoutParams.bottomMargin = (-this.measuredHeight);
        else {
            this.layoutParams.bottomMargin = 0;
        }
        c.setVisibility(View.VISIBLE);
    }

    protected void applyTransformation(float interpolatedTime, Transformation transformation)
    {
        super.applyTransformation(interpolatedTime, transformation);

        if (interpolatedTime < 1.0F) {
            if (this.expanding == 0){
                // Linear in time: with a height of 200 and interpolatedTime 0.25, an expand gives
                // -200 + 50 = -150 and a collapse gives -50.
                layoutParams.bottomMargin = (-measuredHeight + (int)(measuredHeight * interpolatedTime));
            } else {
                this.layoutParams.bottomMargin = (-(int)(this.measuredHeight * interpolatedTime));
            }

            Log.d("ExpandCollapseAnimation", "anim height " + this.layoutParams.bottomMargin);
            this.view.requestLayout();
        }
        else
        {
            if (this.expanding == 0) {
                this.layoutParams.bottomMargin = 0;
                this.view.requestLayout();
            } else {
                this.layoutParams.bottomMargin = (-this.measuredHeight);
                this.view.setVisibility(View.GONE);
                this.view.requestLayout();
            }
        }
    }
}
