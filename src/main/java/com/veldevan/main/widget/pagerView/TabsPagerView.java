/*
 * Vertical layout with a row of tab headers above a ViewPager, both filled from one
 * TabsPagerAdapter. setAdapter stores the adapter, and rebuildTabs recreates one weighted header
 * cell per adapter page, adds each page's createView output, and gives the cell a click listener
 * carrying its index. selectTabAt tells the page at an index to show and every other page to hide.
 * rebuildTabs selects index 0 and then installs page-change and touch listeners on the pager.
 * Offset, auto-scroll and scroll-enabled fields, plus static accessors, expose state to code
 * outside the class.
 */
package com.veldevan.main.widget.pagerView;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import unnamed.TabClickListener;
import unnamed.TabPage;
import unnamed.TabsPagerAdapter;
import unnamed.TabsPagerPageListener;
import unnamed.TabsTouchListener;

public class TabsPagerView extends LinearLayout {

    private boolean autoScroll;
    private float offset;
    private boolean scrollEnabled = true;
    /**
     * Handed out through getPageChangeListener; it is not installed on the pager here, which gets
     * a TabsPagerPageListener instead.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    private LinearLayout tabContainer;
    private ViewPager pager;

    private TabsPagerAdapter adapter;
    /**
     * Pages in adapter order, where index k matches header cell k; null entries are skipped when
     * selecting.
     */
    private TabPage[] tabViews;

    public TabsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static float setOffset(TabsPagerView view, float f) {
        view.offset = f;
        return f;
    }

    public static ViewPager.OnPageChangeListener getPageChangeListener(TabsPagerView tabsview) {
        return tabsview.pageChangeListener;
    }

    /**
     * Calls onShow on the page at i and onHide on every other non-null page, so an i outside the
     * range hides them all.
     */
    private void selectTabAt(int i) {
        for (int k = tabViews.length, j = 0; j < k; j++)
            if (tabViews[j] != null)
                if (j == i)
                    tabViews[j].onShow();
                else
                    tabViews[j].onHide();

    }

    public static void selectTab(TabsPagerView view, int i) {
        view.selectTabAt(i);
    }

    public static boolean setScrollEnabledFlag(TabsPagerView view, boolean flag) {
        view.scrollEnabled = flag;
        return flag;
    }

    public static boolean isAutoScroll(TabsPagerView view) {
        return view.autoScroll;
    }

    public static float getOffset(TabsPagerView view) {
        return view.offset;
    }

    public static ViewPager getPager(TabsPagerView view) {
        return view.pager;
    }

    /**
     * Needs init to have run and an adapter to be set, since it reads adapter.getCount(). Old
     * headers and pager views are removed first so that repeated calls don't stack cells.
     */
    private void rebuildTabs() {
        tabContainer.removeAllViews();
        pager.removeAllViews();

        int i = adapter.getCount();
        tabViews = new TabPage[i];
        for (int k = 0; k < i; k++) {
            LinearLayout wrapperLayout = new LinearLayout(getContext());
            android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each cell gets weight 1 so that the cells share the header row.
            lp.weight = 1.0F;
            wrapperLayout.setGravity(Gravity.CENTER);
            tabViews[k] = adapter.getPage(k);
            wrapperLayout.addView(tabViews[k].createView());
            wrapperLayout.setOnClickListener(new TabClickListener(this, k, null));
            tabContainer.addView(wrapperLayout, lp);
        }

        selectTabAt(0);
        // setOnPageChangeListener replaces any earlier listener, so only the newest
        // TabsPagerPageListener receives page changes.
        pager.setOnPageChangeListener(new TabsPagerPageListener(this));
        pager.setOnTouchListener(new TabsTouchListener(this));
        pager.setAdapter(adapter);
    }

    public static TabsPagerAdapter getAdapter(TabsPagerView view) {
        return view.adapter;
    }

    public static void refreshTabs(TabsPagerView view) {
        view.rebuildTabs();
    }

    /**
     * A null adapter is ignored, and the current tabs stay in place.
     */
    public void setAdapter(TabsPagerAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            rebuildTabs();
        }
    }

    public void setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setAutoScroll(boolean isAutoScroll) {
        this.autoScroll = isAutoScroll;
    }

    public void setScrollState(boolean isScrollEnabled, float f) {
        this.scrollEnabled = isScrollEnabled;
        this.offset = f;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    /**
     * Runs from the constructor. It adds the header row at wrap-content height first and the pager
     * second with weight 1, so the pager takes the remaining height. Calling it again adds another
     * row and pager.
     */
    public void init() {
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);

        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        pager = new ViewPager(getContext());
        android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
        lp.weight = 1.0F;
        addView(pager, lp);
    }


    /**
     * Reads the index straight from the pager instead of from any state kept in this class.
     */
    public int getCurrentItem() {
        return pager.getCurrentItem();
    }
}
