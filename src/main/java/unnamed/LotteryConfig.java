/*
 * Holds the client's process-wide state and lookup data as public static fields of a single class:
 * login and account values, request and push settings, selection indexes, display-name arrays,
 * game code groups, endpoint paths and province and city codes. Field initializers and the static
 * block set the starting values once, in textual order, when the class is first used. The init
 * methods fill maps and arrays that start empty or null, so a lookup made before the matching init
 * call returns null or finds nothing. resetSelectionState puts a few flags back to their starting
 * values, and isLoggedIn reads only loggedInUserId.
 */
package unnamed;

import com.zenletix.core.model.type.PaypwdStatus;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Every member is static and no constructor is declared, so the implicit public constructor builds
 * instances with no state of their own; all callers read and write the same fields.
 */
public class LotteryConfig {
   /**
    * Starts as null, not an empty string, so a reader must null-check it before calling a String
    * method on it.
    */
   public static String cachedMd5Password = null;
   /**
    * Null until some caller assigns a table. Unlike the HashMap fields below, a Hashtable throws
    * NullPointerException on a null key or value, so entries put here must both be non-null.
    */
   public static Hashtable cachedDrawResults = null;
   /**
    * Starts at 0 from this initializer and is set to 0 again in the static block, so its value
    * after class load is 0 either way.
    */
   public static int cachedDrawCount = 0;
   /**
    * Set to null in the static block, while the other user strings there are set to "", so right
    * after class load this is the one user string that needs a null check.
    */
   public static String userPhoneNumber;
   /**
    * Stays null until initProvinceCityData runs; each entry is a two-digit code, a '+' and a name,
    * and each name is a key of provinceCityCodeMap.
    */
   public static String[] provinceCodeNames;
   /**
    * 6291456 equals 6 × 1024 × 1024, which is 6 MiB when read as bytes; it is an int, so a larger
    * value must stay below Integer.MAX_VALUE.
    */
   public static int minHeapSizeBytes = 6291456;
   /**
    * The F suffix makes the literal a float; without it 0.75 is a double and the assignment does
    * not compile.
    */
   public static float targetHeapUtilization = 0.75F;
   /**
    * Same text as the gameCodeNameMap value for code "71", so an equals() between the two matches.
    */
   public static String basketballPlayTitle = "篮彩-让分胜负";
   /**
    * Same text as the gameCodeNameMap value for code "85".
    */
   public static String footballPlayTitle = "竞彩胜平负";
   public static int selectedGameIndex = 0;
   public static int selectedPlayIndex = 0;
   /**
    * False at class load; the static block writes false again.
    */
   public static boolean identityChecked;
   public static String userRealName;
   /**
    * Independent of isLoggedIn(), which looks only at loggedInUserId, so setting this flag alone
    * does not change that method's result.
    */
   public static boolean userLoggedIn = false;
   public static String loginUserName;
   /**
    * A separate field from loggedInUserId; clearing this one leaves isLoggedIn() unchanged.
    */
   public static String currentUserId = "";
   /**
    * Created empty here and filled only by initGameNameCodes; until that call every get returns
    * null.
    */
   public static HashMap gameNameToCodeMap = new HashMap();
   /**
    * Cleared back to "" by resetSelectionState.
    */
   public static String selectedProvince = "";
   /**
    * The balance and count texts start as "" rather than null, so string concatenation shows
    * nothing instead of the text "null".
    */
   public static String totalBalanceText = "";
   public static String cardBalanceText = "";
   public static String cashBalanceText = "";
   public static String unpaidOrderCountText = "";
   /**
    * Both pay-password flags are ints starting at 0, not booleans, so callers compare them with
    * numbers.
    */
   public static int payPasswordOpenFlag = 0;
   public static int payPasswordSetFlag = 0;
   /**
    * Takes its starting value from PaypwdStatus.UN_KNOWN.getValue() in the static block; the field
    * is an int, so only the numeric value is kept, not the enum constant.
    */
   public static int paypwdStatusValue;
   /**
    * Set to "" in the static block, so it is non-null from class load on.
    */
   public static String userSignKey;
   public static int payPasswordValidMinutes;
   public static int maxRetryAttempts;
   public static String userRegFrom;
   public static String deviceModel;
   public static String osVersionRelease;
   /**
    * Set to "" in the static block and again by resetSelectionState.
    */
   public static String currentSessionKey;
   /**
    * appKey and channelSourceId hold the same text but are separate fields; changing one leaves
    * the other as it is.
    */
   public static String appKey = "60004";
   public static String channelSourceId = "60004";
   /**
    * Held as a String, so comparisons must use equals() rather than a numeric test.
    */
   public static String clientPlatform = "1005";
   public static String signParamName = "sign";
   public static String timestampParamName = "timestamp";
   /**
    * Evaluated once, when the class initializes, and never advanced by this class; read at a later
    * time it still holds the load time, so code that needs the current moment must call
    * System.currentTimeMillis() again.
    */
   public static long requestTimeMillis = System.currentTimeMillis();
   /**
    * 0 until first assigned, so it compares earlier than any real timestamp such as
    * requestTimeMillis.
    */
   public static long serverTimeOffsetMillis = 0L;
   /**
    * Starts as "", so a null check alone does not tell whether a token was stored.
    */
   public static String lastSyncToken = "";
   public static String clientVersionName = "4.0.1";
   public static String appIdValue = "YOUR_APP_ID";
   /**
    * The device id is the one-character string "0", not an int, so callers compare it with
    * equals().
    */
   public static String clientDeviceId = "0";
   public static String pushRegistrationId = "";
   /**
    * The only field isLoggedIn() inspects; null and "" both count as logged out.
    */
   public static String loggedInUserId = "";
   public static String pushAlias = "";
   /**
    * The push count and body start empty: 0 and "".
    */
   public static int pushMessageCount = 0;
   public static String pushMessageBody = "";
   /**
    * 300000 is 300 seconds, five minutes, when read as milliseconds.
    */
   public static int requestTimeoutMillis = 300000;
   /**
    * The four unread counters are plain ints starting at 0 and nothing in this class changes them.
    */
   public static int unreadMessageCount = 0;
   public static int unreadNewsCount = 0;
   public static int unreadAwardCount = 0;
   public static int unreadWinCount = 0;
   /**
    * Starts at 0 and nothing in this class increments it.
    */
   public static int nextNotificationId = 0;
   public static String pushActionKey = "pushaction";
   /**
    * The three category strings are declared in the order 3, 1, 2; their values, not their field
    * order, are what equals() compares.
    */
   public static String pushCategoryThree = "3";
   public static String pushCategoryOne = "1";
   public static String pushCategoryTwo = "2";
   public static String updatePushActionName = "action_push_update";
   public static String awardPushActionName = "action_push_award";
   public static String winPushActionName = "action_push_win";
   /**
    * These ints share digits with the category strings above, but an int 3 never equals the String
    * "3", so crossing between them needs Integer.parseInt or String.valueOf.
    */
   public static int pushStyleThree = 3;
   public static int pushStyleOne = 1;
   public static int pushStyleTwo = 2;
   /**
    * Mutable public byte fields: a write to byteOne after class load does not reach apiHostIndex.
    */
   public static byte byteZero = 0;
   public static byte byteOne = 1;
   /**
    * A blank final set in the static block is not a compile-time constant, so other classes read
    * it at run time instead of copying a literal into their own code.
    */
   public static final byte apiHostIndex;
   /**
    * Two rows of three strings each; the rows differ only in their first element, and the second
    * and third elements of both rows are empty strings. Valid row indexes are 0 and 1, and
    * apiHostIndex holds 1.
    */
   public static String[][] proxyApiHosts;
   /**
    * Parallel to amountRangeValues: the label at index i goes with the value at index i, so the
    * two arrays must keep the same length and order.
    */
   public static String[] amountRangeLabels;
   public static String[] amountRangeValues;
   /**
    * The full list of game names; prizeGameDisplayNames and chaseGameDisplayNames take their
    * entries from it.
    */
   public static String[] allGameDisplayNames;
   public static String[] prizeGameDisplayNames;
   public static String[] chaseGameDisplayNames;
   /**
    * Mixes one-letter strings with bank names, so an index counts both kinds of row.
    */
   public static String[] bankNameGroupsA;
   public static String[] bankNameGroupsB;
   /**
    * A one-element array.
    */
   public static String[] bankNameSingle;
   /**
    * The bank type codes are strings from "1" to "33"; there is no "10", and the fields are not
    * declared in numeric order (33 comes before 31 and 32).
    */
   public static String bankTypeOne;
   public static String bankTypeTwo;
   public static String bankTypeThree;
   public static String bankTypeFour;
   public static String bankTypeFive;
   public static String bankTypeSix;
   public static String bankTypeSeven;
   public static String bankTypeEight;
   public static String bankTypeNine;
   public static String bankTypeEleven;
   public static String bankTypeTwelve;
   public static String bankTypeThirteen;
   public static String bankTypeTwentyFour;
   public static String bankTypeThirtyThree;
   public static String bankTypeThirtyOne;
   public static String bankTypeThirtyTwo;
   public static String bankTypeTwentyFive;
   /**
    * Unlike the two grouped bank arrays, this one has no one-letter rows, so every index holds a
    * name.
    */
   public static String[] majorBankNames;
   // Province name -> array of "cityCode+cityName" entries
   public static Hashtable provinceCityCodeMap;
   /**
    * Relative paths addressed by array index; some paths appear at more than one index, so an
    * index cannot be recovered from a path.
    */
   public static String[] apiEndpointPaths;
   public static int currentStepIndex;
   /**
    * Never given an initializer, so it is 0 at class load; resetSelectionState sets it to 1.
    */
   public static int updatePolicy;
   /**
    * True from the static block and again after resetSelectionState.
    */
   public static boolean updatePromptPending;
   /**
    * The three update texts start as "", so a non-null check alone does not show that update
    * details arrived.
    */
   public static String updateVersion = "";
   public static String updateLogText = "";
   public static String updateDownloadUrl = "";
   /**
    * Set to true in the static block.
    */
   public static boolean clearOnExitEnabled;
   /**
    * chaseTypeNameMap, gameCodeNameMap and playTypeNameMap are created empty in the static block
    * and filled only by their init methods.
    */
   public static HashMap chaseTypeNameMap;
   public static HashMap gameCodeNameMap;
   /**
    * The id-card number and the three level strings start as "".
    */
   public static String userIdCardNumber = "";
   public static String userLevelNumeric = "";
   public static String userLevelSports = "";
   public static String userLevelHighFreq = "";
   public static HashMap playTypeNameMap;
   /**
    * Set to 1 in the static block, not left at the int default 0.
    */
   public static int betMultiple;
   /**
    * False at class load.
    */
   public static boolean appendBetEnabled;
   /**
    * -1 at class load and after resetSelectionState.
    */
   public static int pushMessageType;
   /**
    * Set to false in the static block.
    */
   public static boolean isLoggedOutFlag;
   /**
    * True at class load and after resetSelectionState.
    */
   public static boolean isFirstRunFlag;
   /**
    * Set to false in the static block.
    */
   public static boolean recentLotteriesSavedFlag;
   // 手机号已验证（userInfo.getIsPhoneChecked()，绑定成功后置 true）
   public static boolean isMobileBound;
   // 登录/注册、身份信息页完成后返回到哪里：0 回到根页并刷新左菜单，1 退两页，2 退一页
   public static int loginReturnMode;
   /**
    * Never given an initializer, so it is 0 until assigned.
    */
   public static int userInfoReturnMode;
   // 提款时是否检查银行卡已绑定
   public static boolean bindCheckEnabled;
   // 各页面置 1 的标记
   public static int listRefreshFlag;
   /**
    * playTypeSwitched, proxyBetIndex, proxyBetIntervalMs and resendFlag get no initializer, so
    * each starts at the int default 0.
    */
   public static int playTypeSwitched;
   public static int proxyBetIndex;
   public static int proxyBetIntervalMs;
   public static int resendFlag;
   /**
    * Twenty-three distinct codes in an order that is not numeric, so code that needs sorted output
    * must sort them itself.
    */
   public static String[] allGameCodes;
   /**
    * The zodiac, size-parity and special-number maps are created empty in the static block and
    * filled only by their init methods.
    */
   public static HashMap zodiacNameMap;
   public static HashMap sizeParityNameMap;
   public static HashMap specialNumberNameMap;
   /**
    * The game code arrays from here on have no access modifier, so only classes in package unnamed
    * can read them.
    */
   static String[] togetherBuyCenterGameCodes;
   /**
    * Holds each code in the runs 70–74, 80–85 and 30–34 that gameNameToCodeMap maps to.
    */
   static String[] jjczzGameCodes;
   static String[] szcGameCodes;
   /**
    * Holds the codes of szcGameCodes without "55" and "54", and swaps the order of "2" and "51".
    */
   static String[] szc4GameCodes;
   static String[] gpcGameCodes;
   static String[] jjc4GameCodes;
   static String[] sportGameCodes;
   static String[] jclqGameCodes;
   static String[] jczqGameCodes;
   static String[] jcdcGameCodes;
   /**
    * Holds "53" and "552", which neither gameCodeNameMap nor gameNameToCodeMap contains, so a name
    * lookup for those two codes returns null.
    */
   static String[] szcAllGameCodes;
   static String[] footballGameCodes;
   static String[] allLotteryExtraGameCodes;

