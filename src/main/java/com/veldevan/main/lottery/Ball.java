/*
 * A vertical layout drawn as a lottery ball: a frame layers an icon under a centred column holding
 * the main text and an optional small subtext, and an optional gray status line sits below the
 * frame. Both constructors build the children through initViews, and the setters only restyle or
 * reveal them. The subtext and status line stay hidden until their setters run. setBallStyle picks
 * text and shadow colours for plain and selected red or blue balls.
 */
package com.veldevan.main.lottery;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.LotteryUtils;
import unnamed.ResultColor;

public class Ball extends LinearLayout {

    private ImageView icon;

    private TextView mainText, subText;

    private TextView statusText;

    public Ball(Context context) {
        super(context);
        initViews(context);
    }


    public Ball(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Returns a plain String copy with any styling dropped; getDisplayText returns the
     * CharSequence as stored.
     */
    public String getText() {
        return mainText.getText().toString();
    }

    public void setTextSize(float textSize) {
        mainText.setTextSize(textSize);
    }

    /**
     * setStatusText resets the colour to gray, so this call must come after it for the colour to
     * stick.
     */
    public void setStatusTextColor(int color) {
        statusText.setTextColor(color);
    }

    public void initViews(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        FrameLayout frame = new FrameLayout(context);

        icon = new ImageView(context);
        // Added first, the icon is drawn beneath the text column that the same frame receives
        // next.
        frame.addView(icon,
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        mainText = new TextView(context);

        mainText.setGravity(Gravity.CENTER);

        LinearLayout inframe = new LinearLayout(context);
        inframe.setOrientation(VERTICAL);
        inframe.setGravity(Gravity.CENTER);

        // The text column is centred in the frame, so the main text sits over the middle of the
        // icon.
        frame.addView(inframe, params);
        LinearLayout.LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        inframe.addView(mainText, params2);

        subText = new TextView(context);
        subText.setTextSize(10);
        params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The subtext sits 5 dp below the main text and starts hidden, taking no space until
        // setSubText.
        params2.topMargin = LotteryUtils.dpToPx(5);
        subText.setVisibility(View.GONE);
        inframe.addView(subText, params2);

        addView(frame, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        statusText = new TextView(context);
        // The status line starts gray and hidden, and sits 3 dp below the frame as its sibling
        // rather than inside the ball.
        statusText.setTextColor(0xff999999);
        statusText.setVisibility(View.GONE);

        params2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.topMargin = LotteryUtils.dpToPx(3);
        addView(statusText, params2);
    }

    /**
     * 设置球内文字
     */
    public void setText(CharSequence text) {
        mainText.setText(text);
    }

    /**
     * 显示球的描述
     */
    public void setStatusText(String text) {
        statusText.setTextColor(0xff999999);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(text);
    }

    /**
     * 设置球的样式
     */
    public void setBallStyle(ResultColor style) {

        // Plain styles use coloured text with a white shadow one pixel below; selected styles use
        // white text with a shadow one pixel above in the ball colour. Any other value leaves the
        // colours as they were, and the status line is never restyled.
        switch (style) {
            case RED:
                mainText.setShadowLayer(1.0f, 0, 1.0f, Color.parseColor("#ffffff"));
                mainText.setTextColor(0xffdc092c);
                subText.setTextColor(0xffdc092c);
                break;

            case BLUE:
                mainText.setShadowLayer(1.0f, 0, 1.0f, Color.parseColor("#ffffff"));
                mainText.setTextColor(0xff007eff);
                subText.setTextColor(0xff007eff);
                break;

            case RED_SELECTED:
                mainText.setShadowLayer(1.0f, 0, -1.0f, Color.parseColor("#FFDC092C"));
                mainText.setTextColor(0xffffffff);
                subText.setTextColor(0xffffffff);
                break;

            case BLUE_SELECTED:
                mainText.setShadowLayer(1.0f, 0, -1.0f, Color.parseColor("#FF007EFF"));
                mainText.setTextColor(0xffffffff);
                subText.setTextColor(0xffffffff);
                break;

            default:
                break;
        }
    }

    public CharSequence getDisplayText() {
        return mainText.getText();
    }

    public void setIcon(int drawableId) {
        icon.setImageResource(drawableId);
    }

    public void setSubText(CharSequence text) {
        subText.setText(text);
        subText.setVisibility(View.VISIBLE);
    }
}
