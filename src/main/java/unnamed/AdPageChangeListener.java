/*
 * Keeps the header bar's title in step with the ad pager: each page selection looks up the ad at
 * that page's index in the owner's adList and shows its text.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zenletix.core.model.adv.Adv;

/**
 * 焦点广告翻页：标题栏显示当前广告的文字。adList 首尾各有一张补位的副本，与页码一一对应。
 */
class AdPageChangeListener implements ViewPager.OnPageChangeListener {

	final NewsMainFragment owner;

	AdPageChangeListener(NewsMainFragment newsmainfragment) {
		owner = newsmainfragment;
	}

	@Override
	public void onPageSelected(int position) {
		// Skips the update when adList is null or the position is past its end, e.g. position 5
		// with 5 ads, so the title keeps its old text.
		if (owner.adList != null && position < owner.adList.size()) {
			// 标题栏的第一个子视图是广告标题
			((TextView) owner.headerBar.getChildAt(0)).setText(((Adv) owner.adList
					.get(position)).getAdv_txt());
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
