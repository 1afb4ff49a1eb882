/*
 * A list that grows a header when pulled down at the top and a footer margin when pulled up at the
 * bottom. Each touch delta is divided by 1.8. Releasing past the header height starts a refresh,
 * and releasing past 50 px starts a load-more, both reported to an `OnRefreshListener`. One
 * `Scroller` animates whichever part `scrollBack` names back into place through `computeScroll`.
 * When a scroll comes to rest on the last row, a posted `ListAutoScrollRunnable` can also pull the
 * footer out and load more, through the static accessors. The time of the last refresh is stored
 * in `LocalCache` under `className + tabName` and shown in the header.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.veldevan.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ListAutoScrollRunnable;
import unnamed.ListFooterClickListener;
import unnamed.ListGestureListener;
import unnamed.ListRefreshHandler;
import unnamed.ListScrollListener;
import unnamed.LocalCache;
import unnamed.OnRefreshListener;

/**
 * 下拉刷新、上拉（或滚到底部自动）加载更多的列表。
 * 上次更新时间按 className + tabName 存在 LocalCache 中，显示在头部。
 */
public class XListView extends ListView implements OnScrollListener {
    /**
     * Values of `scrollBack`, telling `computeScroll` whether to drive the header height or the
     * footer margin.
     */
    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    // 上拉超过该距离（px）松开即加载更多
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Touch deltas are divided by this, so a 90 px finger move grows the header or footer by 50
     * px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * -1 means no baseline for the current gesture yet.
     */
    private float lastY = -1;
    private Scroller scroller;
    private OnScrollListener scrollListener;
    private OnRefreshListener refreshListener;
    private GestureDetector gestureDetector;

    // -- header view
    private XListViewHeader header;
    private RelativeLayout headerContent;
    private TextView headerTimeView;
    private View headerTimeLabel;
    /**
     * Height of the header content after its first layout; 0 until then.
     */
    private int headerHeight;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing = false;

    // -- footer view
    private XListViewFooter footer;
    private boolean enablePullLoad;
    private boolean pullLoading;
    private boolean footerAdded = false;

    /**
     * Total rows reported by `onScroll`, compared with `getLastVisiblePosition` to tell that the
     * last row is on screen.
     */
    private int totalItemCount;
    private int scrollBack;

    // 上次更新时间的缓存键与内容
    private String className = "";
    private String tabName = "";
    private String cachedContent = "";
    private ListRefreshHandler refreshHandler;

    // 滚到底部后自动拉出 footer 并加载更多
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable scrollRunnable;
    /**
     * Pixels the footer grows per auto-load step.
     */
    private float scrollDistance;
    /**
     * True while an auto-load run is posted or running, so the idle-state check does not post a
     * second one.
     */
    private boolean loading;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Decelerating, so the header and footer slow down as they settle.
        scroller = new Scroller(context, new DecelerateInterpolator());
        // 滚动事件先经过本列表，再转给使用者的监听
        super.setOnScrollListener(this);
        gestureDetector = new GestureDetector(context, new ListGestureListener(this));
        refreshHandler = new ListRefreshHandler(this);
        scrollRunnable = new ListAutoScrollRunnable(this);

        header = new XListViewHeader(context);
        headerContent = (RelativeLayout) header.findViewById(R.id.xlistview_header_content);
        headerTimeView = (TextView) header.findViewById(R.id.xlistview_header_text);
        headerTimeLabel = header.findViewById(R.id.xlistview_header_update_arrow);
        // The refresh header is the first header and cannot be selected.
        addHeaderView(header, null, false);

        footer = new XListViewFooter(context);

