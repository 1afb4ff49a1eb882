/*
 * Dialog button handler that only dismisses the dialog; onClick does not read the stored activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.veldevan.main.MainActivity;

public class MainDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public MainDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
