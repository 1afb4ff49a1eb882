/*
 * Keeps the recharge fragment's bankIndex in step with its bank wheel.
 */
package unnamed;

import com.veldevan.main.model.WheelView;

class BankWheelListener implements WheelScrollStateListener {
    final VoiceRechargeFragment owner;

    BankWheelListener(VoiceRechargeFragment voicerechargefragment) {
        this.owner = voicerechargefragment;
    }

    @Override
    public void onScrollingStarted(WheelView wheelview) {
    }

    @Override
    public void onScrollingFinished(WheelView wheelview) {
        // The index is copied only when scrolling finishes, so bankIndex keeps the old value while
        // the wheel is still moving.
        owner.bankIndex = owner.bankWheel.getCurrentItem();
    }
}
