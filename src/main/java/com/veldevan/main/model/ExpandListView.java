/*
 * Extends an expandable list with pull-down refresh through a header row and pull-up load-more
 * through a footer row. Touch moves grow the header's visible height or the footer's bottom
 * margin. On release, passing refreshHeight or loadMoreThreshold sets refreshing or footerLoading
 * and calls the ExpandActionListener. A Scroller then animates the row back, applied frame by
 * frame in computeScroll. setup supplies the listener and the LocalCache key for the last refresh
 * time. finishRefresh, finishLoadMore or stopLoading clear the busy flags after a request and
 * re-enable both gestures.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.veldevan.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ExpandActionListener;
import unnamed.ExpandListViewClickListener;
import unnamed.ExpandListViewScrollTask;
import unnamed.LabelTable;
import unnamed.ListHeightLayoutListener;
import unnamed.LocalCache;
import unnamed.OnListScrollListener;

/**
 * 可下拉刷新的可展开列表
 */
public class ExpandListView extends ExpandableListView implements OnScrollListener {
    /**
     * Raw Y of the previous touch event; -1 means no gesture is in progress, so the next event
     * seeds it instead of producing a delta measured from -1.
     */
    private float lastY = -1;
    private Scroller scroller;
    private OnScrollListener scrollListener;
    private ExpandActionListener expandActionListener;
    /**
     * Values for scrollTarget: they tell computeScroll whether the Scroller's current Y goes to
     * the header's visible height or to the footer's bottom margin.
     */
    private static final int SCROLLTOP = 0;
    private static final int SCROLLBOTTOM = 1;
    /**
     * Cleared while a request started by a gesture is outstanding, so a new pull cannot start
     * another; finishRefresh and finishLoadMore set it back to true.
     */
    private boolean refreshEnabled = true;
    // -- header view
    private XListViewHeader header;
    private RelativeLayout headerContent;
    private TextView headerText;
    /**
     * Header height that must be reached to trigger a refresh; it stays 0 until setRefreshHeight
     * is called.
     */
    private int refreshHeight;
    private boolean refreshing = false;
    // -- footer view
    private XListViewFooter footer;
    /**
     * Starts false, so a release over the footer loads nothing until setLoadMoreEnabled(true, ...)
     * or a finish call sets it.
     */
    private boolean loadMoreEnabled;
    private boolean footerLoading;// 正在加载中
    private boolean footerAdded = false;

    // 该阈值是指当列表往下拉超过该高度值（即用户往上滑时当列表上方超过该高度值的内容已经不可见）时，触发加载更多事件（如果允许的话）
    private int loadMoreThreshold = 50;

    // footer 是否开放，外部可手动关闭
    private boolean footerEnabled = true;

    /**
     * Last count reported by onScroll, which counts header and footer rows; onTouchEvent compares
     * getLastVisiblePosition with totalItemCount - 1 to know the list end is on screen.
     */
    private int totalItemCount;

    private int scrollTarget;

    /**
     * Key under which the last refresh time is saved; empty until setup sets it.
     */
    private String cacheKey = "";
    private String lastUpdateTime = "";

    // scroller
    private Handler handler = new Handler();
    /**
     * stopLoading posts this 100 ms later, removing any pending copy first so repeated calls leave
     * only one run queued.
     */
    private Runnable scrollTask = new ExpandListViewScrollTask(this);

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // xlistview need the scroll event, and it will dispatch the event to
        // user's listener (as a proxy).
        super.setOnScrollListener(this);
        // init header view
        header = new XListViewHeader(context);
        headerContent = (RelativeLayout) header.findViewById(R.id.xlistview_header_content);
        headerText = (TextView) header.findViewById(R.id.xlistview_header_text);
        // Added first, with no data and not selectable, so the header sits at position 0;
        // onTouchEvent relies on getFirstVisiblePosition() == 0 meaning the header can be shown.
        addHeaderView(header, null, false);

        // init footer view
        footer = new XListViewFooter(context);

