/*
 * Reloads a chase order's detail when its page is refreshed, asking the bet-record service by the
 * page's chase id with an empty order id.
 */
package unnamed;

import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;

class ChaseDetailRefreshCallback implements RefreshCallback {
    final ChaseDetailPage page;

    ChaseDetailRefreshCallback(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onRefresh() {
        // The page is passed as the callback, so it receives the reloaded detail.
        BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, "", page.chaseId, page);
    }
}
