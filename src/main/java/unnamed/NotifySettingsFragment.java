/*
 * Lets the user pick which lottery types get draw notifications on this device. onLoadView builds
 * a checkable item per name into a static adapter, and onCreate asks the server for the device
 * config. onSuccess checks the returned types, caches them and sets enabled. On failure or
 * rejection, loadNotifyState restores the checks from that cache. submitSettings sends the checked
 * types, and the reply again comes to onSuccess.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.push.DeviceRegisterConfig;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.push.DeviceRegisterConfigHttpService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import com.veldevan.main.R;

public class NotifySettingsFragment extends BasePage implements View.OnClickListener
{
	private TextView titleText;
	private ImageView backButton;
	private ImageButton saveButton;
	private ListView listView;
	
	// whether the draw notification service is on for this device
	private boolean enabled;
	private ArrayList items = new ArrayList();
	private CheckableListItem item = null;
	/**
	 * Parallel to lotteryValues: the name at index i has server value lotteryValues[i], and item i
	 * in items shows name i. All three must keep the same order.
	 */
	private String[] lotteryNames = {
										"双色球",
										"大乐透",
										"福彩3D",
										"排列3",
										"排列5",
										"七星彩",
										"七乐彩",
										"14场胜负彩",
										"任选9场"
	                                  };
	private int[] lotteryValues = {50,1,52,3,4,2,51,7,8};
	private String primaryState = "1";
	private String secondaryState = "1";
	private String notifyIds = "";
	
	DialogInterface.OnClickListener backListener = new BackDialogListener(this);
	DialogInterface.OnClickListener noopListener = new NoOpDialogListener(this);
	DialogInterface.OnClickListener loginListener = new LoginDialogListener(this);
	DialogInterface.OnClickListener dismissListener = new CloseDialogListener(this);
	
	/**
	 * Static and shared. initLotteryList sets it, and onSuccess and loadNotifyState call
	 * notifyDataSetChanged on it, so it must exist before either of them runs.
	 */
	public static ItemAdapter adapter;
	
	/**
	 * Checks the first item whose text is the name at index and stops. It never unchecks, and it
	 * leaves this.item pointing at the last item examined.
	 */
	private void checkLottery(int index)
	{
		this.item = new CheckableListItem();
		for(int i = 0; i < items.size() ; i ++){
			item = (CheckableListItem) items.get(i);
			if(item.getText() == lotteryNames[index]){
				item.setChecked(1);
				return;
			}
		}
	}
	
	final void submitSettings(){
		// With the service off, nothing is sent and only a toast appears. Otherwise the checked
		// types go out with the logged-in user id, and the reply returns to onSuccess.
		if(this.enabled){
			DeviceRegisterConfigHttpService.deviceConfig(collectSelectedTypes(), LotteryConfig.loggedInUserId, this);
			LotteryUtils.showProgress("正在提交数据...");
		}else{
			Toast.makeText(LabelTable.appContext, "当前开奖通知服务未开启!", 1000).show();
		}
	}

	@Override
	protected void onLoadView(Object data) {
		MobclickAgent.onEvent(LabelTable.mainActivity, "101101");
		view = inflate(R.layout.notifysettings);
		titleText = (TextView)view.findViewById(R.id.title_text);
		titleText.setText("通知设置");
		backButton = (ImageView)view.findViewById(R.id.title_back_image);
		backButton.setOnClickListener(this);
		saveButton = (ImageButton)view.findViewById(R.id.title_rightbutton);
		saveButton.setVisibility(View.INVISIBLE);
		listView = (ListView) this.view.findViewById(R.id.notifylist);
		initLotteryList();
	}

	@Override
	protected void onCreate() {
		DeviceRegisterConfigHttpService.findByDeviceId(
	            LotteryConfig.clientDeviceId,
	            this
	          );
	          LotteryUtils.showProgress("正在获取数据...");
	}

	@Override
	public void onError(Class cls, int code) {
		LotteryUtils.dismissProgress();
		// On a network failure the service is treated as on, and the checks come from the cached
		// list.
		this.enabled = true;
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
		loadNotifyState();
	}

	@Override
	protected void onEvent(byte type, Object data) {
	}

	@Override
	public void onSuccess(Class cls, ApiResult result) {
		LotteryUtils.dismissProgress();
		if(result.getCode() == 0L){
			if(result.firstModel() instanceof DeviceRegisterConfig){
				List<LotteryType> notifyList = ((DeviceRegisterConfig)result.firstModel()).getDrawConfig().getLotteryTypeList();
				int deviceStatus = ((DeviceRegisterConfig)result.firstModel()).getStatus();
				int drawStatus = ((DeviceRegisterConfig)result.firstModel()).getDrawConfig().getStatus();
				// The service counts as on only when both the device status and its draw config
				// status equal 1.
				if(deviceStatus == 1 && drawStatus == 1){
					this.enabled = true;
				}else{
					this.enabled = false;
				}
				String notifyId = "";
				// Each server value is matched to its local index, and unmatched values are
				// skipped. Example: server values 50 and 3 give NotifyId "50 3" and, when enabled,
				// check items 0 and 3.
				for(int i = 0; i < notifyList.size();i ++){
					int lotteryValue = notifyList.get(i).getValue();
					for(int j = 0; j < lotteryValues.length;j ++){
						if(lotteryValue == lotteryValues[j]){
							notifyId += lotteryValue;
							if(i<notifyList.size()-1){
								notifyId += " ";
							}
							if(this.enabled){
								this.checkLottery(j);
							}
							break;
						}
					}
				}
				// Cached even when the service is off, so loadNotifyState can restore the checks
				// later; the status pair is stored as "device draw".
				LocalCache.getInstance().saveString("NotifyId", notifyId);
				LocalCache.getInstance().saveString("NotifyStatus", deviceStatus + " " + drawStatus);
				adapter.notifyDataSetChanged();
				if(((DeviceRegisterConfig)result.firstModel()).getActionType() == 2){
					Toast.makeText(LabelTable.appContext, "设置成功", 1000).show();
				}
			}
		}else if(result.getCode() == ResultCode.NO_LOGIN.getCode() ||
			result.getCode() == ResultCode.NO_SIGN_KEY.getCode()
		){
			// Login or signing-key errors restore the cached checks, log the left menu out and
			// open the login page.
			loadNotifyState();
			SlidingMenuPage.getInstance().leftFragment.logout();
			LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
			return;
		}else{
			this.loadNotifyState();
			if(result.getMessage() != null && !"".equals(result.getMessage())){
				LotteryUtils.showMessage(result.getMessage());
			}
		}
	}
	
	private void loadNotifyState(){
      // The cached string is trimmed and split on single spaces, and each non-empty entry must
      // parse as an integer. Example: "50 3" checks items 0 and 3.
      String[] savedIds = LocalCache.getInstance().getString("NotifyId").trim().split(" ");
      if(savedIds != null){
        for(int i=0;i<savedIds.length;i++){
          // an empty saved list splits into one empty entry
          if(savedIds[i].length() == 0){
            continue;
          }
          for(int j=0;j<this.lotteryValues.length;j++){
            if(Integer.parseInt(savedIds[i]) == this.lotteryValues[j]){
              this.checkLottery(j);
              break;
            }
          }
        }

      }
      adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		
	}

	@Override
	public void onPause() {
		
	}
	
	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}


	@Override
	public void onClick(View sourceView) {
		switch(sourceView.getId()){
		case R.id.title_back_image:
			LabelTable.mainActivity.pageManager.popPage(null);
			break;
		case R.id.title_rightbutton:
			submitSettings();
			break;
		default:
			break;
		}
	}

	
	/**
	 * Relies on items having the same order as lotteryValues. Returns, in list order, the
	 * LotteryType of every item whose checked flag is 1, or an empty list.
	 */
	public List collectSelectedTypes(){
		List lt = new ArrayList();
	    for(int i=0;i < this.items.size();i++){
	      item = (CheckableListItem) items.get(i);
	      if(item.getChecked() == 1){
	        lt.add(LotteryType.getFromValue(this.lotteryValues[i]));
	      }
	    }
	    return lt;
	}
	
	/**
	 * Each item gets its own NotifySettingsSubmitListener bound to this page, then the static
	 * adapter is rebuilt and attached to the list view.
	 */
	public void initLotteryList()
	{
		for(int i=0; i < this.lotteryNames.length; i++){
			item = new CheckableListItem();
			item.setText(this.lotteryNames[i]);
			item.setListener(new NotifySettingsSubmitListener(this));
			items.add(item);
		}
		
		if(items != null){
			adapter = new ItemAdapter();
			adapter.setItems(items);
			this.listView.setAdapter(adapter);
		}
	}
}
