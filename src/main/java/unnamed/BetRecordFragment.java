/*
 * Shows the user's betting records in a pull-to-refresh list split into four tabs (all bets,
 * started group buys, joined group buys, chase plans), fetching pages from BetRecorderHttpService
 * and caching the first page of each tab in LocalCache. A tab click clears the list, starts a
 * first refresh for a tab not yet loaded, redraws from the cache and slides a cursor under the
 * chosen tab. onRefresh and onLoadMore pass this fragment as the callback answered in onSuccess
 * and onError, and isRefreshing decides whether results replace or extend the list and whether
 * they are cached. showRecords turns each BetRecorder into an OrderListItem, and onItemClick opens
 * a detail page picked from that item. onLoadView must run initViews, bindListeners and initTabs
 * in that order, since the later two use views the first one finds.
 */
package unnamed;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.ChaseStatus;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderStatus;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.ResultStatus;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.service.user.recorder.BetRecorderHttpService;
import com.veldevan.main.model.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import com.veldevan.main.R;

public class BetRecordFragment extends BasePage implements AdapterView.OnItemClickListener, OnRefreshListener {

    XListView listView;
    ItemAdapter adapter;
    /**
     * Raw list of OrderListItem, handed to the adapter by showRecords; cleared on tab switch, on
     * refresh results and when a result has no records.
     */
    ArrayList items;
    TextView cursorView;
    /**
     * Width in pixels of one tab and of the cursor, set in initTabs; cursor offsets are multiples
     * of it.
     */
    int tabWidth;
    /**
     * One entry per tab index, set to 1 once that tab has triggered its first refresh, so later
     * clicks only show cached data.
     */
    int[] loadedFlags;
    boolean chaseMode; // 是否是追号态的内容

