// Stand-in for the Umeng feedback SDK's FeedBackListener, which no registry serves: the hooks a
// feedback form gets when it is filled in (onResetFB) and sent (onSubmitFB).
package com.umeng.fb.util;

import android.app.Activity;

import java.util.Map;

public interface FeedBackListener {

    void onResetFB(Activity activity, Map contactMap, Map remarkMap);

    void onSubmitFB(Activity activity);
}
