/*
 * Builds the settings menu page and routes each row tap to its target: notification settings,
 * about, help, the feedback screen or an update check. The update check registers this page as the
 * request listener. onSuccess copies the returned update info into LotteryConfig and, depending on
 * the policy, shows a message or starts the download service. Back navigation pops this page and
 * refreshes the sliding menu's left fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.deploy.UpdateCheckHttpService;
import com.veldevan.main.model.DownloadApk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.UMFeedbackService;
import com.veldevan.main.R;

public class MoreFragment extends BasePage implements RequestListener, View.OnClickListener{
	private RelativeLayout notifyRow;
	private RelativeLayout updateRow;
	private RelativeLayout feedbackRow;
	private RelativeLayout aboutRow;
	private TextView titleText;
	private ImageView backButton;
	private LinearLayout extraRow;
	
	/**
	 * Each dialog handler is created once per page instance and holds a reference back to this
	 * page.
	 */
	DialogInterface.OnClickListener logoutListener = new LogoutConfirmListener2(this);
	DialogInterface.OnClickListener dismissListener = new DismissDialogListener5(this);
	private DialogInterface.OnClickListener cancelListener = new CancelDialogListener2(this);
	private DialogInterface.OnClickListener downloadListener = new DownloadConfirmListener(this);

	/**
	 * Starts the DownloadApk service with the stored update URL and no loading display, after
	 * clearing the main activity's downloadOnReturn flag.
	 */
	private void startApkDownload() {
		Intent downloadApk = new Intent(LabelTable.mainActivity, DownloadApk.class);
		downloadApk.putExtra("url", LotteryConfig.updateDownloadUrl);
		downloadApk.putExtra("isShowLoading", false);
		LabelTable.mainActivity.downloadOnReturn = false;
		LabelTable.mainActivity.startService(downloadApk);
	}

	@Override
	protected void onLoadView(Object data) {
		view = inflate(R.layout.more);
		titleText = (TextView)view.findViewById(R.id.title_text);
		titleText.setText("更多");
		backButton = (ImageView) view.findViewById(R.id.title_back_image);
		backButton.setOnClickListener(this);
		notifyRow = (RelativeLayout)view.findViewById(R.id.notify_row);
		notifyRow.setOnClickListener(this);
		
		extraRow = (LinearLayout)view.findViewById(R.id.more_ext);
		// When LabelTable.initialized is set, the notification row and the extra section are
		// removed from the layout; the update, feedback, about and help rows stay.
		if(LabelTable.initialized){
			notifyRow.setVisibility(View.GONE);
			extraRow.setVisibility(View.GONE);
		}
		
		updateRow = (RelativeLayout)view.findViewById(R.id.version_update_row);
		updateRow.setOnClickListener(this);
		feedbackRow = (RelativeLayout)view.findViewById(R.id.feedback_row);
		feedbackRow.setOnClickListener(this);
		aboutRow = (RelativeLayout)view.findViewById(R.id.about_us_row);
		aboutRow.setOnClickListener(this);
		RelativeLayout helpRow = (RelativeLayout)view.findViewById(R.id.help_row);
		helpRow.setOnClickListener(this);
	}

	@Override
	protected void onCreate() {
	}

	@Override
	public void onError(Class cls, int code) {
		super.onError(cls, code);
	}

	@Override
	protected void onEvent(byte type, Object data) {
	}

	@Override
	public void onSuccess(Class cls, ApiResult result) {
		LotteryUtils.dismissProgress();
		// Only update-check results are handled; any other result type does nothing beyond
		// dismissing the progress dialog.
		if (result instanceof UpdateCheckHttpService.UpdateCheckResult) {
			if (result.getUpdateInfo() != null) {
				LotteryConfig.updatePolicy = result.getUpdateInfo()
						.getPolicy();
				LotteryConfig.updateVersion = result.getUpdateInfo()
						.getNewVersion();
				LotteryConfig.updateLogText = result.getUpdateInfo()
						.getUpdateLog();
				LotteryConfig.updateDownloadUrl = result.getUpdateInfo()
						.getDownloadUrl();
				// Policy 0 reports the app is current, and 1 downloads at once. Policy 2 downloads
				// only while the main activity is not finishing, and any other value just stores
				// the fields. Example: policy 2 during activity shutdown stores the URL but starts
				// no download.
				if (LotteryConfig.updatePolicy == 0) {
					LotteryUtils.showMessage("当前已是最新版本");
				} else if (LotteryConfig.updatePolicy == 1) {
					startApkDownload();
				} else if (LotteryConfig.updatePolicy == 2) {
					if (!LabelTable.mainActivity.isFinishing()) {
						startApkDownload();
					}
				}
			} else {
				// A missing update info block is reported the same way as policy 0.
				LotteryUtils.showMessage("当前已是最新版本");
			}
		}
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onData(Object data) {
	}

	@Override
	public void onPause() {
	}
	
	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		SlidingMenuPage.getInstance().leftFragment.refreshPage();
		return false;
	}

	@Override
	public void onClick(View sourceView) {
		switch(sourceView.getId()){
		case R.id.title_back_image:
			this.shouldLoad();
			break;
		case R.id.notify_row:
			LabelTable.mainActivity.pageManager.startPage(
	          NotifySettingsFragment.class, null
	        );
			break;
		case R.id.version_update_row:
			// onSuccess dismisses the progress dialog shown next; the analytics event is recorded
			// on every tap.
			UpdateCheckHttpService.getUpdateCheck(this);
			LotteryUtils.showProgress("正在检查新版本!");
			MobclickAgent.onEvent(LabelTable.mainActivity, "101100");
			break;
		case R.id.feedback_row:
			UMFeedbackService.openUmengFeedbackSDK(LabelTable.mainActivity);
			break;
		case R.id.about_us_row:
			LabelTable.mainActivity.pageManager.startPage(
					AboutUsFragment.class, null
	        );
			break;
		case R.id.help_row:
			LabelTable.mainActivity.pageManager.startPage(
	          HelpFragment.class,null
	        );
			break;
		default:
			break;
		}
	}
}
