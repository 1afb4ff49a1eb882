/*
 * Serializable bean for a group-purchase plan, holding the bet request, the share counts, title,
 * description, visibility and rebate, plus the plan id and the founder and reserved order ids.
 * String fields start as empty strings and their setters ignore null, while the enum fields start
 * at UN_KNOWN and DEFAULT but accept null. No setter checks one field against another, so any
 * relation among parts, partsFounder and partsReserved is not enforced here.
 */
package com.zenletix.core.model.lottery.bet;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PublicStatus;

import java.io.Serializable;

/**
 * 合买
 * 
 */
public class Syndicate implements Serializable{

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
	public void setLotteryType( LotteryType lotteryType ){
		this.lotteryType = lotteryType;
	}
	public LotteryType getLotteryType(){
		return this.lotteryType;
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

	// 认购份数
	private int partsFounder;
	/**
	 * Stored as given with no check against parts, so zero and negative counts are accepted.
	 */
	public void setPartsFounder( int partsFounder ){
		this.partsFounder = partsFounder;
	}
	public int getPartsFounder(){
		return this.partsFounder;
	}
	
	// 预定份数
	private int partsReserved;
	/**
	 * As with partsFounder, no bound is checked, so the founder and reserved counts may add up to
	 * more than parts.
	 */
	public void setPartsReserved( int partsReserved ){
		this.partsReserved = partsReserved;
	}
	public int getPartsReserved(){
		return this.partsReserved;
	}
	
	// 方案标题
	private String title = " ";
	/**
	 * Unlike the other String fields, title defaults to a single space, not an empty string, so an
	 * unset title is not empty, and a null argument keeps that space.
	 */
	public void setTitle( String title ){
		if( title != null )
			this.title = title;
	}
	public String getTitle(){
		return this.title;
	}
	
	// 公开状态
	private PublicStatus publicStatus = PublicStatus.DEFAULT;
	/**
	 * There is no null guard, so passing null replaces the DEFAULT status.
	 */
	public void setPublicStatus( PublicStatus publicStatus ){
		this.publicStatus = publicStatus;
	}
	public PublicStatus getPublicStatus(){
		return this.publicStatus;
	}
	
	// 方案描述
	private String description = "";
	public void setDescription( String description ){
		if( description != null )
			this.description = description;
	}
	public String getDescription(){
		return this.description;
	}
	
	// 佣金
	private int rebate;
	/**
	 * Stored as a plain int with no range check; the unit is not fixed here.
	 */
	public void setRebate( int rebate ){
		this.rebate = rebate;
	}
	public int getRebate(){
		return this.rebate;
	}
	
	// 份数
	private int parts;
	/**
	 * Total share count, defaulting to 0 and stored unchecked.
	 */
	public void setParts( int parts ){
		this.parts = parts;
	}
	public int getParts(){
		return this.parts;
	}
	
	// 返回的方案编号
	private String planId = "";
	public void setPlanId( String planId ){
		if( planId != null )
			this.planId = planId;
	}
	public String getPlanId(){
		return this.planId;
	}
	
	// 返回的发起人订单编号
	private String orderIdFounder = "";
	public void setOrderIdFounder( String orderIdFounder ){
		if( orderIdFounder != null )
			this.orderIdFounder = orderIdFounder;
	}
	public String getOrderIdFounder(){
		return this.orderIdFounder;
	}
	
	// 返回的预定订单编号
	private String orderIdReserved = "";
	public void setOrderIdReserved( String orderIdReserved ){
		if( orderIdReserved != null )
			this.orderIdReserved = orderIdReserved;
	}
	public String getOrderIdReserved(){
		return this.orderIdReserved;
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
