/*
 * Scrolls a view so its content's bottom sits offset pixels above the view's bottom edge, clamping
 * at 0. For example, content 1200, view 800 and offset 100 give 300.
 */
package unnamed;

import android.view.View;

public final class ScrollToBottomRunnable implements Runnable {
	final View target;
	final View content;
	final int offset;

	public ScrollToBottomRunnable(View target, View content, int offset) {
		this.target = target;
		this.content = content;
		this.offset = offset;
	}

	@Override
	public void run() {
		if (target != null && content != null) {
			int y = content.getMeasuredHeight() - target.getHeight() - offset;
			if (y < 0) {
				y = 0;
			}
			target.scrollTo(0, y);
			target.invalidate();
		}
	}
}
