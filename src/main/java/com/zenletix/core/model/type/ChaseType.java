/*
 * Enumerates the kinds of chase with codes 0 to 5 and -3 for UN_KNOWN, each with a display name
 * and a realName, and resolves codes through a static map.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ChaseType implements Serializable {
    DEFAULT("默认",0),
    CHOOSE_SELF("自选追号",1),           /**< 自选追号 */
    CHOOSE_RANDOM("机选追号",2),
    CHOOSE_DINDAN("定胆追号",3),
    NORMAL("普通追号",4),
    INTELLIGENT("智能追号",5),
    UN_KNOWN("未知", -3);

    private static final Map<Integer,ChaseType> map = new HashMap<>();
    static {
        for (ChaseType legEnum : ChaseType.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private ChaseType(String _name, int _value) {
        name=_name;
        value=_value;
        realName=toString();
    }

    private ChaseType(String _name, int _value, String _realName) {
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
     * A code with no constant, such as 6, yields UN_KNOWN, so callers never get null back;
     * checking for UN_KNOWN is how to spot a bad code.
     */
    public static ChaseType getFromValue(int value) {
        ChaseType r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
