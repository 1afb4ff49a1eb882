/*
 * Holds a two-state switch for the pay password, OPEN as 1 and CLOSE as 0, plus UN_KNOWN. A static
 * code-to-constant table lets getFromValue convert stored integers without ever returning null.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PaypwdStatus implements Serializable {
    OPEN("开启", 1),
    /**
     * There is no DEFAULT constant: code 0 is CLOSE, so getFromValue(0) returns CLOSE.
     */
    CLOSE("关闭", 0),

    UN_KNOWN("未知", -3);

    private final static Map<Integer, PaypwdStatus> map = new HashMap<Integer, PaypwdStatus>();

    static {
        for (PaypwdStatus type : PaypwdStatus.values()) {
            map.put(type.getValue(), type);
        }
    }

    private PaypwdStatus(String name, int value) {
        this.name = name;
        this.value = value;
        // realName starts as the identifier, "OPEN" or "CLOSE".
        this.realName = this.toString();
    }

    private PaypwdStatus(String name, int value, String realName) {
        this.name = name;
        this.value = value;
        this.realName = realName;
    }

    private int value;
    private String name;
    private String realName;

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        // Changes the shared constant for every caller.
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static PaypwdStatus getFromValue(int value) {
        PaypwdStatus type = map.get(value);
        // getFromValue(2) is not listed and returns UN_KNOWN, not OPEN.
        return type == null ? UN_KNOWN : type;
    }
}
