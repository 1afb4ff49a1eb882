/*
 * Handles a click on a lottery item: records an analytics event, then opens the sports draw detail
 * page with type id and phase for sport codes, or the draw history page with only the type id.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class SportDetailClickListener implements View.OnClickListener {
	final LotteryItemView owner;

	SportDetailClickListener(LotteryItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "100440");
		if (LotteryTypeGroup.sport.containsCode(owner.typeId)) {
			LabelTable.mainActivity.pageManager.startPage(SportsDrawDetailFragment.class, new String[]{owner.typeId, owner.phase});
		} else {
			LabelTable.mainActivity.pageManager.startPage(DrawHistoryFragment.class, owner.typeId);
		}		
	}

}