    /**
     * Page number per tab index; reset to 1 on refresh and on cache load, bumped before each
     * load-more request.
     */
    private int[] pageNumbers = {1,1,1,1,1};
    /**
     * Kept as a string and parsed with Integer.parseInt each time it is used, both as the request
     * size and in the has-more checks.
     */
    String pageSize = "10";
    /**
     * Tab indices match the tags set in initTabs and the rows of tabTypes; previousTab is where
     * the cursor animation starts.
     */
    int firstTabIndex = 0,
            previousTab = firstTabIndex,//之前选中的tab
            selectedTab = 0;//选中
    /**
     * Switches the visible tab: clears the list, resets chaseMode and emptyShown, then each case
     * sets the refresh time key and, on that tab's first visit, starts a refresh and sets
     * emptyShown so the empty notice is held back while it runs.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View tab) {
            ApiRequester.cleanupThreads();
            listView.stopLoadMore();
            // The tag is the tab index stored by initTabs, so a view without a tag would throw
            // here.
            BetRecordFragment.this.selectedTab = ((Integer) tab.getTag()).intValue();
            items.clear();
            adapter.notifyDataSetChanged();
            // Only the chase tab sets this back to true, and showRecords reads it to build chase
            // items.
            chaseMode = false;
            BetRecordFragment.this.emptyShown = false;
            switch (tab.getId()) {
                default:
                    break;
                case R.id.uibetlist_tab_all:

                    listView.setUpdateTimeKey("UIUserBetList_UpDateTime", "all");
                    if (loadedFlags[0] == 0) {
                        listView.setPullLoadEnable(false, false);
                        listView.startRefresh();
                        loadedFlags[0] = 1;
                        emptyShown = true;
                    }
                    break;
                case R.id.uibetlist_tab_faqihemai:
                    listView.setUpdateTimeKey("UIUserBetList_UpDateTime", "faqihemai");
                    if (loadedFlags[1] == 0) {
                        listView.setPullLoadEnable(false, false);
                        listView.startRefresh();
                        loadedFlags[1] = 1;
                        emptyShown = true;
                    }
                    MobclickAgent.onEvent(LabelTable.mainActivity, "101304");
                    break;
                case R.id.uibetlist_tab_canyuhemai:
                    listView.setUpdateTimeKey("UIUserBetList_UpDateTime", "canyuhemai");
                    if (loadedFlags[2] == 0) {
                        listView.setPullLoadEnable(false, false);
                        listView.startRefresh();
                        loadedFlags[2] = 1;
                        emptyShown = true;
                    }
                    MobclickAgent.onEvent(LabelTable.mainActivity, "101304");
                    break;
                case R.id.uibetlist_tab_zhuihao:
                    MobclickAgent.onEvent(LabelTable.mainActivity, "101303");
                    chaseMode = true;
                    listView.setUpdateTimeKey("UIUserBetList_UpDateTime", "zhuihao");
                    if (loadedFlags[3] == 0) {
                        listView.setPullLoadEnable(false, false);
                        listView.startRefresh();
                        loadedFlags[3] = 1;
                        emptyShown = true;
                    }
                    break;
            }

            // Shows the cached first page at once; loadCache also sets isRefreshing, so the later
            // refresh result replaces these items.
            loadCache(selectedTab);//加载上次缓存的数据

            // Fewer items than one page means nothing more to fetch, e.g. 7 cached items with a
            // page size of 10 turn load-more off.
            if (items.size() < Integer.parseInt(pageSize)) {
                listView.setPullLoadEnable(false,false );
            }

            // Cursor offsets in pixels: with tabWidth 255, moving from tab 0 to tab 3 slides from
            // 0 to 765.
            int from = (previousTab - firstTabIndex)  * tabWidth;
            int to = (selectedTab - firstTabIndex) * tabWidth;
            TranslateAnimation animation = new TranslateAnimation(from, to, 0, 0);
            // Fill-after keeps the cursor drawn at the end offset once the 10 ms animation is
            // over, since the view itself never moves.
            animation.setFillAfter(true);
            animation.setDuration(10);
            cursorView.startAnimation(animation);
            previousTab = selectedTab;
            // The selected tab gets the red color and all others the grey one.
            for (int i = 0; i < tabIds.length; i++) {
                if (i == selectedTab){
                    ((TextView) view.findViewById(tabIds[selectedTab])).setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.veldevan_btn_red_normal));
                }
                else{
                    ((TextView) view.findViewById(tabIds[i])).setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.veldevan_color_9e9e9e));
                }
            }
        }
    };

    /**
     * Click targets in tab-index order; there are four, so index 4 of tabTypes and pageNumbers has
     * no tab here.
     */
    int[] tabIds = {R.id.uibetlist_tab_all, R.id.uibetlist_tab_faqihemai, R.id.uibetlist_tab_canyuhemai, R.id.uibetlist_tab_zhuihao};
    /**
     * The first column is the suffix of the LocalCache keys for a tab, e.g. "UIUserBetList0" and
     * "total0" for tab 0.
     */
    public String[][] tabTypes = {{"0", "投注"}, {"1", "发起合买"}, {"2", "参与合买"}, {"3", "追号"}, {"4", "待开奖"}};

    /**
     * When true, the next onCreate skips its automatic refresh and clears the flag.
     */
    private boolean firstLoad = true;
    /**
     * Passed as the mode to every detail page opened from onItemClick; the shown code never
     * changes it, so onEvent always sets firstLoad.
     */
    private byte loadState = 1;

