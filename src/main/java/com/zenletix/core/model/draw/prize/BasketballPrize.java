/*
 * Holds five text values for one basketball result, a preset score and four prize amounts, all
 * kept as strings and never parsed here. Every field starts empty and each setter ignores null, so
 * a getter never returns null.
 */
package com.zenletix.core.model.draw.prize;

import java.io.Serializable;

public class BasketballPrize implements Serializable {

	private String presetScore;// 预设主客比分，例如：110:100
	private String prizeSF;// 胜负奖金
	private String prizeRSF;// 让分胜负奖金
	private String prizeSFC;// 胜分差奖金
	private String prizeDXF;// 大小分奖金

	// 构造函数
	public BasketballPrize() {
		presetScore = "";// 预设主客比分，例如：110:100
		prizeSF = "";// 胜负奖金
		prizeRSF = "";// 让分胜负奖金
		prizeSFC = "";// 胜分差奖金
		prizeDXF = "";// 大小分奖金
	}

	/**
	 * A null argument leaves the earlier value in place rather than clearing it, so pass an empty
	 * string to clear a field.
	 */
	public void setPresetScore(String presetScore) {
		if (presetScore != null) {
			this.presetScore = presetScore;
		}
	}

	public String getPresetScore() {
		return this.presetScore;
	}

	public void setPrizeSF(String prizeSF) {
		if (prizeSF != null) {
			this.prizeSF = prizeSF;
		}
	}

	public String getPrizeSF() {
		return this.prizeSF;
	}

	public void setPrizeRSF(String prizeRSF) {
		if (prizeRSF != null) {
			this.prizeRSF = prizeRSF;
		}
	}

	public String getPrizeRSF() {
		return this.prizeRSF;
	}

	public void setPrizeSFC(String prizeSFC) {
		if (prizeSFC != null) {
			this.prizeSFC = prizeSFC;
		}
	}

	public String getPrizeSFC() {
		return this.prizeSFC;
	}

	public void setPrizeDXF(String prizeDXF) {
		if (prizeDXF != null) {
			this.prizeDXF = prizeDXF;
		}
	}

	public String getPrizeDXF() {
		return this.prizeDXF;
	}
}
