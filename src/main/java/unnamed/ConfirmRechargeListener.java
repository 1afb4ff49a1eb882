/*
 * Runs when the paid alert is confirmed: it refreshes the sliding menu's left page and then pops
 * pages through the main activity's page manager.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmRechargeListener implements DialogInterface.OnClickListener {

    final PlanItemView item;

    ConfirmRechargeListener(PlanItemView view) {
        item = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
    }
}
