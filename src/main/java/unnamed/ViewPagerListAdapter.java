/*
 * Pager adapter over a list of page views, where each page object is the View itself. A page is
 * added to the pager when it is instantiated and removed when it is destroyed. A null list gives
 * zero pages, and the update and state-saving hooks do nothing.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class ViewPagerListAdapter extends PagerAdapter {
	private LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
			android.view.ViewGroup.LayoutParams.FILL_PARENT,
			android.view.ViewGroup.LayoutParams.FILL_PARENT);
	private List items;

	public ViewPagerListAdapter(List views) {
		this.items = views;
	}

	/**
	 * Skips removal when the list is null or the position is past its end.
	 */
	public void destroyItem(View container, int position, Object object) {
		if (items != null) {
			if (position < items.size()) {
				((ViewPager) container).removeView((View) items.get(position));
			}
		}
	}

	public void finishUpdate(View container) {

	}

	public int getCount() {
		return items != null ? items.size() : 0;
	}

	/**
	 * Adds the page at child index 0 with full-size params. The View must not already have a
	 * parent, or addView throws.
	 */
	@SuppressWarnings("deprecation")
	public Object instantiateItem(View container, int position) {
		if (((View) items.get(position)).getResources() == null) {
			((View) items.get(position)).setBackgroundDrawable(LabelTable.mainActivity
							.getResources().getDrawable(2130837543));
		}
		((ViewPager) container).addView((View) items.get(position), 0, itemParams);
		return items.get(position);
	}

	/**
	 * An identity check is enough because instantiateItem returns the page View itself.
	 */
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	public Parcelable saveState() {
		return null;
	}

	public void startUpdate(View container) {
	}
}
