/*
 * Gives each overall chase state an int code from 0 to 8, with -3 for UN_KNOWN, and resolves codes
 * through a static map built from values().
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ChaseStatus implements Serializable {
    DEFAULT("默认",0),
    CHASING("正在追号",1),                   /**< 正在追号 */
    COMPLETED("追号完成",2),                 /**< 追号完成 */
    STOPPED("追号中奖中止",3),                   /**< 追号中奖中止 */
    CANCELLED("追号撤销",4),                 /**< 追号撤销 */
    DRAWFAILED("开奖失败撤销",5),                    /**< 开奖失败撤销 */
    NOT_PAID("未支付",6),                    /**< 未支付 */
    NOT_PAID_OBSOLETE("未支付作废",7),           /**< 未支付作废 */
    NOT_PAID_CANCELLED("未支付撤销",8),            /**< 未支付撤销 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,ChaseStatus> map = new HashMap<>();
    static {
        // The static block runs after every constant is created, so the map is complete before any
        // caller can reach getFromValue.
        for (ChaseStatus legEnum : ChaseStatus.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private ChaseStatus(String _name, int _value) {
        name=_name;
        value=_value;
        // With no third argument, realName falls back to the constant's name, so CHASING starts
        // with realName CHASING; setRealName can replace it for all users of the constant.
        realName=toString();
    }

    private ChaseStatus(String _name, int _value, String _realName) {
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

    public static ChaseStatus getFromValue(int value) {
        ChaseStatus r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
