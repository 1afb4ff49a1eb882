/*
 * Dialog button handler whose click does nothing, so pressing the button changes nothing on the
 * voice recharge page it holds.
 */
package unnamed;

import android.content.DialogInterface;

class NoopClickListener implements DialogInterface.OnClickListener {
    final VoiceRechargeFragment owner;

    NoopClickListener(VoiceRechargeFragment voicerechargefragment) {
        this.owner = voicerechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
    }
}
