/*
 * A vertical layout whose header sits hidden above the content and is revealed by scrolling the
 * layout itself to a negative Y while the user pulls down. `onInterceptTouchEvent` starts a drag
 * only when the subclass says the content is at its top and the finger has moved down past the
 * touch slop. `onTouchEvent` then calls `pullEvent`, which moves the layout and switches between
 * `PULL_TO_REFRESH` and `RELEASE_TO_REFRESH` at the header height. On release the layout either
 * enters `REFRESHING` and calls the listener, or slides back. The layout stays in `REFRESHING` and
 * swallows all touches until `onRefreshComplete` is called. Slides are run by a
 * `PullToRefreshAnimator` posted on the main looper, which sets the scroll through
 * `setScrollValue`.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veldevan.main.R;

import unnamed.PullRefreshHeader;
import unnamed.PullToRefreshAnimator;
import unnamed.RefreshCallback;

/**
 * 下拉刷新容器：上方是隐藏的 PullRefreshHeader，下方是可滚动的内容视图。
 * 内容在顶部时下拉露出头部，超过头部高度松开即进入刷新并回调 RefreshCallback。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /**
     * The layout moves half as far as the finger: a 300 px pull scrolls 150 px.
     */
    static final float FRICTION = 2.0f;
    /**
     * `state` always holds one of these three values.
     */
    static final int PULL_TO_REFRESH = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;

    private T refreshableView;
    private PullRefreshHeader headerLayout;
    private int headerHeight;
    private int state = PULL_TO_REFRESH;
    private RefreshCallback refreshListener;

    /**
     * A downward move must exceed this many pixels before a drag starts.
     */
    private int touchSlop;
    private float initialMotionY;
    private float lastMotionY;
    private boolean isBeingDragged = false;

    /**
     * Animation frames are posted on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The slide in progress, stopped before a new one starts so two slides never fight.
     */
    private PullToRefreshAnimator currentAnimator;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 创建被包在里面的可滚动视图。
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 内容是否已在顶部，可以开始下拉。
     */
    protected abstract boolean isReadyForPull();

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = new PullRefreshHeader(context, 0,
                context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label),
                context.getString(R.string.pull_to_refresh_refreshing_label));
        addView(headerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is measured unconstrained right away, so `headerHeight` is known before the
        // first layout. It sets both the negative top padding and the release threshold.
        headerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerLayout.getMeasuredHeight();
        headerLayout.showIdle();

        // The subclass creates its content view here, during the base constructor, before the
        // subclass's own field initializers have run.
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 头部放在可见区域之上
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(RefreshCallback listener) {
        refreshListener = listener;
    }

    /**
     * 进入刷新状态（显示头部与进度）。原本不在刷新时返回 true。
     */
    public final boolean setRefreshing() {
        // Entering refresh this way shows the header but does not call the refresh listener.
        if (state == REFRESHING) {
            return false;
        }
        setRefreshingInternal();
        return true;
    }

    /**
     * 刷新结束，收起头部。
     */
    public final void onRefreshComplete() {
        // This does nothing unless a pull or refresh is in progress. It clears the drag flag so
        // the next gesture starts fresh.
        if (state != PULL_TO_REFRESH) {
            state = PULL_TO_REFRESH;
            isBeingDragged = false;
            headerLayout.showIdle();
            smoothScrollTo(0);
        }
    }

    private void setRefreshingInternal() {
        state = REFRESHING;
        headerLayout.showLoading();
        // Scrolls to the negative header height so the whole header shows above the content.
        smoothScrollTo(-headerHeight);
    }

    /**
     * PullToRefreshAnimator 每一帧设置的滚动值。
     */
    public final void setScrollValue(int value) {
        scrollTo(0, value);
    }

    private void smoothScrollTo(int y) {
        // Stops the previous slide even when the target is already reached, in which case no new
        // slide is started.
        if (currentAnimator != null) {
            currentAnimator.stop();
        }
        if (getScrollY() != y) {
            currentAnimator = new PullToRefreshAnimator(this, handler, getScrollY(), y);
            handler.post(currentAnimator);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, every event is taken from the child, so the content cannot scroll.
        if (state == REFRESHING) {
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        // Once a drag has started, the rest of the gesture comes here.
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (isReadyForPull()) {
                    float y = event.getY();
                    float dy = y - lastMotionY;
                    // Only downward movement past the slop counts; upward movement never starts a
                    // pull. `initialMotionY` keeps the down point, so the pull distance includes
                    // the slop.
                    if (dy > touchSlop) {
                        lastMotionY = y;
                        isBeingDragged = true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    // The down point is recorded only when the content is at its top; otherwise
                    // earlier values remain.
                    lastMotionY = initialMotionY = event.getY();
                    isBeingDragged = false;
                }
                break;
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (state == REFRESHING) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    // Claiming the down event makes the later moves of this gesture arrive here.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // A release past the threshold refreshes only when a listener is set;
                    // otherwise the header just slides back.
                    if (state == RELEASE_TO_REFRESH && refreshListener != null) {
                        setRefreshingInternal();
                        refreshListener.onRefresh();
                    } else {
                        state = PULL_TO_REFRESH;
                        headerLayout.showIdle();
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        // The pull distance is the down point minus the current point, kept at or below 0 and
        // halved. For example, a down at 100 and current at 340 give −240 / 2 = −120. Moving above
        // the start gives 0.
        int newHeight = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
        setScrollValue(newHeight);
        if (newHeight != 0) {
            // Past the header height the header shows "ready". Coming back to or under it, the
            // state returns to pulling. At 0 the state is left as it is.
            if (state == PULL_TO_REFRESH && headerHeight < Math.abs(newHeight)) {
                state = RELEASE_TO_REFRESH;
                headerLayout.showReady();
            } else if (state == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newHeight)) {
                state = PULL_TO_REFRESH;
                headerLayout.showRelease();
            }
        }
    }
}
