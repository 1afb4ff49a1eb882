/*
 * Refresh callback for the bet record detail view: each refresh requests the order detail for the
 * logged-in user and the page's chaseId, with the page receiving the result.
 */
package unnamed;

import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;

class SyndicateOrderDetailLoader implements RefreshCallback {
    final BetRecorderDetailView page;

    SyndicateOrderDetailLoader(BetRecorderDetailView page) {
        this.page = page;
    }

    @Override
    public void onRefresh() {
        BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, this.page.chaseId, "", this.page);
    }
}
