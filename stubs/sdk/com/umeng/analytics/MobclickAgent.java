// Stand-in for the Umeng analytics SDK's MobclickAgent, which no registry serves: counts nothing
// and sends nothing, so the app runs without an analytics account.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
