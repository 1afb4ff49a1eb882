/*
 * Static lookup tables from a numeric lottery id, stored as a decimal string key, to a two-element
 * array of display name and drawable resource id. A second table gives more specific names for a
 * few ids that also appear in the main table. Each getter turns the int id into its key with
 * String.valueOf, so id 50 looks up "50". An absent id yields null for names and -1 for icons.
 */
package unnamed;

import java.util.HashMap;

public class LotteryIconTable {
	/**
	 * Each value is Object[]{String name, Integer icon}. The getters read index 0 as a String and
	 * index 1 as an Integer, so every entry must keep that order and those types.
	 */
	private static HashMap lotteryInfo = new HashMap();
	/**
	 * Uses the same layout, but only the name at index 0 is read.
	 */
	private static HashMap subTypeInfo = new HashMap();
	static {
		// Key 9999 is far outside the other ids and labels a "more lotteries" entry rather than a
		// single game.
		lotteryInfo.put("9999", new Object[] { "更多彩种",
				2130837791 });
		lotteryInfo.put("50", new Object[] { "双色球",
				2130837803 });
		lotteryInfo.put("1", new Object[] { "大乐透", 2130837781 });
		lotteryInfo.put("52",
				new Object[] { "福彩3D", 2130837773 });
		lotteryInfo.put("53",
				new Object[] { "新3D", 2130837773 });
		lotteryInfo
				.put("3", new Object[] { "排列3", 2130837794 });
		lotteryInfo.put("4",
				new Object[] { "排列5", 2130837795 });
		lotteryInfo
				.put("2", new Object[] { "七星彩", 2130837797 });
		lotteryInfo.put("51",
				new Object[] { "七乐彩", 2130837796 });

		lotteryInfo.put("55", new Object[] { "15选5", 2130837771 });
		lotteryInfo
				.put("54", new Object[] { "东方6+1", 2130837780 });
		lotteryInfo.put("200",
				new Object[] { "时时彩", 2130837801 });
		lotteryInfo.put("202", new Object[] { "新时时彩",
				2130837805 });
		lotteryInfo.put("20", new Object[] { "老11选5",
				2130837789 });
		lotteryInfo.put("22",
				new Object[] { "11选5", 2130837769 });
		lotteryInfo.put("30",
				new Object[] { "北单", 2130837778 });
		// Ids 80, 85 and 84 share one name and one icon, so the id cannot be recovered from the
		// name.
		lotteryInfo.put("80", new Object[] { "竞彩足球",
				2130837785 });
		lotteryInfo.put("85", new Object[] { "竞彩足球",
				2130837785 });
		lotteryInfo.put("84", new Object[] { "竞彩足球",
				2130837785 });
		// Ids 70, 71, 73 and 74 likewise share one name and one icon.
		lotteryInfo.put("70", new Object[] { "竞彩篮球",
				2130837784 });
		lotteryInfo.put("71", new Object[] { "竞彩篮球",
				2130837784 });
		lotteryInfo.put("73", new Object[] { "竞彩篮球",
				2130837784 });
		lotteryInfo.put("74", new Object[] { "竞彩篮球",
				2130837784 });

		lotteryInfo.put("7", new Object[] { "14场胜负彩",
				2130837770 });
		lotteryInfo.put("8",
				new Object[] { "任选9场", 2130837799 });
		lotteryInfo.put("9", new Object[] { "4场进球彩",
				2130837774 });
		lotteryInfo.put("10", new Object[] { "6场半全场",
				2130837775 });
		lotteryInfo.put("562", new Object[] { "沪11选5",
				2130837800 });
		lotteryInfo.put("5",
				new Object[] { "22选5", 2130837791 });
		lotteryInfo.put("552",
				new Object[] { "北京33选7", 2130837776 });
		lotteryInfo.put("544",
				new Object[] { "快乐十分", 2130837786 });
		lotteryInfo.put("556", new Object[] { "湖南快乐十分",
				2130837783 });
		lotteryInfo.put("543", new Object[] { "快乐8",
				2130837787 });
		lotteryInfo.put("558",
				new Object[] { "乐11选5", 2130837790 });
		lotteryInfo.put("557",
				new Object[] { "pk拾", 2130837793 });
		lotteryInfo.put("517",
				new Object[] { "山东群英会", 2130837798 });
		lotteryInfo.put("201", new Object[] { "时时乐",
				2130837802 });
		lotteryInfo.put("23",
				new Object[] { "新11选5", 2130837804 });
		lotteryInfo.put("560",
				new Object[] { "新快3", 2130837788 });
		lotteryInfo
				.put("559", new Object[] { "8选3", 2130837782 });
		lotteryInfo.put("545",
				new Object[] { "广西快乐十分", 2130837792 });
		lotteryInfo.put("558", new Object[] { "重庆11选5", 2130837777 });
		// Ids 31 to 34 reuse id 30's icon with their own names.
		lotteryInfo.put("31",
				new Object[] { "单场上下盘单双", 2130837778 });
		lotteryInfo.put("32",
				new Object[] { "单场总进球数", 2130837778 });
		lotteryInfo.put("33",
				new Object[] { "单场比分", 2130837778 });
		lotteryInfo.put("34",
				new Object[] { "单场半场胜平负", 2130837778 });
		// Ids 81 to 83 reuse the same icon as 80, 84 and 85, and id 72 below reuses the icon of
		// 70, 71, 73 and 74.
		lotteryInfo.put("81", new Object[] { "竞彩足球全场比分",
				2130837785 });
		lotteryInfo.put("82", new Object[] { "竞彩足球进球数",
				2130837785 });
		lotteryInfo.put("83", new Object[] { "竞彩足球半全场胜平负",
				2130837785 });
		lotteryInfo.put("72", new Object[] { "竞彩篮球胜分差",
				2130837784 });
		// Ids 561, 564 and 565 share id 560's icon.
		lotteryInfo.put("561", new Object[] { "快3", 2130837788 });
		lotteryInfo.put("564",
				new Object[] { "老快3", 2130837788 });
		lotteryInfo.put("565",
				new Object[] { "乐快3", 2130837788 });
		lotteryInfo.put("563",
				new Object[] { "幸运赛车", 2130837807 });
		lotteryInfo
				.put("566", new Object[] { "幸运农场", 2130837806 });

		// Each of these five keys also exists in lotteryInfo. For the same id, getLotteryName
		// gives the general name and getSubTypeName gives the finer one.
		subTypeInfo.put("80", new Object[] { "竞彩让球胜平负",
				2130837785 });
		subTypeInfo.put("85", new Object[] { "竞彩胜平负",
				2130837785 });
		subTypeInfo.put("70", new Object[] { "篮彩胜负",
				2130837784 });
		subTypeInfo.put("71", new Object[] { "篮彩让分胜负",
				2130837784 });
		subTypeInfo.put("73", new Object[] { "篮彩大小分",
				2130837784 });
	}

	/**
	 * For example, getLotteryName(9999) returns element 0 of the 9999 entry, and an id with no
	 * entry returns null.
	 */
	public static String getLotteryName(int lotteryId) {
		String result = null;
		String key = String.valueOf(lotteryId);
		if (lotteryInfo.containsKey(key)) {
			result = (String) ((Object[]) lotteryInfo.get(key))[0];
		}
		return result;
	}

	/**
	 * Returns -1 when the id is absent, so callers must check before using the result as a
	 * resource.
	 */
	public static int getLotteryIconRes(int lotteryId) {
		int result = -1;
		String key = String.valueOf(lotteryId);
		if (lotteryInfo.containsKey(key)) {
			// Unboxes index 1. A value that is not an Integer there would throw
			// ClassCastException.
			result = ((Integer) ((Object[]) lotteryInfo.get(key))[1]).intValue();
		}
		return result;
	}

	/**
	 * Searches only subTypeInfo, so main-table ids outside its five keys yield null.
	 */
	public static String getSubTypeName(int subTypeId) {
		String result = null;
		String key = String.valueOf(subTypeId);
		if (subTypeInfo.containsKey(key)) {
			result = (String) ((Object[]) subTypeInfo.get(key))[0];
		}
		return result;
	}
}
