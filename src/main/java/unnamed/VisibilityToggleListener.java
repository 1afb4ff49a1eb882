package unnamed;

import android.view.View;

class VisibilityToggleListener implements android.view.View.OnClickListener {
    private final LotteryBetPage owner;

    VisibilityToggleListener(LotteryBetPage that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        // The reload view and the clicked view's selected state follow the history container.
        boolean visibility = owner.historyContainer.getVisibility() != View.VISIBLE;
        owner.historyContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        owner.popupOverlay.setVisibility(visibility ? View.VISIBLE : View.GONE);
        v.setSelected(visibility);
    }
}
