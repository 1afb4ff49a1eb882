// Stand-in for the Umeng share SDK's UMServiceFactory, which no registry serves: hands out a share
// service that shares nothing.
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor, RequestType type) {
        return new UMSocialService();
    }
}
