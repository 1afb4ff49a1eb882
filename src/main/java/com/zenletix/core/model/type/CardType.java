/*
 * Maps card kinds to fixed int codes and back. Each constant carries a display name, a code and a
 * realName, and a static map built once from values() lets getFromValue turn a code into its
 * constant.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum CardType implements Serializable {
    DEFAULT("默认", 0),
    PAY_CARD_SZX("神州行", 1),                    /**< 移动卡 */
    PAY_CARD_UNICOM("联通卡", 2),                 /**< 联通卡 */
    PAY_CARD_TELECOM("电信卡", 3),                /**< 电信卡 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,CardType> map = new HashMap<>();
    static {
        for (CardType legEnum : CardType.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private CardType(String _name, int _value) {
        name=_name;
        value=_value;
        // toString is not overridden, so realName starts as the constant's own name, such as
        // PAY_CARD_UNICOM.
        realName=toString();
    }

    private CardType(String _name, int _value, String _realName) {
        name=_name;
        value=_value;
        realName=_realName;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String _realName) {
        realName=_realName;
    }

    /**
     * Unmapped codes such as 5 or -1 return UN_KNOWN rather than null, and -3 maps to UN_KNOWN
     * directly.
     */
    public static CardType getFromValue(int value) {
        CardType r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
