package unnamed;

import android.view.View;

/**
 * Handles clicks on the right sort tab. It paints that tab with the active colours of the current
 * colorTheme row and the left tab with the inactive ones, then advances tabState. Last, it
 * restarts the list refresh, whose request in onRefresh carries tabState as its condition.
 */
class RightTabClickListener
    implements android.view.View.OnClickListener
{
    final SyndicatePlanListFragment panel;

    RightTabClickListener(SyndicatePlanListFragment syndicateplanlistfragment)
    {
        panel = syndicateplanlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        panel.tabRight.setBackgroundResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][3]);
        panel.tabRightText.setTextColor(SyndicatePlanListFragment.themeColors[panel.colorTheme][5]);
        panel.tabLeft.setBackgroundResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][2]);
        panel.tabLeftText.setTextColor(SyndicatePlanListFragment.themeColors[panel.colorTheme][4]);
        panel.tabLeftIcon.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][6]);
        panel.tabLeftArrow.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][7]);
        // From state 3 a click gives 4, and from 0, 1, 2 or 4 it gives 3. Repeated clicks
        // therefore alternate 3, 4, 3, with the icon and arrow swapping between columns 8/7 and
        // 6/9.
        if(panel.tabState == 3)
        {
            panel.tabState = 4;
            panel.tabRightIcon.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][8]);
            panel.tabRightArrow.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][7]);
        } else
        {
            panel.tabState = 3;
            panel.tabRightIcon.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][6]);
            panel.tabRightArrow.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][9]);
        }
        panel.listView.startRefresh();
    }
}
