/*
 * Refresh callback that fetches the owner fragment's chase details again by its chaseId with an
 * empty order id, handing the result to the fragment.
 */
package unnamed;

import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;

class ChaseDetailCallback implements RefreshCallback {
    final BetRecorderDetailFragment owner;

    ChaseDetailCallback(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {

        BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, "", owner.chaseId, owner);
    }
}
