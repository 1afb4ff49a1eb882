/*
 * Codes the chase operations CONTINUE, STOP and CSZJ_AFTER_AWARDS as ints 1 to 3, with 0 for
 * DEFAULT and -3 for UN_KNOWN, and maps codes back through a static map.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ChaseWinOperateStatus implements Serializable {
    DEFAULT("默认",0),
    CONTINUE("继续追号",1),                  /**< 继续追号 */
    STOP("停止追号",2),                      /**< 停止追号 */
    CSZJ_AFTER_AWARDS("中奖后乘胜追击",3),            /**< 中奖后乘胜追击 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,ChaseWinOperateStatus> map = new HashMap<>();
    static {
        for (ChaseWinOperateStatus legEnum : ChaseWinOperateStatus.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private ChaseWinOperateStatus(String _name, int _value) {
        name=_name;
        value=_value;
        realName=toString();
    }

    private ChaseWinOperateStatus(String _name, int _value, String _realName) {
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
     * Both DEFAULT (0) and UN_KNOWN (-3) are in the map, so getFromValue(0) gives DEFAULT, while
     * an absent code such as 4 gives UN_KNOWN.
     */
    public static ChaseWinOperateStatus getFromValue(int value) {
        ChaseWinOperateStatus r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
