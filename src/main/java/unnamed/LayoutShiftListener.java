package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

class LayoutShiftListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final LotteryBetPage owner;

    LayoutShiftListener(final LotteryBetPage betPage) {
        owner = betPage;
    }

    /**
     * While drawTable is visible and its bottom edge reaches LabelTable.screenHeight, its top margin
     * shrinks by 10. setLayoutParams causes another layout pass, which repeats the check until the
     * bottom is below that value.
     */
    public void onGlobalLayout() {
        if (owner.drawTable.getVisibility() == View.VISIBLE) {
            final int[] position = new int[2];
            owner.drawTable.getLocationInWindow(position);
            if (position[1] + owner.drawTable.getHeight() >= LabelTable.screenHeight) {
                final ViewGroup.MarginLayoutParams fieldLoc = (ViewGroup.MarginLayoutParams) owner.drawTable.getLayoutParams();
                fieldLoc.topMargin = fieldLoc.topMargin - 10;
                owner.drawTable.setLayoutParams(fieldLoc);
            }
        }
    }
}
