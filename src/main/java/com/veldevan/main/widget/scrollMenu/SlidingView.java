/*
 * ViewGroup that holds a content panel and slides it sideways by scrolling itself, uncovering a
 * left or right menu view that it keeps by reference. A negative scrollX uncovers the left menu,
 * fully open at minus its width; a positive scrollX uncovers the right menu, fully open at its
 * width. Taps and toggles start 500 ms Scroller animations that computeScroll applies frame by
 * frame. Horizontal drags on a fullscreen panel are intercepted and follow the finger within the
 * chosen side's range, and on release they settle open or closed by position and fling speed. The
 * slide listener's refreshPage runs as the left menu is being opened.
 */
package com.veldevan.main.widget.scrollMenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import unnamed.BasePage;
import unnamed.UserCenterPage;

public class SlidingView extends ViewGroup {
    /**
     * Direction of the last horizontal move; true when the finger moved toward smaller x.
     */
    public boolean movingLeft;

    /**
     * This class does not add leftView or rightView as children. setLeftView and setRightView must
     * be called before toggles or touches use them.
     */
    private View leftView;
    private View rightView;

    /**
     * Side picked by the current drag; it chooses how onTouchEvent clamps the scroll.
     */
    private boolean leftPanelVisible;
    private Scroller scroller;
    private boolean touchEnabled = true;
    /**
     * lastX advances during a drag, while lastY keeps the down position for the vertical
     * comparison.
     */
    private float lastX;
    private int touchSlop;
    private float lastY;
    private boolean isDragging;
    /**
     * Drag bounds, both -1 until the first dragging move picks a side. On the left side scrollMin
     * is -leftWidth and scrollMax is 0; on the right side scrollMin holds rightWidth and scrollMax
     * 0, so the clamp swaps their roles.
     */
    private float scrollMax;
    private float scrollMin;
    /**
     * Obtained lazily in onTouchEvent and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private UserCenterPage onSlideListener;
    private BasePage panel;
    private FrameLayout contentLayout;

    public SlidingView(Context context) {
        super(context);
        initViews();
    }

    public SlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SlidingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * contentLayout is the only child added here, and onLayout and onMeasure size only it.
     */
    private void initViews() {
        contentLayout = new FrameLayout(getContext());
        contentLayout.setBackgroundColor(Color.BLACK);

        scroller = new Scroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        super.addView(contentLayout);
    }

    /**
     * A missing view counts as width 0 in the drag and fling math.
     */
    private int getLeftWidth() {
        int i;
        if (leftView == null)
            i = 0;
        else
            i = leftView.getWidth();
        return i;
    }

    private int getRightWidth() {
        int i;
        if (rightView == null)
            i = 0;
        else
            i = rightView.getWidth();
        return i;
    }

