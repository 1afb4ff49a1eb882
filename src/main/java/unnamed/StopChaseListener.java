/*
 * Confirms stopping the chase: sends the stop request with the page as listener and shows
 * progress. pendingAction was already set to 0 by the page's onClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class StopChaseListener implements android.content.DialogInterface.OnClickListener {
    final ChaseDetailPage page;

    StopChaseListener(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	ChaseHttpService.stop(LotteryConfig.loggedInUserId, page.chaseId, page);
		LotteryUtils.showProgress("正在获取数据...");
    }
}
