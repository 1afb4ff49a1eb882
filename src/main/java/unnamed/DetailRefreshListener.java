/*
 * Pull-to-refresh callback that repeats the detail query with the page's current type id and phase
 * number, passing the page itself so results arrive in its onSuccess or onError.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.detail.DetailHttpService;

/**
* 查询详情刷新监听器
*/
 class DetailRefreshListener implements RefreshCallback {
    final LotteryDrawDetailPage detailPage;

     DetailRefreshListener(LotteryDrawDetailPage detailPage) {
        this.detailPage = detailPage;
    }

    @Override
    public void onRefresh() {
        DetailHttpService.findByLotteryTypeAndPhase(LotteryType.getFromValue(Integer.valueOf(detailPage.lotteryTypeId)), detailPage.phaseNumber, detailPage);
    }
}
