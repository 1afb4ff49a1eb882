/*
 * Shows the logged-in user's winning bet records under the title "中奖记录" in pages of ten, using the
 * cache keys "UIUserWinList" and "wintotal". onLoadView builds the views and binds the listeners,
 * then reload shows the cached first page while the list refresh starts. onRefresh and onLoadMore
 * request BetRecorderHttpService.findByType, and onSuccess or onError receive the answer.
 * fromCache marks first-page loads: these replace the rows and are saved to the cache. Load more
 * appends rows and is never saved.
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
import com.zenletix.core.model.type.OrderType;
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
 * 中奖记录列表
 */
public class WinListFragment extends BasePage implements
        AdapterView.OnItemClickListener, OnRefreshListener {

    private XListView listView;
    private ArrayList items;
    private ItemAdapter adapter;
    private boolean fromCache;
    /**
     * 1-based index of the last page requested. onRefresh resets it to 1 and onLoadMore advances
     * it before sending.
     */
    private int pageIndex;
    private String pageSize = "10";
    private boolean pendingReload = true;
    /**
     * Mode passed to the detail pages. It stays 1, so onEvent always sets pendingReload.
     */
    private byte listType = 1;

    /**
     * Passed to findByType as its type argument, not as a size; the page size comes from pageSize.
     */
    private String pageSizeText = "5";


    private TextView titleView;

    private ImageView emptyImage;

    /**
     * Lets restoreFromCache keep the empty view hidden on the first empty-cache check after reload
     * and show it on later ones.
     */
    private boolean initialEmpty = true;

    public WinListFragment() {
        pageIndex = 1;
    }

    /**
     * Pops the current page and refreshes the sliding menu's left fragment.
     * WinRefreshClickListener calls this when the empty icon is tapped.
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
        MobclickAgent.onEvent(LabelTable.mainActivity, "101301");
        initViews();
        // Set before reload so that the next onCreate only clears it rather than restarting the
        // refresh.
        pendingReload = true;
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

    /**
     * Any event sets pendingReload, since listType is 1.
     */
    @Override
    protected void onEvent(byte event, Object data) {
        if (1 == listType) {
            pendingReload = true;
        }
    }

    @Override
    public void onSuccess(Class service, ApiResult result) {
        LotteryUtils.dismissProgress();
        stopLoading();
        // Load more is disabled before the result is read; only a positive total with rows still
        // to fetch turns it back on.
        listView.setPullLoadEnable(false, false);
        if (BetRecorderHttpService.BetRecorderResult.class.equals(service)) {
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                long total = result.getData().getTotal();
                if (total > 0) {

                    // With pageSize 10 and total 15, page 1 gives 10 < 15 and enables load more;
                    // page 2 gives 20 >= 15 and disables it.
                    fillList(result);

                    // 判断是否大于listView总是数目，是的话解除绑定

                    if ((Integer.parseInt(pageSize) * pageIndex) >= total) {
                        listView.setPullLoadEnable(false, false);
                    } else {

                        listView.setPullLoadEnable(true, false);
                    }
                    ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.GONE);
                    // Only first-page responses are cached, together with their total, for
                    // restoreFromCache.
                    if (fromCache) {
                        LocalCache.getInstance().saveObject("UIUserWinList", result);
                        LocalCache.getInstance().saveString("wintotal", String.valueOf(total));
                    }
                } else {
                    // A zero total clears the rows and hands the emptied list to the adapter
                    // again.
                    items.clear();

                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    LotteryUtils.showMessage("暂无记录");
                }
            } else {

                // A non-success result shows the server message only when it is non-empty.
                if (!TextUtils.isEmpty(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(Class service, int errorCode) {
        // Stops the indicators, shows a toast and keeps load more off. The empty view appears only
        // when no rows are on screen.
        LotteryUtils.dismissProgress();
        stopLoading();
        Toast.makeText(LabelTable.appContext, "网络连接失败!",
                1000).show();

        listView.setPullLoadEnable(false, false);

        if (items.size() <= 0) {
            ((LinearLayout) view.findViewById(R.id.empty_view)).setVisibility(View.VISIBLE);
        }

    }

    private void stopLoading() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    /**
     * Creates the views, adapter and items that every later method uses, so it must run before
     * bindListeners and reload.
     */
    public void initViews() {
        view = inflate(R.layout.fragment_listview);
        emptyImage = (ImageView) view.findViewById(R.id.recorder_empty_icon);
        titleView = (TextView) getView().findViewById(R.id.title_text);
        titleView.setText("中奖记录");

        // 初始化ListView
        listView = (XListView) getView().findViewById(R.id.listview);
        listView.setPullLoadEnable(false, false);

        adapter = new ItemAdapter();

        adapter.setMode(ItemAdapter.MODE_NONE);

        listView.setAdapter(adapter);
        items = new ArrayList();

    }

    /**
     * Builds one OrderListItem per BetRecorder. Win rows have no detail or status; they show the
     * posttax prize as win info and carry the order id in payType.
     */
    private void fillList(ApiResult result) {

        // First-page loads replace the rows; load more appends to them.
        if (fromCache) {
            items.clear();
        }
        for (int i = 0; i < result.allModel().size(); i++) {
            BetRecorder betRecorder = (BetRecorder) result.allModel().get(i);

            OrderListItem item = new OrderListItem();
            item.setTitle("第" + betRecorder.getPhase() + "期");

            if (betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
                item.setSubtitle(betRecorder.getLotteryName());
            } else {

                item.setSubtitle(betRecorder.getLotteryType().getName());
            }
            item.setDetail(null);

            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA);

            if (betRecorder.getCreateAt() != null) {
                item.setPayDeadline(String.valueOf(sdf.format(betRecorder
                        .getCreateAt())));
            }
            // Grouping is off, so 12345 is shown as "12345元".
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setGroupingUsed(false);
            item.setAmount(nf.format(betRecorder.getAmount()) + "元");

            if (betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
                item.setNote(("（" + betRecorder.getOrderTypeName() + "）"));
            } else {

                item.setNote(("（" + betRecorder.getOrderType().getName() + "）"));
            }
            item.setStatus(null);
            item.setWinInfo(betRecorder.getPrizePosttax().toString() + "元");

            // When the icon lookup returns -1, the launcher icon is used instead.
            if (-1 != LotteryIconTable.getLotteryIconRes(betRecorder.getLotteryType().getValue())) {
                item.setIconRes((LotteryIconTable.getLotteryIconRes(betRecorder.getLotteryType().getValue())));
            } else {
                item.setIconRes((R.drawable.ic_launcher));
            }
            item.setExtraInfo(betRecorder.getPlanId());
            item.setPayType(betRecorder.getOrderId());
            item.setLotteryType(String.valueOf(betRecorder.getLotteryType().getValue()));
            // playType holds the order type value, which onItemClick routes on.
            item.setPlayType(betRecorder.getOrderType().getValue());
            items.add(item);
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override

    public void onRefresh() {
        // Resets to page 1 with fromCache true and hides the empty and count views. It then
        // requests the first ten records with pageSizeText as the type argument.
        listView.setPullLoadEnable(false, false);

        adapter.notifyDataSetChanged();

        this.pageIndex = 1;
        fromCache = true;
        view.findViewById(R.id.empty_view).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.bottom_model_count)).setVisibility(View.GONE);
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, pageSizeText,
                pageIndex, Integer.parseInt(pageSize), this);
    }

    @Override
    public void onLoadMore() {
        // Pre-increments pageIndex, so after page 1 it asks for page 2. fromCache is false, so the
        // rows are appended and nothing is cached.
        fromCache = false;
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, pageSizeText,
                ++pageIndex, Integer.parseInt(pageSize), this);
    }

    /**
     * The empty icon's listener calls shouldLoad. The list gets this page as its refresh listener,
     * under its own update-time key, and as its item-click listener.
     */
    public void bindListeners() {
        emptyImage.setOnClickListener(new WinRefreshClickListener(this));
        listView.setRefreshListener(this, "UIMyWinList_UpDateTime", null);
        listView.setOnItemClickListener(this);

    }

    /**
     * Starts the refresh indicator, re-arms initialEmpty and shows the cached first page in the
     * meantime.
     */
    public void reload() {
        listView.startRefresh();

        initialEmpty = true;

        restoreFromCache();
    }

    // 从本地缓存恢复列表
    public void restoreFromCache() {
        fromCache = true;

        // A saved total, written only with a positive-total first page, selects the restore path.
        // With total 15, the restored page 1 leaves load more enabled because 10 < 15.
        ApiResult result = LocalCache.getInstance().loadObject("UIUserWinList");

        if (LocalCache.getInstance().getString("wintotal") != null) {
            int total = Integer.parseInt(LocalCache.getInstance().getString("wintotal"));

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
            // Nothing is cached yet: the first check after reload keeps the empty view hidden, and
            // later checks show it.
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

    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        // Position 0 is skipped and position n maps to items[n-1]. multiple is set to 1 on the
        // item before it is passed on.
        if (position != 0 && position - 1 < items.size()) {
            OrderListItem item = (OrderListItem) items.get(position - 1);
            item.setMultiple(1);

            // Order type values 2, 3, 4, 6 and 8 open BetRecorderDetailView, and 1, 5 and 7 open
            // BetDetailFragment, both with listType as the mode. Any other value opens nothing.
            if ((2 == item.getPlayType()) || (3 == item.getPlayType())
                    || (4 == item.getPlayType())
                    || (6 == item.getPlayType()
            ) || (8 == item.getPlayType()
            )) {
                LabelTable.mainActivity.pageManager.startPageWithMode(BetRecorderDetailView.class, listType, item);

            } else if ((1 == item.getPlayType()) || (5 == item.getPlayType())
                    || (7 == item.getPlayType())) {
                LabelTable.mainActivity.pageManager.startPageWithMode(BetDetailFragment.class, listType, item);
            }

        }
    }


}