   static {
      // Field initializers and this block run once per class load, in textual order. Every field
      // declared above with an initializer already holds its value here (byteOne is already 1),
      // and fields declared without one hold their defaults until this block assigns them.
      cachedDrawCount = 0;
      // The only user string set to null here; the others become "".
      userPhoneNumber = null;
      userRealName = "";
      loginUserName = "";
      currentSessionKey = "";
      identityChecked = false;
      // Reaching PaypwdStatus here initializes that class as part of this one. An exception thrown
      // there surfaces from this class's initialization as ExceptionInInitializerError, and later
      // uses of this class then get NoClassDefFoundError.
      paypwdStatusValue = PaypwdStatus.UN_KNOWN.getValue();
      userSignKey = "";
      payPasswordValidMinutes = 0;
      maxRetryAttempts = 0;
      userRegFrom = "";
      deviceModel = "";
      osVersionRelease = "";
      // apiHostIndex is a blank final, so the language requires exactly one assignment here. It
      // keeps the value byteOne had at class initialization, and later writes to byteOne do not
      // reach it.
      apiHostIndex = byteOne;
      // Row 0 and row 1 each hold a host URL followed by two empty strings.
      proxyApiHosts = new String[][]{{"http://proxyapi.qa.lottery.example", "", ""}, {"http://proxyapi.lottery.example", "", ""}};
      // Example: index 2 pairs the label with amountRangeValues[2], which is "100".
      amountRangeLabels = new String[]{"不限金额", "50元及以上", "100元及以上", "1000元及以上", "10000元及以上"};
      // Numeric bounds kept as strings; callers that compare amounts must parse them.
      amountRangeValues = new String[]{"0", "50", "100", "1000", "10000"};
      // Forty-five names. Index 0 is the only entry that is not a key of gameNameToCodeMap, so
      // looking it up there returns null. Every other entry maps to a code.
      allGameDisplayNames = new String[]{"所有彩种", "双色球", "福彩3D", "15选5", "七乐彩", "东方6+1", "大乐透", "排列3", "排列5", "七星彩", "22选5", "群英会", "湖南快乐十分", "快乐十分", "快乐8", "11选5", "新11选5", "新时时彩", "老11选5", "沪11选5", "时时彩", "时时乐", "广西快乐十分", "新快3", "8选3", "14场胜负彩", "任选9场", "4场进球彩", "6场半全场", "竞彩篮球大小分", "竞彩篮球胜分差", "竞彩篮球让分胜负", "竞彩篮球胜负", "竞彩篮球混合投注", "竞彩足球让球胜平负", "竞彩足球胜平负", "竞彩足球全场比分", "竞彩足球进球数", "竞彩足球半全场胜平负", "竞彩足球混合投注", "单场胜平负", "单场上下盘单双", "单场总进球数", "单场比分", "单场半场胜平负"};
      // Indexes 0–10 match allGameDisplayNames, and indexes 11–30 match allGameDisplayNames from
      // index 25 on. To reach the same name in the full list, keep an index up to 10 and add 14
      // from 11 on: index 11 here is index 25 there.
      prizeGameDisplayNames = new String[]{"所有彩种", "双色球", "福彩3D", "15选5", "七乐彩", "东方6+1", "大乐透", "排列3", "排列5", "七星彩", "22选5", "14场胜负彩", "任选9场", "4场进球彩", "6场半全场", "竞彩篮球大小分", "竞彩篮球胜分差", "竞彩篮球让分胜负", "竞彩篮球胜负", "竞彩篮球混合投注", "竞彩足球让球胜平负", "竞彩足球胜平负", "竞彩足球全场比分", "竞彩足球进球数", "竞彩足球半全场胜平负", "竞彩足球混合投注", "单场胜平负", "单场上下盘单双", "单场总进球数", "单场比分", "单场半场胜平负"};
      // The first 25 entries of allGameDisplayNames in the same order, so an index here points to
      // the same name in the full list.
      chaseGameDisplayNames = new String[]{"所有彩种", "双色球", "福彩3D", "15选5", "七乐彩", "东方6+1", "大乐透", "排列3", "排列5", "七星彩", "22选5", "群英会", "湖南快乐十分", "快乐十分", "快乐8", "11选5", "新11选5", "新时时彩", "老11选5", "沪11选5", "时时彩", "时时乐", "广西快乐十分", "新快3", "8选3"};
      // Each one-letter string is followed by names until the next one-letter string; index 0 is
      // "A" and index 1 is the first bank name, so an index counts letter rows too.
      bankNameGroupsA = new String[]{"A", "安顺市商业银行", "安阳银行", "B", "保定银行", "包商银行", "北京银行", "渤海银行", "C", "沧州银行", "常熟农业商业银行", "承德银行", "D", "德阳银行", "E", "鄂尔多斯银行", "F", "福建海峡银行", "抚顺银行", "G", "赣州银行", "光大银行", "广东农村信用社", "广西农村信用社", "广州农村商业银行", "广州银行", "桂林银行", "H", "哈尔滨银行", "海南省农村信用社联合社", "邯郸银行", "河北银行", "河北省农村信用社银行", "鹤壁银行", "衡水市商业银行", "湖北银行", "湖北省农村信用社联合社", "湖南省农村信用社联合社", "花旗银行", "徽商银行", "吉林省农村信用社", "吉林银行", "嘉兴银行", "金华银行", "晋中市商业银行", "锦州银行", "江苏省农村信用社联合社", "江苏银行", "江西农村信用联合社", "江阴农村商业银行", "交通银行", "晋城银行", "九江银行", "K", "库尔勒市商业银行", "昆仑银行", "昆山农村商业银行", "L", "兰州银行", "凉山州商业银行", "乐山市商业银行", "临商银行", "柳州银行", "龙江银行", "N", "南昌银行", "南充市商业银行", "南京银行", "内蒙古农村信用社", "内蒙古银行", "宁波东海银行", "农业银行", "P", "攀枝花市商业银行", "平安银行", "平顶山银行", "浦发银行", "Q", "齐鲁银行", "秦皇岛市商业银行", "青海省农村信用社", "青岛银行", "泉州银行", "曲靖市商业银行", "S", "三门峡银行", "山西省农村信用社联合社", "上海银行", "商丘银行", "深圳福田银座村镇银行", "深圳农商银行", "苏州银行", "遂宁市商业银行", "山东省农村信用社", "顺德农村商业银行", "T", "泰安市商业银行", "太仓农村商业银行", "台州银行", "唐山市商业银行", "天津滨海农村商业银行", "W", "潍坊银行", "威海市商业银行", "乌海银行", "吴江农商银行", "无锡农村商业银行", "温州银行", "乌鲁木齐市商业银行", "X", "厦门银行", "邢台银行", "兴业银行", "许昌银行", "Y", "雅安市商业银行", "阳泉市商业银行", "宜宾市商业银行", "邮政储蓄银行", "玉溪市商业银行", "Z", "中国银行", "渣打银行", "张家港农村商业银行", "张家口市商业银行", "浙江稠州商业银行", "浙江民泰商业银行", "中信银行", "周口银行", "自贡市商业银行", "遵义市商业银行"};
      // Built the same way as bankNameGroupsA, with a different set of names and letters.
      bankNameGroupsB = new String[]{"B", "包商银行", "北京银行", "C", "长沙银行", "常熟农村商业银行", "承德银行", "成都农村商业银行", "重庆农村商业银行", "重庆银行", "D", "大连银行", "东莞农村商业银行", "东亚银行", "东营银行", "E", "鄂尔多斯银行", "F", "福建省农村信用社", "G", "赣州银行", "工商银行", "光大银行", "广州农村商业银行", "广州银行", "贵阳银行", "H", "哈尔滨银行", "杭州银行", "河北银行", "湖南省农村信用社联合社", "华夏银行", "徽商银行", "J", "江苏省农村信用社联合社", "江苏银行", "江阴农村商业银行", "金华银行", "交通银行", "九江银行", "L", "兰州银行", "龙江银行", "M", "民生银行", "N", "南昌银行", "南京银行", "宁波银行", "农业银行", "P", "平安银行", "浦发银行", "Q", "齐鲁银行", "青海银行", "S", "山西尧都农村商业银行", "上海农商银行", "上海银行", "上饶银行", "深圳发展银行", "顺德农村商业银行", "W", "潍坊银行", "威海市商业银行", "吴江农商银行", "无锡农村商业银行", "温州银行", "乌鲁木齐市商业银行", "X", "兴业银行", "Y", "宜昌市商业银行", "银川市商业银行", "鄞州银行", "邮政储蓄银行", "Z", "招商银行", "浙江稠州商业银行", "浙江民泰商业银行", "浙江泰隆商业银行", "中国银行", "中信银行"};
      bankNameSingle = new String[]{"南充银行"};
      bankTypeOne = "1";
      bankTypeTwo = "2";
      bankTypeThree = "3";
      bankTypeFour = "4";
      bankTypeFive = "5";
      bankTypeSix = "6";
      bankTypeSeven = "7";
      bankTypeEight = "8";
      bankTypeNine = "9";
      bankTypeEleven = "11";
      bankTypeTwelve = "12";
      bankTypeThirteen = "13";
      bankTypeTwentyFour = "24";
      bankTypeThirtyThree = "33";
      bankTypeThirtyOne = "31";
      bankTypeThirtyTwo = "32";
      bankTypeTwentyFive = "25";
      // Seventeen names with no letter rows.
      majorBankNames = new String[]{"中国银行", "中国工商银行", "招商银行", "中国建设银行", "交通银行", "中国农业银行", "上海浦东发展银行", "兴业银行", "广发银行股份有限公司", "中信银行", "光大银行", "民生银行", "中国邮政储蓄银行", "华夏银行", "农村合作银行", "农村商业银行", "农村信用社"};
      // Created empty here; initProvinceCityData fills it. Because it is a Hashtable, a null
      // province key or city array would throw.
      provinceCityCodeMap = new Hashtable();
      // Seventy-five paths. "client/init" sits at 0 and 7, "user/profile" at 5 and 13, and
      // "user/order/view" at 26 and 34, so indexOf finds only the first copy. None of the paths
      // has a leading slash. Inserting a path in the middle shifts every later index.
      apiEndpointPaths = new String[]{"client/init", "user/auth/password/index", "user/register", "user/auth/password/reset", "user/updateinfo", "user/profile", "lottery/current", "client/init", "lottery/create_plan", "lottery/create_syndicate", "lottery/create_chase", "lottery/pay_order", "lottery/chase_phaselist", "user/profile", "user/order/list", "lottery/draw/current", "lottery/draw/list", "user/order/chase_list", "user/account_list", "user/auth/password/reset", "lottery/syndicate/list", "lottery/syndicate/view", "lottery/follow", "message/message", "news/list", "news/content", "user/order/view", "lottery/syndicate/star_list", "user/updateinfo", "user/recharge/ivr", "user/recharge/card", "user/recharge/remit", "user/recharge/uppay/request_new", "user/coupon_recharge", "user/order/view", "user/order/chase_view", "user/cancel_plan", "user/bank_list", "user/cancel_lotterychase", "user/withdraw/withdraw", "user/withdraw/get_branch_list_fuzzy", "user/auth/password/retrieve", "user/recharge/alipay_secure/request", "user/recharge/alipay_secure/callback", "redirect/app_download", "user/cancel_order", "lottery/get_jczq_data", "lottery/get_jclq_data", "ads/list", "lottery/jczq_result_detail", "lottery/jclq_result_detail", "lottery/get_dc_data", "client/push/register", "client/push/logout", "client/push/update", "client/push/get_config", "lottery/get_dc_data", "client/push/android_push", "user/send_verify_phone", "user/check_verify_phone", "user/send_verify_email", "lottery/pay_chase", "user/cancel_notpaid_chase", "user/account_list", "user/auth/paypassword/index", "user/recharge/paypalm/request", "user/auth/paypassword/reset", "user/auth/paypassword/updstatus", "rechargedesc/list", "lottery/get_stats_omit", "lottery/trend/ssq", "lottery/trend/dlt", "user/auth/alipay/init_client", "user/auth/alipay/login", "user/auth/alipay/bind"};
      // These assignments set the starting values that resetSelectionState later restores for
      // updatePromptPending, pushMessageType and isFirstRunFlag.
      updatePromptPending = true;
      clearOnExitEnabled = true;
      chaseTypeNameMap = new HashMap();
      gameCodeNameMap = new HashMap();
      playTypeNameMap = new HashMap();
      betMultiple = 1;
      appendBetEnabled = false;
      pushMessageType = -1;
      isLoggedOutFlag = false;
      isFirstRunFlag = true;
      recentLotteriesSavedFlag = false;
      // Every entry is also a value of gameNameToCodeMap.
      allGameCodes = new String[]{"50", "1", "85", "71", "23", "544", "560", "202", "200", "20", "22", "52", "3", "4", "30", "7", "8", "2", "51", "55", "54", "9", "10"};
      zodiacNameMap = new HashMap();
      sizeParityNameMap = new HashMap();
      specialNumberNameMap = new HashMap();
      // Index 0 is the empty string, so the game codes start at index 1 and the array holds 15
      // codes.
      togetherBuyCenterGameCodes = new String[]{"", "50", "1", "80", "85", "70", "71", "73", "52", "3", "4", "2", "51", "30", "7", "8"};
      jjczzGameCodes = new String[]{"70", "71", "72", "73", "74", "80", "81", "82", "83", "84", "85", "30", "31", "32", "33", "34"};
      szcGameCodes = new String[]{"50", "1", "52", "3", "4", "2", "51", "55", "54"};
      szc4GameCodes = new String[]{"50", "1", "52", "3", "4", "51", "2"};
      gpcGameCodes = new String[]{"202", "20", "560", "544", "200", "22", "23"};
      jjc4GameCodes = new String[]{"85", "71", "30", "7", "8"};
      sportGameCodes = new String[]{"30", "80", "70", "71", "85"};
      // jclqGameCodes and jczqGameCodes together hold five codes: 70, 71, 73, 80 and 85.
      jclqGameCodes = new String[]{"70", "71", "73"};
      jczqGameCodes = new String[]{"80", "85"};
      jcdcGameCodes = new String[]{"30"};
      szcAllGameCodes = new String[]{"1", "2", "3", "4", "5", "50", "51", "52", "53", "54", "55", "57", "552"};
      footballGameCodes = new String[]{"7", "8", "9", "10"};
      allLotteryExtraGameCodes = new String[]{"71", "73", "544"};
   }

