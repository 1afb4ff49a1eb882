package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.veldevan.main.MainActivity;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LabelTable {

	public static MainActivity mainActivity;
	public static Context appContext = null;
	public static LayoutInflater layoutInflater = null;

	public static int counter = 0;
	public static Object lock = new Object();
	public static boolean initialized = false;

	public static int counter2 = 0;
	public static int counterK = 0;

	public static int pageIndex, pageCount;

	/**
	 * Created once on first class load and shared by every caller.
	 */
	public static final UMSocialService socialService = UMServiceFactory
			.getUMSocialService("分享", RequestType.SOCIAL);

	/**
	 * Read once during class initialization, so ApiConstants must already hold its host table by
	 * then; later changes there reach neither this field nor bankIndexUrl.
	 */
	private static String basePath = LotteryConfig.proxyApiHosts[LotteryConfig.byteOneCopy][0];
	private static String staticDir = "/static";
	/**
	 * Fixed at class load as basePath followed by "/static/bank/index.html".
	 */
	public static String bankIndexUrl = basePath + staticDir + "/bank/index.html";
	public static String pendingText = "";
	public static int maxCount = 200;
	public static int pageSize = 30;
	public static HashMap jczqLayouts = new HashMap(), beiDanLayouts = new HashMap();
	public static HashMap gameNames = new HashMap();
	/**
	 * Row 0 is a blank placeholder so the row index equals the numeric code, e.g. row 1 holds "01"
	 * and row 12 holds "12".
	 */
	public static final String[][] zodiacAnimals = { { "  ", "  " },
			{ "鼠", "01" }, { "牛", "02" }, { "虎", "03" }, { "兔", "04" },
			{ "龙", "05" }, { "蛇", "06" }, { "马", "07" }, { "羊", "08" },
			{ "猴", "09" }, { "鸡", "10" }, { "狗", "11" }, { "猪", "12" } };
	/**
	 * Each row is {label, code}, and the codes do not follow row order.
	 */
	public static final String[][] bigSmallOptions = { { "大", "2" },
			{ "小", "1" }, { "单", "5" }, { "双", "4" } };
	public static final String[][] sameNumberOptions = { { "三同号通选", "777" } };
	public static final String[][] threeConsecutiveOptions = { { "三连号通选",
			"789" } };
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
	public static Map lookupMap = new HashMap();
	/**
	 * This field and every one below it start as null and are not filled in this class.
	 */
	public static String[] numberGroupC;
	public static String[] extendedPrizeLabels;
	public static String[] numberGroupE;
	public static String[] numberGroupF;
	public static ArrayList items;
	public static HashMap countByGameMap;
	public static HashMap bjdcCodes;
	public static HashMap jclqCodes;
	public static HashMap labelByGameMap;
	public static HashMap mapK;
	public static String defaultGameId;
	private static HashMap cacheMap;
	public static HashMap gameGroupMap;
	static String[] allGameIds;
	static String[] gameIdsSubsetT;
	static String[] gameIdsSubsetU;
	static String[] gameIdsSubsetV;
	static String[] gameIdsSubsetW;
	static String[] gameIdsSubsetX;
	static String[] gameIdsSubsetY;
	static String[] gameIdsSubsetZ;
	static String[] gameIdsSubsetAa;
	static String[] gameIdsSubsetAb;
	public static String[] numbersN;
	public static String[] numbersO;

}
