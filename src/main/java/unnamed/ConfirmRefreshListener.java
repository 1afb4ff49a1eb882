/*
 * Dialog button handler used by MobileBindFragment after a successful submit when a phone was
 * already bound. It pops pages through the page manager, then refreshes the sliding menu's left
 * fragment.
 */
package unnamed;

import android.content.DialogInterface;

class ConfirmRefreshListener implements DialogInterface.OnClickListener {

    final MobileBindFragment outer;

    ConfirmRefreshListener(MobileBindFragment mobilebindfragment) {
        super();
        outer = mobilebindfragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
    }
}