   /**
    * Puts 45 name-to-code pairs. Keys and values are both distinct, so each code has exactly one
    * name here. Calling the method again overwrites the same keys and the size stays 45.
    */
   public static void initGameNameCodes() {
      // Keys are the display names used in allGameDisplayNames, and values are game code strings.
      // Every code in allGameCodes and in each gameCodeGroup array except szcAllGameCodes appears
      // among the values.
      gameNameToCodeMap.put("大乐透", "1");
      gameNameToCodeMap.put("七星彩", "2");
      gameNameToCodeMap.put("排列3", "3");
      gameNameToCodeMap.put("排列5", "4");
      gameNameToCodeMap.put("22选5", "5");
      gameNameToCodeMap.put("双色球", "50");
      gameNameToCodeMap.put("七乐彩", "51");
      gameNameToCodeMap.put("福彩3D", "52");
      gameNameToCodeMap.put("东方6+1", "54");
      gameNameToCodeMap.put("15选5", "55");
      // Code "57" has a name here, but this name is not in any display array of this class.
      gameNameToCodeMap.put("广东体彩36选7", "57");
      gameNameToCodeMap.put("竞彩足球让球胜平负", "80");
      gameNameToCodeMap.put("竞彩足球全场比分", "81");
      gameNameToCodeMap.put("竞彩足球进球数", "82");
      gameNameToCodeMap.put("竞彩足球半全场胜平负", "83");
      gameNameToCodeMap.put("竞彩足球混合投注", "84");
      gameNameToCodeMap.put("竞彩足球胜平负", "85");
      // The basketball and football names here differ from those in gameCodeNameMap (for code "70"
      // the two maps give different text), so the two maps are not inverses of each other.
      gameNameToCodeMap.put("竞彩篮球胜负", "70");
      gameNameToCodeMap.put("竞彩篮球让分胜负", "71");
      gameNameToCodeMap.put("竞彩篮球胜分差", "72");
      gameNameToCodeMap.put("竞彩篮球大小分", "73");
      gameNameToCodeMap.put("竞彩篮球混合投注", "74");
      gameNameToCodeMap.put("单场胜平负", "30");
      gameNameToCodeMap.put("单场上下盘单双", "31");
      gameNameToCodeMap.put("单场总进球数", "32");
      gameNameToCodeMap.put("单场比分", "33");
      gameNameToCodeMap.put("单场半场胜平负", "34");
      gameNameToCodeMap.put("14场胜负彩", "7");
      gameNameToCodeMap.put("任选9场", "8");
      gameNameToCodeMap.put("4场进球彩", "9");
      gameNameToCodeMap.put("6场半全场", "10");
      gameNameToCodeMap.put("快乐十分", "544");
      gameNameToCodeMap.put("广西快乐十分", "545");
      gameNameToCodeMap.put("快乐8", "543");
      gameNameToCodeMap.put("湖南快乐十分", "556");
      gameNameToCodeMap.put("群英会", "517");
      gameNameToCodeMap.put("老11选5", "20");
      gameNameToCodeMap.put("11选5", "22");
      gameNameToCodeMap.put("新11选5", "23");
      gameNameToCodeMap.put("时时彩", "200");
      gameNameToCodeMap.put("时时乐", "201");
      gameNameToCodeMap.put("新时时彩", "202");
      gameNameToCodeMap.put("8选3", "559");
      gameNameToCodeMap.put("新快3", "560");
      gameNameToCodeMap.put("沪11选5", "562");
   }

