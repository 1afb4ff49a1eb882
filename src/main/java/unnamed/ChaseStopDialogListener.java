/*
 * On any dialog button, calls ChaseHttpService.stop for the owner's chaseId under the logged-in
 * user, with the fragment as the callback, then shows a progress indicator.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChaseStopDialogListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailFragment owner;

    ChaseStopDialogListener(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        ChaseHttpService.stop(
                LotteryConfig.loggedInUserId,
                owner.chaseId, owner);

        LotteryUtils.showProgress("正在获取数据...");
    }
}
