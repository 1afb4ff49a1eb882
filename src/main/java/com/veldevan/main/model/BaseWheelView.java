/*
 * Draws a vertical wheel of adapter items and lets the user drag, fling and snap it to one item.
 * The selected item is drawn bold in a highlighted band at the middle, with neighbours above and
 * below shifted by `scrollingOffset`. Touches go through a `GestureDetector` to a listener the
 * subclass supplies. Animation steps go through `animationHandler` to a subclass handler, and both
 * feed pixel deltas into `doScroll`. `doScroll` turns whole item heights into `currentItem`
 * changes and keeps the remainder. `justify` then animates that remainder back to an item
 * boundary. The subclass factory methods are called from the base constructor, before any subclass
 * field initializer has run, so they must not depend on subclass fields.
 */
package com.veldevan.main.model;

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

import unnamed.WheelAdapter;

/**
 * 两种滚轮选择控件（抽屉里的 model.WheelView、日期和字符串选择对话框的 datepicker.WheelView）共用的部分：
 * 画出适配器的各项，量尺寸，可拖动、惯性滚动并对齐到一项。手势和滚动动画的处理者、是否循环、
 * 通知哪些监听者由子类给出。
 */
public abstract class BaseWheelView extends View {
    /**
     * Duration in milliseconds of the snap animation started by `justify`.
     */
    private static final int SCROLLING_DURATION = 400;
    /**
     * Offsets of at most this many pixels count as already aligned, and snapping to a neighbour
     * overshoots by this much.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;
    /**
     * Rows the wheel asks for when its height is not fixed by the parent.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * What-codes of the animation step messages; `clearMessages` removes both, so a new step
     * replaces any pending one.
     */
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;
    /**
     * Minimum delay in milliseconds between two animation steps.
     */
    private static final int FRAME_DELAY = 16;

    /**
     * Source of item texts; null until a subclass sets it, and most methods quietly do nothing
     * while it is null or empty.
     */
    protected WheelAdapter adapter;
    /**
     * Index of the selected item, kept within `0..count-1` by `setCurrentItem`.
     */
    protected int currentItem = 0;
    /**
     * Row height in pixels, fixed in `init` from density.
     */
    protected int itemHeight;
    private TextPaint itemsPaint;
    private TextPaint valuePaint;
    private Paint centerPaint;
    /** 接在选中项后面的文字（如“月”），没有为 null */
    protected String label;

    protected boolean isScrollingPerformed;
    /**
     * Pixels the rows are shifted from their resting place; positive shifts them down, towards
     * earlier items.
     */
    protected int scrollingOffset;
    private GestureDetector gestureDetector;
    protected Scroller scroller;
    /**
     * Last scroller position consumed by the scroll handler; reset to 0 whenever `justify` starts
     * a new scroller run from 0.
     */
    protected int lastScrollY;
    protected Handler animationHandler;

    /** 左右留白（px） */
    public int padding;

    /**
     * Every constructor ends in `init`, so the paints, detector, scroller and handler exist before
     * the first measure or touch.
     */
    public BaseWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public BaseWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseWheelView(Context context) {
        super(context);
        init(context);
    }

    /** 手势（按下、拖动、甩动）的监听者 */
    protected abstract GestureDetector.OnGestureListener newGestureListener();

    /** 处理滚动动画每一步的 Handler；消息经 animationHandler 转给它 */
    protected abstract Handler newScrollHandler();

    protected abstract boolean isCyclicWheel();

    /** 滚动开始（started 为 true）或结束时通知监听者 */
    protected abstract void notifyScrollingListeners(boolean started);

    /** 当前项改变时通知监听者；默认不通知 */
    protected void notifyChangingListeners(int oldValue, int newValue) {
    }

