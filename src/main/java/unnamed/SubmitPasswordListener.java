/*
 * Submit button handler for the change-password page. It hides the keyboard first, then runs the
 * page's validation and change request.
 */
package unnamed;

import android.view.View;

class SubmitPasswordListener implements View.OnClickListener {
    final ChangePasswordDialog owner;

    SubmitPasswordListener(ChangePasswordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        LotteryUtils.hideKeyboard(this.owner.view);
        this.owner.submit();
    }
}
