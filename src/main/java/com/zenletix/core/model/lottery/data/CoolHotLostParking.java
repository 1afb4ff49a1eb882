/*
 * Serializable bean pairing two lists of CoolHotLost entries, one for the front zone and one for
 * the back zone. Neither list has a default, so each getter returns null until set, and the
 * setters keep the caller's list reference.
 */
package com.zenletix.core.model.lottery.data;

import java.io.Serializable;
import java.util.List;

/**
 * 冷热遗漏（停车）
 */
public class CoolHotLostParking implements Serializable {

	// 前区
	private List<CoolHotLost> preChlList;
	public void setPreChlList( List<CoolHotLost> preChlList ){
		this.preChlList = preChlList;
	}
	public List<CoolHotLost> getPreChlList(){
		return this.preChlList;
	}

	// 后区
	private List<CoolHotLost> backChlList;
	public void setBackChlList( List<CoolHotLost> backChlList ){
		this.backChlList = backChlList;
	}
	public List<CoolHotLost> getBackChlList(){
		return this.backChlList;
	}

}
