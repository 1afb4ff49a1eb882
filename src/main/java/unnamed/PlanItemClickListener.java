/*
 * Handles a click on a type cell in the filter panel; filterButton's tag holds the selected cell.
 * Clicking the selected cell again only closes the panel. Any other cell becomes the selection:
 * its name goes on the filter button and the colour theme is chosen from its code. The old cell is
 * reset, tabState returns to 0 and the list is reloaded.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class PlanItemClickListener
    implements android.view.View.OnClickListener
{
    final SyndicatePlanListFragment panel;

    PlanItemClickListener(SyndicatePlanListFragment planListFragment)
    {
        panel = planListFragment;
    }

    @Override
    public void onClick(View view)
    {
        RelativeLayout selectedCell = (RelativeLayout)panel.filterButton.getTag();
        if(selectedCell == view)
        {
            panel.toggleArea.performClick();
        } else
        {
            RelativeLayout clickedCell = (RelativeLayout)view;
            String typeName = "\u5168\u90E8\u5408\u4E70";
            String typeCode = (String)clickedCell.getTag();
            // A null or empty tag is the all-plans cell and keeps the fixed label. Other tags must
            // parse as ints, and the sub-type name is preferred over the lottery name.
            if(typeCode != null && !typeCode.equals(""))
            {
                typeName = LotteryIconTable.getSubTypeName(Integer.parseInt((String)clickedCell.getTag()));
                if(typeName == null)
                    typeName = LotteryIconTable.getLotteryName(Integer.parseInt((String)clickedCell.getTag()));
            }
            panel.filterButton.setText(typeName);
            clickedCell.findViewWithTag("check_image").setVisibility(View.VISIBLE);
            // Theme 1 applies only to a non-empty code outside LotteryCategory.szc; colours are set
            // after the theme is chosen.
            if(typeCode != null && !"".equals(typeCode) && !LotteryCategory.szc.contains(typeCode))
                panel.colorTheme = 1;
            else
                panel.colorTheme = 0;
            clickedCell.findViewWithTag("text").setBackgroundResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][0]);
            ((ImageView)clickedCell.findViewWithTag("check_image")).setImageResource(SyndicatePlanListFragment.themeColors[panel.colorTheme][1]);
            if(selectedCell != null)
            {
                // The previous cell goes back to the background buildTypeTabs gives every cell,
                // and its check image is hidden.
                selectedCell.findViewWithTag("check_image").setVisibility(View.GONE);
                selectedCell.findViewWithTag("text").setBackgroundResource(2130837645);
            }
            // onRefresh and the response handlers read the type code from this tag.
            panel.filterButton.setTag(clickedCell);
            panel.tabState = 0;
            // The toggle area's click handler hides the area and closes the panel if it is open.
            panel.toggleArea.performClick();
            panel.listView.startRefresh();
        }
    }
}
