/*
 * Button handler for the bank pick dialog of the voice recharge fragment; a click only dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class VoiceBankPickCancelListener implements DialogInterface.OnClickListener {
    final VoiceRechargeFragment owner;

    VoiceBankPickCancelListener(VoiceRechargeFragment voicerechargefragment) {
        this.owner = voicerechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
