// Stand-in for the Umeng feedback SDK's UMFeedbackService, which no registry serves: it keeps what
// the app hands it, but there is no feedback server here, so no feedback screen opens and no reply
// is ever announced.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.util.FeedBackListener;

import java.util.Map;

public class UMFeedbackService {
    static FeedBackListener listener;
    static NotificationType notificationType;
    static Map contactMap;
    static Map remarkMap;

    public static void openUmengFeedbackSDK(Context context) {
    }

    public static void enableNewReplyNotification(Context context, NotificationType type) {
        notificationType = type;
    }

    public static void setFeedBackListener(FeedBackListener feedBackListener) {
        listener = feedBackListener;
    }

    public static void setContactMap(Map map) {
        contactMap = map;
    }

    public static void setRemarkMap(Map map) {
        remarkMap = map;
    }
}
