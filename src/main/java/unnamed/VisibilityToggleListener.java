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
        // The reload view and the clicked view's selected state follow the history container.
        boolean visibility = view$owner.historyContainer.getVisibility() != View.VISIBLE;
        view$owner.historyContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
        view$owner.popupOverlay.setVisibility(visibility ? View.VISIBLE : View.GONE);
        v.setSelected(visibility);
    }
}
