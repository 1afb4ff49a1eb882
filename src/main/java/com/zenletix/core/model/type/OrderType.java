/*
 * Enumerates order kinds: plain bets, the syndicate founder, follow and guarantee roles, chases,
 * auto-follow and combos, each with a Chinese label and an integer code. A table built when the
 * class loads maps codes back to constants, and getFromValue returns UN_KNOWN for any code not
 * listed.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum OrderType implements Serializable {
    DEFAULT("默认", 0),
    NORMAL("普通投注", 1),
    SYNDICATE_FOUNDER("发起合买", 2),
    SYNDICATE_RESERVED("合买保底", 3),
    SYNDICATE_FOLLOW("合买跟单", 4),
    CHASE("自动追号", 5),
    SYNDICATE_AUTOFOLLOW("自动跟单", 6),
    COMBO("彩票套餐", 7),
    /**
     * Codes run without gaps from 0 to 8 in declaration order, so any code in that range resolves
     * to a real constant.
     */
    SYNDICATE_FOLLOW_RESERVED("合买跟单保底", 8),

    UN_KNOWN("未知", -3);

    private final static Map<Integer, OrderType> map = new HashMap<Integer, OrderType>();

    static {
        for (OrderType type : OrderType.values()) {
            map.put(type.getValue(), type);
        }
    }

    private OrderType(String name, int value) {
        this.name = name;
        this.value = value;
        // realName defaults to the identifier, for example "SYNDICATE_FOUNDER".
        this.realName = this.toString();
    }

    private OrderType(String name, int value, String realName) {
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
        // Replaces realName on the one shared constant, so the change is visible to all callers.
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static OrderType getFromValue(int value) {
        OrderType type = map.get(value);
        // getFromValue(9), or any negative code other than -3, yields UN_KNOWN.
        return type == null ? UN_KNOWN : type;
    }
}
