/*
 * getChildView asks the subclass for a row and passes it to setupChild, which finds the toggle and
 * content views, measures the content and binds them. Binding caches the content's first measured
 * height, restores its shown or hidden state from expandedStates and puts a ChildClickListener on
 * the toggle. Clicks, clearSelection and row rebinding all share the selection fields and the two
 * nested maps, which are keyed first by group and then by child position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 为 ExpandableListView 的子项提供可展开/收起的内容区域。
 * 点击子项中的开关视图时以动画方式展开或收起内容视图,
 * 同一时刻只保留一个展开的子项, 并缓存每个子项内容的高度与展开状态。
 */
public abstract class ExpandCollapseAdapter extends BaseExpandableListAdapter
{
    /**
     * Current expanded child: group and child are -1 when nothing is open, and the view can be
     * null once its row has been rebound to another position.
     */
    View selectedView = null;
    int selectedChild = -1;
    int selectedGroup = -1;

    public abstract View createChildView(int groupPosition, int childPosition, boolean lastChild, View convertView, ViewGroup parent);


    /**
     * Maps group to (child to first measured content height); collapsed content is hidden using
     * this as a negative bottom margin.
     */
    private final Map childHeights = new HashMap();
    /**
     * Duration in milliseconds of each expand or collapse animation.
     */
    private int animationDuration = 330;
    /**
     * Maps group to (child to Boolean); a missing entry counts as collapsed.
     */
    final Map expandedStates = new HashMap();

    public abstract WheelContainer getChildHolder(int groupPosition, int childPosition);

    public void setupChild(final View parent, int groupPosition, final int childPosition)
    {
        final WheelContainer holder = getChildHolder(groupPosition, childPosition);
        if (holder != null)
        {
            // Both views are found by ids the holder returns; without a holder the row is left
            // unbound.
            final View child = parent.findViewById(holder.getCurrentItem());
            View content = parent.findViewById(holder.getItemCount());

            content.measure(parent.getWidth(), parent.getHeight());
            bindChildView(child, content, groupPosition, childPosition);
        }
    }

    public boolean hasSelection() {
        return (this.selectedChild != -1) && (this.selectedGroup != -1);
    }

    /**
     * Collapses the open child, if there is one, and returns whether one was open; when no view is
     * bound, only the state is updated and nothing is animated.
     */
    public boolean clearSelection() {
        boolean hasSelection = hasSelection();
        if (hasSelection) {
            if (this.selectedView != null) {
                animateExpansion(this.selectedView, 1, this.selectedGroup, this.selectedChild);
            }
            Map groupExpandedState = (Map)this.expandedStates.get(Integer.valueOf(this.selectedGroup));
            if (groupExpandedState == null) {
                groupExpandedState = new HashMap();
                this.expandedStates.put(Integer.valueOf(this.selectedGroup), groupExpandedState);
            }
            groupExpandedState.put(Integer.valueOf(this.selectedChild), false);

            getChildHolder(this.selectedGroup, this.selectedChild).cancelScrolling();
            this.selectedGroup = -1;
            this.selectedChild = -1;
        }
        return hasSelection;
    }

    void animateExpansion(final View c, int expanding, final int groupPosition, final int childPosition)
    {
        Animation a = new ExpandCollapseAnimation(c, expanding);

        a.setDuration(this.animationDuration);
        c.startAnimation(a);
        a.setAnimationListener(new ExpandAnimationListener(this, expanding, groupPosition, childPosition));

    }

    /**
     * Here parent is the clickable toggle view and child is the content view that is shown or
     * hidden.
     */
    private void bindChildView(final View parent, View child, int groupPosition, final int childPosition)
    {
        final WheelContainer holder = getChildHolder(groupPosition, childPosition);
        holder.setCurrentItem(childPosition);

        // A recycled content view can still be remembered as selectedView for another position;
        // dropping that reference keeps a later collapse from animating the wrong row.
        if ((child == this.selectedView) && ((groupPosition != this.selectedGroup) || (childPosition != this.selectedChild))) {
            this.selectedView = null;
        }

        if ((groupPosition == this.selectedGroup) && (childPosition == this.selectedChild)) {
            this.selectedView = child;
            holder.setVisibleCount(childPosition);
        }

        Map heights = (Map)this.childHeights.get(Integer.valueOf(groupPosition));
        if (heights == null) {
            heights = new HashMap();
            this.childHeights.put(Integer.valueOf(groupPosition), heights);
        }

        Integer cachedHeight = (Integer)heights.get(Integer.valueOf(childPosition));
        int height = cachedHeight != null ? cachedHeight.intValue() : -1;
        // Only the first measurement per position is kept. It has to be stored before
        // applyChildVisibility, which reads it for collapsed rows.
        if (height == -1) {
            heights.put(Integer.valueOf(childPosition), child.getMeasuredHeight());
        }
        applyChildVisibility(child, groupPosition, childPosition);
        parent.setOnClickListener(new ChildClickListener(this, child, holder, groupPosition, childPosition));
    }

    private void applyChildVisibility(View c, int groupPosition, int childPosition)
    {
        // The cast requires the content view to sit inside a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)c.getLayoutParams();

        Map groupExpandedState = (Map)this.expandedStates.get(Integer.valueOf(groupPosition));
        Boolean expanded = null;

        if (groupExpandedState != null) {
            expanded = (Boolean)groupExpandedState.get(Integer.valueOf(childPosition));
        }
        boolean shouldBeShown = expanded != null ? expanded.booleanValue() : false;

        if (shouldBeShown) {
            c.setVisibility(View.VISIBLE);
            lp.bottomMargin = 0;
        } else {
            c.setVisibility(View.GONE);

            int height = ((Integer)((Map)this.childHeights.get(Integer.valueOf(groupPosition))).get(Integer.valueOf(childPosition))).intValue();

            // A cached height of 120 gives bottomMargin -120, the same margin a collapse animation
            // leaves behind.
            lp.bottomMargin = (0 - height);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        View child = createChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        setupChild(child, groupPosition, childPosition);
        return child;
    }


}
