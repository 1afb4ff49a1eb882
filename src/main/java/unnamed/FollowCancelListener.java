/*
 * Cancel listener for the item purchase progress dialog started by FollowPasswordCallback; its
 * body is empty.
 */
package unnamed;

import android.content.DialogInterface;

class FollowCancelListener implements DialogInterface.OnCancelListener {
    final FollowPasswordCallback owner;

    FollowCancelListener(FollowPasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