   /**
    * Fills provinceCodeNames and provinceCityCodeMap. Called again, it replaces provinceCodeNames
    * with a new array and each city array with a new one.
    */
   public static void initProvinceCityData() {
      // Thirty-one entries. The name after each '+' matches a key put into provinceCityCodeMap
      // below, so splitting an entry on '+' and looking up the second part finds its cities.
      provinceCodeNames = new String[]{"11+北京", "12+天津", "13+河北", "14+山西", "15+内蒙古", "21+辽宁", "22+吉林", "23+黑龙江", "31+上海", "32+江苏", "33+浙江", "34+安徽", "35+福建", "36+江西", "37+山东", "41+河南", "42+湖北", "43+湖南", "44+广东", "45+广西", "46+海南", "50+重庆", "51+四川", "52+贵州", "53+云南", "54+西藏", "61+陕西", "62+甘肃", "63+青海", "64+宁夏", "65+新疆"};
      // Each put gets a new array rather than a refilled one. Reusing one array would leave every
      // province key pointing at the same contents, and each new fill would overwrite the rest.
      String[] cities = new String[]{"00+北京"};
      provinceCityCodeMap.put("北京", cities);
      cities = new String[]{"00+上海"};
      provinceCityCodeMap.put("上海", cities);
      cities = new String[]{"00+天津"};
      provinceCityCodeMap.put("天津", cities);
      // The four municipalities use code 00. Here the district codes jump from 02 to 14, so an
      // entry's position is not its code.
      cities = new String[]{"00+重庆", "01+万州区", "02+涪陵区", "14+黔江区"};
      provinceCityCodeMap.put("重庆", cities);
      // Many arrays end with a "99" catch-all entry, but not all: Guizhou, Jilin, Shaanxi, Qinghai
      // and Guangxi have none.
      cities = new String[]{"01+合肥", "02+芜湖", "03+蚌埠", "04+淮南", "05+马鞍山", "06+淮北", "07+铜陵", "08+安庆", "10+黄山", "11+滁州", "12+阜阳", "13+宿州", "14+巢湖", "15+六安", "16+亳州", "17+池州", "18+宣城", "99+其它"};
      provinceCityCodeMap.put("安徽", cities);
      cities = new String[]{"01+福州", "02+厦门", "03+莆田", "04+三明", "05+泉州", "06+漳州", "07+南平", "08+龙岩", "09+宁德", "99+其它"};
      provinceCityCodeMap.put("福建", cities);
      cities = new String[]{"01+兰州", "02+嘉峪关", "03+金昌", "04+白银", "05+天水", "06+武威", "07+张掖", "08+平凉", "09+酒泉", "10+庆阳", "24+定西", "26+陇南", "29+临夏", "30+甘南", "99+其它"};
      provinceCityCodeMap.put("甘肃", cities);
      cities = new String[]{"01+广州", "02+韶关", "03+深圳", "04+珠海", "05+汕头", "06+佛山", "07+江门", "08+湛江", "09+茂名", "12+肇庆", "13+惠州", "14+梅州", "15+汕尾", "16+河源", "17+阳江", "18+清远", "19+东莞", "20+中山", "51+潮州", "52+揭阳", "53+云浮", "99+其它"};
      provinceCityCodeMap.put("广东", cities);
      cities = new String[]{"01+贵阳", "02+六盘水", "03+遵义", "04+安顺", "22+铜仁", "23+黔西南", "24+毕节", "26+黔东南", "27+黔南"};
      provinceCityCodeMap.put("贵州", cities);
      cities = new String[]{"01+石家庄", "02+唐山", "03+秦皇岛", "04+邯郸", "05+邢台", "06+保定", "07+张家口", "08+承德", "09+沧州", "10+廊坊", "11+衡水", "99+其它"};
      provinceCityCodeMap.put("河北", cities);
      cities = new String[]{"01+哈尔滨", "02+齐齐哈尔", "03+鸡西", "04+鹤岗", "05+双鸭山", "06+大庆", "07+伊春", "08+佳木斯", "09+七台河", "10+牡丹江", "11+黑河", "12+绥化", "27+大兴安岭", "99+其它"};
      provinceCityCodeMap.put("黑龙江", cities);
      cities = new String[]{"01+郑州", "02+开封", "03+洛阳", "04+平顶山", "05+安阳", "06+鹤壁", "07+新乡", "08+焦作", "09+濮阳", "10+许昌", "11+漯河", "12+三门峡", "13+南阳", "14+商丘", "15+信阳", "16+周口", "17+驻马店", "99+其它"};
      provinceCityCodeMap.put("河南", cities);
      cities = new String[]{"01+武汉", "02+黄石", "03+十堰", "05+宜昌", "06+襄樊", "07+鄂州", "08+荆门", "09+孝感", "10+荆州", "11+黄冈", "12+咸宁", "13+随州", "28+恩施", "99+其它"};
      provinceCityCodeMap.put("湖北", cities);
      cities = new String[]{"01+长沙", "02+株洲", "03+湘潭", "04+衡阳", "05+邵阳", "06+岳阳", "07+常德", "08+张家界", "09+益阳", "10+郴州", "11+永州", "12+怀化", "13+娄底", "31+湘西", "99+其它"};
      provinceCityCodeMap.put("湖南", cities);
      cities = new String[]{"01+长春", "02+吉林", "03+四平", "04+辽源", "05+通化", "06+白山", "07+松原", "08+白城", "24+延边"};
      provinceCityCodeMap.put("吉林", cities);
      cities = new String[]{"01+南昌", "02+景德镇", "03+萍乡", "04+九江", "05+新余", "06+鹰潭", "07+赣州", "08+吉安", "09+宜春", "10+抚州", "11+上饶", "99+其它"};
      provinceCityCodeMap.put("江西", cities);
      cities = new String[]{"01+南京", "02+无锡", "03+徐州", "04+常州", "05+苏州", "06+南通", "07+连云港", "08+淮安", "09+盐城", "10+扬州", "11+镇江", "12+泰州", "13+宿迁", "99+其它"};
      provinceCityCodeMap.put("江苏", cities);
      cities = new String[]{"01+沈阳", "02+大连", "03+鞍山", "04+抚顺", "05+本溪", "06+丹东", "07+锦州", "08+营口", "09+阜新", "10+辽阳", "11+盘锦", "12+铁岭", "13+朝阳", "14+葫芦岛", "99+其它"};
      provinceCityCodeMap.put("辽宁", cities);
      cities = new String[]{"01+济南", "02+青岛", "03+淄博", "04+枣庄", "05+东营", "06+烟台", "07+潍坊", "08+济宁", "09+泰安", "10+威海", "11+日照", "12+莱芜", "13+临沂", "14+德州", "15+聊城", "16+滨州", "17+菏泽", "99+其它"};
      provinceCityCodeMap.put("山东", cities);
      cities = new String[]{"01+西安", "02+铜川", "03+宝鸡", "04+咸阳", "05+渭南", "06+延安", "07+汉中", "08+榆林", "09+安康", "10+商洛"};
      provinceCityCodeMap.put("陕西", cities);
      cities = new String[]{"01+太原", "02+大同", "03+阳泉", "04+长治", "05+晋城", "06+朔州", "07+晋中", "08+运城", "09+忻州", "10+临汾", "23+吕梁", "99+其它"};
      provinceCityCodeMap.put("山西", cities);
      // Codes skip values: there is no 02 or 12, so index 1 holds code 03.
      cities = new String[]{"01+成都", "03+自贡", "04+攀枝花", "05+泸州", "06+德阳", "07+绵阳", "08+广元", "09+遂宁", "10+内江", "11+乐山", "13+南充", "14+眉山", "15+宜宾", "16+广安", "17+达州", "18+雅安", "19+巴中", "20+资阳", "32+阿坝", "33+甘孜", "34+凉山", "99+其它"};
      provinceCityCodeMap.put("四川", cities);
      cities = new String[]{"01+昆明", "03+曲靖", "04+玉溪", "05+保山", "06+昭通", "23+楚雄", "25+红河", "26+文山", "27+思茅", "28+西双版纳", "29+大理", "31+德宏", "32+丽江", "33+怒江", "34+迪庆", "35+临沧", "99+其它"};
      provinceCityCodeMap.put("云南", cities);
      cities = new String[]{"01+杭州", "02+宁波", "03+温州", "04+嘉兴", "05+湖州", "06+绍兴", "07+金华", "08+衢州", "09+舟山", "10+台州", "11+丽水", "99+其它"};
      provinceCityCodeMap.put("浙江", cities);
      cities = new String[]{"01+西宁", "21+海东", "22+海北", "23+黄南", "25+海南", "26+果洛", "27+玉树", "28+海西"};
      provinceCityCodeMap.put("青海", cities);
      // This array's catch-all uses code 90 and the character 他 instead of 它, so matching on the
      // other arrays' catch-all text misses this entry.
      cities = new String[]{"01+海口", "02+三亚", "90+其他"};
      provinceCityCodeMap.put("海南", cities);
      cities = new String[]{"01+南宁", "02+柳州", "03+桂林", "04+梧州", "05+北海", "06+防城港", "07+钦州", "08+贵港", "09+玉林", "10+百色", "11+贺州", "12+河池", "13+来宾", "14+崇左", "21+南宁地区", "22+柳州地区"};
      provinceCityCodeMap.put("广西", cities);
      cities = new String[]{"01+呼和浩特", "02+包头", "03+乌海", "04+赤峰", "05+通辽", "06+鄂尔多斯", "07+呼伦贝尔", "22+兴安盟", "25+锡林郭勒盟", "26+乌兰察布盟", "28+巴彦淖尔盟", "29+阿拉善盟", "99+其它"};
      provinceCityCodeMap.put("内蒙古", cities);
      // Has both a 90 and a 99 entry, so code 90 is an ordinary entry here, not a catch-all.
      cities = new String[]{"01+银川", "02+石嘴山", "03+吴忠", "04+固原", "90+中卫", "99+其它"};
      provinceCityCodeMap.put("宁夏", cities);
      cities = new String[]{"01+拉萨", "21+昌都", "22+山南", "23+日喀则", "24+那曲", "25+阿里", "26+林芝", "90+樟木口岸镇"};
      provinceCityCodeMap.put("西藏", cities);
      cities = new String[]{"01+乌鲁木齐", "02+克拉玛依", "21+吐鲁番", "22+哈密", "23+昌吉", "27+博尔塔拉", "28+巴音郭楞", "29+阿克苏", "30+克孜勒苏", "31+喀什", "32+和田", "40+伊犁", "42+塔城", "43+阿勒泰", "44+石河子", "99+其它"};
      provinceCityCodeMap.put("新疆", cities);
   }

