package unnamed;

import android.view.View;

class OpenRulesListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment this$0;

    OpenRulesListener(MatchSelectFragment that) {
        super();
        this$0 = that;
    }

    @Override
    public void onClick(View v) {
        // Opens the rules dialog for this lottery type with an empty second argument.
        LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[] {
            LabelTable.resolvePath(String.valueOf(this$0.lotteryType)), ""
        });
    }
}
