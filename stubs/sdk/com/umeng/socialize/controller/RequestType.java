// Stand-in for the Umeng share SDK's RequestType, which no registry serves: the kind of service
// asked of UMServiceFactory.
package com.umeng.socialize.controller;

public enum RequestType {
    SOCIAL
}
