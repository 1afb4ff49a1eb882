/*
 * Maps each publication status to a fixed integer code and a display label, and back again. The
 * static block fills a lookup table from values(), and getFromValue reads it. A code with no
 * entry, such as 7 or -1, comes back as UN_KNOWN rather than null.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum PublicStatus implements Serializable {
    DEFAULT("默认", 0),
    PRIVATE("不公开", 1),
    PUBLIC("公开", 2),
    PUBLIC_AFTER_TERMINATED("截止后公开", 3),
    PUBLIC_AFTER_DREW("开奖后公开", 4),
    PUBLIC_AFTER_WON("中奖后公开", 5),
	UN_KNOWN("未知", -3);
	
    private String name;
    private int value;
    private String realName;

    /**
     * Keyed by getValue(). Every code here is distinct, so each constant has its own entry; a
     * repeated code would silently overwrite the earlier constant.
     */
    private static final Map<Integer, PublicStatus> map = new HashMap<Integer, PublicStatus>();

    static {
        PublicStatus[] statuses = values();
        for (PublicStatus status : statuses) {
            map.put(status.getValue(), status);
        }
    }

    private  PublicStatus(String name, int value) {
        this.name = name;
        this.value = value;
        // Without a third argument the label falls back to the constant's identifier, e.g.
        // PUBLIC_AFTER_WON.
        realName = this.toString();
    }

    private  PublicStatus(String name, int value, String realName) {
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
    
    public static PublicStatus getFromValue(int value) {
    	PublicStatus status = map.get(value);
    	return (status == null) ? UN_KNOWN : status;
    }
}
