package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Selects a lottery-type cell as the filter. filterButton's tag holds the selected cell and is
 * null before the first selection.
 */
class PlanItemClickListener
    implements android.view.View.OnClickListener
{
    final SyndicatePlanListFragment panel;

    PlanItemClickListener(SyndicatePlanListFragment syndicateplanlistfragment)
    {
        panel = syndicateplanlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        RelativeLayout relativelayout = (RelativeLayout)panel.filterButton.getTag();
        // Clicking the selected cell again only closes the panel.
        if(relativelayout == view)
        {
            panel.toggleArea.performClick();
        } else
        {
            RelativeLayout relativelayout1 = (RelativeLayout)view;
            String s = "\u5168\u90E8\u5408\u4E70";
            String s1 = (String)relativelayout1.getTag();
            if(s1 != null && !s1.equals(""))
            {
                s = LotteryIconTable.getSubTypeName(Integer.parseInt((String)relativelayout1.getTag()));
                if(s == null)
                    s = LotteryIconTable.getLotteryName(Integer.parseInt((String)relativelayout1.getTag()));
            }
            panel.filterButton.setText(s);
            relativelayout1.findViewWithTag("check_image").setVisibility(View.VISIBLE);
            // Theme 1 applies only to a non-empty code outside LotteryCategory.szc; colours are set
            // after the theme is chosen.
            if(s1 != null && !"".equals(s1) && !LotteryCategory.szc.contains(s1))
                panel.colorTheme = 1;
            else
                panel.colorTheme = 0;
            relativelayout1.findViewWithTag("text").setBackgroundResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][0]);
            ((ImageView)relativelayout1.findViewWithTag("check_image")).setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][1]);
            // Unmarks the previously selected cell.
            if(relativelayout != null)
            {
                relativelayout.findViewWithTag("check_image").setVisibility(View.GONE);
                relativelayout.findViewWithTag("text").setBackgroundResource(2130837645);
            }
            panel.filterButton.setTag(relativelayout1);
            // Changing type clears the sort tabs before the panel closes.
            panel.tabState = 0;
            panel.toggleArea.performClick();
            panel.listView.startRefresh();
        }
    }
}
