/*
 * Runs the home page: a pull-to-refresh scroll view holding an ad banner carousel, a grid of up to
 * eight lottery entry buttons and a list of the latest draw results. onLoadView binds the views
 * and restores the cached entry ids, labels and last home result. It then calls applyHomeData and
 * may request fresh data from HomeHttpService, with this page as the callback. onSuccess stores
 * the new result and re-runs applyHomeData. Each entry change goes through the parallel
 * lotteryIds/lotteryLabels arrays, which refreshLotteryViews draws and saveLotteryCache persists.
 * The banner wraps around through copies of the first and last ads, with onTouch handling the
 * jumps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.adv.Adv;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.compound.Home;
import com.zenletix.core.model.deploy.LotteryEntrance;
import com.zenletix.core.model.draw.PhaseDraw;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.compound.HomeHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomeFragment extends BasePage implements View.OnClickListener,
		View.OnTouchListener {
	/**
	 * The default five types that loadLotteryTypes returns when nothing is cached under
	 * "cache_lottery_award_key".
	 */
	private static LotteryType[] lotteryTypes = { LotteryType.SSQ,
			LotteryType.DLT, LotteryType.FC3D, LotteryType.PL3, LotteryType.PL5 };
	/**
	 * Static, so it is shared by every instance; loadResults also hands it to each LotteryItemView
	 * it builds.
	 */
	public static ScrollView scrollView;
	private PullToRefreshScrollView refreshLayout;
	ViewPager bannerPager;
	BannerPagerAdapter bannerAdapter;
	/**
	 * Banner pager pages in display order: a copy of the last ad, the real ads, then a copy of the
	 * first ad. The same list is passed to bannerAdapter in onLoadView.
	 */
	ArrayList bannerViews = new ArrayList();
	private LinearLayout contentLayout;
	private LotteryResultAdapter resultAdapter;
	private ImageButton refreshButton;
	private ImageButton moreButton;
	private LinearLayout errorLayout;
	private TextView titleText;
	private LinearLayout touchLayout;
	/**
	 ****************************************************************************************************
	 * 开奖
	 ***************************************************************************************************
	 */
	private ListView listView;
	private LinearLayout indicatorLayout;
	int currentBannerIndex;
	private LinearLayout lotteryExpandLayout;
	private TextView bannerTitle;
	private final byte flagOff = 0, flagOn = 1;
	private float lastTouchX;
	// 轮播指示――图片根指示
	private ImageView[] indicatorImages;
	/**
	 * Entry ids in grid order. -1 marks the "add lottery" slot. The array must never be longer
	 * than the eight buttons, and lotteryLabels must be at least as long, because it is indexed by
	 * the same position.
	 */
	private int[] lotteryIds = { 85, 1, 560, -1 };
	/**
	 * Badge text for each slot, kept parallel to lotteryIds. An empty string or "*" means no badge
	 * is shown.
	 */
	private String[] lotteryLabels = { "热门", "活动", "", "", "", "", "", "" };
	private TextView[] lotteryTitleViews;
	private TextView[] lotteryNameViews;
	private ImageButton[] lotteryButtons;
	/**
	 * Result rows shown by resultAdapter. The adapter is built over this same list, so loadResults
	 * refills it in place and callers then notify the adapter.
	 */
	private ArrayList resultItems = new ArrayList();
	// 标记是否需要重新联网刷新
	private boolean needRefresh;
	/**
	 * Last successful home response. It is loaded from the cache in onLoadView, so onError only
	 * shows the error layout when there is nothing to fall back on.
	 */
	private ApiResult homeResult;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
			Locale.CHINA);
	// 拖动是否移动过
	private boolean hasMoved = false;
	/**
	 * Returned by isFullscreen. onTouch clears it when a press starts on the banner and sets it
	 * again on any touch of the home_touch layout.
	 */
	private boolean touchEnabled = true;
	/**
	 * Set to 1 once data is applied or a banner press ends, and to 0 on load, on a banner press
	 * start and on destroy.
	 */
	int pageState;
	/**
	 * Auto-scroll task for the banner. It is first posted at the end of onLoadView and removed in
	 * onPause.
	 */
	Runnable bannerSwitcher = new AutoScrollTask(this);
	// 记录广告图片信息
	ImageView[] bannerImages = null;
	/**
	 * Decoded banner images. onPause recycles them and nulls the array, so nothing may draw these
	 * bitmaps after a pause.
	 */
	Bitmap[] bannerBitmaps = null;
	/**
	 * Handler built over this page; onLoadView and onPause use it to post and remove
	 * bannerSwitcher.
	 */
	Handler handler = new ImageLoadHandler(this);
	private FrameLayout[] lotterySlots;

	/**
	 * Sums the measured height of every adapter row so the list is laid out at full height rather
	 * than scrolling on its own. Does nothing when no adapter is set.
	 */
	private void adjustListHeight(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		// listAdapter为null，直接返回
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		// for循环，计算总高度
		int count = listAdapter.getCount();
		for (int i = 0; i < count; i++) {
			View listViewItem = listAdapter.getView(i, null, listView);
			// Both specs are 0, which is MeasureSpec.UNSPECIFIED, so each row reports its natural
			// height.
			listViewItem.measure(0, 0);
			totalHeight += listViewItem.getMeasuredHeight();
		}
		// 设置layout参数
		ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
		int dividerHeight = listView.getDividerHeight();
		// Dividers sit only between rows, hence count - 1, and 50dp of padding is added. Example:
		// three rows of 100 px with a 2 px divider give 300 + 4 + dpToPx(50).
		layoutParams.height = totalHeight
				+ (dividerHeight * (listAdapter.getCount() - 1))
				+ LotteryUtils.dpToPx(50.0F);
		listView.setLayoutParams(layoutParams);
	}

	/**
	 * Rewrites the recent-lottery list so the given type comes first, followed by up to four of
	 * the previously cached types in their old order. Ignores types outside curtAllLottery.
	 */
	public static void saveAwardLotteries(LotteryType lotteryType) {
		if (LotteryTypeGroup.curtAllLottery.containsCode(String.valueOf(lotteryType
				.getValue()))) {
			StringBuffer val = new StringBuffer();
			// The cached list, or the five defaults. Exactly its first five entries are read
			// below, so it must hold at least five.
			List typeList = loadLotteryTypes();
			if (LotteryTypeGroup.jclq.containsCode(String.valueOf(lotteryType.getValue()))) {
				// Every basketball, football and single-match code collapses to one group code
				// (71, 85 or 30), so each group takes one place in the list.
				val.append("71");
			} else if (LotteryTypeGroup.jczq.containsCode(String.valueOf(lotteryType
					.getValue()))) {
				val.append("85");
			} else if (LotteryTypeGroup.jcdc.containsCode(String.valueOf(lotteryType
					.getValue()))) {
				val.append("30");
			} else {
				val.append(lotteryType.getValue());
			}
			val.append(" ");
			int count = 1;
			// Copies the old entries, skipping the given type and any entry from the same sport
			// group. Example: if the given type was third, the result is that type followed by the
			// old first, second, fourth and fifth.
			for (int i = 0; i < 5; i++) {
				int temLotttype = ((LotteryType) typeList.get(i)).getValue();
				if (LotteryTypeGroup.sport.containsCode(String.valueOf(temLotttype))
						&& LotteryTypeGroup.sport.containsCode(String.valueOf(lotteryType
								.getValue()))) {
					// Both types belong to the same sport group, so this entry is a duplicate of
					// the group code already written first and is skipped.
					if (LotteryTypeGroup.jclq.containsCode(String.valueOf(temLotttype))
							&& LotteryTypeGroup.jclq.containsCode(String
									.valueOf(lotteryType.getValue()))) {

					} else if (LotteryTypeGroup.jczq
							.containsCode(String.valueOf(temLotttype))
							&& LotteryTypeGroup.jczq.containsCode(String.valueOf(lotteryType
									.getValue()))) {

					} else if (LotteryTypeGroup.jcdc
							.containsCode(String.valueOf(temLotttype))
							&& LotteryTypeGroup.jcdc.containsCode(String.valueOf(lotteryType
									.getValue()))) {

					} else if (temLotttype != lotteryType.getValue()) {
						// count starts at 1 for the leading type, so the loop stops after four
						// more codes and the list holds at most five.
						if (count > 4) {
							break;
						}
						val.append(temLotttype);
						val.append(" ");
						count++;
					}
				} else if (temLotttype != lotteryType.getValue()) {
					if (count > 4) {
						break;
					}
					val.append(temLotttype);
					val.append(" ");
					count++;
				}
			}
			// Marks that the list was rewritten before it is stored.
			LotteryConfig.recentLotteriesSavedFlag = true;
			LocalCache.getInstance().saveString("cache_lottery_award_key",
					val.toString());
			LotteryUtils.ignore("存储彩种:" + val.toString());
		}
	}

	/**
	 * Converts each PhaseDraw into a LotteryItemView row. The branch taken depends on whether the
	 * draw is basketball, football/single-match, or a number game.
	 */
	private void loadResults(List list) {
		// A null list leaves the previous rows untouched. An empty list clears them.
		if (list == null){
			return;
		}
		resultItems.clear();
		for (int i = 0; i < list.size(); i++) {
			LotteryItemView itemView = new LotteryItemView();
			itemView.setScrollView(scrollView);
			PhaseDraw draw = ((PhaseDraw) list.get(i));
			itemView.title = draw.getLotteryType().getName();
			// Basketball rows read away team, score, home team. The title is fixed and the date
			// comes from the match, not the draw.
			if (draw.getLotteryType().compareTo(LotteryType.JCLQ_DXF) == 0
					|| draw.getLotteryType().compareTo(LotteryType.JCLQ_RFSF) == 0
					|| draw.getLotteryType().compareTo(LotteryType.JCLQ_SF) == 0) {
				itemView.matchInfo = (draw.getResultSportsSimple()
						.getAwayTeam()
						+ " "
						+ draw.getResultSportsSimple().getFinalScore()
						+ " " + draw.getResultSportsSimple().getHomeTeam());
				if (draw.getResultSportsSimple().getMatchDate() == null) {
					itemView.subtitle = "";
				} else {
					itemView.subtitle = this.dateFormat.format(draw
							.getResultSportsSimple().getMatchDate());
				}
				itemView.title = "竞彩篮球";
				itemView.phase = draw.getResultSportsSimple().getPhase();

			} else if (draw.getLotteryType().compareTo(LotteryType.JCZQ_SPF) == 0
					|| draw.getLotteryType()
							.compareTo(LotteryType.JCZQ_SPF_WRQ) == 0
					|| draw.getLotteryType().compareTo(LotteryType.DC_SFP) == 0) {
				// A single-match draw with no final score yet shows "-:-" between the teams.
				// Football rows otherwise read home team, score, away team.
				if (draw.getLotteryType().compareTo(LotteryType.DC_SFP) == 0
						&& TextUtils.isEmpty(draw.getResultSportsSimple()
								.getFinalScore())) {
					itemView.matchInfo = (draw.getResultSportsSimple()
							.getHomeTeam() + " -:- " + draw
							.getResultSportsSimple().getAwayTeam());
				} else {
					itemView.matchInfo = (draw.getResultSportsSimple()
							.getHomeTeam() + " "
							+ draw.getResultSportsSimple().getFinalScore() + " " + draw
							.getResultSportsSimple().getAwayTeam());
				}
				if (draw.getResultSportsSimple().getMatchDate() == null) {
					itemView.subtitle = "";
				} else {
					itemView.subtitle = this.dateFormat.format(draw
							.getResultSportsSimple().getMatchDate());
				}
				if (draw.getLotteryType().compareTo(LotteryType.DC_SFP) == 0) {
					itemView.title = "北单";
				} else {
					itemView.title = "竞彩足球";
				}
				itemView.phase = draw.getResultSportsSimple().getPhase();
			} else {
				// Number games take the phase and draw time from the draw itself, and rewrite
				// comma-separated numbers with spaces.
				itemView.phase = draw.getPhase();
				if (draw.getTimeDraw() == null) {
					itemView.subtitle = "";
				} else {
					itemView.subtitle = this.dateFormat.format(draw
							.getTimeDraw());
				}
				String temResult = draw.getResult();
				if (!TextUtils.isEmpty(temResult)) {
					// FC3D shows the main result, plus a second line built from getResultExt when
					// that is present.
					if (draw.getLotteryType().compareTo(LotteryType.FC3D) == 0) {
						itemView.matchInfo = temResult.replaceAll(",", " ");
						if (!TextUtils.isEmpty(draw.getResultExt())) {
							itemView.matchTime = "试机号:" + draw.getResultExt();
						}
					} else if (temResult.contains("|")) {
						// A "|" separates two groups of numbers. Example: "01,02,03|04" gives
						// matchInfo "01 02 03" and matchTime "04".
						String[] split = temResult.split("\\|");
						itemView.matchInfo = split[0].replaceAll(",", " ");
						itemView.matchTime = split[1].replaceAll(",", " ");
					} else {
						itemView.matchInfo = temResult.replaceAll(",", " ");
					}
				}
			}

			// Reset first, so a draw without an ad never shows text or a link left over from an
			// earlier row.
			itemView.extraText = "";
			itemView.timeText = "";
			if (draw.getAdv() != null) {
				itemView.extraText = draw.getAdv().getAdv_txt();
				itemView.timeText = draw.getAdv().getDest_url();
			}
			itemView.typeId = String.valueOf(draw.getLotteryType().getValue());
			this.resultItems.add(itemView);
		}
	}

	/**
	 * Merges the server's entrance ids and badge texts into the current grid. The slot count stays
	 * that of the current lotteryIds. Current ids missing from the server list, within the first
	 * ids.length slots, are replaced by the unmatched server ids. Example: current {85,1,560,-1},
	 * ids {1,71}, labels {"a",""} give {71,1,560,-1} with labels {"","a","",""}.
	 */
	private void updateLotteryEntries(int[] ids, String[] labels) {
		if (ids != null) {
			if (labels != null) {
				ArrayList idList = new ArrayList();
				ArrayList labelList = new ArrayList();
				int[] slotFlags = new int[ids.length];
				// A pending id is overwritten with -2 once it matches a current slot, so the
				// second loop only places ids not already in the grid.
				int[] pendingIds = (int[]) ids.clone();
				boolean firstPass = true;
				int index = 0;
				while (index < pendingIds.length) {
					for (int slot = 0; slot < this.lotteryIds.length; ++slot) {
						if (this.lotteryIds[slot] == pendingIds[index]) {
							if (slot < slotFlags.length) {
								slotFlags[slot] = -1;
							}

							pendingIds[index] = -2;
						}

						// Only during the first outer pass, idList copies every current id and
						// labelList gets "" for each. As a result, badges not resent by the server
						// are cleared.
						if (firstPass) {
							idList.add(new Integer(this.lotteryIds[slot]));
							labelList.add("");
						}
					}

					firstPass = false;
					++index;
				}
				for ( index = 0; index < pendingIds.length; ++index) {
					if (pendingIds[index] != -2) {
						// slotFlags has one flag per server id but is indexed by slot. Only slots
						// below ids.length that kept a current id the server did not send (flag 0)
						// can take a new id.
						for (int slot = 0; slot < slotFlags.length && slot < idList.size(); ++slot) {
							if (slotFlags[slot] == 0) {
								idList.set(slot, pendingIds[index]);
								labelList.set(slot, labels[index]);
								slotFlags[slot] = -1;
								break;
							}
						}
					}

					// Gives the slot holding ids[index] its server badge when the text differs.
					// Null and empty server labels count as "".
					for (int slot = 0; slot < idList.size(); ++slot) {
						int slotId = ((Integer) idList.get(slot)).intValue();
						String slotLabel = (String) labelList.get(slot);
						if (slotId == ids[index]) {
							String newLabel = TextUtils.isEmpty(labels[index]) ? ""
									: labels[index];
							if (!slotLabel.equals(newLabel)) {
								labelList.set(slot, labels[index]);
								break;
							}
						}
					}
				}

				// With an empty ids array, the first loop never runs, idList stays empty, and the
				// grid ends up with no entries.
				this.lotteryIds = new int[idList.size()];
				this.lotteryLabels = new String[labelList.size()];
				for ( index = 0; index < idList.size(); ++index) {
					this.lotteryIds[index] = ((Integer) idList.get(index))
							.intValue();
					this.lotteryLabels[index] = (String) labelList.get(index);
					LotteryUtils.ignore("替换数组："
							+ this.lotteryIds[index]);
					LotteryUtils.ignore("替换数组标题："
							+ this.lotteryLabels[index]);
				}
				this.saveLotteryCache();
			}
		}
	}

	/**
	 * 根据彩种ID打开相应页面
	 * 
	 * @param lotId
	 */
	private void openLottery(int lotId) {
		// Every entry starts with multiple 1 and append betting off.
		LotteryConfig.betMultiple = 1;
		LotteryConfig.appendBetEnabled = false;
		if (LotteryTypeGroup.sport.containsCode(String.valueOf(lotId))) {
			// Sport codes open with the group's code (71 or 85); code 30 passes itself. Any other
			// sport code opens nothing.
			switch (lotId) {
			case 71:
			case 73:
			case 70:
				LabelTable.mainActivity.pageManager.navigatePage(ScheduleFilterView.class, 71,
						(byte) 1);
				break;
			case 85:
			case 80:
				LabelTable.mainActivity.pageManager.navigatePage(MatchSelectionPage.class, 85,
						(byte) 1);
				break;
			case 30:
				LabelTable.mainActivity.pageManager.navigatePage(MatchSchedulePage.class, lotId,
						(byte) 1);
				break;
			}
		} else if (LotteryCategory.football.contains(String.valueOf(lotId))) {
			LabelTable.mainActivity.pageManager.navigatePage(
					MatchSelectFragment.class, lotId, (byte) 1);
		} else {
			LabelTable.mainActivity.pageManager.navigatePage(
					LotteryBetPage.class, lotId, (byte) 1);
		}

	}

	/**
	 * Rebuilds the carousel dots, one 8dp image per ad, each with a 2dp left margin, replacing any
	 * existing dots.
	 */
	private void buildIndicator(int size) {
		this.indicatorImages = null;
		this.indicatorImages = new ImageView[size];
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.leftMargin = LotteryUtils.dpToPx(2.0F);
		if (this.indicatorLayout.getChildCount() > 0) {
			this.indicatorLayout.removeAllViews();
		}
		for (int i = 0; i < size; i++) {
			this.indicatorImages[i] = new ImageView(LabelTable.appContext);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
					LotteryUtils.dpToPx(8.0F), LotteryUtils.dpToPx(8.0F));
			this.indicatorImages[i].setLayoutParams(layoutParams);
			// Only the first dot uses the highlighted image, matching pager item 1, the first real
			// ad.
			if (i == 0) {
				this.indicatorImages[i].setImageBitmap(LotteryUtils
						.loadRawBitmap(R.drawable.view));
			} else {
				this.indicatorImages[i].setImageBitmap(LotteryUtils
						.loadRawBitmap(R.drawable.view_alpha));
			}
			this.indicatorLayout.addView(indicatorImages[i], params);
		}
	}

	/**
	 * Redraws the entry grid from lotteryIds and lotteryLabels, then saves both to the cache. Both
	 * arrays must satisfy the size limits described at their fields.
	 */
	private void refreshLotteryViews() {
		if (this.lotteryIds != null) {
			// Every button, name and badge is hidden first, so slots beyond the current id count
			// stay hidden.
			for (int i = 0; i < this.lotteryButtons.length; ++i) {
				this.lotteryButtons[i].setVisibility(
						View.GONE);
				this.lotteryTitleViews[i].setVisibility(
						View.INVISIBLE);
				this.lotteryNameViews[i].setVisibility(
						View.GONE);
			}
			for (int i = 0; i < this.lotteryIds.length; ++i) {
				this.lotteryButtons[i]
						.setBackgroundDrawable(LotteryUtils
								.getLotteryIcon(this.lotteryIds[i]));
				this.lotteryButtons[i].setOnClickListener(this);
				this.lotteryButtons[i].setTag(Integer
						.valueOf(this.lotteryIds[i]));
				this.lotteryButtons[i].setVisibility(
						View.VISIBLE);
				if (LotteryTypeGroup.jclq.containsCode(String
						.valueOf(this.lotteryIds[i]))) {
					this.lotteryNameViews[i].setText("竞彩篮球");
				} else if (LotteryTypeGroup.jczq
						.containsCode(String.valueOf(this.lotteryIds[i]))) {
					this.lotteryNameViews[i].setText("竞彩足球");
				} else if (LotteryTypeGroup.jcdc
						.containsCode(String.valueOf(this.lotteryIds[i]))) {
					this.lotteryNameViews[i].setText("北单");
				} else if (this.lotteryIds[i] == -1) {
					this.lotteryNameViews[i].setText("添加彩种");
				} else {
					this.lotteryNameViews[i].setText(LotteryType
							.getFromValue(this.lotteryIds[i]).getName());
				}

				this.lotteryNameViews[i].setVisibility(
						View.VISIBLE);
				// "*" is the placeholder saveLotteryCache writes for an empty badge, so it is
				// treated as no badge.
				if (this.lotteryLabels[i] == null
						|| this.lotteryLabels[i].equals("")
						|| this.lotteryLabels[i].equals("*")) {
					this.lotteryTitleViews[i].setVisibility(View.INVISIBLE);
				} else {
					this.lotteryTitleViews[i].setText(this.lotteryLabels[i]);
					this.lotteryTitleViews[i].setVisibility(
							View.VISIBLE);
				}
			}
			// The second row is shown only when more than four entries exist.
			if (this.lotteryIds.length > 4) {
				this.lotteryExpandLayout.setVisibility(
						View.VISIBLE);
			} else {
				this.lotteryExpandLayout.setVisibility(View.GONE);
			}
			this.saveLotteryCache();
		}
	}

	/**
	 * Stores ids space-separated and labels "|"-separated, each with a trailing separator.
	 * Example: ids {85,-1} with labels {"hot",""} store "85 -1 " and "hot|*|".
	 */
	private void saveLotteryCache() {
		StringBuffer idBuffer = new StringBuffer();
		StringBuffer labelBuffer = new StringBuffer();
		for (int i = 0; i < lotteryIds.length; ++i) {
			idBuffer.append(lotteryIds[i]);
			idBuffer.append(" ");
			// "*" keeps an empty badge's position. Without it, split("\\|") would drop trailing
			// empty labels and shorten the array read back in onLoadView.
			labelBuffer.append(TextUtils.isEmpty(lotteryLabels[i]) ? "*" : lotteryLabels[i].trim());
			labelBuffer.append("|");
		}
		LocalCache.getInstance().saveString("Home_LotteryId", idBuffer.toString());
		LocalCache.getInstance().saveString("Home_LotteryTitle", labelBuffer.toString());
	}

	/**
	 * Reads the recent-type list written by saveAwardLotteries, or returns the five defaults when
	 * it is empty.
	 */
	static List loadLotteryTypes() {
		ArrayList list = new ArrayList();
		String lotteryAwardType = LocalCache.getInstance().getString(
				"cache_lottery_award_key");
		LotteryUtils.ignore("读取彩种:" + lotteryAwardType);
		if (TextUtils.isEmpty(lotteryAwardType)) {
			for (int i = 0; i < lotteryTypes.length; i++) {
				list.add(lotteryTypes[i]);
			}
		} else {
			String[] valTypes = lotteryAwardType.split(" ");
			for (int i = 0; i < valTypes.length; i++) {
				// Each token must be a whole number, or parseInt throws.
				list.add(LotteryType.getFromValue(Integer.parseInt(valTypes[i])));
			}
		}
		return list;
	}

	/**
	 * Applies homeResult to the page: it rebuilds the banner pages and dots, merges the entrance
	 * list into the grid, and refills the result rows. It does nothing while homeResult is null.
	 */
	private void applyHomeData() {
		if (this.homeResult != null) {
			this.errorLayout.setVisibility(View.GONE);
			this.contentLayout.setVisibility(View.VISIBLE);
			List<LotteryEntrance> lotteryEntrances = ((Home) this.homeResult.firstModel())
					.getLotteryEntranceDeployList();
			List<PhaseDraw> phaseDraws = ((Home) homeResult.firstModel())
					.getPhaseDrawList();
			List<Adv> advs = ((Home) homeResult.firstModel()).getAdvList();
			if (advs != null && !advs.isEmpty()) {
				bannerViews.clear();
				bannerImages = new ImageView[advs.size()];
				bannerBitmaps = new Bitmap[advs.size()];
				Bitmap imageBitmap = null;
				for (int i = 0; i < advs.size(); i++) {
					String advUrl = ((Adv) advs.get(i)).getPic_url();
					this.bannerImages[i] = new ImageView(LabelTable.appContext);
					bannerImages[i].setScaleType(ImageView.ScaleType.FIT_XY);
					try {
						// The cache key is the URL's file name. Example: ".../img/a1.png" looks up
						// "a1.png".
						imageBitmap = LocalCache.getInstance().loadBitmap(
								advUrl.substring(
										advUrl.lastIndexOf("/") + 1,
										advUrl.length()));
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (imageBitmap != null) {
						this.bannerImages[i].setBackgroundDrawable(new BitmapDrawable(
								imageBitmap));
						bannerBitmaps[i] = imageBitmap;
					} else {
						// Not cached: a background thread loads the image for slot i, and the
						// ImageView shows no image until then.
						new BitmapLoadThread(this, advUrl, i).start();
					}
					// The plain tag holds the destination URL. The keyed tags hold the ad text, ad
					// id and destination URL, which onTouch and onClick read.
					bannerImages[i].setTag(((Adv) advs.get(i)).getDest_url());
					bannerImages[i].setTag(2131230720, ((Adv) advs.get(i))
							.getAdv_txt());
					bannerImages[i].setTag(2131230721, ((Adv) advs.get(i))
							.getAdvId());
					bannerImages[i].setTag(2131230722, ((Adv) advs.get(i))
							.getDest_url());
					bannerViews.add(bannerImages[i]);
				}
				// 首尾各加一张副本，用于循环轮播
				ImageView firstCopy = new ImageView(LabelTable.appContext);
				firstCopy.setBackgroundDrawable(bannerImages[0].getBackground());
				firstCopy.setTag(((Adv) advs.get(0)).getDest_url());
				firstCopy.setTag(2131230720, ((Adv) advs.get(0)).getAdv_txt());
				firstCopy.setTag(2131230721, ((Adv) advs.get(0)).getAdvId());
				firstCopy.setTag(2131230722, ((Adv) advs.get(0)).getDest_url());
				ImageView lastCopy = new ImageView(LabelTable.appContext);
				lastCopy.setBackgroundDrawable(bannerImages[bannerImages.length - 1]
						.getBackground());
				lastCopy.setTag(((Adv) advs.get(advs.size() - 1)).getDest_url());
				lastCopy.setTag(2131230720, ((Adv) advs.get(advs.size() - 1))
						.getAdv_txt());
				lastCopy.setTag(2131230721, ((Adv) advs.get(advs.size() - 1))
						.getAdvId());
				lastCopy.setTag(2131230722, ((Adv) advs.get(advs.size() - 1))
						.getDest_url());
				// Copies go at both ends so the pager can wrap. Example: ads A, B, C give pages
				// [C', A, B, C, A'], and item 1 is A.
				bannerViews.add(0, lastCopy);
				this.bannerViews.add(firstCopy);
				if (bannerImages.length > 0 && bannerImages[0] != null) {
					bannerTitle.setText((String) bannerImages[0]
							.getTag(2131230720));
				}
				// One dot per real ad; the two copies get no dot.
				buildIndicator(advs.size());
			}
			String[] iconTexts = new String[lotteryEntrances.size()];
			int[] entranceIds = new int[lotteryEntrances.size()];
			for (int i = 0; i < lotteryEntrances.size(); i++) {
				entranceIds[i] = ((LotteryEntrance) lotteryEntrances.get(i))
						.getLotteryType().getValue();
				iconTexts[i] = "";
				if (((LotteryEntrance) lotteryEntrances.get(i)).getIconList() != null) {
					for (String icon : ((LotteryEntrance) lotteryEntrances
							.get(i)).getIconList()) {
						// Each icon string is followed by a space. Example: icons "x" and "y" give
						// "x y ", and saveLotteryCache trims that later.
						iconTexts[i] = iconTexts[i] + icon + " ";
					}
				}
			}
			// The merge runs before loadResults. Callers redraw the grid and notify the adapters
			// afterwards.
			this.updateLotteryEntries(entranceIds, iconTexts);
			this.loadResults(phaseDraws);
			pageState = 1;
		}
	}

	@Override
	public byte getState(Class cls) {
		// Reports 2 for HomeResult; every other class defers to the base page.
		return (byte) (cls.equals(HomeHttpService.HomeResult.class) ? 2
				: super.getState(cls));
	}

	@Override
	protected void onCreate() {
		// Puts the page back at the top, the first real ad and a reset adapter each time it is
		// shown.
		scrollView.smoothScrollTo(0, 0);
		listView.setSelection(0);
		pageState = 1;
		bannerPager.setCurrentItem(1);
		this.resultAdapter.reset();
		// needRefresh is set only by onDestroy, so a page shown again after being destroyed
		// reloads once.
		if (this.needRefresh) {
			refreshLayout.setRefreshing();
			HomeHttpService.findByLotteryTypeListAndIdList(loadLotteryTypes(),
					null, this);
			needRefresh = false;
		}
	}

	@Override
	protected void onEvent(byte evt, Object extra) {
		Bundle settings;
		// Event 101 carries the result of the BallSelectView editor, which is started with mode
		// 101 and the "id"/"title" bundle. The returned arrays replace the grid and are saved by
		// refreshLotteryViews.
		if (evt == 101 && extra != null) {
			settings = (Bundle) extra;
			this.lotteryIds = settings.getIntArray("id");
			this.lotteryLabels = settings.getStringArray("title");
			this.refreshLotteryViews();
		}

	}

	@Override
	public void onError(Class cls, int statusCode) {
		refreshLayout.onRefreshComplete();
		// With cached content present it stays visible, and only the toast reports the failure.
		if (homeResult == null) {
			errorLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.INVISIBLE);
		}
		// Status -2 gets the timeout message; any other status gets the general failure message.
		if (statusCode == -2) {
			Toast.makeText(LabelTable.appContext, "网络连接超时!", 1000)
					.show();
		} else {
			Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000)
					.show();
		}
	}

	@Override
	public void onSuccess(Class cls, ApiResult result) {
		this.refreshLayout.onRefreshComplete();
		this.resultAdapter.reset();
		// Only a code-0 result whose first model is Home is applied. A code-0 result with another
		// model is ignored, and a non-zero code shows the server message.
		if (result.getCode() == 0) {
			Object model = result.firstModel();
			if (model instanceof Home) {
				this.homeResult = result;
				// Cached under "Home" so the next onLoadView can show it before any request
				// completes.
				LocalCache.getInstance().saveObject("Home", result);
				this.applyHomeData();
				this.bannerPager.setCurrentItem(1);
				this.refreshLotteryViews();
				this.bannerAdapter.notifyDataSetChanged();
				this.resultAdapter.notifyDataSetChanged();
				// Runs after the adapter is notified, because it measures the rows the adapter now
				// returns.
				adjustListHeight(this.listView);
				scrollView.smoothScrollTo(0, 0);
			}
		} else {
			Toast.makeText(LabelTable.appContext, result.getMessage(),
					1000).show();
		}

	}

	@Override
	protected void onLoadView(Object obj) {
		// Order matters here: the banner and indicator views are bound before applyHomeData uses
		// them, and the button, name and badge arrays are filled before refreshLotteryViews.
		this.view = this.inflate(R.layout.home);
		this.setLoaded(true);
		this.refreshLayout = (PullToRefreshScrollView) this.view
				.findViewById(R.id.home_refresh);
		this.refreshLayout.setOnRefreshListener(new RetryCallback(this));
		scrollView = (ScrollView) refreshLayout.getRefreshableView();
		View scrollContent = this.inflate(R.layout.home_scroll_v);
		scrollView.addView(scrollContent);
		refreshButton = (ImageButton) this.view
				.findViewById(2131230763);
		refreshButton.setVisibility(
				View.VISIBLE);
		refreshButton.setOnClickListener(this);
		moreButton = (ImageButton) this.getView()
				.findViewById(2131230765);
		moreButton.setVisibility(View.VISIBLE);
		moreButton.setOnClickListener(this);
		titleText = (TextView) this.getView().findViewById(
				2131230764);
		titleText.setText(LabelTable.mainActivity.getString(2131165187));
		titleText.setVisibility(
				View.VISIBLE);
		errorLayout = (LinearLayout) this.view
				.findViewById(2131230804);
		errorLayout.setOnClickListener(this);
		bannerPager = (ViewPager) this.view
				.findViewById(2131230801);
		bannerTitle = (TextView) this.view
				.findViewById(2131230802);
		indicatorLayout = (LinearLayout) this.view
				.findViewById(2131230803);
		bannerAdapter = new BannerPagerAdapter(this);
		View bannerFrame = this.view
				.findViewById(2131230800);
		// The banner height is 120/320 of LabelTable.screenWidth, multiplied first so integer
		// division does not truncate the ratio. Example: 480 gives 180 px.
		LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 120 * LabelTable.screenWidth
						/ 320);
		bannerFrame.setLayoutParams(bannerParams);
		// A saved grid overrides the field defaults. Ids are split on spaces, which discards the
		// trailing empty token.
		String lotteryIdCache = LocalCache.getInstance().getString("Home_LotteryId");
		if (!TextUtils.isEmpty(lotteryIdCache)) {
			String lotteryTitleCache = LocalCache.getInstance().getString("Home_LotteryTitle");
			String[] idTexts = lotteryIdCache.split(" ");
			this.lotteryIds = new int[idTexts.length];
			// Labels are split on "|". The "*" placeholders keep this array as long as the id
			// array.
			this.lotteryLabels = lotteryTitleCache.split("\\|");
			for (int i = 0; i < idTexts.length; i++) {
				lotteryIds[i] = Integer.parseInt(idTexts[i]);
			}
		}
		// Restores the last home result, so content can appear without a network call.
		homeResult = LocalCache.getInstance().loadObject("Home");
		pageState = 0;
		bannerAdapter.setViews(this.bannerViews);
		bannerPager.setAdapter(bannerAdapter);
		touchLayout = (LinearLayout) view
				.findViewById(R.id.home_touch);
		touchLayout.setOnTouchListener(this);
		bannerPager.setOnPageChangeListener(new BannerPageListener(this));
		bannerPager.setOnTouchListener(this);
		lotteryExpandLayout = (LinearLayout) view
				.findViewById(2131230822);
		lotterySlots = new FrameLayout[8];
		LinearLayout.LayoutParams slotParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Slots get a 10dp left margin on screens wider than 480 px, except on the one device
		// model named here, where the margin is 0.
		if (LabelTable.screenWidth > 480
				&& !LotteryConfig.deviceModel.equals("M032")) {
			slotParams.leftMargin = LotteryUtils.dpToPx(10.0F);
		} else {
			slotParams.leftMargin = LotteryUtils.dpToPx(0.0F);
		}
		lotterySlots[0] = ((FrameLayout) this.view
				.findViewById(2131230806));
		this.lotterySlots[0].setLayoutParams(slotParams);
		this.lotterySlots[1] = ((FrameLayout) this.view
				.findViewById(2131230810));
		this.lotterySlots[1].setLayoutParams(slotParams);
		this.lotterySlots[2] = ((FrameLayout) this.view
				.findViewById(2131230814));
		this.lotterySlots[2].setLayoutParams(slotParams);
		this.lotterySlots[3] = ((FrameLayout) this.view
				.findViewById(2131230818));
		this.lotterySlots[3].setLayoutParams(slotParams);
		this.lotterySlots[4] = ((FrameLayout) this.view
				.findViewById(2131230823));
		this.lotterySlots[4].setLayoutParams(slotParams);
		this.lotterySlots[5] = ((FrameLayout) this.view
				.findViewById(2131230827));
		this.lotterySlots[5].setLayoutParams(slotParams);
		this.lotterySlots[6] = ((FrameLayout) this.view
				.findViewById(2131230831));
		this.lotterySlots[6].setLayoutParams(slotParams);
		this.lotterySlots[7] = ((FrameLayout) this.view
				.findViewById(2131230835));
		this.lotterySlots[7].setLayoutParams(slotParams);
		this.lotteryButtons = new ImageButton[8];
		this.lotteryButtons[0] = ((ImageButton) this.view
				.findViewById(2131230807));
		this.lotteryButtons[1] = ((ImageButton) this.view
				.findViewById(2131230811));
		this.lotteryButtons[2] = ((ImageButton) this.view
				.findViewById(2131230815));
		this.lotteryButtons[3] = ((ImageButton) this.view
				.findViewById(2131230819));
		this.lotteryButtons[4] = ((ImageButton) this.view
				.findViewById(2131230824));
		this.lotteryButtons[5] = ((ImageButton) this.view
				.findViewById(2131230828));
		this.lotteryButtons[6] = ((ImageButton) this.view
				.findViewById(2131230832));
		this.lotteryButtons[7] = ((ImageButton) this.view
				.findViewById(2131230836));
		this.lotteryTitleViews = new TextView[8];
		this.lotteryTitleViews[0] = ((TextView) this.view
				.findViewById(2131230809));
		this.lotteryTitleViews[1] = ((TextView) this.view
				.findViewById(2131230813));
		this.lotteryTitleViews[2] = ((TextView) this.view
				.findViewById(2131230817));
		this.lotteryTitleViews[3] = ((TextView) this.view
				.findViewById(2131230821));
		this.lotteryTitleViews[4] = ((TextView) this.view
				.findViewById(2131230826));
		this.lotteryTitleViews[5] = ((TextView) this.view
				.findViewById(2131230830));
		this.lotteryTitleViews[6] = ((TextView) this.view
				.findViewById(2131230834));
		this.lotteryTitleViews[7] = ((TextView) this.view
				.findViewById(2131230838));
		this.lotteryNameViews = new TextView[8];
		this.lotteryNameViews[0] = ((TextView) this.view
				.findViewById(2131230808));
		this.lotteryNameViews[1] = ((TextView) this.view
				.findViewById(2131230812));
		this.lotteryNameViews[2] = ((TextView) this.view
				.findViewById(2131230816));
		this.lotteryNameViews[3] = ((TextView) this.view
				.findViewById(2131230820));
		this.lotteryNameViews[4] = ((TextView) this.view
				.findViewById(2131230825));
		this.lotteryNameViews[5] = ((TextView) this.view
				.findViewById(2131230829));
		this.lotteryNameViews[6] = ((TextView) this.view
				.findViewById(2131230833));
		this.lotteryNameViews[7] = ((TextView) this.view
				.findViewById(2131230837));
		// Draws the grid from the cached or default ids. applyHomeData below may change lotteryIds
		// without redrawing.
		this.refreshLotteryViews();
		contentLayout = (LinearLayout) view
				.findViewById(2131230775);
		listView = (ListView) view.findViewById(2131230839);
		// The adapter wraps resultItems itself, so loadResults fills what the list shows.
		resultAdapter = new LotteryResultAdapter(this.resultItems);
		this.listView.setAdapter(resultAdapter);
		// Applies the cached result, if any, before any request returns.
		this.applyHomeData();
		// The home request is sent only on first run, and only when setRefreshing returns true.
		// Later loads rely on the cache, onCreate or a retry.
		if (LotteryConfig.isFirstRunFlag
				&& refreshLayout.setRefreshing()) {
			HomeHttpService.findByLotteryTypeListAndIdList(
					loadLotteryTypes(), null, this);
			LotteryConfig.isFirstRunFlag = false;
			MobclickAgent.onEvent(LabelTable.mainActivity,
					"100110");
		}
		this.needRefresh = false;
		adjustListHeight(this.listView);
		// Starts the banner auto-scroll 100 ms after the views are built.
		handler.postDelayed(bannerSwitcher, 100L);
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
		// Frees every decoded banner bitmap and stops auto-scroll. onLoadView posts the task
		// again.
		if (bannerBitmaps != null) {
			for (int i = 0; i < bannerBitmaps.length; i++) {
				if (bannerBitmaps[i] != null) {
					bannerBitmaps[i].recycle();
					bannerBitmaps[i] = null;
				}
			}
		}
		bannerBitmaps = null;
		handler.removeCallbacks(bannerSwitcher);
		System.gc();
	}

	@Override
	protected void onDestroy() {
		// Forces a reload the next time onCreate runs.
		needRefresh = true;
		pageState = 0;
	}

	@Override
	public boolean shouldLoad() {
		return false;
	}

	@Override
	public void callback(ApiResult result) {
	}

	@Override
	public boolean isFullscreen() {
		// Reflects touchEnabled, which banner presses clear.
		return this.touchEnabled;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// For the home_activiy view, tracks a press. Every branch returns false, so the view still
		// gets the event and keeps scrolling.
		if (v.getId() == R.id.home_activiy) {
			float touchX = event.getX();
			// A new press records the start x, clears the moved flag, and sets touchEnabled and
			// pageState to false and 0.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				this.lastTouchX = touchX;
				this.touchEnabled = false;
				this.pageState = 0;
				this.hasMoved = false;
				return false;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// Wraps before the pager reaches an end. Example with [C', A, B, C, A']: dragging
				// right on A (item 1) jumps silently to A' (item 4), so the swipe lands on C.
				// Dragging left on C (item 3) jumps to C' (item 0), so the swipe lands on A.
				if (this.lastTouchX < touchX
						&& bannerPager.getCurrentItem() == 1) {
					bannerPager.setCurrentItem(
							bannerAdapter.getCount() - 1, false);
				} else if (this.lastTouchX > touchX
						&& bannerPager.getCurrentItem() == bannerAdapter
								.getCount() - 2) {
					bannerPager.setCurrentItem(0, false);
				}
				float f = Math.abs(lastTouchX - touchX);
				// Moves of 5 px or less from the press start still count as a tap.
				if (f > 5) {
					hasMoved = true;
				}
				return false;
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				this.pageState = 1;
				// A tap opens the news page with the ad id and destination URL of
				// bannerImages[currentBannerIndex].
				if (!hasMoved) {
					MobclickAgent.onEvent(LabelTable.mainActivity,
							"101420");
					LabelTable.mainActivity.pageManager
							.startPage(FocusNewsPage.class, new String[] {
									(String) bannerImages[currentBannerIndex]
											.getTag(2131230721),
									(String) bannerImages[currentBannerIndex]
											.getTag(2131230722) });
				}
				return false;
			}
			return false;
		} else if (v.getId() == R.id.home_touch) {
			this.touchEnabled = true;
			this.refreshLayout.onRefreshComplete();
			return false;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		int intLotteryId;
		switch (v.getId()) {
		// The buttons bound in onLoadView as refreshButton and moreButton toggle the left and
		// right sliding menus.
		case 2131230763:
			SlidingMenuPage.getInstance().slidingView.toggleLeft();
			this.refreshLayout.onRefreshComplete();
			break;
		case 2131230765:
			SlidingMenuPage.getInstance().slidingView.toggleRight();
			this.refreshLayout.onRefreshComplete();
			break;
		// Clicking the pager view opens the current ad the same way a banner tap does.
		case 2131230801:
			LabelTable.mainActivity.pageManager
					.startPage(FocusNewsPage.class, new String[] {
							(String) bannerImages[currentBannerIndex]
									.getTag(2131230721),
							(String) bannerImages[currentBannerIndex]
									.getTag(2131230722) });
			break;
		// Clicking the error layout hides it and sends the home request again.
		case 2131230804:
			this.errorLayout.setVisibility(View.GONE);
			refreshLayout.setRefreshing();
			HomeHttpService.findByLotteryTypeListAndIdList(loadLotteryTypes(),
					null, this);
			break;
		case 2131230807:
		case 2131230811:
		case 2131230815:
		case 2131230819:
		case 2131230824:
		case 2131230828:
		case 2131230832:
			// Each of these seven buttons carries the lottery id set by refreshLotteryViews.
			intLotteryId = ((Integer) v.getTag()).intValue();
			if (intLotteryId != -1) {
				openLottery(intLotteryId);
				// Opening from one of the first three buttons logs a different analytics event
				// than opening from the others.
				if (v.getId() == R.id.lotteryA_button
						|| v.getId() == R.id.lotteryB_button
						|| v.getId() == R.id.lotteryC_button) {
					MobclickAgent.onEvent(LabelTable.mainActivity,
							"100425");
				} else {
					MobclickAgent.onEvent(LabelTable.mainActivity,
							"100426");
				}
			} else {
				// The add slot opens the entry editor with the current arrays. Its result comes
				// back through onEvent 101.
				MobclickAgent.onEvent(LabelTable.mainActivity,
						"100427");
				Bundle bundle = new Bundle();
				bundle.putIntArray("id", this.lotteryIds);
				bundle.putStringArray("title",
						this.lotteryLabels);
				LabelTable.mainActivity.pageManager
						.startPageWithMode(
								BallSelectView.class,
								(byte) 101, bundle);
			}
			break;
		// The eighth button always opens the editor, whatever id its tag holds.
		case 2131230836:
			MobclickAgent.onEvent(LabelTable.mainActivity,
					"100427");
			Bundle editBundle = new Bundle();
			editBundle.putIntArray("id", lotteryIds);
			editBundle.putStringArray("title", lotteryLabels);
			LabelTable.mainActivity.pageManager
					.startPageWithMode(BallSelectView.class,
							(byte) 101, editBundle);
		}
	}
}
