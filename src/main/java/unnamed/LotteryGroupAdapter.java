/*
 * Backs one hall tab's list. setItems wraps each LotteryPhaseInfo in a LotteryCardItem, and each
 * row delegates its view to that cell's prepareView. It also holds the static helpers the card
 * listeners use: isLotteryOpen for the sale check and openLotteryPage for routing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;
import com.veldevan.main.widget.pagerView.TabsPagerView;

import java.util.ArrayList;
import java.util.Iterator;

public class LotteryGroupAdapter extends TabbarListViewAdapter {

	private TabsPagerView pager;

	private ArrayList cells = new ArrayList();

	private ArrayList items;

	public LotteryGroupAdapter(TabsPagerView tabsPagerView) {
		this.pager = tabsPagerView;
	}

	/**
	 * Routes a lottery type to its bet page. Types not listed go to LotteryBetPage with
	 * skipPhaseRequest set; 30 falls out of the switch into MatchSchedulePage.
	 */
	public static void openLotteryPage(int lotteryType) {
		switch (lotteryType) {
			default:
				LotteryBetPage.skipPhaseRequest = true;
				LabelTable.mainActivity.pageManager.navigatePage(LotteryBetPage.class, Integer.valueOf(lotteryType), (byte) 1);
				return;
			case 7:
			case 8:
			case 9:
			case 10:
				LabelTable.mainActivity.pageManager.navigatePage(MatchSelectFragment.class, Integer.valueOf(lotteryType), (byte) 1);
				return;
			case 70:
			case 71:
			case 73:
				LabelTable.mainActivity.pageManager.navigatePage(ScheduleFilterView.class, Integer.valueOf(lotteryType), (byte) 1);
				return;
			case 80:
			case 85:
				LabelTable.mainActivity.pageManager.navigatePage(MatchSelectionPage.class, Integer.valueOf(lotteryType), (byte) 1);
				return;
			case 30:
		}
		LabelTable.mainActivity.pageManager.navigatePage(MatchSchedulePage.class, Integer.valueOf(lotteryType), (byte) 1);
	}

	/**
	 * Open needs two things. When cachedDrawCount is 1, the type must have an entry in
	 * cachedDrawResults; any other count skips this. The type must also have no phase info, or
	 * info whose pauseSale is not "1". Example: count 1 with no cached result for type 5 gives
	 * false whatever pauseSale is.
	 */
	public static boolean isLotteryOpen(int lotteryType) {
		return (LotteryConfig.cachedDrawCount != 1 || LotteryConfig.cachedDrawResults.get(String.valueOf(lotteryType)) != null)
				&& (LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(lotteryType)) == null
						|| !"1".equals(LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(lotteryType)).getPauseSale()));
	}

	@Override
	public View createItemView(int position, View convertView, ViewGroup parent) {
		LotteryCardItem item = (LotteryCardItem) this.cells.get(position);
		return item.prepareView(convertView);
	}

	@Override
	public WheelContainer getItemInfo(int position) {
		return (WheelContainer) this.cells.get(position);
	}

	@Override
	public int getCount() {
		if (this.cells == null)
			return 0;
		return this.cells.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	/**
	 * Marks every cell expanded, so pool lotteries show the placeholder jackpot, then redraws; the
	 * flag lasts until setItems builds new cells.
	 */
	public void refreshCells() {
		Iterator iterator = this.cells.iterator();
		for (;;) {
			if (!iterator.hasNext()) {
				notifyDataSetChanged();
				return;
			}
			((LotteryCardItem) iterator.next()).setExpanded(true);
		}
	}

	/**
	 * Replaces all cells with fresh LotteryCardItems, so expanded resets to false; a null list
	 * throws at iterator().
	 */
	public void setItems(ArrayList list) {
		this.items = list;
		this.cells = new ArrayList();
		Iterator iterator = list.iterator();
		for (;;) {
			if (!iterator.hasNext()) {
				notifyDataSetChanged();
				return;
			}
			LotteryCardItem item = new LotteryCardItem((LotteryPhaseInfo) iterator.next(), this.pager);
			this.cells.add(item);
		}
	}
}
