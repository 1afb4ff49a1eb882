/*
 * Pull-to-refresh callback that re-requests the OrderDetailPage's detail by its orderId with an
 * empty chase id, with the page receiving the reply.
 */
package unnamed;

import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;

class DetailRefreshCallback implements RefreshCallback {
    final OrderDetailPage page;

    DetailRefreshCallback(OrderDetailPage orderdetailpage) {
        page = orderdetailpage;
    }

    @Override
    public void onRefresh() {
        BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, page.orderId, "", page);
    }
}
