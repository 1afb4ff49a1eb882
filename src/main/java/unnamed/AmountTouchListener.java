/*
 * On each touch release, stores the row's list position and amount field in SyndicateItemView's
 * statics, which bindView uses to refocus that field; the touch is never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class AmountTouchListener implements View.OnTouchListener {
    final SyndicateItemView owner;

    AmountTouchListener(SyndicateItemView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP) {
            SyndicateItemView.selectedIndex = this.owner.holder.position;
            SyndicateItemView.focusedInput = this.owner.holder.amountInput;
        }
        return false;
    }
}
