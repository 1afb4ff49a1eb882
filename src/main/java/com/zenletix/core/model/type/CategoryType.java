/*
 * Lists news categories, each with an int code and a display name, and maps codes back to
 * constants through a static map filled from values() when the class loads; unknown codes give
 * UN_KNOWN.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum CategoryType implements Serializable {
    /**
     * DEFAULT and NEWS share the same display name but have codes 0 and 19, so getName cannot tell
     * them apart while getValue and getFromValue can.
     */
    DEFAULT("焦点资讯",0),
    SSQ("双色球",14),FC3D("福彩3d",15),DLT("大乐透",16),CQSSC("高频彩",17),ZQDC("足彩",18),
    NEWS("焦点资讯",19),                      /**< 焦点资讯 */
    CMGSH("彩民故事",20),                     /**< 彩民故事 */
    PL35("排列3/5",21),                       /**< 排列3/5 */
    UN_KNOWN("未知", -3);

    private static final Map<Integer,CategoryType> map = new HashMap<>();
    static {
        for (CategoryType legEnum : CategoryType.values()) {
            map.put(legEnum.getValue(),legEnum);
        }
    }

    private String name;
    private int value;
    private String realName;

    private CategoryType(String _name, int _value) {
        name=_name;
        value=_value;
        realName=toString();
    }

    private CategoryType(String _name, int _value, String _realName) {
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
     * Changes realName on the single shared constant, so every holder of it sees the new value.
     */
    public void setRealName(String _realName) {
        realName=_realName;
    }

    public static CategoryType getFromValue(int value) {
        CategoryType r = map.get(value);
        return r == null ? UN_KNOWN : r;
    }
}
