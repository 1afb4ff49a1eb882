/*
 * Describes one draw of one lottery type: its phase, draw time, result strings, an optional sports
 * result summary and an attached advert; Home carries a list of these.
 */
package com.zenletix.core.model.draw;

import com.zenletix.core.model.adv.Adv;
import com.zenletix.core.model.type.LotteryType;

import java.io.Serializable;
import java.util.Date;

public class PhaseDraw implements Serializable {

	// 彩种
	private LotteryType lotteryType = LotteryType.UN_KNOWN;
	// 期号
	private String phase = "";
	// 开奖时间
	private Date timeDraw;
	// 开奖号码
	private String result = "";
	// 开奖号码扩展区
	private String resultExt = "";
	// 赛事结果
	private ResultSportsSimple resultSportsSimple;
	// 广告
	private Adv adv;
	
	/**
	 * No null check here, so null replaces the UN_KNOWN default.
	 */
	public void setLotteryType(LotteryType lotteryType) {
		this.lotteryType = lotteryType;
	}
	
	public LotteryType getLotteryType() {
		return this.lotteryType;
	}
	
	/**
	 * Null is ignored: after setPhase("15") then setPhase(null), getPhase still returns "15";
	 * result and resultExt follow the same rule.
	 */
	public void setPhase(String phase) {
		if(phase != null) {
			this.phase = phase;
		}
	}
	
	public String getPhase() {
		return this.phase;
	}
	
	public void setTimeDraw(Date timeDraw) {
		this.timeDraw = timeDraw;
	}
	
	public Date getTimeDraw() {
		return this.timeDraw;
	}
	
	public void setResult(String result) {
		if(result != null) {
			this.result = result;
		}
	}
	
	public String getResult() {
		return this.result;
	}
	
	public void setResultExt(String resultExt) {
		if(resultExt != null) {
			this.resultExt = resultExt;
		}
	}
	
	public String getResultExt() {
		return this.resultExt;
	}
	
	/**
	 * Null is accepted for the sports summary and the advert, and neither has a default, so
	 * callers must check both getters for null.
	 */
	public void setResultSportsSimple(ResultSportsSimple resultSportsSimple) {
		this.resultSportsSimple = resultSportsSimple;
	}
	
	public ResultSportsSimple getResultSportsSimple() {
		return this.resultSportsSimple;
	}
	
	public void setAdv(Adv adv) {
		this.adv = adv;
	}
	
	public Adv getAdv() {
		return this.adv;
	}
}
