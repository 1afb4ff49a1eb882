/*
 * Logs an analytics event for the live button and opens TrendFragment with the item's type code
 * parsed as an int, so the code must be numeric.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class MatchLiveClickListener implements View.OnClickListener {
	final MatchListItem owner;

	MatchLiveClickListener(MatchListItem business) {
		owner = business;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100805");
		LabelTable.mainActivity.pageManager.startPage(TrendFragment.class, Integer
				.parseInt(owner.typeCode));
	}
}
