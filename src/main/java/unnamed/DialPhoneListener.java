/*
 * Dialog button handler that opens the phone dialer prefilled with a fixed service number. It uses
 * an ACTION_DIAL intent, so the user still has to place the call.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class DialPhoneListener implements DialogInterface.OnClickListener {
    final PaypwdFragment owner;

    DialPhoneListener(PaypwdFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        final Uri telUri = Uri.parse("tel:" + "400-555-0100");
        final Intent telIntent = new Intent(Intent.ACTION_DIAL, telUri);
        LabelTable.mainActivity.startActivity(telIntent);
    }
}
