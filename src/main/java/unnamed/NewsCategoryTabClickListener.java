/*
 * Handles a tap on one of the news fragment's category tabs by writing the chosen index into the
 * owning NewsMainFragment and updating the state that fragment shares with it. It recolors every
 * tab label, slides the tab indicator from the previous offset to the new tab, and shows or clears
 * the ad header. It then points the shared newsAdapter at the item list kept for the chosen
 * category. Each category branch decides whether a fresh load is needed; if one is, the final step
 * stops the running refresh on newsList and starts a new one.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.zenletix.core.model.adv.Adv;
import com.zenletix.core.service.adv.AdvHttpService;

import java.util.ArrayList;

/**
 * Bound to one owning fragment; every view it is attached to must carry an Integer tab index as
 * its tag, since onClick casts the tag directly.
 */
class NewsCategoryTabClickListener implements View.OnClickListener 
{

	final NewsMainFragment owner;

	NewsCategoryTabClickListener(NewsMainFragment newsmainfragment) 
	{
		owner = newsmainfragment;


	}

	/**
	 * Works only through the owner's fields and the fragment's static categoryContainer, tabItems
	 * and categories, so those must be set up before any tab can be tapped.
	 */
	@Override
	public void onClick(View view) 
	{
		// A tab view with no tag or a non-Integer tag throws here, before any state changes.
		owner.currentTab = ((Integer) view.getTag()).intValue();
		// Tab index 8 updates currentTab but is not recorded as lastTab, so lastTab keeps the tab
		// chosen before it.
		if (owner.currentTab != 8)
			owner.lastTab = owner.currentTab;
		// pagerReady stays false for every branch except the first category, which sets it back to
		// true below.
		owner.pagerReady = false;
		// Every child of categoryContainer is cast to TextView and reset to dark gray, so only the
		// tapped tab ends up white.
		for (int i = 0; i < NewsMainFragment.categoryContainer.getChildCount(); i++) 
		{
			((TextView) NewsMainFragment.categoryContainer.getChildAt(i)).setTextColor(Color.rgb(51, 51, 51));
		}

		((TextView) view).setTextColor(Color.WHITE);
		int k = Integer.valueOf(view.getTag().toString()).intValue();
		// Only the pass where l equals the tapped index runs the animation, and the last index of
		// tabItems is excluded, so tapping the final tab leaves the indicator where it was.
		for (int l = 0; l < NewsMainFragment.tabItems.size(); l++) 
		{
			if (l == k && l != NewsMainFragment.tabItems.size() -1) 
			{
				// Start and end x are tab positions counted from baseIndex, times tabWidth; for
				// example tabOffset 2, currentTab 4, baseIndex 1 and tabWidth 100 slide the
				// indicator from 100 to 300.
				int i1 = (owner.tabOffset - owner.baseIndex) * owner.tabWidth;
				int j1 = (owner.currentTab - owner.baseIndex) * owner.tabWidth;
				TranslateAnimation translateanimation = new TranslateAnimation(i1, j1, 0.0F, 0.0F);
				// Fill-after keeps the indicator drawn at the end position, and tabOffset is then
				// set to currentTab so the next tap animates from there.
				translateanimation.setFillAfter(true);
				translateanimation.setDuration(300L);
				owner.tabIndicator.startAnimation(translateanimation);
				owner.tabOffset = owner.currentTab;
			}
		}

		// Set by a category branch when that category needs a reload; acted on only after the list
		// has been scrolled.
		boolean flag = false;
		// Only tab 0 may show the ad header, and only when adList exists and its first entry has a
		// non-empty picture URL. get(0) is called without a size check, so a non-null adList must
		// hold at least one entry.
		if (owner.currentTab == 0) 
		{
			if (owner.adList != null && ((Adv) owner.adList.get(0)).getPic_url() != null && ((Adv) owner.adList.get(0)).getPic_url().length() > 0)
				owner.showAdView(owner.headerBar,
						owner.adContainerParams);
			else
				owner.adContainer.removeAllViews();
		} else {
			owner.adContainer.removeAllViews();
		}
		// Loading more is switched off first; a branch turns it back on only when its list size is
		// a positive multiple of 20, so 40 items enable it while 37 or 0 do not.
		owner.newsList.setPullLoadEnable(false, false);
		// The first category never consults the reload flag: it reloads only when newsItems is
		// empty, and it is the only branch that sets pagerReady back to true.
		if (owner.getCurrentCategory().equals(NewsMainFragment.categories[0][0])) 
		{
			if (owner.newsItems.size() <= 0) 
			{
				flag = true;

			} else 
			{
				owner.emptyView.setVisibility(View.GONE);
			}
			if(owner.newsItems!=null&&owner.newsItems.size()>0&&owner.newsItems.size()%20==0){
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.newsItems);
			owner.pagerReady = true;
			owner.newsList.setUpdateTimeKey("UINewsMain", "news");

			// Ads are requested, with the fragment as the callback, only when an ad adapter exists
			// and holds no items.
			if (owner.adAdapter != null && owner.adAdapter.getCount() <= 0) 
			{
				AdvHttpService.findByIdList(null, owner);
			}

		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[1][0])) 
		{
			// Each lottery category calls setReloadFlag(true) and refreshes when its list is empty or the
			// reload flag is false; otherwise it only hides the empty view.
			if (owner.ssqItems.size() <= 0) 
			{
				owner.setReloadFlag(true);

				flag = true;
			} else if (!owner.isReloadFlag()) 
			{
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);

				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.ssqItems != null && owner.ssqItems.size() > 0 && owner.ssqItems.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.ssqItems);
			owner.newsList.setUpdateTimeKey("UINewsMain", "ssq"); // 统计
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[2][0])) 
		{
			if (owner.dltItems.size() <= 0) 
			{
				owner.setReloadFlag(true);
				flag = true;
			} else if (!owner.isReloadFlag()) 
			{
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);

				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.dltItems != null && owner.dltItems.size() > 0 && owner.dltItems.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.dltItems);
			owner.newsList.setUpdateTimeKey("UINewsMain", "dlt"); // 统计
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[3][0])) 
		{
			if (owner.fc3dItems.size() <= 0) 
			{
				owner.setReloadFlag(true);
				flag = true;
			} else if (!owner.isReloadFlag()) 
			{
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);
				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.fc3dItems != null && owner.fc3dItems.size() > 0 && owner.fc3dItems.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.fc3dItems);
			owner.newsList.setUpdateTimeKey("UINewsMain", "3d"); // 统计
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[4][0])) {
			if (owner.pl35Items.size() <= 0) {
				owner.setReloadFlag(true);
				flag = true;
			} else if (!owner.isReloadFlag()) {
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);
				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.pl35Items != null && owner.pl35Items.size() > 0 && owner.pl35Items.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.pl35Items);
			owner.newsList.setUpdateTimeKey("UINewsMain", "rank"); // 统计
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[5][0])) {
			if (owner.cqsscItems.size() <= 0) {
				owner.setReloadFlag(true);
				flag = true;
			} else if (!owner.isReloadFlag()) {
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);
				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.cqsscItems != null && owner.cqsscItems.size() > 0 && owner.cqsscItems.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.cqsscItems);
			owner.newsList.setUpdateTimeKey("UINewsMain", "high"); // 统计
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[6][0])) {
			if (owner.zqdcItems.size() <= 0) {
				owner.setReloadFlag(true);
				flag = true;
			} else if (!owner.isReloadFlag()) {
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);
				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.zqdcItems != null && owner.zqdcItems.size() > 0 && owner.zqdcItems.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.zqdcItems);
			owner.newsList.setUpdateTimeKey("UINewsMain", "football");
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[7][0])) {
			if (owner.cmgshItems.size() <= 0) {
				owner.setReloadFlag(true);
				flag = true;
			} else if (!owner.isReloadFlag()) {
				owner.emptyView.setVisibility(View.GONE);
				owner.setReloadFlag(true);
				flag = true;
			} else {
				owner.emptyView.setVisibility(View.GONE);
			}
			if (owner.cmgshItems != null && owner.cmgshItems.size() > 0 && owner.cmgshItems.size() % 20 == 0) {
				owner.newsList.setPullLoadEnable(true, false);
			}
			owner.newsAdapter.setItems(owner.cmgshItems);
			owner.newsList.setUpdateTimeKey("UINewsMain", "story");
		} else if (owner.getCurrentCategory().equals(NewsMainFragment.categories[8][0])) {
			// Instead of swapping the list, this branch collects the title of every tab item and
			// opens CustomNavFragment with them, passing mode value 2. flag stays false here, so
			// no refresh starts.
			ArrayList list = new ArrayList();
			for (int j1 = 0; j1 < NewsMainFragment.tabItems.size(); j1++)
				list.add(((ItemData) NewsMainFragment.tabItems.get(j1)).getTitle());
			LabelTable.mainActivity.pageManager.startPageWithMode(CustomNavFragment.class,
					(byte) 2, list);
		}
		// Runs after every branch, including the one that opens another page.
		owner.newsList.setSelection(1);
		// The running refresh is stopped before newsList starts a new one, so the new refresh
		// begins from a stopped state.
		if (flag){
			owner.stopRefresh();
			owner.newsList.startRefresh();
		}
		
	}
}
