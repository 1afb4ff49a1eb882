/*
 * Runs the three-tab lottery hall: tab 0 lists szc4 lotteries, tab 1 gpc and tab 2 jjc4, each with
 * its own XListView and LotteryGroupAdapter in the parallel arrays below. Lists are filled from
 * phase info held in LotteryCountdownTask. requestHomeData seeds missing entries, shows them and
 * asks LotteryHomeHttpService for the latest phases. onSuccess writes those back into the task,
 * saves its cache and rebuilds all three adapters. onRefresh, the callback each list is registered
 * with, calls requestHomeData.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.LotteryHome;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.LotteryHomeHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.XListView;
import com.veldevan.main.widget.pagerView.TabsPagerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LotteryHallFragment extends BasePage implements View.OnClickListener, View.OnTouchListener, OnRefreshListener {

	private int selectedIndex = 0;

	private boolean needsRefresh = true;

	TabsPagerView tabsPager;

	private ImageButton leftButton;

	private ImageButton rightButton;

	/**
	 * Index i of pageViews, listViews, groupAdapters, footerLayouts and pageLoaded all refer to
	 * the same tab.
	 */
	View[] pageViews = new View[3];

	XListView[] listViews = new XListView[3];

	LotteryGroupAdapter[] groupAdapters = new LotteryGroupAdapter[3];

	/**
	 * Set once a tab has started its first refresh, so returning to it does not reload; tab 0 is
	 * marked in onLoadView.
	 */
	boolean[] pageLoaded = { false, false, false };

	private ColorSchemeTabAdapter pagerAdapter;

	@Override
	public byte getState(Class clazz) {
		return 2;
	}

	@Override
	protected void onCreate() {
		// A resume flag from the activity is consumed and only the visible tab refreshes through
		// its list; otherwise data is requested directly. Either way bet options return to
		// multiple 1 with append off and all groups collapse.
		if (LabelTable.mainActivity.resumed) {
			LabelTable.mainActivity.resumed = false;
			int currentPage = tabsPager.getCurrentItem();
			listViews[currentPage].startRefresh();
		} else {
			requestHomeData(false);
		}
		LotteryConfig.betMultiple = 1;
		LotteryConfig.appendBetEnabled = false;

		groupAdapters[0].collapse();
		groupAdapters[1].collapse();
		groupAdapters[2].collapse();
	}

	@Override
	protected void onEvent(byte event, Object data) {
	}

	@Override
	public void onError(Class clazz, int code) {
		// A failed request stops all spinners and marks every cell expanded, so pool lotteries
		// read -- until the next fill rebuilds the cells.
		listViews[0].stopRefresh();
		listViews[1].stopRefresh();
		listViews[2].stopRefresh();

		groupAdapters[0].refreshCells();
		groupAdapters[1].refreshCells();
		groupAdapters[2].refreshCells();

		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Class clazz, ApiResult result) {
		// On a non-success code the server message is shown, the spinners stop and the cached
		// data stays.
		if (result.getCode() != ResultCode.SUCCESS.getCode()) {
			listViews[0].stopRefresh();
			listViews[1].stopRefresh();
			listViews[2].stopRefresh();
			LotteryUtils.showMessage("" + result.getMessage());
			return;
		}
		// Results for other classes are ignored here.
		if (LotteryHomeHttpService.LotteryHomeResult.class.equals(clazz)) {
			List<LotteryHome> lotteryHomeList = (List<LotteryHome>) result.allModel();

			// Each home entry updates the countdown task under its lottery type value, with the
			// server time and the entry's info text; the cache is saved before the adapters are
			// rebuilt from it.
			for (Iterator<LotteryHome> it = lotteryHomeList.iterator(); it.hasNext();) {
				LotteryHome lotteryHome = it.next();
				Phase phase = lotteryHome.getPhase();
				String lotteryType = String.valueOf(phase.getLotteryType().getValue());
				LotteryCountdownTask.getInstance().updatePhaseWithExtra(lotteryType, phase, result.getServerTime().getTime(), lotteryHome.getInfo());
			}
			LotteryCountdownTask.getInstance().saveToCache();
			fillGroupAdapters();
			listViews[0].stopRefresh();
			listViews[1].stopRefresh();
			listViews[2].stopRefresh();
		}
	}

	@Override
	protected void onLoadView(Object data) {
		setLoaded(true);
		view = inflate(R.layout.lottery_hall);

		leftButton = (ImageButton) view.findViewById(R.id.btnLeftNav);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(this);

		rightButton = (ImageButton) getView().findViewById(R.id.btnRightNav);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(this);

		TextView title = (TextView) getView().findViewById(R.id.tvTitle);
		title.setText("购彩大厅");
		title.setVisibility(View.VISIBLE);
		tabsPager = (TabsPagerView) view.findViewById(R.id.tabs);

		// Builds the three tab pages in order. Each list reports pulls to this fragment, has
		// load-more off and gets its own adapter sharing tabsPager. Each footer area routes
		// touches to onTouch.
		for (int i = 0; i < 3; i++) {
			View page = LabelTable.layoutInflater.inflate(R.layout.lottery_hall_page, null);
			pageViews[i] = page;
			XListView listView = (XListView) page.findViewById(R.id.list);
			listViews[i] = listView;
			LinearLayout footerLayout = (LinearLayout) page.findViewById(R.id.item_layout);
			footerLayouts[i] = footerLayout;
			listView.setRefreshListener(this, "LotteryHall", "");
			listView.setPullLoadEnable(false, false);

			LotteryGroupAdapter adapter = new LotteryGroupAdapter(tabsPager);
			listView.setAdapter(adapter);
			groupAdapters[i] = adapter;
			footerLayout.setOnTouchListener(this);
		}
		pagerAdapter = new LotteryHallPagerAdapter(this, tabsPager);
		tabsPager.setAdapter(pagerAdapter);
		tabsPager.setPageChangeListener(new LotteryHallPageListener(this));
		// Cached data fills the lists at once, then tab 0 is marked loaded and refreshed; the
		// other tabs wait for LotteryHallPageListener.
		fillGroupAdapters();
		pageLoaded[0] = true;
		listViews[0].startRefresh();
	}

	/**
	 * Declared after onLoadView but initialised at construction with the other fields, before any
	 * method runs.
	 */
	private LinearLayout[] footerLayouts = new LinearLayout[3];

	@Override
	protected void onResume() {
	}

	/**
	 * For every code in szc4, gpc and jjc4, a missing entry gets a placeholder with the code as
	 * phase id and pauseSale "0", so its row shows and it is not treated as paused; codes must
	 * parse as integers.
	 */
	private void requestHomeData(boolean refresh) {
		List<LotteryType> ltlist = new ArrayList<LotteryType>();

		for (String[] codeArray : new String[][] { LotteryCategory.szc4.getCodes(), LotteryCategory.gpc.getCodes(), LotteryCategory.jjc4.getCodes() }) {
			for (String code : codeArray) {
				if (LotteryCountdownTask.getInstance().getOrCreateInfo(code) == null) {
					LotteryPhaseInfo info = new LotteryPhaseInfo();
					info.setPhaseId(Integer.parseInt(code));
					info.setPauseSale("0");
					LotteryCountdownTask.getInstance().putInfo(code, info);
				}
				ltlist.add(LotteryType.getFromValue(Integer.parseInt(code)));
			}
		}
		fillGroupAdapters();
		LotteryHomeHttpService.findByLotteryTypeList(ltlist, this);
	}

	/**
	 * Rebuilds the three adapters from the countdown task in category code order, skipping codes
	 * without info; each call replaces all cells.
	 */
	private void fillGroupAdapters() {

		ArrayList<LotteryPhaseInfo> items1 = new ArrayList<LotteryPhaseInfo>();
		String[] szc4 = LotteryCategory.szc4.getCodes();
		for (int i = 0; i < szc4.length; i++) {
			LotteryPhaseInfo info = LotteryCountdownTask.getInstance().getOrCreateInfo(szc4[i]);
			if (info != null) {
				items1.add(info);
			}
		}
		groupAdapters[0].setItems(items1);

		ArrayList<LotteryPhaseInfo> items2 = new ArrayList<LotteryPhaseInfo>();
		String[] gpc = LotteryCategory.gpc.getCodes();
		for (int i = 0; i < gpc.length; i++) {
			LotteryPhaseInfo info = LotteryCountdownTask.getInstance().getOrCreateInfo(gpc[i]);
			if (info != null) {
				items2.add(info);
			}
		}
		groupAdapters[1].setItems(items2);

		ArrayList<LotteryPhaseInfo> items3 = new ArrayList<LotteryPhaseInfo>();
		String[] jjc4 = LotteryCategory.jjc4.getCodes();
		for (int i = 0; i < jjc4.length; i++) {
			LotteryPhaseInfo info = LotteryCountdownTask.getInstance().getOrCreateInfo(jjc4[i]);
			if (info != null) {
				items3.add(info);
			}
		}
		groupAdapters[2].setItems(items3);
	}

	@Override
	protected void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		return false;
	}

	@Override
	public boolean isFullscreen() {
		return tabsPager.isScrollEnabled();
	}

	@Override
	public void onRefresh() {
		requestHomeData(true);
	}

	@Override
	public void onLoadMore() {
	}

	/**
	 * The nav buttons toggle the sliding menu's left or right panel.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnLeftNav:
				SlidingMenuPage.getInstance().slidingView.toggleLeft();
				break;
			case R.id.btnRightNav:
				SlidingMenuPage.getInstance().slidingView.toggleRight();
				break;

			default:
				break;
		}
	}

	/**
	 * Touching a footer area re-enables pager auto-scroll. item_layout views pass only ACTION_DOWN
	 * to setScrollState, other views every action; returning false lets the views still handle the
	 * event.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent motionEvent) {
		float eventX = motionEvent.getX();
		tabsPager.setAutoScroll(true);
		if (v.getId() == R.id.item_layout) {
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				tabsPager.setScrollState(false, eventX);
			}
		} else {
			tabsPager.setScrollState(false, eventX);
		}
		return false;
	}
}
