/*
 * Handles a tap on an expandable child row of ExpandCollapseAdapter. It toggles the content view
 * between shown and hidden and records the new state in the adapter's per-group map. It keeps at
 * most one child selected by collapsing the previous one, then starts the height animation through
 * animateExpansion. If the content view is still animating, the tap is postponed and replayed
 * through ClickAfterAnimationListener when that animation ends, so a toggle never starts partway
 * through another.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.HashMap;
import java.util.Map;

class ChildClickListener
        implements View.OnClickListener
{
    /**
     * The content view that gets expanded or collapsed; its current visibility decides which way
     * the toggle goes.
     */
    final View child;
    final WheelContainer holder;
    final int groupPosition;
    final int childPosition;
    final ExpandCollapseAdapter adapter;

    ChildClickListener(ExpandCollapseAdapter adapter, View child, WheelContainer holder, int groupPosition, int childPosition)
    {
        this.adapter = adapter;
        this.child = child;
        this.holder = holder;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    public void onClick(final View view)
    {
        Animation a = this.child.getAnimation();
        // A running animation has its listener replaced, so this same click is performed again
        // once it finishes rather than changing margins the animation is still driving.
        if ((a != null) && (a.hasStarted()) && (!a.hasEnded())) {
            a.setAnimationListener(new ClickAfterAnimationListener(this, view));
        }
        else
        {
            this.holder.cancelScrolling();
            this.child.setAnimation(null);
            boolean shouldExpand = this.child.getVisibility() != View.VISIBLE;

            // 0 means expand and 1 means collapse, the same convention ExpandCollapseAnimation and
            // ExpandAnimationListener use; for example a GONE view gives 0.
            int expanding = shouldExpand ? 0 : 1;

            Map groupExpandedState = (Map)this.adapter.expandedStates.get(Integer.valueOf(this.groupPosition));
            if (groupExpandedState == null) {
                groupExpandedState = new HashMap();
                this.adapter.expandedStates.put(Integer.valueOf(this.groupPosition), groupExpandedState);
            }
            groupExpandedState.put(Integer.valueOf(this.childPosition), Boolean.valueOf(shouldExpand));

            if (expanding == 0) {
                // Another child is open. It is closed (animated only while its view is still
                // bound), its holder stops scrolling, and it is marked collapsed so a later rebind
                // keeps it hidden.
                if ((this.adapter.selectedGroup != -1) && (this.adapter.selectedChild != -1) && ((this.adapter.selectedChild != this.childPosition) || (this.adapter.selectedGroup != this.groupPosition)))
                {
                    if (this.adapter.selectedView != null) {
                        this.adapter.animateExpansion(this.adapter.selectedView, 1, this.adapter.selectedGroup, this.adapter.selectedChild);
                    }
                    this.adapter.getChildHolder(this.adapter.selectedGroup, this.adapter.selectedChild).cancelScrolling();
                    Map groupExpandedState2 = (Map)this.adapter.expandedStates.get(Integer.valueOf(this.adapter.selectedGroup));
                    if (groupExpandedState2 == null) {
                        groupExpandedState2 = new HashMap();
                        this.adapter.expandedStates.put(Integer.valueOf(this.adapter.selectedGroup), groupExpandedState2);
                    }
                    groupExpandedState2.put(Integer.valueOf(this.adapter.selectedChild), Boolean.valueOf(false));
                }
                this.adapter.selectedView = this.child;
                this.adapter.selectedChild = this.childPosition;
                this.adapter.selectedGroup = this.groupPosition;
            }
            else if ((this.adapter.selectedChild == this.childPosition) && (this.adapter.selectedGroup == this.groupPosition)) {
                this.adapter.selectedGroup = -1;
                this.adapter.selectedChild = -1;
            }
            this.adapter.animateExpansion(this.child, expanding, this.groupPosition, this.childPosition);
        }
    }
}
