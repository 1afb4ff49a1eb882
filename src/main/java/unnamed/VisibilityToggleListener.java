package unnamed;

import android.view.View;

class VisibilityToggleListener implements android.view.View.OnClickListener {
    private final LotteryBetPage view$owner;

    VisibilityToggleListener(LotteryBetPage that) {
        super();
        view$owner = that;
    }

    @Override
    public void onClick(View v) {
        // 0 is View.VISIBLE and 8 is View.GONE. The reload view and the clicked view's selected
        // state follow the history container.
        boolean visibility = view$owner.historyContainer.getVisibility() != 0;
        view$owner.historyContainer.setVisibility(visibility ? 0 : 8);
        view$owner.popupOverlay.setVisibility(visibility ? 0 : 8);
        v.setSelected(visibility);
    }
}
