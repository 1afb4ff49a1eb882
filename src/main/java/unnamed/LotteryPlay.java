/*
 * Builds, once at class load, a registry of bet-entry layouts keyed by lottery code, and checks
 * the numbers a user has picked against per-play count rules. The static initializer first joins
 * option lists from LabelTable and plain ranges into comma-separated strings. It then fills one
 * instance per lottery through addPlay and stores it with register, all before any caller can run.
 * Callers fetch an instance with getPlay and read its rows, titles and descriptions. validateBet
 * and checkPrize each count space-separated picks per row with countItems; validateBet reports
 * refusals through the shared static errorMessage, and buildTabs stands apart.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.LinkedHashMap;

/**
 * Each instance holds the plays of one lottery in three maps that share the same play id as key,
 * while the static members hold the registry and the checks. Rows can only be added from inside
 * this class because addPlay is private.
 */
public class LotteryPlay {
	/**
	 * Because this is null, every description and row cell passed as NO_TEXT is stored as null,
	 * not as an empty string, so readers of rules and descriptions must test for null.
	 */
	public static final String NO_TEXT = null;
	/**
	 * Sixteen labels laid out symmetrically: the entry at index i matches the one at 15 - i, so 0
	 * and 15 share a label, as do 7 and 8.
	 */
	public static final String[] prizeLabels = {"奖金240元", "奖金80元", "奖金40元", "奖金25元", "奖金16元", "奖金12元", "奖金10元", "奖金9元", "奖金9元", "奖金10元", "奖金12元", "奖金16元", "奖金25元", "奖金40元", "奖金80元", "奖金240元"};
	/**
	 * One instance per lottery code, shared by every caller. A second register call with the same
	 * code replaces the first. The raw SparseArray is why getPlay must cast.
	 */
	private static SparseArray playsById = new SparseArray();
	/**
	 * A copy of the registry key, written by register.
	 */
	private int code;
	/**
	 * The second argument of register. Codes 50, 1, 51 and 55 get 1; every other registered code
	 * gets 2.
	 */
	private int mode;
	/**
	 * Maps a play id to its String[][] rows, one nine-cell array per entry row. A row's position
	 * is the index argument of validateBet and the key of betText in checkPrize. Cell 0 is either
	 * a single number or a comma-joined option list. Cell 7 is the row's hint text, and cell 8 is
	 * "D", "T", "U" or null.
	 */
	private SparseArray rules = new SparseArray();
	/**
	 * A LinkedHashMap, so titles come back in addPlay call order, while the SparseArray fields
	 * iterate in ascending key order. For code 20, titles run 13, 16, 15, 14, 17 and so on, while
	 * rules run 13, 14, 15, 16 and so on. Some titles are the empty string, for codes 4, 2 and 54.
	 */
	private LinkedHashMap titles = new LinkedHashMap();
	/**
	 * Holds null for plays added with NO_TEXT, as in the D/T-row plays. There the hint text sits
	 * instead in row cell 7, with a heading before an '@'. Multi-line descriptions embed "\n".
	 */
	private SparseArray descriptions = new SparseArray();
	/**
	 * Static and mutable, so one value is shared by all callers. It is written only by validateBet
	 * and is cleared only when that method is given non-empty text.
	 */
	public static String errorMessage;

