/*
 * Pairs each recharge information kind with an integer code and a label, and turns codes back into
 * constants. The lookup table is built once from values() when the enum loads, and a code with no
 * constant, such as 9, yields UN_KNOWN.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum RechargeInfoType implements Serializable {
    DEFAULT("默认", 0),
    AMOUNT("充值金额", 1),
    HELP("帮助", 2),
    DESCRIPTION("说明", 3),
	UN_KNOWN("未知", -3);
	
    private String name;
    private int value;
    private String realName;

    private static final Map<Integer, RechargeInfoType> map = new HashMap<Integer, RechargeInfoType>();

    static {
        RechargeInfoType[] infoTypes = values();
        for (RechargeInfoType infoType : infoTypes) {
            map.put(infoType.getValue(), infoType);
        }
    }

    private  RechargeInfoType(String name, int value) {
        this.name = name;
        this.value = value;
        realName = this.toString();
    }

    private  RechargeInfoType(String name, int value, String realName) {
        this.name = name;
        this.value = value;
        this.realName = realName;
    }
    
    public int getValue() {
		return this.value;
	}

	public String getName() {
		return this.name;
	}

	public String getRealName() {return this.realName;};

    /**
     * Enum constants are single shared instances, so this changes the label for every caller in
     * the process. Java enum serialization writes only the constant's name, so the new label does
     * not travel with a serialized value.
     */
    public void setRealName(String realName){ this.realName = realName;}
    
    public static RechargeInfoType getFromValue(int value) {
    	RechargeInfoType infoType = map.get(value);
    	return (infoType == null) ? UN_KNOWN : infoType;
    }
}
