/*
 * Named groups of game code strings. Each constant is built from one or more arrays in
 * LotteryConfig, and contains() tests a code against the group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** 
 * 彩种列表
 **/
public enum LotteryCategory
{
	/** 合买中心 **/
	togetherBuyCenter(LotteryConfig.togetherBuyCenterGameCodes),
	szc(LotteryConfig.szcGameCodes),
	szc4(LotteryConfig.szc4GameCodes),
	szcall(LotteryConfig.szcAllGameCodes),
	/** 高频彩 **/
	gpc(LotteryConfig.gpcGameCodes),
	/** 竞技彩 **/
	jjc(LotteryConfig.sportGameCodes, LotteryConfig.footballGameCodes),
	jjc4(LotteryConfig.jjc4GameCodes),
	/** 所有彩种 **/
	all(LotteryConfig.allGameCodes),
	allLottery(LotteryConfig.szcGameCodes, LotteryConfig.gpcGameCodes, LotteryConfig.sportGameCodes, LotteryConfig.footballGameCodes, LotteryConfig.allLotteryExtraGameCodes),
	//竞彩
	sport(LotteryConfig.sportGameCodes),
	//足彩
	football(LotteryConfig.footballGameCodes),
	//篮彩
	jclq(LotteryConfig.jclqGameCodes),
	//竞彩足球
	jczq(LotteryConfig.jczqGameCodes),
	jcdc(LotteryConfig.jcdcGameCodes),
	jjczz(LotteryConfig.jjczzGameCodes);

	/**
	 * When one array is passed, the constant keeps that same array reference. When several are
	 * passed, they are joined into a new array in argument order, and duplicates are kept.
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
	 * Linear scan using String equality, so the cost grows with the size of the group.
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
	 * Returns the internal array itself, so any change made by a caller is seen by every later
	 * contains() call.
	 */
	public String[] getCodes() {
		return codes;
	}
}
