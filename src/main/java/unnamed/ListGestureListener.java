/*
 * Reports a scroll as handled when its vertical movement is at least as large as its horizontal
 * movement, so ties count as vertical for the XListView.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.veldevan.main.model.XListView;

public class ListGestureListener extends
		GestureDetector.SimpleOnGestureListener {
	final XListView listView;

	public ListGestureListener(XListView listView) {
		this.listView = listView;
	}

	public boolean onScroll(MotionEvent firstEvent,
			MotionEvent moveEvent, float distanceX, float distanceY) {
		return Math.abs(distanceY) >= Math.abs(distanceX);
	}
}
