/*
 * Frame task that eases a PullToRefreshBase scroll value from fromValue to toValue over about 190
 * ms with an accelerate-decelerate curve. It reposts itself every 16 ms on the given handler until
 * it reaches the target or stop is called.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.veldevan.main.model.PullToRefreshBase;

public final class PullToRefreshAnimator implements Runnable {
	final PullToRefreshBase target;
	private boolean running;
	private long startTime;
	private int currentValue;
	private final Handler handler;
	private final Interpolator interpolator;
	private final int fromValue;
	private final int toValue;

	public PullToRefreshAnimator(PullToRefreshBase pullToRefreshBase,
			Handler handler, int currentY, int targetY) {
		this.target = pullToRefreshBase;
		this.running = true;
		this.startTime = -1L;
		this.currentValue = -1;
		this.handler = handler;
		this.fromValue = currentY;
		this.toValue = targetY;
		this.interpolator = new AccelerateDecelerateInterpolator();
	}

	public void stop() {
		this.running = false;
		this.handler.removeCallbacks(this);
	}

	public void run() {
		// The first run only records the start time, so movement begins on the next frame.
		if (this.startTime == -1L) {
			this.startTime = System.currentTimeMillis();
		} else {
			long oneSecond = 1000L;
			// animation lasts 190 ms
			long millis = oneSecond
					* (System.currentTimeMillis() - this.startTime)
					/ 190L;
			// Elapsed time is scaled to 0..1000 and clamped; for example, 95 ms gives 500, which
			// is an interpolator input of 0.5.
			millis = Math.max(Math.min(millis, oneSecond), 0L);
			float f = this.interpolator
					.getInterpolation((float) millis / (float) oneSecond);
			int i = this.fromValue - this.toValue;
			i = Math.round(f * (float) i);
			// With from 100 and to 0 at a curve value of 0.5, the step is round(0.5*100)=50, so
			// the value becomes 50.
			this.currentValue = i = this.fromValue - i;
			this.target.setScrollValue(currentValue);
		}
		if (this.running && this.toValue != this.currentValue)
			this.handler.postDelayed(this, 16L);
	}
}
