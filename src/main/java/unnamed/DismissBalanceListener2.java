package unnamed;

import android.content.DialogInterface;

class DismissBalanceListener2 implements android.content.DialogInterface.OnClickListener {

    final PayResultCallback host;

    DismissBalanceListener2(PayResultCallback host) {
        this.host = host;
    }

    /**
     * Cancel button of the chase low-balance dialog; only closes it.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
