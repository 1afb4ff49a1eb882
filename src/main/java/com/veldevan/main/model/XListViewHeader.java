/*
 * The pull-to-refresh header's height follows the finger, because the owner sets it through
 * setVisibleHeight. It starts at zero height, which makes it invisible. setState swaps a rotating
 * arrow for a progress spinner and changes the hint text. It keeps the previous state so it can
 * choose which arrow animation to play.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veldevan.main.R;

/**
 * 下拉刷新列表的头部：可见高度随手指变化，状态为 普通 / 松开刷新 / 正在刷新。
 */
public class XListViewHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private LinearLayout container;
    private ImageView arrowView;
    private ProgressBar progressBar;
    private TextView hintView;
    private int state = STATE_NORMAL;
    private Animation rotateUp;
    private Animation rotateDown;

    public XListViewHeader(Context context) {
        super(context);
        init(context);
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 初始高度为 0，头部隐藏
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
        addView(container, lp);
        // Aligns the inner container to the header's bottom edge.
        setGravity(Gravity.BOTTOM);

        arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
        progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);

        // The arrow turns from 0 to -180 degrees around its own centre in 180 ms. fillAfter keeps
        // it flipped once the animation ends. rotateDown turns it back.
        rotateUp = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setDuration(180);
        rotateUp.setFillAfter(true);
        rotateDown = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setDuration(180);
        rotateDown.setFillAfter(true);
    }

    public void setState(int newState) {
        // Repeating the current state returns early, so repeated calls during a drag do not
        // restart the arrow animation.
        if (newState == state)
            return;

        if (newState == STATE_REFRESHING) {
            // The animation is cleared before hiding, so a kept fill-after rotation does not stay
            // on the arrow.
            arrowView.clearAnimation();
            arrowView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        switch (newState) {
            case STATE_NORMAL:
                // Going from READY back to NORMAL flips the arrow down with an animation. Coming
                // from REFRESHING clears it, so the arrow reappears unrotated.
                if (state == STATE_READY) {
                    arrowView.startAnimation(rotateDown);
                }
                if (state == STATE_REFRESHING) {
                    arrowView.clearAnimation();
                }
                hintView.setText(R.string.xlistview_header_hint_normal);
                break;
            case STATE_READY:
                if (state != STATE_READY) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUp);
                    hintView.setText(R.string.xlistview_header_hint_ready);
                }
                break;
            case STATE_REFRESHING:
                hintView.setText(R.string.xlistview_header_hint_loading);
                break;
        }
        // The state is stored only after the switch, because the cases compare against the
        // previous state.
        state = newState;
    }

    public void setVisibleHeight(int height) {
        // Negative heights are clamped, so -15 becomes 0 and the header is hidden.
        if (height < 0)
            height = 0;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
        lp.height = height;
        container.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        return container.getLayoutParams().height;
    }
}
