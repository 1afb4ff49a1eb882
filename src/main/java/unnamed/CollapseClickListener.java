/*
 * Toggles the phase table and popup overlay together. It marks the play-option text selected and
 * flips its arrow drawable to match. A listener built with collapsible true does nothing.
 */
package unnamed;

import android.view.View;
import com.veldevan.main.R;

class CollapseClickListener implements View.OnClickListener {

    final LotteryBetPage owner;
    final boolean collapsible;

    CollapseClickListener(final LotteryBetPage betPage, final boolean flag) {
        owner = betPage;
        collapsible = flag;
    }

    public void onClick(final View view) {
        if (collapsible) {
            return;
        }
        // The new visibility is computed once from phaseTable, so the overlay and the arrow follow
        // the table's state.
        final int i = owner.phaseTable.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        owner.phaseTable.setVisibility(i);
        owner.popupOverlay.setVisibility(i);
        owner.playOptionText.setSelected(i == View.VISIBLE);
        final int j = i == View.VISIBLE ? R.drawable.arrow_up : R.drawable.arrow_down;
        owner.playOptionText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                LabelTable.appContext.getResources().getDrawable(j), null);
    }
}