        // init header height
        header.getViewTreeObserver().addOnGlobalLayoutListener(new ListHeightLayoutListener(this));
    }

    /**
     * Overload for the expandable adapter type; the footer is added before delegating, so it is in
     * place when the adapter is set.
     */
    public void setAdapter(BaseExpandableListAdapter adapter) {
        // make sure XListViewFooter is the last footer view, and only add once.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footer);
        }
        super.setAdapter(adapter);
    }

    /**
     * 完成一次刷新，记录并显示更新时间
     */
    public void finishRefresh() {
        // Does nothing unless a refresh is running. Because refreshing is cleared before
        // resetHeader, the header animates to 0. The new time, formatted to the minute, is saved
        // under cacheKey and shown.
        if (refreshing) {
            refreshing = false;
            refreshEnabled = true;
            loadMoreEnabled = true;
            resetHeader();
            lastUpdateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
            LocalCache.getInstance().saveString(cacheKey, lastUpdateTime);
            setHeaderText(lastUpdateTime);
        }
    }

    /**
     * Sets the text and also makes the text view and the update arrow visible.
     */
    public void setHeaderText(String text) {
        headerText.setText(text);
        headerText.setVisibility(View.VISIBLE);
        header.findViewById(R.id.xlistview_header_update_arrow).setVisibility(View.VISIBLE);
    }

    /**
     * Stores the listener, trims the key and reads the saved time. If nothing is saved, it writes
     * the current lastUpdateTime, which is empty unless a refresh has already finished. Otherwise
     * it shows the saved time in the header.
     */
    public void setup(ExpandActionListener expandListener, String key) {
        expandActionListener = expandListener;


        cacheKey = key;
        // The cache gets the application context before the first read below.
        LocalCache.getInstance().setContext(LabelTable.appContext);

        cacheKey = cacheKey.trim();
        String savedTime = LocalCache.getInstance().getString(cacheKey);
        if(TextUtils.isEmpty(savedTime) ){

            LocalCache.getInstance().saveString(cacheKey, lastUpdateTime);

        }else {

            lastUpdateTime = savedTime;
            setHeaderText(lastUpdateTime);
        }
    }

    public void setFooterEnabled(boolean enable) {
        footerEnabled = enable;
    }

    /**
     * footerEnabled follows enabled, so a disabled footer also ignores pull-up drags. Disabling
     * hides the footer or, when isRender is true, shows the no-more state. Either way it removes
     * the click listener. Enabling clears footerLoading, sets state 0 and makes the footer
     * clickable.
     */
    public void setLoadMoreEnabled(boolean enabled, boolean isRender) {
        loadMoreEnabled = enabled;
        setFooterEnabled(enabled);
        // 改变footer状态
        if (!loadMoreEnabled) {
            // 非自动加载更多模式：手动点击查看更多
            if (!isRender) {
                    footer.hide();
                    footer.setOnClickListener(null);
            } else {
                    footer.showNoMore(isRender);
                    footer.setOnClickListener(null);
            }
        } else {
            // 自动加载更多模式
            footerLoading = false;
            footer.show();
            footer.setState(0);
            footer.setOnClickListener(new ExpandListViewClickListener(this));
        }
    }

    /**
     * 完成一次加载更多，更新footer状态
     */
    public void finishLoadMore() {
        // Only acts while footerLoading is set, mirroring finishRefresh; state 0 is the same idle
        // state setLoadMoreEnabled(true) uses.
        if (footerLoading) {
            footerLoading = false;
            refreshEnabled = true;
            loadMoreEnabled = true;
            footer.setState(0);
        }
    }

    /**
     * Ends both operations, then collapses the header at once. hideHeader aborts the Scroller, so
     * the reset animation finishRefresh just started cannot reopen the header on the next frame.
     */
    public void stopLoading() {
        finishLoadMore();
        finishRefresh();
        hideHeader();
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, 100);
    }

    /**
     * Runs on each redraw while the Scroller is active. postInvalidate asks for the next frame
     * until computeScrollOffset returns false. Header listeners are told about each step.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == SCROLLTOP) {
                header.setVisibleHeight(scroller.getCurrY());
            } else {
                footer.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            notifyScrollListener();
        }
        super.computeScroll();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Cached for the list-end checks in onTouchEvent.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when a gesture's first event is not ACTION_DOWN, so the first move is not
        // measured from -1.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive deltaY means the finger moved down since the last event.
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header moves only at the top of the list, when it is already open or the
                // finger moves down. Dividing by 1.6 makes it trail the finger: a 32 px drag adds
                // 20 px.
                if (getFirstVisiblePosition() == 0 && (header.getVisibleHeight() > 0 || deltaY > 0)) {
                    // the first item is showing, header has shown or pull down.
                    moveHeader(deltaY / 1.6f);
                    notifyScrollListener();
                } else if (footerEnabled && getLastVisiblePosition() == totalItemCount - 1 && (footer.getBottomMargin() > 0 || deltaY < 0)) {
                    // the last item is showing, footer has shown or pull up.
                    moveFooter(-deltaY / 1.6f);
                }
                break;
            // Any other action, such as ACTION_UP or ACTION_CANCEL, ends the gesture. lastY is
            // cleared and a refresh or load-more may start.
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // invoke refresh
                    if (refreshEnabled && header.getVisibleHeight() >= refreshHeight) {
                        // A release with the header at least refreshHeight tall starts a refresh.
                        // refreshEnabled is cleared only when a listener exists to receive
                        // onScrollEnd.
                        refreshing = true;
                        header.setState(2);
                        if (expandActionListener != null) {
                            expandActionListener.onScrollEnd();
                            refreshEnabled = false;
                        }
                    }
                    // Runs whether or not a refresh started: while refreshing the header settles
                    // to refreshHeight, otherwise it closes.
                    resetHeader();
                } else if (getLastVisiblePosition() == totalItemCount - 1) {
                    // invoke load more.
                    if (loadMoreEnabled && footer.getBottomMargin() > loadMoreThreshold) {
                        // The footer must be pulled strictly past loadMoreThreshold here.
                        startLoadMore();
                    }
                    resetFooter();
                }
                break;
        }
        // The event is always passed on, so normal list scrolling continues during header and
        // footer drags.
        return super.onTouchEvent(ev);
    }

    /**
     * The int cast drops fractions, so a scaled step of 0.9 px adds nothing. The header state
     * switches between 1 (at or past refreshHeight) and 0 only while refresh is allowed and not
     * running.
     */
    private void moveHeader(float deltaY) {
        header.setVisibleHeight((int) deltaY + header.getVisibleHeight());
        if (refreshEnabled && !refreshing) {
            if (header.getVisibleHeight() >= refreshHeight) {
                header.setState(1);
            } else {
                header.setState(0);
            }
        }
        setSelection(0); // scroll to top each time
    }

    /**
     * The caller negates deltaY, so moving the finger up increases the margin. The footer state
     * switches at loadMoreThreshold only while load-more is on and idle.
     */
    private void moveFooter(float deltaY) {
        int bottomMargin = footer.getBottomMargin() + (int) deltaY;
        if (loadMoreEnabled && !footerLoading) {
            if (bottomMargin >= loadMoreThreshold) {
                footer.setState(1);
            } else {
                footer.setState(0);
            }
        }
        footer.setBottomMargin(bottomMargin);
    }

    /**
     * Collapses without animation; setFinalY(0) before abortAnimation leaves the Scroller at 0 and
     * finished.
     */
    private void hideHeader() {
        scrollTarget = SCROLLTOP;
        header.setVisibleHeight(0);
        scroller.setFinalY(0);
        scroller.abortAnimation();
        invalidate();
    }

    /**
     * A refreshing header taller than refreshHeight settles to refreshHeight, and a non-refreshing
     * one closes to 0. A refreshing header at or below refreshHeight is left as is. Example:
     * height 180, refreshHeight 120 while refreshing scrolls by -60 over 400 ms.
     */
    private void resetHeader() {
        int height = header.getVisibleHeight();
        if (height == 0)
            return;

        if (!refreshing ||
                height > refreshHeight) {
            int finalHeight = (refreshing && height > refreshHeight) ?
                    refreshHeight : 0;
            scrollTarget = SCROLLTOP;
            scroller.startScroll(0, height, 0, finalHeight - height, 400);
            invalidate();
        }
    }

    /**
     * Sets footerLoading and footer state 2, then calls onReset. Both gestures stay disabled until
     * finishLoadMore, but only when a listener exists.
     */
    private void startLoadMore() {
        if (loadMoreEnabled) {
            footerLoading = true;
            footer.setState(2);
            if (expandActionListener != null) {
                expandActionListener.onReset();
                refreshEnabled = false;
                loadMoreEnabled = false;
            }
        }
    }

    /**
     * Animates the margin back to 0 over 400 ms; a closed footer needs nothing.
     */
    private void resetFooter() {
        int bottomMargin = footer.getBottomMargin();
        if (bottomMargin > 0) {
            scrollTarget = SCROLLBOTTOM;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
            invalidate();
        }
    }

    /**
     * Only an OnListScrollListener receives header-movement callbacks; other listeners get just
     * the forwarded list scroll events.
     */
    private void notifyScrollListener() {
        if (scrollListener instanceof OnListScrollListener) {
            ((OnListScrollListener) scrollListener).onScrollHeader(this);
        }
    }

    /**
     * Stores the listener instead of registering it, because the view itself stays registered with
     * the base class from init and forwards each event.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    // accessors used by the helper listeners of this view
    public static int setRefreshHeight(ExpandListView view, int refreshHeight) {
        view.refreshHeight = refreshHeight;
        return refreshHeight;
    }

    public static RelativeLayout getHeaderContent(ExpandListView view) {
        return view.headerContent;
    }

    public static void pullHeader(ExpandListView view, float deltaY) {
        view.moveHeader(deltaY);
    }

    /**
     * finishRefresh acts only when this flag is true, so setting it here decides whether the next
     * finish records a time.
     */
    public static boolean setRefreshing(ExpandListView view, boolean refreshing) {
        view.refreshing = refreshing;
        return refreshing;
    }

    /**
     * Same guard as a pull: nothing happens while loadMoreEnabled is false.
     */
    public static void loadMore(ExpandListView view) {
        view.startLoadMore();
    }

    public static boolean setRefreshEnabled(ExpandListView view, boolean refreshEnabled) {
        view.refreshEnabled = refreshEnabled;
        return refreshEnabled;
    }

    public static Handler getScrollHandler(ExpandListView view) {
        return view.handler;
    }

    public static void dispatchHeaderScroll(ExpandListView view) {
        view.notifyScrollListener();
    }

    public static boolean isRefreshEnabled(ExpandListView view) {
        return view.refreshEnabled;
    }

    public static XListViewHeader getHeader(ExpandListView view) {
        return view.header;
    }

    public static int getRefreshHeight(ExpandListView view) {
        return view.refreshHeight;
    }

    public static ExpandActionListener getExpandActionListener(ExpandListView view) {
        return view.expandActionListener;
    }

    public static Runnable getScrollTask(ExpandListView view) {
        return view.scrollTask;
    }
}
