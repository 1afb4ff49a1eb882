/*
 * Refresh callback that reloads the order details. It asks the bet record service for the record
 * matching the owner's chaseId and an empty second id, and delivers the result to the bet detail
 * fragment.
 */
package unnamed;

import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;

class OrderDetailLoader implements RefreshCallback {
    final BetDetailFragment owner;

    OrderDetailLoader(BetDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, this.owner.chaseId, "", this.owner);
    }
}
