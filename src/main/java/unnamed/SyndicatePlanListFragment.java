/*
 * Page that lists syndicate plans, filtered by a lottery type picked in a grid of cells and
 * ordered by two sort tabs, with pull-to-refresh and paged loading. onLoadView builds the views,
 * and buildTypeTabs clicks the initial cell, whose handler stores it in filterButton's tag and
 * restarts the list refresh. onRefresh and onLoadMore send the selected type code, tabState and
 * page to SyndicatePlanHttpService, and onSuccess or onError fill the adapter, update paging and
 * reapply the colour theme. The tab and cell listeners share state through package fields:
 * filterButton's tag, tabState and colorTheme.
 */
package unnamed;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.SyndicatePlan;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.hm.SyndicatePlanHttpService;
import com.veldevan.main.model.XListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SyndicatePlanListFragment extends BasePage
    implements android.view.View.OnClickListener, OnRefreshListener
{

    /**
     * Holds one row of type cells for every three keys, built by buildTypeTabs.
     */
    private LinearLayout planContainer;
    /**
     * Set to the inflated page view on every onLoadView.
     */
    public static View currentView;
    /**
     * Type detail panel; the filter button's click handler flips its visibility.
     */
    LinearLayout detailLayout;
    private TabAdapter adapter;
    /**
     * Its tag holds the currently selected type cell, or null before the first selection.
     */
    Button filterButton;
    XListView listView;
    /**
     * Type code taken from onLoadView's argument; 0 selects the first cell.
     */
    private int typeFilter;
    /**
     * Codes of LotteryCategory.togetherBuyCenter in grid order. A null or empty code is sent as
     * type 0.
     */
    private String typeKeys[];
    private int unusedCounter;
    /**
     * Plans per request; together with pageIndex it decides whether more pages remain.
     */
    private int pageSize;
    /**
     * 1-based page last requested. It is raised before a load-more and lowered again if that
     * request fails.
     */
    private int pageIndex;
    /**
     * 0 means no sort tab is active, 1 or 2 the left tab and 3 or 4 the right tab. It is sent as
     * the query condition.
     */
    int tabState;
    /**
     * True for a page-1 reload, whose results replace the list. False for load-more, whose results
     * are appended.
     */
    private boolean refreshing;
    /**
     * Row of themeColors in use: 0 for codes in LotteryCategory.szc or no type, 1 otherwise.
     */
    int colorTheme;
    /**
     * Page height at the previous pre-draw pass; -1 until the first pass.
     */
    int lastHeight;
    private long unusedTimestamp;
    /**
     * True after a pass where the page shrank; the next pass that does not shrink clears it.
     */
    boolean scrolledFlag;
    RelativeLayout tabLeft;
    TextView tabLeftText;
    ImageView tabLeftIcon;
    ImageView tabLeftArrow;
    RelativeLayout tabRight;
    TextView tabRightText;
    ImageView tabRightIcon;
    ImageView tabRightArrow;
    /**
     * Overlay shown together with the detail panel; clicking it closes the panel.
     */
    View toggleArea;
    // One row per colour theme: item and tab backgrounds, text colours, sort icons
    public static int themeColors[][] = {
        {
            2130837646, 2130837677, 2130837644, 2130837605, -10066330, -1, 2130837861, 2130837864, 2130837862, 2130837865,
            -638111, -93534, 2130837632, 2130837633
        }, {
            2130837646, 2130837677, 2130837644, 2130837548, -10066330, -1, 2130837860, 2130837863, 2130837862, 2130837865,
            -9055374, -4789325, 2130837630, 2130837631
        }
    };
    /**
     * Cleared by the pre-draw listener when the page height grows.
     */
    public static View cachedView = null;

    /**
     * The order of typeKeys decides the grid order and which cell is the default.
     */
    public SyndicatePlanListFragment()
    {
        typeFilter = 0;
        typeKeys = LotteryCategory.togetherBuyCenter.getCodes();
        unusedCounter = 0;
        pageSize = 20;
        pageIndex = 1;
        tabState = 0;
        refreshing = false;
        colorTheme = 0;
        lastHeight = -1;
        unusedTimestamp = 0L;
        scrolledFlag = false;
    }

    /**
     * Sets both sort tabs from tabState using the colorTheme row. Columns 2 and 4 are the inactive
     * background and text colour, and 3 and 5 the active ones. Columns 6 and 7 are the default
     * icon and arrow, 8 is the icon for states 2 and 4, and 9 is the arrow for states 1 and 3.
     * State 0 leaves both tabs inactive, and the result matches what the tab click handlers set.
     */
    private void applyTabColors()
    {
        tabRight.setBackgroundResource(themeColors[colorTheme][2]);
        tabRightText.setTextColor(themeColors[colorTheme][4]);
        tabRightIcon.setImageResource(themeColors[colorTheme][6]);
        tabRightArrow.setImageResource(themeColors[colorTheme][7]);
        tabLeft.setBackgroundResource(themeColors[colorTheme][2]);
        tabLeftText.setTextColor(themeColors[colorTheme][4]);
        tabLeftIcon.setImageResource(themeColors[colorTheme][6]);
        tabLeftArrow.setImageResource(themeColors[colorTheme][7]);
        if(tabState == 3 || tabState == 4)
        {
            tabRight.setBackgroundResource(themeColors[colorTheme][3]);
            tabRightText.setTextColor(themeColors[colorTheme][5]);
            if(tabState == 4)
                tabRightIcon.setImageResource(themeColors[colorTheme][8]);
            else
                tabRightArrow.setImageResource(themeColors[colorTheme][9]);
        } else
        if(tabState == 1 || tabState == 2)
        {
            tabLeft.setBackgroundResource(themeColors[colorTheme][3]);
            tabLeftText.setTextColor(themeColors[colorTheme][5]);
            if(tabState == 2)
                tabLeftIcon.setImageResource(themeColors[colorTheme][8]);
            else
                tabLeftArrow.setImageResource(themeColors[colorTheme][9]);
        }
    }

    /**
     * Creates the adapter and registers this page as refresh listener. Load-more stays off until
     * onSuccess turns it on.
     */
    private void initListView()
    {
        listView = (XListView)view.findViewById(com.veldevan.main.R.id.syndicate_plans_customListView);
        listView.setRefreshListener(this, "LotteryTogetherBuyCenter", null);
        listView.setPullLoadEnable(false, false);
        adapter = new TabAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * Closes the detail panel by clicking the filter button, whose handler flips the panel's
     * visibility. Returns true only when the panel was open.
     */
    final boolean hideDetail()
    {
        boolean closed;
        if(detailLayout.getVisibility() == View.VISIBLE)
        {
            filterButton.performClick();
            closed = true;
        } else
        {
            closed = false;
        }
        return closed;
    }

    /**
     * Ends both the refresh and the load-more indicators; every response handler calls it.
     */
    private void stopLoading()
    {
        listView.stopRefresh();
        listView.stopLoadMore();
    }

    @Override
    public byte getState(Class resultClass)
    {
        return 2;
    }

    @Override
    protected void onCreate()
    {
        // Build.VERSION.SDK is a string, parsed here to compare the API level.
        if(Integer.valueOf(Build.VERSION.SDK).intValue() <= 8)
            LabelTable.mainActivity.getWindow().setSoftInputMode(16);
        // adapter is created in initListView, so onLoadView must already have run.
        adapter.collapse();
    }

    @Override
    protected void onEvent(byte eventType, Object data)
    {
        onData(data);
    }

    @Override
    public void onError(Class resultClass, int errorCode)
    {
        stopLoading();
        // Only a failed plan request clears the list; other result classes only stop the loading
        // indicators.
        if(SyndicatePlanHttpService.SyndicatePlanResult.class.equals(resultClass))
        {
            Toast.makeText(LabelTable.appContext, "\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25!", 1000).show();
            listView.setPullLoadEnable(false, false);
            adapter.clear();
            adapter.notifyDataSetChanged();
            RelativeLayout selectedCell = (RelativeLayout)filterButton.getTag();
            // With no selected cell or an empty code, "50" is tested against LotteryCategory.szc
            // to pick the theme, whereas requests send 0 in that case.
            String typeCode = "50";
            if(selectedCell != null)
            {
                String cellCode = (String)selectedCell.getTag();
                if(cellCode != null && !"".equals(cellCode))
                    typeCode = cellCode;
            }
            if(LotteryCategory.szc.contains(typeCode))
                colorTheme = 0;
            else
                colorTheme = 1;
            applyTabColors();
        }
    }

    @Override
    public void onSuccess(Class resultClass, ApiResult result)
    {
        if(result.getCode() != ResultCode.SUCCESS.getCode())
        {
            stopLoading();
            // A failed load-more undoes its page increment, so the next load-more asks for the
            // same page again. A failed request for page 3 leaves pageIndex at 2.
            if(!refreshing && pageIndex > 1 && SyndicatePlanHttpService.SyndicatePlanResult.class.equals(resultClass))
                pageIndex = pageIndex - 1;
            LotteryUtils.showMessage((new StringBuilder()).append(result.getMessage()).toString());
            return;
        }
        stopLoading();
        if(SyndicatePlanHttpService.SyndicatePlanResult.class.equals(resultClass))
        {
            // Enabled here, then narrowed below once the plan count is known.
            listView.setPullLoadEnable(true, false);
            List plans = result.allModel();
            if(plans != null && plans.size() > 0)
            {
                if(pageIndex == 1 && plans.size() == 0)
                {
                    LotteryUtils.showMessage("\u6682\u65E0\u6570\u636E");
                    listView.setPullLoadEnable(false, false);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                } else
                {
                    // More pages remain only while total exceeds pageSize * pageIndex. With total
                    // 45, page 2 gives 20 * 2 = 40 < 45, so load-more stays on; page 3 gives 60 >=
                    // 45 and turns it off.
                    if(result.getData().getTotal() <= pageSize * pageIndex)
                        listView.setPullLoadEnable(false, false);
                    else
                        listView.setPullLoadEnable(true, false);
                    // Each plan is wrapped in a SyndicateItemView before it is handed to the
                    // adapter.
                    ArrayList items = new ArrayList();
                    SyndicateItemView planItem;
                    for(Iterator iterator = plans.iterator(); iterator.hasNext(); items.add(planItem))
                    {
                        SyndicatePlan plan = (SyndicatePlan)iterator.next();
                        planItem = new SyndicateItemView();
                        planItem.setPlan(plan);
                    }

                    // A reload replaces the adapter's items; a load-more appends to them.
                    if(refreshing)
                        adapter.setItems(items);
                    else
                        adapter.addItems(items);
                }
            } else
            {
                listView.setPullLoadEnable(false, false);
                // An empty later page keeps the rows already shown; only page 1 clears the list.
                if(pageIndex == 1)
                {
                    LotteryUtils.showMessage("\u6682\u65E0\u6570\u636E");
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
            }
            // After every plan response the theme is recomputed from the selected cell, then both
            // tabs are repainted.
            RelativeLayout selectedCell = (RelativeLayout)filterButton.getTag();
            String typeCode = "50";
            if(selectedCell != null)
            {
                String cellCode = (String)selectedCell.getTag();
                if(cellCode != null && !"".equals(cellCode))
                    typeCode = cellCode;
            }
            if(LotteryCategory.szc.contains(typeCode))
                colorTheme = 0;
            else
                colorTheme = 1;
            applyTabColors();
        }
    }

    /**
     * typeCode, when given, is an Integer type code; a code outside togetherBuyCenter other than 71
     * becomes 0, which selects the first cell.
     */
    @Override
    public void onLoadView(Object typeCode)
    {
        if(typeCode != null)
        {
            typeFilter = ((Integer)typeCode).intValue();
            if (!LotteryCategory.togetherBuyCenter.contains(String.valueOf(typeFilter))
                    && !"71".equals(String.valueOf(typeFilter)))
                typeFilter = 0;
        }
        setLoaded(true);
        view = inflate(2130903105);
        currentView = view;
        view.getViewTreeObserver().addOnPreDrawListener(new ListPreDrawListener(this));
        ImageButton menuToggleButton = (ImageButton)view.findViewById(com.veldevan.main.R.id.btn_menu_toggle);
        menuToggleButton.setVisibility(View.VISIBLE);
        menuToggleButton.setOnClickListener(this);
        ImageButton menuRightButton = (ImageButton)getView().findViewById(com.veldevan.main.R.id.btn_menu_right);
        menuRightButton.setVisibility(View.VISIBLE);
        menuRightButton.setOnClickListener(this);
        detailLayout = (LinearLayout)view.findViewById(com.veldevan.main.R.id.syndicate_plan_detail_layout);
        planContainer = (LinearLayout)view.findViewById(com.veldevan.main.R.id.all_date_plan_container);
        filterButton = (Button)view.findViewById(com.veldevan.main.R.id.syndicate_plan_filter_button);
        // The filter button opens and closes the detail panel; the toggle area only closes it.
        filterButton.setOnClickListener(new ToggleDetailListener(this));
        toggleArea = view.findViewById(com.veldevan.main.R.id.syndicate_plan_detail_layout_toggle);
        toggleArea.setOnClickListener(new HideDetailListener(this));
        tabLeft = (RelativeLayout)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_left);
        tabLeftText = (TextView)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_left_text);
        tabLeftIcon = (ImageView)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_left_icon);
        tabLeftArrow = (ImageView)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_left_sort);
        tabRight = (RelativeLayout)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_right);
        tabRightText = (TextView)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_right_text);
        tabRightIcon = (ImageView)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_right_icon);
        tabRightArrow = (ImageView)view.findViewById(com.veldevan.main.R.id.syndicate_plan_tab_right_sort);
        tabLeft.setOnClickListener(new LeftTabClickListener(this));
        tabRight.setOnClickListener(new RightTabClickListener(this));
        // initListView has to come before buildTypeTabs, because building the cells clicks the
        // initial one, and its handler restarts listView's refresh.
        initListView();
        buildTypeTabs();
    }

    @Override
    protected void onResume()
    {
        LabelTable.mainActivity.getWindow().setSoftInputMode(32);
    }

    @Override
    public void onData(Object data)
    {
        // Refreshes only for the "lotteryTogetherBuyDetail" key; any other data is ignored.
        // onEvent routes here too.
        if("lotteryTogetherBuyDetail".equals(data))
            listView.startRefresh();
    }

    @Override
    public void onPause()
    {
    }

    /**
     * Back navigation: hides the keyboard, pops this page and always returns true. The back button
     * in onClick calls it as well.
     */
    @Override
    public boolean shouldLoad()
    {
        LotteryUtils.hideKeyboard(view);
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    /**
     * Builds one RelativeLayout cell per key, tagged with the key. Each cell holds a TextView
     * tagged "text" and a hidden check image tagged "check_image", and PlanItemClickListener finds
     * both by these tags. The initial cell is selected by clicking it during the loop.
     */
    public void buildTypeTabs()
    {
        // cellWidth is the text cell width: eight 5dp margins come off LabelTable.screenWidth and the rest
        // is split three ways, e.g. 480 px with 10 px margins gives (480 - 80) / 3 = 133.
        int margin = LotteryUtils.dpToPx(5F);
        int cellHeight = LotteryUtils.dpToPx(36F);
        // three type cells per row
        int cellWidth = (LabelTable.screenWidth - margin * 8) / 3;
        LinearLayout rowLayout = null;
        for(int i2 = 0;i2 < typeKeys.length;i2++)
        {
            RelativeLayout typeCell = new RelativeLayout(LabelTable.appContext);
            typeCell.setTag(typeKeys[i2]);
            // Each cell is the text width plus a margin on each side; with the first cell's left
            // margin a row takes 3*cellWidth + 7*margin, leaving one margin spare.
            android.widget.LinearLayout.LayoutParams cellParams = new android.widget.LinearLayout.LayoutParams(cellWidth + margin * 2, cellHeight + margin * 2);
            // A new row starts at every third key, so seven keys give rows of 3, 3 and 1. Key 0
            // always creates the first row before rowLayout is used.
            if(i2 % 3 == 0)
            {
                cellParams.leftMargin = margin;
                rowLayout = new LinearLayout(LabelTable.appContext);
                planContainer.addView(rowLayout, new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            rowLayout.addView(typeCell, cellParams);
            TextView typeText = new TextView(LabelTable.appContext);
            typeText.setTag("text");
            // Null or empty keys keep the fixed label. Other keys use the sub-type name, falling
            // back to the lottery name.
            String typeName = "全部合买";
            if(typeKeys[i2] != null && !typeKeys[i2].equals(""))
            {
                typeName = LotteryIconTable.getSubTypeName(Integer.parseInt(typeKeys[i2]));
                if(typeName == null)
                    typeName = LotteryIconTable.getLotteryName(Integer.parseInt(typeKeys[i2]));
            }
            typeText.setText(typeName);
            typeText.setTextColor(-10066330);
            typeText.setBackgroundResource(2130837645);
            typeText.setGravity(Gravity.CENTER);
            android.widget.RelativeLayout.LayoutParams textParams = new android.widget.RelativeLayout.LayoutParams(cellWidth, cellHeight);
            textParams.setMargins(margin, margin, margin, margin);
            typeCell.addView(typeText, textParams);
            ImageView checkImage = new ImageView(LabelTable.appContext);
            checkImage.setImageResource(2130837677);
            checkImage.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            android.widget.RelativeLayout.LayoutParams checkParams = new android.widget.RelativeLayout.LayoutParams(LotteryUtils.dpToPx(15F), LotteryUtils.dpToPx(15F));
            checkParams.topMargin = LotteryUtils.dpToPx(2.0F);
            checkParams.leftMargin = LotteryUtils.dpToPx(2.0F);
            checkImage.setTag("check_image");
            checkImage.setVisibility(View.GONE);
            typeCell.addView(checkImage, checkParams);
            typeCell.setOnClickListener(new PlanItemClickListener(this));
            // With typeFilter 0 the first cell is clicked; otherwise it is the cell whose key
            // equals typeFilter's decimal text. When no key matches, no cell is selected here.
            if(typeFilter == 0)
            {
                if(i2 == 0)
                    typeCell.performClick();
            } else
            if(String.valueOf(typeFilter).equals(typeKeys[i2]))
                typeCell.performClick();
        }

    }

    @Override
    public boolean isFullscreen()
    {
        return true;
    }

    @Override
    public void onRefresh()
    {
        LotteryUtils.hideKeyboard(view);
        refreshing = true;
        // Starts over at page 1; load-more stays off until the response arrives.
        pageIndex = 1;
        listView.setPullLoadEnable(false, false);
        RelativeLayout selectedCell = (RelativeLayout)filterButton.getTag();
        // With no selection or an empty code, the request uses type 0.
        String typeCode = "0";
        if(selectedCell != null)
        {
            String cellCode = (String)selectedCell.getTag();
            if(cellCode != null && !"".equals(cellCode))
                typeCode = cellCode;
        }
        ApiRequester.cancelAll();
        // tabState is sent as a string, e.g. "2" after the left tab has been clicked twice.
        SyndicatePlanHttpService.findByLotteryTypeAndCondition(LotteryType.getFromValue(Integer.parseInt(typeCode)), String.valueOf(tabState), pageIndex, pageSize, this);
    }

    @Override
    public void onLoadMore()
    {
        LotteryUtils.hideKeyboard(view);
        refreshing = false;
        // The page is raised before the request; onSuccess lowers it again if the response reports
        // failure.
        pageIndex = 1 + pageIndex;
        RelativeLayout selectedCell = (RelativeLayout)filterButton.getTag();
        String typeCode = "0";
        if(selectedCell != null)
        {
            String cellCode = (String)selectedCell.getTag();
            if(cellCode != null && !"".equals(cellCode))
                typeCode = cellCode;
        }
        ApiRequester.cancelAll();
        SyndicatePlanHttpService.findByLotteryTypeAndCondition(LotteryType.getFromValue(Integer.parseInt(typeCode)), String.valueOf(tabState), pageIndex, pageSize, this);
    }

    /**
     * Handles the back button and the two menu buttons. The menu buttons hide the keyboard before
     * toggling the left or right side of the sliding menu.
     */
    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        default:
            break;

        case com.veldevan.main.R.id.imgBtn_back:
            shouldLoad();
            break;

        case com.veldevan.main.R.id.btn_menu_toggle:
            LotteryUtils.hideKeyboard(this.view);
            SlidingMenuPage.getInstance().slidingView.toggleLeft();
            break;

        case com.veldevan.main.R.id.btn_menu_right:
            LotteryUtils.hideKeyboard(this.view);
            SlidingMenuPage.getInstance().slidingView.toggleRight();
            break;
        }
    }
}
