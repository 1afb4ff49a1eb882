/*
 * Lists recharge channels, each with an integer code and a label, and turns codes back into
 * channels. The static block indexes all constants by getValue() in a HashMap. getFromValue looks
 * the code up and substitutes UN_KNOWN for a miss, so 3 gives ALIPAY while 8 gives UN_KNOWN.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum RechargePartType implements Serializable {
    DEFAULT("默认", 0),
    IVRYL("银联语音充值", 1),
    PHONEYL("银联在线充值（银联手机支付）", 2),
    ALIPAY("支付宝", 3),
    ZSHT("银行卡快捷支付(掌上汇通)", 4),
    PHONECARD("手机卡充值", 5),
    LECAICARD("乐彩彩金卡充值", 6),
	UN_KNOWN("未知", -3);
	
    private String name;
    private int value;
    private String realName;

    private static final Map<Integer, RechargePartType> map = new HashMap<Integer, RechargePartType>();

    static {
        // Runs after every constant has been constructed, so getValue() is already set for each
        // one.
        RechargePartType[] partTypes = values();
        for (RechargePartType partType : partTypes) {
            map.put(partType.getValue(), partType);
        }
    }

    private  RechargePartType(String name, int value) {
        this.name = name;
        this.value = value;
        // Without a third argument realName is the identifier, e.g. ZSHT.
        realName = this.toString();
    }

    private  RechargePartType(String name, int value, String realName) {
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
    
    public static RechargePartType getFromValue(int value) {
    	RechargePartType type = map.get(value);
    	return (type == null) ? UN_KNOWN : type;
    }
}
