// Stand-in for the Umeng share SDK's UMSocialService, which no registry serves: keeps the share
// text and settings; openShare shows nothing and posts nothing, as there is no share platform here.
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.SocializeConfig;

public class UMSocialService {
    String shareContent;
    SocializeConfig config = new SocializeConfig();

    public void setShareContent(String content) {
        shareContent = content;
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setConfig(SocializeConfig config) {
        this.config = config;
    }

    public void openShare(Activity activity, boolean forceLogin) {
    }
}
