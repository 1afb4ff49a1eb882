/*
 * Tags a trade history record with one of a few integer codes and a label, and maps stored codes
 * back to constants. The static block builds the code table from values(), and getFromValue falls
 * back to UN_KNOWN on a miss. So 2 yields ZENLETIX_WITHDRAW and 5 yields UN_KNOWN.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum TradeHistoryType implements Serializable {
    DEFAULT("默认", 0),
    ZENLETIX_RECHARGE("乐彩充值历史", 1),
    ZENLETIX_WITHDRAW("乐彩提款历史", 2),
	UN_KNOWN("未知", -3);
	
    private String name;
    private int value;
    private String realName;

    private static final Map<Integer, TradeHistoryType> map = new HashMap<Integer, TradeHistoryType>();

    static {
        TradeHistoryType[] historyTypes = values();
        for (TradeHistoryType historyType : historyTypes) {
            map.put(historyType.getValue(), historyType);
        }
    }

    private  TradeHistoryType(String name, int value) {
        this.name = name;
        this.value = value;
        // realName starts as the constant's identifier and can be replaced later through
        // setRealName, which affects the one shared constant.
        realName = this.toString();
    }

    private  TradeHistoryType(String name, int value, String realName) {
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
    
    public static TradeHistoryType getFromValue(int value) {
    	TradeHistoryType trade = map.get(value);
    	return (trade == null) ? UN_KNOWN : trade;
    }
}
