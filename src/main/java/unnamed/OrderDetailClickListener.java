/*
 * Opens a detail page for an order row: copies the identifying fields of the host item into a
 * fresh OrderListItem and picks the page from playType and the chase flag.
 */
package unnamed;

import android.view.View;

class OrderDetailClickListener implements android.view.View.OnClickListener {

    final OrderListItem host;

    OrderDetailClickListener(OrderListItem host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The detail page gets a new item, not host, so only lottery type, pay type, play type,
        // multiple, phase and bet number carry over; chase is false there.
        OrderListItem detailItem = new OrderListItem();
        detailItem.setLotteryType(host.lotteryType);
        detailItem.setPayType(host.payType);
        detailItem.setPlayType(host.playType);
        detailItem.setMultiple(host.multiple);
        detailItem.setPhaseNo(host.phaseNo);
        detailItem.setBetNo(host.betNo);
        // Play types 1 and 7 go straight to BetDetailFragment; 2, 3, 4 and 6 go to
        // BetRecorderDetailView; any other value uses ChaseDetailPage when host.chase is set, else
        // BetDetailFragment. Example: playType 5 with chase true opens ChaseDetailPage.
        if (1 != host.playType && 7 != host.playType)
        {
            if (2 == host.playType || 3 == host.playType)
            {
                LabelTable.mainActivity.pageManager.startPage(BetRecorderDetailView.class, detailItem);
                return;
            }
            if (4 == host.playType || 6 == host.playType)
            {
                LabelTable.mainActivity.pageManager.startPage(BetRecorderDetailView.class, detailItem);
                return;
            }
            if (host.chase)
            {
                LabelTable.mainActivity.pageManager.startPage(ChaseDetailPage.class, detailItem);
                return;
            } else
            {
                LabelTable.mainActivity.pageManager.startPage(BetDetailFragment.class, detailItem);
                return;
            }
        } else
        {
            LabelTable.mainActivity.pageManager.startPage(BetDetailFragment.class, detailItem);
        }
    }

}
