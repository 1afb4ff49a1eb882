/*
 * Holds one lottery period's sale state and turns a stored remaining-seconds value into a live
 * countdown. remainingSeconds is set from an end timestamp, measured either against now or against
 * a supplied local time. getCountdown subtracts the whole seconds that have passed since
 * localTime. A localTime of -1 marks an expired record, and the next read tries to restore it from
 * a local-cache key. toJson and fromJson provide the form kept in LotteryCountdownTask's cache.
 */
package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class LotteryPhaseInfo {
	
	public int phaseId;

	public String period;

	/**
	 * Millisecond timestamp at which remainingSeconds was correct; getCountdown sets it to -1 once
	 * the count reaches zero.
	 */
	private long localTime;

	private long timeDraw;

	private Date createdAt = new Date();
	private String pauseSale;
	private String pool;
	private String info;
	private String forsaleMsg;

	private String curDate;
	private SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.CHINA);

	/**
	 * Seconds until the end of sale as of localTime; the value can be negative.
	 */
	public long remainingSeconds;

	/**
	 * Fields missing from the JSON take JSONObject's opt defaults.
	 */
	public static LotteryPhaseInfo fromJson(JSONObject json) {
		LotteryPhaseInfo phaseInfo = new LotteryPhaseInfo();
		phaseInfo.setPhaseId(json.optInt("id"));
		phaseInfo.setPeriod(json.optString("data"));
		phaseInfo.setLocalTime(json.optLong("lLocalTime"));
		// setEndTime reads lTime as an end timestamp, measures it from now and also rewrites
		// curDate.
		phaseInfo.setEndTime(json.optLong("lTime"));
		// Set after setEndTime, so the stored text replaces the text formatted from lTime.
		phaseInfo.curDate = json.optString("strCurDate");
		phaseInfo.timeDraw = json.optLong("lTimeDraw");
		phaseInfo.setPauseSale(json.optString("pauseSale"));
		phaseInfo.setPool(json.optString("pool"));
		phaseInfo.setInfo(json.optString("info"));
		phaseInfo.setForsaleMsg(json.optString("forsaleMsg"));
		return phaseInfo;
	}

	public long getRemainingSeconds() {
		return remainingSeconds;
	}

	public void setPhaseId(int phaseId) {
		this.phaseId = phaseId;
	}

	/**
	 * For example, an end time 90500 ms after now gives 90 seconds; integer division drops the
	 * partial second.
	 */
	public void setEndTime(long timeEnd) {
		this.remainingSeconds = (timeEnd - System.currentTimeMillis()) / 1000;
		Date endDate = new Date(timeEnd);
		this.curDate = formatter.format(endDate);
	}

	/**
	 * Measures from the caller's clock reading, so getCountdown counts the time passed since
	 * localTime.
	 */
	public void setEndTimeRelative(long timeEnd, long localTime) {
		this.remainingSeconds = (timeEnd - localTime) / 1000;
		Date endDate = new Date(timeEnd);
		this.curDate = formatter.format(endDate);
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getStatusText() {
		String tip = null;
		if (this.getCountdown() <= 0) {
			tip = "正在获取彩期!";
		} else {
			tip = "第" + this.getPeriod() + "期" + "  截止:" + this.curDate;
		}
		return tip;
	}

	public void setLocalTime(long localTime) {
		this.localTime = localTime;
	}

	public void setPauseSale(String pauseSale) {
		this.pauseSale = pauseSale;
	}

	public String getCurDate() {
		return curDate;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public void setTimeDraw(long time) {
		this.timeDraw = time;
	}

	public String getPeriodOrDefault() {
		String period = null;
		if (getCountdown() <= 0) {
			period = "正在获取彩期!";
		} else if (getPeriod() == null || getPeriod().equals("")
				|| getPeriod().equals("null")) {
			period = "正在获取彩期!";
		} else {
			period = this.getPeriod();
		}
		return period;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * This getter has side effects: it can reload localTime from the cache or set it to -1.
	 */
	public long getCountdown() {
		// after a reset, reload the last update time from the local cache
		if (localTime == -1) {
			String cache = LocalCache.getInstance().getString(
					"cache_lottery_updatetime_json_key_v311");
			if (!TextUtils.isEmpty(cache)) {
				localTime = Long.parseLong(cache);
			}
		}
		long now = System.currentTimeMillis();
		long result;

		// For example, remainingSeconds 120 with localTime 30000 ms before now gives 90. A
		// localTime of zero or below, or one not earlier than now, gives 0.
		if ((localTime > 0) && (now > localTime)) {
			long remaining = remainingSeconds - (now - localTime) / 1000;
			result = remaining;
		} else {
			result = 0;
		}
		// A result of zero or below marks the record expired, so the next call rereads the cached
		// update time.
		if (result <= 0) {
			localTime = -1;
		}
		return result;
	}

	public void setForsaleMsg(String forsaleMsg) {
		this.forsaleMsg = forsaleMsg;
	}

	public int getPhaseId() {
		return phaseId;
	}

	public String getPeriod() {
		return period;
	}

	public String getPauseSale() {
		return pauseSale;
	}

	public String getPool() {
		return pool;
	}

	public long getLocalTime() {
		return this.localTime;
	}

	public String getInfo() {
		return info;
	}

	public long getTimeDraw() {
		return timeDraw;
	}

	public String getForsaleMsg() {
		return forsaleMsg;
	}

	/**
	 * An exception from put is printed and the partly filled object is still returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			json.put("id", this.getPhaseId());
			json.put("data", this.getPeriod());
			json.put("lLocalTime", this.getLocalTime());
			json.put("lTime", this.getRemainingSeconds());
			json.put("strCurDate", this.getCurDate());
			json.put("lTimeDraw", this.getTimeDraw());
			json.put("pauseSale", this.getPauseSale());
			json.put("pool", this.getPool());
			json.put("info", this.getInfo());
			json.put("forsaleMsg",forsaleMsg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}
}
