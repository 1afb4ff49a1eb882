package com.veldevan.main.widget.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import unnamed.OnWheelChangedListener2;
import unnamed.OnWheelScrollListener;
import unnamed.WheelAdapter;
import unnamed.WheelGestureListener2;
import unnamed.WheelScrollHandler2;

/**
 * 滚轮选择控件（日期、字符串选择对话框用）：画出适配器的各项，可拖动、惯性滚动并对齐到一项，
 * 当前项改变时通知监听者。
 */
public class WheelView extends View {
    private static final int SCROLLING_DURATION = 400;
    private static final int MIN_DELTA_FOR_SCROLLING = 1;
    private static final int VISIBLE_ITEMS = 5;
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;
    private static final int FRAME_DELAY = 16;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private int itemHeight;
    private String label;
    private TextPaint itemsPaint;
    private TextPaint valuePaint;
    private Paint centerPaint;

    private boolean isScrollingPerformed;
    private int scrollingOffset;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private int lastScrollY;
    // 滚动动画的每一步至少隔一帧，不在同一时刻连续处理
    private Handler animationHandler = new WheelScrollHandler2(this) {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            return super.sendMessageAtTime(msg, Math.max(uptimeMillis, SystemClock.uptimeMillis() + FRAME_DELAY));
        }
    };

    /** 左右留白（px） */
    public int padding;
    /** 是否循环滚动 */
    public boolean isCyclic = false;

    private List<OnWheelChangedListener2> changingListeners = new LinkedList<OnWheelChangedListener2>();
    private List<OnWheelScrollListener> scrollingListeners = new LinkedList<OnWheelScrollListener>();

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new WheelGestureListener2(this));
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        padding = (int) (10 * density);

        itemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        itemsPaint.setTextSize(18 * density);
        itemsPaint.setColor(0xFF888888);
        itemsPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(20 * density);
        valuePaint.setColor(0xFF000000);
        valuePaint.setFakeBoldText(true);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        centerPaint = new Paint();
        centerPaint.setColor(0x3300A0E9);
        itemHeight = (int) (40 * density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(adapter.getItemsCount() - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public void setLabel(String newLabel) {
        label = newLabel;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener2 listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener2 listener : changingListeners) {
            listener.onWheelChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        if (index < 0 || index >= adapter.getItemsCount()) {
            if (isCyclic) {
                while (index < 0) {
                    index += adapter.getItemsCount();
                }
                index %= adapter.getItemsCount();
            } else {
                return;
            }
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    private String getItemText(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        if ((index < 0 || index >= count) && !isCyclic) {
            return null;
        }
        while (index < 0) {
            index = count + index;
        }
        index %= count;
        return adapter.getItem(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            int maxLength = adapter != null ? adapter.getMaxLength() : 0;
            String sample = maxLength > 0 ? new String(new char[maxLength]).replace('\0', '0') : "0";
            if (label != null) {
                sample += label;
            }
            width = (int) valuePaint.measureText(sample) + 2 * padding;
            width = Math.max(width, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = Math.max(itemHeight * VISIBLE_ITEMS, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getHeight() / 2;
        // 选中项所在的横条
        canvas.drawRect(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2, centerPaint);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = getHeight() / itemHeight / 2 + 2;
        float x = getWidth() / 2f;
        for (int i = -count; i <= count; i++) {
            String text = getItemText(currentItem + i);
            if (text == null) {
                continue;
            }
            TextPaint paint = i == 0 ? valuePaint : itemsPaint;
            if (i == 0 && label != null) {
                text = text + label;
            }
            float y = center + i * itemHeight + scrollingOffset
                    - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    private void doScroll(int delta) {
        scrollingOffset += delta;

        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = adapter.getItemsCount();
        if (isCyclic && itemsCount > 0) {
            while (pos < 0) {
                pos += itemsCount;
            }
            pos %= itemsCount;
        } else if (isScrollingPerformed) {
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemsCount) {
                count = currentItem - itemsCount + 1;
                pos = itemsCount - 1;
            }
        } else {
            pos = Math.max(pos, 0);
            pos = Math.min(pos, itemsCount - 1);
        }

        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }

        scrollingOffset = offset - count * itemHeight;
        if (getHeight() > 0 && scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    private void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    private void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    /**
     * 松手后对齐到最近的一项。
     */
    private void justify() {
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int offset = scrollingOffset;
        boolean needToIncrease = offset > 0 ? currentItem < adapter.getItemsCount() : currentItem > 0;
        if ((isCyclic || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
            if (offset < 0) {
                offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
            }
        }
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    public void finishScrolling() {
        if (isScrollingPerformed) {
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
            isScrollingPerformed = false;
        }
        invalidate();
    }

    // accessors used by the helper classes of this view
    public static boolean isScrollingPerformed(WheelView view) {
        return view.isScrollingPerformed;
    }

    public static Scroller getScroller(WheelView view) {
        return view.scroller;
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

    public static int setLastScrollY(WheelView view, int lastScrollY) {
        view.lastScrollY = lastScrollY;
        return lastScrollY;
    }

    public static int getLastScrollY(WheelView view) {
        return view.lastScrollY;
    }

    public static int getCurrentItemIndex(WheelView view) {
        return view.currentItem;
    }

    public static int getItemHeight(WheelView view) {
        return view.itemHeight;
    }

    public static int getScrollingOffset(WheelView view) {
        return view.scrollingOffset;
    }

    public static WheelAdapter getWheelAdapter(WheelView view) {
        return view.adapter;
    }

    public static void setNextMessage(WheelView view, int message) {
        view.setNextMessage(message);
    }

    public static Handler getScrollHandler(WheelView view) {
        return view.animationHandler;
    }

    public static void justify(WheelView view) {
        view.justify();
    }
}
