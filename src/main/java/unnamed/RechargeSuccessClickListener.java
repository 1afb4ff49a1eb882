/*
 * Dialog button handler for a RechargeFragment: re-enables its confirm button, pops pages, then
 * makes sure the side menu's left panel is open.
 */
package unnamed;

import android.content.DialogInterface;

class RechargeSuccessClickListener
		implements
			DialogInterface.OnClickListener {
	final RechargeFragment owner;
	RechargeSuccessClickListener(RechargeFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.confirmButton.setClickable(true);
		LabelTable.mainActivity.pageManager
				.popPages(true, 0, null);
		// toggleLeft runs only when the panel is closed, so an already open panel is not shut.
		if (!SlidingMenuPage.getInstance().slidingView
				.isLeftOpen())
			SlidingMenuPage.getInstance().slidingView
					.toggleLeft();
	}
}
