/*
 * ScrollView tied to a PullToRefreshScrollView that intercepts a touch only when the base
 * ScrollView would and its gesture detector reports a mostly vertical scroll.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.veldevan.main.model.PullToRefreshScrollView;

public class InterceptScrollView extends ScrollView {
	final PullToRefreshScrollView owner;
	private GestureDetector gestureDetector;

	public InterceptScrollView(PullToRefreshScrollView owner, Context context, AttributeSet attrs) {
		super(context, attrs);
		this.owner = owner;
		
		this.gestureDetector = new GestureDetector(context,
				new ScrollGestureListener(this));
	}

	/**
	 * Because && short-circuits, the detector only sees events that the base check already
	 * accepted.
	 */
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// only intercept mostly vertical scrolls
		return super.onInterceptTouchEvent(event)
				&& this.gestureDetector.onTouchEvent(event);
	}
}
