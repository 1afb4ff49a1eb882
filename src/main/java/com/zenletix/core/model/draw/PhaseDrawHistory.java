/*
 * Holds one past draw as a phase, draw time and result strings, without the lottery type, sports
 * summary or advert that PhaseDraw carries.
 */
package com.zenletix.core.model.draw;

import java.io.Serializable;
import java.util.Date;

public class PhaseDrawHistory implements Serializable {

	// 期号
	private String phase = "";
	// 开奖时间
	private Date timeDraw;
	// 开奖号码
	private String result = "";
	// 开奖号码扩展区
	private String resultExt = "";
	
	/**
	 * The three String setters drop null and keep the current value, starting from "", while
	 * setTimeDraw stores null as given.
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
}
