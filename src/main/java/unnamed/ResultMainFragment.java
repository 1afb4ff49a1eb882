/*
 * Shows the latest draw results in three swipeable tabs, backed by the szc (index 0), gpc (index
 * 1) and jjc (index 2) lists. On load it first fills each tab from that tab's cached reply and
 * builds the type lists. It then inflates one pull-to-refresh list per tab and starts a refresh on
 * the current tab. A refresh or a tab change requests draws for that tab's type list. onSuccess
 * picks the tab from the reply's lottery types, replaces that tab's rows, caches the reply and
 * redraws. The item lists, adapters, list views, cache keys and reloadFlags all share the index
 * order 0, 1, 2.
 */
package unnamed;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.PhaseDraw;
import com.zenletix.core.model.draw.ResultSportsSimple;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.PhaseDrawHttpService;
import com.veldevan.main.model.XListView;
import com.veldevan.main.widget.pagerView.TabsPagerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultMainFragment extends BasePage implements View.OnClickListener, View.OnTouchListener, OnRefreshListener {

    private ImageButton prevButton;

    private ImageButton nextButton;

    /** 标题 */
    private TextView announcementText;

    private TabsPagerView tabsPager;

    LotteryResultAdapter szcAdapter;

    LotteryResultAdapter gpcAdapter;

    LotteryResultAdapter jjcAdapter;

    /**
     * Lottery types requested for tab 0, which tabOfResult also uses to recognise tab 0 replies;
     * null until loadCachedResults runs.
     */
    ArrayList szcTypes;

    ArrayList gpcTypes;

    ArrayList jjcTypes;

    /**
     * Rows shown by szcAdapter; fillResults appends to it, and onSuccess clears it before a fresh
     * reply.
     */
    ArrayList szcItems = new ArrayList();

    ArrayList gpcItems = new ArrayList();

    ArrayList jjcItems = new ArrayList();

    /**
     * One inflated page per tab, passed to the pager by PageViewAdapter; initViews fills it before
     * the adapter is set.
     */
    View[] pageViews = new View[3];

    XListView[] listViews = new XListView[3];

    private LinearLayout[] touchLayouts = new LinearLayout[3];

    private final String cacheKeySzc = "reward_main_cache_szc";

    private final String cacheKeyGpc = "reward_main_cache_gpc";

    private final String cacheKeyJjc = "reward_main_cache_jjc";

    /**
     * Wrapped around a phase to form the round label, so phase 123 becomes 第123期.
     */
    private final String phasePrefix = "第";

    private final String phaseSuffix = "期";

    /**
     * onSuccess files every reply under the tab whose lottery types it carries, and falls back to
     * this tab when the reply does not tell.
     */
    int currentTab = 0;

    /**
     * Per-tab flag for first selection. Tab 0 starts false because initViews already refreshes it.
     * Tabs 1 and 2 start their list's refresh once on first selection and then request draws
     * directly.
     */
    boolean[] reloadFlags = new boolean[]{
            false, true, true
    };

    @Override
    protected boolean shouldLoad() {
        // Returns false; onLoadView builds everything itself and marks the page as loaded.
        return false;
    }

    @Override
    protected void onLoadView(Object data) {
        setLoaded(true);
        // Cache and adapters come first, because initViews hands the adapters to the list views
        // and starts a refresh that relies on the type lists.
        loadCachedResults();
        initViews();

    }

    private void loadCachedResults() {
        ApiResult szcR = LocalCache.getInstance().loadObject(cacheKeySzc);
        ApiResult gpcR = LocalCache.getInstance().loadObject(cacheKeyGpc);
        ApiResult jjcR = LocalCache.getInstance().loadObject(cacheKeyJjc);

        // Each adapter wraps its tab's shared item list, so rows that fillResults appends later
        // appear after notifyDataSetChanged.
        szcAdapter = new LotteryResultAdapter(szcItems);
        gpcAdapter = new LotteryResultAdapter(gpcItems);
        jjcAdapter = new LotteryResultAdapter(jjcItems);
        fillResults(szcR, 0);// 首次创建的时候，需要用到缓存的页券
        fillResults(gpcR, 1);
        fillResults(jjcR, 2);

        // These lists decide what each tab requests and also which tab tabOfResult files a reply
        // under; any type with a value that is in neither of the first two lists lands in tab 2.
        szcTypes = new ArrayList();
        szcTypes.add(LotteryType.SSQ);
        szcTypes.add(LotteryType.DLT);
        szcTypes.add(LotteryType.FC3D);
        szcTypes.add(LotteryType.PL3);
        szcTypes.add(LotteryType.PL5);
        szcTypes.add(LotteryType.QLC);
        szcTypes.add(LotteryType.QXC);

        gpcTypes = new ArrayList();
        gpcTypes.add(LotteryType.JXSSC);
        gpcTypes.add(LotteryType.SD11X5);
        gpcTypes.add(LotteryType.JLK3);
        gpcTypes.add(LotteryType.GDKL10);
        gpcTypes.add(LotteryType.CQSSC);
        gpcTypes.add(LotteryType.JX11X5);
        gpcTypes.add(LotteryType.GD11X5);

        jjcTypes = new ArrayList();
        jjcTypes.add(LotteryType.JCZQ_SPF_WRQ);
        jjcTypes.add(LotteryType.JCLQ_RFSF);
        jjcTypes.add(LotteryType.DC_SFP);
        jjcTypes.add(LotteryType.SFC);
        jjcTypes.add(LotteryType.SFR9);
    }

    @Override
    public boolean isFullscreen() {
        // Follows the pager's scroll setting, so initViews must have run first.
        return tabsPager.isScrollEnabled();
    }

    private void initViews() {
        view = inflate(R.layout.fragment_reward);
        prevButton = (ImageButton) view.findViewById(R.id.text_button_prev);
        prevButton.setVisibility(View.VISIBLE);
        prevButton.setOnClickListener(this);

        nextButton = (ImageButton) view.findViewById(R.id.text_button_next);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(this);

        announcementText = (TextView) view.findViewById(R.id.text_navigation_title);
        announcementText.setText("开奖公告");
        announcementText.setVisibility(View.VISIBLE);

        // Builds one list page per tab; all three use this fragment as refresh and touch listener,
        // and load-more is turned off.
        for (int i = 0; i < 3; i++) {
            XListView listView = null;
            LinearLayout touchLayout = null;

            View v = LabelTable.layoutInflater.inflate(R.layout.view_lottery_history, null);
            pageViews[i] = v;

            listView = (XListView) v.findViewById(R.id.list_match);
            touchLayout = (LinearLayout) v.findViewById(R.id.ll_touch);

            touchLayouts[i] = touchLayout;
            listViews[i] = listView;

            listViews[i].setRefreshListener(this, "", "");
            listViews[i].setPullLoadEnable(false, false);
            if (i == 0) {
                listViews[i].setAdapter(szcAdapter);
            } else if (1 == i) {
                listViews[i].setAdapter(gpcAdapter);
            } else if (2 == i) {
                listViews[i].setAdapter(jjcAdapter);
            }
            touchLayout.setOnTouchListener(this);
        }

        tabsPager = (TabsPagerView) view.findViewById(R.id.pager_reward);
        PageViewAdapter adapter = new PageViewAdapter(this, tabsPager);

        tabsPager.setPageChangeListener(new TabPageChangeListener(this));
        tabsPager.setAdapter(adapter);
        // Only the starting tab refreshes here; the others load when first selected.
        listViews[currentTab].startRefresh();
    }

    /**
     * Appends one row per draw in the reply to the item list of tabIndex and notifies that tab's
     * adapter. A null reply does nothing. Callers clear the list first when the reply should
     * replace the rows.
     */
    void fillResults(ApiResult ar, int tabIndex) {
        if (ar != null) {
            try {
                MatchListItem item = null;
                PhaseDraw phaseDraw = null;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Any exception, such as a reply with no data, ends the loop and skips the adapter
                // notify, but rows already added stay in the list.
                for (PhaseDraw pd : (List<PhaseDraw>) ar.getData().getModelList()) {
                    phaseDraw = pd;
                    item = new MatchListItem();

                    if (phaseDraw.getLotteryType() != null) {
                        item.typeCode = String.valueOf(phaseDraw.getLotteryType().getValue());
                        // These three type codes get fixed league names; every other type uses its
                        // own name.
                        if ((item.typeCode).equals("30")) {
                            item.leagueName = "北单";
                        } else if ((item.typeCode).equals("85")) {
                            item.leagueName = "竞彩足球";
                        } else if ((item.typeCode).equals("71")) {
                            item.leagueName = "竞彩篮球";
                        } else {
                            item.leagueName = phaseDraw.getLotteryType().getName();
                        }
                    } else {
                        item.leagueName = "";
                        item.typeCode = "";
                    }

                    item.roundName = phaseDraw.getPhase();
                    item.roundName = TextUtils.isEmpty(item.roundName) ? "" : (phasePrefix + item.roundName + phaseSuffix);
                    item.matchDate = "";
                    if (phaseDraw.getTimeDraw() != null) {
                        item.matchDate = sdf.format(phaseDraw.getTimeDraw());
                    }

                    if (!TextUtils.isEmpty(phaseDraw.getResult())) {
                        // A result such as 01,02,03|04 splits into scores [01, 02, 03] and events
                        // [04]; without a bar only the scores are set.
                        String str[] = (phaseDraw.getResult()).split("\\|");

                        String scores[] = str[0].split(",");

                        if (str.length > 1) {
                            String events[] = str[1].split(",");
                            item.events = Arrays.asList(events);
                        }
                        item.scores = Arrays.asList(scores);
                    }

                    // Only FC3D rows carry the extra result text.
                    if (LotteryType.FC3D == phaseDraw.getLotteryType()) {
                        item.extraInfo = phaseDraw.getResultExt();
                    }

                    // A sports summary overrides the league, type code, round and date taken from
                    // the draw itself.
                    ResultSportsSimple rs = phaseDraw.getResultSportsSimple();
                    if (rs != null) {
                        if (rs.getLotteryType() != null) {
                            item.leagueName = rs.getLotteryType().getName();
                            item.typeCode = String.valueOf(rs.getLotteryType().getValue());
                        } else {
                            item.leagueName = "";
                            item.typeCode = "";
                        }

                        item.roundName = rs.getPhase();
                        item.roundName = TextUtils.isEmpty(item.roundName) ? "" : (phasePrefix + item.roundName + phaseSuffix);
                        item.matchDate = "";
                        if (rs.getOfficialDate() != null) {
                            item.matchDate = sdf.format(rs.getOfficialDate());
                        }
                        // For types 85 and 71 the match date replaces the official date when it is
                        // present.
                        if ((item.typeCode).equals("85") || (item.typeCode).equals("71")) {
                            if (rs.getMatchDate() != null) {
                                item.matchDate = sdf.format(rs.getMatchDate());
                            }
                        }
                        item.score = phaseDraw.getResultSportsSimple().getFinalScore();
                        // Type 71 fills home from the away team and away from the home team; other
                        // types keep the summary's order.
                        if (item.typeCode.equals("71")) {
                            item.homeTeam = phaseDraw.getResultSportsSimple().getAwayTeam();
                            item.awayTeam = phaseDraw.getResultSportsSimple().getHomeTeam();
                        } else {
                            item.homeTeam = phaseDraw.getResultSportsSimple().getHomeTeam();
                            item.awayTeam = phaseDraw.getResultSportsSimple().getAwayTeam();
                        }
                    }
                    if (tabIndex == 0) {
                        szcItems.add(item);
                    } else if (1 == tabIndex) {
                        gpcItems.add(item);
                    } else if (2 == tabIndex) {
                        jjcItems.add(item);
                    }
                }
                switch (tabIndex) {
                    case 0:
                        szcAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        gpcAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        jjcAdapter.notifyDataSetChanged();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Class cmd, int code) {
        // Stops all three spinners, because the error does not say which tab made the request.
        for (int i = 0; i < 3; i++) {
            listViews[i].stopRefresh();
        }
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onEvent(byte event, Object data) {

    }

    @Override
    public void onSuccess(Class cmd, ApiResult ar) {
        // A non-zero code keeps the existing rows, stops the spinners and shows the server message.
        if (ar.getCode() == 0) {
            String cacheKey = "";
            // The tab comes from the reply rather than from currentTab, so a reply that arrives
            // after the user switched tabs still fills the right list.
            int tab = tabOfResult(ar);
            // The replying tab's list is cleared first, so the reply replaces its rows instead of
            // appending to them.
            if (tab == 0) {
                cacheKey = cacheKeySzc;
                this.szcItems.clear();
            } else if (1 == tab) {
                cacheKey = cacheKeyGpc;
                this.gpcItems.clear();
            } else if (2 == tab) {
                cacheKey = cacheKeyJjc;
                this.jjcItems.clear();
            }
            listViews[tab].stopRefresh();
            // The raw reply is cached under the tab's key, so the next load shows it before the
            // network answers.
            if (ar != null) {
                LocalCache.getInstance().saveObject(cacheKey, ar);
            }
            fillResults(ar, tab);
        } else {
            listViews[0].stopRefresh();
            listViews[1].stopRefresh();
            listViews[2].stopRefresh();
            Toast.makeText(LabelTable.mainActivity, ar.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Picks the tab whose type list holds the reply's lottery types, or the current tab when the
     * reply carries no draw that tells.
     */
    private int tabOfResult(ApiResult ar) {
        try {
            // The first draw that names a type or carries a sports summary decides the tab: a draw
            // of type JLK3 returns 1 at once, while a draw with neither is skipped. An empty list
            // or an exception falls back to currentTab.
            for (PhaseDraw pd : (List<PhaseDraw>) ar.getData().getModelList()) {
                LotteryType t = pd.getLotteryType();
                if (t != null && szcTypes.contains(t)) {
                    return 0;
                }
                if (t != null && gpcTypes.contains(t)) {
                    return 1;
                }
                if (t != null || pd.getResultSportsSimple() != null) {
                    return 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentTab;
    }

    @Override
    protected void onCreate() {
        // Re-lays out the three lists, which initViews must already have filled.
        listViews[0].requestLayout();
        listViews[1].requestLayout();
        listViews[2].requestLayout();
    }

    @Override
    protected void onPause() {

    }

    @Override
    protected void onResume() {
        try {
            // Resuming resets all three adapters and stops any spinner still running.
            if (null != szcAdapter) {
                szcAdapter.reset();
            }
            if (null != gpcAdapter) {
                gpcAdapter.reset();
            }
            if (null != jjcAdapter) {
                jjcAdapter.reset();
            }
            for (int i = 0; i < 3; i++) {
                listViews[i].stopRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Requests draws for the current tab's type list; replies arrive in onSuccess or onError.
        switch (currentTab) {
            case 0:
                PhaseDrawHttpService.findByLotteryTypeList(szcTypes, this);
                break;
            case 1:
                PhaseDrawHttpService.findByLotteryTypeList(gpcTypes, this);
                break;
            case 2:
                PhaseDrawHttpService.findByLotteryTypeList(jjcTypes, this);
                break;
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
        // Both header buttons reset the adapters and stop the spinners before toggling the sliding
        // menu: prev to the left, next to the right.
        switch (v.getId()) {
            case R.id.text_button_prev: {
                try {
                    if (null != szcAdapter) {
                        szcAdapter.reset();
                    }
                    if (null != gpcAdapter) {
                        gpcAdapter.reset();
                    }
                    if (null != jjcAdapter) {
                        jjcAdapter.reset();
                    }
                    for (int i = 0; i < 3; i++) {
                        listViews[i].stopRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SlidingMenuPage.getInstance().slidingView.toggleLeft();
            }
            break;
            case R.id.text_button_next: {
                try {
                    if (null != szcAdapter) {
                        szcAdapter.reset();
                    }
                    if (null != gpcAdapter) {
                        gpcAdapter.reset();
                    }
                    if (null != jjcAdapter) {
                        jjcAdapter.reset();
                    }
                    for (int i = 0; i < 3; i++) {
                        listViews[i].stopRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SlidingMenuPage.getInstance().slidingView.toggleRight();
            }
            break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float lastX = event.getX();
        // Auto scroll is turned on for every touch. On the touch strip only a down event sets the
        // scroll state with the touch x; on any other view every event does.
        tabsPager.setAutoScroll(true);
        if (v.getId() == R.id.ll_touch) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tabsPager.setScrollState(false, lastX);
            }
        } else {
            tabsPager.setScrollState(false, lastX);
        }
        // Returns false so the touch still reaches the view's own handling.
        return false;
    }

}
