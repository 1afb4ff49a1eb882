/*
 * Touch listener that updates the category strip's two arrows from its scroll position, then
 * returns false so the touch still reaches the strip.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {

	final NewsMainFragment owner;

	ScrollTouchListener(NewsMainFragment newsFragment) {
		owner = newsFragment;
		
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		View lastTab = NewsMainFragment.categoryScroll.getChildAt(NewsMainFragment.categoryScroll.getChildCount() - 1);
		int lastTabRight = lastTab.getRight();
		int scrollX = NewsMainFragment.categoryScroll.getScrollX();
		// Scrolled to the end shows only the left arrow; an offset up to screen width minus strip
		// width shows only the right; otherwise both show.
		if (lastTabRight - scrollX - NewsMainFragment.categoryScroll.getWidth() == 0) {
			owner.leftArrow.setVisibility(View.VISIBLE);
			owner.rightArrow.setVisibility(View.INVISIBLE);
		} else if (scrollX <= LabelTable.screenWidth
				- NewsMainFragment.categoryScroll.getWidth()){
			owner.leftArrow.setVisibility(View.INVISIBLE);
			owner.rightArrow.setVisibility(View.VISIBLE);
		} else {
			owner.leftArrow.setVisibility(View.VISIBLE);
			owner.rightArrow.setVisibility(View.VISIBLE);
		}
		return false;
	}
}
