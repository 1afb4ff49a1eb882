/*
 * Shows the draw history of one lottery type in a pull-to-refresh list and manages whether draw
 * notifications are on for that type. onLoadView renders the cached first page and then starts a
 * refresh. onRefresh and onLoadMore request pages, and onSuccess caches the first page and passes
 * each page to renderHistory, which turns records into DrawHistoryItem rows or, for sport types,
 * opens a detail page instead. The notify icon and NotifySwitchListener both set notifyEnabled and
 * call saveNotifySettings, which sends the whole list of notified types to the server; a config
 * reply is stored under NotifyId and NotifyStatus, which onLoadView reads back.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.PhaseDrawHistory;
import com.zenletix.core.model.push.DeviceRegisterConfig;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.PhaseDrawHistoryHttpService;
import com.zenletix.core.service.push.DeviceRegisterConfigHttpService;
import com.veldevan.main.model.SwitchButton;
import com.veldevan.main.model.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawHistoryFragment extends BasePage implements View.OnClickListener,
        OnRefreshListener
{
    private TextView titleView;
    private LinearLayout headerLayout;
    private XListView listView;
    private ItemAdapter adapter;
    /**
     * Rows shown in the list; cleared only when a first page arrives, so load-more pages are
     * appended to it.
     */
    private ArrayList historyItems;
    /**
     * The type id from onLoadView; it also keys the cache and is parsed with Integer.valueOf and
     * parseInt, so a non-numeric id throws in those calls.
     */
    private String lotteryTypeId;
    SwitchButton notifySwitch;
    private TextView notifyHintView;
    /**
     * True for a refresh and false for a load-more. renderHistory highlights a row only when it is
     * true, and givePageBack steps back only when it is false; it starts false, so rendering the
     * cache in onLoadView highlights nothing.
     */
    private boolean loadingFirstPage;
    /**
     * Whether this type should be notified; set from the saved ids at load, then flipped by the
     * icon or set by NotifySwitchListener before each saveNotifySettings call.
     */
    boolean notifyEnabled;
    private ImageView notifyIcon;
    private final String cacheKeyPrefix = "reward_history_cache";
    private int pageSize = 20;
    /**
     * One-based index of the last history page requested.
     */
    private int pageNumber = 1;
    /**
     * Stays true when no NotifyStatus is saved; otherwise it is true only when both saved statuses
     * are "1".
     */
    boolean serviceOpen = true;
    /**
     * Keeps renderHistory from opening the sports detail page more than once, for example once for
     * the cached page and again for the refreshed one.
     */
    private boolean detailPageOpened;

    @Override
    protected void onCreate()
    {
    }
    //onLoadView: Create and initialize view of fragment:
    //1. Get lotteryTypeId and the cached history
    //2. Initialize listView with the cached data
    //3. Initialize adapter and add to listView
    //4. Set the switch sync with saved settings. Set notify_icon respectively
    @Override
    protected void onLoadView(Object viewObj)
    {
        // The string form of viewObj is taken as the lottery type id.
        this.lotteryTypeId = viewObj.toString();
        ApiResult lastHistory = LocalCache.getInstance().loadObject("reward_history_cache" + this.lotteryTypeId);
        String typeIdStr = LocalCache.getInstance().getString("NotifyId");

        String savedNotifyId = LocalCache.getInstance().getString("NotifyStatus");
        if (!TextUtils.isEmpty(savedNotifyId)) {
            // NotifyStatus holds the config status and the draw status joined by a space, as
            // onSuccess writes them: "1 1" opens the service and "1 0" closes it.
            String[] statusParts = savedNotifyId.split(" ");
            if ((statusParts[0].equals("1")) && (statusParts[1].equals("1"))) {
                this.serviceOpen = true;
            } else {
                this.serviceOpen = false;
            }
        }
        boolean showSwitched = false;   //this switch is a "should I notify" for the activity
        if (!TextUtils.isEmpty(typeIdStr))
        {
            // Ids are compared whole, so with NotifyId "50 52" type 5 stays off while type 52 is
            // on.
            String[] allSavedNotifyIds = typeIdStr.split(" ");
            for (String notifyId : allSavedNotifyIds)
            {
                if (notifyId.equals(this.lotteryTypeId))
                {
                    showSwitched = true;
                }
            }
        }
        this.view = inflate(2130903165);

        titleView = (TextView) this.view.findViewById(R.id.headerTitleText1);
        titleView.setText((CharSequence) LabelTable.gameNames.get(this.lotteryTypeId));
        titleView.setVisibility(View.VISIBLE);

        this.headerLayout = (LinearLayout)this.view.findViewById(R.id.backLayout);
        this.headerLayout.setOnClickListener(new BackClickListener(this));

        this.listView = ((XListView)this.view.findViewById(R.id.draw_history_list1));
        this.listView.setRefreshListener(this, "", null);

        this.adapter = new ItemAdapter();

        this.historyItems = new ArrayList();
        // A cached first page, if there is one, fills the rows before any network reply arrives.
        if (lastHistory != null)
        {
            this.renderHistory(lastHistory);
        }
        this.listView.setAdapter(this.adapter);
        this.listView.setPullLoadEnable(false, false);

        this.notifySwitch = (SwitchButton)this.view.findViewById(R.id.notifySwitch1);
        this.notifyHintView = (TextView)this.view.findViewById(R.id.notifyHint);
        // For codes in LotteryTypeGroup.gpc the switch, icon and hint are hidden.
        if (LotteryTypeGroup.gpc.containsCode(this.lotteryTypeId))
        {
            this.notifySwitch.setVisibility(View.GONE);
            this.notifyHintView.setVisibility(View.GONE);
        }
        this.notifySwitch.setChecked(showSwitched);
        // When the service is closed the switch still shows the saved state but is disabled, and
        // NotifySwitchListener puts it back if it changes anyway.
        this.notifySwitch.setSwitchEnabled(this.serviceOpen);
        this.notifySwitch.setOnCheckedChangeListener(new NotifySwitchListener(this, showSwitched));

        this.notifyIcon = ((ImageView)this.view.findViewById(R.id.notify_icon));
        if (LotteryTypeGroup.gpc.containsCode(this.lotteryTypeId))
        {
            this.notifyIcon.setVisibility(View.GONE);
            this.notifyHintView.setVisibility(View.GONE);
        }
        this.notifyEnabled = showSwitched;

        // The icon takes clicks only while the service is open; otherwise a toast says the
        // notification service is not open.
        if (this.serviceOpen)
        {
            this.view.findViewById(R.id.notify_icon_layout).setOnClickListener(this);
        }else {
            Toast.makeText(LabelTable.appContext, "当前开奖通知服务未开启!", 1000).show();
        }

        if (showSwitched)
        {
            this.notifyIcon.setImageResource(2130837837);
        }else {
            this.notifyIcon.setImageResource(2130837836);
        }
        this.listView.startRefresh();
    }

    @Override
    protected boolean shouldLoad()
    {
        // Pops this page off the page manager and reports true; BackClickListener calls this for
        // the header back area.
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    @Override
    protected void onEvent(byte code, Object payload) {}

    @Override
    protected void onResume() {}

    @Override
    protected void onPause() {}

    /**
     * Appends one row per record to historyItems, parsed by lottery group, and then pushes the
     * list into the adapter.
     */
    private void renderHistory(ApiResult result)
    {
        try
        {
            List drawHistories = result.getData().getModelList();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Football results are kept whole as comma-separated values, e.g. "3,1" gives
            // extraBalls ["3","1"].
            if (LotteryTypeGroup.football.containsCode(this.lotteryTypeId))
            {
                // Only the first row of the first page is highlighted. Setting firstRow to -1 stops later
                // rows from matching.
                int firstRow = 0;
                Iterator iterator = drawHistories.iterator();
                while (iterator.hasNext())
                {
                    PhaseDrawHistory phaseHistory = (PhaseDrawHistory)iterator.next();
                    DrawHistoryItem historyItem = new DrawHistoryItem();
                    historyItem.setPhase(phaseHistory.getPhase() == null ? "" : phaseHistory.getPhase());
                    if ((firstRow == 0) && (this.loadingFirstPage))
                    {
                        historyItem.highlighted = true;
                        firstRow = -1;
                    }
                    if (phaseHistory.getTimeDraw() != null) {
                        historyItem.setTimeText(dateFormat.format(phaseHistory.getTimeDraw()));
                    } else {
                        historyItem.setTimeText("");
                    }
                    if (!TextUtils.isEmpty(phaseHistory.getResult())) {
                        historyItem.setExtraBalls(phaseHistory.getResult().split(","));
                    }
                    historyItem.setLotteryTypeId(this.lotteryTypeId);
                    this.historyItems.add(historyItem);
                }
            }else if (LotteryTypeGroup.sport.containsCode(this.lotteryTypeId)) {
                // Sport types get no rows here: the first record's phase opens
                // SportsDrawDetailFragment together with the type id. An empty list throws at
                // get(0), and the catch returns before the adapter is touched.
                PhaseDrawHistory drawHistory = (PhaseDrawHistory) drawHistories.get(0);
                if (drawHistory == null)
                {
                    return;
                }
                else if (!this.detailPageOpened) {
                    this.detailPageOpened = true;
                    String[] tempObj = new String[]{lotteryTypeId, drawHistory.getPhase()};
                    LabelTable.mainActivity.pageManager.startPage(SportsDrawDetailFragment.class, tempObj);
                }
            }
            else
            {
                int firstRow = 0;
                Iterator iterator = drawHistories.iterator();
                while (iterator.hasNext())
                {
                    PhaseDrawHistory phaseHistory = (PhaseDrawHistory)iterator.next();
                    DrawHistoryItem historyItem = new DrawHistoryItem();
                    historyItem.setPhase(phaseHistory.getPhase() == null ? "" : phaseHistory.getPhase());
                    if ((firstRow == 0) && (this.loadingFirstPage))
                    {
                        historyItem.highlighted = true;
                        firstRow = -1;
                    }
                    if (phaseHistory.getTimeDraw() != null) {
                        historyItem.setTimeText(dateFormat.format(phaseHistory.getTimeDraw()));
                    } else {
                        historyItem.setTimeText("");
                    }
                    if (!TextUtils.isEmpty(phaseHistory.getResult()))
                    {
                        // Main and sub balls are split by "|" and then by ",": "01,02,03|04" gives
                        // main ["01","02","03"] and sub ["04"], and a result without "|" leaves
                        // subBalls null.
                        String[] resultParts = phaseHistory.getResult().split("\\|");
                        String[] mainBalls = resultParts[0].split(",");
                        if (resultParts.length > 1) {
                            historyItem.setSubBalls(resultParts[1].split(","));
                        }
                        historyItem.setMainBalls(mainBalls);
                    }
                    // resultExt is copied unparsed; DrawHistoryItem splits it only for type 52.
                    historyItem.resultExt = phaseHistory.getResultExt();
                    historyItem.setLotteryTypeId(this.lotteryTypeId);
                    this.historyItems.add(historyItem);
                }
            }
        }
        catch (Exception e)
        {
            // A failure in any record stops rendering. Rows appended before it stay in
            // historyItems, but this call does not update the adapter.
            e.printStackTrace();
            return;
        }
        // The adapter is updated once, after every record of the page has been added.
        this.adapter.setItems(this.historyItems);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public byte getState(Class clazz)
    {
        // Returns 2 for both response types this fragment requests and 0 for any other class.
        if (clazz.equals(DeviceRegisterConfigHttpService.DeviceRegisterConfigResult.class)) {
            return 2;
        }
        if (clazz.equals(PhaseDrawHistoryHttpService.PhaseDrawHistoryResult.class)) {
            return 2;
        }
        return 0;
    }

    /**
     * onSuccess: stops both loading states, then handles a draw history page
     * or a saved notification config.
     */
    @Override
    public void onSuccess(Class responseClass, ApiResult result)
    {
        // Both loading indicators stop first, so they also end on a null result or an error code.
        this.listView.stopRefresh();
        this.listView.stopLoadMore();

        if (result == null)
        {
            return;
        }
        // A non-zero code gives back a load-more page and shows the server message, if there is one.
        if (result.getCode() != 0L)
        {
            givePageBack(responseClass);
            if ((result.getMessage() == null) || ("".equals(result.getMessage())))
            {
                return;
            }
            LotteryUtils.showMessage(result.getMessage());
            return;
        }

        if ((result.firstModel() instanceof PhaseDrawHistory))
        {
            // A page number of 1 means a refresh reply: the old rows are dropped, and the reply
            // becomes the cache that onLoadView reads under the same key.
            if (this.pageNumber <= 1)
            {
                this.historyItems.clear();
                LocalCache.getInstance().saveObject("reward_history_cache" + lotteryTypeId, result);
            }
            renderHistory(result);
            // Loading more is enabled only after a history page has arrived; onLoadView starts
            // with it off.
            this.listView.setPullLoadEnable(true, false);
        }
        else if ((result.firstModel() instanceof DeviceRegisterConfig))
        {
            // The reply is the server's stored config, and its status pair and type list replace
            // what was saved locally.
            int configStatus = ((DeviceRegisterConfig)result.firstModel()).getStatus();
            int drawStatus = ((DeviceRegisterConfig)result.firstModel()).getDrawConfig().getStatus();
            List lotteryTypes = ((DeviceRegisterConfig)result.firstModel()).getDrawConfig().getLotteryTypeList();
            String notifyIds = "";
            int k = 0;
            // Joins the type values with single spaces and no trailing one: values 50 and 51 give
            // "50 51".
            while (k < lotteryTypes.size())
            {
                notifyIds = notifyIds + ((LotteryType)lotteryTypes.get(k)).getValue();
                if (k < -1 + lotteryTypes.size()) {
                    notifyIds = notifyIds + " ";
                }
                k++;
            }
            LotteryUtils.ignore(notifyIds);
            LocalCache.getInstance().saveString("NotifyId", notifyIds);
            // Saved as "status drawStatus", the pair that onLoadView splits to decide serviceOpen.
            LocalCache.getInstance().saveString("NotifyStatus", configStatus + " " + drawStatus);
            Toast.makeText(LabelTable.mainActivity, "设置成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Class responseClass, int errorCode)
    {
        // Same order as onSuccess: stop the indicators, give back a failed load-more page, then
        // show a network-failure toast.
        this.listView.stopRefresh();
        this.listView.stopLoadMore();
        givePageBack(responseClass);
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    /** A failed load-more of the history gives back the page it advanced to, so the next one asks again. */
    private void givePageBack(Class responseClass)
    {
        // Example: at page 1 a load-more asks for page 2; if it fails, pageNumber returns to 1 and
        // the next load-more asks for 2 again. A failed refresh stays at page 1.
        if (PhaseDrawHistoryHttpService.PhaseDrawHistoryResult.class.equals(responseClass) && !this.loadingFirstPage && this.pageNumber > 1) {
            this.pageNumber--;
        }
    }

    @Override
    public void onRefresh()
    {
        // A refresh always restarts at page 1 with pageSize rows and marks the reply as a first
        // page.
        this.pageNumber = 1;
        this.loadingFirstPage = true;
        PhaseDrawHistoryHttpService.findByLotteryType(LotteryType.getFromValue(Integer.valueOf(this.lotteryTypeId)), this.pageNumber, this.pageSize, this);
    }

    @Override
    public void onLoadMore()
    {
        // Marks the reply as a continuation, so its rows are appended without a highlight and a
        // failure can be stepped back.
        this.loadingFirstPage = false;
        // pageNumber is advanced before the request is sent. onError steps it back on a failed request.
        PhaseDrawHistoryHttpService.findByLotteryType(LotteryType.getFromValue(Integer.valueOf(this.lotteryTypeId)), ++this.pageNumber, this.pageSize, this);
    }

    //Builds the list of lottery types to notify for from the saved ids and the
    //current switch state, then sends it to the server.
    final void saveNotifySettings()
    {
        // notifyTypes mirrors the saved NotifyId list and is what the server receives; this method
        // never writes the local string back to the cache.
        List notifyTypes = new ArrayList();
        //savedNotifyId: a string of multiple types (saved)
        String savedNotifyId = LocalCache.getInstance().getString("NotifyId");
        if (!TextUtils.isEmpty(savedNotifyId))
        {
            // Saved ids are trimmed and split on spaces, and each one must parse as an int.
            String[] savedIds = savedNotifyId.trim().split(" ");
            for (int i = 0; i < savedIds.length; i++) {
                notifyTypes.add(LotteryType.getFromValue(Integer.parseInt(savedIds[i])));
            }
        }
        if (TextUtils.isEmpty(savedNotifyId)) {
            savedNotifyId = "";
        }
        // Turning on adds this type only if it is not saved yet: with saved "50 51", type 52 sends
        // 50, 51 and 52, while type 51 sends 50 and 51 unchanged.
        if (notifyEnabled)       //if switch is set to on
        {
            if (!TextUtils.isEmpty(savedNotifyId))
            {
                String[] existingIds = savedNotifyId.trim().split(" ");
                int idCount = existingIds.length;
                int alreadySaved = 0; //set when the type is already saved
                for (int m = 0; m < idCount; m++) {
                    if (existingIds[m].equals(lotteryTypeId)) {
                        alreadySaved = 1;
                    }
                }

                if (alreadySaved == 0)
                {
                    notifyTypes.add(LotteryType.getFromValue(Integer.parseInt(lotteryTypeId)));
                    savedNotifyId = savedNotifyId + " " + lotteryTypeId;
                }
            }
            else
            {
                savedNotifyId = lotteryTypeId;
                notifyTypes.add(LotteryType.getFromValue(Integer.parseInt(lotteryTypeId)));
            }
        }
        else     //if switch is set to off
        {
            // Turning off drops this type from the list: with saved "50 51", type 51 sends only
            // 50.
            if (!TextUtils.isEmpty(savedNotifyId)) {
                String[] existingIds = savedNotifyId.trim().split(" ");
                for (String typeStrId : existingIds)
                {
                    if (typeStrId.equals(lotteryTypeId)) {
                        //savedNotifyId: String of notify id's
                        if (savedNotifyId.indexOf(lotteryTypeId) + lotteryTypeId.length() >= savedNotifyId.length())
                        {
                            savedNotifyId = savedNotifyId.replaceAll(lotteryTypeId, "");
                        }
                        else
                        {
                            savedNotifyId = savedNotifyId.replaceAll(lotteryTypeId + " ", "");
                        }
                        notifyTypes.remove(LotteryType.getFromValue(Integer.parseInt(lotteryTypeId)));
                    }
                }
            }
        }
        // An empty list is sent as the single type UN_KNOWN, so turning off the last saved type,
        // e.g. saved "51" with type 51, still sends one entry.
        if (notifyTypes.isEmpty()) {
            notifyTypes.add(LotteryType.UN_KNOWN);
        }
        DeviceRegisterConfigHttpService.deviceConfig(notifyTypes, LotteryConfig.loggedInUserId, this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.notify_icon_layout:
                // The icon switches to the image for the new state before notifyEnabled flips,
                // using the same two images as onLoadView; only turning on records an analytics
                // event.
                if (notifyEnabled)
                {
                    this.notifyIcon.setImageResource(2130837836);
                }else {
                    this.notifyIcon.setImageResource(2130837837);
                    MobclickAgent.onEvent(LabelTable.mainActivity, "100801");
                }
                this.notifyEnabled = (!this.notifyEnabled);
                // Settings are sent only after notifyEnabled holds the new state, because
                // saveNotifySettings reads it.
                saveNotifySettings();
                break;
            default:
                break;
        }
    }
}
