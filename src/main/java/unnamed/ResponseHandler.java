/*
 * Runs on the owner's handler thread and turns RequestThread messages into listener calls. Codes
 * -2 and -1 call onError with that code. Any other code treats obj as {class, result, callback},
 * copies any update info from the result into LotteryConfig, may start the update service, and
 * then either sends the user to the login page or calls onSuccess. Any exception is caught and
 * shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.umeng.analytics.MobclickAgent;

class ResponseHandler extends Handler {

    final ApiRequester owner;

    ResponseHandler(ApiRequester owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {


        // Messages that arrive while no main activity is set are dropped, so their listeners get
        // no callback at all.
        if (LabelTable.mainActivity != null) {
            try {
                switch (msg.what) {
                    case -2:
                        // 网络超时
                        MobclickAgent.onEvent(LabelTable.mainActivity, "200101");
                        // For error messages obj holds {responseClass, callback}.
                        Object[] timeOutItem = (Object[]) msg.obj;
                        // The callback must implement RequestListener; it is stored in
                        // owner.listener, replacing the previous one.
                        owner.listener = (RequestListener) timeOutItem[1];
                        if (owner.listener != null) {
                            owner.listener.onError((Class) timeOutItem[0], -2);
                        }
                        break;

                    case -1:
                        // 网络连接失败提示
                        MobclickAgent.onEvent(LabelTable.mainActivity, "200101");
                        Object[] disabledItem = (Object[]) msg.obj;
                        owner.listener = (RequestListener) disabledItem[1];
                        if (owner.listener != null) {
                            owner.listener.onError((Class) disabledItem[0], -1);
                        }
                        break;
                    default:
                        MobclickAgent.onEvent(LabelTable.mainActivity, "200100");
                        // 刷新界面
                        Object[] onItem = (Object[]) msg.obj;
                        ApiResult result = (ApiResult) onItem[1];
                        owner.listener = (RequestListener) onItem[2];
                        if (result.getUpdateInfo() != null) {
                            // Update info from any response overwrites the global update settings,
                            // whichever request it came from.
                            LotteryConfig.updatePolicy = result.getUpdateInfo().getPolicy();
                            LotteryConfig.updateVersion = result.getUpdateInfo().getNewVersion();//版本号
                            LotteryConfig.updateLogText = result.getUpdateInfo().getUpdateLog();//更新日志
                            LotteryConfig.updateDownloadUrl = result.getUpdateInfo().getDownloadUrl();//下载地址
                            if (LotteryConfig.updatePolicy == 1) {//强制更新
                                // Clearing updatePromptPending starts the service at most once
                                // until the flag is set again; policy 2 also skips starting it
                                // while the activity is finishing.
                                if (LotteryConfig.updatePromptPending) {
                                    LotteryConfig.updatePromptPending = false;
                                    owner.startUpdateService();
                                }
                            } else if (LotteryConfig.updatePolicy == 2) {//非强制更新
                                if (LotteryConfig.updatePromptPending) {
                                    LotteryConfig.updatePromptPending = false;
                                    if (!LabelTable.mainActivity.isFinishing()) {
                                        owner.startUpdateService();
                                    }
                                }
                            }
                        }
                        if (owner.listener != null) {
                            // NO_LOGIN and NO_SIGN_KEY results log the user out and open LoginPage
                            // instead of calling onSuccess, so the listener never receives them.
                            if (result.getCode() == ResultCode.NO_LOGIN.getCode() || result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {//如果token过期
                                LotteryUtils.dismissProgress();
                                SlidingMenuPage.getInstance().leftFragment.logout();
                                LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
                            } else {
                                owner.listener.onSuccess((Class) onItem[0], result);
                            }
                        }
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                LotteryUtils.ignore("异常类：" + ex.getClass());
                LotteryUtils.ignore("异常信息：" + ex.getMessage());
                Toast.makeText(LabelTable.appContext, "数据处理异常!", 1000).show();
            }

        }
    }
}
