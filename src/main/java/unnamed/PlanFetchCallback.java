/*
 * On refresh, asks SyndicatePlanHttpService for the detail fragment's plan by planId, with the
 * fragment receiving the reply.
 */
package unnamed;

import com.zenletix.core.service.hm.SyndicatePlanHttpService;

class PlanFetchCallback implements RefreshCallback {
    final SyndicateDetailFragment owner;

    PlanFetchCallback(SyndicateDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        SyndicatePlanHttpService.findByPlanId(this.owner.planId, this.owner);
    }
}
