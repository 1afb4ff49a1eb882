/*
 * Abstract list adapter whose rows each have a header view and a collapsible body view, with at
 * most one position tracked as the expanded one. getView lets the subclass build the row through
 * createItemView. setupItem then finds the two child views by the ids that getItemInfo supplies,
 * measures the body and binds it. Binding records each body's first measured height, uses it to
 * hide a collapsed body as GONE with a negative bottom margin, and attaches a click listener to
 * the header. expandedPosition and the expandedPositions bit set hold the expand state, and
 * SavedState writes both to a Parcel and reads them back in the same order.
 */
package com.veldevan.main.widget.expandableList;

import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.BitSet;

import unnamed.ExpandCollapseAnimation;
import unnamed.SavedStateCreator;
import unnamed.TabbarClickListener;
import unnamed.TabbarCollapseAnimationListener;
import unnamed.TabbarExpandAnimationListener;
import unnamed.WheelContainer;

public abstract class TabbarListViewAdapter extends BaseAdapter {
    /**
     * Body view currently showing the expanded row; bindItem clears it once that view is rebound
     * to another position.
     */
    private View expandedView = null;
    /**
     * -1 means no row is expanded; hasExpandedItem and collapse both test this sentinel.
     */
    private int expandedPosition = -1;
    /**
     * Body height per position, recorded once from the first measure in bindItem; the capacity of
     * 10 only sizes the initial storage.
     */
    private final SparseIntArray itemHeights = new SparseIntArray(10);
    /**
     * Length of every expand and collapse animation started here, in milliseconds as
     * Animation.setDuration takes it.
     */
    private int animationDuration = 330;

    /**
     * One bit per position whose body should be shown; updateItemVisibility reads it on every
     * bind.
     */
    private BitSet expandedPositions = new BitSet();
    private int currentPosition = -1;
    private int lastPosition = -1;

    /**
     * Animates target's height and attaches a collapse listener that receives expanding and
     * position; collapse passes 1 as expanding.
     */
    private void runHeightAnimation(final View target,
                                    final int expanding, final int position) {
        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(target, expanding);
        animation.setDuration(animationDuration);
        target.startAnimation(animation);
        animation.setAnimationListener(new TabbarCollapseAnimationListener(this, expanding, position));
    }

    /**
     * Works like runHeightAnimation but animates tailView and attaches the expand listener, which
     * also receives shouldAnimate.
     */
    private void runExpandAnimation(View view, View tailView, int expanding, int position, boolean shouldAnimate) {
        ExpandCollapseAnimation animation = new ExpandCollapseAnimation(tailView, expanding);
        animation.setDuration(animationDuration);
        tailView.startAnimation(animation);
        animation.setAnimationListener(new TabbarExpandAnimationListener(this, shouldAnimate, position, expanding));
    }

    /**
     * Keeps expandedView pointing at the expanded position's body, tells the WheelContainer which
     * role the row has, sets the body's visibility and wires the header click.
     */
    private void bindItem(View parentView, View headView, View tailView, int position) {
        WheelContainer info = getItemInfo(position);

        // A recycled body that was the expanded view now shows another position, so the reference
        // is dropped; otherwise collapse would animate a view showing a different row.
        if (tailView == expandedView && position != expandedPosition)
            expandedView = null;
        if (position == expandedPosition) {
            expandedView = tailView;
            info.setVisibleCount(position);
        } else {
            info.setCurrentItem(position);
        }
        // Remember the measured height the first time an item is bound
        if (itemHeights.get(position, -1) == -1) {
            itemHeights.put(position, tailView.getMeasuredHeight());
            updateItemVisibility(tailView, position);
        } else {
            updateItemVisibility(tailView, position);
        }
        // A fresh listener on every bind captures this row's current body, info and position
        // rather than those of the view's earlier use.
        headView.setOnClickListener(new TabbarClickListener(this, tailView, info, position, parentView));
    }

    public static void animateItemHeight(TabbarListViewAdapter adapter, View view, int expanding, int position) {
        adapter.runHeightAnimation(view, expanding, position);
    }

    public static void animateItemExpand(TabbarListViewAdapter adapter, View view, View tailView, int expanding, int position, boolean shouldAnimate) {
        adapter.runExpandAnimation(view, tailView, expanding, position, shouldAnimate);
    }

    public static int getExpandedPosition(TabbarListViewAdapter adapter) {
        return adapter.expandedPosition;
    }

    /**
     * Inverse of writeExpandedPositions: reads a count, then that many indices, and sets each one
     * as a bit.
     */
    static BitSet readExpandedPositions(Parcel parcel) {
        int count = parcel.readInt();
        BitSet bitSet = new BitSet();
        for (int i = 0; i < count; ++i)
            bitSet.set(parcel.readInt());
        return bitSet;
    }

