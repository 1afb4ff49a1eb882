package unnamed;
import java.util.HashMap;
import java.util.Map;

// Static lookup tables: prize descriptions per game id, prize label lists and game id groups.
public class LabelTable {
   // game id -> rows of {prize name, winning condition, prize amount}
   public static Map lookupMap = new HashMap<>();
   public static String[] starPrizeLabels;
   public static String[] extendedPrizeLabels;
   public static String[] optionalPrizeLabels;
   public static String[] pickPrizeLabels;
   public static HashMap countByGameMap;
   public static HashMap bjdcCodes;
   public static HashMap jclqCodes;
   public static HashMap labelByGameMap;
   public static HashMap extraMap;
   public static String helpUrlKey;
   private static HashMap cachedMap;
   public static HashMap gameGroupMap;
   static String[] allGameIds;
   static String[] digitGameIds;
   static String[] highFrequencyGameIds;
   static String[] mixedGameIds;
   static String[] matchGameIds;
   static String[] groupedMatchGameIds;
   static String[] pairedGameIds;
   static String[] singleGameIds;
   static String[] footballPoolGameIds;
   static String[] specialGameIds;
   public static String[] supportedGameIds;
   public static String[] displayGameIds;

   static {
      // The amount column is text, either a number with comma grouping such as "1,000" or 浮动 for a
      // variable prize, so it cannot be parsed as a number as is.
      lookupMap.put(
              "52",
              new String[][]{
                      {"直选", "定位中三码", "1,000"}, {"组选3", "不定位中三码", "320"}, {"组选6", "不定位中三码", "160"}
              }
      );
      // A condition can hold several alternatives separated by "\n", so anything showing it must
      // allow for line breaks.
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
      // Same rows as game "52" but a separate array, so changing one leaves the other as it was.
      lookupMap.put("3", new String[][]{{"直选", "定位中三码", "1,000"}, {"组选3", "不定位中三码", "320"}, {"组选6", "不定位中三码", "160"}});
      lookupMap.put("4", new String[][]{{"一等奖", "定位中五码", "100,000"}});
      lookupMap.put(
              "55",
              new String[][]{{"特等奖", "5码全中 且至少包含4个连续自然数号码", "浮动"}, {"一等奖", "5码全中 顺序不限", "浮动"}, {"二等奖", "中4码", "10"}}
      );
      lookupMap.put("2", new String[][]{{"一等奖", "定位中7码", "浮动"}, {"二等奖", "定位中6码", "浮动"}, {"三等奖", "定位中5码", "1,800"}, {"四等奖", "定位中4码", "300"}, {"五等奖", "定位中3码", "20"}, {"六等奖", "定位中2码", "5"}});
      lookupMap.put("7", new String[][]{{"一等奖", "14场比赛胜平负结果全中", "浮动"}, {"二等奖", "中任意13场比赛胜平负结果", "浮动"}});
      lookupMap.put("8", new String[][]{{"一等奖", "9场比赛胜平负结果全中", "浮动"}});
      lookupMap.put("9", new String[][]{{"一等奖", "4场比赛8支球队全场进球数全中", "浮动"}});
      lookupMap.put("10", new String[][]{{"一等奖", "6场比赛上半场和全场胜平负结果全中", "浮动"}});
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
      // A copy of game "20"'s table in its own array; an edit has to be repeated for "20", "22"
      // and "23".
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
      // Several rows share the name 和值, so the prize name alone does not identify a row. Each row
      // covers two sums that add up to 21, e.g. 3 and 18, or 10 and 11, and the payout falls as
      // the sums near the middle.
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
      // Holds the prize names of game "200" in the same order as its rows in lookupMap, so index i
      // here matches row i there; change both together.
      starPrizeLabels = new String[]{"五星直选奖", "五星通选一等奖", "五星通选二等奖", "五星通选三等奖", "三星直选奖", "三星组选三奖", "三星组选六奖", "二星直选奖", "二星组选奖", "一星", "大小单双"};
      // The same pairing for game "202": 15 names matching its 15 rows in order.
      extendedPrizeLabels = new String[]{"五星直选奖", "五星通选一等奖", "五星通选二等奖", "五星通选三等奖", "四星直选一等奖", "四星直选二等奖", "三星直选奖", "三星组选三奖", "三星组选六奖", "二星直选奖", "二星组选奖", "一星", "大小单双", "任选一", "任选二"};
      optionalPrizeLabels = new String[]{"任选一", "任选二", "任选三", "任选四", "任选五", "任选六", "任选七", "任选八", "前二直选", "前二组选", "前三直选", "前三组选"};
      pickPrizeLabels = new String[]{"选一数投", "选一红投", "任选二", "选二连组", "选二连直", "任选三", "选三前组", "选三前直", "任选四", "任选五"};
      // The static block only creates these maps empty; nothing in this class fills them.
      countByGameMap = new HashMap<>();
      bjdcCodes = new HashMap<>();
      jclqCodes = new HashMap<>();
      labelByGameMap = new HashMap<>();
      extraMap = new HashMap<>();
      helpUrlKey = "HELP_URL_HM";
      cachedMap = new HashMap<>();
      gameGroupMap = new HashMap<>();
      allGameIds = new String[]{"", "50", "1", "80", "85", "70", "71", "73", "52", "3", "4", "2", "51", "55", "54", "30", "7", "8"};
      digitGameIds = new String[]{"50", "1", "52", "3", "4", "2", "51"};
      // Every id here has a prize table in lookupMap.
      highFrequencyGameIds = new String[]{"560", "23", "544", "200", "202", "20", "22"};
      // Groups overlap: "71" is in the mixed, match, grouped-match and special groups, and "85" in
      // the mixed, match and paired groups, so one id can pass more than one group check.
      mixedGameIds = new String[]{"30", "85", "71", "7", "8"};
      matchGameIds = new String[]{"30", "80", "70", "71", "73", "85"};
      groupedMatchGameIds = new String[]{"70", "71", "73"};
      pairedGameIds = new String[]{"80", "85"};
      singleGameIds = new String[]{"30"};
      footballPoolGameIds = new String[]{"7", "8"};
      specialGameIds = new String[]{"71", "73", "544"};
      supportedGameIds = new String[]{"50", "1", "85", "80", "71", "23", "544", "560", "202", "200", "20", "22", "52", "3", "4", "30", "7", "8", "2", "51", "70", "73"};
      // Unlike supportedGameIds, this also lists "55", "54", "9" and "10", each of which has a
      // prize table above, and it leaves out "80", "70" and "73".
      displayGameIds = new String[]{"50", "1", "85", "71", "23", "544", "560", "202", "200", "20", "22", "52", "3", "4", "30", "7", "8", "2", "51", "55", "54", "9", "10"};
   }
}
