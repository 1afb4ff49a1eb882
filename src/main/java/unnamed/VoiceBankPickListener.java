/*
 * Handles a pick in the voice recharge fragment's bank list dialog: the chosen index drives the
 * wheel, the shown bank name, the saved index, the bank code and the request's fields.
 */
package unnamed;

import android.content.DialogInterface;

class VoiceBankPickListener implements DialogInterface.OnClickListener {
    final VoiceRechargeFragment owner;

    VoiceBankPickListener(VoiceRechargeFragment voicerechargefragment) {
        this.owner = voicerechargefragment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // which indexes both bankNames and bankCodes, so both arrays must follow the dialog's list
        // order.
        owner.bankIndex = i;
        owner.bankWheel.setCurrentItem(i);
        owner.bankView.setText(owner.bankNames[owner.bankIndex]);
        owner.savedBankIndex = owner.bankIndex;
        owner.bankCode = owner.bankCodes[owner.bankIndex];
        owner.request.setDetail("" + owner.bankCode);
        owner.request.setCode(owner.bankNames[owner.bankIndex]);
    }
}
