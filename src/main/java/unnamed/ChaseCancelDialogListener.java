/*
 * On any dialog button, calls ChaseHttpService.cancelNotpaid for the owner fragment's chaseId
 * under the logged-in user, with the fragment as the callback, and only then shows the "正在撤销..."
 * progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.lottery.bet.ChaseHttpService;

class ChaseCancelDialogListener implements DialogInterface.OnClickListener {
    final BetRecorderDetailFragment owner;

    ChaseCancelDialogListener(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        ChaseHttpService.cancelNotpaid(
                LotteryConfig.loggedInUserId,
                owner.chaseId, owner);

        // Cancelling this progress dialog runs ChaseRevokeCancelNoop, which does nothing, so the
        // request keeps running.
        LotteryUtils.showProgressDialog("正在撤销...", false, new ChaseRevokeCancelNoop(this));
    }
}
