/*
 * Gives each state of a single chase step an int code, 0 to 7 plus -3 for UN_KNOWN, and converts
 * codes back through a map built from values() in the static block.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ChaseDetailStatus implements Serializable {
    DEFAULT("默认",0),
    WAITING("等待追号",1),               /**< 等待追号 */
    CREATE_PLAN_FAILURE("创建方案失败",2),       /**< 创建方案失败 */
    CREATE_ORDER_FAILURE("创建订单失败",3),      /**< 创建订单失败 */
    SUCCESS("已成功",4),                    /**< 已成功 */
    CANCELLED("已撤销",5),                   /**< 已撤销 */
    CHASE_FAILURE("追号失败",6),            /**< 追号失败 */
    WON("已中奖",7),                      /**< 已中奖 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,ChaseDetailStatus> map = new HashMap<>();
    static {
        // Codes must stay distinct: a repeated code would let the later constant overwrite the
        // earlier one in the map, so getFromValue would never return the earlier one.
        for (ChaseDetailStatus legEnum : ChaseDetailStatus.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private ChaseDetailStatus(String _name, int _value) {
        name=_name;
        value=_value;
        realName=toString();
    }

    private ChaseDetailStatus(String _name, int _value, String _realName) {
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
     * For example, getFromValue(4) gives SUCCESS and getFromValue(9) gives UN_KNOWN.
     */
    public static ChaseDetailStatus getFromValue(int value) {
        ChaseDetailStatus r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
