/*
 * Reacts to tab switches in ResultMainFragment's result pager: it records the new tab, resets all
 * three adapters and requests that tab's draws. Tab 0 always requests directly. Tabs 1 and 2 start
 * their list's refresh on first selection through reloadFlags and request directly after that.
 * Replies go to the fragment's onSuccess and onError.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.service.draw.PhaseDrawHttpService;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

	final ResultMainFragment host;

	TabPageChangeListener(ResultMainFragment fragment) {
		host = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// currentTab is set first, because the branches below index by it and tabOfResult falls
		// back to it for replies.
		host.currentTab = position;

		if ((null != host.szcAdapter)) {
			host.szcAdapter.reset();
		}
		if(null != host.gpcAdapter) {
			host.gpcAdapter.reset();
		}
		if(null != host.jjcAdapter) {
			host.jjcAdapter.reset();
		}
		
		if(position == 0) {
			// The cached reply is reloaded only when this tab's item list is null.
			if(null == host.szcItems) {
				ApiResult res = LocalCache.getInstance().loadObject(
						"reward_main_cache_szc");
				if (res != null) {
					host.fillResults(res, host.currentTab);
				}
			}
			PhaseDrawHttpService.findByLotteryTypeList(host.szcTypes, host);
		} else if (position == 1) {
			if(null == host.gpcItems) {
				ApiResult res = LocalCache.getInstance().loadObject(
						"reward_main_cache_gpc");
				if (res != null) {
					host.fillResults(res, host.currentTab);
				}
			}
			// A false flag means the tab has been shown before, so it requests draws directly.
			if (false == host.reloadFlags[host.currentTab]) {
				PhaseDrawHttpService.findByLotteryTypeList(
						host.gpcTypes, host);
			} else {
				host.listViews[host.currentTab].startRefresh();
				host.reloadFlags[host.currentTab] = false;
			}
		} else if (position == 2) {
			if(null == host.jjcItems) {
				ApiResult res = LocalCache.getInstance().loadObject(
						"reward_main_cache_jjc");
				if (res != null) {
					host.fillResults(res, host.currentTab);
				}
			}
			if (false == host.reloadFlags[host.currentTab]) {
				PhaseDrawHttpService.findByLotteryTypeList(
						host.jjcTypes, host);
			} else {
				host.listViews[host.currentTab].startRefresh();
				host.reloadFlags[host.currentTab] = false;
			}
		}
	}

}