	static {
		// Each join below appends column 0 of a table row plus a comma, then cuts the last comma
		// off with substring. For example, rows "a" and "b" give "a,b," and then "a,b". Each
		// source table needs at least one row: an empty join makes substring(0, -1) throw during
		// class initialization, which leaves the whole class unusable.
		String bigSmallJoined = "";

		for (int i = 0; i < LabelTable.bigSmallOptions.length; ++i) {
			bigSmallJoined = bigSmallJoined + LabelTable.bigSmallOptions[i][0] + ",";
		}

		String bigSmall = bigSmallJoined.substring(0, bigSmallJoined.length() - 1);
		String zodiacJoined = "";

		// Starts at 1, so row 0 of zodiacAnimals is left out of the list. That table therefore
		// needs at least two rows for the substring below to succeed.
		for (int i = 1; i < LabelTable.zodiacAnimals.length; ++i) {
			zodiacJoined = zodiacJoined + LabelTable.zodiacAnimals[i][0] + ",";
		}

		String zodiac = zodiacJoined.substring(0, zodiacJoined.length() - 1);
		String sumJoined = "";

		// Produces "3,4,...,18", sixteen values with 18 included because of the < 19 bound. It is
		// used only as the option list of play 33 under code 560.
		for (int i = 3; i < 19; ++i) {
			sumJoined = sumJoined + i + ",";
		}

		String sum = sumJoined.substring(0, sumJoined.length() - 1);
		String tripleJoined = "";

		// Used by plays 34 and 35 of code 560.
		for (int i = 0; i < LabelTable.tripleNumbers.length; ++i) {
			tripleJoined = tripleJoined + LabelTable.tripleNumbers[i][0] + ",";
		}

		String triple = tripleJoined.substring(0, tripleJoined.length() - 1);
		String pairsJoined = "";

		// Used by plays 36 and 37 of code 560.
		for (int i = 0; i < LabelTable.doubleNumbers.length; ++i) {
			pairsJoined = pairsJoined + LabelTable.doubleNumbers[i][0] + ",";
		}

		String pairs = pairsJoined.substring(0, pairsJoined.length() - 1);
		String digitsJoined = "";

		// Produces "1,2,3,4,5,6", the option list of plays 37, 38 and 39 under code 560.
		for (int i = 1; i < 7; ++i) {
			digitsJoined = digitsJoined + i + ",";
		}

		String DIGITS = digitsJoined.substring(0, digitsJoined.length() - 1);
		String consecutiveJoined = "";

		// Used by play 40 of code 560.
		for (int i = 0; i < LabelTable.consecutiveNumbers.length; ++i) {
			consecutiveJoined = consecutiveJoined + LabelTable.consecutiveNumbers[i][0] + ",";
		}

		String consecutive = consecutiveJoined.substring(0, consecutiveJoined.length() - 1);
		String twoDigitJoined = "";

		// Used as the first row of play 50 under codes 200 and 202.
		for (int i = 0; i < LabelTable.twoDigitNumbers.length; ++i) {
			twoDigitJoined = twoDigitJoined + LabelTable.twoDigitNumbers[i][0] + ",";
		}

		String twoDigit = twoDigitJoined.substring(0, twoDigitJoined.length() - 1);
		// Play 0 rows carry values in cells 3 to 6, while the play 2 rows leave cells 4 to 6 as
		// null. Only play 2 carries "D"/"T" markers in cell 8.
		LotteryPlay duoCaiPlay1 = new LotteryPlay();
		duoCaiPlay1.addPlay(0, "标准选号", NO_TEXT, new String[][]{new String[]{"33", "1", "F", "T", "33", "6", "随机红球", "至少选择6个红球，1个蓝球", NO_TEXT}, new String[]{"16", "2", "F", "T", "16", "1", "随机蓝球", NO_TEXT, NO_TEXT}});
		duoCaiPlay1.addPlay(2, "胆拖选号", NO_TEXT, new String[][]{new String[]{"33", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为必出的红球号码，至少选择1个，最多选择5个", "D"}, new String[]{"33", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为可能出的红球号码，与红球胆码的个数之和大于6个", "T"}, new String[]{"16", "2", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "至少选择1个蓝球", NO_TEXT}});
		// In checkPrize, code 50 play 0 needs at least 6 picks in row 0 and 1 in row 1. In
		// validateBet, play 2 refuses a sixth pick in row 0.
		register(50, 1, duoCaiPlay1);
		LotteryPlay ssqPlay1 = new LotteryPlay();
		// Play 2 below uses four rows: 0 is the front D row, 1 the front T row, 2 the back D row
		// and 3 the back T row. validateBet and checkPrize address these rows by exactly these
		// positions.
		ssqPlay1.addPlay(0, "标准选号", NO_TEXT, new String[][]{new String[]{"35", "1", "F", "T", "18", "5", "随机前区", "至少选择5个红球，2个蓝球", NO_TEXT}, new String[]{"12", "2", "F", "T", "6", "2", "随机后区", NO_TEXT, NO_TEXT}});
		ssqPlay1.addPlay(2, "胆拖选号", NO_TEXT, new String[][]{new String[]{"35", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为必出的前区号码，至少选择1个，最多选择4个", "D"}, new String[]{"35", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为可能出的前区号码，与前区胆码的个数之和大于5", "T"}, new String[]{"12", "2", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为必出的后区号码，只能选择1个", "D"}, new String[]{"12", "2", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为可能出的后区号码，至少选择1个", "T"}});
		// For this code, validateBet caps index 0 of play 2 at 4 picks and index 2 at 1 pick.
		register(1, 1, ssqPlay1);
		LotteryPlay pls = new LotteryPlay();
		// Three position rows, each with cell 0 "9". Code 52 and code 3 get identical but separate
		// instances, so editing one does not change the other.
		pls.addPlay(0, "直选", "每位至少选择1个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		pls.addPlay(4, "组三", "至少选择2个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		pls.addPlay(5, "组六", "至少选择3个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// In checkPrize, code 52 play 0 needs a pick in each of rows 0 to 2, play 4 needs 2 picks
		// and play 5 needs 3; code 3 repeats these rules.
		register(52, 2, pls);
		LotteryPlay plw = new LotteryPlay();
		plw.addPlay(0, "直选", "每位至少选择1个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		plw.addPlay(4, "组三", "至少选择2个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		plw.addPlay(5, "组六", "至少选择3个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		register(3, 2, plw);
		LotteryPlay plsPlay = new LotteryPlay();
		// A single play with id 0 and an empty title over five position rows. checkPrize for code
		// 4 play 0 needs a pick in every one of them.
		plsPlay.addPlay(0, "", "每位至少选择1个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		register(4, 2, plsPlay);
		LotteryPlay pl5 = new LotteryPlay();
		// Seven rows, matching checkPrize for code 2 play 0, which requires a pick in each of rows
		// 0 to 6.
		pl5.addPlay(0, "", "每位至少选择1个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第三位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第四位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第五位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第六位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第七位", NO_TEXT}});
		register(2, 2, pl5);
		LotteryPlay qlPlay = new LotteryPlay();
		// In checkPrize, play 0 accepts 7 to 15 picks inclusive. In validateBet, a sixteenth pick
		// is refused, so the upper bound holds while the user is typing too.
		qlPlay.addPlay(0, "标准选号", NO_TEXT, new String[][]{new String[]{"30", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选择7-15个号码", NO_TEXT}});
		// In checkPrize, play 2 needs 1 to 6 picks in row 0 and at least one in row 1. validateBet
		// refuses a seventh pick in row 0.
		qlPlay.addPlay(2, "胆拖选号", NO_TEXT, new String[][]{new String[]{"30", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为必出的号码，选择1-6个号码", "D"}, new String[]{"30", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "我认为可能出的号码，至少选择2个号码", "T"}});
		register(51, 1, qlPlay);
		LotteryPlay ql190 = new LotteryPlay();
		// In checkPrize, play 0 needs at least 5 picks and has no upper bound there; validateBet
		// refuses the fourteenth pick instead.
		ql190.addPlay(0, "标准选号", NO_TEXT, new String[][]{new String[]{"15", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选择5-13个号码", NO_TEXT}});
		// In checkPrize, play 2 needs 1 to 4 picks in row 0 and 1 to 14 in row 1. validateBet
		// refuses the fifth and fifteenth respectively.
		ql190.addPlay(2, "胆拖选号", NO_TEXT, new String[][]{new String[]{"15", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码区，选择1-4个号码", "D"}, new String[]{"15", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码区，选择2-14个号码", "T"}});
		register(55, 1, ql190);
		LotteryPlay sxdwd = new LotteryPlay();
		// The seventh row (index 6) takes the zodiac list instead of a digit count. validateBet
		// refuses an eleventh pick there, and checkPrize needs all seven rows filled.
		sxdwd.addPlay(0, "", "每位至少选择1个号码", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第三位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第四位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第五位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第六位", NO_TEXT}, new String[]{zodiac, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "生肖", NO_TEXT}});
		register(54, 2, sxdwd);
		LotteryPlay sscPlay = new LotteryPlay();
		// Registered as code 200. The same play ids reappear under code 202 with different prize
		// text, and both codes share one checkPrize branch.
		sscPlay.addPlay(9, "三星直选", "每位至少选择1个号码\n与开奖号码后3位按位一致即中奖1000元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscPlay.addPlay(10, "五星直选", "每位至少选择1个号码\n与开奖号码按位一致即中奖10万元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscPlay.addPlay(11, "五星通选", "每位至少选择1个号码\n最高奖金2万元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		// A single row whose cell 0 is "27", unlike the "9" of the digit rows; play 51 below uses
		// "18".
		sscPlay.addPlay(49, "三星和值", "至少选择1个和值\n与开奖号码后3位和值相同即中奖1000元", new String[][]{new String[]{"27", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscPlay.addPlay(4, "组三包号", "至少选择2个号码\n与开奖号码后3位相同且为组三即中奖320元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// Row 0 offers the twoDigit list and row 1 plain digits. checkPrize needs at least one
		// pick in each row.
		sscPlay.addPlay(50, "组三直选", "每项至少选择1个号码\n与开奖号码中对子和单数一致奖金320元", new String[][]{new String[]{twoDigit, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "对子", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "单数", NO_TEXT}});
		sscPlay.addPlay(5, "组六包号", "至少选择3个号码\n与开奖号码后3位相同且顺序不限即中奖160元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscPlay.addPlay(7, "二星直选", "每位至少选择1个号码\n与开奖号码后2位按位一致即中奖100元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscPlay.addPlay(51, "二星和值", "至少选择1个和值\n与开奖号码后2位和值相同即中奖100元", new String[][]{new String[]{"18", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscPlay.addPlay(8, "二星组选", "至少选择2个号码\n与开奖号码后2位相同且顺序不限即中奖50元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscPlay.addPlay(12, "一星", "至少选择1个号码\n与开奖号码个位相同即中奖10元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		// Both rows offer the same bigSmall list, and checkPrize needs at least one pick in each.
		sscPlay.addPlay(6, "大小单双", "每位至少选择1个号码\n与开奖号码后2位大小单双相同即中奖4元", new String[][]{new String[]{bigSmall, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{bigSmall, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		register(200, 2, sscPlay);
		LotteryPlay sscCqPlay = new LotteryPlay();
		sscCqPlay.addPlay(9, "三星直选", "每位至少选择1个号码\n与开奖号码后3位按位一致即中奖1160元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscCqPlay.addPlay(10, "五星直选", "每位至少选择1个号码\n与开奖号码按位一致即中奖11.6万元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscCqPlay.addPlay(11, "五星通选", "每位至少选择1个号码\n最高奖金2万元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		// Play 48 is added only under code 202. checkPrize needs a pick in each of its four rows.
		sscCqPlay.addPlay(48, "四星直选", "每位至少选择1个号码\n与开奖号码后4位按位一致即中奖1万元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscCqPlay.addPlay(49, "三星和值", "至少选择1个和值\n与开奖号码后3位和值相同即中奖1160元", new String[][]{new String[]{"27", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay.addPlay(4, "组三包号", "至少选择2个号码\n与开奖号码后3位相同且为组三即中奖385元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay.addPlay(50, "组三直选", "每项至少选择1个号码\n与开奖号码中对子和单数一致奖金385元", new String[][]{new String[]{twoDigit, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "对子", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "单数", NO_TEXT}});
		sscCqPlay.addPlay(5, "组六包号", "至少选择3个号码\n与开奖号码后3位相同且顺序不限即中奖190元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay.addPlay(7, "二星直选", "每位至少选择1个号码\n与开奖号码后2位按位一致即中奖116元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscCqPlay.addPlay(51, "二星和值", "至少选择1个和值\n与开奖号码后2位和值相同即中奖116元", new String[][]{new String[]{"18", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay.addPlay(8, "二星组选", "至少选择2个号码\n与开奖号码后2位相同且顺序不限即中奖58元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay.addPlay(12, "一星", "至少选择1个号码\n与开奖号码个位相同即中奖11元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscCqPlay.addPlay(6, "大小单双", "每位至少选择1个号码\n与开奖号码后2位大小单双相同即中奖4元", new String[][]{new String[]{bigSmall, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{bigSmall, "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		// Play 52 is satisfied in checkPrize by a pick in any single row, tested with OR. Play 53
		// instead needs picks in at least two of its five rows.
		sscCqPlay.addPlay(52, "任选一", "从任意位选择1个或多个号码\n与开奖号码对应位置相同即中奖11元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		sscCqPlay.addPlay(53, "任选二", "任意2位选择1个或多个号码\n与开奖号码对应位置相同即中奖116元", new String[][]{new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "万位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "千位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "百位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "十位", NO_TEXT}, new String[]{"9", "1", "T", "F", NO_TEXT, NO_TEXT, NO_TEXT, "个位", NO_TEXT}});
		register(202, 2, sscCqPlay);
		LotteryPlay sscCqPlay2 = new LotteryPlay();
		// String.format fills %s with the boxed count, so 5 becomes the digit in the text. The
		// prize line is then appended after a "\n".
		sscCqPlay2.addPlay(13, "任选五", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(5)}) + "\n与开奖号码任意5位相同即中奖540元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(16, "任选二", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码任意2位相同即中奖6元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(15, "任选三", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码任意3位相同即中奖19元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(14, "任选四", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(4)}) + "\n与开奖号码任意4位相同即中奖78元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(17, "任选六", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(6)}) + "\n与开奖号码任意5位相同即中奖90元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(18, "任选七", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(7)}) + "\n与开奖号码任意5位相同即中奖26元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(19, "任选八", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(8)}) + "\n与开奖号码任意5位相同即中奖9元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(20, "前一", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(1)}) + "\n与开奖号码第1位相同即中奖13元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// Plays 21 and 22 use one row per position, while the other non-D/T plays of this lottery
		// use a single row. checkPrize counts rows 0–1 and rows 0–2 for them.
		sscCqPlay2.addPlay(21, "前二直选", "每位至少选择1个号码，且相互可以重复\n与开奖号码前2位按位一致即中奖130元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}});
		sscCqPlay2.addPlay(23, "前二组选", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码前2位相同且顺序不限即中奖65元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscCqPlay2.addPlay(22, "前三直选", "每位至少选择1个号码，且相互可以重复\n与开奖号码前3位按位一致即中奖1170元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第三位", NO_TEXT}});
		sscCqPlay2.addPlay(24, "前三组选", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码前3位相同且顺序不限即中奖195元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// The D/T variants keep their description in cell 7 of each row, written as a heading,
		// then '@', then hint text, and pass NO_TEXT as the play description. For ids 41 to 47,
		// validateBet refuses the D-row pick that would exceed 1, 2, 3, 4, 5, 6 or 7, in that
		// order.
		sscCqPlay2.addPlay(44, "任选五", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖540元\n我认为必出的号码，至少选择1个，最多4个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscCqPlay2.addPlay(41, "任选二", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意2位相同即中奖6元\n我认为必出的号码，只能选择一个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscCqPlay2.addPlay(42, "任选三", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意3位相同即中奖19元\n我认为必出的号码，至少选择1个，最多2个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscCqPlay2.addPlay(43, "任选四", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意4位相同即中奖78元\n我认为必出的号码，至少选择1个，最多3个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscCqPlay2.addPlay(45, "任选六", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖90元\n我认为必出的号码，至少选择1个，最多5个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscCqPlay2.addPlay(46, "任选七", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖26元\n我认为必出的号码，至少选择1个，最多6个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscCqPlay2.addPlay(47, "任选八", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖9元\n我认为必出的号码，至少选择1个，最多7个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		// checkPrize handles code 20 in the same branch as codes 22 and 23.
		register(20, 2, sscCqPlay2);
		// The same plays as code 20, but built as a separate instance, so rows, titles and
		// descriptions are not shared between the two codes.
		LotteryPlay sscTjPlay2 = new LotteryPlay();
		sscTjPlay2.addPlay(13, "任选五", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(5)}) + "\n与开奖号码任意5位相同即中奖540元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(16, "任选二", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码任意2位相同即中奖6元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(15, "任选三", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码任意3位相同即中奖19元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(14, "任选四", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(4)}) + "\n与开奖号码任意4位相同即中奖78元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(17, "任选六", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(6)}) + "\n与开奖号码任意5位相同即中奖90元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(18, "任选七", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(7)}) + "\n与开奖号码任意5位相同即中奖26元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(19, "任选八", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(8)}) + "\n与开奖号码任意5位相同即中奖9元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(20, "前一", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(1)}) + "\n与开奖号码第1位相同即中奖13元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(21, "前二直选", "每位至少选择1个号码，且相互可以重复\n与开奖号码前2位按位一致即中奖130元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}});
		sscTjPlay2.addPlay(23, "前二组选", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码前2位相同且顺序不限即中奖65元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(22, "前三直选", "每位至少选择1个号码，且相互可以重复\n与开奖号码前3位按位一致即中奖1170元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第三位", NO_TEXT}});
		sscTjPlay2.addPlay(24, "前三组选", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码前3位相同且顺序不限即中奖195元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		sscTjPlay2.addPlay(44, "任选五", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖540元\n我认为必出的号码，至少选择1个，最多4个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscTjPlay2.addPlay(41, "任选二", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意2位相同即中奖6元\n我认为必出的号码，只能选择一个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscTjPlay2.addPlay(42, "任选三", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意3位相同即中奖19元\n我认为必出的号码，至少选择1个，最多2个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscTjPlay2.addPlay(43, "任选四", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意4位相同即中奖78元\n我认为必出的号码，至少选择1个，最多3个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscTjPlay2.addPlay(45, "任选六", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖90元\n我认为必出的号码，至少选择1个，最多5个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscTjPlay2.addPlay(46, "任选七", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖26元\n我认为必出的号码，至少选择1个，最多6个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		sscTjPlay2.addPlay(47, "任选八", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖9元\n我认为必出的号码，至少选择1个，最多7个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		register(22, 2, sscTjPlay2);
		LotteryPlay qhPlay = new LotteryPlay();
		// Rows here use cell 0 "20", except play 27, which uses "18", and play 28, which lists
		// only "19,20".
		qhPlay.addPlay(15, "任选三", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码任意3位相同即中奖24元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		qhPlay.addPlay(27, "选一数投", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(1)}) + "\n与开奖号码第1位相同即中奖25元", new String[][]{new String[]{"18", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		qhPlay.addPlay(28, "选一红投", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(1)}) + "\n开奖号码第1位是19或20即中奖5元", new String[][]{new String[]{"19,20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		qhPlay.addPlay(16, "任选二", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码任意2位相同即中奖8元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// Play 30 has two ordered rows and needs a pick in each. Play 29 needs two picks in its
		// single row.
		qhPlay.addPlay(30, "选二连直", "每一位至少选择1个号码\n与开奖号码任意连续2位按位一致即中奖62元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "前位", NO_TEXT}, new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "后位", NO_TEXT}});
		qhPlay.addPlay(29, "选二连组", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码任意连续2位相同即中奖31元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		qhPlay.addPlay(31, "选三前直", "每一位至少选择1个号码\n与开奖号码前3位按位一致即中奖8000元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}, new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第三位", NO_TEXT}});
		qhPlay.addPlay(32, "选三前组", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码前3位相同即中奖1300元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		qhPlay.addPlay(14, "任选四", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(4)}) + "\n与开奖号码任意4位相同即中奖80元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		qhPlay.addPlay(13, "任选五", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(5)}) + "\n与开奖号码任意5位相同即中奖320元", new String[][]{new String[]{"20", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// checkPrize checks ids 13 to 16 and 27 to 32 under this code.
		register(544, 2, qhPlay);
		LotteryPlay k3Play = new LotteryPlay();
		// Cell 1 differs across these plays ("4", "5" or "3"), unlike the "1" used everywhere
		// else. Its meaning is left to the readers of the rules.
		k3Play.addPlay(33, "和值", "至少选择1注", new String[][]{new String[]{sum, "4", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		k3Play.addPlay(34, "三同号通选", "至少选择1注\n开出任意豹子中奖40元", new String[][]{new String[]{triple, "5", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		k3Play.addPlay(35, "三同号单选", "至少选择1注\n选号与开奖号码一致即中奖240元", new String[][]{new String[]{triple, "5", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		k3Play.addPlay(36, "二同号复选", "至少选择1注\n开奖号码中包含选择的对子即中奖15元", new String[][]{new String[]{pairs, "3", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		// The only rows marked "U" in cell 8. checkPrize for play 37 needs a pick in both rows.
		k3Play.addPlay(37, "二同号单选", "至少选择1注\n选择1个对子和1个不同号码投注，选号与开奖号码一致即中奖80元", new String[][]{new String[]{pairs, "3", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "同号", "U"}, new String[]{DIGITS, "3", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "不同号", "U"}});
		// In checkPrize, play 38 needs at least 3 picks and play 39 at least 2. Plays 33 to 36 and
		// 40 need just one.
		k3Play.addPlay(38, "三不同号", "至少选择1注\n选择3个不同号码投注，选号与开奖号码一致即中奖40元", new String[][]{new String[]{DIGITS, "5", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		k3Play.addPlay(39, "二不同号", "至少选择1注\n选择2个不同号码投注，选号与开奖号码一致即中奖8元", new String[][]{new String[]{DIGITS, "3", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		k3Play.addPlay(40, "三连号通选", "至少选择1注\n开出任意顺子中奖10元", new String[][]{new String[]{consecutive, "5", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		register(560, 2, k3Play);
		// A third separate copy of the plays under codes 20 and 22, registered as code 23.
		LotteryPlay lottery002Play = new LotteryPlay();
		lottery002Play.addPlay(13, "任选五", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(5)}) + "\n与开奖号码任意5位相同即中奖540元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(16, "任选二", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码任意2位相同即中奖6元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(15, "任选三", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码任意3位相同即中奖19元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(14, "任选四", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(4)}) + "\n与开奖号码任意4位相同即中奖78元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(17, "任选六", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(6)}) + "\n与开奖号码任意5位相同即中奖90元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(18, "任选七", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(7)}) + "\n与开奖号码任意5位相同即中奖26元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(19, "任选八", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(8)}) + "\n与开奖号码任意5位相同即中奖9元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(20, "前一", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(1)}) + "\n与开奖号码第1位相同即中奖13元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(21, "前二直选", "每位至少选择1个号码，且相互可以重复\n与开奖号码前2位按位一致即中奖130元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}});
		lottery002Play.addPlay(23, "前二组选", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(2)}) + "\n与开奖号码前2位相同且顺序不限即中奖65元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(22, "前三直选", "每位至少选择1个号码，且相互可以重复\n与开奖号码前3位按位一致即中奖1170元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第一位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第二位", NO_TEXT}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "第三位", NO_TEXT}});
		lottery002Play.addPlay(24, "前三组选", String.format("至少选择%s个号码", new Object[]{Integer.valueOf(3)}) + "\n与开奖号码前3位相同且顺序不限即中奖195元", new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "选号", NO_TEXT}});
		lottery002Play.addPlay(44, "任选五", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖540元\n我认为必出的号码，至少选择1个，最多4个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		lottery002Play.addPlay(41, "任选二", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意2位相同即中奖6元\n我认为必出的号码，只能选择一个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		lottery002Play.addPlay(42, "任选三", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意3位相同即中奖19元\n我认为必出的号码，至少选择1个，最多2个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		lottery002Play.addPlay(43, "任选四", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意4位相同即中奖78元\n我认为必出的号码，至少选择1个，最多3个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		lottery002Play.addPlay(45, "任选六", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖90元\n我认为必出的号码，至少选择1个，最多5个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		lottery002Play.addPlay(46, "任选七", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖26元\n我认为必出的号码，至少选择1个，最多6个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		lottery002Play.addPlay(47, "任选八", NO_TEXT, new String[][]{new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "胆码@与开奖号码任意5位相同即中奖9元\n我认为必出的号码，至少选择1个，最多7个", "D"}, new String[]{"11", "1", "F", "F", NO_TEXT, NO_TEXT, NO_TEXT, "拖码@我认为可能出的号码，至少选择2个，最多10个", "T"}});
		register(23, 2, lottery002Play);
	}

	// Returns 2 and sets errorMessage when one more number would exceed the limit for this row, otherwise 1.
	public static int validateBet(int lotteryCode, int playCode, int index, String text) {
		// Looks at one row's picks, chosen by lotteryCode, playCode (the addPlay id) and index
		// (the row position). The result is 1, or 2 with errorMessage set.
		byte valid;
		// Null or empty text returns 1 at once without touching errorMessage. The message from an
		// earlier refusal therefore stays visible.
		if(countItems(text) == 0) {
			valid = 1;
		} else {
			// Cleared first, so a call that passes leaves errorMessage null.
			errorMessage = null;
			// Play 2 limits depend on the lottery code, since the D/T rows sit at different
			// positions per lottery.
			if(playCode == 2) {
				switch(lotteryCode) {
				case 1:
					// Example: "01 02 03 04" counts 4, which meets the limit, so the call returns
					// 2. With three picks it returns 1, and the user may add a fourth.
					if(index == 0 && countItems(text) >= 4) {
						errorMessage = "前区胆码不能超过4个";
						return 2;
					}

					// The back D row (index 2) takes one pick. Any non-empty text already counts
					// at least 1 and is refused.
					if(index == 2 && countItems(text) >= 1) {
						errorMessage = "后区胆码不能超过1个";
						return 2;
					}
					break;
				case 50:
					if(index == 0 && countItems(text) >= 5) {
						errorMessage = "胆码不能超过5个";
						return 2;
					}
					break;
				case 51:
					if(index == 0 && countItems(text) >= 6) {
						errorMessage = "胆码不能超过6个";
						return 2;
					}
					break;
				case 55:
					// For code 55 play 2, index 0 is the D row (limit 4) and index 1 the T row
					// (limit 14). The switch ends here, so there is no break.
					if(index == 0 && countItems(text) >= 4) {
						errorMessage = "胆码不能超过4个";
						return 2;
					}

					if(index == 1 && countItems(text) >= 14) {
						errorMessage = "拖码不能超过14个";
						return 2;
					}
				}
			} else if(playCode == 0) {
				switch(lotteryCode) {
				// Code 50 play 0 has no limit and returns 1 before any count is taken.
				case 50:
					return 1;
				case 51:
					if(index == 0 && countItems(text) >= 15) {
						errorMessage = "选号不能超过15个";
						return 2;
					}
					break;
				case 54:
					// Index 6 is the zodiac row. Ten picks already there means the next one is
					// refused.
					if(index == 6 && countItems(text) >= 10) {
						errorMessage = "生肖位不能多于10个";
						return 2;
					}
					break;
				case 55:
					if(index == 0 && countItems(text) >= 13) {
						errorMessage = "选号不能超过13个";
						return 2;
					}
				}
			} else if(playCode == 44) {
				if(index == 0 && countItems(text) >= 4) {
					errorMessage = "选号不能超过4个";
					return 2;
				}
			} else if(playCode == 41) {
				if(index == 0 && countItems(text) >= 1) {
					errorMessage = "选号不能超过1个";
					return 2;
				}
			} else if(playCode == 42) {
				if(index == 0 && countItems(text) >= 2) {
					errorMessage = "选号不能超过2个";
					return 2;
				}
			} else if(playCode == 43) {
				if(index == 0 && countItems(text) >= 3) {
					errorMessage = "选号不能超过3个";
					return 2;
				}
			} else if(playCode == 45) {
				if(index == 0 && countItems(text) >= 5) {
					errorMessage = "选号不能超过5个";
					return 2;
				}
			} else if(playCode == 46) {
				if(index == 0 && countItems(text) >= 6) {
					errorMessage = "选号不能超过6个";
					return 2;
				}
			} else if(playCode == 47 && index == 0 && countItems(text) >= 7) {
				errorMessage = "选号不能超过7个";
				return 2;
			}

			// Every combination not matched above, such as code 52 play 4, passes with 1.
			valid = 1;
		}

		return valid;
	}

	// Returns 1 when the selected rows form a complete bet for the lottery and play, otherwise 3.
	public static int checkPrize(int lotteryCode, int playCode, SparseArray betText) {
		// betText maps each row index to its space-separated picks. An absent row comes back as
		// null from get and counts 0. Codes or play ids not listed here fall to default and return
		// 3.
		byte prize;
		switch(lotteryCode) {
		case 1:
			switch(playCode) {
			case 0:
				// Example: five picks in row 0 and two in row 1 return 1; four picks in row 0
				// return 3.
				if(countItems((String)betText.get(0)) >= 5 && countItems((String)betText.get(1)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 2:
				// Example: row 0 with 2 picks plus row 1 with 3 gives 5, which meets the total.
				// Row 2 then needs exactly 1 pick and row 3 at least 1, and the call returns 1. A
				// row 0 of 5 fails isCountInRange.
				if(isCountInRange((String)betText.get(0), 1, 4) && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 5 && countItems((String)betText.get(2)) == 1 && countItems((String)betText.get(3)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 3:
				// Play 3 needs only two picks in row 0.
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 2:
			switch(playCode) {
			case 0:
				// Requires a pick in each of the seven rows 0 to 6.
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1 && countItems((String)betText.get(3)) >= 1 && countItems((String)betText.get(4)) >= 1 && countItems((String)betText.get(5)) >= 1 && countItems((String)betText.get(6)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 3:
			switch(playCode) {
			case 0:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 4:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 5:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 4:
			switch(playCode) {
			case 0:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1 && countItems((String)betText.get(3)) >= 1 && countItems((String)betText.get(4)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		// Codes 20, 22 and 23 share these rules, matching the identical plays registered under
		// them.
		case 20:
		case 22:
		case 23:
			switch(playCode) {
			case 13:
				if(countItems((String)betText.get(0)) >= 5) {
					prize = 1;
					return prize;
				}

				return 3;
			case 14:
				if(countItems((String)betText.get(0)) >= 4) {
					prize = 1;
					return prize;
				}

				return 3;
			case 15:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			case 16:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 17:
				if(countItems((String)betText.get(0)) >= 6) {
					prize = 1;
					return prize;
				}

				return 3;
			case 18:
				if(countItems((String)betText.get(0)) >= 7) {
					prize = 1;
					return prize;
				}

				return 3;
			case 19:
				if(countItems((String)betText.get(0)) >= 8) {
					prize = 1;
					return prize;
				}

				return 3;
			case 20:
				if(countItems((String)betText.get(0)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 21:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 22:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 23:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 24:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			case 41:
				// The D row must hold exactly one pick and the T row at least one.
				if(countItems((String)betText.get(0)) == 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 42:
				// Play 42 sets no upper bound on the D row here; the cap of 2 is applied by
				// validateBet.
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			case 43:
				// Example: D = 3 and T = 1 give a total of 4, so the call returns 1. D = 4 fails
				// the ≤ 3 bound and returns 3 whatever T holds.
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(0)) <= 3 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 4) {
					prize = 1;
					return prize;
				}

				return 3;
			case 44:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(0)) <= 4 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 5) {
					prize = 1;
					return prize;
				}

				return 3;
			case 45:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(0)) <= 5 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 6) {
					prize = 1;
					return prize;
				}

				return 3;
			case 46:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(0)) <= 6 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 7) {
					prize = 1;
					return prize;
				}

				return 3;
			case 47:
				// The pattern for 43 to 47: the D row holds 1 to id − 40 picks, the T row at least
				// 1, and the two together at least id − 39.
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(0)) <= 7 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(0)) + countItems((String)betText.get(1)) >= 8) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 50:
			switch(playCode) {
			case 0:
				if(countItems((String)betText.get(0)) >= 6 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 2:
				// Row 0 must hold 1 to 5 picks, row 1 at least 2 and row 2 at least 1. Example: 5,
				// 2 and 1 return 1.
				if(isCountInRange((String)betText.get(0), 1, 5) && countItems((String)betText.get(1)) >= 2 && countItems((String)betText.get(2)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 51:
			switch(playCode) {
			case 0:
				// Inclusive: 7 or 15 picks return 1, while 6 or 16 return 3.
				if(isCountInRange((String)betText.get(0), 7, 15)) {
					prize = 1;
					return prize;
				}

				return 3;
			case 2:
				if(isCountInRange((String)betText.get(0), 1, 6) && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 52:
			switch(playCode) {
			case 0:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 4:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 5:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 54:
			switch(playCode) {
			case 0:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1 && countItems((String)betText.get(3)) >= 1 && countItems((String)betText.get(4)) >= 1 && countItems((String)betText.get(5)) >= 1 && countItems((String)betText.get(6)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 55:
			switch(playCode) {
			case 0:
				if(countItems((String)betText.get(0)) >= 5) {
					prize = 1;
					return prize;
				}

				return 3;
			case 2:
				// Both bounds are inclusive. For example, 4 D picks with 14 T picks returns 1.
				if(isCountInRange((String)betText.get(0), 1, 4) && isCountInRange((String)betText.get(1), 1, 14)) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		// Codes 200 and 202 share one set of play rules.
		case 200:
		case 202:
			switch(playCode) {
			case 4:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 5:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			case 6:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 7:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 8:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 9:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 10:
			case 11:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1 && countItems((String)betText.get(3)) >= 1 && countItems((String)betText.get(4)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 12:
				if(countItems((String)betText.get(0)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 48:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1 && countItems((String)betText.get(3)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 49:
			case 51:
				if(countItems((String)betText.get(0)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 50:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 52:
				// Any one of the five rows with a pick is enough, unlike the AND chains of the
				// other plays.
				if(countItems((String)betText.get(0)) >= 1 || countItems((String)betText.get(1)) >= 1 || countItems((String)betText.get(2)) >= 1 || countItems((String)betText.get(3)) >= 1 || countItems((String)betText.get(4)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 53: {
				// at least two of the five positions need a number
				int filledPositions = 0;

				// Example: picks only in rows 1 and 4 give filledPositions 2, so the call returns
				// 1.
				for(int position = 0; position < 5; ++position) {
					if(countItems((String)betText.get(position)) >= 1) {
						++filledPositions;
					}
				}

				if(filledPositions >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			}
			default:
				return 3;
			}
		case 544:
			switch(playCode) {
			case 13:
				if(countItems((String)betText.get(0)) >= 5) {
					prize = 1;
					return prize;
				}

				return 3;
			case 14:
				if(countItems((String)betText.get(0)) >= 4) {
					prize = 1;
					return prize;
				}

				return 3;
			case 15:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			case 16:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 27:
				if(countItems((String)betText.get(0)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 28:
				// Play 28 offers just two options, so one pick is enough.
				if(countItems((String)betText.get(0)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 29:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			case 30:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 31:
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1 && countItems((String)betText.get(2)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 32:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		case 560:
			switch(playCode) {
			// Plays 33 to 36 and 40 each use a single row and need one pick.
			case 33:
			case 34:
			case 35:
			case 36:
			case 40:
				if(countItems((String)betText.get(0)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 37:
				// Play 37 needs a pick in both of its rows.
				if(countItems((String)betText.get(0)) >= 1 && countItems((String)betText.get(1)) >= 1) {
					prize = 1;
					return prize;
				}

				return 3;
			case 38:
				if(countItems((String)betText.get(0)) >= 3) {
					prize = 1;
					return prize;
				}

				return 3;
			case 39:
				if(countItems((String)betText.get(0)) >= 2) {
					prize = 1;
					return prize;
				}

				return 3;
			default:
				return 3;
			}
		default:
			return 3;
		}
	}

	// Numbers in a selection are separated by single spaces.
	private static int countItems(String text) {
		// Null or empty gives 0. Otherwise String.split on a single space drops trailing empties
		// but keeps leading ones. "01 02 03" gives 3, " 01" gives 2 and "01  02" gives 3.
		return TextUtils.isEmpty(text)?0:text.split(" ").length;
	}

	public static SparseArray buildTabs(int lotteryCode, int playCode) {
		// Builds a tab map keyed 5 to 8, which SparseArray iterates in key order. Key 8 is always
		// added, so the result is never empty. Example: code 1 with play 0 gets 5, 6, 7 and 8,
		// while a code outside gpc other than 50 or 1 gets only 8.
		SparseArray tabs = new SparseArray();
		// Trend and frequency tabs (keys 5 and 6) appear for codes found in LotteryTypeGroup.gpc,
		// which is searched by the code's string form, and for lotteries 50 and 1. Four play codes
		// are excluded.
		if((LotteryTypeGroup.gpc.containsCode(String.valueOf(lotteryCode)) || 50 == lotteryCode || 1 == lotteryCode) && playCode != 20022 && playCode != 20023 && playCode != 20231 && playCode != 20232) {
			tabs.put(5, "遗漏");
			tabs.put(6, "冷热");
		}

		// Key 7 depends only on the lottery code, so it is added for 50 and 1 even when the
		// play-code exclusion above drops 5 and 6.
		if(50 == lotteryCode || 1 == lotteryCode) {
			tabs.put(7, "走势分析");
		}

		tabs.put(8, "玩法说明");
		return tabs;
	}

	private static void register(int lotteryCode, int playCode, LotteryPlay play) {
		// The registry key goes into code and the second argument into mode before the instance is
		// stored.
		play.setCode(lotteryCode);
		play.setMode(playCode);
		// A repeated lotteryCode overwrites the earlier instance in the registry.
		playsById.put(lotteryCode, play);
	}

	private void addPlay(int id, String title, String subtitle, String[][] rules) {
		// One id keys all three maps. Repeating an id replaces the values in each, and the title
		// keeps its original LinkedHashMap position.
		this.rules.put(id, rules);
		this.titles.put(id, title);
		this.descriptions.put(id, subtitle);
	}

	private static boolean isCountInRange(String text, int min, int max) {
		// Empty text is out of range even when min is 0, and both bounds are inclusive. For
		// example, 4 picks with min 1 and max 4 return true.
		if(TextUtils.isEmpty(text)) {
			return false;
		} else {
			int count = countItems(text);
			return count >= min && count <= max;
		}
	}

	public static LotteryPlay getPlay(int code) {
		// Returns null for a code that was never registered; casting null is allowed.
		return (LotteryPlay)playsById.get(code);
	}

	public int getMode() {
		// 1 or 2, as assigned by register.
		return this.mode;
	}

	public void setCode(int code) {
		// Public, so a caller can change code on a registered instance without moving its registry
		// key.
		this.code = code;
	}

	public SparseArray getRules() {
		// Returns the live map of the shared registered instance, so any change is seen by every
		// later getPlay caller.
		return this.rules;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public LinkedHashMap getTitles() {
		// Also live and shared. Iteration follows addPlay call order.
		return this.titles;
	}

	public SparseArray getDescriptions() {
		// Values can be null for plays added with NO_TEXT.
		return this.descriptions;
	}
}
