/*
 * Confirm handler that dismisses the dialog, then starts the DownloadApk service with the current
 * update download URL and the loading display off. Unlike MoreFragment.startApkDownload, it leaves
 * downloadOnReturn unchanged.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.veldevan.main.model.DownloadApk;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
  final MoreFragment page;

  DownloadConfirmListener(MoreFragment page) {
    this.page = page;
  }

  @Override
  public void onClick(DialogInterface dialog, int id){
    dialog.dismiss();
    Intent downloadApk = new Intent(LabelTable.mainActivity, DownloadApk.class);
    downloadApk.putExtra("url", LotteryConfig.updateDownloadUrl);
    downloadApk.putExtra("isShowLoading", false);
    LabelTable.mainActivity.startService(downloadApk);
  }
}
