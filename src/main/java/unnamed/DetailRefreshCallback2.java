package unnamed;

import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;

class DetailRefreshCallback2 implements RefreshCallback {
    final ChaseDetailPage page;

    DetailRefreshCallback2(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the detail by chase id; the order id argument stays empty.
        BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.pushDeviceToken, "", page.chaseId, page);
    }
}
