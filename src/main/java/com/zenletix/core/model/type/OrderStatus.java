package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Payment status of an order, keyed by int values 0 to 3, with -3 as UN_KNOWN. Only the
 * statuses the app tells apart are listed; any other comes as UN_KNOWN with the server's name.
 */
public enum OrderStatus implements Serializable {
    DEFAULT("默认",0),
    PAID_NOT("未支付",1),                    /**< 未支付 */
    PAID("已支付",2),                        /**< 已支付 */
    PAID_FINISHED("支付完成",3),             /**< 支付完成 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,OrderStatus> map = new HashMap<>();
    static {
        // Each value must be unique, or a later constant replaces an earlier one in the map.
        for (OrderStatus legEnum : OrderStatus.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private OrderStatus(String _name, int _value) {
        name=_name;
        value=_value;
        // realName defaults to the constant name, e.g. "PAID_FINISHED".
        realName=toString();
    }

    private OrderStatus(String _name, int _value, String _realName) {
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
    public static OrderStatus getFromValue(int value) {
        OrderStatus r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
