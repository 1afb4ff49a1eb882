/*
 * Holds process-wide static state and the lookup tables used to label lottery games, prize tiers
 * and pass modes. Loading the class fixes basePath and bankIndexUrl and runs the static block,
 * which fills lookupMap, the prize label arrays and the game id groups, and creates the code and
 * label maps empty. initAll then fills gameNames, labelByGameMap, both layout maps, the three
 * pass-code maps and pathMap, and resolvePath throws until loadRules has run. Each pass-code value
 * is itself a key of labelByGameMap. release cancels requests and leaves items null until initAll
 * runs again.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.veldevan.main.MainActivity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 彩种名称、过关方式代码等静态配置表，以及全局共享状态。
 */
@SuppressWarnings("rawtypes")
public class LabelTable {
    // --- 全局状态 ---

	public static MainActivity mainActivity;
	/**
	 * Starts null and is never assigned in this class, so any reader must run after other code has
	 * set it; the same holds for layoutInflater below and for mainActivity above.
	 */
	public static Context appContext = null;
	public static LayoutInflater layoutInflater = null;

	/**
	 * A bare static int shared by every caller in the process; this class only gives it its start
	 * value of 0 and never reads or updates it under lock.
	 */
	public static int counter = 0;
	/**
	 * One monitor object for the whole process, created at class load and never reassigned by this
	 * class; every caller that synchronizes on it contends on that same instance.
	 */
	public static Object lock = new Object();
	/**
	 * Starts false; no method in this class sets or checks it, so its meaning comes entirely from
	 * the callers that do.
	 */
	public static boolean initialized = false;

	/**
	 * Like counter, a static int that starts at 0 and that this class never changes.
	 */
	public static int counter2 = 0;
	/**
	 * Starts at 0 and this class never writes it, so readers see 0 until another caller assigns a
	 * value.
	 */
	public static int drawerOffsetPx = 0;

	/**
	 * Both default to 0 as static ints and are not set here; integer division by either before
	 * another caller assigns it throws ArithmeticException.
	 */
	public static int screenWidth, screenHeight;

	/**
	 * Built once while the class initializes, by asking UMServiceFactory for the service tied to
	 * the descriptor "分享" with RequestType.SOCIAL; because the field is final, every caller shares
	 * that one reference. If the factory call throws, class initialization fails and every later
	 * use of LabelTable fails with it.
	 */
	public static final UMSocialService socialService = UMServiceFactory
			.getUMSocialService("分享", RequestType.SOCIAL);

    // --- 静态资源地址与配置表 ---
	private static String basePath = LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0];
    /**
     * basePath is computed once, when this class is initialized. A later change to
     * LotteryConfig.apiHostIndex or to the host table does not change it.
     */
	private static String staticDir = "/static";
	/**
	 * Computed once, at class load, as basePath + "/static" + "/bank/index.html", so with basePath
	 * B the value is B followed by "/static/bank/index.html". It must stay declared below both
	 * basePath and staticDir, since Java rejects a simple-name forward reference in a static field
	 * initializer.
	 */
	public static String bankIndexUrl = basePath + staticDir + "/bank/index.html";
	public static String externalStoragePath = "";
	/**
	 * Both values are public and mutable, and this class never reads either, so changing them
	 * affects only the callers that do.
	 */
	public static int maxCount = 200;
	public static int maxCachedDrawables = 30;
	/**
	 * Raw HashMaps created empty at class load; loadJczqLayouts and loadBeiDanLayouts fill them
	 * with String[] rows of eight and six slots respectively, so a caller must cast each value to
	 * String[] and index within that length.
	 */
	public static HashMap jczqLayouts = new HashMap(), beiDanLayouts = new HashMap();
	/**
	 * Empty until loadGameNames runs; loadRules walks its key set, so rule-page paths exist only
	 * for ids this map holds at the moment loadRules is called.
	 */
	public static HashMap gameNames = new HashMap();
    /**
     * Null until loadRules assigns a fresh map; resolvePath dereferences it directly, so any call
     * before loadRules throws NullPointerException.
     */
    private static HashMap pathMap;
	/**
	 * Row 0 is a blank placeholder, which puts each animal at the index equal to its code: row 1
	 * carries "01" and row 12 carries "12". Each row is {display text, code}, the same two-column
	 * shape as the other option tables here.
	 */
	public static final String[][] zodiacAnimals = { { "  ", "  " },
			{ "鼠", "01" }, { "牛", "02" }, { "虎", "03" }, { "兔", "04" },
			{ "龙", "05" }, { "蛇", "06" }, { "马", "07" }, { "羊", "08" },
			{ "猴", "09" }, { "鸡", "10" }, { "狗", "11" }, { "猪", "12" } };
    // 大小单双选项及其代码
	public static final String[][] bigSmallOptions = { { "大", "2" },
			{ "小", "1" }, { "单", "5" }, { "双", "4" } };
	/**
	 * A one-row table whose code "777" is a fixed value, not derived from tripleNumbers; likewise
	 * "789" in the next table is separate from the consecutiveNumbers codes.
	 */
	public static final String[][] sameNumberOptions = { { "三同号通选", "777" } };
	public static final String[][] threeConsecutiveOptions = { { "三连号通选",
			"789" } };
	/**
	 * Label and code columns are identical in this table and the next three, so either column
	 * gives the same string; tripleNumbers runs 111 to 666, doubleNumbers 11 to 66,
	 * consecutiveNumbers 123 to 456, and twoDigitNumbers 00 to 99 in steps of eleven.
	 */
	public static final String[][] tripleNumbers = { { "111", "111" },
			{ "222", "222" }, { "333", "333" }, { "444", "444" },
			{ "555", "555" }, { "666", "666" } };
	public static final String[][] doubleNumbers = { { "11", "11" },
			{ "22", "22" }, { "33", "33" }, { "44", "44" }, { "55", "55" },
			{ "66", "66" } };
	public static final String[][] consecutiveNumbers = { { "123", "123" },
			{ "234", "234" }, { "345", "345" }, { "456", "456" } };
	public static final String[][] twoDigitNumbers = { { "00", "00" },
			{ "11", "11" }, { "22", "22" }, { "33", "33" }, { "44", "44" },
			{ "55", "55" }, { "66", "66" }, { "77", "77" }, { "88", "88" },
			{ "99", "99" } };