    /**
     * Opens the left menu from scrollX 0 or closes it from minus its width; at any other position
     * no scroll starts. Opening also shows leftView and hides rightView. isLeftOpen runs before
     * scrollX has moved, so refreshPage is called unless the call began fully open.
     */
    public void toggleLeft() {
        int i = leftView.getWidth();
        int j = getScrollX();
        if (j == 0) {
            smoothScrollToX(-i);
            leftView.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.INVISIBLE);
        } else if (j == -i) {
            smoothScrollToX(i);
        }
        if (onSlideListener != null) {
            boolean flag = isLeftOpen();
            if (!flag) {
                onSlideListener.refreshPage();
            }
        }
    }


    /**
     * The argument is a distance, not a target: startScroll adds it to the current scrollX, so
     * from -300, passing 300 ends at 0. Nothing moves until computeScroll runs on the redraw that
     * invalidate schedules.
     */
    void smoothScrollToX(int i) {
        int j = getScrollX();
        scroller.startScroll(j, getScrollY(), i, getScrollY(), 500);
        invalidate();
    }

    public void setOnSlideListener(UserCenterPage handler) {
        onSlideListener = handler;
    }

    public void setRightView(View view) {
        rightView = view;
    }

    /**
     * Replaces any earlier panel view inside contentLayout. The touch code also asks panel for
     * isFullscreen, so it must be set before any move event arrives.
     */
    public void setPanel(BasePage container) {
        panel = container;
        if (contentLayout.getChildCount() > 0)
            contentLayout.removeAllViews();
        contentLayout.addView(panel.getView());
    }

    public void setLeftView(View view) {
        leftView = view;
    }

    /**
     * True only at exactly minus the left width; a width of 0, as before layout, counts as closed.
     */
    public boolean isLeftOpen() {
        int i = leftView.getWidth();
        boolean flag;
        if (i == 0)
            flag = false;
        else
            flag = getScrollX() == -i;
        return flag;
    }

    /**
     * Right-side twin of toggleLeft, without the slide listener call.
     */
    public void toggleRight() {
        int i = rightView.getWidth();
        int j = getScrollX();
        if (j == 0) {
            smoothScrollToX(i);
            rightView.setVisibility(View.VISIBLE);
            leftView.setVisibility(View.INVISIBLE);
        } else if (j == i) {
            smoothScrollToX(-i);
        }
    }

    /**
     * Each frame moves to the Scroller's current position and invalidates to request the next
     * frame. Once the Scroller has finished, the child drawing caches turned on during a drag are
     * turned off.
     */
    public void computeScroll() {
        if (!scroller.isFinished()) {
            if (scroller.computeScrollOffset()) {
                int j = getScrollX(), k = getScrollY(),
                        l = scroller.getCurrX(),
                        i1 = scroller.getCurrY();
                if (j != l || k != i1) {
                    scrollTo(l, i1);
                }
                invalidate();
            } else {
                disableDrawingCache();
            }
        } else {
            disableDrawingCache();
        }
    }

    /**
     * Unlike isLeftOpen, this accepts any scrollX at or past the right width.
     */
    public boolean isRightVisible() {
        int i = rightView.getWidth();
        boolean flag;
        if (i == 0)
            flag = false;
        else
            flag = getScrollX() >= i;
        return flag;
    }

    /**
     * Caches every child's drawing while a drag moves it; computeScroll and the release path turn
     * caching off again.
     */
    void enableDrawingCache() {
        int j = getChildCount();
        for (int i = 0; i < j; i++) {
            View v = getChildAt(i);
            v.setDrawingCacheEnabled(true);
        }
    }

    void disableDrawingCache() {
        int j = getChildCount();
        for (int i = 0; i < j; i++) {
            View v = getChildAt(i);
            v.setDrawingCacheEnabled(false);
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Examines events only while the panel sits at scrollX 0; once any menu is even partly
     * showing, it returns true and this view handles all touches. At 0, ACTION_DOWN resets the
     * drag state and is not intercepted. A move is taken over once it passes the touch slop
     * horizontally and exceeds the vertical movement.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = true;
        int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        if (getScrollX() == 0) {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchEnabled = false;
                    lastX = x;
                    lastY = y;
                    isDragging = false;
                    // -1 marks that no side has been chosen yet for the coming drag.
                    scrollMax = -1.0F;
                    scrollMin = -1.0F;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Drags only start on a panel that reports fullscreen.
                    if (panel.isFullscreen()) {
                        float f2 = Math.abs(x - lastX);
                        float f3 = Math.abs(y - lastY);
                        if (f2 > (float) touchSlop
                                && f2 > f3) {
                            isDragging = true;
                            // lastX moves to the point where dragging began, so the first scroll
                            // step in onTouchEvent is measured from there rather than from the
                            // down position.
                            lastX = x;
                        }
                    }
            }
            result = isDragging;
        }

        return result;
    }


    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        // Only contentLayout is laid out, and it fills this view.
        contentLayout.layout(0, 0, k - i, l - j);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        contentLayout.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * While a Scroller animation runs, events are not processed. The result is false only when the
     * right menu is at or past open, which leaves those touches unconsumed.
     */
    public boolean onTouchEvent(MotionEvent motionevent) {
        boolean flag = true;

        VelocityTracker velocitytracker;
        int j;
        if (!scroller.isFinished()) {
            flag = !isRightVisible();
        } else {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(motionevent);
            j = motionevent.getAction();
            float f = motionevent.getX();
            float f1 = motionevent.getY();
            switch (j) {
                default:
                    break;
                case MotionEvent.ACTION_DOWN:
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                    }
                    lastX = f;
                    lastY = f1;
                    // With the left menu fully open, a down on the menu strip is not consumed, and
                    // a down on the visible panel closes the menu.
                    if (getScrollX() == -getLeftWidth()) {
                        if (lastX < (float) getLeftWidth()) {
                            return false;
                        }
                        if (lastX >= (float) getLeftWidth()) {
                            toggleLeft();
                            isDragging = false;
                            return true;
                        }
                    }
                    // The same rule applies to the right menu, with rightView's left edge as the
                    // boundary.
                    if (getScrollX() == getRightWidth()) {
                        if (lastX > rightView.getLeft()) {
                            return false;
                        }
                        if (lastX <= rightView.getLeft()) {
                            toggleRight();
                            isDragging = false;
                            return true;
                        }
                    }
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                {
                    if (!isDragging) {
                        break;
                    }
                    velocitytracker = velocityTracker;
                    // Velocity is in pixels per second, and 1000 px/s is also the fling threshold.
                    int l = 1000;
                    velocitytracker.computeCurrentVelocity(l);
                    int k = (int) velocitytracker.getXVelocity();
                    int currentScrollX = getScrollX();
                    int i1;
                    //判断左右是否是2/1宽，就拉出2/1宽的
                    if (currentScrollX < 0) {
                        // On the left side, a fling to the right, or a position past half the
                        // width without a fast fling left, opens fully. For example, with
                        // leftWidth 400, scrollX -250 and velocity 0, -250 < -200, so the delta is
                        // -400 + 250 = -150, ending at -400 and calling refreshPage. Otherwise the
                        // delta -scrollX closes the menu.
                        if (k > l || (currentScrollX < -getLeftWidth() / 2 && k >= -l)) {
                            i1 = -getLeftWidth() - currentScrollX;
                            if (onSlideListener != null) {
                                onSlideListener.refreshPage();
                            }
                        } else if (currentScrollX >= -getLeftWidth() / 2 || k < -l) {
                            i1 = -currentScrollX;
                        } else {
                            i1 = 0;
                        }
                    } else if (k < -l || (currentScrollX > getRightWidth() / 2 && k <= l)) {
                        // The right side mirrors this: with rightWidth 300, scrollX 200 and
                        // velocity 0, the delta is 300 - 200 = 100 and the menu ends fully open,
                        // while a fast fling to the right closes it instead.
                        i1 = getRightWidth() - currentScrollX;
                    } else if (currentScrollX <= getRightWidth() / 2 || k > l) {
                        i1 = -currentScrollX;
                    } else {
                        i1 = 0;
                    }
                    smoothScrollToX(i1);
                    disableDrawingCache();
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    //判断反向
                    if (lastX < f) {
                        movingLeft = false;
                    } else if (lastX > f) {
                        movingLeft = true;
                    }
                    // A drag starts on the same slop test as in onInterceptTouchEvent, so a move
                    // that was not intercepted can still start one here.
                    if (panel.isFullscreen()) {
                        float deltaX = Math.abs(f - lastX);
                        float deltaY = Math.abs(f1 - lastY);
                        if (deltaX > (float) touchSlop && deltaX > deltaY) {
                            isDragging = true;
                        }
                        //判断了是拖动才显示
                        if (isDragging) {
                            enableDrawingCache();
                            // f3 is the finger's leftward distance since the last event, and f4 is
                            // the scrollX it would produce. For example, moving from 100 to 130
                            // gives f3 = -30, scrolling 30 toward the left menu.
                            float f3 = lastX - f;
                            lastX = f;
                            float f4 = (float) getScrollX() + f3;
                            // The first dragging move fixes the side: a finger moving right opens
                            // toward the left menu, a finger moving left opens toward the right
                            // menu, and the other menu is hidden. A zero step leaves both bounds
                            // at -1 until a later move.
                            if (scrollMax == -1.0F && scrollMin == -1.0F) {
                                if (f3 < 0.0F) {
                                    scrollMax = 0.0F;
                                    scrollMin = -getLeftWidth();
                                    rightView.setVisibility(View.INVISIBLE);
                                    leftView.setVisibility(View.VISIBLE);
                                    leftPanelVisible = true;
                                } else {
                                    if (f3 > 0.0F) {
                                        scrollMin = getRightWidth();
                                        scrollMax = 0.0F;
                                        rightView.setVisibility(View.VISIBLE);
                                        leftView.setVisibility(View.INVISIBLE);
                                        leftPanelVisible = false;
                                    }
                                }
                            }
                            //限制是否向2头拉到头的范围
                            if (leftPanelVisible) {
                                // The left side keeps f4 between -leftWidth and 0; the right
                                // branch keeps it between 0 and rightWidth by using the swapped
                                // bounds.
                                if (f4 > scrollMax) {
                                    f4 = scrollMax;
                                } else if (f4 < scrollMin) {
                                    f4 = scrollMin;
                                }
                            } else if (f4 < scrollMax) {
                                f4 = scrollMax;
                            } else if (f4 > scrollMin) {
                                f4 = scrollMin;
                            }
                            scrollTo((int) f4, getScrollY());
                        }
                    }
                    break;
            }
            // The tracker is recycled only on up or cancel, after the velocity was read. The early
            // returns on down keep it for the rest of the gesture.
            if (velocityTracker != null
                    && (j == MotionEvent.ACTION_UP || j == MotionEvent.ACTION_CANCEL)) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
        return flag;
    }

    /**
     * postInvalidate queues a redraw after every scroll change, including those made from
     * computeScroll.
     */
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        postInvalidate();
    }
}
