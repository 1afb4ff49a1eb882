/*
 * Tracks a betting plan's lifecycle: unpaid, recruiting, waiting for and during ticket printing,
 * and fully or partly printed. It also covers the cancel, void and refund paths, each state with a
 * Chinese label and an integer code from 0 to 18. A static table built when the class loads maps
 * codes back to constants, and getFromValue returns UN_KNOWN for anything outside that set.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PlanStatus implements Serializable {

    DEFAULT("默认", 0),
    PAID_NOT("未支付", 1),
    RECRUITING("招募中", 2),
    PRINT_WAITING("待出票", 3),
    PRINTED("已出票", 4),
    CANCELLED("已撤单", 5),
    ABORTED("未满员撤单", 6),
    PRINTING("出票中", 7),
    PRINTED_PARTIAL("部分出票", 8),
    UNPRINTED_OBSOLETED("未出票作废", 9),
    PRINTED_FAILED("出票失败", 10),
    CANCELLING("正在撤单", 11),
    ABORTED_REFUNDING("未满员撤单返款中", 12),
    PRINTED_FAILED_REFUNDING("出票失败返款中", 13),
    UNPRINTED_OBSOLETE_REFUNDING("未出票作废返款中", 14),
    NOTPAID_OBSOLETED("未支付作废", 15),
    NOTPAID_OBSOLETING("未支付作废中", 16),
    NOTUPLOAD_OBSOLETED("未上传作废", 17),
    /**
     * Codes 0 through 18 are contiguous with no repeats, so every value in that range resolves to
     * its own constant, and 19 or above gives UN_KNOWN.
     */
    NOTUPLOAD_OBSOLETE_REFUNDING("未上传作废返款中", 18),

    UN_KNOWN("未知", -3);

    private final static Map<Integer, PlanStatus> map = new HashMap<Integer, PlanStatus>();

    static {
        for (PlanStatus type : PlanStatus.values()) {
            map.put(type.getValue(), type);
        }
    }

    private PlanStatus(String name, int value) {
        this.name = name;
        this.value = value;
        // realName starts as the identifier, for example "PRINTED_PARTIAL".
        this.realName = this.toString();
    }

    private PlanStatus(String name, int value, String realName) {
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
        // Changes realName on the shared constant for every caller in the JVM.
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static PlanStatus getFromValue(int value) {
        PlanStatus type = map.get(value);
        // Example: getFromValue(13) returns PRINTED_FAILED_REFUNDING, and getFromValue(-1) returns
        // UN_KNOWN.
        return type == null ? UN_KNOWN : type;
    }
}
