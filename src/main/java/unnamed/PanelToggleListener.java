package unnamed;

import android.view.View;

class PanelToggleListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment this$0;

    PanelToggleListener(MatchSelectFragment that) {
        super();
        this$0 = that;
    }

    @Override
    public void onClick(View v) {
        // Panel and detail view toggle together (0 VISIBLE, 8 GONE), and the button is selected
        // while they show.
        boolean visibility = this$0.panel.getVisibility() != View.VISIBLE;
        this$0.panel.setVisibility(visibility ? View.VISIBLE : View.GONE);
        this$0.detailView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        this$0.expandButton.setSelected(visibility);
    }
}
