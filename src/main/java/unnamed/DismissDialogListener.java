package unnamed;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    private final MatchSelectFragment this$0;

    DismissDialogListener(MatchSelectFragment that) {
        super();
        this$0 = that;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button on the sale dialog also leaves this page.
        LabelTable.mainActivity.pageManager.popPage(null);
    }
}
