/*
 * Opens the draw detail for the tapped item after logging an analytics event, passing the type
 * code and the round name with its first and last characters removed. Sport codes go to
 * SportsDrawDetailFragment, all others to LotteryDrawDetailPage.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

class MatchDetailClickListener implements View.OnClickListener {
	final MatchListItem owner;

	MatchDetailClickListener(MatchListItem business) {
		owner = business;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100803");
		String id = "";
		if (!TextUtils.isEmpty(owner.roundName)) {
			int l = owner.roundName.length();
			// Drops the wrapping characters, so "[123]" gives "123"; a non-empty roundName needs
			// at least two characters here.
			id = owner.roundName.substring(1, l - 1);
		}
		String[] ins = new String[] { owner.typeCode, id };
		if (LotteryTypeGroup.sport.containsCode(owner.typeCode)) {
			LabelTable.mainActivity.pageManager.startPage(SportsDrawDetailFragment.class, ins);
		} else {
			LabelTable.mainActivity.pageManager.startPage(LotteryDrawDetailPage.class, ins);
		}
	}
}
