/*
 * Applies switch changes for DrawHistoryFragment: while the service is open it stores the new
 * state and saves the settings; otherwise it restores the state read at load and shows the
 * closed-service toast.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Toast;

class NotifySwitchListener implements CompoundButton.OnCheckedChangeListener {
    final DrawHistoryFragment fragment;
    final boolean initialChecked;

    NotifySwitchListener(DrawHistoryFragment drawHistoryFragment, boolean checkedAtLoad)
    {
        this.fragment = drawHistoryFragment;
        this.initialChecked = checkedAtLoad;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (fragment.serviceOpen)
        {
            fragment.notifyEnabled = isChecked;
            fragment.saveNotifySettings();
        }else {
            fragment.notifySwitch.setChecked(this.initialChecked);
            Toast.makeText(LabelTable.appContext, "当前开奖通知服务未开启!", 1000).show();
        }
    }
}
