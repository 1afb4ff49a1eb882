/*
 * Handles push broadcasts by the integer "action" extra. Payload broadcasts are parsed as JSON
 * into a status-bar notification that opens MainActivity with the message type. Client-ID
 * broadcasts store the ID and send a device registration listing the lottery types to notify. The
 * receiver is its own RequestListener, so the reply reaches onSuccess. onSuccess saves the
 * returned types under NotifyId, which the next registration reads back.
 */
package com.veldevan.main.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.push.DeviceRegisterConfig;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.push.DeviceRegisterConfigHttpService;
import com.veldevan.main.MainActivity;
import com.veldevan.main.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LabelTable;
import unnamed.LocalCache;
import unnamed.LotteryConfig;
import unnamed.LotteryUtils;
import unnamed.RequestListener;

public class GexinSdkMsgReceiver extends BroadcastReceiver implements RequestListener {

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();

		switch (bundle.getInt("action")) {
            case 10001:
				// 获取透传（payload）数据
				byte[] payload = bundle.getByteArray("payload");

				if (payload != null) {
					// Bytes are decoded with the platform default charset.
					String data = new String(payload);

					LotteryUtils.ignore("" + data);
                    // These defaults stay when the JSON is malformed or lacks fields, so a
                    // notification with empty text and type 0 is still posted.
                    String msg = "";
                    String title = "";
                    int type = 0;
                    try {
                        JSONObject jsonObj = new JSONObject(data);
                        // Fields come from the nested data object; isNull skips absent or
                        // JSON-null keys instead of letting the getters throw.
                        if(!jsonObj.isNull("data")){
                            JSONObject dataJson = jsonObj.getJSONObject("data");
                            if(!dataJson.isNull("type")){
                                type = dataJson.getInt("type");
                            }
                            if(!dataJson.isNull("title")){
                                title = dataJson.getString("title");
                            }
                            if(!dataJson.isNull("msg")){
                                msg = dataJson.getString("msg");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
					NotificationManager notifyMgr= (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
					long when = System.currentTimeMillis();

					// msg is the ticker text, the standard content text and the text of the custom
					// layout set below.
					Notification notify= new Notification(R.drawable.small_icon, msg, when);
                    notify.defaults = Notification.DEFAULT_SOUND;
                    notify.flags |= Notification.FLAG_AUTO_CANCEL;  // 点击一次，自动取消

                    Intent intentLaunch = new Intent(context,MainActivity.class);
                    // The type travels as the extra "type" in the launch intent.
                    intentLaunch.putExtra("type",type);

                    // nextNotificationId serves as both request code and notification ID. Because
                    // request codes differ, FLAG_UPDATE_CURRENT cannot overwrite an earlier
                    // notification's intent and its type extra.
                    PendingIntent contentIntent = PendingIntent.getActivity(context, LotteryConfig.nextNotificationId, intentLaunch, PendingIntent.FLAG_UPDATE_CURRENT);
                    notify.setLatestEventInfo(context,title,msg,contentIntent);  //信息
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(),R.layout.mygetui_notification);
                    remoteViews.setTextViewText(R.id.mygetui_notification_txt,msg);
                    // The custom view replaces the layout built by setLatestEventInfo.
                    notify.contentView = remoteViews ;

					notifyMgr.notify(LotteryConfig.nextNotificationId,notify);
                    // Incremented after posting, so each message gets its own notification instead
                    // of replacing the last one.
                    LotteryConfig.nextNotificationId ++;
                    LotteryConfig.pushMessageType = type;
				}
				break;

			case 10002:
				// 获取ClientID(CID)

				String cid = bundle.getString("clientid");
                // The ID is stored even when no main activity exists; registration is sent only
                // when one does.
                LotteryConfig.pushRegistrationId = cid;

				if(LabelTable.mainActivity!= null){
                    List<LotteryType> list = new ArrayList<LotteryType>();
                    String notifyId= LocalCache.getInstance().getString("NotifyId");
                    // Saved types are a space-separated list of integer values as written by
                    // onSuccess; "1 2" yields two entries through LotteryType.getFromValue.
                    if(notifyId!=null && !TextUtils.isEmpty(notifyId) ){
                        String[] lotteryTypes =notifyId.trim().split(" ");
                        for(int i=0; i< lotteryTypes.length; i++){
                            list.add(LotteryType.getFromValue(Integer.parseInt(lotteryTypes[i])));
                        }
                    }else if(LabelTable.mainActivity.showHelp){
                        list.add(LotteryType.SSQ);
                        list.add(LotteryType.DLT);
                        LabelTable.mainActivity.showHelp = false;
                    }
                    // The reply arrives through this receiver's getState and onSuccess.
                    DeviceRegisterConfigHttpService.deviceConfig(list, LotteryConfig.loggedInUserId,this);

					LotteryUtils.ignore("");
				}
				break;

			case 10004:
				bundle.getString("cell");
				break;

			default:
				break;
		}
	}

    @Override
    public void callback(ApiResult result) {
    }

    @Override
    public byte getState(Class type) {
        if(type.equals(DeviceRegisterConfigHttpService.DeviceRegisterConfigResult.class)){
            return 2;
        }
        return 0;
    }

    @Override
    public void onSuccess(Class type, ApiResult data) {
            // Only a code-0 result whose first model is a DeviceRegisterConfig is saved; anything
            // else leaves the cache unchanged.
            if(data.getCode()==0 && data.firstModel() instanceof DeviceRegisterConfig){
                int statusNoti = ((DeviceRegisterConfig)data.firstModel()).getStatus();
                int statusDraw =((DeviceRegisterConfig)data.firstModel()).getDrawConfig().getStatus();
                List<LotteryType> lotteryTypes=((DeviceRegisterConfig)data.firstModel()).getDrawConfig().getLotteryTypeList();
                String lotteryTypeStr = "";
                // Builds the list read by the client-ID branch: values 1 and 2 give "1 2" with no
                // trailing space, and an empty list saves an empty string.
                for(int i=0 ; i< lotteryTypes.size(); i++){
                    lotteryTypeStr += lotteryTypes.get(i).getValue() ;
                    if(i<lotteryTypes.size()-1){
                        lotteryTypeStr += " " ;
                    }
                }
                LocalCache.getInstance().saveString("NotifyId",lotteryTypeStr);
                // Saved as one space-separated pair: notification status first, then the draw
                // config's status.
                LocalCache.getInstance().saveString("NotifyStatus",statusNoti+ " " +statusDraw);
            }
    }

    @Override
    public void onError(Class type, int errorCode) {
    }
}