    // Writes the number of set bits followed by each set index
    static void writeExpandedPositions(Parcel parcel, BitSet positions) {
        parcel.writeInt(positions.cardinality());
        // Starting at -1 makes the first search begin at bit 0. For example, bits {2, 5} produce
        // the ints 2, 2, 5, and the loop ends when nextSetBit returns -1.
        int j = -1;
        do {
            j = positions.nextSetBit(j + 1);
            if (j == -1)
                break;
            parcel.writeInt(j);
        } while (true);
    }

    /**
     * The layout params must be LinearLayout.LayoutParams, or the cast throws ClassCastException.
     */
    private void updateItemVisibility(View view, int position) {
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) view.getLayoutParams();
        if (expandedPositions.get(position)) {
            view.setVisibility(View.VISIBLE);
            params.bottomMargin = 0;
        } else {
            view.setVisibility(View.GONE);
            params.bottomMargin = 0 - itemHeights.get(position);
        }
    }

    /**
     * Subclass hook returning the row view for position, given the view that getView received for
     * reuse.
     */
    public abstract View createItemView(int position, View view, ViewGroup parent);

    /**
     * Supplies the view ids and callbacks for a row; a null result makes setupItem leave the row
     * unbound.
     */
    public abstract WheelContainer getItemInfo(int position);

    public static View getExpandedView(TabbarListViewAdapter adapter) {
        return adapter.expandedView;
    }

    public static int getCurrentPosition(TabbarListViewAdapter adapter) {
        return adapter.currentPosition;
    }

    public static int setExpandedPosition(TabbarListViewAdapter adapter, int position) {
        adapter.expandedPosition = position;
        return position;
    }

    public static View setExpandedView(TabbarListViewAdapter adapter, View view) {
        adapter.expandedView = view;
        return view;
    }

    public static BitSet getExpandedPositions(TabbarListViewAdapter adapter) {
        return adapter.expandedPositions;
    }

    public static SparseIntArray getItemHeights(TabbarListViewAdapter adapter) {
        return adapter.itemHeights;
    }

    /**
     * The header and body ids come from info.getCurrentItem() and info.getItemCount(). The body is
     * measured before bindItem so that its measured height can be stored.
     */
    public void setupItem(View view, int position) {
        WheelContainer info = getItemInfo(position);
        if (info != null) {
            View titleView = view.findViewById(info.getCurrentItem());
            View childView = view.findViewById(info.getItemCount());
            childView.measure(view.getWidth(), view.getHeight());
            bindItem(view, titleView, childView, position);
        }
    }

    public boolean hasExpandedItem() {
        return expandedPosition != -1;
    }

    /**
     * Animates the body only if a view is still bound to the expanded row, then clears its bit and
     * resets the sentinel. The return value tells the caller whether anything was expanded.
     */
    public boolean collapse() {
        boolean hadExpanded = hasExpandedItem();
        if (hadExpanded) {
            if (expandedView != null)
                runHeightAnimation(expandedView, 1, expandedPosition);
            expandedPositions.set(expandedPosition, false);
            expandedPosition = -1;
        }
        return hadExpanded;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When a lower position follows a higher one, currentPosition steps down by one and stops
        // at -1; otherwise it jumps to the requested position. For example, requests for 5 then 3
        // leave it at 4, and from 0 a lower request gives -1.
        if (lastPosition > position) {
            --currentPosition;
            if (currentPosition < 0)
                currentPosition = -1;
        } else {
            currentPosition = position;
        }
        lastPosition = position;

        View view = createItemView(position, convertView, parent);
        setupItem(view, position);
        return view;
    }

    /**
     * Parcelable snapshot of expandedPosition and expandedPositions for view state saving.
     */
    public static class SavedState extends android.view.View.BaseSavedState
    {

        public static final android.os.Parcelable.Creator CREATOR = new SavedStateCreator();
        public BitSet expandedPositions;
        public int expandedPosition;

        public void writeToParcel(Parcel parcel, int flags)
        {
            super.writeToParcel(parcel, flags);
            // expandedPosition is written first and the bit set second; the Parcel constructor
            // must read them in that order.
            parcel.writeInt(expandedPosition);
            TabbarListViewAdapter.writeExpandedPositions(parcel, expandedPositions);
        }

        private SavedState(Parcel parcel)
        {
            super(parcel);
            // These defaults are overwritten at once by the values read below.
            expandedPositions = null;
            expandedPosition = -1;
            expandedPosition = parcel.readInt();
            expandedPositions = TabbarListViewAdapter.readExpandedPositions(parcel);
        }

        /**
         * The listener argument is not used; construction reads the Parcel exactly as the private
         * constructor does.
         */
        public SavedState(Parcel parcel, TabbarClickListener listener)
        {
            this(parcel);
        }
    }
}
