/*
 * Opens the recharge page through the main activity's page manager when its dialog button is
 * clicked; it keeps the item but never reads it.
 */
package unnamed;

import android.content.DialogInterface;

class GoRechargeListener implements DialogInterface.OnClickListener {

    final PlanItemView item;

    GoRechargeListener(PlanItemView view) {
        item = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.startPage(RechargePage.class, null);
    }
}
