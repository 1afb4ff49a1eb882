/*
 * Click handler that opens RulesDialog for the fragment's lottery type, passing the path
 * LabelTable resolves from that type and an empty string.
 */
package unnamed;

import android.view.View;

class OpenRulesListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment owner;

    OpenRulesListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[] {
            LabelTable.resolvePath(String.valueOf(owner.lotteryType)), ""
        });
    }
}
