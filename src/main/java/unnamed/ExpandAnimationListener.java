/*
 * Runs when an ExpandCollapseAnimation ends and notifies the child's WheelContainer. After an
 * expand (expanding == 0) it calls setVisibleCount, and after a collapse it calls setCurrentItem,
 * both with the child position. The holder is looked up through the adapter at that moment rather
 * than stored.
 */
package unnamed;

import android.view.animation.Animation;

class ExpandAnimationListener
        implements Animation.AnimationListener
{
    final int groupPosition;
    final int expanding;
    final int childPosition;
    final ExpandCollapseAdapter adapter;

    ExpandAnimationListener(ExpandCollapseAdapter adapter, int expanding, int groupPosition, int childPosition)
    {
        this.adapter = adapter;
        this.expanding = expanding;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void onAnimationEnd(Animation animation)
    {
        if (expanding == 0)
            adapter.getChildHolder(groupPosition, childPosition).setVisibleCount(childPosition);
        else
            adapter.getChildHolder(groupPosition, childPosition).setCurrentItem(childPosition);
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationStart(Animation animation)
    {
    }
}
