package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.veldevan.main.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 彩种名称、过关方式代码等静态配置表，以及全局共享状态。
 */
@SuppressWarnings("rawtypes")
public class LabelTable {

    // --- 全局状态 ---
    public static int counter = 0;
    public static Object lock = new Object();
    public static boolean initialized = false;
    public static Context appContext = null;
    public static LayoutInflater layoutInflater = null;
    public static int counter2 = 0;
    /**
     * items is null until initAll runs and again after release, so code that touches it must allow
     * for null.
     */
    public static ArrayList items;
    public static int pageCount;
    public static int pageIndex;
    public static MainActivity mainActivity;

    // --- 静态资源地址与配置表 ---
    private static String basePath = LotteryConfig.proxyApiHosts[LotteryConfig.byteOneCopy][0];
    /**
     * basePath is computed once, when this class is initialized. A later change to
     * LotteryConfig.byteOneCopy or to the host table does not change it.
     */
    private static String staticDir = "/static";
    public static HashMap jczqLayouts = new HashMap();
    public static HashMap beiDanLayouts = new HashMap();
    public static HashMap gameNames = new HashMap();
    private static HashMap pathMap;

    /** 拼接静态资源地址。 */
    public static String resolvePath(String key) {
        // The result is basePath + "/static" + the mapped value, so a mapped "/img/a.png" yields
        // basePath + "/static/img/a.png". The mapped value must bring its own leading slash. A key
        // with no entry makes the concatenation end in the text "null", and pathMap must be
        // assigned before the first call.
        return basePath + staticDir + (String) pathMap.get(key);
    }

    /**
     * Clearing the list before dropping it means any other holder of the same list object also
     * sees it empty. The null check lets release run twice or before initAll. Afterwards items
     * stays null until initAll runs again.
     */
    public static void release() {
        ItemCache.clear();
        if (items != null) {
            items.clear();
        }
        items = null;
    }

    // --- 过关方式代码映射 ---
    public static HashMap countByGameMap;
    /**
     * These three maps have no initializer here. Each one must be assigned before its load method
     * runs, or the first put throws NullPointerException.
     */
    public static HashMap bjdcCodes;
    public static HashMap jclqCodes;

    // 大小单双选项及其代码
    public static final String[][] bigSmallOptions = {{"大", "2"}, {"小", "1"}, {"单", "5"}, {"双", "4"}};

