/*
 * Confirms cancelling an unpaid chase order: sets pendingAction to 2 so the page's onSuccess
 * reports a cancellation, then sends cancelNotpaid with the page as listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class CancelNotPaidListener implements android.content.DialogInterface.OnClickListener {
    final ChaseDetailPage page;

    CancelNotPaidListener(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	page.pendingAction = 2;
    	ChaseHttpService.cancelNotpaid(LotteryConfig.loggedInUserId, page.chaseId, page);
    	LotteryUtils.showProgress("正在撤销...");
    }
}
