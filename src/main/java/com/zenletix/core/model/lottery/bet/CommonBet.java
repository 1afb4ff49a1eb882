/*
 * Serializable bean for a single-phase bet, holding the bet request fields and the plan id, order
 * id and pay URL. Every String field starts as an empty string and its setter ignores null, so an
 * unset value reads as "" rather than null. The lottery type starts at UN_KNOWN but its setter
 * stores null as given.
 */
package com.zenletix.core.model.lottery.bet;

import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;

/**
 * 正常投注
 * 
 */
public class CommonBet implements Serializable{

	// 支付密码
	private String paypwd = "";
	public void setPaypwd( String paypwd ){
		if( paypwd != null )
			this.paypwd = paypwd;
	}
	public String getPaypwd(){
		return this.paypwd;
	}

	// 玩法
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	/**
	 * Unlike the String setters, this one has no null guard, so getLotteryType can return null
	 * after it.
	 */
	public void setLotteryType( LotteryType lotteryType ){
		this.lotteryType = lotteryType;
	}
	public LotteryType getLotteryType(){
		return lotteryType;
	}

	// 奖期
	private String phase = "";
	public void setPhase( String phase ){
		if( phase != null )
			this.phase = phase;
	}
	public String getPhase(){
		return this.phase;
	}

	// 投注倍数
	private int multiple;
	/**
	 * No range check is made: zero, which is also the default, or a negative multiple is stored
	 * unchanged.
	 */
	public void setMultiple( int multiple ){
		this.multiple = multiple;
	}
	public int getMultiple(){
		return this.multiple;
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

	// 返回方案编号
	private String planId = "";
	public void setPlanId( String planId ){
		if( planId != null )
			this.planId = planId;
	}
	public String getPlanId(){
		return this.planId;
	}

	// 返回订单编号
	private String orderId = "";
	public void setOrderId( String orderId ){
		if( orderId != null )
			this.orderId = orderId;
	}
	public String getOrderId(){
		return this.orderId;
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
