/*
 * Sends a tap on the bet button to a page chosen by the item's type code, after logging an
 * analytics event. Sport codes are passed as text: 85 and 30 each open a dedicated page, and other
 * sport codes open ScheduleFilterView. Football codes and all remaining codes are passed parsed as
 * an int, so those codes must be numeric.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class MatchBetClickListener implements View.OnClickListener {
	final MatchListItem owner;

	MatchBetClickListener(MatchListItem business) {
		owner = business;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100806");
		if (LotteryTypeGroup.sport.containsCode(owner.typeCode)) {
			if (owner.typeCode.equals("85")) {
				LabelTable.mainActivity.pageManager.startPage(MatchSelectionPage.class,
						owner.typeCode);
			} else if (owner.typeCode.equals("30")) {
				LabelTable.mainActivity.pageManager.startPage(MatchSchedulePage.class,
						owner.typeCode);
			} else {
				LabelTable.mainActivity.pageManager.startPage(ScheduleFilterView.class,
						owner.typeCode);
			}

		} else if (LotteryTypeGroup.football.containsCode(owner.typeCode)) {
			LabelTable.mainActivity.pageManager.startPage(MatchSelectFragment.class, Integer
					.parseInt(owner.typeCode));
		} else {
			LabelTable.mainActivity.pageManager.startPage(LotteryBetPage.class, Integer
					.parseInt(owner.typeCode));
		}

	}
}
