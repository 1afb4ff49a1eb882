/*
 * A wheel whose items come from the layout's `android:entries`. It supplies `WheelGestureListener`
 * and `WheelScrollHandler` to the base class, and the wheel wraps around only when `cyclic` is
 * set. It tells registered listeners when a scroll starts and ends. The static accessors let those
 * helper classes read and drive the base class's protected state: scroll flag, offsets, adapter,
 * message queue and snapping. The base constructor calls `newGestureListener` and
 * `newScrollHandler` before this class's fields are initialized, so those methods pass only
 * `this`.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;

import java.util.LinkedList;
import java.util.List;

import unnamed.ArrayWheelAdapter;
import unnamed.WheelAdapter;
import unnamed.WheelGestureListener;
import unnamed.WheelScrollHandler;
import unnamed.WheelScrollStateListener;

/**
 * 滚轮选择控件（抽屉里的选择栏用）：各项取自布局的 android:entries，可拖动、惯性滚动并对齐到一项，
 * 滚动开始和结束时通知监听者。
 */
public class WheelView extends BaseWheelView {
    /** 是否循环滚动 */
    public boolean cyclic = false;

    /**
     * Listeners are called in the order they were added.
     */
    private List<WheelScrollStateListener> scrollingListeners = new LinkedList<WheelScrollStateListener>();

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readEntries(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readEntries(context, attrs);
    }

    public WheelView(Context context) {
        // Built from code, the wheel has no entries and therefore no adapter.
        super(context);
    }

    @Override
    protected GestureDetector.OnGestureListener newGestureListener() {
        return new WheelGestureListener(this);
    }

    @Override
    protected Handler newScrollHandler() {
        return new WheelScrollHandler(this);
    }

    /**
     * 各项取自布局中的 android:entries。
     */
    private void readEntries(Context context, AttributeSet attrs) {
        // Reads the one requested attribute at index 0 and recycles the array right away.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.entries });
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            int maxLength = 0;
            for (CharSequence entry : entries) {
                // The longest entry sets `maxLength`, which `onMeasure` uses to size the width.
                maxLength = Math.max(maxLength, entry.length());
            }
            adapter = new ArrayWheelAdapter(entries, maxLength);
        }
    }

    public void addScrollingListener(WheelScrollStateListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void notifyScrollingListeners(boolean started) {
        for (WheelScrollStateListener listener : scrollingListeners) {
            if (started) {
                listener.onScrollingStarted(this);
            } else {
                listener.onScrollingFinished(this);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        // A redraw is needed because wrapping changes which rows past the ends have text.
        this.cyclic = cyclic;
        invalidate();
    }

    @Override
    protected boolean isCyclicWheel() {
        return cyclic;
    }

    public void finishScroll() {
        finishScrolling();
    }

    // accessors used by the helper classes of this view
    public static boolean isScrolling(WheelView view) {
        return view.isScrollingPerformed;
    }

    public static void cancelScrolling(WheelView view) {
        view.clearMessages();
    }

    public static void onScrollStart(WheelView view) {
        view.startScrolling();
    }

    public static void scrollBy(WheelView view, int delta) {
        view.doScroll(delta);
    }

    public static int setCurrentOffset(WheelView view, int lastScrollY) {
        // Stores the scroller position the helpers have consumed, and returns it for chaining.
        view.lastScrollY = lastScrollY;
        return lastScrollY;
    }

    public static int getCurrentScrollY(WheelView view) {
        return view.lastScrollY;
    }

    public static int getCurrentIndex(WheelView view) {
        return view.currentItem;
    }

    public static int getOffsetInItem(WheelView view) {
        return view.scrollingOffset;
    }

    public static WheelAdapter getAdapter(WheelView view) {
        return view.adapter;
    }

    public static void setScrollState(WheelView view, int message) {
        view.setNextMessage(message);
    }

    public static Handler getHandler(WheelView view) {
        return view.animationHandler;
    }

    public static void updateSelection(WheelView view) {
        view.justify();
    }
}
