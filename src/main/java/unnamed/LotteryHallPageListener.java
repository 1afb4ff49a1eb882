/*
 * Reacts when the hall pager settles. Scroll state 0 is ViewPager's idle state; every group except
 * the current tab's then collapses, and the current tab starts its first load if it has not had
 * one.
 */
package unnamed;

import android.support.v4.view.ViewPager;

class LotteryHallPageListener implements ViewPager.OnPageChangeListener {
	final LotteryHallFragment owner;

	LotteryHallPageListener(LotteryHallFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (state == 0) {
			int i = this.owner.tabsPager.getCurrentItem();
			for (int j = 0;; j++) {
				if (j >= 3) {
					// 首次切换到该页时才加载数据
					if (!this.owner.pageLoaded[i]) {
						this.owner.pageLoaded[i] = true;
						this.owner.listViews[i].startRefresh();
					}
					return;
				}
				if (j != i)
					this.owner.groupAdapters[j].collapse();
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
	}
}