   /**
    * Reads loggedInUserId only; userLoggedIn and currentUserId play no part. Example:
    * loggedInUserId " " (one space) returns true, and null or "" returns false.
    */
   public static boolean isLoggedIn() {
      // The null test must come first: && short-circuits, so equals is never called on a null
      // reference.
      return loggedInUserId != null && !loggedInUserId.equals("");
   }

   /**
    * Puts five code-to-name pairs. Each pair matches the entry for the same code in
    * gameCodeNameMap, and each name also appears in chaseGameDisplayNames.
    */
   public static void initChaseTypeNames() {
      chaseTypeNameMap.put("201", "时时乐");
      chaseTypeNameMap.put("545", "广西快乐十分");
      chaseTypeNameMap.put("5", "22选5");
      chaseTypeNameMap.put("543", "快乐8");
      chaseTypeNameMap.put("517", "群英会");
   }

   /**
    * Maps codes to names. Codes "74", "84", "559" and "562" have names in gameNameToCodeMap but
    * none here, so get returns null for them.
    */
   public static void initGameCodeNames() {
      gameCodeNameMap.put("1", "大乐透");
      gameCodeNameMap.put("2", "七星彩");
      gameCodeNameMap.put("3", "排列3");
      gameCodeNameMap.put("4", "排列5");
      gameCodeNameMap.put("5", "22选5");
      gameCodeNameMap.put("50", "双色球");
      gameCodeNameMap.put("51", "七乐彩");
      gameCodeNameMap.put("52", "福彩3D");
      gameCodeNameMap.put("54", "东方6+1");
      gameCodeNameMap.put("55", "15选5");
      gameCodeNameMap.put("57", "广东体彩36选7");
      gameCodeNameMap.put("20", "老11选5");
      gameCodeNameMap.put("22", "11选5");
      gameCodeNameMap.put("23", "新11选5");
      gameCodeNameMap.put("200", "时时彩");
      gameCodeNameMap.put("201", "时时乐");
      gameCodeNameMap.put("202", "新时时彩");
      gameCodeNameMap.put("545", "广西快乐十分");
      // Code "5" was put earlier with the same name; HashMap.put replaces the value, so the map
      // keeps 41 distinct keys from its 42 puts.
      gameCodeNameMap.put("5", "22选5");
      gameCodeNameMap.put("543", "快乐8");
      gameCodeNameMap.put("544", "快乐十分");
      gameCodeNameMap.put("556", "湖南快乐十分");
      gameCodeNameMap.put("517", "群英会");
      gameCodeNameMap.put("560", "新快3");
      // Example: code "70" yields "篮彩-胜负" here but is reached from "竞彩篮球胜负" in gameNameToCodeMap.
      gameCodeNameMap.put("70", "篮彩-胜负");
      gameCodeNameMap.put("71", "篮彩-让分胜负");
      gameCodeNameMap.put("72", "篮彩-胜分差");
      gameCodeNameMap.put("73", "篮彩-大小分");
      gameCodeNameMap.put("80", "让球胜平负");
      gameCodeNameMap.put("81", "竞彩全场比分");
      gameCodeNameMap.put("82", "竞彩进球数");
      gameCodeNameMap.put("83", "竞彩半全场胜平负");
      gameCodeNameMap.put("85", "竞彩胜平负");
      gameCodeNameMap.put("30", "单场胜平负");
      gameCodeNameMap.put("31", "单场上下盘单双");
      gameCodeNameMap.put("32", "单场总进球数");
      gameCodeNameMap.put("33", "单场比分");
      gameCodeNameMap.put("34", "单场半场胜平负");
      gameCodeNameMap.put("7", "14场胜负彩");
      gameCodeNameMap.put("8", "任选9场");
      gameCodeNameMap.put("9", "4场进球彩");
      gameCodeNameMap.put("10", "6场半全场");
   }

