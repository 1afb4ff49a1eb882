package unnamed;

import android.view.View;

class ExpandButtonListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment this$0;

    ExpandButtonListener(MatchSelectFragment that) {
        super();
        this$0 = that;
    }

    @Override
    public void onClick(View v) {
        // Clicking the detail view forwards to the expand button's current listener.
        this$0.expandButton.performClick();
    }
}