        // Runs once, after the first layout, to record the header content height and then
        // unregister.
        header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = headerContent.getHeight();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // footer 只加一次，且是最后一个 footer
        if (!footerAdded) {
            footerAdded = true;
            // Adding the footer before the adapter is set puts it in the list's wrapped adapter.
            // Later `setAdapter` calls do not add it again.
            addFooterView(footer);
        }
        super.setAdapter(adapter);
    }

    /**
     * 设置刷新监听，以及上次更新时间的缓存键（className + tabName）。
     */
    public void setRefreshListener(OnRefreshListener listener, String className, String tabName) {
        refreshListener = listener;
        setUpdateTimeKey(className, tabName);
    }

    /**
     * 换一个缓存键并显示它的上次更新时间。
     */
    public void setUpdateTimeKey(String className, String tabName) {
        // The keys are not applied here. They travel in a message `Bundle` to `refreshHandler`,
        // which handles them later from its queue.
        Message msg = refreshHandler.obtainMessage(301);
        Bundle data = new Bundle();
        data.putString("className", className);
        data.putString("tabName", tabName);
        msg.setData(data);
        refreshHandler.sendMessage(msg);
    }

    /**
     * 头部放入一个额外的视图（如广告栏），位于下拉刷新头部之下。
     */
    public void setHeaderContent(View view) {
        addHeaderView(view);
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        // Invisible, not gone, so the content keeps its layout space while pulls no longer change
        // its state.
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 开关加载更多。关闭时 isRender 为 true 则显示“没有更多”，否则隐藏 footer。
     */
    public void setPullLoadEnable(boolean enable, boolean isRender) {
        enablePullLoad = enable;
        if (!enablePullLoad) {
            footer.showNoMore(isRender);
            footer.setOnClickListener(null);
        } else {
            // Turning load-more back on also clears any load left marked as running, and makes the
            // footer clickable.
            pullLoading = false;
            footer.show();
            footer.setState(XListViewFooter.STATE_NORMAL);
            footer.setOnClickListener(new ListFooterClickListener(this));
        }
    }

    /**
     * 显示头部的刷新状态并通知监听者刷新。
     */
    public void startRefresh() {
        pullRefreshing = true;
        header.setState(XListViewHeader.STATE_REFRESHING);
        // Before the first layout `headerHeight` is 0, so 60 dp is used instead.
        header.setVisibleHeight(headerHeight > 0 ? headerHeight
                : (int) (60 * getResources().getDisplayMetrics().density));
        // Jumps to the top so the refreshing header is in view.
        setSelection(0);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * 完成一次刷新：收起头部，记录并显示更新时间。
     */
    public void stopRefresh() {
        if (pullRefreshing) {
            pullRefreshing = false;
            header.setState(XListViewHeader.STATE_NORMAL);
            resetHeaderHeight();
            if (!TextUtils.isEmpty(className)) {
                // The refresh time is stored only when a key is set. The key joins the two names,
                // so "News" and "hot" give "Newshot".
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis()));
                LocalCache.getInstance().saveString(className + tabName, time);
                // An empty message then goes to `refreshHandler` from its queue.
                refreshHandler.sendEmptyMessage(300);
            }
        }
    }

    /**
     * 完成一次加载更多。
     */
    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footer.setState(XListViewFooter.STATE_NORMAL);
            resetFooterHeight();
        }
    }

    /**
     * 停止自动加载更多的滚动。
     */
    public void stopScroll() {
        // Cancels a pending auto-load run and hides the footer margin.
        handler.removeCallbacks(scrollRunnable);
        loading = false;
        resetFooterHeight();
    }

    /**
     * 在头部显示上次更新时间；null 或空串时隐藏。
     */
    public void showContent(String text) {
        if (TextUtils.isEmpty(text)) {
            headerTimeView.setText("");
            headerTimeView.setVisibility(View.GONE);
            headerTimeLabel.setVisibility(View.GONE);
        } else {
            headerTimeView.setText(text);
            headerTimeView.setVisibility(View.VISIBLE);
            headerTimeLabel.setVisibility(View.VISIBLE);
        }
    }

    public void loadFromCache(String className, String tabName) {
        String text = LocalCache.getInstance().getString(className + tabName);
        // A missing value is kept as "" but still hides the time row.
        cachedContent = text == null ? "" : text;
        showContent(text);
    }

    private void invokeOnScrolling() {
        // Only a `ListScrollListener` hears about header and footer movement; other scroll
        // listeners get just the usual callbacks.
        if (scrollListener instanceof ListScrollListener) {
            ((ListScrollListener) scrollListener).onScrollItem(this);
        }
    }

    private void updateHeaderHeight(float delta) {
        // Adds the delta to the visible height. While refreshing the state label is left alone.
        header.setVisibleHeight((int) delta + header.getVisibleHeight());
        if (enablePullRefresh && !pullRefreshing) {
            if (header.getVisibleHeight() > headerHeight) {
                header.setState(XListViewHeader.STATE_READY);
            } else {
                header.setState(XListViewHeader.STATE_NORMAL);
            }
        }
        // Keeps the list at its top so the growing header stays in view.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = header.getVisibleHeight();
        // A hidden header needs no animation.
        if (height == 0)
            return;
        // 正在刷新且头部未完全显示时不动
        if (pullRefreshing && height <= headerHeight) {
            return;
        }
        int finalHeight = 0;
        // While refreshing, a header pulled past its full height settles back to that height, for
        // example 150 to 100; otherwise it collapses to 0.
        if (pullRefreshing && height > headerHeight) {
            finalHeight = headerHeight;
        }
        scrollBack = SCROLLBACK_HEADER;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // The footer grows through its bottom margin. Past 50 px it shows "ready" unless a load is
        // running.
        int height = footer.getBottomMargin() + (int) delta;
        if (enablePullLoad && !pullLoading) {
            if (height > PULL_LOAD_MORE_DELTA) {
                footer.setState(XListViewFooter.STATE_READY);
            } else {
                footer.setState(XListViewFooter.STATE_NORMAL);
            }
        }
        footer.setBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = footer.getBottomMargin();
        // Only a margin above 0 is animated back to 0.
        if (bottomMargin > 0) {
            scrollBack = SCROLLBACK_FOOTER;
            scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startLoadMore() {
        // Prevents a second load while one is running or while load-more is off.
        if (enablePullLoad && !pullLoading) {
            pullLoading = true;
            footer.setState(XListViewFooter.STATE_LOADING);
            if (refreshListener != null) {
                refreshListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 横向为主的滑动不拦截，留给头部里的子视图
        boolean vertical = gestureDetector.onTouchEvent(ev);
        // The down event is always handled normally, so the list keeps a touch baseline. Later
        // events are intercepted only when the gesture detector returned true.
        return super.onInterceptTouchEvent(ev)
                && (ev.getAction() == MotionEvent.ACTION_DOWN || vertical);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture whose down event was taken elsewhere starts its baseline at the first event
        // seen.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used, so the header changing size does not distort the delta. A
                // positive delta means the finger moves down.
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header is checked first. A move at the top that reveals the header never
                // grows the footer in the same step.
                if (enablePullRefresh && getFirstVisiblePosition() == 0
                        && (header.getVisibleHeight() > 0 || deltaY > 0)) {
                    // 第一项可见，头部已露出或正在下拉
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                    invokeOnScrolling();
                } else if (enablePullLoad && getLastVisiblePosition() == totalItemCount - 1
                        && (footer.getBottomMargin() > 0 || deltaY < 0)) {
                    // 最后一项可见，footer 已露出或正在上拉
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the pull and clears the baseline.
                lastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing past the full header height starts a refresh here.
                    // `resetHeaderHeight` then settles the header at its full height rather than
                    // 0.
                    if (enablePullRefresh && !pullRefreshing && header.getVisibleHeight() > headerHeight) {
                        pullRefreshing = true;
                        header.setState(XListViewHeader.STATE_REFRESHING);
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == totalItemCount - 1) {
                    // Releasing the footer more than 50 px out starts a load, and the margin then
                    // slides back to 0.
                    if (enablePullLoad && footer.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The event still goes to the list, so normal scrolling goes on alongside the pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame applies its position to the part named by
        // `scrollBack`. `postInvalidate` asks for another frame.
        if (scroller.computeScrollOffset()) {
            if (scrollBack == SCROLLBACK_HEADER) {
                header.setVisibleHeight(scroller.getCurrY());
            } else {
                footer.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            invokeOnScrolling();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stores the outside listener only; the list stays registered with the parent class.
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 停在最后一项时自动拉出 footer 加载更多
        if (scrollState == SCROLL_STATE_IDLE && enablePullLoad && !pullLoading && !loading
                && refreshListener != null && getAdapter() != null
                && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == totalItemCount - 1) {
            loading = true;
            handler.post(scrollRunnable);
        }
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Kept for the last-row checks in the touch and idle handlers.
        this.totalItemCount = totalItemCount;
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    // accessors used by the helper classes of this view
    public static String getClassName(XListView view) {
        return view.className;
    }

    public static String setClassName(XListView view, String className) {
        view.className = className;
        return className;
    }

    public static String getTabName(XListView view) {
        return view.tabName;
    }

    public static String setTabName(XListView view, String tabName) {
        view.tabName = tabName;
        return tabName;
    }

    public static String getCachedContent(XListView view) {
        return view.cachedContent;
    }

    public static String setCachedContent(XListView view, String content) {
        view.cachedContent = content;
        return content;
    }

    public static Handler getHandler(XListView view) {
        return view.handler;
    }

    public static Runnable getScrollRunnable(XListView view) {
        return view.scrollRunnable;
    }

    /**
     * Sets the per-step footer growth used by `updateScrollState`, and returns it for chaining.
     */
    public static float setScrollDistance(XListView view, float distance) {
        view.scrollDistance = distance;
        return distance;
    }

    /**
     * 按 setScrollDistance 的距离把 footer 再拉出一步。
     */
    public static void updateScrollState(XListView view) {
        view.updateFooterHeight(view.scrollDistance);
        view.invokeOnScrolling();
    }

    /**
     * 是否开放了加载更多。
     */
    public static boolean isAutoScrolling(XListView view) {
        return view.enablePullLoad;
    }

    /**
     * 标记正在加载更多。
     */
    public static boolean setAutoScrolling(XListView view, boolean pullLoading) {
        // The flag is set directly, without the footer state change or listener call that
        // `startLoadMore` makes.
        view.pullLoading = pullLoading;
        return pullLoading;
    }

    public static XListViewFooter getScrollHelper(XListView view) {
        return view.footer;
    }

    public static int getScrollThreshold(XListView view) {
        // The same 50 px threshold that touch release uses.
        return PULL_LOAD_MORE_DELTA;
    }

    public static OnRefreshListener getLoadMoreListener(XListView view) {
        return view.refreshListener;
    }

    /**
     * 标记自动加载的滚动是否在进行。
     */
    public static boolean setLoading(XListView view, boolean loading) {
        view.loading = loading;
        return loading;
    }

    public static void loadMore(XListView view) {
        view.startLoadMore();
    }
}
