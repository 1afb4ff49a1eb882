/*
 * Bundles the lists a home screen needs: lottery entrance settings, latest draw results and
 * adverts, each stored by reference with no defaults.
 */
package com.zenletix.core.model.compound;

import com.zenletix.core.model.adv.Adv;
import com.zenletix.core.model.deploy.LotteryEntrance;
import com.zenletix.core.model.draw.PhaseDraw;

import java.io.Serializable;
import java.util.List;

public class Home implements Serializable {

	// 首页彩种配置
	private List<LotteryEntrance> lotteryEntranceDeployList;
	// 开奖数据
	private List<PhaseDraw> phaseDrawList;
	// 广告
	private List<Adv> advList;

	/**
	 * The list is kept as given, not copied, so later changes by the caller show through the
	 * getter; null is accepted, and none of the three lists has an initial value.
	 */
	public void setLotteryEntranceDeployList(
			List<LotteryEntrance> lotteryEntranceDeployList) {
		this.lotteryEntranceDeployList = lotteryEntranceDeployList;
	}

	public List<LotteryEntrance> getLotteryEntranceDeployList() {
		return this.lotteryEntranceDeployList;
	}

	public void setPhaseDrawList(List<PhaseDraw> phaseDrawList) {
		this.phaseDrawList = phaseDrawList;
	}

	public List<PhaseDraw> getPhaseDrawList() {
		return this.phaseDrawList;
	}
	
	public void setAdvList(List<Adv> advList) {
		this.advList = advList;
	}
	
	public List<Adv> getAdvList() {
		return this.advList;
	}
}
