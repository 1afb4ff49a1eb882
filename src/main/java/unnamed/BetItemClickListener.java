/*
 * Handles a tap on a row of the confirm page's ticket list by popping the current page and opening
 * the bet-entry page for the tapped ticket with a byte flag of 1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class BetItemClickListener implements AdapterView.OnItemClickListener {
    final NumberBetConfirmPage page;

    BetItemClickListener(NumberBetConfirmPage ctx) {
        page = ctx;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The tap is ignored while the list is null or empty, so get(position) is never called on
        // a missing list.
        if (page.betList != null && !page.betList.isEmpty()) {
            LabelTable.mainActivity.pageManager.popPage(null);
            LabelTable.mainActivity.pageManager.navigatePage(LotteryBetPage.class, page.betList.get(position), (byte) 1);
        }
    }
}
