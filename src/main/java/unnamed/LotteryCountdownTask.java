/*
 * A singleton timer task that keeps a shared cache of lottery phase records, keyed by period
 * string, and publishes a countdown for one chosen period. Callers set the period id and a UI
 * handler, feed server phases through updatePhase, and then call startTimer. On each one-second
 * tick the task reads that period's record, splits its remaining seconds into days, hours, minutes
 * and seconds, and sends them in message 102. saveToCache writes the cache as one JSON array under
 * a local-cache key, and the constructor reads it back. release cancels the task and its timer and
 * clears the singleton.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zenletix.core.model.lottery.Phase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryCountdownTask extends TimerTask {
	public static LotteryCountdownTask instance;
	/**
	 * Static, so it outlives a released instance. Keys are period strings and values are
	 * LotteryPhaseInfo records.
	 */
	public static Hashtable cache = new Hashtable();
	/**
	 * Written by CacheHandler when it handles message 101.
	 */
	public long lastTickTime;

	private Date currentDate = new Date();
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	private Handler handler;
	private LotteryPhaseInfo currentInfo;
	private int periodId;
	private Timer timer;
	private int cachedPeriod = -1;
	private Handler cacheHandler;

	private LotteryCountdownTask() {
		cacheHandler = new CacheHandler(this);
		loadFromCache();
	}

	/**
	 * Creates the instance lazily without a lock. After release, the next call builds a new task,
	 * which reloads the cache from local storage.
	 */
	public static LotteryCountdownTask getInstance() {
		if (instance == null) {
			instance = new LotteryCountdownTask();
		}

		return instance;
	}

	/**
	 * Returns the cached record for a period. If none exists, it creates one with the phase id
	 * parsed from the string and sale not paused ("0"), then stores it. A non-numeric period
	 * throws NumberFormatException.
	 */
	public synchronized LotteryPhaseInfo getOrCreateInfo(String period) {
		LotteryPhaseInfo info = null;
		if (cache == null) {
			cache = new Hashtable();
		}

		if (cache.isEmpty()) {
			info = new LotteryPhaseInfo();
			info.setPhaseId(Integer.parseInt(period));
			info.setPauseSale("0");
			getInstance().putInfo(period, info);
		} else {
			info = (LotteryPhaseInfo) cache.get(period);
			if (info == null) {
				info = new LotteryPhaseInfo();
				info.setPhaseId(Integer.parseInt(period));
				info.setPauseSale("0");
				getInstance().putInfo(period, info);
			}
		}
		return info;
	}

	public void setPeriodId(int periodId) {
		this.periodId = periodId;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public synchronized void updatePhase(String period, Phase phase, long localTime) {
		updatePhaseWithExtra(period, phase, localTime, null);
	}

	/**
	 * Merges a server Phase into that period's record. Draw time and end time are copied only when
	 * present. The sale flag becomes "0" when forsale is 1 and "1" otherwise. extraInfo replaces
	 * the stored info only when it is not null.
	 */
	public synchronized void updatePhaseWithExtra(String period, Phase phase,
			long localTime, String extraInfo) {
		LotteryPhaseInfo info = null;
		info = getInstance().getOrCreateInfo(period);
		if (info == null) {
			info = new LotteryPhaseInfo();
		}
		info.setPeriod(phase.getPhase());
		if (phase.getTimeDraw() != null) {
			info.setTimeDraw(phase.getTimeDraw().getTime());
		}

		if (phase.getEndSale() != null) {
			// Remaining seconds are measured from the caller's localTime rather than from now.
			info.setEndTimeRelative(phase.getEndSale().getTime(), localTime);
		}
		
		if (phase.getForsale() == 1) {
			info.setPauseSale("0");
		} else {
			info.setPauseSale("1");
		}
		info.setForsaleMsg(phase.getForsaleMsg());
		// Stamps the update time one millisecond in the past so that getCountdown's now >
		// localTime test passes on an immediate read. For example, localTime T-1 read at T gives 0
		// elapsed seconds, so the full remaining time is kept.
		info.setLocalTime(System.currentTimeMillis() - 1);
		info.setPool(phase.getPoolAmount());

		if (extraInfo != null) {
			info.setInfo(extraInfo);
		}
		getInstance().putInfo(period, info);
	}

	public synchronized void putInfo(String period, LotteryPhaseInfo info) {
		if (cache == null) {
			cache = new Hashtable();
		}

		cache.put(period, info);
	}

	public void startTimer() {
		if (timer == null) {
			timer = new Timer();
		} else {
			if (this != null) {
				this.cancel();
			}
		}
		// First run happens at once, then every 1000 ms.
		timer.schedule(this, 0, 1000);
	}

	/**
	 * A cancelled TimerTask cannot be scheduled again, so callers must use getInstance for a new
	 * task afterwards.
	 */
	public synchronized void release() {
		this.cancel();
		if (timer != null) {
			timer.cancel();
		}
		instance = null;
	}

	/**
	 * Writes every cached record's JSON into one array. An empty or null cache leaves the stored
	 * value unchanged.
	 */
	public void saveToCache() {
		if (cache != null && !cache.isEmpty()) {
			JSONArray phaseArray = new JSONArray();
			// Hashtable methods lock on the table itself, so holding this lock blocks concurrent
			// puts while the key set is iterated.
			synchronized (cache) {
				for (Iterator it = cache.keySet().iterator(); it.hasNext();) {
					String period = (String) it.next();
					LotteryPhaseInfo info = (LotteryPhaseInfo) cache.get(period);
					phaseArray.put(info.toJson());
				}
			}
			LocalCache.getInstance().saveString(
					"cache_lottery_json_key_4.0", phaseArray.toString());
		}
	}

	/**
	 * Rebuilds records from the stored array and keys each one by its phase id as a string,
	 * replacing any entry with the same key. A parse error is printed and keeps the entries
	 * already read.
	 */
	public void loadFromCache() {
		String json = LocalCache.getInstance().getString(
				"cache_lottery_json_key_4.0");
		if (json != null && !"".equals(json)) {
			try {
				JSONArray phaseArray = new JSONArray(json);

				// A non-empty cache is kept, so loaded records are merged into it rather than
				// replacing it.
				if (cache == null || cache.isEmpty()) {
					cache = new Hashtable();
				}
				for (int i = 0; i < phaseArray.length(); i++) {
					JSONObject phaseJson = phaseArray.optJSONObject(i);
					LotteryPhaseInfo pInfo = LotteryPhaseInfo.fromJson(phaseJson);
					cache.put(pInfo.getPhaseId() + "", pInfo);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public synchronized void run() {
		synchronized (this) {
			// getCountdown may reset the record's localTime to -1 once the countdown has run out.
			currentInfo = getOrCreateInfo(periodId + "");
			long countDown = currentInfo.getCountdown();
			Bundle data = new Bundle();

			long day = 0;
			long hour = 0;
			long minute = 0;
			long second = 0;

			// Negative counts are clamped to zero. For example, 93784 s gives 1 day, 2 hours, 3
			// minutes and 4 seconds.
			day = (countDown > 0 ? countDown : 0) / (3600 * 24);
			hour = (countDown > 0 ? countDown : 0) % (3600 * 24) / 3600;
			minute = (countDown > 0 ? countDown : 0) % 3600 / 60;
			second = (countDown > 0 ? countDown : 0) % 60;

			data.putString(
					"dateTime",
					"第" + currentInfo.getPeriod() + "期 " + "离截止还有" + day + "天"
							+ hour + "时" + minute + "分" + second + "秒");
			data.putLong("dateTime_minute", minute);
			data.putLong("dateTime_second", second);
			if (countDown <= 0) {
				data.putBoolean("isOverDate", true);
			} else {
				data.putBoolean("isOverDate", false);
			}

			Message msg = new Message();
			msg.what = 102;
			msg.setData(data);

			// Without a handler the tick still computes the values but sends nothing.
			if (handler != null) {
				handler.sendMessage(msg);
			}
		}
	}
}