    /**
     * 将投注记录数据加入ListView
     *
     * @param apiResult
     */
    private void showRecords(ApiResult apiResult) {
        // A refresh or cache load replaces the list, while a load-more result (isRefreshing false)
        // is appended.
        if (isRefreshing) {
            items.clear();
        }

        for (int i = 0; i < apiResult.allModel().size(); i++) {
            BetRecorder model = (BetRecorder) apiResult.allModel().get(i);
            OrderListItem betInfoItem = new OrderListItem();

            // Enum values the client does not know fall back to the names the server sent; the
            // same pattern is used for play, order, chase, result and order status.
            if (model.getLotteryType().equals(LotteryType.UN_KNOWN)) {
                betInfoItem.setSubtitle(model.getLotteryName());
                betInfoItem.setLotteryTypeStr(model.getLotteryType().getRealName());
            } else {
                betInfoItem.setSubtitle(model.getLotteryType().getName());
                betInfoItem.setLotteryTypeStr(model.getLotteryType().toString());
            }
            //播放类型
            if (model.getPlayType().equals(PlayType.UN_KNOWN)) {
                betInfoItem.setDetail("（" + model.getPlayTypeName() + "）");
            } else {
                betInfoItem.setDetail("（" + model.getPlayType().getName() + "）");
            }
            // Grouping is off so amounts show with no thousands separators, e.g. 12345 becomes
            // "12345元".
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setGroupingUsed(false);
            betInfoItem.setAmount(nf.format(model.getAmount()) + "元");
            // Created once per record; its output fills the payDeadline field, which holds either
            // the sale deadline or the creation time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Chase items have no issue title and are keyed by chase id; other items show the
            // issue and are keyed by order id.
            if (this.chaseMode) {
                betInfoItem.setTitle(null);
                betInfoItem.setNote("（追号）");

                // A plan being cancelled overrides every other status.
                if (model.getPlanStatus().equals(PlanStatus.CANCELLING)) {
                    betInfoItem.setStatus(model.getPlanStatus().getName());
                } else {
                    // Unpaid chases show "付款" with the sale deadline as the date; all other chases
                    // show their status with the creation time.
                    if (ChaseStatus.NOT_PAID == model.getChaseStatus()) {
                        betInfoItem.setStatus("付款");
                        if (model.getSaleDeadline() != null) {
                            betInfoItem.setPayDeadline(String.valueOf(simpleDateFormat.format(model.getSaleDeadline())));
                        }
                    } else {
                        if (model.getChaseStatus().equals(ChaseStatus.UN_KNOWN)) {
                            betInfoItem.setStatus(model.getChaseStatusName());
                        } else {
                            betInfoItem.setStatus(model.getChaseStatus().getName());
                        }
                        if (model.getCreateAt() != null) {
                            betInfoItem.setPayDeadline(String.valueOf(simpleDateFormat.format(model.getCreateAt())));
                        }
                    }
                }
                betInfoItem.setBetNo(model.getChaseId());
                betInfoItem.setChase(true);
            } else {
                // Non-chase items show the issue number, e.g. phase 2024001 gives "第2024001期".
                betInfoItem.setTitle("第" + model.getPhase() + "期");
                //订单类型
                if (model.getOrderType().equals(OrderType.UN_KNOWN)) {
                    betInfoItem.setNote("（" + model.getOrderTypeName() + "）");
                } else {
                    betInfoItem.setNote("（" + model.getOrderType().getName() + "）");
                }

                // Cancelling plans show the plan status and creation time before any order status
                // is checked.
                if (model.getPlanStatus().equals(PlanStatus.CANCELLING)) {
                    betInfoItem.setStatus(model.getPlanStatus().getName());
                    if (model.getCreateAt() != null) {
                        betInfoItem.setPayDeadline(String.valueOf(simpleDateFormat.format(model.getCreateAt())));
                    }
                } else {
                    // Unpaid orders show "付款" with the sale deadline as the date.
                    if (OrderStatus.PAID_NOT == model.getOrderStatus()) {
                        betInfoItem.setStatus("付款");
                        if (model.getSaleDeadline() != null) {
                            betInfoItem.setPayDeadline(String.valueOf(simpleDateFormat.format(model
                                    .getSaleDeadline())));
                        }
                    } else {
                          // Paid orders show the draw result status; any other order status is
                          // shown as it stands.
                          if (OrderStatus.PAID == model.getOrderStatus() || OrderStatus.PAID_FINISHED == model.getOrderStatus()) {
                            if (model.getResultStatus().equals(ResultStatus.UN_KNOWN)) {
                                betInfoItem.setStatus(model.getResultStatusName());
                            } else {
                                betInfoItem.setStatus(model.getResultStatus().getName());
                            }

                        } else {
                            if (model.getOrderStatus().equals(OrderStatus.UN_KNOWN)) {
                                betInfoItem.setStatus(model.getOrderStatusName());
                            } else {
                                betInfoItem.setStatus(model.getOrderStatus().getName());
                            }
                        }

                        // Prize info is set only for the "已派奖" status, and a prize string of
                        // exactly "0.0" leaves it null.
                        if (betInfoItem.getStatus().toString() != null && betInfoItem.getStatus().toString().equals("已派奖")) {
                            if (model.getPrizePosttax().equals("0.0")) {
                                betInfoItem.setWinInfo(null);
                            } else {
                                betInfoItem.setWinInfo(model.getPrizePosttax() + "元");
                            }
                        }
                        if (model.getCreateAt() != null) {
                            betInfoItem.setPayDeadline(String.valueOf(simpleDateFormat.format(model.getCreateAt())));
                        }
                    }
                }

                // Non-chase items store the order id through setPayType.
                betInfoItem.setPayType(model.getOrderId());
                betInfoItem.setChase(false);
            }

            //设置购彩图标
            if (-1 != LotteryIconTable.getLotteryIconRes(model.getLotteryType().getValue())) {
                // A lookup result of -1 means no icon for this lottery type, so a fallback
                // drawable is used.
                betInfoItem.setIconRes(LotteryIconTable.getLotteryIconRes(model.getLotteryType().getValue()));
            } else {
                betInfoItem.setIconRes(R.drawable.lancrossingup);//未知图标
            }
            // Every item keeps the plan id, the lottery type value and the play type text for the
            // detail pages.
            betInfoItem.setExtraInfo(model.getPlanId());

            betInfoItem.setLotteryType(String.valueOf(model.getLotteryType().getValue()));

            // The order type value stored here is what onItemClick switches on to pick the detail
            // page.
            betInfoItem.setPlayType(model.getOrderType().getValue());

            betInfoItem.setPhaseNo(String.valueOf(model.getPlayType()));

            this.items.add(betInfoItem);
        }

        // The adapter gets the same list object, so later clears and additions to items show after
        // notifyDataSetChanged.
        this.adapter.setItems(items);
        this.adapter.notifyDataSetChanged();

    }