    /**
     * For key JCZQ_SPF_GD_n_m, slot i of the 8-slot array counts the (i+1)-of-n combinations in
     * that type, and an empty string means none. Every entry here leaves slot 0 empty, and its
     * counts are C(n, i+1) and add up to m. For example, 4_11 is 6 two-of-4 plus 4 three-of-4 plus
     * 1 four-of-4.
     */
    public static void loadJczqLayouts() {
        // 3关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_3_3", new String[]{"", "3", "", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_3_4", new String[]{"", "3", "1", "", "", "", "", ""});
        // 4关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_4_4", new String[]{"", "", "4", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_4_5", new String[]{"", "", "4", "1", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_4_6", new String[]{"", "6", "", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_4_11", new String[]{"", "6", "4", "1", "", "", "", ""});
        // 5关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_5_5", new String[]{"", "", "", "5", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_6", new String[]{"", "", "", "5", "1", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_10", new String[]{"", "10", "", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_16", new String[]{"", "", "10", "5", "1", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_20", new String[]{"", "10", "10", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_26", new String[]{"", "10", "10", "5", "1", "", "", ""});
        // 6关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_6_6", new String[]{"", "", "", "", "6", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_7", new String[]{"", "", "", "", "6", "1", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_15", new String[]{"", "15", "", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_20", new String[]{"", "", "20", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_22", new String[]{"", "", "", "15", "6", "1", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_35", new String[]{"", "15", "20", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_42", new String[]{"", "", "20", "15", "6", "1", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_50", new String[]{"", "15", "20", "15", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_6_57", new String[]{"", "15", "20", "15", "6", "1", "", ""});
        // 7关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_7_7", new String[]{"", "", "", "", "", "7", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_7_8", new String[]{"", "", "", "", "", "7", "1", ""});
        jczqLayouts.put("JCZQ_SPF_GD_7_21", new String[]{"", "", "", "", "21", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_7_35", new String[]{"", "", "", "35", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_7_120", new String[]{"", "21", "35", "35", "21", "7", "1", ""});
        // 8关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_8_8", new String[]{"", "", "", "", "", "", "8", ""});
        jczqLayouts.put("JCZQ_SPF_GD_8_9", new String[]{"", "", "", "", "", "", "8", "1"});
        jczqLayouts.put("JCZQ_SPF_GD_8_28", new String[]{"", "", "", "", "", "28", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_8_56", new String[]{"", "", "", "", "56", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_8_70", new String[]{"", "", "", "70", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_8_247", new String[]{"", "28", "56", "70", "56", "28", "8", "1"});
    }

    /**
     * This uses the same slot scheme with 6 slots, but slot 0 is used here. BEI_DAN_SPF_2_3 is 2
     * singles plus 1 two-of-2, and 6_63 is 6+15+20+15+6+1. The position of a slot is the
     * combination size, so inserting or dropping a slot shifts every count after it.
     */
    public static void loadBeiDanLayouts() {
        beiDanLayouts.put("BEI_DAN_SPF_1_1", new String[]{"1", "", "", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_2_1", new String[]{"", "1", "", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_2_3", new String[]{"2", "1", "", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_3_1", new String[]{"", "", "1", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_3_4", new String[]{"", "3", "1", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_3_7", new String[]{"3", "3", "1", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_1", new String[]{"", "", "", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_5", new String[]{"", "", "4", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_11", new String[]{"", "6", "4", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_15", new String[]{"4", "6", "4", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_1", new String[]{"", "", "", "", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_6", new String[]{"", "", "", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_16", new String[]{"", "", "10", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_26", new String[]{"", "10", "10", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_31", new String[]{"1", "1", "1", "1", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_6_1", new String[]{"", "", "", "", "", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_7", new String[]{"", "", "", "", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_22", new String[]{"", "", "", "15", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_42", new String[]{"", "", "20", "15", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_57", new String[]{"", "15", "20", "15", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_63", new String[]{"6", "15", "20", "15", "6", "1"});
    }

    /**
     * Keys are game ids as strings. HashMap.put replaces the value on a repeated key, and "5",
     * "545" and "556" are each put twice, so the later put wins. Changing one of these names means
     * changing every occurrence.
     */
    public static void loadGameNames() {
        gameNames.put("1", "大乐透");
        gameNames.put("2", "七星彩");
        gameNames.put("3", "排列3");
        gameNames.put("4", "排列5");
        gameNames.put("5", "22选5");
        gameNames.put("50", "双色球");
        gameNames.put("51", "七乐彩");
        gameNames.put("52", "福彩3D");
        gameNames.put("54", "东方6+1");
        gameNames.put("55", "15选5");
        gameNames.put("57", "广东体彩36选7");
        gameNames.put("20", "老11选5");
        gameNames.put("22", "11选5");
        gameNames.put("23", "新11选5");
        gameNames.put("200", "时时彩");
        gameNames.put("201", "时时乐");
        gameNames.put("202", "新时时彩");
        gameNames.put("545", "广西快乐十分");
        gameNames.put("5", "22选5");
        gameNames.put("543", "快乐8");
        gameNames.put("544", "快乐十分");
        gameNames.put("556", "湖南快乐十分");
        gameNames.put("517", "山东群英会");
        gameNames.put("557", "pk拾");
        gameNames.put("560", "新快3");
        gameNames.put("559", "8选3");
        gameNames.put("545", "广西快乐十分");

        gameNames.put("70", "篮彩-胜负");
        gameNames.put("71", "篮彩-让分胜负");
        gameNames.put("72", "篮彩-胜分差");
        gameNames.put("73", "篮彩-大小分");
        gameNames.put("74", "竞彩篮球混合过关");

        gameNames.put("80", "让球胜平负");
        gameNames.put("81", "竞彩全场比分");
        gameNames.put("82", "竞彩进球数");
        gameNames.put("83", "竞彩半全场胜平负");
        gameNames.put("84", "竞彩足球混合过关");
        gameNames.put("85", "竞彩胜平负");
        gameNames.put("30", "单场胜平负");
        gameNames.put("31", "单场上下盘单双");
        gameNames.put("32", "单场总进球数");
        gameNames.put("33", "单场比分");
        gameNames.put("34", "单场半场胜平负");
        gameNames.put("7", "14场胜负彩");
        gameNames.put("8", "任选9场");
        gameNames.put("9", "4场进球彩");
        gameNames.put("10", "6场半全场");

        gameNames.put("552", "北京33选7");
        gameNames.put("556", "湖南快乐十分");
        gameNames.put("53", "新3D");
        gameNames.put("558", "乐11选5");
        gameNames.put("562", "沪11选5");
        gameNames.put("561", "快3");
        gameNames.put("563", "幸运赛车");
        gameNames.put("564", "老快3");
        gameNames.put("565", "乐快3");
    }

    /** 装载全部配置表。 */
    public static void initAll() {
        // loadGameNames, the layout loaders and the code loaders only put fixed keys. A second
        // initAll therefore overwrites those maps instead of growing them.
        loadGameNames();
        populateLabels();
        loadJczqLayouts();
        loadBeiDanLayouts();
        loadJczqCodes();
        loadBjdcCodes();
        loadJclqCodes();
        loadRules();
        loadUrls();

        // The list is created only after every loader has returned. If a loader throws, items
        // keeps its previous value.
        items = new ArrayList();
    }

    /** 竞彩足球过关方式代码表。 */
    public static void loadJczqCodes() {
        // Each key is a game id followed by an option, and each value is a four-digit code whose
        // first two digits repeat that id, so "805串10" maps to "8016". Games 80 and 85 list the
        // same options in the same order, so 80xx and 85xx codes match by their last two digits.
        countByGameMap.put("801", "8000");
        countByGameMap.put("802", "8001");
        countByGameMap.put("80单关", "8002");
        countByGameMap.put("802串1", "8003");
        countByGameMap.put("803串1", "8004");
        countByGameMap.put("804串1", "8005");
        countByGameMap.put("805串1", "8006");
        countByGameMap.put("806串1", "8007");
        countByGameMap.put("803串3", "8008");
        countByGameMap.put("803串4", "8009");
        countByGameMap.put("804串4", "8010");
        countByGameMap.put("804串5", "8011");
        countByGameMap.put("804串6", "8012");
        countByGameMap.put("804串11", "8013");
        countByGameMap.put("805串5", "8014");
        countByGameMap.put("805串6", "8015");
        countByGameMap.put("805串10", "8016");
        countByGameMap.put("805串16", "8017");
        countByGameMap.put("805串20", "8018");
        countByGameMap.put("805串26", "8019");
        countByGameMap.put("806串6", "8020");
        countByGameMap.put("806串7", "8021");
        countByGameMap.put("806串15", "8022");
        countByGameMap.put("806串20", "8023");
        countByGameMap.put("806串22", "8024");
        countByGameMap.put("806串35", "8025");
        countByGameMap.put("806串42", "8026");
        countByGameMap.put("806串50", "8027");
        countByGameMap.put("806串57", "8028");
        countByGameMap.put("807串1", "8029");
        countByGameMap.put("808串1", "8030");
        countByGameMap.put("807串7", "8031");
        countByGameMap.put("807串8", "8032");
        countByGameMap.put("807串21", "8033");
        countByGameMap.put("807串35", "8034");
        countByGameMap.put("807串120", "8035");
        countByGameMap.put("808串8", "8036");
        countByGameMap.put("808串9", "8037");
        countByGameMap.put("808串28", "8038");
        countByGameMap.put("808串56", "8039");
        countByGameMap.put("808串70", "8040");
        countByGameMap.put("808串247", "8041");
        countByGameMap.put("851", "8500");
        countByGameMap.put("852", "8501");
        countByGameMap.put("85单关", "8502");
        countByGameMap.put("852串1", "8503");
        countByGameMap.put("853串1", "8504");
        countByGameMap.put("854串1", "8505");
        countByGameMap.put("855串1", "8506");
        countByGameMap.put("856串1", "8507");
        countByGameMap.put("853串3", "8508");
        countByGameMap.put("853串4", "8509");
        countByGameMap.put("854串4", "8510");
        countByGameMap.put("854串5", "8511");
        countByGameMap.put("854串6", "8512");
        countByGameMap.put("854串11", "8513");
        countByGameMap.put("855串5", "8514");
        countByGameMap.put("855串6", "8515");
        countByGameMap.put("855串10", "8516");
        countByGameMap.put("855串16", "8517");
        countByGameMap.put("855串20", "8518");
        countByGameMap.put("855串26", "8519");
        countByGameMap.put("856串6", "8520");
        countByGameMap.put("856串7", "8521");
        countByGameMap.put("856串15", "8522");
        countByGameMap.put("856串20", "8523");
        countByGameMap.put("856串22", "8524");
        countByGameMap.put("856串35", "8525");
        countByGameMap.put("856串42", "8526");
        countByGameMap.put("856串50", "8527");
        countByGameMap.put("856串57", "8528");
        countByGameMap.put("857串1", "8529");
        countByGameMap.put("858串1", "8530");
        countByGameMap.put("857串7", "8531");
        countByGameMap.put("857串8", "8532");
        countByGameMap.put("857串21", "8533");
        countByGameMap.put("857串35", "8534");
        countByGameMap.put("857串120", "8535");
        countByGameMap.put("858串8", "8536");
        countByGameMap.put("858串9", "8537");
        countByGameMap.put("858串28", "8538");
        countByGameMap.put("858串56", "8539");
        countByGameMap.put("858串70", "8540");
        countByGameMap.put("858串247", "8541");
        // Game 84 has no "84单关" key, so code 8402 is never produced and that lookup returns null.
        // The "去除一般过关" keys use 8410–8416.
        countByGameMap.put("841", "8400");
        countByGameMap.put("842", "8401");
        countByGameMap.put("842串1", "8403");
        countByGameMap.put("843串1", "8404");
        countByGameMap.put("844串1", "8405");
        countByGameMap.put("845串1", "8406");
        countByGameMap.put("846串1", "8407");
        countByGameMap.put("847串1", "8408");
        countByGameMap.put("848串1", "8409");
        countByGameMap.put("84去除一般过关2串1", "8410");
        countByGameMap.put("84去除一般过关3串1", "8411");
        countByGameMap.put("84去除一般过关4串1", "8412");
        countByGameMap.put("84去除一般过关5串1", "8413");
        countByGameMap.put("84去除一般过关6串1", "8414");
        countByGameMap.put("84去除一般过关7串1", "8415");
        countByGameMap.put("84去除一般过关8串1", "8416");
    }

    /** 北京单场过关方式代码表。 */
    public static void loadBjdcCodes() {
        // Unlike the other two tables, these keys carry no game-id prefix. The codes run from 3000
        // to 3031 without gaps.
        bjdcCodes.put("0", "3000");
        bjdcCodes.put("1", "3001");
        bjdcCodes.put("单关", "3002");

        bjdcCodes.put("2串1", "3003");
        bjdcCodes.put("3串1", "3004");
        bjdcCodes.put("4串1", "3005");
        bjdcCodes.put("5串1", "3006");
        bjdcCodes.put("6串1", "3007");
        bjdcCodes.put("7串1", "3008");
        bjdcCodes.put("8串1", "3009");
        bjdcCodes.put("9串1", "3010");
        bjdcCodes.put("10串1", "3011");
        bjdcCodes.put("11串1", "3012");
        bjdcCodes.put("12串1", "3013");
        bjdcCodes.put("13串1", "3014");
        bjdcCodes.put("14串1", "3015");
        bjdcCodes.put("15串1", "3016");

        bjdcCodes.put("2串3", "3017");
        bjdcCodes.put("3串4", "3018");
        bjdcCodes.put("3串7", "3019");
        bjdcCodes.put("4串5", "3020");
        bjdcCodes.put("4串11", "3021");
        bjdcCodes.put("4串15", "3022");
        bjdcCodes.put("5串6", "3023");
        bjdcCodes.put("5串16", "3024");
        bjdcCodes.put("5串26", "3025");
        bjdcCodes.put("5串31", "3026");
        bjdcCodes.put("6串7", "3027");
        bjdcCodes.put("6串22", "3028");
        bjdcCodes.put("6串42", "3029");
        bjdcCodes.put("6串57", "3030");
        bjdcCodes.put("6串63", "3031");
    }

    /** 竞彩篮球过关方式代码表。 */
    public static void loadJclqCodes() {
        // This uses the same key scheme as loadJczqCodes with prefixes 70–74. Games 70, 71 and 73
        // run up to 8串1, but game 72 stops at 4串1, so a key such as "725串1" finds no code.
        jclqCodes.put("701", "7000");
        jclqCodes.put("702", "7001");
        jclqCodes.put("70单关", "7002");

        jclqCodes.put("702串1", "7003");
        jclqCodes.put("703串1", "7004");
        jclqCodes.put("704串1", "7005");
        jclqCodes.put("705串1", "7006");
        jclqCodes.put("706串1", "7007");
        jclqCodes.put("707串1", "7008");
        jclqCodes.put("708串1", "7009");

        jclqCodes.put("711", "7100");
        jclqCodes.put("712", "7101");
        jclqCodes.put("71单关", "7102");

        jclqCodes.put("712串1", "7103");
        jclqCodes.put("713串1", "7104");
        jclqCodes.put("714串1", "7105");
        jclqCodes.put("715串1", "7106");
        jclqCodes.put("716串1", "7107");
        jclqCodes.put("717串1", "7108");
        jclqCodes.put("718串1", "7109");

        jclqCodes.put("721", "7200");
        jclqCodes.put("722", "7201");
        jclqCodes.put("72单关", "7202");

        jclqCodes.put("722串1", "7203");
        jclqCodes.put("723串1", "7204");
        jclqCodes.put("724串1", "7205");

        jclqCodes.put("731", "7300");
        jclqCodes.put("732", "7301");
        jclqCodes.put("73单关", "7302");

        jclqCodes.put("732串1", "7303");
        jclqCodes.put("733串1", "7304");
        jclqCodes.put("734串1", "7305");
        jclqCodes.put("735串1", "7306");
        jclqCodes.put("736串1", "7307");
        jclqCodes.put("737串1", "7308");
        jclqCodes.put("738串1", "7309");

        // Game 74 has neither a 单关 key nor a "742串1" key, so codes 7402 and 7403 are never
        // produced.
        jclqCodes.put("741", "7400");
        jclqCodes.put("742", "7401");
        // 没有单关

        jclqCodes.put("743串1", "7404");
        jclqCodes.put("744串1", "7405");
        jclqCodes.put("745串1", "7406");
        jclqCodes.put("746串1", "7407");
        jclqCodes.put("747串1", "7408");
        jclqCodes.put("748串1", "7409");
        jclqCodes.put("74去除一般过关2串1", "7410");
        jclqCodes.put("74去除一般过关3串1", "7411");
        jclqCodes.put("74去除一般过关4串1", "7412");
        jclqCodes.put("74去除一般过关5串1", "7413");
        jclqCodes.put("74去除一般过关6串1", "7414");
        jclqCodes.put("74去除一般过关7串1", "7415");
        jclqCodes.put("74去除一般过关8串1", "7416");
    }
}
