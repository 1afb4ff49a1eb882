/*
 * Holds one advert's identifier, text, picture and link addresses and end time as a serializable
 * value object with plain getters and setters.
 */
package com.zenletix.core.model.adv;

import java.io.Serializable;
import java.util.Date;

public class Adv implements Serializable {
	
	// 广告id
	private String advId = "";
	// 广告文字
	private String adv_txt = "";
	// 图片
	private String pic_url = "";
	// 链接地址
	private String dest_url = "";
	// 到期时间
	private Date time_end;
	
	/**
	 * Each String setter here ignores null, so the field keeps its previous value, initially the
	 * empty string, and its getter never returns null.
	 */
	public void setAdvId(String advId) {
		if(advId != null) {
			this.advId = advId;
		}
	}
	
	public String getAdvId() {
		return this.advId;
	}
	
	public void setAdv_txt(String adv_txt) {
		if(adv_txt != null) {
			this.adv_txt = adv_txt;
		}
	}
	
	public String getAdv_txt() {
		return this.adv_txt;
	}
	
	public void setPic_url(String pic_url) {
		if(pic_url != null) {
			this.pic_url = pic_url;
		}
	}
	
	public String getPic_url() {
		return this.pic_url;
	}
	
	public void setDest_url(String dest_url) {
		if(dest_url != null) {
			this.dest_url = dest_url;
		}
	}
	
	public String getDest_url() {
		return this.dest_url;
	}
	
	/**
	 * Unlike the String setters, this accepts null, and time_end has no default, so getTime_end
	 * may return null.
	 */
	public void setTime_end(Date time_end) {
		this.time_end = time_end;
	}
	
	public Date getTime_end() {
		return this.time_end;
	}
}
