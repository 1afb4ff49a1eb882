/*
 * Dialog button handler that pops the current page whatever button was pressed; it keeps its
 * MatchSelectFragment reference but never reads it.
 */
package unnamed;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    private final MatchSelectFragment owner;

    DismissDialogListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LabelTable.mainActivity.pageManager.popPage(null);
    }
}
