/*
 * Handler that drives an XListView's cached content. Message 300 reloads from the cache using the
 * list's current class and tab names. Message 301 takes new names from the message bundle, stores
 * them on the list, and shows the string cached under className + tabName, or null content when
 * nothing is cached.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.veldevan.main.model.XListView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ListRefreshHandler extends Handler {
	final XListView listView;

	public ListRefreshHandler(XListView listView) {
		this.listView = listView;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 300:
			// reload from cache for the current class and tab
			this.listView.loadFromCache(XListView.getClassName(this.listView), XListView.getTabName(this.listView));
			break;
		case 301:
			// class or tab changed: show cached content for the new key
			if (message.getData() == null) {
				break;
			}
			// A bundle entry that is missing or null falls back to the empty string.
			String className = "";
			if (message.getData().containsKey("className")
					&& message.getData().get("className") != null) {
				className = message.getData().get("className").toString();
			}

			String tabName = "";
			if (message.getData().containsKey("tabName")
					&& message.getData().get("tabName") != null) {
				tabName = message.getData().get("tabName").toString();
			}

			// Nothing changes when no class name arrives; an empty tab name is allowed and simply
			// adds nothing to the cache key.
			if (!TextUtils.isEmpty(className)) {
				if (TextUtils.isEmpty(tabName)) {
					tabName = "";
				}

				// Content is cleared before the lookup, so the list stays empty if the cache read
				// throws.
				this.listView.showContent((String) null);
				className = className.trim();
				tabName = tabName.trim();
				XListView.setClassName(this.listView, className);
				XListView.setTabName(this.listView, tabName);
				XListView.setCachedContent(this.listView, "");
				try {
					Date date = new Date(System.currentTimeMillis());
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					dateFormat.format(date);
					
					String str = LocalCache.getInstance().getString(
							className + tabName);
					if (!TextUtils.isEmpty(str)) {
						this.listView.showContent(str);
						XListView.setCachedContent(this.listView, str);
						this.listView.showContent(XListView.getCachedContent(this.listView));
					} else {
						this.listView.showContent((String) null);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		}
	}
}
