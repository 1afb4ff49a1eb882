package unnamed;

import android.view.View;

class HelpToggleListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment this$0;

    HelpToggleListener(MatchSelectFragment that) {
        super();
        this$0 = that;
    }

    @Override
    public void onClick(View v) {
        // Same path as the back key: shouldLoad either clicks the expand button or leaves.
        this$0.shouldLoad();
    }
}
