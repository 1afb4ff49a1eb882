// Stand-in for the Umeng share SDK's SocializeConfig, which no registry serves: holds the share
// settings the app sets; nothing reads them, since sharing shows nothing here.
package com.umeng.socialize.bean;

public class SocializeConfig {
    boolean defaultShareLocation = true;
    boolean shareSms = true;
    boolean shareMail = true;
    SHARE_MEDIA[] platforms = SHARE_MEDIA.values();

    public void setDefaultShareLocation(boolean on) {
        defaultShareLocation = on;
    }

    public void setShareSms(boolean on) {
        shareSms = on;
    }

    public void setShareMail(boolean on) {
        shareMail = on;
    }

    public void setPlatforms(SHARE_MEDIA... media) {
        platforms = media;
    }
}
