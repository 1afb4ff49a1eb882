/*
 * Dialog button handler that makes the voice recharge page's submit button clickable again after
 * an alert, since validation and the region rows turn it off before alerting.
 */
package unnamed;

import android.content.DialogInterface;

class EnableSubmitListener implements DialogInterface.OnClickListener {
    final VoiceRechargeFragment owner;

    EnableSubmitListener(VoiceRechargeFragment voicerechargefragment) {
        this.owner = voicerechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.submitButton.setClickable(true);
    }
}
