/*
 * Dialog button handler used by MobileBindFragment after the first successful binding. It pops
 * pages, then refreshes the sliding menu's left fragment, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmReturnListener implements DialogInterface.OnClickListener {

    final MobileBindFragment outer;

    ConfirmReturnListener(MobileBindFragment mobilebindfragment) {
        super();
        outer = mobilebindfragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
    }
}
