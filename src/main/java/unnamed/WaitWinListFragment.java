/*
 * Shows the logged-in user's bet records under the title "待开奖". It requests them from
 * BetRecorderHttpService.findByType with type "7" in pages of ten, and the results come back
 * through onSuccess and onError. onLoadView builds the views and registers this page as the
 * refresh, item-click and empty-icon listener. Then reload starts the list refresh and shows the
 * first page last saved in LocalCache. The fromCache flag links these paths: it is true for
 * first-page loads and false for load more. It decides whether fillList replaces or appends rows,
 * whether a response is cached, and whether a failure rolls pageIndex back.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderStatus;
import com.zenletix.core.model.type.OrderType;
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

/**
 * 待开奖记录列表
 */
public class WaitWinListFragment extends BasePage implements AdapterView.OnItemClickListener,
        OnRefreshListener {

    private XListView listView;
    /**
     * Rows behind the adapter; fillList hands this list to it through setItems.
     */
    private ArrayList items;
    private ItemAdapter adapter;
    private boolean fromCache;
    /**
     * 1-based number of the last page requested. onLoadMore advances it before sending, and a
     * failed load more steps it back.
     */
    private int pageIndex;
    /**
     * Kept as text and parsed with Integer.parseInt wherever a count is needed, both in requests
     * and in the end-of-list check.
     */
    private String pageSize = "10";
    private int selectedIndex = 0;
    /**
     * When true, the next onCreate clears it instead of restarting the list refresh.
     */
    private boolean pendingReload = true;
    /**
     * Passed as the mode to every detail page opened from this list. It is never reassigned here,
     * so onEvent always sets pendingReload.
     */
    private byte listType = 1;

    private boolean chaseMode;

    private TextView titleView;

    private ImageView emptyImage;

    /**
     * Lets restoreFromCache keep the empty view hidden on the first empty-cache check after
     * reload, and show it on later ones.
     */
    private boolean initialEmpty = true;

    public WaitWinListFragment() {
        this.pageIndex = 1;
    }

    /**
     * Pops the current page and refreshes the sliding menu's left fragment rather than loading
     * data. The empty-state icon's listener also ends up here.
     */
    @Override
    protected boolean shouldLoad() {
        LabelTable.mainActivity.pageManager.popPage(null);
        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        return true;
    }

    @Override
    protected void onLoadView(Object data) {
        // umeng 统计
        MobclickAgent.onEvent(LabelTable.mainActivity, "101302");
        // Set before reload so that the next onCreate only clears the flag and does not restart
        // the refresh that reload has just begun.
        pendingReload = true;
        initViews();
        bindListeners();
        reload();
    }

    @Override
    protected void onCreate() {
        listView.requestLayout();
        if (!pendingReload) {
            listView.startRefresh();
        } else {
            pendingReload = false;
        }
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void onEvent(byte event, Object data) {
        // listType stays 1, so any event, whatever its type or data, sets pendingReload.
        if (1 == listType) {
            pendingReload = true;
        }
    }

    @Override
    public void onSuccess(Class service, ApiResult result) {
        // The progress dialog and both loading indicators are stopped, and load more is switched
        // off, before the result is read. Any branch that does not turn load more back on
        // therefore leaves it off.
        LotteryUtils.dismissProgress();
        stopLoading();
        listView.setPullLoadEnable(false, false);

        // Only bet-record results are handled; for any other service class nothing happens beyond
        // stopping the indicators.
        if (BetRecorderHttpService.BetRecorderResult.class.equals(service)) {
            if (result.getCode() == 0L) {
                long total = result.getData().getTotal();
                if (total > 0) {
                    // fillList replaces the rows on a first-page load and appends them on load
                    // more. The check below compares rows requested so far with total: with
                    // pageSize 10 and total 25, page 2 gives 20 < 25 and keeps load more on, while
                    // page 3 gives 30 >= 25 and turns it off.
                    fillList(result);
                    // 判断是否大于listView总是数目，是的话解除绑定
                    if ((Integer.parseInt(pageSize) * pageIndex) >= total) {
                        listView.setPullLoadEnable(false, false);

                    } else {
                        listView.setPullLoadEnable(true, false);
                    }
                    ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);
                    // Only first-page responses are saved, together with their total, so
                    // restoreFromCache always restores a single page.
                    if (fromCache) {
                        LocalCache.getInstance().saveObject("UIUserWaitWinList", result);
                        LocalCache.getInstance().saveString("waitWinTotal", String.valueOf(total));
                    }
                } else {
                    // A zero total empties the list even when it comes from a load more.
                    items.clear();
                    adapter.notifyDataSetChanged();
                    listView.setPullLoadEnable(false, false);
                    LotteryUtils.showMessage("暂无记录");
                }
            } else {

                // A failed load more steps pageIndex back so the next load more asks for the same
                // page again; first-page loads reset it to 1 anyway.
                if (!fromCache) {
                    pageIndex--;
                }
                if (!TextUtils.isEmpty(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(Class service, int errorCode) {

        stopLoading();
        // Same rollback as for a failed result. The empty view appears only when no rows are on
        // screen, so rows already shown stay visible after a network failure.
        if (!fromCache) {
            pageIndex--;
        }

        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
        if (items.size() <= 0) {
            ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.VISIBLE);
        }
    }

    private void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * Starts the list's refresh indicator, re-arms initialEmpty and fills the list from the cached
     * first page in the meantime.
     */
    public void reload() {
        listView.startRefresh();
        initialEmpty = true;
        restoreFromCache(selectedIndex);
    }

    // 从本地缓存恢复列表
    public void restoreFromCache(int orderType) {
        // Makes fillList clear the rows before the cached page is added.
        fromCache = true;
        ApiResult result = LocalCache.getInstance().loadObject("UIUserWaitWinList");

        // The saved total is written only alongside a cached response with a positive total, so
        // its presence selects the restore path.
        if (LocalCache.getInstance().getString("waitWinTotal") != null) {
            int total = Integer.parseInt(LocalCache.getInstance().getString("waitWinTotal"));
            // The cache holds only page 1, so paging restarts there. With 25 saved records, 10 <
            // 25 leaves load more enabled.
            pageIndex = 1;
            if ((result != null) && (total > 0)) {
                fillList(result);

                if ((Integer.parseInt(pageSize) * pageIndex) >= total) {
                    listView.setPullLoadEnable(false, false);
                } else {
                    listView.setPullLoadEnable(true, false);
                }
            } else {
                items.clear();
                adapter.notifyDataSetChanged();
                listView.setPullLoadEnable(false, false);
                LotteryUtils.showMessage("暂无记录");
            }
            ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);
        } else {
            items.clear();
            adapter.notifyDataSetChanged();
            listView.setPullLoadEnable(false, false);

            // 首次进入时不显示空视图
            if (initialEmpty) {
                ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);
                initialEmpty = false;
            } else {
                ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns each BetRecorder of the result into an OrderListItem, then hands the list to the
     * adapter. It uses enum names and falls back to the raw name strings whenever an enum is
     * UN_KNOWN.
     */
    private void fillList(ApiResult result) {
        if (fromCache) {
            items.clear();
        }

        for (int i = 0; i < result.allModel().size(); i++) {
            BetRecorder betRecorder = (BetRecorder) result.allModel().get(i);
            OrderListItem item = new OrderListItem();

            if (betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
                item.setSubtitle(betRecorder.getLotteryName());
            } else {
                item.setSubtitle(betRecorder.getLotteryType().getName());
            }

            if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
                item.setDetail("（" + betRecorder.getPlayTypeName() + "）");
            } else {
                item.setDetail("（" + betRecorder.getPlayType().getName() + "）");

            }

            // Grouping is off, so an amount of 12345 reads "12345元" rather than "12,345元".
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setGroupingUsed(false);
            item.setAmount(nf.format(betRecorder.getAmount()) + "元");

            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA);

            item.setTitle("第" + betRecorder.getPhase() + "期");
            if (betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
                item.setNote(("（" + betRecorder.getOrderTypeName() + "）"));
            } else {

                item.setNote(("（" + betRecorder.getOrderType().getName() + "）"));
            }

            // Paid orders show their result status; every other order shows its order status.
            if ((OrderStatus.PAID == betRecorder.getOrderStatus())
                    || (OrderStatus.PAID_FINISHED == betRecorder.getOrderStatus())) {
                if (betRecorder.getResultStatus().equals(ResultStatus.UN_KNOWN)) {
                    item.setStatus(betRecorder.getResultStatusName());
                } else {
                    item.setStatus(betRecorder.getResultStatus().getName());
                }

            } else {
                if (betRecorder.getOrderStatus().equals(OrderStatus.UN_KNOWN)) {
                    item.setStatus(betRecorder.getOrderStatusName());
                } else {
                    item.setStatus(betRecorder.getOrderStatus().getName());
                }

            }
            // Win info is set only when the result status name is exactly "已派奖", and it is set to
            // null when the posttax prize reads "0.0".
            if (betRecorder.getResultStatusName().equals("已派奖")) {

                if (betRecorder.getPrizePosttax().equals("0.0")) {
                    item.setWinInfo(null);
                } else {
                    item.setWinInfo(betRecorder.getPrizePosttax() + "元");
                }
            }

            // The creation time, formatted as yyyy-MM-dd HH:mm:ss, goes into the item's
            // payDeadline field.
            if (betRecorder.getCreateAt() != null) {
                item.setPayDeadline(String.valueOf(sdf.format(betRecorder.getCreateAt())));
            }
            item.setChase(false);
            // When the icon lookup returns -1, the launcher icon is used instead.
            if (-1 != LotteryIconTable.getLotteryIconRes(betRecorder.getLotteryType().getValue())) {
                item.setIconRes((LotteryIconTable.getLotteryIconRes(betRecorder.getLotteryType().getValue())));
            } else {
                item.setIconRes((R.drawable.ic_launcher));
            }
            // chaseMode decides which id the item carries: the chase id as betNo, or the order id
            // in the payType field.
            if (chaseMode) {
                item.setBetNo(betRecorder.getChaseId());
            } else {
                item.setPayType(betRecorder.getOrderId());
            }
            item.setExtraInfo(betRecorder.getPlanId());
            item.setLotteryType(String.valueOf(betRecorder.getLotteryType().getValue()));
            // The item's playType holds the order type value, which onItemClick routes on. phaseNo
            // below holds the play type as text.
            item.setPlayType(betRecorder.getOrderType().getValue());
            item.setPhaseNo(String.valueOf(betRecorder.getPlayType()));

            items.add(item);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Must run before bindListeners and reload, which use the listView, emptyImage, adapter and
     * items created here. The empty view and bottom count start hidden.
     */
    public void initViews() {
        view = inflate(R.layout.fragment_listview);
        titleView = (TextView) getView().findViewById(R.id.title_text);
        titleView.setText("待开奖");

        emptyImage = (ImageView) view.findViewById(R.id.recorder_empty_icon);

        ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);

        ((TextView) view.findViewById(R.id.bottom_model_count)).setVisibility(View.GONE);

        // 初始化ListView
        listView = (XListView) getView().findViewById(R.id.listview);
        listView.setPullLoadEnable(false, false);

        adapter = new ItemAdapter();

        items = new ArrayList();
        adapter.setMode(ItemAdapter.MODE_NONE);

        listView.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh path. It resets to page 1 with fromCache true, so the response replaces the
     * rows and is cached. It then hides the empty and count views and requests type "7".
     */
    @Override
    public void onRefresh() {
        listView.setPullLoadEnable(false, false);

        adapter.notifyDataSetChanged();

        this.pageIndex = 1;
        fromCache = true;
        ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.bottom_model_count)).setVisibility(View.GONE);
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, "7",
                pageIndex, Integer.parseInt(pageSize), this);
    }

    @Override
    public void onLoadMore() {
        // pageIndex is pre-incremented, so from page 1 this requests page 2. fromCache is false,
        // so the rows are appended and the cache is left as it is.
        fromCache = false;
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, "7",
                ++pageIndex, Integer.parseInt(pageSize), this);
    }

    /**
     * Registers this page as the list's refresh listener under the given update-time key and as
     * its item-click listener. It also wires the empty icon to WaitWinRefreshClickListener.
     */
    public void bindListeners() {
        listView.setRefreshListener(this, "UIUserWaitWinList_UpDateTime", null);
        listView.setOnItemClickListener(this);
        emptyImage.setOnClickListener(new WaitWinRefreshClickListener(this));
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 is skipped and position n maps to items[n-1]; clicks past the last row are
        // ignored.
        if ((position != 0) && (position - 1 < items.size())) {

            // Order type values 1 and 7 open BetDetailFragment, and 2, 3, 4, 6 and 8 open
            // BetRecorderDetailView. Any other value opens ChaseDetailPage in chaseMode and
            // BetDetailFragment otherwise. Each call passes listType as the mode and the clicked
            // item as the data.
            OrderListItem item = (OrderListItem) items.get(position - 1);

            if (PlayType.UN_KNOWN.equals(item.getPhaseNo())) {
                LotteryUtils.showMessage("");
            } else if ((1 == item.getPlayType()) || (7 == item.getPlayType())) {

                LabelTable.mainActivity.pageManager.startPageWithMode(
                        BetDetailFragment.class, listType, item);
            } else if ((2 == item.getPlayType()) || (3 == item.getPlayType())) {
                LabelTable.mainActivity.pageManager.startPageWithMode(BetRecorderDetailView.class, listType, item);

            } else if ((4 == item.getPlayType())
                    || (6 == item.getPlayType())) {
                LabelTable.mainActivity.pageManager.startPageWithMode(
                        BetRecorderDetailView.class, listType, item);
            } else if ((8 == item.getPlayType())) {
                LabelTable.mainActivity.pageManager.startPageWithMode(
                        BetRecorderDetailView.class, listType, item);
            } else {
                if (chaseMode) {
                    LabelTable.mainActivity.pageManager.startPageWithMode(ChaseDetailPage.class, listType, item);
                } else {
                    LabelTable.mainActivity.pageManager.startPageWithMode(BetDetailFragment.class, listType, item);
                }
            }
        }
    }
}