    private void init(Context context) {
        // The subclass handler is never given messages directly; it only serves as the delegate
        // called from `animationHandler`.
        final Handler steps = newScrollHandler();
        // 滚动动画的每一步至少隔一帧，不在同一时刻连续处理
        animationHandler = new Handler() {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                // `sendMessage`, `sendEmptyMessage` and the delayed variants all end up here, so
                // every step is pushed at least `FRAME_DELAY` ms into the future. For example, a
                // message sent at uptime 1000 with no delay is delivered no earlier than 1016.
                return super.sendMessageAtTime(msg, Math.max(uptimeMillis, SystemClock.uptimeMillis() + FRAME_DELAY));
            }

            @Override
            public void handleMessage(Message msg) {
                // The step runs on the looper of the thread that built the view, because
                // `animationHandler` was created there.
                steps.handleMessage(msg);
            }
        };
        float density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, newGestureListener());
        // Long-press is off, so a finger held still does not end the gesture early.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        // Side margin of 10 dp; at density 2 this is 20 px on each side, and it is added to the
        // measured width.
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
        // Rows are 40 dp high, so at density 2 each row is 80 px and five rows need 400 px.
        itemHeight = (int) (40 * density);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no items there is nothing to select, and the call is ignored.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        if (index < 0 || index >= adapter.getItemsCount()) {
            // A cyclic wheel wraps the index: with 12 items, -1 becomes 11 and 13 becomes 1. A
            // non-cyclic wheel ignores out-of-range indexes.
            if (isCyclicWheel()) {
                while (index < 0) {
                    index += adapter.getItemsCount();
                }
                index %= adapter.getItemsCount();
            } else {
                return;
            }
        }
        // Listeners are told and the view redrawn only when the index really changes.
        // `scrollingOffset` is left alone.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    private String getItemText(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        // On a non-cyclic wheel, rows past either end have no text, and `onDraw` leaves them
        // blank.
        if ((index < 0 || index >= count) && !isCyclicWheel()) {
            return null;
        }
        // Adding `count` until the index is non-negative and then taking the remainder maps any
        // integer into range. With 5 items, -7 becomes 3.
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
            // Width is estimated from a run of '0' characters as long as the longest item, plus
            // the label, measured with the bold paint. For example, a `maxLength` of 3 measures
            // "000". With no adapter, a single "0" is measured.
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
            // Five rows tall (400 px at density 2), but never below the suggested minimum, and
            // capped under `AT_MOST`.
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
        // Rows drawn on each side are half the rows that fit, plus two spares for rows sliding in
        // during a scroll. For example, height 400 and row 80 give 400/80/2 + 2 = 4, so nine rows
        // from -4 to 4 are drawn.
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
            // The baseline is the row centre plus the scroll shift. Subtracting half of `descent +
            // ascent` (ascent is negative) centres the glyphs vertically on that point.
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
        // When the detector does not consume the lift of the finger, the wheel is snapped to the
        // nearest item. A lift that the detector consumes, such as a fling, is left to the gesture
        // listener.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * Adds a drag delta and converts each whole row height of offset into a one-item move.
     * Positive offset moves towards earlier items. For example, with 80 px rows, current item 5
     * and an offset of 170, the count is 2, so item 3 becomes selected and 10 px remain.
     */
    protected void doScroll(int delta) {
        scrollingOffset += delta;

        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = adapter.getItemsCount();
        // A cyclic wheel wraps the target index into range.
        if (isCyclicWheel() && itemsCount > 0) {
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
            // Outside a user scroll only the index is clamped, and `count` keeps its unclamped
            // value.
            pos = Math.max(pos, 0);
            pos = Math.min(pos, itemsCount - 1);
        }

        // The leftover is taken from the offset as it was before the item change, and
        // `setCurrentItem` redraws when the item changes. Otherwise only a redraw is needed.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }

        scrollingOffset = offset - count * itemHeight;
        // An offset larger than the view is folded back to between one and two view heights. For
        // example, height 400 and offset 900 give 900 % 400 + 400 = 500.
        if (getHeight() > 0 && scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    protected void setNextMessage(int message) {
        // Clearing first keeps at most one step message pending.
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    protected void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    /**
     * 松手后对齐到最近的一项。
     */
    protected void justify() {
        // The scroller is restarted from 0, so `lastScrollY` must restart too. When the offset is
        // more than half a row and a neighbour exists in that direction (or the wheel is cyclic),
        // the target moves one row plus `MIN_DELTA_FOR_SCROLLING` the other way. For example, with
        // 80 px rows, an offset of 50 becomes 50 − 81 = −31.
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int offset = scrollingOffset;
        boolean needToIncrease = offset > 0 ? currentItem < adapter.getItemsCount() : currentItem > 0;
        if ((isCyclicWheel() || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
            if (offset < 0) {
                offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
            }
        }
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            // Animates from 0 to the offset over 400 ms and queues a justify step for the scroll
            // handler. Offsets of 1 px or less end the scroll at once.
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    protected void startScrolling() {
        // Listeners hear "started" only once per scroll, however often this is called.
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            notifyScrollingListeners(true);
        }
    }

    public void finishScrolling() {
        // Listeners hear "finished" only if a scroll was started. The view is redrawn either way.
        if (isScrollingPerformed) {
            notifyScrollingListeners(false);
            isScrollingPerformed = false;
        }
        invalidate();
    }

    // accessors used by the helper classes of both wheels
    public static Scroller getScroller(BaseWheelView view) {
        return view.scroller;
    }

    public static int getItemHeight(BaseWheelView view) {
        return view.itemHeight;
    }
}
