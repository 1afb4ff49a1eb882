/*
 * Describes the stages of a draw phase: not yet open, open, closed, drawn, prizes paid, result
 * published and disabled, each with an integer code. A static table maps codes back to constants,
 * and getFromValue falls back to UN_KNOWN for codes not listed.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PhaseStatus implements Serializable {

    DEFAULT("默认", 0),
    UNOPEN("未开启", 1),
    OPEN("已开启", 2),
    CLOSE("关闭", 3),
    DRAW("已开奖", 4),
    REWARD("已派奖", 5),

    /**
     * Codes 7 and 8 are skipped, so DISABLED sits at 9 and getFromValue(7) returns UN_KNOWN.
     */
    RESULT_SET("结果已公布",6),
    DISABLED("不可用", 9),

    UN_KNOWN("未知", -3);

    private final static Map<Integer, PhaseStatus> map = new HashMap<Integer, PhaseStatus>();

    static {
        for (PhaseStatus type : PhaseStatus.values()) {
            map.put(type.getValue(), type);
        }
    }

    private PhaseStatus(String name, int value) {
        this.name = name;
        this.value = value;
        // realName defaults to the identifier, for example "RESULT_SET".
        this.realName = this.toString();
    }

    private PhaseStatus(String name, int value, String realName) {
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
        // Mutates the shared constant, so the change is seen everywhere.
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static PhaseStatus getFromValue(int value) {
        PhaseStatus type = map.get(value);
        // Example: getFromValue(4) returns DRAW, and getFromValue(10) returns UN_KNOWN.
        return type == null ? UN_KNOWN : type;
    }
}
