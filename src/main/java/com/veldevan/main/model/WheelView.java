package com.veldevan.main.model;

import android.content.Context;
import android.content.res.TypedArray;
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

import unnamed.ArrayWheelAdapter;
import unnamed.WheelAdapter;
import unnamed.WheelGestureListener;
import unnamed.WheelScrollHandler;
import unnamed.WheelScrollListener2;

/**
 * 滚轮选择控件（抽屉里的选择栏用）：各项取自布局的 android:entries，可拖动、惯性滚动并对齐到一项，
 * 滚动开始和结束时通知监听者。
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
    private TextPaint itemsPaint;
    private TextPaint valuePaint;
    private Paint centerPaint;

    private boolean isScrollingPerformed;
    private int scrollingOffset;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private int lastScrollY;
    // 滚动动画的每一步至少隔一帧，不在同一时刻连续处理
    private Handler animationHandler = new WheelScrollHandler(this) {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            return super.sendMessageAtTime(msg, Math.max(uptimeMillis, SystemClock.uptimeMillis() + FRAME_DELAY));
        }
    };

    private int padding;
    /** 是否循环滚动 */
    public boolean cyclic = false;

    private List<WheelScrollListener2> scrollingListeners = new LinkedList<WheelScrollListener2>();

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        readEntries(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        readEntries(context, attrs);
    }

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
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

    /**
     * 各项取自布局中的 android:entries。
     */
    private void readEntries(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.entries });
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            int maxLength = 0;
            for (CharSequence entry : entries) {
                maxLength = Math.max(maxLength, entry.length());
            }
            adapter = new ArrayWheelAdapter(entries, maxLength);
        }
    }

    public void addScrollingListener(WheelScrollListener2 listener) {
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
            if (cyclic) {
                while (index < 0) {
                    index += adapter.getItemsCount();
                }
                index %= adapter.getItemsCount();
            } else {
                return;
            }
        }
        if (index != currentItem) {
            currentItem = index;
            invalidate();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    private String getItemText(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        if ((index < 0 || index >= count) && !cyclic) {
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
        if (cyclic && itemsCount > 0) {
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
        if ((cyclic || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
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
            finishScroll();
        }
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (WheelScrollListener2 listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    public void finishScroll() {
        if (isScrollingPerformed) {
            for (WheelScrollListener2 listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
            isScrollingPerformed = false;
        }
        invalidate();
    }

    // accessors used by the helper classes of this view
    public static boolean isScrolling(WheelView view) {
        return view.isScrollingPerformed;
    }

    public static Scroller getScroller(WheelView view) {
        return view.scroller;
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
        view.lastScrollY = lastScrollY;
        return lastScrollY;
    }

    public static int getCurrentScrollY(WheelView view) {
        return view.lastScrollY;
    }

    public static int getCurrentIndex(WheelView view) {
        return view.currentItem;
    }

    public static int getItemHeight(WheelView view) {
        return view.itemHeight;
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
