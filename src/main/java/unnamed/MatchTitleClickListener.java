/*
 * Handles a tap on the row's header area, with no analytics event. Sport codes open
 * SportsDrawDetailFragment with the code and the round name stripped of its first and last
 * characters, the same way MatchDetailClickListener does. Other codes open DrawHistoryFragment
 * with the code.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

class MatchTitleClickListener implements View.OnClickListener {
	final MatchListItem owner;

	MatchTitleClickListener(MatchListItem business) {
		owner = business;
	}

	@Override
	public void onClick(View v) {
		if (LotteryTypeGroup.sport.containsCode(owner.typeCode)) {
			String id = "";
			if (!TextUtils.isEmpty(owner.roundName)) {
				int l = owner.roundName.length();
				id = owner.roundName.substring(1, l - 1);
			}
			String[] ins = new String[] { owner.typeCode, id };
			LabelTable.mainActivity.pageManager.startPage(SportsDrawDetailFragment.class, ins);
		} else {
			LabelTable.mainActivity.pageManager.startPage(DrawHistoryFragment.class,
					owner.typeCode);
		}
	}
}
