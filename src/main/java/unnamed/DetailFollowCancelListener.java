/*
 * Cancel listener for the detail fragment's purchase progress dialog; its onCancel body is empty,
 * so cancelling takes no action here.
 */
package unnamed;

import android.content.DialogInterface;

class DetailFollowCancelListener implements DialogInterface.OnCancelListener {
    final DetailFollowCallback owner;

    DetailFollowCancelListener(DetailFollowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
       
    }
}
