/*
 * Logs an analytics event, switches the right sliding-menu fragment to tab 4 and opens
 * NewsMainFragment for the item's type code. Only after that does it ask the page to scroll to
 * that code's category.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class MatchRankClickListener implements View.OnClickListener {
	final MatchListItem owner;

	MatchRankClickListener(MatchListItem business) {
		owner = business;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100804");
		SlidingMenuPage.getInstance().rightFragment.selectTab(4);
		LabelTable.mainActivity.pageManager.startPage(NewsMainFragment.class, owner.typeCode);
		NewsMainFragment.scrollToCategory(owner.typeCode);
	}
}
