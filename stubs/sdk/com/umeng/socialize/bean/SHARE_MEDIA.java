// Stand-in for the Umeng share SDK's SHARE_MEDIA, which no registry serves: the platforms a share
// can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    TENCENT
}
