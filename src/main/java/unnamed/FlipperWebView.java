/*
 * A WebView placed inside a ViewFlipper that turns quick horizontal swipes into moves to the
 * previous or next page. On touch down it records the start position and time. On touch up it
 * checks the gap since the last swipe, the distance and the duration, then sets the flip
 * animations, notifies the FlipListener and, only when autoFlip is set, flips the ViewFlipper
 * itself. The position lives in the static LotteryUtils.counter and LotteryUtils.timestamp, so
 * every instance shares it, and setTotal must be called with the page count before forward swipes
 * can succeed. Touches are handled only while the view is clickable.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ViewFlipper;

public class FlipperWebView extends WebView {
    private boolean autoFlip;
    private int currentIndex;
    private long downTime;
    private float downX;
    private float downY;
    private ViewFlipper flipper;
    private FlipListener listener;
    private boolean moved = false;
    private float startX;
    private int total;

    public FlipperWebView(Context c, ViewFlipper viewFlipper) {
        super(c);
        this.currentIndex = 0;
        this.total = 0;
        this.flipper = viewFlipper;
    }

    /**
     * Latches: once moved is true it stays true until the next touch down resets it; otherwise a
     * drift of more than 10 px on either axis counts as movement.
     */
    private boolean isBeyondSlop(MotionEvent event) {
        if (this.moved) {
            return true;
        }
        if (Math.abs(event.getX() - this.downX) > 10.0d) {
            return true;
        }
        return Math.abs(event.getY() - this.downY) > 10.0d;
    }

    public void setIndex(int index) {
        this.currentIndex = index;
    }

    public void setListener(FlipListener listener) {
        this.listener = listener;
    }

    public void setAutoFlip(boolean autoFlip) {
        this.autoFlip = autoFlip;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The WebView handles every event first; its result is used only for the return value.
        boolean res = super.onTouchEvent(event);
        if (isClickable()) {
            switch (event.getAction()) {
                // ACTION_DOWN resets movement and stores the start point and time that the
                // ACTION_UP branch measures against.
                case 0:
                    this.downX = event.getX();
                    this.downY = event.getY();
                    this.startX = event.getX();
                    this.downTime = event.getEventTime();
                    this.moved = false;
                    break;
                case 1:
                    float upX = event.getX();
                    long currentTime = event.getEventTime();
                    float distance = Math.abs(this.startX - upX);
                    long time = currentTime - this.downTime;
                    // Gap since the previous swipe; while LotteryUtils.timestamp is still 0, temp
                    // equals currentTime, so the throttle below is skipped.
                    long temp = Math.abs(LotteryUtils.timestamp - currentTime);
                    // ignore a swipe that follows the previous one within 800 ms
                    if (temp != currentTime && temp <= 800) {
                        LotteryUtils.ignore("停止滑动");
                        // The stamp moves even when a swipe is dropped. For example, a swipe at
                        // 1000 ms followed by one at 1500 ms gives temp 500, so the second is
                        // dropped and the stamp becomes 1500; a run of swipes each under 800 ms
                        // apart all stay suppressed.
                        LotteryUtils.timestamp = currentTime;
                        break;
                    }
                    LotteryUtils.timestamp = currentTime;
                    LotteryUtils.ignore("currentTime = " + currentTime);
                    LotteryUtils.ignore("time = " + time);
                    LotteryUtils.ignore("Tools.newsFlipperTime = " + LotteryUtils.timestamp);
                    // A rightward swipe of more than 100 px in under 220 ms goes back one page,
                    // e.g. from x 50 to x 200 in 150 ms; at counter 0 only the first-item message
                    // is shown.
                    if (this.startX < upX && distance > 100.0f && time < 220) {
                        if (LotteryUtils.counter > 0) {
                            // The backward animation pair is set before showPrevious, so the flip
                            // below uses it.
                            this.flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), 2130968579));
                            this.flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), 2130968580));
                            if (this.listener != null) {
                                this.listener.onPrevious(this.flipper.getCurrentView());
                            }
                            if (this.autoFlip) {
                                this.flipper.showPrevious();
                            }
                            // The counter changes whether or not the flipper itself flipped.
                            LotteryUtils.counter--;
                        } else {
                            LotteryUtils.showMessage("已经是第一条！");
                        }
                    }
                    if (this.startX > upX && distance > 100.0f && time < 220) {
                        // Forward is refused at index total - 1; e.g. with total 5 and counter 4,
                        // the last-item message shows and nothing flips. With total left at 0,
                        // every forward swipe is refused.
                        if (LotteryUtils.counter >= this.total - 1) {
                            LotteryUtils.showMessage("已经是最后一条！");
                            break;
                        }
                        this.flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), 2130968577));
                        this.flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), 2130968578));
                        if (this.listener != null) {
                            this.listener.onNext(this.flipper.getCurrentView());
                        }
                        if (this.autoFlip) {
                            this.flipper.showNext();
                        }
                        LotteryUtils.counter++;
                        break;
                    }
                    break;
                case 2:
                    this.moved = isBeyondSlop(event);
                    break;
            }
        }
        // Returns true while the view is clickable even if the WebView declined the event, so the
        // down, move and up sequence keeps being delivered to this view.
        if (res || isClickable()) {
            return true;
        }
        return false;
    }
}
