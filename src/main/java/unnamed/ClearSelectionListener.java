/*
 * Dialog button handler that wipes the current selection. It clears the ticket stored under the
 * page's lottery code, empties the chosen matches and the draft strings, and then pops pages.
 */
package unnamed;

import android.content.DialogInterface;

class ClearSelectionListener implements DialogInterface.OnClickListener {
	final SportsBetConfirmPage page;

	ClearSelectionListener(SportsBetConfirmPage page) {
		this.page = page;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		BetManager.getInstance().clearKey(this.page.lotteryCode);

		this.page.selectedMatches.clear();
		// The match list is emptied before the adapter is notified, so the redraw shows no
		// matches.
		this.page.matchAdapter
				.notifyDataSetChanged();
		this.page.selectedCodesDraft = "";
		this.page.selectedLabelsDraft = "";
		LabelTable.mainActivity.pageManager.popPages(
				false, 2, null);
	}
}
