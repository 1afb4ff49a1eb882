/*
 * Serves the fragment's three prebuilt pages to the hall pager, mapping position modulo 3, so
 * position 4 uses page 1; that group collapses on each request.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.widget.pagerView.TabsPagerView;

class LotteryHallPagerAdapter extends ColorSchemeTabAdapter {
	final LotteryHallFragment owner;

	LotteryHallPagerAdapter(LotteryHallFragment fragment, TabsPagerView tabsPagerView) {
		super(tabsPagerView);
		this.owner = fragment;
	}

	@Override
	public View createTabContent(View convertView, int position) {
		this.owner.groupAdapters[position % 3].collapse();
		if (convertView == null)
			return this.owner.pageViews[position % 3];
		return convertView;
	}
}
