/*
 * Draws a checkbox as a rounded track with a round knob, whose position runs from 0 (off) to 1
 * (on). `setChecked` sets the checked state and starts an animation through `DelayedRunner` with a
 * `SwitchToggleRunnable`. `doAnimation`, reached through `toggle`, moves the knob one step and
 * clears `animating` at either end. A tap posts a `SwitchClickRunnable` click. A drag moves the
 * knob with the finger, and on release posts a `SwitchCheckRunnable` with the side the knob is
 * nearer to.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.CheckBox;

import unnamed.DelayedRunner;
import unnamed.SwitchCheckRunnable;
import unnamed.SwitchClickRunnable;
import unnamed.SwitchToggleRunnable;

/**
 * 滑动开关：点击或拖动切换，滑块以动画移到新位置，状态改变时通知 OnCheckedChangeListener。
 */
public class SwitchButton extends CheckBox {
    // 每帧滑块移动的比例
    private static final float VELOCITY = 0.2f;

    private Paint paint;
    private RectF rect = new RectF();
    // 0 为关，1 为开
    private float knobPosition;
    /**
     * Signed step added to `knobPosition` per animation frame, `VELOCITY` towards on or
     * `-VELOCITY` towards off, so a full travel takes about five frames.
     */
    private float animationVelocity;
    private boolean animating;
    /**
     * Drawing flag only: false dims the switch but leaves it clickable.
     */
    private boolean switchEnabled = true;

    private int touchSlop;
    private float downX;
    /**
     * Knob position at touch-down; drag moves are measured from it and not added up.
     */
    private float downPosition;
    private boolean dragging;

    private SwitchClickRunnable performClick;
    private SwitchToggleRunnable animation;

    public SwitchButton(Context context) {
        super(context);
        init(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setButtonDrawable(null);
        setClickable(true);
        // The knob starts at the current checked state with no animation.
        knobPosition = isChecked() ? 1 : 0;
        performClick = new SwitchClickRunnable(this, null);
        animation = new SwitchToggleRunnable(this, null);
    }

    /**
     * 开关是否处于可用的样子；不可用时变暗，仍可点击（由监听者决定是否弹回）。
     */
    public void setSwitchEnabled(boolean enabled) {
        switchEnabled = enabled;
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // 父类构造时还没有动画
        if (animation == null) {
            // Before `init`, the knob jumps straight to the new side.
            knobPosition = checked ? 1 : 0;
            return;
        }
        animating = true;
        // The direction comes from the new state, so a change in mid-animation simply reverses the
        // knob.
        animationVelocity = checked ? VELOCITY : -VELOCITY;
        DelayedRunner.postFrameDelayed(animation);
    }

    private void doAnimation() {
        knobPosition += animationVelocity;
        // The knob is clamped at either end, which also ends the animation.
        if (knobPosition >= 1) {
            knobPosition = 1;
            animating = false;
        } else if (knobPosition <= 0) {
            knobPosition = 0;
            animating = false;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 52 × 30 dp, adjusted to the parent's constraints by `resolveSize`.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        // A switch disabled either way is drawn at half opacity.
        int alpha = switchEnabled && isEnabled() ? 0xFF : 0x80;

        // The track colour flips when the knob passes the middle.
        paint.setColor(knobPosition >= 0.5f ? 0xFF4CAF50 : 0xFFBDBDBD);
        paint.setAlpha(alpha);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float inset = h / 10;
        // The knob centre runs from `radius` to `w − radius`. For example, w 104 and h 60 give a
        // radius of 30, so the centre travels from 30 to 74, and the knob is drawn with radius 30
        // − 6 = 24.
        float cx = radius + knobPosition * (w - 2 * radius);
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha(alpha);
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A view disabled with `setEnabled(false)` does not take touches, unlike one turned off
        // with `setSwitchEnabled`.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downPosition = knobPosition;
                dragging = false;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    // The knob travels the width minus the height. With 44 px of travel, a 22 px
                    // drag adds 0.5.
                    float span = getWidth() - getHeight();
                    if (span > 0) {
                        knobPosition = Math.max(0, Math.min(1, downPosition + (x - downX) / span));
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // 拖过一半即切换，否则弹回
                    post(new SwitchCheckRunnable(this, knobPosition >= 0.5f));
                } else if (!post(performClick)) {
                    performClick();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // A cancelled drag sends the knob back to the current checked state.
                    post(new SwitchCheckRunnable(this, isChecked()));
                }
                dragging = false;
                break;
        }
        return true;
    }

    // accessors used by the helper classes of this view
    /**
     * 滑块动画是否在进行。
     */
    public static boolean isPressed(SwitchButton button) {
        return button.animating;
    }

    /**
     * 动画走一帧。
     */
    public static void toggle(SwitchButton button) {
        button.doAnimation();
    }
}