// Static lookup tables: prize descriptions per game id, prize label lists and game id groups.
   // game id -> rows of {prize name, winning condition, prize amount}
	public static Map lookupMap = new HashMap();
	/**
	 * This field and every one below it start as null; the static block below fills most of them.
	 */
	public static String[] starPrizeLabels;
	public static String[] extendedPrizeLabels;
	public static String[] optionalPrizeLabels;
	public static String[] pickPrizeLabels;
	/**
	 * Null until initAll creates an empty list, and set back to null by release; any caller must
	 * check for null, since release may run between two of its own uses.
	 */
	public static ArrayList<RequestThread> items;
    // --- 过关方式代码映射 ---
	public static HashMap jczqPassCodes;
	/**
	 * Like jczqPassCodes and jclqCodes, this is filled only by its matching load method; each
	 * value is a four-digit code that is also a key of labelByGameMap, so a mode string reaches
	 * its display label in two lookups.
	 */
	public static HashMap bjdcCodes;
	public static HashMap jclqCodes;
	/**
	 * Keyed by strings such as "5001" or "8004"; populateLabels is the only method in this class
	 * that writes it.
	 */
	public static HashMap labelByGameMap;
	public static HashMap extraMap;
	/**
	 * The key under which loadUrls stores the help page and which callers pass to resolvePath; it
	 * is not numeric, so it cannot collide with the numeric game-id keys loadRules writes into the
	 * same pathMap.
	 */
	public static String syndicateHelpKey;
	private static HashMap cachedMap;
	public static HashMap gameGroupMap;
	/**
	 * This array and the other id groups below are package-private, so only classes in this
	 * package can read them; curtAllLotteryIds and allTypeIds are public.
	 */
	static String[] togetherBuyCenterIds;
	static String[] szcIds;
	static String[] gpcIds;
	static String[] jjc4Ids;
	static String[] sportIds;
	static String[] jclqIds;
	static String[] jczqIds;
	static String[] jcdcIds;
	static String[] footballIds;
	static String[] allLotteryExtraIds;
	public static String[] curtAllLotteryIds;
	public static String[] allTypeIds;

   static {
      // Amounts are display text, with thousands commas such as "1,000" or the word "浮动", so code
      // that wants a number must strip the comma and handle the non-numeric rows separately.
      lookupMap.put(
              "52",
              new String[][]{
                      {"直选", "定位中三码", "1,000"}, {"组选3", "不定位中三码", "320"}, {"组选6", "不定位中三码", "160"}
              }
      );
      // Rows four to six pack two or three conditions into one cell separated by "\n"; splitting
      // that cell on the newline yields the separate conditions, for example three for 六等奖.
      lookupMap.put(
              "54",
              new String[][]{
                      {"一等奖", "定位中6码+生肖", "浮动"},
                      {"二等奖", "定位中6码", "浮动"},
                      {"三等奖", "定位中5码+生肖", "10,000"},
                      {"四等奖", "定位中5码\n定位中4码+生肖", "500"},
                      {"五等奖", "定位中4码\n定位中3码+生肖", "50"},
                      {"六等奖", "定位中3码\n定位中2码+生肖\n定位中1码+生肖", "5"}
              }
      );
      // The rows for "3" repeat those for "52" exactly, but as a separate array literal, so
      // changing an entry in one table leaves the other unchanged.
      lookupMap.put("3", new String[][]{{"直选", "定位中三码", "1,000"}, {"组选3", "不定位中三码", "320"}, {"组选6", "不定位中三码", "160"}});
      lookupMap.put("4", new String[][]{{"一等奖", "定位中五码", "100,000"}});
      // The 特等奖 condition separates its two clauses with a space rather than the "\n" used in the
      // multi-condition rows for "54".
      lookupMap.put(
              "55",
              new String[][]{{"特等奖", "5码全中 且至少包含4个连续自然数号码", "浮动"}, {"一等奖", "5码全中 顺序不限", "浮动"}, {"二等奖", "中4码", "10"}}
      );
      // Six rows running from 定位中7码 down to 定位中2码; the first two carry the amount 浮动 and the other
      // four fixed amounts.
      lookupMap.put("2", new String[][]{{"一等奖", "定位中7码", "浮动"}, {"二等奖", "定位中6码", "浮动"}, {"三等奖", "定位中5码", "1,800"}, {"四等奖", "定位中4码", "300"}, {"五等奖", "定位中3码", "20"}, {"六等奖", "定位中2码", "5"}});
      // The ids "7", "8", "9" and "10" carry one or two rows each, every one with the amount 浮动,
      // so none of them has a fixed figure to display.
      lookupMap.put("7", new String[][]{{"一等奖", "14场比赛胜平负结果全中", "浮动"}, {"二等奖", "中任意13场比赛胜平负结果", "浮动"}});
      lookupMap.put("8", new String[][]{{"一等奖", "9场比赛胜平负结果全中", "浮动"}});
      lookupMap.put("9", new String[][]{{"一等奖", "4场比赛8支球队全场进球数全中", "浮动"}});
      lookupMap.put("10", new String[][]{{"一等奖", "6场比赛上半场和全场胜平负结果全中", "浮动"}});
      // Eleven rows, amounts falling from "100,000" to "4"; 五星直选奖 and 五星通选一等奖 share the condition
      // 定位中5码 and differ only in name and amount, so the condition alone does not identify a row.
      lookupMap.put(
              "200",
              new String[][]{
                      {"五星直选奖", "定位中5码", "100,000"},
                      {"五星通选一等奖", "定位中5码", "20,000"},
                      {"五星通选二等奖", "定位中前三码或后三码", "200"},
                      {"五星通选三等奖", "定位中前两码或后两码", "20"},
                      {"三星直选奖", "定位中后三码", "1,000"},
                      {"三星组选三奖", "不定位中后三码", "320"},
                      {"三星组选六奖", "不定位中后三码", "160"},
                      {"二星直选奖", "定位中后两码", "100"},
                      {"二星组选奖", "不定位中后两码", "50"},
                      {"一星", "中个位号码", "10"},
                      {"大小单双", "中十位和个位大小单双", "4"}
              }
      );
      // Fifteen rows: every tier name of "200" appears here, some with changed amounts, plus two
      // four-star tiers after the 五星通选 rows and the two 任选 tiers at the end.
      lookupMap.put(
              "202",
              new String[][]{
                      {"五星直选奖", "定位中5码", "116,000"},
                      {"五星通选一等奖", "定位中5码", "20,000"},
                      {"五星通选二等奖", "定位中前3码或后3码", "200"},
                      {"五星通选三等奖", "定位中前2码或后2码", "30"},
                      {"四星直选一等奖", "定位中后4码", "10,000"},
                      {"四星直选二等奖", "定位中中间3码或后3码", "88"},
                      {"三星直选奖", "定位中后3码", "1,160"},
                      {"三星组选三奖", "不定位中后3码", "385"},
                      {"三星组选六奖", "不定位中后3码", "190"},
                      {"二星直选奖", "定位中后2码", "116"},
                      {"二星组选奖", "不定位中后2码", "58"},
                      {"一星", "中个位号码", "11"},
                      {"大小单双", "中十位和个位大小单双", "4"},
                      {"任选一", "中对应位置号码", "11"},
                      {"任选二", "定位中对应位置号码", "116"}
              }
      );
      // The ids "20", "22" and "23" get identical twelve-row tables, each as its own array
      // literal, so an edit to one table must be copied to the other two to keep them equal.
      lookupMap.put(
              "20",
              new String[][]{
                      {"任选二", "选2个号码，猜中开奖号码任意2个数字", "6"},
                      {"任选三", "选3个号码，猜中开奖号码任意3个数字", "19"},
                      {"任选四", "选4个号码，猜中开奖号码任意4个数字", "78"},
                      {"任选五", "选5个号码，猜中开奖号码的全部5个数字", "540"},
                      {"任选六", "选6个号码，猜中开奖号码的全部5个数字", "90"},
                      {"任选七", "选7个号码，猜中开奖号码的全部5个数字", "26"},
                      {"任选八", "选8个号码，猜中开奖号码的全部5个数字", "9"},
                      {"前一直选", "选1个号码，猜中开奖号码第1个数字", "13"},
                      {"前二直选", "选2个号码与开奖的前2个号码相同且顺序一致", "130"},
                      {"前二组选", "选2个号码与开奖的前2个号码相同", "65"},
                      {"前三直选", "选3个号码与开奖的前3个号码相同且顺序一致", "1,170"},
                      {"前三组选", "选3个号码与开奖的前3个号码相同", "195"}
              }
      );
      lookupMap.put(
              "22",
              new String[][]{
                      {"任选二", "选2个号码，猜中开奖号码任意2个数字", "6"},
                      {"任选三", "选3个号码，猜中开奖号码任意3个数字", "19"},
                      {"任选四", "选4个号码，猜中开奖号码任意4个数字", "78"},
                      {"任选五", "选5个号码，猜中开奖号码的全部5个数字", "540"},
                      {"任选六", "选6个号码，猜中开奖号码的全部5个数字", "90"},
                      {"任选七", "选7个号码，猜中开奖号码的全部5个数字", "26"},
                      {"任选八", "选8个号码，猜中开奖号码的全部5个数字", "9"},
                      {"前一直选", "选1个号码，猜中开奖号码第1个数字", "13"},
                      {"前二直选", "选2个号码与开奖的前2个号码相同且顺序一致", "130"},
                      {"前二组选", "选2个号码与开奖的前2个号码相同", "65"},
                      {"前三直选", "选3个号码与开奖的前3个号码相同且顺序一致", "1,170"},
                      {"前三组选", "选3个号码与开奖的前3个号码相同", "195"}
              }
      );
      lookupMap.put(
              "23",
              new String[][]{
                      {"任选二", "选2个号码，猜中开奖号码任意2个数字", "6"},
                      {"任选三", "选3个号码，猜中开奖号码任意3个数字", "19"},
                      {"任选四", "选4个号码，猜中开奖号码任意4个数字", "78"},
                      {"任选五", "选5个号码，猜中开奖号码的全部5个数字", "540"},
                      {"任选六", "选6个号码，猜中开奖号码的全部5个数字", "90"},
                      {"任选七", "选7个号码，猜中开奖号码的全部5个数字", "26"},
                      {"任选八", "选8个号码，猜中开奖号码的全部5个数字", "9"},
                      {"前一直选", "选1个号码，猜中开奖号码第1个数字", "13"},
                      {"前二直选", "选2个号码与开奖的前2个号码相同且顺序一致", "130"},
                      {"前二组选", "选2个号码与开奖的前2个号码相同", "65"},
                      {"前三直选", "选3个号码与开奖的前3个号码相同且顺序一致", "1,170"},
                      {"前三组选", "选3个号码与开奖的前3个号码相同", "195"}
              }
      );
      // Ten rows; 选一红投 is the only one whose condition depends on the colour of a drawn number
      // rather than on position or count.
      lookupMap.put(
              "544",
              new String[][]{
                      {"选一数投", "与开奖出现的第一个位置的号码相符", "25"},
                      {"选一红投", "与开奖中按开奖顺序出现的第一个位置为红色号码相符", "5"},
                      {"选二任选", "与开奖号码中任意2个位置的号码相符", "8"},
                      {"选二连组", "与开奖号码中按开奖顺序出现的2个连续位置的号码相符(顺序不限)", "31"},
                      {"选二连直", "与开奖号码中按开奖顺序出现的2个连续位置的号码按位相符", "62"},
                      {"选三任选", "与开奖号码中任意3个位置的号码相符", "24"},
                      {"选三前组", "与开奖号码中按开奖顺序出现的前3个位置的号码相符(顺序不限)", "1,300"},
                      {"选三前直", "与开奖号码中按开奖顺序出现的前3个位置的号码按位相符", "8,000"},
                      {"选四任选", "与开奖号码中任意4个位置的号码相符", "80"},
                      {"选五任选", "与开奖号码中任意5个位置的号码相符", "320"}
              }
      );
      // The first eight rows all use the name 和值 and differ only in condition and amount, so a
      // lookup by prize name alone cannot pick one row; callers must use the row index or the
      // condition. Each condition pairs two sums that add to 21, from 3 with 18 down to 10 with
      // 11.
      lookupMap.put(
              "560",
              new String[][]{
                      {"和值", "和值3或18", "240"},
                      {"和值", "和值4或17", "80"},
                      {"和值", "和值5或16", "40"},
                      {"和值", "和值6或15", "25"},
                      {"和值", "和值7或14", "16"},
                      {"和值", "和值8或13", "12"},
                      {"和值", "和值9或12", "10"},
                      {"和值", "和值10或11", "9"},
                      {"三同号通选", "开奖的3个号码为同一个号", "40"},
                      {"三同号单选", "选1组三同号，与开奖号码全部相同", "240"},
                      {"二同号复选", "选1组二同号，开奖号码有两个号码相同且与所选号码一致", "15"},
                      {"二同号单选", "选1个二同号和1个单号，与开奖号码全部相同", "80"},
                      {"三不同号", "选3个号码，与开奖号码全部相同", "40"},
                      {"二不同号", "选2个号码，与开奖号码有2个相同", "8"},
                      {"三连号通选", "开奖号码为顺子号", "10"}
              }
      );
      // Eleven labels with the same names in the same order as the first column of lookupMap
      // "200", so index i here names row i of that table.
      starPrizeLabels = new String[]{"五星直选奖", "五星通选一等奖", "五星通选二等奖", "五星通选三等奖", "三星直选奖", "三星组选三奖", "三星组选六奖", "二星直选奖", "二星组选奖", "一星", "大小单双"};
      // Fifteen labels in the same order as the row names of lookupMap "202"; indexes 4 and 5 hold
      // the two four-star tiers that starPrizeLabels lacks.
      extendedPrizeLabels = new String[]{"五星直选奖", "五星通选一等奖", "五星通选二等奖", "五星通选三等奖", "四星直选一等奖", "四星直选二等奖", "三星直选奖", "三星组选三奖", "三星组选六奖", "二星直选奖", "二星组选奖", "一星", "大小单双", "任选一", "任选二"};
      // Twelve labels, but they do not line up with the twelve rows of lookupMap "20": this array
      // starts at 任选一, while that table starts at 任选二 and includes 前一直选.
      optionalPrizeLabels = new String[]{"任选一", "任选二", "任选三", "任选四", "任选五", "任选六", "任选七", "任选八", "前二直选", "前二组选", "前三直选", "前三组选"};
      // Lines up by position with the ten rows of lookupMap "544", except that this array writes
      // 选二任选, 选三任选, 选四任选 and 选五任选 as 任选二, 任选三, 任选四 and 任选五 at indexes 2, 5, 8 and 9.
      pickPrizeLabels = new String[]{"选一数投", "选一红投", "任选二", "选二连组", "选二连直", "任选三", "选三前组", "选三前直", "任选四", "任选五"};
      // The static block only creates these maps empty; the load methods below fill them.
      jczqPassCodes = new HashMap<>();
      bjdcCodes = new HashMap<>();
      jclqCodes = new HashMap<>();
      labelByGameMap = new HashMap<>();
      extraMap = new HashMap<>();
      syndicateHelpKey = "HELP_URL_HM";
      cachedMap = new HashMap<>();
      gameGroupMap = new HashMap<>();
      // Index 0 holds an empty string, so the seventeen ids sit at indexes 1 to 17; code that maps
      // a list position to an id must account for that offset.
      togetherBuyCenterIds = new String[]{"", "50", "1", "80", "85", "70", "71", "73", "52", "3", "4", "2", "51", "55", "54", "30", "7", "8"};
      // Of these seven ids, "52", "3", "4" and "2" have prize tables in lookupMap; "50", "1" and
      // "51" do not, so lookupMap.get returns null for them.
      szcIds = new String[]{"50", "1", "52", "3", "4", "2", "51"};
      // Every id in this group has a prize table in lookupMap above, so a prize lookup over these
      // seven ids never yields null.
      gpcIds = new String[]{"560", "23", "544", "200", "202", "20", "22"};
      // Ids may sit in several groups: "30", "85" and "71" are also in sportIds, and "7" and "8"
      // make up footballIds.
      jjc4Ids = new String[]{"30", "85", "71", "7", "8"};
      sportIds = new String[]{"30", "80", "70", "71", "73", "85"};
      // jclqIds and jczqIds are subsets of sportIds, and jcdcIds holds the remaining "30";
      // together the three cover all six sportIds entries.
      jclqIds = new String[]{"70", "71", "73"};
      jczqIds = new String[]{"80", "85"};
      jcdcIds = new String[]{"30"};
      footballIds = new String[]{"7", "8"};
      // Mixes groups: "71" and "73" come from jclqIds and "544" from gpcIds.
      allLotteryExtraIds = new String[]{"71", "73", "544"};
      // Twenty-two ids, each a key of gameNames, so once loadRules has run, resolvePath finds a
      // rule page for every one of them.
      curtAllLotteryIds = new String[]{"50", "1", "85", "80", "71", "23", "544", "560", "202", "200", "20", "22", "52", "3", "4", "30", "7", "8", "2", "51", "70", "73"};
      // Unlike curtAllLotteryIds, this also lists "55", "54", "9" and "10", each of which has a
      // prize table above, and it leaves out "80", "70" and "73".
      allTypeIds = new String[]{"50", "1", "85", "71", "23", "544", "560", "202", "200", "20", "22", "52", "3", "4", "30", "7", "8", "2", "51", "55", "54", "9", "10"};
   }

    /** 拼接静态资源地址。 */
    public static String resolvePath(String key) {
        // Joins basePath, "/static" and the stored relative path: after initAll, resolvePath("50")
        // returns basePath + "/static/help/rules/50.html". A key absent from pathMap makes get
        // return null, which string concatenation renders as the text "null", so the result is
        // still a non-null string; before loadRules the null pathMap throws NullPointerException
        // instead.
        return basePath + staticDir + (String) pathMap.get(key);
    }

    /**
     * Cancels through ApiRequester first, then empties and drops the shared items list; afterwards
     * items stays null until initAll runs again.
     */
    public static void release() {
        ApiRequester.cancelAll();
        // The null check lets release run before initAll, or twice in a row, without throwing.
        if (items != null) {
            // Clearing before nulling empties the list object itself, so any caller still holding
            // a reference to that list also sees it empty.
            items.clear();
        }
        items = null;
    }

    /**
     * In each key JCZQ_SPF_GD_m_n, every non-empty slot k of the eight-slot row holds C(m, k+1),
     * the number of ways to choose k+1 of m items, and the non-empty slots add up to n; slot 0 is
     * empty in every row. Calling this again replaces each of the 32 keys with a new array, so the
     * map does not grow.
     */
    public static void loadJczqLayouts() {
        // 3关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_3_3", new String[]{"", "3", "", "", "", "", "", ""});
        // Worked example for m = 3: slots 1 and 2 hold C(3,2) = 3 and C(3,3) = 1, and 3 + 1 = 4
        // matches the key's final number.
        jczqLayouts.put("JCZQ_SPF_GD_3_4", new String[]{"", "3", "1", "", "", "", "", ""});
        // 4关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_4_4", new String[]{"", "", "4", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_4_5", new String[]{"", "", "4", "1", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_4_6", new String[]{"", "6", "", "", "", "", "", ""});
        // For m = 4 slots 1, 2 and 3 hold 6, 4 and 1, and 6 + 4 + 1 = 11.
        jczqLayouts.put("JCZQ_SPF_GD_4_11", new String[]{"", "6", "4", "1", "", "", "", ""});
        // 5关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_5_5", new String[]{"", "", "", "5", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_6", new String[]{"", "", "", "5", "1", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_10", new String[]{"", "10", "", "", "", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_5_16", new String[]{"", "", "10", "5", "1", "", "", ""});
        // Two slots each hold 10, namely C(5,2) and C(5,3), giving 20; the row for 5_26 below adds
        // C(5,4) = 5 and C(5,5) = 1 on top.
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
        // Every slot from 1 to 6 is filled: 21 + 35 + 35 + 21 + 7 + 1 = 120, which is 2^7 − 1 − 7,
        // all subsets of seven with at least two members.
        jczqLayouts.put("JCZQ_SPF_GD_7_120", new String[]{"", "21", "35", "35", "21", "7", "1", ""});
        // 8关 过关方式:
        jczqLayouts.put("JCZQ_SPF_GD_8_8", new String[]{"", "", "", "", "", "", "8", ""});
        // Slot 7 is used only by the 8 keys; it holds C(8,8) = 1 here and in 8_247.
        jczqLayouts.put("JCZQ_SPF_GD_8_9", new String[]{"", "", "", "", "", "", "8", "1"});
        jczqLayouts.put("JCZQ_SPF_GD_8_28", new String[]{"", "", "", "", "", "28", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_8_56", new String[]{"", "", "", "", "56", "", "", ""});
        jczqLayouts.put("JCZQ_SPF_GD_8_70", new String[]{"", "", "", "70", "", "", "", ""});
        // Slots 1 to 7 hold 28, 56, 70, 56, 28, 8 and 1, summing to 247 = 2^8 − 1 − 8.
        jczqLayouts.put("JCZQ_SPF_GD_8_247", new String[]{"", "28", "56", "70", "56", "28", "8", "1"});
    }

    /**
     * BEI_DAN_SPF_m_n rows have six slots and follow the same rule, slot k holding C(m, k+1) with
     * the filled slots summing to n, but here slot 0 is used too, holding C(m,1) = m in rows such
     * as 2_3 and 4_15. The method writes 21 keys.
     */
    public static void loadBeiDanLayouts() {
        // When n is 1 only slot m−1 is filled, with C(m, m) = 1; for m = 1 that is slot 0.
        beiDanLayouts.put("BEI_DAN_SPF_1_1", new String[]{"1", "", "", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_2_1", new String[]{"", "1", "", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_2_3", new String[]{"2", "1", "", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_3_1", new String[]{"", "", "1", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_3_4", new String[]{"", "3", "1", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_3_7", new String[]{"3", "3", "1", "", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_1", new String[]{"", "", "", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_5", new String[]{"", "", "4", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_4_11", new String[]{"", "6", "4", "1", "", ""});
        // For m = 4: 4 + 6 + 4 + 1 = 15, every non-empty subset of four.
        beiDanLayouts.put("BEI_DAN_SPF_4_15", new String[]{"4", "6", "4", "1", "", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_1", new String[]{"", "", "", "", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_6", new String[]{"", "", "", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_16", new String[]{"", "", "10", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_26", new String[]{"", "10", "10", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_5_31", new String[]{"5", "10", "10", "5", "1", ""});
        beiDanLayouts.put("BEI_DAN_SPF_6_1", new String[]{"", "", "", "", "", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_7", new String[]{"", "", "", "", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_22", new String[]{"", "", "", "15", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_42", new String[]{"", "", "20", "15", "6", "1"});
        beiDanLayouts.put("BEI_DAN_SPF_6_57", new String[]{"", "15", "20", "15", "6", "1"});
        // All six slots are filled: 6 + 15 + 20 + 15 + 6 + 1 = 63 = 2^6 − 1; because rows are six
        // slots long, m can go no higher than 6 in this table.
        beiDanLayouts.put("BEI_DAN_SPF_6_63", new String[]{"6", "15", "20", "15", "6", "1"});
    }

    /**
     * Makes 56 put calls over 53 distinct keys, because "5", "545" and "556" are each put twice
     * with the same name; the later put replaces the earlier one with an equal value, so the final
     * map is unchanged. loadRules turns every key here into a rule path, including ids no id group
     * lists, such as "57".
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

        // Ids "70" to "74" match the two-digit prefixes of the keys in loadJclqCodes, from "701"
        // to "748串1".
        gameNames.put("70", "篮彩-胜负");
        gameNames.put("71", "篮彩-让分胜负");
        gameNames.put("72", "篮彩-胜分差");
        gameNames.put("73", "篮彩-大小分");
        gameNames.put("74", "竞彩篮球混合过关");

        // Ids "80" to "85" include the prefixes "80", "84" and "85" used by loadJczqCodes, and
        // "30" to "34" match the prefixes of labelByGameMap keys 3000 to 3431.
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
        // Order matters in two places: loadGameNames must come before loadRules, which builds
        // pathMap from the names' key set, and loadRules before loadUrls, which writes into the
        // map loadRules creates. The other loads write separate maps and could run in any order.
        loadGameNames();
        populateLabels();
        loadJczqLayouts();
        loadBeiDanLayouts();
        loadJczqCodes();
        loadBjdcCodes();
        loadJclqCodes();
        loadRules();
        loadUrls();

        // Assigned last, so items is still null while the loads above run; each call replaces the
        // list with a new empty one, and a list left by an earlier call is no longer reachable
        // through this field.
        items = new ArrayList();
    }

    /** 竞彩足球过关方式代码表。 */
    public static void loadJczqCodes() {
        // Keys join a game id ("80", "85" or "84") to a mode text, and each value starts with the
        // same two digits; every value is also a key of labelByGameMap, so "803串1" gives "8004",
        // which in turn gives the label stored under "8004". Keys "801" and "802" are "80"
        // followed by "1" or "2", not the numbers 801 and 802.
        jczqPassCodes.put("801", "8000");
        jczqPassCodes.put("802", "8001");
        jczqPassCodes.put("80单关", "8002");
        jczqPassCodes.put("802串1", "8003");
        jczqPassCodes.put("803串1", "8004");
        jczqPassCodes.put("804串1", "8005");
        jczqPassCodes.put("805串1", "8006");
        jczqPassCodes.put("806串1", "8007");
        jczqPassCodes.put("803串3", "8008");
        jczqPassCodes.put("803串4", "8009");
        jczqPassCodes.put("804串4", "8010");
        jczqPassCodes.put("804串5", "8011");
        jczqPassCodes.put("804串6", "8012");
        jczqPassCodes.put("804串11", "8013");
        jczqPassCodes.put("805串5", "8014");
        jczqPassCodes.put("805串6", "8015");
        jczqPassCodes.put("805串10", "8016");
        jczqPassCodes.put("805串16", "8017");
        jczqPassCodes.put("805串20", "8018");
        jczqPassCodes.put("805串26", "8019");
        jczqPassCodes.put("806串6", "8020");
        jczqPassCodes.put("806串7", "8021");
        jczqPassCodes.put("806串15", "8022");
        jczqPassCodes.put("806串20", "8023");
        jczqPassCodes.put("806串22", "8024");
        jczqPassCodes.put("806串35", "8025");
        jczqPassCodes.put("806串42", "8026");
        jczqPassCodes.put("806串50", "8027");
        jczqPassCodes.put("806串57", "8028");
        // Values stay consecutive but do not follow match count: "807串1" gets 8029 and "808串1"
        // gets 8030, after all the six-match codes, and the seven-match combinations resume at
        // 8031.
        jczqPassCodes.put("807串1", "8029");
        jczqPassCodes.put("808串1", "8030");
        jczqPassCodes.put("807串7", "8031");
        jczqPassCodes.put("807串8", "8032");
        jczqPassCodes.put("807串21", "8033");
        jczqPassCodes.put("807串35", "8034");
        jczqPassCodes.put("807串120", "8035");
        jczqPassCodes.put("808串8", "8036");
        jczqPassCodes.put("808串9", "8037");
        jczqPassCodes.put("808串28", "8038");
        jczqPassCodes.put("808串56", "8039");
        jczqPassCodes.put("808串70", "8040");
        jczqPassCodes.put("808串247", "8041");
        // The "85" block repeats the "80" block key for key with the prefix changed, and each
        // value is the "80" value plus 500, for example "853串1" → 8504 beside "803串1" → 8004.
        jczqPassCodes.put("851", "8500");
        jczqPassCodes.put("852", "8501");
        jczqPassCodes.put("85单关", "8502");
        jczqPassCodes.put("852串1", "8503");
        jczqPassCodes.put("853串1", "8504");
        jczqPassCodes.put("854串1", "8505");
        jczqPassCodes.put("855串1", "8506");
        jczqPassCodes.put("856串1", "8507");
        jczqPassCodes.put("853串3", "8508");
        jczqPassCodes.put("853串4", "8509");
        jczqPassCodes.put("854串4", "8510");
        jczqPassCodes.put("854串5", "8511");
        jczqPassCodes.put("854串6", "8512");
        jczqPassCodes.put("854串11", "8513");
        jczqPassCodes.put("855串5", "8514");
        jczqPassCodes.put("855串6", "8515");
        jczqPassCodes.put("855串10", "8516");
        jczqPassCodes.put("855串16", "8517");
        jczqPassCodes.put("855串20", "8518");
        jczqPassCodes.put("855串26", "8519");
        jczqPassCodes.put("856串6", "8520");
        jczqPassCodes.put("856串7", "8521");
        jczqPassCodes.put("856串15", "8522");
        jczqPassCodes.put("856串20", "8523");
        jczqPassCodes.put("856串22", "8524");
        jczqPassCodes.put("856串35", "8525");
        jczqPassCodes.put("856串42", "8526");
        jczqPassCodes.put("856串50", "8527");
        jczqPassCodes.put("856串57", "8528");
        jczqPassCodes.put("857串1", "8529");
        jczqPassCodes.put("858串1", "8530");
        jczqPassCodes.put("857串7", "8531");
        jczqPassCodes.put("857串8", "8532");
        jczqPassCodes.put("857串21", "8533");
        jczqPassCodes.put("857串35", "8534");
        jczqPassCodes.put("857串120", "8535");
        jczqPassCodes.put("858串8", "8536");
        jczqPassCodes.put("858串9", "8537");
        jczqPassCodes.put("858串28", "8538");
        jczqPassCodes.put("858串56", "8539");
        jczqPassCodes.put("858串70", "8540");
        jczqPassCodes.put("858串247", "8541");
        // The "84" block has no 单关 key, so code 8402 never occurs; "842串1" maps to 8403, and the
        // seven 去除一般过关 keys take 8410 to 8416 in order of the count before 串.
        jczqPassCodes.put("841", "8400");
        jczqPassCodes.put("842", "8401");
        jczqPassCodes.put("842串1", "8403");
        jczqPassCodes.put("843串1", "8404");
        jczqPassCodes.put("844串1", "8405");
        jczqPassCodes.put("845串1", "8406");
        jczqPassCodes.put("846串1", "8407");
        jczqPassCodes.put("847串1", "8408");
        jczqPassCodes.put("848串1", "8409");
        jczqPassCodes.put("84去除一般过关2串1", "8410");
        jczqPassCodes.put("84去除一般过关3串1", "8411");
        jczqPassCodes.put("84去除一般过关4串1", "8412");
        jczqPassCodes.put("84去除一般过关5串1", "8413");
        jczqPassCodes.put("84去除一般过关6串1", "8414");
        jczqPassCodes.put("84去除一般过关7串1", "8415");
        jczqPassCodes.put("84去除一般过关8串1", "8416");
    }

    /** 北京单场过关方式代码表。 */
    public static void loadBjdcCodes() {
        // Unlike the other two code maps, keys here carry no game-id prefix, so "0" and "1" are
        // bare mode keys giving 3000 and 3001. Values run without gaps from 3000 to 3031, and
        // labelByGameMap holds a label for each of the 32.
        bjdcCodes.put("0", "3000");
        bjdcCodes.put("1", "3001");
        bjdcCodes.put("单关", "3002");

        // N串1 keys for N = 2 to 15 map to 3001 + N, so "5串1" → 3006 and "15串1" → 3016.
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

        // Combination modes continue from 3017 in order of match count; the last, "6串63", is 3031.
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
        // Five blocks with prefixes "70" to "74", each value starting with its block's two digits;
        // as in the football map, "701" is prefix "70" plus "1". Every value here has a label in
        // labelByGameMap.
        jclqCodes.put("701", "7000");
        jclqCodes.put("702", "7001");
        jclqCodes.put("70单关", "7002");

        // Within a block, N串1 maps to the block's base code plus N + 1, so "705串1" → 7006 and
        // "708串1" → 7009.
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

        // The "72" block stops at "724串1" → 7205, so no longer N串1 mode has a code under this
        // prefix.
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

        // The "74" block jumps from 7401 to 7404: there is no 单关 key and no "742串1", so 7402 and
        // 7403 never come out of this map.
        jclqCodes.put("741", "7400");
        jclqCodes.put("742", "7401");
        // 没有单关

        jclqCodes.put("743串1", "7404");
        jclqCodes.put("744串1", "7405");
        jclqCodes.put("745串1", "7406");
        jclqCodes.put("746串1", "7407");
        jclqCodes.put("747串1", "7408");
        jclqCodes.put("748串1", "7409");
        // The seven 去除一般过关 keys take 7410 to 7416, matching the "84" block of the football map
        // after the prefix change.
        jclqCodes.put("74去除一般过关2串1", "7410");
        jclqCodes.put("74去除一般过关3串1", "7411");
        jclqCodes.put("74去除一般过关4串1", "7412");
        jclqCodes.put("74去除一般过关5串1", "7413");
        jclqCodes.put("74去除一般过关6串1", "7414");
        jclqCodes.put("74去除一般过关7串1", "7415");
        jclqCodes.put("74去除一般过关8串1", "7416");
    }

    /**
     * 各彩种玩法规则页地址，以彩种代码为键（resolvePath 取用）。pathMap 在此建立，
     * 所以 loadRules 须在 loadUrls 之前运行。
     */
    public static void loadRules() {
        // Replacing the map on each call also discards the help entry loadUrls put there, so
        // loadUrls must run again after any later loadRules call.
        pathMap = new HashMap();
        Iterator it = gameNames.keySet().iterator();
        while (it.hasNext()) {
            String code = (String) it.next();
            // Each gameNames key k becomes "/help/rules/" + k + ".html", for example "202" →
            // "/help/rules/202.html"; with the 53 keys loadGameNames writes, the map holds 53
            // entries after this loop.
            pathMap.put(code, "/help/rules/" + code + ".html");
        }
    }

    /** 其他说明页地址（合买说明等）。 */
    public static void loadUrls() {
        // Adds one entry, bringing pathMap to 54 entries after initAll; it throws
        // NullPointerException if loadRules has not yet created the map.
        pathMap.put(syndicateHelpKey, "/help/rules/hm.html");
    }

/**
 * Static holder for play-type display labels. All state is static, so every caller in the process
 * shares one map and one flag.
 */
    // Fills the map from play-type code to its display label.
    public static void populateLabels() {
        // Keys fall into runs that begin with a game id from gameNames followed by two more
        // digits, such as 5000–5003 for "50" and 54400–54426 for "544", plus the four-digit
        // pass-mode codes that loadJczqCodes, loadBjdcCodes and loadJclqCodes produce. Several
        // keys are put more than once; HashMap keeps only the value of the last put, and that
        // value is what callers read.
        labelByGameMap.put("5000", "\u6df7\u5408");
        labelByGameMap.put("5001", "\u5355\u5f0f");
        labelByGameMap.put("5002", "\u590d\u5f0f");
        labelByGameMap.put("5003", "\u80c6\u62d6");
        // The run for "1" has seven keys, 100 to 106, three more than the four-key runs for "50",
        // "51", "55", "80" and "5".
        labelByGameMap.put("100", "\u6df7\u5408");
        labelByGameMap.put("101", "\u5355\u5f0f");
        labelByGameMap.put("102", "\u590d\u5f0f");
        labelByGameMap.put("103", "\u80c6\u62d6");
        labelByGameMap.put("104", "\u5e78\u8fd0\u5f69\u5355\u5f0f");
        labelByGameMap.put("105", "\u5e78\u8fd0\u5f69\u590d\u5f0f");
        labelByGameMap.put("106", "\u5e78\u8fd0\u5f69\u80c6\u62d6");
        // The run 300–309 holds ten keys; its first key carries the same string as 5000 and 100.
        labelByGameMap.put("300", "\u6df7\u5408");
        labelByGameMap.put("301", "\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("302", "\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("303", "\u7ec4\u4e09\u5355\u5f0f");
        labelByGameMap.put("304", "\u7ec4\u516d\u5355\u5f0f");
        labelByGameMap.put("305", "\u7ec4\u516d\u80c6\u62d6");
        labelByGameMap.put("306", "\u7ec4\u4e09\u548c\u503c");
        labelByGameMap.put("307", "\u7ec4\u516d\u548c\u503c");
        labelByGameMap.put("308", "\u7ec4\u4e09\u5305\u53f7");
        labelByGameMap.put("309", "\u7ec4\u516d\u5305\u53f7");
        // 400–402, 200–202, 700–702, 900–902, 1000–1002 and 5400–5402 are three-key runs holding
        // the same three strings in the same order.
        labelByGameMap.put("400", "\u6df7\u5408");
        labelByGameMap.put("401", "\u5355\u5f0f");
        labelByGameMap.put("402", "\u590d\u5f0f");
        // The five-digit run 20000–20023 also begins with "200", but the three-digit key "200" and
        // the key "20000" are distinct entries.
        labelByGameMap.put("200", "\u6df7\u5408");
        labelByGameMap.put("201", "\u5355\u5f0f");
        labelByGameMap.put("202", "\u590d\u5f0f");
        labelByGameMap.put("5100", "\u6df7\u5408");
        labelByGameMap.put("5101", "\u5355\u5f0f");
        labelByGameMap.put("5102", "\u590d\u5f0f");
        labelByGameMap.put("5103", "\u80c6\u62d6");
        // The run 5200–5212 is written here without 5207; 5207 is added further down, where
        // 5208–5210 are put again with the same strings, so their final entries do not change.
        labelByGameMap.put("5200", "\u6df7\u5408");
        labelByGameMap.put("5201", "\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("5202", "\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("5203", "\u5355\u5f0f\u7ec4\u9009");
        labelByGameMap.put("5204", "\u7ec4\u4e09\u5355\u5f0f");
        labelByGameMap.put("5205", "\u7ec4\u4e09\u548c\u503c");
        labelByGameMap.put("5206", "\u7ec4\u4e09\u5305\u53f7");
        labelByGameMap.put("5208", "\u7ec4\u516d\u80c6\u62d6");
        labelByGameMap.put("5209", "\u7ec4\u516d\u548c\u503c");
        labelByGameMap.put("5210", "\u7ec4\u516d\u5305\u53f7");
        labelByGameMap.put("5211", "\u7ec4\u4e09\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("5212", "\u7ec4\u4e09\u76f4\u9009\u590d\u5f0f");
        // The run 20000–20023 skips 20003 and 20020, so lookups of those two keys return null.
        labelByGameMap.put("20000", "\u6df7\u5408");
        labelByGameMap.put("20001", "\u5355\u5f0f\u5927\u5c0f\u5355\u53cc");
        labelByGameMap.put("20002", "\u590d\u5f0f\u5927\u5c0f\u5355\u53cc");
        labelByGameMap.put("20004", "\u4e00\u661f\u5355\u5f0f");
        labelByGameMap.put("20005", "\u4e00\u661f\u590d\u5f0f");
        labelByGameMap.put("20006", "\u4e8c\u661f\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20007", "\u4e8c\u661f\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20008", "\u4e8c\u661f\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("20009", "\u4e8c\u661f\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("20010", "\u4e8c\u661f\u548c\u503c");
        labelByGameMap.put("20011", "\u4e09\u661f\u5355\u5f0f");
        labelByGameMap.put("20012", "\u4e09\u661f\u590d\u5f0f");
        labelByGameMap.put("20013", "\u4e09\u661f\u548c\u503c");
        labelByGameMap.put("20014", "\u7ec4\u4e09\u5305\u53f7");
        labelByGameMap.put("20015", "\u4e94\u661f\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20016", "\u7ec4\u516d\u5355\u5f0f");
        labelByGameMap.put("20017", "\u7ec4\u516d\u5305\u53f7");
        labelByGameMap.put("20018", "\u4e94\u661f\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20019", "\u4e94\u661f\u901a\u9009\u5355\u5f0f");
        labelByGameMap.put("20021", "\u4e94\u661f\u901a\u9009\u590d\u5f0f");
        labelByGameMap.put("20022", "\u7ec4\u4e09\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20023", "\u7ec4\u4e09\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("5400", "\u6df7\u5408");
        labelByGameMap.put("5401", "\u5355\u5f0f");
        labelByGameMap.put("5402", "\u590d\u5f0f");
        labelByGameMap.put("5500", "\u6df7\u5408");
        labelByGameMap.put("5501", "\u5355\u5f0f");
        labelByGameMap.put("5502", "\u590d\u5f0f");
        labelByGameMap.put("5503", "\u80c6\u62d6");
        labelByGameMap.put("700", "\u6df7\u5408");
        labelByGameMap.put("701", "\u5355\u5f0f");
        labelByGameMap.put("702", "\u590d\u5f0f");
        labelByGameMap.put("800", "\u6df7\u5408");
        labelByGameMap.put("801", "\u5355\u5f0f");
        labelByGameMap.put("802", "\u590d\u5f0f");
        labelByGameMap.put("803", "\u80c6\u62d6");
        labelByGameMap.put("900", "\u6df7\u5408");
        labelByGameMap.put("901", "\u5355\u5f0f");
        labelByGameMap.put("902", "\u590d\u5f0f");
        labelByGameMap.put("1000", "\u6df7\u5408");
        labelByGameMap.put("1001", "\u5355\u5f0f");
        labelByGameMap.put("1002", "\u590d\u5f0f");
        // The run 54500–54525 is written here and again further down with identical strings, and
        // 54500 a third time, so editing only this copy has no effect: the later puts overwrite
        // it.
        labelByGameMap.put("54500", "\u6df7\u5408");
        labelByGameMap.put("54501", "\u76f4\u9009\u597d\u8fd0\u7279\u5355\u5f0f");
        labelByGameMap.put("54502", "\u76f4\u9009\u597d\u8fd0\u7279\u590d\u5f0f");
        labelByGameMap.put("54503", "\u76f4\u9009\u597d\u8fd0\u4e00\u5355\u5f0f");
        labelByGameMap.put("54504", "\u76f4\u9009\u597d\u8fd0\u4e00\u590d\u5f0f");
        labelByGameMap.put("54505", "\u76f4\u9009\u597d\u8fd0\u4e8c\u5355\u5f0f");
        labelByGameMap.put("54506", "\u76f4\u9009\u597d\u8fd0\u4e8c\u590d\u5f0f");
        labelByGameMap.put("54507", "\u76f4\u9009\u597d\u8fd0\u4e8c\u80c6\u62d6");
        labelByGameMap.put("54508", "\u76f4\u9009\u597d\u8fd0\u4e09\u5355\u5f0f");
        labelByGameMap.put("54509", "\u76f4\u9009\u597d\u8fd0\u4e09\u590d\u5f0f");
        labelByGameMap.put("54510", "\u76f4\u9009\u597d\u8fd0\u4e09\u80c6\u62d6");
        labelByGameMap.put("54511", "\u76f4\u9009\u597d\u8fd0\u56db\u5355\u5f0f");
        labelByGameMap.put("54512", "\u76f4\u9009\u597d\u8fd0\u56db\u590d\u5f0f");
        labelByGameMap.put("54513", "\u76f4\u9009\u597d\u8fd0\u56db\u80c6\u62d6");
        labelByGameMap.put("54514", "\u76f4\u9009\u597d\u8fd0\u4e94\u5355\u5f0f");
        labelByGameMap.put("54515", "\u76f4\u9009\u597d\u8fd0\u4e94\u590d\u5f0f");
        labelByGameMap.put("54516", "\u76f4\u9009\u597d\u8fd0\u4e94\u80c6\u62d6");
        labelByGameMap.put("54517", "\u901a\u9009\u597d\u8fd0\u4e09\u5355\u5f0f");
        labelByGameMap.put("54518", "\u901a\u9009\u597d\u8fd0\u4e09\u590d\u5f0f");
        labelByGameMap.put("54519", "\u901a\u9009\u597d\u8fd0\u4e09\u80c6\u62d6");
        labelByGameMap.put("54520", "\u901a\u9009\u597d\u8fd0\u56db\u5355\u5f0f");
        labelByGameMap.put("54521", "\u901a\u9009\u597d\u8fd0\u56db\u590d\u5f0f");
        labelByGameMap.put("54522", "\u901a\u9009\u597d\u8fd0\u56db\u80c6\u62d6");
        labelByGameMap.put("54523", "\u901a\u9009\u597d\u8fd0\u4e94\u5355\u5f0f");
        labelByGameMap.put("54524", "\u901a\u9009\u597d\u8fd0\u4e94\u590d\u5f0f");
        labelByGameMap.put("54525", "\u901a\u9009\u597d\u8fd0\u4e94\u80c6\u62d6");
        // A seven-digit key among five-digit ones; lookups must use exactly this string.
        labelByGameMap.put("5451002", "\u590d\u5f0f");
        // 54400–54426 and 55600–55626 are two 27-key runs holding the same strings in the same
        // order, for ids "544" and "556".
        labelByGameMap.put("54400", "\u6df7\u5408");
        labelByGameMap.put("54401", "\u9009\u4e00\u6570\u6295\u5355\u5f0f");
        labelByGameMap.put("54402", "\u9009\u4e00\u6570\u6295\u590d\u5f0f");
        labelByGameMap.put("54403", "\u9009\u4e00\u7ea2\u6295\u5355\u5f0f");
        labelByGameMap.put("54404", "\u9009\u4e00\u7ea2\u6295\u590d\u5f0f");
        labelByGameMap.put("54405", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("54406", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("54407", "\u4efb\u9009\u4e8c\u80c6\u62d6");
        labelByGameMap.put("54408", "\u9009\u4e8c\u8fde\u7ec4\u5355\u5f0f");
        labelByGameMap.put("54409", "\u9009\u4e8c\u8fde\u7ec4\u590d\u5f0f");
        labelByGameMap.put("54410", "\u9009\u4e8c\u8fde\u7ec4\u80c6\u62d6");
        labelByGameMap.put("54411", "\u9009\u4e8c\u8fde\u76f4\u5355\u5f0f");
        labelByGameMap.put("54412", "\u9009\u4e8c\u8fde\u76f4\u590d\u5f0f");
        labelByGameMap.put("54413", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("54414", "\u4efb\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("54415", "\u4efb\u9009\u4e09\u80c6\u62d6");
        labelByGameMap.put("54416", "\u9009\u4e09\u524d\u7ec4\u5355\u5f0f");
        labelByGameMap.put("54417", "\u9009\u4e09\u524d\u7ec4\u590d\u5f0f");
        labelByGameMap.put("54418", "\u9009\u4e09\u524d\u7ec4\u80c6\u62d6");
        labelByGameMap.put("54419", "\u9009\u4e09\u524d\u76f4\u5355\u5f0f");
        labelByGameMap.put("54420", "\u9009\u4e09\u524d\u76f4\u590d\u5f0f");
        labelByGameMap.put("54421", "\u4efb\u9009\u56db\u5355\u5f0f");
        labelByGameMap.put("54422", "\u4efb\u9009\u56db\u590d\u5f0f");
        labelByGameMap.put("54423", "\u4efb\u9009\u56db\u80c6\u62d6");
        labelByGameMap.put("54424", "\u4efb\u9009\u4e94\u5355\u5f0f");
        labelByGameMap.put("54425", "\u4efb\u9009\u4e94\u590d\u5f0f");
        labelByGameMap.put("54426", "\u4efb\u9009\u4e94\u80c6\u62d6");
        labelByGameMap.put("55600", "\u6df7\u5408");
        labelByGameMap.put("55601", "\u9009\u4e00\u6570\u6295\u5355\u5f0f");
        labelByGameMap.put("55602", "\u9009\u4e00\u6570\u6295\u590d\u5f0f");
        labelByGameMap.put("55603", "\u9009\u4e00\u7ea2\u6295\u5355\u5f0f");
        labelByGameMap.put("55604", "\u9009\u4e00\u7ea2\u6295\u590d\u5f0f");
        labelByGameMap.put("55605", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("55606", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("55607", "\u4efb\u9009\u4e8c\u80c6\u62d6");
        labelByGameMap.put("55608", "\u9009\u4e8c\u8fde\u7ec4\u5355\u5f0f");
        labelByGameMap.put("55609", "\u9009\u4e8c\u8fde\u7ec4\u590d\u5f0f");
        labelByGameMap.put("55610", "\u9009\u4e8c\u8fde\u7ec4\u80c6\u62d6");
        labelByGameMap.put("55611", "\u9009\u4e8c\u8fde\u76f4\u5355\u5f0f");
        labelByGameMap.put("55612", "\u9009\u4e8c\u8fde\u76f4\u590d\u5f0f");
        labelByGameMap.put("55613", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("55614", "\u4efb\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("55615", "\u4efb\u9009\u4e09\u80c6\u62d6");
        labelByGameMap.put("55616", "\u9009\u4e09\u524d\u7ec4\u5355\u5f0f");
        labelByGameMap.put("55617", "\u9009\u4e09\u524d\u7ec4\u590d\u5f0f");
        labelByGameMap.put("55618", "\u9009\u4e09\u524d\u7ec4\u80c6\u62d6");
        labelByGameMap.put("55619", "\u9009\u4e09\u524d\u76f4\u5355\u5f0f");
        labelByGameMap.put("55620", "\u9009\u4e09\u524d\u76f4\u590d\u5f0f");
        labelByGameMap.put("55621", "\u4efb\u9009\u56db\u5355\u5f0f");
        labelByGameMap.put("55622", "\u4efb\u9009\u56db\u590d\u5f0f");
        labelByGameMap.put("55623", "\u4efb\u9009\u56db\u80c6\u62d6");
        labelByGameMap.put("55624", "\u4efb\u9009\u4e94\u5355\u5f0f");
        labelByGameMap.put("55625", "\u4efb\u9009\u4e94\u590d\u5f0f");
        labelByGameMap.put("55626", "\u4efb\u9009\u4e94\u80c6\u62d6");
        labelByGameMap.put("55200", "\u6df7\u5408");
        labelByGameMap.put("55201", "\u5355\u5f0f");
        labelByGameMap.put("55202", "\u590d\u5f0f");
        labelByGameMap.put("55203", "\u80c6\u62d6");
        // The run 51700–51746 holds 47 keys; 54301–54320 further down repeat the strings of
        // 51701–51720 in order, for id "543".
        labelByGameMap.put("51700", "\u6df7\u5408");
        labelByGameMap.put("51701", "\u4efb\u9009\u4e00\u5355\u5f0f");
        labelByGameMap.put("51702", "\u4efb\u9009\u4e00\u590d\u5f0f");
        labelByGameMap.put("51703", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("51704", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("51705", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("51706", "\u4efb\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("51707", "\u4efb\u9009\u56db\u5355\u5f0f");
        labelByGameMap.put("51708", "\u4efb\u9009\u56db\u590d\u5f0f");
        labelByGameMap.put("51709", "\u4efb\u9009\u4e94\u5355\u5f0f");
        labelByGameMap.put("51710", "\u4efb\u9009\u4e94\u590d\u5f0f");
        labelByGameMap.put("51711", "\u4efb\u9009\u516d\u5355\u5f0f");
        labelByGameMap.put("51712", "\u4efb\u9009\u516d\u590d\u5f0f");
        labelByGameMap.put("51713", "\u4efb\u9009\u4e03\u5355\u5f0f");
        labelByGameMap.put("51714", "\u4efb\u9009\u4e03\u590d\u5f0f");
        labelByGameMap.put("51715", "\u4efb\u9009\u516b\u5355\u5f0f");
        labelByGameMap.put("51716", "\u4efb\u9009\u516b\u590d\u5f0f");
        labelByGameMap.put("51717", "\u4efb\u90099\u5355\u5f0f");
        labelByGameMap.put("51718", "\u4efb\u90099\u590d\u5f0f");
        labelByGameMap.put("51719", "\u4efb\u9009\u5341\u5355\u5f0f");
        labelByGameMap.put("51720", "\u4efb\u9009\u5341\u590d\u5f0f");
        labelByGameMap.put("51721", "\u4efb\u9009\u4e8c\u80c6\u62d6");
        labelByGameMap.put("51722", "\u4efb\u9009\u4e09\u80c6\u62d6");
        labelByGameMap.put("51723", "\u4efb\u9009\u56db\u80c6\u62d6");
        labelByGameMap.put("51724", "\u4efb\u9009\u4e94\u80c6\u62d6");
        labelByGameMap.put("51725", "\u4efb\u9009\u516d\u80c6\u62d6");
        labelByGameMap.put("51726", "\u4efb\u9009\u4e03\u80c6\u62d6");
        labelByGameMap.put("51727", "\u4efb\u9009\u516b\u80c6\u62d6");
        labelByGameMap.put("51728", "\u4efb\u90099\u80c6\u62d6");
        labelByGameMap.put("51729", "\u4efb\u9009\u5341\u80c6\u62d6");
        labelByGameMap.put("51730", "\u56f42\u5355\u5f0f");
        labelByGameMap.put("51731", "\u56f42\u590d\u5f0f");
        labelByGameMap.put("51732", "\u56f42\u80c6\u62d6");
        labelByGameMap.put("51733", "\u56f43\u5355\u5f0f");
        labelByGameMap.put("51734", "\u56f43\u590d\u5f0f");
        labelByGameMap.put("51735", "\u56f43\u80c6\u62d6");
        labelByGameMap.put("51736", "\u56f44\u5355\u5f0f");
        labelByGameMap.put("51737", "\u56f44\u590d\u5f0f");
        labelByGameMap.put("51738", "\u56f44\u80c6\u62d6");
        labelByGameMap.put("51739", "\u987a1\u5355\u5f0f");
        labelByGameMap.put("51740", "\u987a1\u590d\u5f0f");
        labelByGameMap.put("51741", "\u987a2\u5355\u5f0f");
        labelByGameMap.put("51742", "\u987a2\u590d\u5f0f");
        labelByGameMap.put("51743", "\u987a2\u80c6\u62d6");
        labelByGameMap.put("51744", "\u987a3\u5355\u5f0f");
        labelByGameMap.put("51745", "\u987a3\u590d\u5f0f");
        labelByGameMap.put("51746", "\u987a3\u80c6\u62d6");
        labelByGameMap.put("54300", "\u6df7\u5408");
        labelByGameMap.put("54301", "\u4efb\u9009\u4e00\u5355\u5f0f");
        labelByGameMap.put("54302", "\u4efb\u9009\u4e00\u590d\u5f0f");
        labelByGameMap.put("54303", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("54304", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("54305", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("54306", "\u4efb\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("54307", "\u4efb\u9009\u56db\u5355\u5f0f");
        labelByGameMap.put("54308", "\u4efb\u9009\u56db\u590d\u5f0f");
        labelByGameMap.put("54309", "\u4efb\u9009\u4e94\u5355\u5f0f");
        labelByGameMap.put("54310", "\u4efb\u9009\u4e94\u590d\u5f0f");
        labelByGameMap.put("54311", "\u4efb\u9009\u516d\u5355\u5f0f");
        labelByGameMap.put("54312", "\u4efb\u9009\u516d\u590d\u5f0f");
        labelByGameMap.put("54313", "\u4efb\u9009\u4e03\u5355\u5f0f");
        labelByGameMap.put("54314", "\u4efb\u9009\u4e03\u590d\u5f0f");
        labelByGameMap.put("54315", "\u4efb\u9009\u516b\u5355\u5f0f");
        labelByGameMap.put("54316", "\u4efb\u9009\u516b\u590d\u5f0f");
        labelByGameMap.put("54317", "\u4efb\u90099\u5355\u5f0f");
        labelByGameMap.put("54318", "\u4efb\u90099\u590d\u5f0f");
        labelByGameMap.put("54319", "\u4efb\u9009\u5341\u5355\u5f0f");
        labelByGameMap.put("54320", "\u4efb\u9009\u5341\u590d\u5f0f");
        // One of four 17-key runs with the same strings in the same order, the others starting at
        // 56400, 56100 and 56500; they begin with ids "560", "564", "561" and "565".
        labelByGameMap.put("56000", "\u6df7\u5408");
        labelByGameMap.put("56001", "\u548c\u503c\u5355\u5f0f");
        labelByGameMap.put("56002", "\u548c\u503c\u590d\u5f0f");
        labelByGameMap.put("56003", "\u4e09\u540c\u53f7\u901a\u9009");
        labelByGameMap.put("56004", "\u4e09\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56005", "\u4e09\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56006", "\u4e8c\u540c\u53f7\u590d\u9009\u5355\u5f0f");
        labelByGameMap.put("56007", "\u4e8c\u540c\u53f7\u590d\u9009\u590d\u5f0f");
        labelByGameMap.put("56008", "\u4e8c\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56009", "\u4e8c\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56010", "\u4e09\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56011", "\u4e09\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56012", "\u4e09\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56013", "\u4e8c\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56014", "\u4e8c\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56015", "\u4e8c\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56016", "\u4e09\u8fde\u53f7\u901a\u9009");
        labelByGameMap.put("55900", "");
        labelByGameMap.put("55901", "\u76f4\u9009\u4e00\u5355\u5f0f");
        labelByGameMap.put("55902", "\u76f4\u9009\u4e00\u590d\u5f0f");
        labelByGameMap.put("55903", "\u76f4\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("55904", "\u76f4\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("55905", "\u76f4\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("55906", "\u76f4\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("55907", "\u4efb\u9009\u4e00\u5355\u5f0f");
        labelByGameMap.put("55908", "\u4efb\u9009\u4e00\u590d\u5f0f");
        labelByGameMap.put("55909", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("55910", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("55911", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("55912", "\u4efb\u9009\u4e09\u590d\u5f0f");
        // Repeats 54500–54525 with the same strings, replacing the entries written earlier with
        // equal values.
        labelByGameMap.put("54500", "\u6df7\u5408");
        labelByGameMap.put("54501", "\u76f4\u9009\u597d\u8fd0\u7279\u5355\u5f0f");
        labelByGameMap.put("54502", "\u76f4\u9009\u597d\u8fd0\u7279\u590d\u5f0f");
        labelByGameMap.put("54503", "\u76f4\u9009\u597d\u8fd0\u4e00\u5355\u5f0f");
        labelByGameMap.put("54504", "\u76f4\u9009\u597d\u8fd0\u4e00\u590d\u5f0f");
        labelByGameMap.put("54505", "\u76f4\u9009\u597d\u8fd0\u4e8c\u5355\u5f0f");
        labelByGameMap.put("54506", "\u76f4\u9009\u597d\u8fd0\u4e8c\u590d\u5f0f");
        labelByGameMap.put("54507", "\u76f4\u9009\u597d\u8fd0\u4e8c\u80c6\u62d6");
        labelByGameMap.put("54508", "\u76f4\u9009\u597d\u8fd0\u4e09\u5355\u5f0f");
        labelByGameMap.put("54509", "\u76f4\u9009\u597d\u8fd0\u4e09\u590d\u5f0f");
        labelByGameMap.put("54510", "\u76f4\u9009\u597d\u8fd0\u4e09\u80c6\u62d6");
        labelByGameMap.put("54511", "\u76f4\u9009\u597d\u8fd0\u56db\u5355\u5f0f");
        labelByGameMap.put("54512", "\u76f4\u9009\u597d\u8fd0\u56db\u590d\u5f0f");
        labelByGameMap.put("54513", "\u76f4\u9009\u597d\u8fd0\u56db\u80c6\u62d6");
        labelByGameMap.put("54514", "\u76f4\u9009\u597d\u8fd0\u4e94\u5355\u5f0f");
        labelByGameMap.put("54515", "\u76f4\u9009\u597d\u8fd0\u4e94\u590d\u5f0f");
        labelByGameMap.put("54516", "\u76f4\u9009\u597d\u8fd0\u4e94\u80c6\u62d6");
        labelByGameMap.put("54517", "\u901a\u9009\u597d\u8fd0\u4e09\u5355\u5f0f");
        labelByGameMap.put("54518", "\u901a\u9009\u597d\u8fd0\u4e09\u590d\u5f0f");
        labelByGameMap.put("54519", "\u901a\u9009\u597d\u8fd0\u4e09\u80c6\u62d6");
        labelByGameMap.put("54520", "\u901a\u9009\u597d\u8fd0\u56db\u5355\u5f0f");
        labelByGameMap.put("54521", "\u901a\u9009\u597d\u8fd0\u56db\u590d\u5f0f");
        labelByGameMap.put("54522", "\u901a\u9009\u597d\u8fd0\u56db\u80c6\u62d6");
        labelByGameMap.put("54523", "\u901a\u9009\u597d\u8fd0\u4e94\u5355\u5f0f");
        labelByGameMap.put("54524", "\u901a\u9009\u597d\u8fd0\u4e94\u590d\u5f0f");
        labelByGameMap.put("54525", "\u901a\u9009\u597d\u8fd0\u4e94\u80c6\u62d6");
        // 7000–7009, 7100–7109 and 7300–7309 hold the same ten strings in order and cover the
        // codes of the "70", "71" and "73" blocks in loadJclqCodes; 7200–7205 covers the shorter
        // "72" block, and its 7202 string differs from 7002.
        labelByGameMap.put("7000", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("7001", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("7002", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("7003", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("7004", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("7005", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("7006", "\u56fa\u5b9a\u5956\u91d15\u4e321");
        labelByGameMap.put("7007", "\u56fa\u5b9a\u5956\u91d16\u4e321");
        labelByGameMap.put("7008", "\u56fa\u5b9a\u5956\u91d17\u4e321");
        labelByGameMap.put("7009", "\u56fa\u5b9a\u5956\u91d18\u4e321");
        labelByGameMap.put("7100", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("7101", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("7102", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("7103", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("7104", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("7105", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("7106", "\u56fa\u5b9a\u5956\u91d15\u4e321");
        labelByGameMap.put("7107", "\u56fa\u5b9a\u5956\u91d16\u4e321");
        labelByGameMap.put("7108", "\u56fa\u5b9a\u5956\u91d17\u4e321");
        labelByGameMap.put("7109", "\u56fa\u5b9a\u5956\u91d18\u4e321");
        labelByGameMap.put("7200", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("7201", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("7202", "\u5355\u5173");
        labelByGameMap.put("7203", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("7204", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("7205", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("7300", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("7301", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("7302", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("7303", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("7304", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("7305", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("7306", "\u56fa\u5b9a\u5956\u91d15\u4e321");
        labelByGameMap.put("7307", "\u56fa\u5b9a\u5956\u91d16\u4e321");
        labelByGameMap.put("7308", "\u56fa\u5b9a\u5956\u91d17\u4e321");
        labelByGameMap.put("7309", "\u56fa\u5b9a\u5956\u91d18\u4e321");
        // 8000–8041 cover the "80" block of loadJczqCodes one for one, and 8500–8541 further down
        // repeat these strings in order for the "85" block.
        labelByGameMap.put("8000", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("8001", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("8002", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("8003", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("8004", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("8005", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("8006", "\u56fa\u5b9a\u5956\u91d15\u4e321");
        labelByGameMap.put("8007", "\u56fa\u5b9a\u5956\u91d16\u4e321");
        labelByGameMap.put("8008", "\u56fa\u5b9a\u5956\u91d13\u4e323");
        labelByGameMap.put("8009", "\u56fa\u5b9a\u5956\u91d13\u4e324");
        labelByGameMap.put("8010", "\u56fa\u5b9a\u5956\u91d14\u4e324");
        labelByGameMap.put("8011", "\u56fa\u5b9a\u5956\u91d14\u4e325");
        labelByGameMap.put("8012", "\u56fa\u5b9a\u5956\u91d14\u4e326");
        labelByGameMap.put("8013", "\u56fa\u5b9a\u5956\u91d14\u4e3211");
        labelByGameMap.put("8014", "\u56fa\u5b9a\u5956\u91d15\u4e325");
        labelByGameMap.put("8015", "\u56fa\u5b9a\u5956\u91d15\u4e326");
        labelByGameMap.put("8016", "\u56fa\u5b9a\u5956\u91d15\u4e3210");
        labelByGameMap.put("8017", "\u56fa\u5b9a\u5956\u91d15\u4e3216");
        labelByGameMap.put("8018", "\u56fa\u5b9a\u5956\u91d15\u4e3220");
        labelByGameMap.put("8019", "\u56fa\u5b9a\u5956\u91d15\u4e3226");
        labelByGameMap.put("8020", "\u56fa\u5b9a\u5956\u91d16\u4e326");
        labelByGameMap.put("8021", "\u56fa\u5b9a\u5956\u91d16\u4e327");
        labelByGameMap.put("8022", "\u56fa\u5b9a\u5956\u91d16\u4e3215");
        labelByGameMap.put("8023", "\u56fa\u5b9a\u5956\u91d16\u4e3220");
        labelByGameMap.put("8024", "\u56fa\u5b9a\u5956\u91d16\u4e3222");
        labelByGameMap.put("8025", "\u56fa\u5b9a\u5956\u91d16\u4e3235");
        labelByGameMap.put("8026", "\u56fa\u5b9a\u5956\u91d16\u4e3242");
        labelByGameMap.put("8027", "\u56fa\u5b9a\u5956\u91d16\u4e3250");
        labelByGameMap.put("8028", "\u56fa\u5b9a\u5956\u91d16\u4e3257");
        labelByGameMap.put("8029", "\u56fa\u5b9a\u5956\u91d17\u4e321");
        labelByGameMap.put("8030", "\u56fa\u5b9a\u5956\u91d18\u4e321");
        labelByGameMap.put("8031", "\u56fa\u5b9a\u5956\u91d17\u4e327");
        labelByGameMap.put("8032", "\u56fa\u5b9a\u5956\u91d17\u4e328");
        labelByGameMap.put("8033", "\u56fa\u5b9a\u5956\u91d17\u4e3221");
        labelByGameMap.put("8034", "\u56fa\u5b9a\u5956\u91d17\u4e3235");
        labelByGameMap.put("8035", "\u56fa\u5b9a\u5956\u91d17\u4e32120");
        labelByGameMap.put("8036", "\u56fa\u5b9a\u5956\u91d18\u4e328");
        labelByGameMap.put("8037", "\u56fa\u5b9a\u5956\u91d18\u4e329");
        labelByGameMap.put("8038", "\u56fa\u5b9a\u5956\u91d18\u4e3228");
        labelByGameMap.put("8039", "\u56fa\u5b9a\u5956\u91d18\u4e3256");
        labelByGameMap.put("8040", "\u56fa\u5b9a\u5956\u91d18\u4e3270");
        labelByGameMap.put("8041", "\u56fa\u5b9a\u5956\u91d18\u4e32247");
        // 8100–8111 and 8300–8311 are twelve-key runs; loadJczqCodes yields no value with prefix
        // 81 or 83.
        labelByGameMap.put("8100", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("8101", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("8102", "\u5355\u5173");
        labelByGameMap.put("8103", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("8104", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("8105", "\u56fa\u5b9a\u5956\u91d13\u4e323");
        labelByGameMap.put("8106", "\u56fa\u5b9a\u5956\u91d13\u4e324");
        labelByGameMap.put("8107", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("8108", "\u56fa\u5b9a\u5956\u91d14\u4e324");
        labelByGameMap.put("8109", "\u56fa\u5b9a\u5956\u91d14\u4e325");
        labelByGameMap.put("8110", "\u56fa\u5b9a\u5956\u91d14\u4e326");
        labelByGameMap.put("8111", "\u56fa\u5b9a\u5956\u91d14\u4e3211");
        // 8200–8228 repeat the strings of 8000–8028 in the same order.
        labelByGameMap.put("8200", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("8201", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("8202", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("8203", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("8204", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("8205", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("8206", "\u56fa\u5b9a\u5956\u91d15\u4e321");
        labelByGameMap.put("8207", "\u56fa\u5b9a\u5956\u91d16\u4e321");
        labelByGameMap.put("8208", "\u56fa\u5b9a\u5956\u91d13\u4e323");
        labelByGameMap.put("8209", "\u56fa\u5b9a\u5956\u91d13\u4e324");
        labelByGameMap.put("8210", "\u56fa\u5b9a\u5956\u91d14\u4e324");
        labelByGameMap.put("8211", "\u56fa\u5b9a\u5956\u91d14\u4e325");
        labelByGameMap.put("8212", "\u56fa\u5b9a\u5956\u91d14\u4e326");
        labelByGameMap.put("8213", "\u56fa\u5b9a\u5956\u91d14\u4e3211");
        labelByGameMap.put("8214", "\u56fa\u5b9a\u5956\u91d15\u4e325");
        labelByGameMap.put("8215", "\u56fa\u5b9a\u5956\u91d15\u4e326");
        labelByGameMap.put("8216", "\u56fa\u5b9a\u5956\u91d15\u4e3210");
        labelByGameMap.put("8217", "\u56fa\u5b9a\u5956\u91d15\u4e3216");
        labelByGameMap.put("8218", "\u56fa\u5b9a\u5956\u91d15\u4e3220");
        labelByGameMap.put("8219", "\u56fa\u5b9a\u5956\u91d15\u4e3226");
        labelByGameMap.put("8220", "\u56fa\u5b9a\u5956\u91d16\u4e326");
        labelByGameMap.put("8221", "\u56fa\u5b9a\u5956\u91d16\u4e327");
        labelByGameMap.put("8222", "\u56fa\u5b9a\u5956\u91d16\u4e3215");
        labelByGameMap.put("8223", "\u56fa\u5b9a\u5956\u91d16\u4e3220");
        labelByGameMap.put("8224", "\u56fa\u5b9a\u5956\u91d16\u4e3222");
        labelByGameMap.put("8225", "\u56fa\u5b9a\u5956\u91d16\u4e3235");
        labelByGameMap.put("8226", "\u56fa\u5b9a\u5956\u91d16\u4e3242");
        labelByGameMap.put("8227", "\u56fa\u5b9a\u5956\u91d16\u4e3250");
        labelByGameMap.put("8228", "\u56fa\u5b9a\u5956\u91d16\u4e3257");
        labelByGameMap.put("8300", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("8301", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("8302", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("8303", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("8304", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("8305", "\u56fa\u5b9a\u5956\u91d13\u4e323");
        labelByGameMap.put("8306", "\u56fa\u5b9a\u5956\u91d13\u4e324");
        labelByGameMap.put("8307", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("8308", "\u56fa\u5b9a\u5956\u91d14\u4e324");
        labelByGameMap.put("8309", "\u56fa\u5b9a\u5956\u91d14\u4e325");
        labelByGameMap.put("8310", "\u56fa\u5b9a\u5956\u91d14\u4e326");
        labelByGameMap.put("8311", "\u56fa\u5b9a\u5956\u91d14\u4e3211");
        labelByGameMap.put("8500", "\u56fa\u5b9a\u5956\u91d1");
        labelByGameMap.put("8501", "\u6d6e\u52a8\u5956\u91d1");
        labelByGameMap.put("8502", "\u6d6e\u52a8\u5956\u91d1\u5355\u5173");
        labelByGameMap.put("8503", "\u56fa\u5b9a\u5956\u91d12\u4e321");
        labelByGameMap.put("8504", "\u56fa\u5b9a\u5956\u91d13\u4e321");
        labelByGameMap.put("8505", "\u56fa\u5b9a\u5956\u91d14\u4e321");
        labelByGameMap.put("8506", "\u56fa\u5b9a\u5956\u91d15\u4e321");
        labelByGameMap.put("8507", "\u56fa\u5b9a\u5956\u91d16\u4e321");
        labelByGameMap.put("8508", "\u56fa\u5b9a\u5956\u91d13\u4e323");
        labelByGameMap.put("8509", "\u56fa\u5b9a\u5956\u91d13\u4e324");
        labelByGameMap.put("8510", "\u56fa\u5b9a\u5956\u91d14\u4e324");
        labelByGameMap.put("8511", "\u56fa\u5b9a\u5956\u91d14\u4e325");
        labelByGameMap.put("8512", "\u56fa\u5b9a\u5956\u91d14\u4e326");
        labelByGameMap.put("8513", "\u56fa\u5b9a\u5956\u91d14\u4e3211");
        labelByGameMap.put("8514", "\u56fa\u5b9a\u5956\u91d15\u4e325");
        labelByGameMap.put("8515", "\u56fa\u5b9a\u5956\u91d15\u4e326");
        labelByGameMap.put("8516", "\u56fa\u5b9a\u5956\u91d15\u4e3210");
        labelByGameMap.put("8517", "\u56fa\u5b9a\u5956\u91d15\u4e3216");
        labelByGameMap.put("8518", "\u56fa\u5b9a\u5956\u91d15\u4e3220");
        labelByGameMap.put("8519", "\u56fa\u5b9a\u5956\u91d15\u4e3226");
        labelByGameMap.put("8520", "\u56fa\u5b9a\u5956\u91d16\u4e326");
        labelByGameMap.put("8521", "\u56fa\u5b9a\u5956\u91d16\u4e327");
        labelByGameMap.put("8522", "\u56fa\u5b9a\u5956\u91d16\u4e3215");
        labelByGameMap.put("8523", "\u56fa\u5b9a\u5956\u91d16\u4e3220");
        labelByGameMap.put("8524", "\u56fa\u5b9a\u5956\u91d16\u4e3222");
        labelByGameMap.put("8525", "\u56fa\u5b9a\u5956\u91d16\u4e3235");
        labelByGameMap.put("8526", "\u56fa\u5b9a\u5956\u91d16\u4e3242");
        labelByGameMap.put("8527", "\u56fa\u5b9a\u5956\u91d16\u4e3250");
        labelByGameMap.put("8528", "\u56fa\u5b9a\u5956\u91d16\u4e3257");
        labelByGameMap.put("8529", "\u56fa\u5b9a\u5956\u91d17\u4e321");
        labelByGameMap.put("8530", "\u56fa\u5b9a\u5956\u91d18\u4e321");
        labelByGameMap.put("8531", "\u56fa\u5b9a\u5956\u91d17\u4e327");
        labelByGameMap.put("8532", "\u56fa\u5b9a\u5956\u91d17\u4e328");
        labelByGameMap.put("8533", "\u56fa\u5b9a\u5956\u91d17\u4e3221");
        labelByGameMap.put("8534", "\u56fa\u5b9a\u5956\u91d17\u4e3235");
        labelByGameMap.put("8535", "\u56fa\u5b9a\u5956\u91d17\u4e32120");
        labelByGameMap.put("8536", "\u56fa\u5b9a\u5956\u91d18\u4e328");
        labelByGameMap.put("8537", "\u56fa\u5b9a\u5956\u91d18\u4e329");
        labelByGameMap.put("8538", "\u56fa\u5b9a\u5956\u91d18\u4e3228");
        labelByGameMap.put("8539", "\u56fa\u5b9a\u5956\u91d18\u4e3256");
        labelByGameMap.put("8540", "\u56fa\u5b9a\u5956\u91d18\u4e3270");
        labelByGameMap.put("8541", "\u56fa\u5b9a\u5956\u91d18\u4e32247");
        // 7400–7416 leaves out 7402 and 7403, matching the "74" block of loadJclqCodes; 8400–8416
        // below leaves out only 8402 and so also carries 8403.
        labelByGameMap.put("7400", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("7401", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("7404", "3\u4e321");
        labelByGameMap.put("7405", "4\u4e321");
        labelByGameMap.put("7406", "5\u4e321");
        labelByGameMap.put("7407", "6\u4e321");
        labelByGameMap.put("7408", "7\u4e321");
        labelByGameMap.put("7409", "8\u4e321");
        labelByGameMap.put("7410", "\u53bb\u9664\u4e00\u822c\u8fc7\u51732\u4e321");
        labelByGameMap.put("7411", "\u53bb\u9664\u4e00\u822c\u8fc7\u51733\u4e321");
        labelByGameMap.put("7412", "\u53bb\u9664\u4e00\u822c\u8fc7\u51734\u4e321");
        labelByGameMap.put("7413", "\u53bb\u9664\u4e00\u822c\u8fc7\u51735\u4e321");
        labelByGameMap.put("7414", "\u53bb\u9664\u4e00\u822c\u8fc7\u51736\u4e321");
        labelByGameMap.put("7415", "\u53bb\u9664\u4e00\u822c\u8fc7\u51737\u4e321");
        labelByGameMap.put("7416", "\u53bb\u9664\u4e00\u822c\u8fc7\u51738\u4e321");
        labelByGameMap.put("8400", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("8401", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("8403", "2\u4e321");
        labelByGameMap.put("8404", "3\u4e321");
        labelByGameMap.put("8405", "4\u4e321");
        labelByGameMap.put("8406", "5\u4e321");
        labelByGameMap.put("8407", "6\u4e321");
        labelByGameMap.put("8408", "7\u4e321");
        labelByGameMap.put("8409", "8\u4e321");
        labelByGameMap.put("8410", "\u53bb\u9664\u4e00\u822c\u8fc7\u51732\u4e321");
        labelByGameMap.put("8411", "\u53bb\u9664\u4e00\u822c\u8fc7\u51733\u4e321");
        labelByGameMap.put("8412", "\u53bb\u9664\u4e00\u822c\u8fc7\u51734\u4e321");
        labelByGameMap.put("8413", "\u53bb\u9664\u4e00\u822c\u8fc7\u51735\u4e321");
        labelByGameMap.put("8414", "\u53bb\u9664\u4e00\u822c\u8fc7\u51736\u4e321");
        labelByGameMap.put("8415", "\u53bb\u9664\u4e00\u822c\u8fc7\u51737\u4e321");
        labelByGameMap.put("8416", "\u53bb\u9664\u4e00\u822c\u8fc7\u51738\u4e321");
        // A third put for 54500, with the same string as the first two.
        labelByGameMap.put("54500", "\u6df7\u5408");
        // 2000–2031 and 2200–2231 are 32-key runs with identical strings, for ids "20" and "22";
        // 2300–2331 and 56200–56231 further down use the same key suffixes but strings that differ
        // from these and from each other.
        labelByGameMap.put("2000", "\u6df7\u5408");
        labelByGameMap.put("2001", "\u524d\u4e00\u5355\u5f0f");
        labelByGameMap.put("2002", "\u524d\u4e00\u590d\u5f0f");
        labelByGameMap.put("2003", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("2004", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("2005", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("2006", "\u4efb\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("2007", "\u4efb\u9009\u56db\u5355\u5f0f");
        labelByGameMap.put("2008", "\u4efb\u9009\u56db\u590d\u5f0f");
        labelByGameMap.put("2009", "\u4efb\u9009\u4e94\u5355\u5f0f");
        labelByGameMap.put("2010", "\u4efb\u9009\u4e94\u590d\u5f0f");
        labelByGameMap.put("2011", "\u4efb\u9009\u516d\u5355\u5f0f");
        labelByGameMap.put("2012", "\u4efb\u9009\u516d\u590d\u5f0f");
        labelByGameMap.put("2013", "\u4efb\u9009\u4e03\u5355\u5f0f");
        labelByGameMap.put("2014", "\u4efb\u9009\u4e03\u590d\u5f0f");
        labelByGameMap.put("2015", "\u4efb\u9009\u516b\u5355\u5f0f");
        labelByGameMap.put("2016", "\u4efb\u9009\u516b\u590d\u5f0f");
        labelByGameMap.put("2017", "\u4efb\u9009\u4e8c\u80c6\u62d6");
        labelByGameMap.put("2018", "\u4efb\u9009\u4e09\u80c6\u62d6");
        labelByGameMap.put("2019", "\u4efb\u9009\u56db\u80c6\u62d6");
        labelByGameMap.put("2020", "\u4efb\u9009\u4e94\u80c6\u62d6");
        labelByGameMap.put("2021", "\u4efb\u9009\u516d\u80c6\u62d6");
        labelByGameMap.put("2022", "\u4efb\u9009\u4e03\u80c6\u62d6");
        labelByGameMap.put("2023", "\u4efb\u9009\u516b\u80c6\u62d6");
        labelByGameMap.put("2024", "\u524d\u4e8c\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("2025", "\u524d\u4e8c\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("2026", "\u524d\u4e8c\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("2027", "\u524d\u4e8c\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("2028", "\u524d\u4e09\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("2029", "\u524d\u4e09\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("2030", "\u524d\u4e09\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("2031", "\u524d\u4e09\u7ec4\u9009\u590d\u5f0f");
        // Four keys for id "5" holding the same strings as 5000–5003.
        labelByGameMap.put("500", "\u6df7\u5408");
        labelByGameMap.put("501", "\u5355\u5f0f");
        labelByGameMap.put("502", "\u590d\u5f0f");
        labelByGameMap.put("503", "\u80c6\u62d6");
        // Completes the 5200 run; the three puts after this one repeat earlier entries unchanged.
        labelByGameMap.put("5207", "\u7ec4\u516d\u5355\u5f0f");
        labelByGameMap.put("5208", "\u7ec4\u516d\u80c6\u62d6");
        labelByGameMap.put("5209", "\u7ec4\u516d\u548c\u503c");
        labelByGameMap.put("5210", "\u7ec4\u516d\u5305\u53f7");
        // The run 20200–20232 is for id "202"; six of its keys, 20203, 20204 and 20225–20228, are
        // put twice with different strings, so only the second string of each survives.
        labelByGameMap.put("20200", "\u6df7\u5408");
        labelByGameMap.put("20201", "\u4e94\u661f\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20202", "\u4e94\u661f\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20203", "\u56db\u661f\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20204", "\u56db\u661f\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20205", "\u4e09\u661f\u5355\u5f0f");
        labelByGameMap.put("20206", "\u4e09\u661f\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20207", "\u4e8c\u661f\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20208", "\u4e8c\u661f\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20209", "\u4e00\u661f\u5355\u5f0f");
        labelByGameMap.put("20210", "\u4e00\u661f\u590d\u5f0f");
        labelByGameMap.put("20211", "\u4e94\u661f\u590d\u9009");
        labelByGameMap.put("20212", "\u56db\u661f\u590d\u9009");
        labelByGameMap.put("20213", "\u4e09\u661f\u590d\u9009");
        labelByGameMap.put("20214", "\u4e8c\u661f\u590d\u9009");
        labelByGameMap.put("20215", "\u4e94\u661f\u901a\u9009\u5355\u5f0f");
        labelByGameMap.put("20216", "\u4e94\u661f\u901a\u9009\u590d\u5f0f");
        labelByGameMap.put("20217", "\u4e09\u661f\u548c\u503c");
        labelByGameMap.put("20218", "\u7ec4\u4e09\u5305\u53f7");
        labelByGameMap.put("20219", "\u7ec4\u516d\u5305\u53f7");
        labelByGameMap.put("20220", "\u4e8c\u661f\u548c\u503c");
        labelByGameMap.put("20221", "\u4e8c\u661f\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("20222", "\u4e8c\u661f\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("20223", "\u5355\u5f0f\u5927\u5c0f\u5355\u53cc");
        labelByGameMap.put("20224", "\u590d\u5f0f\u5927\u5c0f\u5355\u53cc");
        // These four values are overwritten a few lines below by longer strings; only the later
        // ones are ever read from the map.
        labelByGameMap.put("20225", "\u4efb\u9009\u4e00");
        labelByGameMap.put("20226", "\u4efb\u9009\u4e00");
        labelByGameMap.put("20227", "\u4efb\u9009\u4e8c");
        labelByGameMap.put("20228", "\u4efb\u9009\u4e8c");
        labelByGameMap.put("20229", "\u7ec4\u4e09\u5355\u5f0f");
        labelByGameMap.put("20230", "\u7ec4\u516d\u5355\u5f0f");
        labelByGameMap.put("20231", "\u7ec4\u4e09\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20232", "\u7ec4\u4e09\u76f4\u9009\u590d\u5f0f");
        // These later puts are the ones that take effect for 20225–20228.
        labelByGameMap.put("20225", "\u4efb\u9009\u4e00\u5355\u5f0f");
        labelByGameMap.put("20226", "\u4efb\u9009\u4e00\u590d\u5f0f");
        labelByGameMap.put("20227", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("20228", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        // Replaces the strings put for 20203 and 20204 near the start of this run.
        labelByGameMap.put("20203", "\u56db\u661f\u5355\u5f0f");
        labelByGameMap.put("20204", "\u56db\u661f\u590d\u5f0f");
        // 27 keys, 20100 to 20126, for id "201".
        labelByGameMap.put("20100", "\u6df7\u5408");
        labelByGameMap.put("20101", "\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("20102", "\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("20103", "\u76f4\u9009\u5305\u53f7\u4e0d\u8fc7\u6ee4");
        labelByGameMap.put("20104", "\u76f4\u9009\u5305\u53f7\u8fc7\u6ee4\u8c79\u5b50\u53f7");
        labelByGameMap.put("20105", "\u76f4\u9009\u5305\u53f7\u8fc7\u6ee4\u7ec4\u4e09\u53f7");
        labelByGameMap.put("20106", "\u76f4\u9009\u5305\u53f7\u8fc7\u6ee4\u7ec4\u4e09\u53f7\u548c\u8c79\u5b50\u53f7");
        labelByGameMap.put("20107", "\u76f4\u9009\u548c\u503c");
        labelByGameMap.put("20108", "\u76f4\u9009\u80c6\u62d6");
        labelByGameMap.put("20109", "\u7ec4\u4e09\u5355\u5f0f");
        labelByGameMap.put("20110", "\u7ec4\u4e09\u590d\u5f0f");
        labelByGameMap.put("20111", "\u7ec4\u4e09\u5305\u53f7");
        labelByGameMap.put("20112", "\u7ec4\u4e09\u548c\u503c");
        labelByGameMap.put("20113", "\u7ec4\u4e09\u80c6\u62d6");
        labelByGameMap.put("20114", "\u7ec4\u516d\u5355\u5f0f");
        labelByGameMap.put("20115", "\u7ec4\u516d\u590d\u5f0f");
        labelByGameMap.put("20116", "\u7ec4\u516d\u5305\u53f7");
        labelByGameMap.put("20117", "\u7ec4\u516d\u548c\u503c");
        labelByGameMap.put("20118", "\u7ec4\u516d\u80c6\u62d6");
        labelByGameMap.put("20119", "\u524d\u4e8c\u5355\u5f0f");
        labelByGameMap.put("20120", "\u524d\u4e8c\u590d\u5f0f");
        labelByGameMap.put("20121", "\u540e\u4e8c\u5355\u5f0f");
        labelByGameMap.put("20122", "\u540e\u4e8c\u590d\u5f0f");
        labelByGameMap.put("20123", "\u524d\u4e00\u5355\u5f0f");
        labelByGameMap.put("20124", "\u524d\u4e00\u590d\u5f0f");
        labelByGameMap.put("20125", "\u540e\u4e00\u5355\u5f0f");
        labelByGameMap.put("20126", "\u540e\u4e00\u590d\u5f0f");
        labelByGameMap.put("2200", "\u6df7\u5408");
        labelByGameMap.put("2201", "\u524d\u4e00\u5355\u5f0f");
        labelByGameMap.put("2202", "\u524d\u4e00\u590d\u5f0f");
        labelByGameMap.put("2203", "\u4efb\u9009\u4e8c\u5355\u5f0f");
        labelByGameMap.put("2204", "\u4efb\u9009\u4e8c\u590d\u5f0f");
        labelByGameMap.put("2205", "\u4efb\u9009\u4e09\u5355\u5f0f");
        labelByGameMap.put("2206", "\u4efb\u9009\u4e09\u590d\u5f0f");
        labelByGameMap.put("2207", "\u4efb\u9009\u56db\u5355\u5f0f");
        labelByGameMap.put("2208", "\u4efb\u9009\u56db\u590d\u5f0f");
        labelByGameMap.put("2209", "\u4efb\u9009\u4e94\u5355\u5f0f");
        labelByGameMap.put("2210", "\u4efb\u9009\u4e94\u590d\u5f0f");
        labelByGameMap.put("2211", "\u4efb\u9009\u516d\u5355\u5f0f");
        labelByGameMap.put("2212", "\u4efb\u9009\u516d\u590d\u5f0f");
        labelByGameMap.put("2213", "\u4efb\u9009\u4e03\u5355\u5f0f");
        labelByGameMap.put("2214", "\u4efb\u9009\u4e03\u590d\u5f0f");
        labelByGameMap.put("2215", "\u4efb\u9009\u516b\u5355\u5f0f");
        labelByGameMap.put("2216", "\u4efb\u9009\u516b\u590d\u5f0f");
        labelByGameMap.put("2217", "\u4efb\u9009\u4e8c\u80c6\u62d6");
        labelByGameMap.put("2218", "\u4efb\u9009\u4e09\u80c6\u62d6");
        labelByGameMap.put("2219", "\u4efb\u9009\u56db\u80c6\u62d6");
        labelByGameMap.put("2220", "\u4efb\u9009\u4e94\u80c6\u62d6");
        labelByGameMap.put("2221", "\u4efb\u9009\u516d\u80c6\u62d6");
        labelByGameMap.put("2222", "\u4efb\u9009\u4e03\u80c6\u62d6");
        labelByGameMap.put("2223", "\u4efb\u9009\u516b\u80c6\u62d6");
        labelByGameMap.put("2224", "\u524d\u4e8c\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("2225", "\u524d\u4e8c\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("2226", "\u524d\u4e8c\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("2227", "\u524d\u4e8c\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("2228", "\u524d\u4e09\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("2229", "\u524d\u4e09\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("2230", "\u524d\u4e09\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("2231", "\u524d\u4e09\u7ec4\u9009\u590d\u5f0f");
        // 3000–3031 are exactly the values loadBjdcCodes produces; the runs starting at 3100,
        // 3200, 3300 and 3400 below repeat the same 32 strings in the same order, their prefixes
        // matching ids "31" to "34" in gameNames.
        labelByGameMap.put("3000", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("3001", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("3002", "\u5355\u5173");
        labelByGameMap.put("3003", "2\u4e321");
        labelByGameMap.put("3004", "3\u4e321");
        labelByGameMap.put("3005", "4\u4e321");
        labelByGameMap.put("3006", "5\u4e321");
        labelByGameMap.put("3007", "6\u4e321");
        labelByGameMap.put("3008", "7\u4e321");
        labelByGameMap.put("3009", "8\u4e321");
        labelByGameMap.put("3010", "9\u4e321");
        labelByGameMap.put("3011", "10\u4e321");
        labelByGameMap.put("3012", "11\u4e321");
        labelByGameMap.put("3013", "12\u4e321");
        labelByGameMap.put("3014", "13\u4e321");
        labelByGameMap.put("3015", "14\u4e321");
        labelByGameMap.put("3016", "15\u4e321");
        labelByGameMap.put("3017", "2\u4e323");
        labelByGameMap.put("3018", "3\u4e324");
        labelByGameMap.put("3019", "3\u4e327");
        labelByGameMap.put("3020", "4\u4e325");
        labelByGameMap.put("3021", "4\u4e3211");
        labelByGameMap.put("3022", "4\u4e3215");
        labelByGameMap.put("3023", "5\u4e326");
        labelByGameMap.put("3024", "5\u4e3216");
        labelByGameMap.put("3025", "5\u4e3226");
        labelByGameMap.put("3026", "5\u4e3231");
        labelByGameMap.put("3027", "6\u4e327");
        labelByGameMap.put("3028", "6\u4e3222");
        labelByGameMap.put("3029", "6\u4e3242");
        labelByGameMap.put("3030", "6\u4e3257");
        labelByGameMap.put("3031", "6\u4e3263");
        labelByGameMap.put("3100", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("3101", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("3102", "\u5355\u5173");
        labelByGameMap.put("3103", "2\u4e321");
        labelByGameMap.put("3104", "3\u4e321");
        labelByGameMap.put("3105", "4\u4e321");
        labelByGameMap.put("3106", "5\u4e321");
        labelByGameMap.put("3107", "6\u4e321");
        labelByGameMap.put("3108", "7\u4e321");
        labelByGameMap.put("3109", "8\u4e321");
        labelByGameMap.put("3110", "9\u4e321");
        labelByGameMap.put("3111", "10\u4e321");
        labelByGameMap.put("3112", "11\u4e321");
        labelByGameMap.put("3113", "12\u4e321");
        labelByGameMap.put("3114", "13\u4e321");
        labelByGameMap.put("3115", "14\u4e321");
        labelByGameMap.put("3116", "15\u4e321");
        labelByGameMap.put("3117", "2\u4e323");
        labelByGameMap.put("3118", "3\u4e324");
        labelByGameMap.put("3119", "3\u4e327");
        labelByGameMap.put("3120", "4\u4e325");
        labelByGameMap.put("3121", "4\u4e3211");
        labelByGameMap.put("3122", "4\u4e3215");
        labelByGameMap.put("3123", "5\u4e326");
        labelByGameMap.put("3124", "5\u4e3216");
        labelByGameMap.put("3125", "5\u4e3226");
        labelByGameMap.put("3126", "5\u4e3231");
        labelByGameMap.put("3127", "6\u4e327");
        labelByGameMap.put("3128", "6\u4e3222");
        labelByGameMap.put("3129", "6\u4e3242");
        labelByGameMap.put("3130", "6\u4e3257");
        labelByGameMap.put("3131", "6\u4e3263");
        labelByGameMap.put("3200", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("3201", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("3202", "\u5355\u5173");
        labelByGameMap.put("3203", "2\u4e321");
        labelByGameMap.put("3204", "3\u4e321");
        labelByGameMap.put("3205", "4\u4e321");
        labelByGameMap.put("3206", "5\u4e321");
        labelByGameMap.put("3207", "6\u4e321");
        labelByGameMap.put("3208", "7\u4e321");
        labelByGameMap.put("3209", "8\u4e321");
        labelByGameMap.put("3210", "9\u4e321");
        labelByGameMap.put("3211", "10\u4e321");
        labelByGameMap.put("3212", "11\u4e321");
        labelByGameMap.put("3213", "12\u4e321");
        labelByGameMap.put("3214", "13\u4e321");
        labelByGameMap.put("3215", "14\u4e321");
        labelByGameMap.put("3216", "15\u4e321");
        labelByGameMap.put("3217", "2\u4e323");
        labelByGameMap.put("3218", "3\u4e324");
        labelByGameMap.put("3219", "3\u4e327");
        labelByGameMap.put("3220", "4\u4e325");
        labelByGameMap.put("3221", "4\u4e3211");
        labelByGameMap.put("3222", "4\u4e3215");
        labelByGameMap.put("3223", "5\u4e326");
        labelByGameMap.put("3224", "5\u4e3216");
        labelByGameMap.put("3225", "5\u4e3226");
        labelByGameMap.put("3226", "5\u4e3231");
        labelByGameMap.put("3227", "6\u4e327");
        labelByGameMap.put("3228", "6\u4e3222");
        labelByGameMap.put("3229", "6\u4e3242");
        labelByGameMap.put("3230", "6\u4e3257");
        labelByGameMap.put("3231", "6\u4e3263");
        labelByGameMap.put("3300", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("3301", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("3302", "\u5355\u5173");
        labelByGameMap.put("3303", "2\u4e321");
        labelByGameMap.put("3304", "3\u4e321");
        labelByGameMap.put("3305", "4\u4e321");
        labelByGameMap.put("3306", "5\u4e321");
        labelByGameMap.put("3307", "6\u4e321");
        labelByGameMap.put("3308", "7\u4e321");
        labelByGameMap.put("3309", "8\u4e321");
        labelByGameMap.put("3310", "9\u4e321");
        labelByGameMap.put("3311", "10\u4e321");
        labelByGameMap.put("3312", "11\u4e321");
        labelByGameMap.put("3313", "12\u4e321");
        labelByGameMap.put("3314", "13\u4e321");
        labelByGameMap.put("3315", "14\u4e321");
        labelByGameMap.put("3316", "15\u4e321");
        labelByGameMap.put("3317", "2\u4e323");
        labelByGameMap.put("3318", "3\u4e324");
        labelByGameMap.put("3319", "3\u4e327");
        labelByGameMap.put("3320", "4\u4e325");
        labelByGameMap.put("3321", "4\u4e3211");
        labelByGameMap.put("3322", "4\u4e3215");
        labelByGameMap.put("3323", "5\u4e326");
        labelByGameMap.put("3324", "5\u4e3216");
        labelByGameMap.put("3325", "5\u4e3226");
        labelByGameMap.put("3326", "5\u4e3231");
        labelByGameMap.put("3327", "6\u4e327");
        labelByGameMap.put("3328", "6\u4e3222");
        labelByGameMap.put("3329", "6\u4e3242");
        labelByGameMap.put("3330", "6\u4e3257");
        labelByGameMap.put("3331", "6\u4e3263");
        labelByGameMap.put("3400", "\u81ea\u7531\u8fc7\u5173");
        labelByGameMap.put("3401", "\u7ec4\u5408\u8fc7\u5173");
        labelByGameMap.put("3402", "\u5355\u5173");
        labelByGameMap.put("3403", "2\u4e321");
        labelByGameMap.put("3404", "3\u4e321");
        labelByGameMap.put("3405", "4\u4e321");
        labelByGameMap.put("3406", "5\u4e321");
        labelByGameMap.put("3407", "6\u4e321");
        labelByGameMap.put("3408", "7\u4e321");
        labelByGameMap.put("3409", "8\u4e321");
        labelByGameMap.put("3410", "9\u4e321");
        labelByGameMap.put("3411", "10\u4e321");
        labelByGameMap.put("3412", "11\u4e321");
        labelByGameMap.put("3413", "12\u4e321");
        labelByGameMap.put("3414", "13\u4e321");
        labelByGameMap.put("3415", "14\u4e321");
        labelByGameMap.put("3416", "15\u4e321");
        labelByGameMap.put("3417", "2\u4e323");
        labelByGameMap.put("3418", "3\u4e324");
        labelByGameMap.put("3419", "3\u4e327");
        labelByGameMap.put("3420", "4\u4e325");
        labelByGameMap.put("3421", "4\u4e3211");
        labelByGameMap.put("3422", "4\u4e3215");
        labelByGameMap.put("3423", "5\u4e326");
        labelByGameMap.put("3424", "5\u4e3216");
        labelByGameMap.put("3425", "5\u4e3226");
        labelByGameMap.put("3426", "5\u4e3231");
        labelByGameMap.put("3427", "6\u4e327");
        labelByGameMap.put("3428", "6\u4e3222");
        labelByGameMap.put("3429", "6\u4e3242");
        labelByGameMap.put("3430", "6\u4e3257");
        labelByGameMap.put("3431", "6\u4e3263");
        // "0" and "1" are the only one-digit keys in this map and follow no game-id run.
        labelByGameMap.put("0", "\u672a\u5b9a\u4e49");
        labelByGameMap.put("1", "\u53d1\u8d77\u540e\u4e0a\u4f20");
        // 32 keys, 2300 to 2331, for id "23".
        labelByGameMap.put("2300", "\u6df7\u5408");
        labelByGameMap.put("2301", "\u524d1\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2302", "\u524d1\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2303", "\u4efb\u9009\u4e8c\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2304", "\u4efb\u9009\u4e8c\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2305", "\u4efb\u9009\u4e09\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2306", "\u4efb\u9009\u4e09\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2307", "\u4efb\u9009\u56db\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2308", "\u4efb\u9009\u56db\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2309", "\u4efb\u9009\u4e94\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2310", "\u4efb\u9009\u4e94\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2311", "\u4efb\u9009\u516d\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2312", "\u4efb\u9009\u516d\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2313", "\u4efb\u9009\u4e03\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2314", "\u4efb\u9009\u4e03\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2315", "\u4efb\u9009\u516b\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("2316", "\u4efb\u9009\u516b\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("2317", "\u4efb\u9009\u4e8c\u80c6\u62d6");
        labelByGameMap.put("2318", "\u4efb\u9009\u4e09\u80c6\u62d6");
        labelByGameMap.put("2319", "\u4efb\u9009\u56db\u80c6\u62d6");
        labelByGameMap.put("2320", "\u4efb\u9009\u4e94\u80c6\u62d6");
        labelByGameMap.put("2321", "\u4efb\u9009\u516d\u80c6\u62d6");
        labelByGameMap.put("2322", "\u4efb\u9009\u4e03\u80c6\u62d6");
        labelByGameMap.put("2323", "\u4efb\u9009\u516b\u80c6\u62d6");
        labelByGameMap.put("2324", "\u524d2\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("2325", "\u524d2\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("2326", "\u524d2\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("2327", "\u524d2\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("2328", "\u524d3\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("2329", "\u524d3\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("2330", "\u524d3\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("2331", "\u524d3\u7ec4\u9009\u590d\u5f0f");
        // 32 keys, 56200 to 56231, for id "562".
        labelByGameMap.put("56200", "\u6df7\u5408");
        labelByGameMap.put("56201", "\u524d1\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56202", "\u524d1\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56203", "\u4efb\u90092\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56204", "\u4efb\u90092\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56205", "\u4efb\u90093\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56206", "\u4efb\u90093\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56207", "\u4efb\u90094\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56208", "\u4efb\u90094\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56209", "\u4efb\u90095\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56210", "\u4efb\u90095\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56211", "\u4efb\u90096\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56212", "\u4efb\u90096\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56213", "\u4efb\u90097\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56214", "\u4efb\u90097\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56215", "\u4efb\u90098\u6807\u51c6\u5355\u5f0f");
        labelByGameMap.put("56216", "\u4efb\u90098\u6807\u51c6\u590d\u5f0f");
        labelByGameMap.put("56217", "\u4efb\u90092\u80c6\u62d6");
        labelByGameMap.put("56218", "\u4efb\u90093\u80c6\u62d6");
        labelByGameMap.put("56219", "\u4efb\u90094\u80c6\u62d6");
        labelByGameMap.put("56220", "\u4efb\u90095\u80c6\u62d6");
        labelByGameMap.put("56221", "\u4efb\u90096\u80c6\u62d6");
        labelByGameMap.put("56222", "\u4efb\u90097\u80c6\u62d6");
        labelByGameMap.put("56223", "\u4efb\u90098\u80c6\u62d6");
        labelByGameMap.put("56224", "\u524d2\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("56225", "\u524d2\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("56226", "\u524d2\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("56227", "\u524d2\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("56228", "\u524d3\u76f4\u9009\u5355\u5f0f");
        labelByGameMap.put("56229", "\u524d3\u76f4\u9009\u590d\u5f0f");
        labelByGameMap.put("56230", "\u524d3\u7ec4\u9009\u5355\u5f0f");
        labelByGameMap.put("56231", "\u524d3\u7ec4\u9009\u590d\u5f0f");
        labelByGameMap.put("56400", "\u6df7\u5408");
        labelByGameMap.put("56401", "\u548c\u503c\u5355\u5f0f");
        labelByGameMap.put("56402", "\u548c\u503c\u590d\u5f0f");
        labelByGameMap.put("56403", "\u4e09\u540c\u53f7\u901a\u9009");
        labelByGameMap.put("56404", "\u4e09\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56405", "\u4e09\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56406", "\u4e8c\u540c\u53f7\u590d\u9009\u5355\u5f0f");
        labelByGameMap.put("56407", "\u4e8c\u540c\u53f7\u590d\u9009\u590d\u5f0f");
        labelByGameMap.put("56408", "\u4e8c\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56409", "\u4e8c\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56410", "\u4e09\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56411", "\u4e09\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56412", "\u4e09\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56413", "\u4e8c\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56414", "\u4e8c\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56415", "\u4e8c\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56416", "\u4e09\u8fde\u53f7\u901a\u9009");
        labelByGameMap.put("56100", "\u6df7\u5408");
        labelByGameMap.put("56101", "\u548c\u503c\u5355\u5f0f");
        labelByGameMap.put("56102", "\u548c\u503c\u590d\u5f0f");
        labelByGameMap.put("56103", "\u4e09\u540c\u53f7\u901a\u9009");
        labelByGameMap.put("56104", "\u4e09\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56105", "\u4e09\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56106", "\u4e8c\u540c\u53f7\u590d\u9009\u5355\u5f0f");
        labelByGameMap.put("56107", "\u4e8c\u540c\u53f7\u590d\u9009\u590d\u5f0f");
        labelByGameMap.put("56108", "\u4e8c\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56109", "\u4e8c\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56110", "\u4e09\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56111", "\u4e09\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56112", "\u4e09\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56113", "\u4e8c\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56114", "\u4e8c\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56115", "\u4e8c\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56116", "\u4e09\u8fde\u53f7\u901a\u9009");
        labelByGameMap.put("56500", "\u6df7\u5408");
        labelByGameMap.put("56501", "\u548c\u503c\u5355\u5f0f");
        labelByGameMap.put("56502", "\u548c\u503c\u590d\u5f0f");
        labelByGameMap.put("56503", "\u4e09\u540c\u53f7\u901a\u9009");
        labelByGameMap.put("56504", "\u4e09\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56505", "\u4e09\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56506", "\u4e8c\u540c\u53f7\u590d\u9009\u5355\u5f0f");
        labelByGameMap.put("56507", "\u4e8c\u540c\u53f7\u590d\u9009\u590d\u5f0f");
        labelByGameMap.put("56508", "\u4e8c\u540c\u53f7\u5355\u9009\u5355\u5f0f");
        labelByGameMap.put("56509", "\u4e8c\u540c\u53f7\u5355\u9009\u590d\u5f0f");
        labelByGameMap.put("56510", "\u4e09\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56511", "\u4e09\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56512", "\u4e09\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56513", "\u4e8c\u4e0d\u540c\u53f7\u5355\u5f0f");
        labelByGameMap.put("56514", "\u4e8c\u4e0d\u540c\u53f7\u590d\u5f0f");
        labelByGameMap.put("56515", "\u4e8c\u4e0d\u540c\u53f7\u80c6\u62d6");
        labelByGameMap.put("56516", "\u4e09\u8fde\u53f7\u901a\u9009");
        // 29 keys, 56300 to 56328, for id "563", the last run this method writes.
        labelByGameMap.put("56300", "\u6df7\u5408");
        labelByGameMap.put("56301", "\u524d\u4e00\u5355\u5f0f");
        labelByGameMap.put("56302", "\u524d\u4e00\u590d\u5f0f");
        labelByGameMap.put("56303", "\u524d\u4e8c\u5355\u5f0f");
        labelByGameMap.put("56304", "\u524d\u4e8c\u590d\u5f0f");
        labelByGameMap.put("56305", "\u524d\u4e8c\u80c6\u62d6");
        labelByGameMap.put("56306", "\u524d\u4e09\u5355\u5f0f");
        labelByGameMap.put("56307", "\u524d\u4e09\u590d\u5f0f");
        labelByGameMap.put("56308", "\u524d\u4e09\u80c6\u62d6");
        labelByGameMap.put("56309", "\u4f4d\u7f6e\u5355\u5f0f");
        labelByGameMap.put("56310", "\u4f4d\u7f6e\u590d\u5f0f");
        labelByGameMap.put("56311", "\u8fc7\u4e24\u5173\u5355\u5f0f");
        labelByGameMap.put("56312", "\u8fc7\u4e24\u5173\u590d\u5f0f");
        labelByGameMap.put("56313", "\u8fc7\u4e24\u5173\u80c6\u62d6");
        labelByGameMap.put("56314", "\u8fc7\u4e09\u5173\u5355\u5f0f");
        labelByGameMap.put("56315", "\u8fc7\u4e09\u5173\u590d\u5f0f");
        labelByGameMap.put("56316", "\u8fc7\u4e09\u5173\u80c6\u62d6");
        labelByGameMap.put("56317", "\u5927\u5c0f\u5947\u5076\u5355\u5f0f");
        labelByGameMap.put("56318", "\u5927\u5c0f\u5947\u5076\u590d\u5f0f");
        labelByGameMap.put("56319", "\u7ec4\u4e8c\u5355\u5f0f");
        labelByGameMap.put("56320", "\u7ec4\u4e8c\u590d\u5f0f");
        labelByGameMap.put("56321", "\u7ec4\u4e8c\u80c6\u62d6");
        labelByGameMap.put("56322", "\u7ec4\u4e09\u5355\u5f0f");
        labelByGameMap.put("56323", "\u7ec4\u4e09\u590d\u5f0f");
        labelByGameMap.put("56324", "\u7ec4\u4e09\u80c6\u62d6");
        labelByGameMap.put("56325", "\u524d\u4e8c\u5305\u53f7");
        labelByGameMap.put("56326", "\u524d\u4e09\u5305\u53f7");
        labelByGameMap.put("56327", "\u8fc7\u4e24\u5173\u6df7\u5408");
        labelByGameMap.put("56328", "\u8fc7\u4e09\u5173\u6df7\u5408");
    }

}
