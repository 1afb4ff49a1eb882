package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** 
 * 彩种列表
 **/
public enum LotteryCategory
{
	/** 合买中心 **/
	togetherBuyCenter(LotteryConfig.gameCodeGroupDefault),
	/**
	 * Each constant wraps one or more game code groups from ApiConstants.
	 */
	szc(LotteryConfig.gameCodeGroupB),
	szc4(LotteryConfig.gameCodeGroupC),
	szcall(LotteryConfig.gameCodeGroupJ),
	/** 高频彩 **/
	gpc(LotteryConfig.gameCodeGroupD),
	/** 竞技彩 **/
	jjc(LotteryConfig.gameCodeGroupF, LotteryConfig.gameCodeGroupK),
	jjc4(LotteryConfig.gameCodeGroupE),
	/** 所有彩种 **/
	all(LotteryConfig.allGameCodes),
	allLottery(LotteryConfig.gameCodeGroupB, LotteryConfig.gameCodeGroupD, LotteryConfig.gameCodeGroupF, LotteryConfig.gameCodeGroupK, LotteryConfig.gameCodeGroupL),
	//竞彩
	sport(LotteryConfig.gameCodeGroupF),
	//足彩
	football(LotteryConfig.gameCodeGroupK),
	//篮彩
	jclq(LotteryConfig.gameCodeGroupG),
	//竞彩足球
	jczq(LotteryConfig.gameCodeGroupH),
	jcdc(LotteryConfig.gameCodeGroupI),
	jjczz(LotteryConfig.gameCodeGroupA);

	/**
	 * With a single group, that group's array is stored as is, so it is shared with ApiConstants.
	 * With several, the groups are concatenated in order and duplicates are kept.
	 */
	private LotteryCategory(String[] ... codes)
	{
		if (codes.length == 1)
		{
			this.codes = codes[0];
		}
		else
		{
			ArrayList<String> gameCodeList = new ArrayList<String>();
			for(int i=0; i < codes.length; i++)
			{
				Collections.addAll(gameCodeList, codes[i]);
			}

			this.codes = new String[gameCodeList.size()];
			gameCodeList.toArray(this.codes);
		}
	}
	
	private String[] codes;
	
	/**
	 * Linear scan. It calls equals on the stored code, so a null argument matches no non-null
	 * entry.
	 */
	public boolean contains(String gameCode)
	{
		for(int i = 0; i < codes.length; i++)
		{
			if (codes[i].equals(gameCode))
				return true;
		}
		
		return false;
	}

	/**
	 * Returns the internal array, so writes by a caller change this constant.
	 */
	public String[] getCodes() {
		return codes;
	}
}
