/*
 * Handles taps on a card's buy layout. After logging an analytics event it sends id 9999 to the
 * website. Any other id selects tab 2 of the right menu fragment and opens the syndicate plan list
 * with the lottery id.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class DetailClickListener implements View.OnClickListener {
	final LotteryCardItem owner;

	DetailClickListener(LotteryCardItem item) {
		this.owner = item;
	}

	@Override
	public void onClick(View view) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100832");
		LotteryTag tag = (LotteryTag) view.getTag();
		if (tag.lotteryId == 9999) {
			this.owner.openWebsite();
			return;
		}
		// Ids 70 to 73 preset the basketball play title and 80 or 85 the football one; other ids
		// leave both titles unchanged.
		if ((String.valueOf(tag.lotteryId).equals("70")) || (String.valueOf(tag.lotteryId).equals("71")) || (String.valueOf(tag.lotteryId).equals("72")) || (String.valueOf(tag.lotteryId).equals("73"))) {
			LotteryConfig.basketballPlayTitle = "篮彩-让分胜负";
		}
		if ((String.valueOf(tag.lotteryId).equals("85")) || (String.valueOf(tag.lotteryId).equals("80")))
			LotteryConfig.footballPlayTitle = "竞彩胜平负";
		SlidingMenuPage.getInstance().rightFragment.selectTab(2);
		LabelTable.mainActivity.pageManager.startPage(SyndicatePlanListFragment.class, Integer.valueOf(tag.lotteryId));
	}
}
