/*
 * Lists plan kinds: proxy purchase, syndicate, chase, auto-follow and combo, each with a Chinese
 * label and an integer code. A static table maps codes back to constants, and getFromValue returns
 * UN_KNOWN for codes not listed, never null.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PlanType implements Serializable {
    DEFAULT("默认", 0),
    DG("代购", 1),
    HM("合买", 2),
    CHASE("追号", 3),
    AUTO_FOLLOW("自动跟单", 4),
    /**
     * Codes 0 to 5 are contiguous; anything else besides -3 is not in the table.
     */
    COMBO("彩票套餐", 5),

    UN_KNOWN("未知", -3);

    private final static Map<Integer, PlanType> map = new HashMap<Integer, PlanType>();

    static {
        for (PlanType type : PlanType.values()) {
            map.put(type.getValue(), type);
        }
    }

    private PlanType(String name, int value) {
        this.name = name;
        this.value = value;
        // realName defaults to the identifier, for example "AUTO_FOLLOW".
        this.realName = this.toString();
    }

    private PlanType(String name, int value, String realName) {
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
        // Mutates the shared constant, so all callers see the new realName.
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static PlanType getFromValue(int value) {
        PlanType type = map.get(value);
        // Example: getFromValue(2) returns HM, and getFromValue(6) returns UN_KNOWN.
        return type == null ? UN_KNOWN : type;
    }
}
