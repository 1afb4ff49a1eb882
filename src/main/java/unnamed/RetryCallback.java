/*
 * On refresh, requests home data for the lottery types from HomeFragment.loadLotteryTypes with a
 * null id list, and passes the fragment as the response handler.
 */
package unnamed;

import com.zenletix.core.service.compound.HomeHttpService;

class RetryCallback implements RefreshCallback {

    final HomeFragment owner;

    RetryCallback(final HomeFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRefresh() {
        HomeHttpService.findByLotteryTypeListAndIdList(HomeFragment.loadLotteryTypes(), null, owner);
        return;
    }
}
