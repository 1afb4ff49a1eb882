/*
 * Handles clicks on the left sort tab. It paints that tab with the active colours of the current
 * colorTheme row and the right tab with the inactive ones, then advances tabState. Last, it
 * restarts the list refresh, whose request in onRefresh carries tabState as its condition.
 */
package unnamed;

import android.view.View;

class LeftTabClickListener
    implements android.view.View.OnClickListener
{
    final SyndicatePlanListFragment panel;

    LeftTabClickListener(SyndicatePlanListFragment syndicateplanlistfragment)
    {
        panel = syndicateplanlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        panel.tabLeft.setBackgroundResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][3]);
        panel.tabLeftText.setTextColor(SyndicatePlanListFragment.themeColors[panel.colorTheme][5]);
        panel.tabRight.setBackgroundResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][2]);
        panel.tabRightText.setTextColor(SyndicatePlanListFragment.themeColors[panel.colorTheme][4]);
        panel.tabRightIcon.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][6]);
        panel.tabRightArrow.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][7]);
        // From state 1 a click gives 2, and from 0, 2, 3 or 4 it gives 1. Repeated clicks
        // therefore alternate 1, 2, 1, with the icon and arrow swapping between columns 8/7 and
        // 6/9.
        if(panel.tabState == 1)
        {
            panel.tabState = 2;
            panel.tabLeftIcon.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][8]);
            panel.tabLeftArrow.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][7]);
        } else
        {
            panel.tabState = 1;
            panel.tabLeftIcon.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][6]);
            panel.tabLeftArrow.setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][9]);
        }
        panel.listView.startRefresh();
    }
}
