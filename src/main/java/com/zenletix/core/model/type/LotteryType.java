/*
 * Lists lottery games and play variants, each with a Chinese label and an integer code. The codes
 * do not follow declaration order and leave gaps, so a constant's ordinal and its code differ. A
 * static table built when the class loads maps each code back to its constant. getFromValue turns
 * any stored integer into a constant and gives UN_KNOWN for codes not listed. realName defaults to
 * the constant's identifier but can be replaced at runtime.
 */
package com.zenletix.core.model.type;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum LotteryType implements Serializable {

    /**
     * ALL (-1) and DEFAULT (0) are ordinary entries in the lookup table, so getFromValue(-1)
     * returns ALL rather than UN_KNOWN.
     */
    ALL("全部", -1),

    DEFAULT("默认", 0),

    DLT("大乐透", 1),
    QXC("七星彩", 2),
    PL3("排列3", 3),
    PL5("排列5", 4),
    TC22X5("22选5", 5),
    SFC("14场胜负彩", 7),
    SFR9("任选9场", 8),
    JQC("4场进球彩", 9),
    BQC("6场半全场", 10),
    DC_SFP("单场胜平负", 30),
    DC_SXDS("单场上下单双", 31),
    DC_JQS("单场总进球数", 32),
    DC_BF("单场全场比分", 33),
    DC_BCSFP("单场半场胜负平", 34),
    DC_SFGG("胜负过关", 40),
    JCLQ_SF("篮彩胜负", 70),
    JCLQ_RFSF("篮彩让分胜负", 71),
    JCLQ_SFC("篮彩胜分差", 72),
    JCLQ_DXF("篮彩大小分", 73),
    JCLQ_HHGG("篮彩混合过关", 74),
    JCZQ_SPF("竞彩让球胜平负", 80),
    JCZQ_BF("竞彩全场比分", 81),
    JCZQ_JQS("竞彩进球数", 82),
    JCZQ_BQC("竞彩半全场", 83),
    JCZQ_HHGG("竞彩混合过关", 84),
    JCZQ_SPF_WRQ("竞彩胜平负", 85),
    JCZQ_GJ("竞彩冠军", 90),
    JCZQ_GYJ("竞彩冠亚军", 91),
    SSQ("双色球", 50),
    QLC("七乐彩", 51),
    FC3D("福彩3D", 52),
    X3D("新3D", 53),
    DF6J1("东方6+1", 54),
    HD15X5("15选5", 55),
    SD11X5("老11选5", 20),
    JX11X5("11选5", 22),
    GD11X5("新11选5", 23),
    /**
     * Codes jump here: GDKL10 is 544 while its neighbours sit in the 20s and 200s, so a code
     * cannot be inferred from a constant's position in the list.
     */
    GDKL10("快乐十分", 544),
    CQSSC("时时彩", 200),
    SHSSL("时时乐", 201),
    JXSSC("新时时彩", 202),
    BJKL8("快乐8", 543),
    SDQYH("群英会", 517),
    GXKL10("广西快乐十分", 545),
    HNKL10("新快乐十分", 556),
    PK10("PK拾", 557),
    CQ11X5("乐11选5", 558),
    HI8X3("8选3", 559),
    JLK3("新快3", 560),
    GXK3("快3", 561),
    SH11X5("沪11选5", 562),
    HNXYSC("幸运赛车", 563),
    JSK3("老快3", 564),
    AHK3("乐快3", 565),
    CQKL10("幸运农场", 566),
    BJTC33X7("北京33选7", 552),
    A_BJLB("北京两步彩", 501),
    A_BJTC36("北京体彩36选7", 502),
    A_TJFC("天津风采15选5", 503),
    A_TJTC6("天津体彩6+1", 504),
    A_AH25("安徽25选5", 505),
    A_AH15("安徽15选5", 506),
    A_FJFC15("福建风采15选5", 507),
    A_FJ22("福建22选5", 508),
    A_FJ36("福建36选7", 509),
    A_FJ31("福建31选7", 510),
    A_CTFC22("楚天风采22选5", 511),
    A_ZYFC22("中原风采22选5", 512),
    A_YZFCPL7("燕赵风采排列7", 513),
    A_YZFC20("燕赵风采20选5", 514),
    A_CYFCPL5("燕赵风采排列5", 515),
    A_LNFC35("辽宁风采35选7", 516),
    A_QLFC23("齐鲁风采23选5", 518),
    A_YGCTTL("云贵川天天乐", 519),
    A_XJFC35("新疆风采35选7", 520),
    A_XJFCOS10("新疆风采偶数10选7", 521),
    A_XJFC18("新疆风采18选7", 522),
    A_XJFC25("新疆风采25选7", 523),
    A_SHTTLX4("上海天天彩选4", 524),
    A_CQFC20("重庆风采20选5", 525),
    A_NYFC26("南粤风采26选5", 526),
    A_HLJ36("黑龙江36选7", 527),
    A_HLJ22("黑龙江22选5", 528),
    A_HLJP62("黑龙江P62", 529),
    A_HLJ6("黑龙江6+1", 530),
    A_HNFC22("湖南风采22选5", 531),
    A_JS5("江苏体彩5+1", 532),
    A_JS7("江苏体彩7位数", 533),
    A_NMGFC22("内蒙古风采22选5", 534),
    A_SJFC21("三晋风采21选5", 535),
    A_NYFC36("南粤风采36选7", 536),
    A_ZJ31("浙江体彩31选7", 537),
    A_ZJ6("浙江体彩6+1", 538),
    A_ZJFC15("浙江福彩15选5", 539),
    A_ZJ20("浙江体彩20选5", 540),
    A_ZJ29("浙江体彩29选7", 541),
    A_31x7("31选7", 542),
    T36x7("广东体彩36选7", 57),
    A_KLPK("快乐扑克", 546),
    A_YTDJ("泳坛夺金", 547),
    A_PKCSFL("扑克彩·十分乐", 548),
    A_HN4("海南4+1", 549),
    A_GXFCKLSC("广西福彩快乐双彩", 550),
    A_SZFC("深圳风采", 551),
    A_YZFCHYC2("燕赵风采好运彩2", 553),
    A_YZFCHYC3("燕赵风采好运彩3", 554),
    A_NYFCHC1("南粤风采好彩1", 555),

    /**
     * The semicolon on its own line ends the constant list; UN_KNOWN is registered in the table
     * under -3 like any other constant.
     */
    UN_KNOWN("未知", -3)
    ;

    /**
     * Keyed by code; every code above is distinct, so each constant can be reached through
     * getFromValue.
     */
    private final static Map<Integer, LotteryType> map = new HashMap<Integer, LotteryType>();

    static {
        for (LotteryType type : LotteryType.values()) {
            // If two constants ever shared a code, put would keep only the one declared later,
            // because values() returns constants in declaration order.
            map.put(type.getValue(), type);
        }
    }

    private LotteryType(String name, int value) {
        this.name = name;
        this.value = value;
        // Stores the identifier, for example "JCZQ_SPF" for 竞彩让球胜平负, because toString is not
        // overridden.
        this.realName = this.toString();
    }

    /**
     * Lets a constant supply its own realName instead of its identifier; none of the constants
     * listed here call it.
     */
    private LotteryType(String name, int value, String realName) {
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

    /**
     * Changes the single shared constant, so every caller in the JVM sees the new realName. Java
     * serialises enums by name only, so the change does not travel with a serialised value.
     */
    public void setRealName(String realName) {
        this.realName = realName;
    }

    // 按值获取枚举，未匹配时返回 UN_KNOWN
    public static LotteryType getFromValue(int value) {
        LotteryType type = map.get(value);
        // Example: no game uses code 6, so getFromValue(6) finds no entry and returns UN_KNOWN
        // instead of null.
        return type == null ? UN_KNOWN : type;
    }
}