    /**
     * True for a refresh or cache load (results replace the list and are cached), false during a
     * load-more.
     */
    private boolean isRefreshing;//正在刷新

    /**
     * 停止listview下拉或点击菜单刷新动画
     */
    private void stopListLoading() {
        // Stops both the pull-down and the load-more animation, whichever one is running.
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
    }

    /**
     * Puts the cursor back under previousTab with a 1 ms animation of zero length, then refreshes
     * the list unless firstLoad is set, clearing it so only the following call refreshes.
     */
    @Override
    protected void onCreate() {
        this.listView.requestLayout();
        int from = (this.previousTab - firstTabIndex)  * this.tabWidth;
        TranslateAnimation animation = new TranslateAnimation(from, from, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(1L);
        this.cursorView.startAnimation(animation);
        if (!this.firstLoad) {
            this.listView.startRefresh();
        } else {
            this.firstLoad = false;
        }
    }

    /**
     * Since loadState stays 1, any event sets firstLoad so the next onCreate does not start a
     * refresh.
     */
    @Override
    protected void onEvent(byte event, Object data) {
        if (1 == this.loadState) {
            this.firstLoad = true;
        }
    }

    /**
     * Leaves this page and refreshes the left menu page; the back button calls it.
     */
    @Override
    protected boolean shouldLoad() {
        LabelTable.mainActivity.pageManager.popPage(null);
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        return true;
    }

    /**
     * Sets firstLoad because initTabs already clicks the first tab and starts its refresh, so the
     * first onCreate need not start another.
     */
    @Override
	protected void onLoadView(Object data)
	{
        MobclickAgent.onEvent(LabelTable.mainActivity,"101302");
        this.firstLoad = true;
        initViews();
        bindListeners();
        initTabs();
	}

	@Override
	protected void onPause()
	{
	}

	@Override
	protected void onResume()
	{
	}


    /**
     * On a failed request, stops the list animations, shows a network error toast and shows the
     * empty notice when no items are left.
     */
    @Override
    public void onError(Class requester, int errorCode) {
        // A failed load-more gives back the page it asked for, so the next load-more asks again.
        if (!isRefreshing && pageNumbers[selectedTab] > 1) {
            pageNumbers[selectedTab]--;
        }
        stopListLoading();
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
        if (items.size() <= 0) {
            LinearLayout noticeLayout = (LinearLayout) view.findViewById(R.id.uibetlist_sv);
            noticeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a record result: load-more is turned off first and enabled again only if more pages
     * remain; a failure code shows the server message if it has one.
     */
    @Override
    public void onSuccess(Class requester, ApiResult data) {
        LotteryUtils.dismissProgress();
        stopListLoading();
        this.listView.setPullLoadEnable(false, false);
        if (BetRecorderHttpService.BetRecorderResult.class.equals(requester)) {
            if (data.getCode() == ResultCode.SUCCESS.getCode()) {
                // Total record count across all pages, used for the has-more check and cached with
                // the first page.
                long khalqi = data.getData().getTotal();

                if (khalqi > 0) {
                    showRecords(data);
                    // More pages remain while pageSize times the current page is below the total,
                    // e.g. 10 x 2 = 20 < 25 keeps load-more on, and page 3 gives 30 >= 25 and
                    // turns it off.
                    if (Integer.parseInt(this.pageSize) * pageNumbers[selectedTab] >= khalqi) {
                        this.listView.setPullLoadEnable(false,false);
                    } else {
                        this.listView.setPullLoadEnable(true,false);
                    }
                    LinearLayout noticeLayout = (LinearLayout) view.findViewById(R.id.uibetlist_sv);
                    noticeLayout.setVisibility(View.GONE);
                    // 本地缓存
                    if (isRefreshing) {
                        // Only refresh results are cached, so each tab's cache holds its first
                        // page and its total.
                        LocalCache.getInstance().saveObject("UIUserBetList" + this.tabTypes[selectedTab][0], data);
                        LocalCache.getInstance().saveString("total" + this.tabTypes[selectedTab][0], String.valueOf(khalqi));
                    }
                } else {
                    // A total of zero clears the list and shows a no-records message.
                    items.clear();
                    adapter.notifyDataSetChanged();
                    listView.setPullLoadEnable(false,false);
                    LotteryUtils.showMessage("暂无记录");
                }

            } else {
                if (!TextUtils.isEmpty(data.getMessage())) {
                    LotteryUtils.showMessage(data.getMessage());
                }
            }

        }
    }

    /**
     * 从缓存中读取数据
     *
     * @param pageIndex
     */

    public void loadCache(int pageIndex) {
        // Reads the cached first page and total for selectedTab and shows them, resetting that tab
        // to page 1; isRefreshing makes showRecords replace the list.
        isRefreshing = true;
        ApiResult model = (ApiResult) LocalCache.getInstance().loadObject("UIUserBetList" + this.tabTypes[selectedTab][0]);
        // With a cached total the empty notice is hidden even when the cached total is zero.
        if (LocalCache.getInstance().getString("total" + this.tabTypes[selectedTab][0]) != null) {
            int count = Integer.parseInt(LocalCache.getInstance().getString("total" + this.tabTypes[selectedTab][0]));

            pageNumbers[selectedTab] = 1;
            if (model != null && count > 0) {
                showRecords(model);
                // Same has-more rule as onSuccess, applied to the cached total with page 1.
                if (Integer.parseInt(this.pageSize) * pageNumbers[selectedTab] >= count) {
                    this.listView.setPullLoadEnable(false,false);
                } else {
                    this.listView.setPullLoadEnable(true,false);
                }
            } else {
                this.items.clear();
                this.adapter.notifyDataSetChanged();
                listView.setPullLoadEnable(false,false);
            }
            LinearLayout noticeLayout = (LinearLayout) view.findViewById(R.id.uibetlist_sv);
            noticeLayout.setVisibility(View.GONE);
        } else {
            this.items.clear();
            this.adapter.notifyDataSetChanged();
            this.listView.setPullLoadEnable(false,false);


            if (emptyShown) {
                LinearLayout noticeLayout =(LinearLayout) view.findViewById(R.id.uibetlist_sv);
                noticeLayout.setVisibility(View.GONE);
                emptyShown = false;
            } else {
                LinearLayout noticeLayout = (LinearLayout) view.findViewById(R.id.uibetlist_sv);
                noticeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Set when a first refresh starts, so the empty cache of a tab that was never loaded does not
     * show the notice before the network answer.
     */
    boolean emptyShown = true; // 为true时跳过一次空记录提示

    /**
     * Inflates the page layout and finds the views the rest of the class uses; the empty notice
     * and the not-logged-in text start hidden and load-more starts off.
     */
    public void initViews() {
		this.view = inflate(R.layout.fragment_uibetlist);
        titleView = ((TextView) getView().findViewById(R.id.hallfragment_title));
        titleView.setText("投注记录");
        backButton = ((ImageView) this.view.findViewById(R.id.imagebutton_back));
        LinearLayout noticeLayout = (LinearLayout) this.view.findViewById(R.id.uibetlist_sv);
        noticeLayout.setVisibility(View.GONE);
        TextView textView = (TextView) this.view.findViewById(R.id.uibetlist_nologin);
        textView.setVisibility(View.GONE);
        this.listView = ((XListView) getView().findViewById(R.id.uibetlist_listview));
        this.listView.setPullLoadEnable(false,false);
        this.adapter = new ItemAdapter();
        // The list starts empty and is only filled by showRecords.
        this.items = new ArrayList();
        adapter.setMode(ItemAdapter.MODE_NONE);
        this.listView.setAdapter(adapter);
        this.cursorView = ((TextView) getView().findViewById(R.id.imageview_cursor));
    }

    private TextView titleView;
    private ImageView backButton;

    /**
     * Opens the detail page for the tapped record after stopping any progress and list loading.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LotteryUtils.dismissProgress();


        stopListLoading();

        // Position 0 is taken by the list header, so item n of items sits at position n + 1;
        // header and footer taps return here.
        if (position == 0 || position - 1 >= items.size()) {
            return;
        }
        OrderListItem itemEntity = (OrderListItem) items.get(position - 1);
        // Switches on the order type stored as the item's play type: 1 and 7 go to
        // BetDetailFragment, 2, 3, 4, 6 and 8 go to BetRecorderDetailView.
        switch (itemEntity.getPlayType()) {
            case 1:
            case 7:
                LabelTable.mainActivity.pageManager.startPageWithMode(BetDetailFragment.class, loadState, itemEntity);
                break;
            case 2:
            case 3:
                LabelTable.mainActivity.pageManager.startPageWithMode(BetRecorderDetailView.class, loadState, itemEntity);
                break;
            case 4:
            case 6:
                LabelTable.mainActivity.pageManager.startPageWithMode(BetRecorderDetailView.class, loadState, itemEntity);
                break;
            case 8:
                LabelTable.mainActivity.pageManager.startPageWithMode(BetRecorderDetailView.class, loadState, itemEntity);
                break;
            default:
                // Any other order type opens the chase page on the chase tab and BetDetailFragment
                // on the other tabs.
                if (chaseMode) {
                    LabelTable.mainActivity.pageManager.startPageWithMode(ChaseDetailPage.class, loadState, itemEntity);
                } else {
                    LabelTable.mainActivity.pageManager.startPageWithMode(BetDetailFragment.class, loadState, itemEntity);
                }
                break;
        }
    }

    /**
     * Pull-down refresh: asks for page 1 of the current tab's query type, hiding the empty notice
     * and the not-logged-in text while it runs.
     */
    @Override
    public void onRefresh() {
        listView.setPullLoadEnable(false,false);
        adapter.notifyDataSetChanged();
        // Page 1 together with isRefreshing makes the answer replace the list and the cache.
        pageNumbers[selectedTab] = 1;
        isRefreshing = true;
        LinearLayout noticeLayout = (LinearLayout) this.view.findViewById(R.id.uibetlist_sv);
        noticeLayout.setVisibility(View.GONE);
        TextView textView = (TextView) this.view.findViewById(R.id.uibetlist_nologin);
        textView.setVisibility(View.GONE);
        //信息
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, getTabQueryType(), pageNumbers[selectedTab], Integer.parseInt(pageSize), this);
    }

    /**
     * Asks for the next page of the current tab; the pre-increment means page 1 asks for 2, and
     * onError takes the step back if it fails.
     */
    @Override
    public void onLoadMore() {
        isRefreshing = false;
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, getTabQueryType(), ++pageNumbers[selectedTab], Integer.parseInt(pageSize), this);
    }

    /**
     * Wires pull-down and load-more, item taps and the back button to this fragment.
     */
    public void bindListeners() {
        this.listView.setRefreshListener(this, "UIUserBetList_UpDateTime", "all");
        this.listView.setOnItemClickListener(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shouldLoad();
            }
        });
    }

    public void initTabs() {
        // Five zero flags, one per tabTypes row; the tab click cases use indices 0 to 3.
        this.loadedFlags = new int[]{0, 0, 0, 0, 0};
        DisplayMetrics displayMetrics = new DisplayMetrics();//获取屏幕宽度
        LabelTable.mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Four equal tabs across the screen minus 20 dp, e.g. 1080 px wide at density 3 gives
        // (1080 - 60) / 4 = 255.
        tabWidth = (displayMetrics.widthPixels - LotteryUtils.dpToPx(20.0F)) / 4;
        ViewGroup.LayoutParams layoutParams = cursorView.getLayoutParams();
        layoutParams.width = tabWidth;
        cursorView.setLayoutParams(layoutParams);
        for (int i = 0; i < tabIds.length; i++) {
            if (i == 0){
                ((TextView) this.view.findViewById(tabIds[0])).setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.veldevan_btn_red_normal));
            }
            else{
                ((TextView) this.view.findViewById(tabIds[i])).setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.veldevan_color_9e9e9e));
            }
            ViewGroup.LayoutParams layoutParam = ((TextView) this.view.findViewById(tabIds[i])).getLayoutParams();
            layoutParam.width = tabWidth;
            ((TextView) this.view.findViewById(tabIds[i])).setLayoutParams(layoutParam);
        }

        // Each tab view keeps its index as its tag, which the click listener reads back.
        for (int index = 0; index < tabIds.length; index++) {
            View tabView = view.findViewById(tabIds[index]);
            tabView.setOnClickListener(tabClickListener);
            tabView.setTag(Integer.valueOf(index));
        }
        // Clicking the first tab runs the normal switch path, which starts its first refresh and
        // loads its cache.
        this.view.findViewById(tabIds[firstTabIndex]).performClick();
        // Set again after the click so the following cache load does not show the empty notice
        // while that first refresh is running.
        emptyShown = true;
        loadCache(selectedTab);//加载上次缓存的数据

    }

    // 获取当前选中tab对应的查询类型
    public String getTabQueryType() {
        // Maps tab index to the server query type: 0 to 3 give "1" to "4", 4 gives "7", and any
        // other index gives an empty string.
        String tabQueryType = "";
        if (selectedTab == 0)
            tabQueryType = "1";
        else if (selectedTab == 1)
            tabQueryType = "2";
        else if (selectedTab == 2)
            tabQueryType = "3";
        else if (selectedTab == 3)
            tabQueryType = "4";
        else if (selectedTab == 4)
            tabQueryType = "7";

        return tabQueryType;
    }

}
