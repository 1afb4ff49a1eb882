/*
 * Encodes how a selection was made as an integer code plus a label, and turns codes back into
 * constants. Decoding goes through a map filled once from values(). A code with no constant, such
 * as 4, comes back as UN_KNOWN rather than null, so callers need no null check.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum SelectType implements Serializable {
    DEFAULT("默认", 0),
    UPLOAD("文件上传", 1),
    CHOOSE_SELF("自选", 2),
    RAND("机选", 3),
	UN_KNOWN("未知", -3);
	
    private String name;
    private int value;
    private String realName;

    private static final Map<Integer, SelectType> map = new HashMap<Integer, SelectType>();

    static {
    	SelectType[] selectTypes = values();
        for (SelectType selectType : selectTypes) {
            map.put(selectType.getValue(), selectType);
        }
    }

    private  SelectType(String name, int value) {
        this.name = name;
        this.value = value;
        realName = this.toString();
    }

    private  SelectType(String name, int value, String realName) {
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

    public void setRealName(String realName){ this.realName = realName;}
    
    /**
     * Accepts any int; 0 maps to DEFAULT, not to UN_KNOWN, and -3 maps to UN_KNOWN through its own
     * entry.
     */
    public static SelectType getFromValue(int value) {
    	SelectType selectType = map.get(value);
    	return (selectType == null) ? UN_KNOWN : selectType;
    }
}
