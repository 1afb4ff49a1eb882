/*
 * Lists the user's unpaid orders page by page and opens the matching detail page when one is
 * tapped. onRefresh and onLoadMore each request one page of records of type "6", ten per page.
 * onSuccess turns each BetRecorder into a PlanItemView through addRecorderItem, clearing the list
 * first when the request was a refresh. The refreshing flag and pageNumber are the state shared
 * between the request methods and onSuccess. Items with an empty chase id open OrderDetailPage;
 * all others open BetRecorderDetailFragment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.ChaseType;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.service.user.recorder.BetRecorderHttpService;
import com.veldevan.main.model.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import com.veldevan.main.R;

public class UnpaidBetListFragment extends BasePage implements AdapterView.OnItemClickListener, OnRefreshListener {

    private TextView titleText;
    private ImageView backButton;
    /**
     * Backing list for the adapter. onItemClick maps list position p to index p-1 and ignores
     * position 0.
     */
    private ArrayList<PlanItemView> recorders;
    private XListView listView;
    private ItemAdapter adapter;
    /**
     * True after onRefresh and false after onLoadMore; onSuccess clears the list only when it is
     * true.
     */
    private boolean refreshing;
    /**
     * One-based page counter; pageSize is parsed to an int each time it is used.
     */
    private int pageNumber = 1;
    private String pageSize = "10";
    private String recorderType = "6";

    private void addRecorderItem(BetRecorder betRecorder, int position) {
        PlanItemView tempItemView = new PlanItemView();
        // Chase orders show the chase type as the period and the play type in the name field, each
        // in full-width parentheses. Other orders get an empty chase id, which onItemClick uses to
        // open OrderDetailPage, and show the order type and phase.
        if (!TextUtils.isEmpty(betRecorder.getChaseId())) {
            tempItemView.setChaseId(betRecorder.getChaseId());
            if (betRecorder.getChaseType().equals(ChaseType.UN_KNOWN)) {
                tempItemView.setPeriod("（" + betRecorder.getChaseTypeName() + "）");
            } else {
                tempItemView.setPeriod("（" + betRecorder.getChaseType().getName() + "）");
            }
            if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
                tempItemView.setLotteryName("（" + betRecorder.getPlayTypeName() + "）");
            } else {
                tempItemView.setLotteryName("（" + betRecorder.getPlayType().getName() + "）");
            }
        } else {
            tempItemView.setChaseId("");
            if (betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
                tempItemView.setPeriod("（" + betRecorder.getOrderTypeName() + "）");
            } else {
                tempItemView.setPeriod("（" + betRecorder.getOrderType().getName() + "）");
            }
            tempItemView.setLotteryName("第" + betRecorder.getPhase() + "期");
        }
        // The icon table returns -1 when it has no icon for the lottery value, and the default
        // drawable is used then.
        if (-1 != LotteryIconTable.getLotteryIconRes(betRecorder.getLotteryType().getValue())) {
            tempItemView.setIconRes(LotteryIconTable.getLotteryIconRes(betRecorder.getLotteryType().getValue()));
        } else {
            tempItemView.setIconRes(R.drawable.df_lottery_icon);
        }
        if (betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
            tempItemView.setTitle(betRecorder.getLotteryName());
            tempItemView.setLotteryTypeCode(betRecorder.getLotteryType().getRealName());
        } else {
            tempItemView.setTitle(betRecorder.getLotteryType().getName());
            tempItemView.setLotteryTypeCode(betRecorder.getLotteryType().toString());
        }
        // Grouping is off, so an amount of 1234.5 prints as "1234.5元" instead of "1,234.5元"
        // (decimal separator per the default locale).
        NumberFormat numberformat = NumberFormat.getNumberInstance();
        numberformat.setGroupingUsed(false);
        tempItemView.setAmount(numberformat.format(betRecorder.getAmount()) + "元");
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // Items without a sale deadline get no subtitle.
        if (betRecorder.getSaleDeadline() != null) {
            tempItemView.setSubtitle("付款截止：" + simpledateformat.format(betRecorder.getSaleDeadline()));
        }
        // The plan id is stored through setCost, and the index holds the order type value.
        tempItemView.setCost(betRecorder.getPlanId()); //方案id
        tempItemView.setOrderId(betRecorder.getOrderId());
        tempItemView.setLotteryValue(String.valueOf(betRecorder.getLotteryType().getValue()));
        tempItemView.setStatus(betRecorder.getPlanStatus());
        if (betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
            tempItemView.setPrize(betRecorder.getOrderTypeName());
        } else {
            tempItemView.setPrize(betRecorder.getOrderType().getName());
        }
        tempItemView.setIndex(betRecorder.getOrderType().getValue());
        recorders.add(tempItemView);
    }

    /**
     * Stops both the pull-to-refresh and load-more indicators; both onError and onSuccess call it
     * first.
     */
    private void resetListState() {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    protected void onCreate() {
        listView.requestLayout();
    }

    @Override
    protected void onEvent(byte b, Object Event) {

    }

    /**
     * Load-more is disabled, and the empty view appears only when no items are held, so a failed
     * load-more leaves the earlier pages visible.
     */
    @Override
    public void onError(Class clazz, int code) {
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
        resetListState();
        listView.setPullLoadEnable(false, false);
        if (recorders.size() <= 0) {
            view.findViewById(R.id.llEmpty).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Class clazz, ApiResult apiResult) {
        resetListState();

        // Load-more starts disabled and is turned back on only when more pages remain.
        listView.setPullLoadEnable(false, false);
        if (BetRecorderHttpService.BetRecorderResult.class.equals(clazz)) {
            if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
                long total = apiResult.getData().getTotal();
                // A refresh replaces the list, while a load-more appends to it.
                if (refreshing) {
                    recorders.clear();
                    adapter.notifyDataSetChanged();
                }
                if (total > 0) {
                    for (int i = 0; i < apiResult.allModel().size(); i++) {
                        BetRecorder betRecorder = (BetRecorder) apiResult.allModel().get(i);
                        addRecorderItem(betRecorder, i);
                    }
                    adapter.setItems(recorders);
                    adapter.notifyDataSetChanged();
                    // For example, with page size 10 and total 25, page 2 gives 20 < 25 and keeps
                    // load-more on; page 3 gives 30 >= 25 and turns it off.
                    if (pageNumber * Integer.parseInt(pageSize) >= total) {
                        listView.setPullLoadEnable(false, false);
                    } else {
                        listView.setPullLoadEnable(true, false);
                    }
                    view.findViewById(R.id.llEmpty).setVisibility(View.GONE);
                } else {
                    // A zero total shows a message; after a refresh the list has already been
                    // cleared above.
                    listView.setPullLoadEnable(false, false);
                    LotteryUtils.showMessage("暂无记录");
                }
            } else if (!TextUtils.isEmpty(apiResult.getMessage())) {
                LotteryUtils.showMessage(apiResult.getMessage());
            }
        }
    }

    @Override
    protected void onLoadView(Object obj) {
        // Logs an analytics event through MobclickAgent before building the list.
        MobclickAgent.onEvent(LabelTable.mainActivity, "101305");
        initViews();
        bindListeners();
        endRefresh();
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {
    }

    /**
     * Back handling: opens the left sliding menu if it is closed, pops pages and refreshes the
     * menu's left page, then returns true.
     */
    @Override
    protected boolean shouldLoad() {
        if (!SlidingMenuPage.getInstance().slidingView.isLeftOpen()) {
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
        }
        LabelTable.mainActivity.pageManager.popPages(true, 0, null);

        SlidingMenuPage.getInstance().leftFragment.refreshPage();
        return true;
    }

    public void initViews() {
        view = inflate(R.layout.pagemybetlist);
        titleText = (TextView) getView().findViewById(R.id.txtTittle);
        titleText.setText("未支付订单");
        backButton = (ImageView) view.findViewById(R.id.btnBack);
        backButton.setVisibility(View.VISIBLE);
        listView = (XListView) getView().findViewById(R.id.betRecorderList);
        listView.setPullLoadEnable(false, false);
        // The adapter starts empty; onSuccess hands it the recorders list after each load.
        adapter = new ItemAdapter();
        recorders = new ArrayList<PlanItemView>();
        adapter.setMode(ItemAdapter.MODE_NONE);
        listView.setAdapter(adapter);
    }

    /**
     * Resets to page 1 and hides both empty views before requesting, so a refresh always reloads
     * from the first page.
     */
    @Override
    public void onRefresh() {
        refreshing = true;
        listView.setPullLoadEnable(false, false);
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        view.findViewById(R.id.llEmpty).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.llEmptyInfo)).setVisibility(View.GONE);
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, recorderType, pageNumber, Integer.parseInt(pageSize), this);
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // The pre-increment asks for the next page, for example page 2 after the first load.
        BetRecorderHttpService.findByType(LotteryConfig.loggedInUserId, recorderType, ++pageNumber, Integer.parseInt(pageSize), this);
    }

    public void bindListeners() {
        backButton.setOnClickListener(new UnpaidListBackClickListener(this));
        // The refresh callbacks come back to this fragment; the string passed is the key for the
        // list's last-update time.
        listView.setRefreshListener(this, "UIMyUnPaidList_UpDateTime", null);
        listView.setOnItemClickListener(this);
    }

    /**
     * Calls listView.startRefresh. onLoadView calls this only after bindListeners, so the refresh
     * listener is already registered.
     */
    public void endRefresh() {
        listView.startRefresh();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long arg3) {
        // Position 0 is ignored and the bounds check keeps p-1 inside the list; for example,
        // position 3 opens recorders.get(2).
        if (position != 0 && position - 1 < recorders.size()) {
            PlanItemView tempItem = (PlanItemView) recorders.get(position - 1);
            // An empty chase id marks a plain order; any other value opens the chase detail page.
            if (tempItem.getChaseId().equals("")) {
                LabelTable.mainActivity.pageManager.startPage(OrderDetailPage.class, tempItem);
            } else {
                LabelTable.mainActivity.pageManager.startPage(BetRecorderDetailFragment.class, tempItem);
            }
        }
    }
}
