/*
 * Defines a fixed set of heat levels, each pairing an integer code with a Chinese display label
 * and a realName that can be changed. A static lookup table maps each code back to its constant,
 * so a stored integer can be turned into an enum value, with UN_KNOWN as the fallback.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum HotStatus implements Serializable {

    DEFAULT("默认", 0),
    HOT("火", 1),
    HOTHOT("热", 2),
    HOT_GREAT("旺", 3),
    UN_KNOWN("未知", -3);

    /**
     * Filled once by the static block below, after every constant has been constructed; after
     * that, only getFromValue reads it.
     */
    private final static Map<Integer, HotStatus> map = new HashMap<Integer, HotStatus>();

    static {
        for (HotStatus hotStatus : HotStatus.values()) {
            map.put(hotStatus.getValue(), hotStatus);
        }
    }

    private HotStatus(String name, int value) {
        this.name = name;
        this.value = value;
        // toString is not overridden, so realName starts as the constant's identifier, for example
        // "HOTHOT".
        this.realName = this.toString();
    }

    private HotStatus(String name, int value, String realName) {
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
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static HotStatus getFromValue(int value) {
        HotStatus type = map.get(value);
        // Never returns null: getFromValue(7) misses the table and yields UN_KNOWN, while
        // getFromValue(-3) finds UN_KNOWN's own entry.
        return type == null ? UN_KNOWN : type;
    }
}
