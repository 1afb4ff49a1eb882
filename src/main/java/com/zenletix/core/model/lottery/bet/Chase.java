/*
 * Serializable bean for a chase bet that spans several phases, carrying the request fields
 * together with the chase id and pay URL. String fields start as empty strings and their setters
 * skip null, so the setters alone can never make them null. The enum fields start at UN_KNOWN and
 * DEFAULT but take null as given. The two lists have no default, so their getters return null
 * until set.
 */
package com.zenletix.core.model.lottery.bet;

import com.zenletix.core.model.type.ChaseWinOperateStatus;
import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;
import java.util.List;

/**
 * 追号
 * 
 */
public class Chase implements Serializable{
	
	// 支付密码
	private String paypwd = "";
	/**
	 * A null argument leaves the current value in place rather than clearing it; the other String
	 * setters here follow the same rule.
	 */
	public void setPaypwd( String paypwd ){
		if( paypwd != null )
			this.paypwd = paypwd;
	}
	public String getPaypwd(){
		return this.paypwd;
	}

	// 玩法
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	public void setLotteryType( LotteryType lotteryType ){
		this.lotteryType = lotteryType;
	}
	public LotteryType getLotteryType(){
		return this.lotteryType;
	}

	// 投注内容
	private String content = "";
	public void setContent( String content ){
		if( content != null )
			this.content = content;
	}
	public String getContent(){
		return this.content;
	}

	// 是否追加投注
	private int dltAddition;
	public void setDltAddition( int dltAddition ){
		this.dltAddition = dltAddition;
	}
	public int getDltAddition(){
		return this.dltAddition;
	}

	// IOS充值模式
	private int iosPay;
	public void setIosPay( int iosPay ){
		this.iosPay = iosPay;
	}
	public int getIosPay(){
		return this.iosPay;
	}

	// 追中即停
	private ChaseWinOperateStatus chaseWinOperateStatus = ChaseWinOperateStatus.DEFAULT;
	public void setChaseWinOperateStatus( ChaseWinOperateStatus chaseWinOperateStatus ){
		this.chaseWinOperateStatus = chaseWinOperateStatus;
	}
	public ChaseWinOperateStatus getChaseWinOperateStatus(){
		return this.chaseWinOperateStatus;
	}


	// 追号期号
	private List<String> chasePhaseList;
	/**
	 * Stores the caller's list reference, so later changes to that list show through the getter.
	 */
	public void setChasePhaseList( List<String> chasePhaseList ){
		this.chasePhaseList = chasePhaseList;
	}
	public List<String> getChasePhaseList(){
		return this.chasePhaseList;
	}

	// 追投倍数
	private List<String> chasePhaseMultipleList;
	/**
	 * Nothing ties this list's length to chasePhaseList, so any pairing of phases with multiples
	 * by index is left to callers.
	 */
	public void setChasePhaseMultipleList( List<String> chasePhaseMultipleList ){
		this.chasePhaseMultipleList = chasePhaseMultipleList;
	}
	public List<String> getChasePhaseMultipleList(){
		return this.chasePhaseMultipleList;
	}

	// 返回的追号计划编号
	private String chaseId = "";
	public void setChaseId( String chaseId ){
		if( chaseId != null )
			this.chaseId = chaseId;
	}
	public String getChaseId(){
		return this.chaseId;
	}

	// h5支付地址
	private String payUrl = "";
	public void setPayUrl( String payUrl ){
		if( payUrl != null )
			this.payUrl = payUrl;
	}
	public String getPayUrl(){
		return this.payUrl;
	}

}