   /**
    * Keys fall into blocks whose leading digits match a game code elsewhere in this class (the
    * 5000–5003 block with 50, 5200–5210 with 52). Names repeat across blocks, so a name cannot be
    * mapped back to one key. The same keys are put on every call.
    */
   public static void initPlayTypeNames() {
      // Most blocks start at a key ending in 00.
      playTypeNameMap.put("5000", "混合");
      playTypeNameMap.put("5001", "单式");
      playTypeNameMap.put("5002", "复式");
      playTypeNameMap.put("5003", "胆拖");
      playTypeNameMap.put("100", "混合");
      playTypeNameMap.put("101", "单式");
      playTypeNameMap.put("102", "复式");
      playTypeNameMap.put("103", "胆拖");
      playTypeNameMap.put("104", "幸运彩单式");
      playTypeNameMap.put("105", "幸运彩复式");
      playTypeNameMap.put("106", "幸运彩胆拖");
      playTypeNameMap.put("300", "混合");
      playTypeNameMap.put("301", "复式");
      playTypeNameMap.put("302", "直选单式");
      playTypeNameMap.put("303", "组三单式");
      playTypeNameMap.put("304", "组六单式");
      playTypeNameMap.put("305", "组六胆拖");
      playTypeNameMap.put("306", "组三和值");
      playTypeNameMap.put("307", "组六和值");
      playTypeNameMap.put("308", "组三包号");
      playTypeNameMap.put("309", "组六包号");
      playTypeNameMap.put("400", "混合");
      playTypeNameMap.put("401", "单式");
      playTypeNameMap.put("402", "复式");
      playTypeNameMap.put("200", "混合");
      playTypeNameMap.put("201", "单式");
      playTypeNameMap.put("202", "复式");
      playTypeNameMap.put("5100", "混合");
      playTypeNameMap.put("5101", "单式");
      playTypeNameMap.put("5102", "复式");
      playTypeNameMap.put("5103", "胆拖");
      playTypeNameMap.put("5200", "混合");
      playTypeNameMap.put("5201", "直选单式");
      playTypeNameMap.put("5202", "直选复式");
      playTypeNameMap.put("5203", "单式组选");
      playTypeNameMap.put("5204", "组三单式");
      playTypeNameMap.put("5205", "组三和值");
      playTypeNameMap.put("5206", "组三包号");
      playTypeNameMap.put("20000", "混合");
      playTypeNameMap.put("20001", "单式大小单双");
      playTypeNameMap.put("20002", "复式大小单双");
      playTypeNameMap.put("20004", "一星单式");
      playTypeNameMap.put("20005", "一星复式");
      playTypeNameMap.put("20006", "二星直选单式");
      playTypeNameMap.put("20007", "二星直选复式");
      playTypeNameMap.put("20008", "二星组选单式");
      playTypeNameMap.put("20009", "二星组选复式");
      playTypeNameMap.put("20010", "二星和值");
      playTypeNameMap.put("20011", "三星直选单式");
      playTypeNameMap.put("20012", "三星直选复式");
      playTypeNameMap.put("20014", "组三包号");
      playTypeNameMap.put("20015", "五星直选复式");
      playTypeNameMap.put("20016", "组六单式");
      playTypeNameMap.put("20017", "组六包号");
      playTypeNameMap.put("20018", "五星直选单式");
      playTypeNameMap.put("20019", "五星通选单式");
      playTypeNameMap.put("20021", "五星通选复式");
      playTypeNameMap.put("5400", "混合");
      playTypeNameMap.put("5401", "单式");
      playTypeNameMap.put("5402", "复式");
      playTypeNameMap.put("5500", "混合");
      playTypeNameMap.put("5501", "单式");
      playTypeNameMap.put("5502", "复式");
      playTypeNameMap.put("5503", "胆拖");
      playTypeNameMap.put("700", "混合");
      playTypeNameMap.put("701", "单式");
      playTypeNameMap.put("702", "复式");
      playTypeNameMap.put("800", "混合");
      playTypeNameMap.put("801", "单式");
      playTypeNameMap.put("802", "复式");
      playTypeNameMap.put("803", "胆拖");
      playTypeNameMap.put("900", "混合");
      playTypeNameMap.put("901", "单式");
      playTypeNameMap.put("902", "复式");
      playTypeNameMap.put("1000", "混合");
      playTypeNameMap.put("1001", "单式");
      playTypeNameMap.put("1002", "复式");
      // Key "54500" is put again later with the same text; the last put wins and the size does not
      // change.
      playTypeNameMap.put("54500", "混合");
      playTypeNameMap.put("54501", "直选好运特单式");
      playTypeNameMap.put("54502", "直选好运特复式");
      playTypeNameMap.put("54503", "直选好运一单式");
      playTypeNameMap.put("54504", "直选好运一复式");
      playTypeNameMap.put("54505", "直选好运二单式");
      playTypeNameMap.put("54506", "直选好运二复式");
      playTypeNameMap.put("54507", "直选好运二胆拖");
      playTypeNameMap.put("54508", "直选好运三单式");
      playTypeNameMap.put("54509", "直选好运三复式");
      playTypeNameMap.put("54510", "直选好运三胆拖");
      playTypeNameMap.put("54511", "直选好运四单式");
      playTypeNameMap.put("54512", "直选好运四复式");
      playTypeNameMap.put("54513", "直选好运四胆拖");
      playTypeNameMap.put("54514", "直选好运五单式");
      playTypeNameMap.put("54515", "直选好运五复式");
      playTypeNameMap.put("54516", "直选好运五胆拖");
      playTypeNameMap.put("54517", "通选好运三单式");
      playTypeNameMap.put("54518", "通选好运三复式");
      playTypeNameMap.put("54519", "通选好运三胆拖");
      playTypeNameMap.put("54520", "通选好运四单式");
      playTypeNameMap.put("54521", "通选好运四复式");
      playTypeNameMap.put("54522", "通选好运四胆拖");
      playTypeNameMap.put("54523", "通选好运五单式");
      playTypeNameMap.put("54524", "通选好运五复式");
      playTypeNameMap.put("54525", "通选好运五胆拖");
      // A seven-digit key outside the five-digit 545xx run; a lookup must use exactly this string.
      playTypeNameMap.put("5451002", "复式");
      playTypeNameMap.put("55600", "混合");
      playTypeNameMap.put("55601", "选一数投单式");
      playTypeNameMap.put("55602", "选一数投复式");
      playTypeNameMap.put("55603", "选一红投单式");
      playTypeNameMap.put("55604", "选一红投复式");
      playTypeNameMap.put("55605", "任选二单式");
      playTypeNameMap.put("55606", "任选二复式");
      playTypeNameMap.put("55607", "任选二胆拖");
      playTypeNameMap.put("55608", "选二连组单式");
      playTypeNameMap.put("55609", "选二连组复式");
      playTypeNameMap.put("55610", "选二连组胆拖");
      playTypeNameMap.put("55611", "选二连直单式");
      playTypeNameMap.put("55612", "选二连直复式");
      playTypeNameMap.put("55613", "任选三单式");
      playTypeNameMap.put("55614", "任选三复式");
      playTypeNameMap.put("55615", "任选三胆拖");
      playTypeNameMap.put("55616", "选三前组单式");
      playTypeNameMap.put("55617", "选三前组复式");
      playTypeNameMap.put("55618", "选三前组胆拖");
      playTypeNameMap.put("55619", "选三前直单式");
      playTypeNameMap.put("55620", "选三前直复式");
      playTypeNameMap.put("55621", "任选四单式");
      playTypeNameMap.put("55622", "任选四复式");
      playTypeNameMap.put("55623", "任选四胆拖");
      playTypeNameMap.put("55624", "任选五单式");
      playTypeNameMap.put("55625", "任选五复式");
      playTypeNameMap.put("55626", "任选五胆拖");
      // The leading digits 552 appear only in szcAllGameCodes, not in either name map.
      playTypeNameMap.put("55200", "混合");
      playTypeNameMap.put("55201", "单式");
      playTypeNameMap.put("55202", "复式");
      playTypeNameMap.put("55203", "胆拖");
      playTypeNameMap.put("51700", "混合");
      playTypeNameMap.put("51701", "任选一单式");
      playTypeNameMap.put("51702", "任选一复式");
      playTypeNameMap.put("51703", "任选二单式");
      playTypeNameMap.put("51704", "任选二复式");
      playTypeNameMap.put("51705", "任选三单式");
      playTypeNameMap.put("51706", "任选三复式");
      playTypeNameMap.put("51707", "任选四单式");
      playTypeNameMap.put("51708", "任选四复式");
      playTypeNameMap.put("51709", "任选五单式");
      playTypeNameMap.put("51710", "任选五复式");
      playTypeNameMap.put("51711", "任选六单式");
      playTypeNameMap.put("51712", "任选六复式");
      playTypeNameMap.put("51713", "任选七单式");
      playTypeNameMap.put("51714", "任选七复式");
      playTypeNameMap.put("51715", "任选八单式");
      playTypeNameMap.put("51716", "任选八复式");
      playTypeNameMap.put("51717", "任选9单式");
      playTypeNameMap.put("51718", "任选9复式");
      playTypeNameMap.put("51719", "任选十单式");
      playTypeNameMap.put("51720", "任选十复式");
      playTypeNameMap.put("51721", "任选二胆拖");
      playTypeNameMap.put("51722", "任选三胆拖");
      playTypeNameMap.put("51723", "任选四胆拖");
      playTypeNameMap.put("51724", "任选五胆拖");
      playTypeNameMap.put("51725", "任选六胆拖");
      playTypeNameMap.put("51726", "任选七胆拖");
      playTypeNameMap.put("51727", "任选八胆拖");
      playTypeNameMap.put("51728", "任选9胆拖");
      playTypeNameMap.put("51729", "任选十胆拖");
      playTypeNameMap.put("51730", "围2单式");
      playTypeNameMap.put("51731", "围2复式");
      playTypeNameMap.put("51732", "围2胆拖");
      playTypeNameMap.put("51733", "围3单式");
      playTypeNameMap.put("51734", "围3复式");
      playTypeNameMap.put("51735", "围3胆拖");
      playTypeNameMap.put("51736", "围4单式");
      playTypeNameMap.put("51737", "围4复式");
      playTypeNameMap.put("51738", "围4胆拖");
      playTypeNameMap.put("51739", "顺1单式");
      playTypeNameMap.put("51740", "顺1复式");
      playTypeNameMap.put("51741", "顺2单式");
      playTypeNameMap.put("51742", "顺2复式");
      playTypeNameMap.put("51743", "顺2胆拖");
      playTypeNameMap.put("51744", "顺3单式");
      playTypeNameMap.put("51745", "顺3复式");
      playTypeNameMap.put("51746", "顺3胆拖");
      playTypeNameMap.put("54300", "混合");
      playTypeNameMap.put("54301", "任选一单式");
      playTypeNameMap.put("54302", "任选一复式");
      playTypeNameMap.put("54303", "任选二单式");
      playTypeNameMap.put("54304", "任选二复式");
      playTypeNameMap.put("54305", "任选三单式");
      playTypeNameMap.put("54306", "任选三复式");
      playTypeNameMap.put("54307", "任选四单式");
      playTypeNameMap.put("54308", "任选四复式");
      playTypeNameMap.put("54309", "任选五单式");
      playTypeNameMap.put("54310", "任选五复式");
      playTypeNameMap.put("54311", "任选六单式");
      playTypeNameMap.put("54312", "任选六复式");
      playTypeNameMap.put("54313", "任选七单式");
      playTypeNameMap.put("54314", "任选七复式");
      playTypeNameMap.put("54315", "任选八单式");
      playTypeNameMap.put("54316", "任选八复式");
      playTypeNameMap.put("54317", "任选9单式");
      playTypeNameMap.put("54318", "任选9复式");
      playTypeNameMap.put("54319", "任选十单式");
      playTypeNameMap.put("54320", "任选十复式");
      // Blocks from 7000 to 8311 hold prize-and-parlay names; the 7200 block stops at 7205 and
      // uses a shorter name for its 02 key.
      playTypeNameMap.put("7000", "固定奖金");
      playTypeNameMap.put("7001", "浮动奖金");
      playTypeNameMap.put("7002", "浮动奖金单关");
      playTypeNameMap.put("7003", "固定奖金2串1");
      playTypeNameMap.put("7004", "固定奖金3串1");
      playTypeNameMap.put("7005", "固定奖金4串1");
      playTypeNameMap.put("7006", "固定奖金5串1");
      playTypeNameMap.put("7007", "固定奖金6串1");
      playTypeNameMap.put("7008", "固定奖金7串1");
      playTypeNameMap.put("7009", "固定奖金8串1");
      playTypeNameMap.put("7100", "固定奖金");
      playTypeNameMap.put("7101", "浮动奖金");
      playTypeNameMap.put("7102", "浮动奖金单关");
      playTypeNameMap.put("7103", "固定奖金2串1");
      playTypeNameMap.put("7104", "固定奖金3串1");
      playTypeNameMap.put("7105", "固定奖金4串1");
      playTypeNameMap.put("7106", "固定奖金5串1");
      playTypeNameMap.put("7107", "固定奖金6串1");
      playTypeNameMap.put("7108", "固定奖金7串1");
      playTypeNameMap.put("7109", "固定奖金8串1");
      playTypeNameMap.put("7200", "固定奖金");
      playTypeNameMap.put("7201", "浮动奖金");
      playTypeNameMap.put("7202", "单关");
      playTypeNameMap.put("7203", "固定奖金2串1");
      playTypeNameMap.put("7204", "固定奖金3串1");
      playTypeNameMap.put("7205", "固定奖金4串1");
      playTypeNameMap.put("7300", "固定奖金");
      playTypeNameMap.put("7301", "浮动奖金");
      playTypeNameMap.put("7302", "浮动奖金单关");
      playTypeNameMap.put("7303", "固定奖金2串1");
      playTypeNameMap.put("7304", "固定奖金3串1");
      playTypeNameMap.put("7305", "固定奖金4串1");
      playTypeNameMap.put("7306", "固定奖金5串1");
      playTypeNameMap.put("7307", "固定奖金6串1");
      playTypeNameMap.put("7308", "固定奖金7串1");
      playTypeNameMap.put("7309", "固定奖金8串1");
      playTypeNameMap.put("8000", "固定奖金");
      playTypeNameMap.put("8001", "浮动奖金");
      playTypeNameMap.put("8002", "浮动奖金单关");
      playTypeNameMap.put("8003", "固定奖金2串1");
      playTypeNameMap.put("8004", "固定奖金3串1");
      playTypeNameMap.put("8005", "固定奖金4串1");
      playTypeNameMap.put("8006", "固定奖金5串1");
      playTypeNameMap.put("8007", "固定奖金6串1");
      // In this block the numbering follows no single order by parlay size: 3串3 is 8008, but 7串1
      // is 8029.
      playTypeNameMap.put("8008", "固定奖金3串3");
      playTypeNameMap.put("8009", "固定奖金3串4");
      playTypeNameMap.put("8010", "固定奖金4串4");
      playTypeNameMap.put("8011", "固定奖金4串5");
      playTypeNameMap.put("8012", "固定奖金4串6");
      playTypeNameMap.put("8013", "固定奖金4串11");
      playTypeNameMap.put("8014", "固定奖金5串5");
      playTypeNameMap.put("8015", "固定奖金5串6");
      playTypeNameMap.put("8016", "固定奖金5串10");
      playTypeNameMap.put("8017", "固定奖金5串16");
      playTypeNameMap.put("8018", "固定奖金5串20");
      playTypeNameMap.put("8019", "固定奖金5串26");
      playTypeNameMap.put("8020", "固定奖金6串6");
      playTypeNameMap.put("8021", "固定奖金6串7");
      playTypeNameMap.put("8022", "固定奖金6串15");
      playTypeNameMap.put("8023", "固定奖金6串20");
      playTypeNameMap.put("8024", "固定奖金6串22");
      playTypeNameMap.put("8025", "固定奖金6串35");
      playTypeNameMap.put("8026", "固定奖金6串42");
      playTypeNameMap.put("8027", "固定奖金6串50");
      playTypeNameMap.put("8028", "固定奖金6串57");
      playTypeNameMap.put("8029", "固定奖金7串1");
      playTypeNameMap.put("8030", "固定奖金8串1");
      playTypeNameMap.put("8031", "固定奖金7串7");
      playTypeNameMap.put("8032", "固定奖金7串8");
      playTypeNameMap.put("8033", "固定奖金7串21");
      playTypeNameMap.put("8034", "固定奖金7串35");
      playTypeNameMap.put("8035", "固定奖金7串120");
      playTypeNameMap.put("8036", "固定奖金8串8");
      playTypeNameMap.put("8037", "固定奖金8串9");
      playTypeNameMap.put("8038", "固定奖金8串28");
      playTypeNameMap.put("8039", "固定奖金8串56");
      playTypeNameMap.put("8040", "固定奖金8串70");
      playTypeNameMap.put("8041", "固定奖金8串247");
      playTypeNameMap.put("8100", "固定奖金");
      playTypeNameMap.put("8101", "浮动奖金");
      playTypeNameMap.put("8102", "单关");
      playTypeNameMap.put("8103", "固定奖金2串1");
      playTypeNameMap.put("8104", "固定奖金3串1");
      playTypeNameMap.put("8105", "固定奖金3串3");
      playTypeNameMap.put("8106", "固定奖金3串4");
      playTypeNameMap.put("8107", "固定奖金4串1");
      playTypeNameMap.put("8108", "固定奖金4串4");
      playTypeNameMap.put("8109", "固定奖金4串5");
      playTypeNameMap.put("8110", "固定奖金4串6");
      playTypeNameMap.put("8111", "固定奖金4串11");
      playTypeNameMap.put("8200", "固定奖金");
      playTypeNameMap.put("8201", "浮动奖金");
      playTypeNameMap.put("8202", "浮动奖金单关");
      playTypeNameMap.put("8203", "固定奖金2串1");
      playTypeNameMap.put("8204", "固定奖金3串1");
      playTypeNameMap.put("8205", "固定奖金4串1");
      playTypeNameMap.put("8206", "固定奖金5串1");
      playTypeNameMap.put("8207", "固定奖金6串1");
      playTypeNameMap.put("8208", "固定奖金3串3");
      playTypeNameMap.put("8209", "固定奖金3串4");
      playTypeNameMap.put("8210", "固定奖金4串4");
      playTypeNameMap.put("8211", "固定奖金4串5");
      playTypeNameMap.put("8212", "固定奖金4串6");
      playTypeNameMap.put("8213", "固定奖金4串11");
      playTypeNameMap.put("8214", "固定奖金5串5");
      playTypeNameMap.put("8215", "固定奖金5串6");
      playTypeNameMap.put("8216", "固定奖金5串10");
      playTypeNameMap.put("8217", "固定奖金5串16");
      playTypeNameMap.put("8218", "固定奖金5串20");
      playTypeNameMap.put("8219", "固定奖金5串26");
      playTypeNameMap.put("8220", "固定奖金6串6");
      playTypeNameMap.put("8221", "固定奖金6串7");
      playTypeNameMap.put("8222", "固定奖金6串15");
      playTypeNameMap.put("8223", "固定奖金6串20");
      playTypeNameMap.put("8224", "固定奖金6串22");
      playTypeNameMap.put("8225", "固定奖金6串35");
      playTypeNameMap.put("8226", "固定奖金6串42");
      playTypeNameMap.put("8227", "固定奖金6串50");
      playTypeNameMap.put("8228", "固定奖金6串57");
      playTypeNameMap.put("8300", "固定奖金");
      playTypeNameMap.put("8301", "浮动奖金");
      playTypeNameMap.put("8302", "浮动奖金单关");
      playTypeNameMap.put("8303", "固定奖金2串1");
      playTypeNameMap.put("8304", "固定奖金3串1");
      playTypeNameMap.put("8305", "固定奖金3串3");
      playTypeNameMap.put("8306", "固定奖金3串4");
      playTypeNameMap.put("8307", "固定奖金4串1");
      playTypeNameMap.put("8308", "固定奖金4串4");
      playTypeNameMap.put("8309", "固定奖金4串5");
      playTypeNameMap.put("8310", "固定奖金4串6");
      playTypeNameMap.put("8311", "固定奖金4串11");
      playTypeNameMap.put("54500", "混合");
      playTypeNameMap.put("2000", "混合");
      playTypeNameMap.put("2001", "前一单式");
      playTypeNameMap.put("2002", "前一复式");
      playTypeNameMap.put("2003", "任选二单式");
      playTypeNameMap.put("2004", "任选二复式");
      playTypeNameMap.put("2005", "任选三单式");
      playTypeNameMap.put("2006", "任选三复式");
      playTypeNameMap.put("2007", "任选四单式");
      playTypeNameMap.put("2008", "任选四复式");
      playTypeNameMap.put("2009", "任选五单式");
      playTypeNameMap.put("2010", "任选五复式");
      playTypeNameMap.put("2011", "任选六单式");
      playTypeNameMap.put("2012", "任选六复式");
      playTypeNameMap.put("2013", "任选七单式");
      playTypeNameMap.put("2014", "任选七复式");
      playTypeNameMap.put("2015", "任选八单式");
      playTypeNameMap.put("2016", "任选八复式");
      playTypeNameMap.put("2024", "前二直选单式");
      playTypeNameMap.put("2025", "前二直选复式");
      playTypeNameMap.put("2026", "前二组选单式");
      playTypeNameMap.put("2027", "前二组选复式");
      playTypeNameMap.put("2028", "前三直选单式");
      playTypeNameMap.put("2029", "前三直选复式");
      playTypeNameMap.put("2030", "前三组选单式");
      playTypeNameMap.put("2031", "前三组选复式");
      playTypeNameMap.put("500", "混合");
      playTypeNameMap.put("501", "单式");
      playTypeNameMap.put("502", "复式");
      playTypeNameMap.put("503", "胆拖");
      playTypeNameMap.put("5207", "组六单式");
      playTypeNameMap.put("5208", "组六胆拖");
      playTypeNameMap.put("5209", "组六和值");
      playTypeNameMap.put("5210", "组六包号");
      playTypeNameMap.put("20200", "混合");
      playTypeNameMap.put("20201", "五星直选单式");
      playTypeNameMap.put("20202", "五星直选复式");
      playTypeNameMap.put("20203", "四星直选单式");
      playTypeNameMap.put("20204", "四星直选复式");
      playTypeNameMap.put("20205", "三星直选单式");
      playTypeNameMap.put("20206", "三星直选复式");
      playTypeNameMap.put("20207", "二星直选单式");
      playTypeNameMap.put("20208", "二星直选复式");
      playTypeNameMap.put("20209", "一星单式");
      playTypeNameMap.put("20210", "一星复式");
      playTypeNameMap.put("20211", "五星复选");
      playTypeNameMap.put("20212", "四星复选");
      playTypeNameMap.put("20213", "三星复选");
      playTypeNameMap.put("20214", "二星复选");
      playTypeNameMap.put("20215", "五星通选单式");
      playTypeNameMap.put("20216", "五星通选复式");
      playTypeNameMap.put("20217", "三星和值");
      playTypeNameMap.put("20218", "组三包号");
      playTypeNameMap.put("20219", "组六包号");
      playTypeNameMap.put("20220", "二星和值");
      playTypeNameMap.put("20221", "二星组选单式");
      playTypeNameMap.put("20222", "二星组选复式");
      playTypeNameMap.put("20223", "单式大小单双");
      playTypeNameMap.put("20224", "复式大小单双");
      playTypeNameMap.put("20225", "任选一");
      playTypeNameMap.put("20226", "任选一");
      playTypeNameMap.put("20227", "任选二");
      playTypeNameMap.put("20228", "任选二");
      playTypeNameMap.put("20229", "组三单式");
      playTypeNameMap.put("20230", "组六单式");
      playTypeNameMap.put("20100", "混合");
      playTypeNameMap.put("20101", "直选单式");
      playTypeNameMap.put("20102", "直选复式");
      playTypeNameMap.put("20103", "直选包号不过滤");
      playTypeNameMap.put("20104", "直选包号过滤豹子号");
      playTypeNameMap.put("20105", "直选包号过滤组三号");
      playTypeNameMap.put("20106", "直选包号过滤组三号和豹子号");
      playTypeNameMap.put("20107", "直选和值");
      playTypeNameMap.put("20108", "直选胆拖");
      playTypeNameMap.put("20109", "组三单式");
      playTypeNameMap.put("20110", "组三复式");
      playTypeNameMap.put("20111", "组三包号");
      playTypeNameMap.put("20112", "组三和值");
      playTypeNameMap.put("20113", "组三胆拖");
      playTypeNameMap.put("20114", "组六单式");
      playTypeNameMap.put("20115", "组六复式");
      playTypeNameMap.put("20116", "组六包号");
      playTypeNameMap.put("20117", "组六和值");
      playTypeNameMap.put("20118", "组六胆拖");
      playTypeNameMap.put("20119", "前二单式");
      playTypeNameMap.put("20120", "前二复式");
      playTypeNameMap.put("20121", "后二单式");
      playTypeNameMap.put("20122", "后二复式");
      playTypeNameMap.put("20123", "前一单式");
      playTypeNameMap.put("20124", "前一复式");
      playTypeNameMap.put("20125", "后一单式");
      playTypeNameMap.put("20126", "后一复式");
      playTypeNameMap.put("2200", "混合");
      playTypeNameMap.put("2201", "前一单式");
      playTypeNameMap.put("2202", "前一复式");
      playTypeNameMap.put("2203", "任选二单式");
      playTypeNameMap.put("2204", "任选二复式");
      playTypeNameMap.put("2205", "任选三单式");
      playTypeNameMap.put("2206", "任选三复式");
      playTypeNameMap.put("2207", "任选四单式");
      playTypeNameMap.put("2208", "任选四复式");
      playTypeNameMap.put("2209", "任选五单式");
      playTypeNameMap.put("2210", "任选五复式");
      playTypeNameMap.put("2211", "任选六单式");
      playTypeNameMap.put("2212", "任选六复式");
      playTypeNameMap.put("2213", "任选七单式");
      playTypeNameMap.put("2214", "任选七复式");
      playTypeNameMap.put("2215", "任选八单式");
      playTypeNameMap.put("2216", "任选八复式");
      playTypeNameMap.put("2217", "任选二胆拖");
      playTypeNameMap.put("2218", "任选三胆拖");
      playTypeNameMap.put("2219", "任选四胆拖");
      playTypeNameMap.put("2220", "任选五胆拖");
      playTypeNameMap.put("2221", "任选六胆拖");
      playTypeNameMap.put("2222", "任选七胆拖");
      playTypeNameMap.put("2223", "任选八胆拖");
      playTypeNameMap.put("2224", "前二直选单式");
      playTypeNameMap.put("2225", "前二直选复式");
      playTypeNameMap.put("2226", "前二组选单式");
      playTypeNameMap.put("2227", "前二组选复式");
      playTypeNameMap.put("2228", "前三直选单式");
      playTypeNameMap.put("2229", "前三直选复式");
      playTypeNameMap.put("2230", "前三组选单式");
      playTypeNameMap.put("2231", "前三组选复式");
      // The blocks 3000, 3100, 3200, 3300 and 3400 each run from 00 to 31 with the same names at
      // the same offsets, so 3205 and 3405 give the same text.
      playTypeNameMap.put("3000", "自由过关");
      playTypeNameMap.put("3001", "组合过关");
      playTypeNameMap.put("3002", "单关");
      playTypeNameMap.put("3003", "2串1");
      playTypeNameMap.put("3004", "3串1");
      playTypeNameMap.put("3005", "4串1");
      playTypeNameMap.put("3006", "5串1");
      playTypeNameMap.put("3007", "6串1");
      playTypeNameMap.put("3008", "7串1");
      playTypeNameMap.put("3009", "8串1");
      playTypeNameMap.put("3010", "9串1");
      playTypeNameMap.put("3011", "10串1");
      playTypeNameMap.put("3012", "11串1");
      playTypeNameMap.put("3013", "12串1");
      playTypeNameMap.put("3014", "13串1");
      playTypeNameMap.put("3015", "14串1");
      playTypeNameMap.put("3016", "15串1");
      playTypeNameMap.put("3017", "2串3");
      playTypeNameMap.put("3018", "3串4");
      playTypeNameMap.put("3019", "3串7");
      playTypeNameMap.put("3020", "4串5");
      playTypeNameMap.put("3021", "4串11");
      playTypeNameMap.put("3022", "4串15");
      playTypeNameMap.put("3023", "5串6");
      playTypeNameMap.put("3024", "5串16");
      playTypeNameMap.put("3025", "5串26");
      playTypeNameMap.put("3026", "5串31");
      playTypeNameMap.put("3027", "6串7");
      playTypeNameMap.put("3028", "6串22");
      playTypeNameMap.put("3029", "6串42");
      playTypeNameMap.put("3030", "6串57");
      playTypeNameMap.put("3031", "6串63");
      playTypeNameMap.put("3100", "自由过关");
      playTypeNameMap.put("3101", "组合过关");
      playTypeNameMap.put("3102", "单关");
      playTypeNameMap.put("3103", "2串1");
      playTypeNameMap.put("3104", "3串1");
      playTypeNameMap.put("3105", "4串1");
      playTypeNameMap.put("3106", "5串1");
      playTypeNameMap.put("3107", "6串1");
      playTypeNameMap.put("3108", "7串1");
      playTypeNameMap.put("3109", "8串1");
      playTypeNameMap.put("3110", "9串1");
      playTypeNameMap.put("3111", "10串1");
      playTypeNameMap.put("3112", "11串1");
      playTypeNameMap.put("3113", "12串1");
      playTypeNameMap.put("3114", "13串1");
      playTypeNameMap.put("3115", "14串1");
      playTypeNameMap.put("3116", "15串1");
      playTypeNameMap.put("3117", "2串3");
      playTypeNameMap.put("3118", "3串4");
      playTypeNameMap.put("3119", "3串7");
      playTypeNameMap.put("3120", "4串5");
      playTypeNameMap.put("3121", "4串11");
      playTypeNameMap.put("3122", "4串15");
      playTypeNameMap.put("3123", "5串6");
      playTypeNameMap.put("3124", "5串16");
      playTypeNameMap.put("3125", "5串26");
      playTypeNameMap.put("3126", "5串31");
      playTypeNameMap.put("3127", "6串7");
      playTypeNameMap.put("3128", "6串22");
      playTypeNameMap.put("3129", "6串42");
      playTypeNameMap.put("3130", "6串57");
      playTypeNameMap.put("3131", "6串63");
      playTypeNameMap.put("3200", "自由过关");
      playTypeNameMap.put("3201", "组合过关");
      playTypeNameMap.put("3202", "单关");
      playTypeNameMap.put("3203", "2串1");
      playTypeNameMap.put("3204", "3串1");
      playTypeNameMap.put("3205", "4串1");
      playTypeNameMap.put("3206", "5串1");
      playTypeNameMap.put("3207", "6串1");
      playTypeNameMap.put("3208", "7串1");
      playTypeNameMap.put("3209", "8串1");
      playTypeNameMap.put("3210", "9串1");
      playTypeNameMap.put("3211", "10串1");
      playTypeNameMap.put("3212", "11串1");
      playTypeNameMap.put("3213", "12串1");
      playTypeNameMap.put("3214", "13串1");
      playTypeNameMap.put("3215", "14串1");
      playTypeNameMap.put("3216", "15串1");
      playTypeNameMap.put("3217", "2串3");
      playTypeNameMap.put("3218", "3串4");
      playTypeNameMap.put("3219", "3串7");
      playTypeNameMap.put("3220", "4串5");
      playTypeNameMap.put("3221", "4串11");
      playTypeNameMap.put("3222", "4串15");
      playTypeNameMap.put("3223", "5串6");
      playTypeNameMap.put("3224", "5串16");
      playTypeNameMap.put("3225", "5串26");
      playTypeNameMap.put("3226", "5串31");
      playTypeNameMap.put("3227", "6串7");
      playTypeNameMap.put("3228", "6串22");
      playTypeNameMap.put("3229", "6串42");
      playTypeNameMap.put("3230", "6串57");
      playTypeNameMap.put("3231", "6串63");
      playTypeNameMap.put("3300", "自由过关");
      playTypeNameMap.put("3301", "组合过关");
      playTypeNameMap.put("3302", "单关");
      playTypeNameMap.put("3303", "2串1");
      playTypeNameMap.put("3304", "3串1");
      playTypeNameMap.put("3305", "4串1");
      playTypeNameMap.put("3306", "5串1");
      playTypeNameMap.put("3307", "6串1");
      playTypeNameMap.put("3308", "7串1");
      playTypeNameMap.put("3309", "8串1");
      playTypeNameMap.put("3310", "9串1");
      playTypeNameMap.put("3311", "10串1");
      playTypeNameMap.put("3312", "11串1");
      playTypeNameMap.put("3313", "12串1");
      playTypeNameMap.put("3314", "13串1");
      playTypeNameMap.put("3315", "14串1");
      playTypeNameMap.put("3316", "15串1");
      playTypeNameMap.put("3317", "2串3");
      playTypeNameMap.put("3318", "3串4");
      playTypeNameMap.put("3319", "3串7");
      playTypeNameMap.put("3320", "4串5");
      playTypeNameMap.put("3321", "4串11");
      playTypeNameMap.put("3322", "4串15");
      playTypeNameMap.put("3323", "5串6");
      playTypeNameMap.put("3324", "5串16");
      playTypeNameMap.put("3325", "5串26");
      playTypeNameMap.put("3326", "5串31");
      playTypeNameMap.put("3327", "6串7");
      playTypeNameMap.put("3328", "6串22");
      playTypeNameMap.put("3329", "6串42");
      playTypeNameMap.put("3330", "6串57");
      playTypeNameMap.put("3331", "6串63");
      playTypeNameMap.put("3400", "自由过关");
      playTypeNameMap.put("3401", "组合过关");
      playTypeNameMap.put("3402", "单关");
      playTypeNameMap.put("3403", "2串1");
      playTypeNameMap.put("3404", "3串1");
      playTypeNameMap.put("3405", "4串1");
      playTypeNameMap.put("3406", "5串1");
      playTypeNameMap.put("3407", "6串1");
      playTypeNameMap.put("3408", "7串1");
      playTypeNameMap.put("3409", "8串1");
      playTypeNameMap.put("3410", "9串1");
      playTypeNameMap.put("3411", "10串1");
      playTypeNameMap.put("3412", "11串1");
      playTypeNameMap.put("3413", "12串1");
      playTypeNameMap.put("3414", "13串1");
      playTypeNameMap.put("3415", "14串1");
      playTypeNameMap.put("3416", "15串1");
      playTypeNameMap.put("3417", "2串3");
      playTypeNameMap.put("3418", "3串4");
      playTypeNameMap.put("3419", "3串7");
      playTypeNameMap.put("3420", "4串5");
      playTypeNameMap.put("3421", "4串11");
      playTypeNameMap.put("3422", "4串15");
      playTypeNameMap.put("3423", "5串6");
      playTypeNameMap.put("3424", "5串16");
      playTypeNameMap.put("3425", "5串26");
      playTypeNameMap.put("3426", "5串31");
      playTypeNameMap.put("3427", "6串7");
      playTypeNameMap.put("3428", "6串22");
      playTypeNameMap.put("3429", "6串42");
      playTypeNameMap.put("3430", "6串57");
      playTypeNameMap.put("3431", "6串63");
      // A one-digit key with no block of its own; only the exact string "1" finds it.
      playTypeNameMap.put("1", "发起后上传");
   }

