/*
 * Holds the text fields of a signing request as a serializable bean with seven strings, each
 * starting as an empty string. Every setter drops a null argument and keeps the previous value, so
 * every getter returns a non-null string: either "" or the last non-null value set.
 */
package com.zenletix.core.model.user.plogin.ali;

import java.io.Serializable;

public class GetSign implements Serializable {
    //商户号
    private String parterId = "";
    //应用名称
    private String appName = "";
    //业务code
    private String bizType = "";
    //商户签约唯一标识
    private String appUserId = "";
    //签名类型
    private String signType = "";
    //异步通知地址
    private String notifyUrl = "";
    //签名
    private String sign = "";

    /**
     * A null argument is ignored rather than stored. The same guard appears in each setter below,
     * so clearing a field means passing an empty string.
     */
    public void setParterId (String parterId) {
        if(null!=parterId) {
            this.parterId = parterId;
        }
    }

    public String getParterId () {
        return this.parterId;
    }

    public void setAppName (String appName) {
        if(null!=appName) {
            this.appName = appName;
        }
    }

    public String getAppName () {
        return this.appName;
    }

    public void setBizType (String bizType) {
        if(null!=bizType) {
            this.bizType = bizType;
        }
    }

    public String getBizType () {
        return this.bizType;
    }

    public void setAppUserId (String appUserId) {
        if(null!=appUserId) {
            this.appUserId = appUserId;
        }
    }

    public String getAppUserId () {
        return this.appUserId;
    }

    public void setSignType (String signType) {
        if(null!=signType) {
            this.signType = signType;
        }
    }

    public String getSignType () {
        return this.signType;
    }

    public void setNotifyUrl (String notifyUrl) {
        if(null!=notifyUrl) {
            this.notifyUrl = notifyUrl;
        }
    }

    public String getNotifyUrl () {
        return this.notifyUrl;
    }

    /**
     * Only stores the value; nothing here computes or checks the signature against the other
     * fields.
     */
    public void setSign (String sign) {
        if(null!=sign) {
            this.sign = sign;
        }
    }

    public String getSign () {
        return this.sign;
    }
}
