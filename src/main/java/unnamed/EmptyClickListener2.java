package unnamed;

import android.view.View;

/**
 * Click handler with an empty body. The owner is kept only as a field.
 */
class EmptyClickListener2 implements View.OnClickListener {
    final BetRecorderDetailFragment owner;

    EmptyClickListener2(BetRecorderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

    }
}