   /**
    * loggedInUserId is not touched, so isLoggedIn() gives the same result before and after this
    * call.
    */
   public static void resetSelectionState() {
      // Only these six fields are restored. updatePolicy goes to 1, although its class-load
      // value is 0. pushMessageType, isFirstRunFlag, updatePromptPending, selectedProvince
      // and currentSessionKey go back to their class-load values. totalBalanceText, the other selected
      // fields and the user fields keep whatever they hold.
      currentSessionKey = "";
      selectedProvince = "";
      updatePromptPending = true;
      updatePolicy = 1;
      pushMessageType = -1;
      isFirstRunFlag = true;
   }

   /**
    * Keys are two digits with a leading zero: get("1") returns null, while a number formatted as
    * String.format("%02d", 7) gives "07", which is found.
    */
   public static void initZodiacNames() {
      zodiacNameMap.put("01", "鼠");
      zodiacNameMap.put("02", "牛");
      zodiacNameMap.put("03", "虎");
      zodiacNameMap.put("04", "兔");
      zodiacNameMap.put("05", "龙");
      zodiacNameMap.put("06", "蛇");
      zodiacNameMap.put("07", "马");
      zodiacNameMap.put("08", "羊");
      zodiacNameMap.put("09", "猴");
      zodiacNameMap.put("10", "鸡");
      zodiacNameMap.put("11", "狗");
      zodiacNameMap.put("12", "猪");
   }

   /**
    * The keys are "1", "2", "4" and "5"; there is no "3", so get("3") returns null.
    */
   public static void initSizeParityNames() {
      sizeParityNameMap.put("2", "大");
      sizeParityNameMap.put("1", "小");
      sizeParityNameMap.put("5", "单");
      sizeParityNameMap.put("4", "双");
   }

   /**
    * Two keys only, "777" and "789"; any other three-digit string returns null.
    */
   public static void initSpecialNumberNames() {
      specialNumberNameMap.put("777", "三同号通选");
      specialNumberNameMap.put("789", "三连号通选");
   }
}
