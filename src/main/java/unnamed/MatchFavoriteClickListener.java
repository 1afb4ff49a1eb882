/*
 * Handles the favorite button by logging an analytics event. For types in the gpc or szc category
 * only, it creates a ticket with the type's default play type, fills it with generated numbers and
 * adds it to BetManager. It then opens the number confirmation page in mode 101 with the code and
 * play type. Other types do nothing further.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class MatchFavoriteClickListener implements View.OnClickListener {
	final MatchListItem owner;

	MatchFavoriteClickListener(MatchListItem business) {
		owner = business;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100807");

		if (LotteryCategory.gpc.contains(owner.typeCode)
				|| LotteryCategory.szc.contains(owner.typeCode)) {
			int playType = LotteryBetPage.getDefaultPlayType(Integer
					.parseInt(owner.typeCode));
			BetTicket ticket = BetManager.getInstance().createTicket(
					Integer.valueOf(owner.typeCode), (byte) playType);
			BetManager.getInstance().generateNumbers(ticket);
			BetManager.getInstance().addTicket(ticket);
			String[] ins = new String[] { owner.typeCode,
					String.valueOf(playType) };
			LabelTable.mainActivity.pageManager.startPageWithMode(NumberBetConfirmPage.class, (byte) 101, ins);
		}
	}

}
