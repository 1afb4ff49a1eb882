/*
 * Drives a five-tab bottom bar. Each tab is a LinearLayout whose selected state and background
 * color mark it as current, and selectedTabId tracks the current tab by its view id. Tapping
 * another tab logs an analytics event, swaps the main page through pageManager.replacePage and
 * toggles the right side of the SlidingMenuPage sliding view. Tapping the current tab only toggles
 * that view. selectTab moves the highlight from code without changing pages, and the constructor
 * inflates and binds the layout, so the tab fields exist before any click.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

public class BottomTabView extends BasePage implements View.OnClickListener {
    private LinearLayout firstTab;
    private LinearLayout fourthTab;
    private LinearLayout secondTab;
    private LinearLayout thirdTab;
    private LinearLayout fifthTab;
    /**
     * Holds the view id of the highlighted tab, not its position, and starts as R.id.layout_first
     * once bindTabs runs.
     */
    private int selectedTabId = 0;
    private boolean isFirstLoad = true;

    public BottomTabView(){
        view = inflate(R.layout.bottom_tab_view);
        bindTabs();
        isFirstLoad=true;
    }

    public void bindTabs(){
        firstTab = (LinearLayout) view.findViewById(R.id.layout_first);
        firstTab.setOnClickListener(this);
        secondTab = (LinearLayout) view.findViewById(R.id.layout_second);
        secondTab.setOnClickListener(this);
        fourthTab = (LinearLayout) view.findViewById(R.id.layout_fourth);
        fourthTab.setOnClickListener(this);
        fifthTab = (LinearLayout) view.findViewById(R.id.layout_fifth);
        fifthTab.setOnClickListener(this);
        thirdTab = (LinearLayout) view.findViewById(R.id.layout_third);
        thirdTab.setOnClickListener(this);
        // The id and the highlight must agree, because onClick and selectTab clear the old
        // highlight by looking this id up.
        selectedTabId = R.id.layout_first;
        setTabSelected(view.findViewById(R.id.layout_first),true);
    }

    public void onClick(View v) {
        // The highlight moves before the id check, so re-tapping the current tab just clears it
        // and sets it again.
        setTabSelected(view.findViewById(selectedTabId),false);
        setTabSelected(v,true);
        // For the same tab there is no page change; only the sliding view toggles.
        if(v.getId()==selectedTabId)
            SlidingMenuPage.getInstance().slidingView.toggleRight();
        else{
            switch (v.getId()) {
                case R.id.layout_first:
                    MobclickAgent.onEvent(LabelTable.mainActivity, "");
                    LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
                    SlidingMenuPage.getInstance().slidingView.toggleRight();
                    break;
                case R.id.layout_second:
                    MobclickAgent.onEvent(LabelTable.mainActivity, "");
                    LabelTable.mainActivity.pageManager.replacePage(LotteryHallFragment.class, null);
                    SlidingMenuPage.getInstance().slidingView.toggleRight();
                    break;
                case R.id.layout_third:
                    MobclickAgent.onEvent(LabelTable.mainActivity, "");
                    LabelTable.mainActivity.pageManager.replacePage(SyndicatePlanListFragment.class, null);
                    SlidingMenuPage.getInstance().slidingView.toggleRight();
                    break;
                case R.id.layout_fourth:
                    MobclickAgent.onEvent(LabelTable.mainActivity, "");
                    LabelTable.mainActivity.pageManager.replacePage(ResultMainFragment.class, null);
                    SlidingMenuPage.getInstance().slidingView.toggleRight();
                    break;
                case R.id.layout_fifth:
                    MobclickAgent.onEvent(LabelTable.mainActivity, "");
                    LabelTable.mainActivity.pageManager.replacePage(NewsMainFragment.class, null);
                    SlidingMenuPage.getInstance().slidingView.toggleRight();
                    break;
                default:
                    break;
            }
            // Updated only on a tab switch, after the page has been replaced.
            selectedTabId = v.getId();
        }
    }

    /**
     * Indices 0 to 4 map to the first through fifth tab. Any other index leaves every tab
     * unhighlighted while selectedTabId keeps the old id.
     */
    public void selectTab(int index) {
        setTabSelected(view.findViewById(selectedTabId), false);
        switch (index) {
            case 0:
                setTabSelected(firstTab, true);
                selectedTabId = firstTab.getId();
                break;
            case 1:
                setTabSelected(secondTab, true);
                selectedTabId = secondTab.getId();
                break;
            case 2:
                setTabSelected(thirdTab, true);
                selectedTabId = thirdTab.getId();
                break;
            case 3:
                setTabSelected(fourthTab, true);
                selectedTabId = fourthTab.getId();
                break;
            case 4:
                setTabSelected(fifthTab, true);
                selectedTabId = fifthTab.getId();
                break;
        }
    }

    /**
     * Sets the view's selected state and takes its background from the selected or normal R.color
     * entry.
     */
    private void setTabSelected(View v, boolean showAsSelected) {
        v.setSelected(showAsSelected);
        v.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(
                showAsSelected ? R.color.bottom_tab_selected : R.color.bottom_tab_normal));
    }

    @Override
    protected void onCreate() {

    }

    @Override
    protected void onLoadView(Object loadingMessage) {

    }

    @Override
    protected void onEvent(byte eventId, Object eventParam) {

    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected boolean shouldLoad() {
        return false;
    }
}
