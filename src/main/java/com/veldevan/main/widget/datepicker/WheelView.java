/*
 * A wheel picker built on BaseWheelView. It supplies the gesture listener and scroll handler that
 * drive scrolling, and clamps the current index when the adapter changes. It keeps two listener
 * lists that receive item-change and scroll start or finish callbacks. The static accessors let
 * those helper objects read and drive this view's inherited scroll state: the current item,
 * offset, last scroll Y, messages, justify and the animation handler.
 */
package com.veldevan.main.widget.datepicker;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;

import com.veldevan.main.model.BaseWheelView;

import java.util.LinkedList;
import java.util.List;

import unnamed.OnPickerWheelChangedListener;
import unnamed.OnWheelScrollListener;
import unnamed.WheelAdapter;
import unnamed.PickerWheelGestureListener;
import unnamed.PickerWheelScrollHandler;

/**
 * 滚轮选择控件（日期、字符串选择对话框用）：画出适配器的各项，可拖动、惯性滚动并对齐到一项，
 * 当前项改变时通知监听者。
 */
public class WheelView extends BaseWheelView {
    /** 是否循环滚动 */
    public boolean isCyclic = false;

    /**
     * Listeners are called in the order they were added. Adding the same one twice means it is
     * called twice.
     */
    private List<OnPickerWheelChangedListener> changingListeners = new LinkedList<OnPickerWheelChangedListener>();
    private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context) {
        super(context);
    }

    @Override
    protected GestureDetector.OnGestureListener newGestureListener() {
        return new PickerWheelGestureListener(this);
    }

    @Override
    protected Handler newScrollHandler() {
        return new PickerWheelScrollHandler(this);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // If the new adapter has fewer items, the index is pulled back into range: current 7 with
        // 5 items becomes 4, and an empty adapter gives 0. A null adapter leaves the index
        // unchanged.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(adapter.getItemsCount() - 1, 0);
        }
        // Remeasures and redraws with the new items.
        requestLayout();
        invalidate();
    }

    public void setLabel(String newLabel) {
        // Redrawing is enough for a label change, so no relayout is requested.
        label = newLabel;
        invalidate();
    }

    public void addChangingListener(OnPickerWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Each listener gets this view plus the old and new item indexes.
        for (OnPickerWheelChangedListener listener : changingListeners) {
            listener.onWheelChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void notifyScrollingListeners(boolean started) {
        for (OnWheelScrollListener listener : scrollingListeners) {
            // The flag chooses the callback, true for scroll start and false for finish, applied
            // to every listener.
            if (started) {
                listener.onScrollingStarted(this);
            } else {
                listener.onScrollingFinished(this);
            }
        }
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    @Override
    protected boolean isCyclicWheel() {
        return isCyclic;
    }

    // accessors used by the helper classes of this view
    public static boolean isScrollingPerformed(WheelView view) {
        // Read-only view of the inherited flag for the helper classes.
        return view.isScrollingPerformed;
    }

    public static void clearMessages(WheelView view) {
        view.clearMessages();
    }

    public static void startScrolling(WheelView view) {
        view.startScrolling();
    }

    public static void doScroll(WheelView view, int delta) {
        view.doScroll(delta);
    }

    /**
     * Returns the value it stores, so a caller can assign it and use it in one expression.
     */
    public static int setLastScrollY(WheelView view, int lastScrollY) {
        view.lastScrollY = lastScrollY;
        return lastScrollY;
    }

    public static int getLastScrollY(WheelView view) {
        return view.lastScrollY;
    }

    public static int getCurrentItemIndex(WheelView view) {
        // The index of the current item, not the item itself.
        return view.currentItem;
    }

    public static int getScrollingOffset(WheelView view) {
        // The inherited pixel offset of the wheel within the current scroll.
        return view.scrollingOffset;
    }

    public static WheelAdapter getWheelAdapter(WheelView view) {
        return view.adapter;
    }

    public static void setNextMessage(WheelView view, int message) {
        // Passes the message code on to the view's own setNextMessage.
        view.setNextMessage(message);
    }

    public static Handler getScrollHandler(WheelView view) {
        return view.animationHandler;
    }

    public static void justify(WheelView view) {
        // Delegates to the inherited justify.
        view.justify();
    }
}
