package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** 
 * 彩种列表
 **/
public enum LotteryCategory
{
	/** 合买中心 **/
	togetherBuyCenter(ApiConstants.gameCodeGroupDefault),
	/**
	 * Each constant wraps one or more game code groups from ApiConstants.
	 */
	szc(ApiConstants.gameCodeGroupB),
	szc4(ApiConstants.gameCodeGroupC),
	szcall(ApiConstants.gameCodeGroupJ),
	/** 高频彩 **/
	gpc(ApiConstants.gameCodeGroupD),
	/** 竞技彩 **/
	jjc(ApiConstants.gameCodeGroupF, ApiConstants.gameCodeGroupK),
	jjc4(ApiConstants.gameCodeGroupE),
	/** 所有彩种 **/
	all(ApiConstants.allGameCodes),
	allLottery(ApiConstants.gameCodeGroupB, ApiConstants.gameCodeGroupD, ApiConstants.gameCodeGroupF, ApiConstants.gameCodeGroupK, ApiConstants.gameCodeGroupL),
	//竞彩
	sport(ApiConstants.gameCodeGroupF),
	//足彩
	football(ApiConstants.gameCodeGroupK),
	//篮彩
	jclq(ApiConstants.gameCodeGroupG),
	//竞彩足球
	jczq(ApiConstants.gameCodeGroupH),
	jcdc(ApiConstants.gameCodeGroupI),
	jjczz(ApiConstants.gameCodeGroupA);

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
