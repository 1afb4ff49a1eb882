package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Draw result of an order, keyed by int values 0 to 3, with -3 as UN_KNOWN. Value 1 (等待开奖)
 * is what the detail page compares with. Any other status comes as UN_KNOWN with the server's name.
 */
public enum ResultStatus implements Serializable {
    DEFAULT("默认",0),
    DRAW_WAITING("等待开奖",1),              /**< 等待开奖 */
    NOT_WON("未中奖",2),                     /**< 未中奖 */
    REWARDED("已派奖",3),                    /**< 已派奖 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,ResultStatus> map = new HashMap<>();
    static {
        // Each value must be unique, or a later constant replaces an earlier one in the map.
        for (ResultStatus legEnum : ResultStatus.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private ResultStatus(String _name, int _value) {
        name=_name;
        value=_value;
        // realName defaults to the constant name, e.g. "NOT_WON".
        realName=toString();
    }

    private ResultStatus(String _name, int _value, String _realName) {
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

    /**
     * Changes the shared constant, so the change affects every caller.
     */
    public void setRealName(String _realName) {
        realName=_realName;
    }

    /**
     * Unlisted values, e.g. 9, return UN_KNOWN rather than null.
     */
    public static ResultStatus getFromValue(int value) {
        ResultStatus r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
