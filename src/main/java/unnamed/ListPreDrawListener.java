/*
 * Watches the page's measured height before every draw and keeps the list's selected row across
 * height changes. Growth clears SyndicateItemView.selectedIndex, cachedView and scrolledFlag.
 * Shrinking scrolls the list back to the selected row and sets scrolledFlag, and an unchanged
 * height clears scrolledFlag.
 */
package unnamed;

import android.view.ViewTreeObserver;

class ListPreDrawListener
    implements android.view.ViewTreeObserver.OnPreDrawListener
{
    final SyndicatePlanListFragment panel;

    ListPreDrawListener(SyndicatePlanListFragment syndicateplanlistfragment)
    {
        panel = syndicateplanlistfragment;
    }

    // A height change of the page means the soft keyboard was shown or hidden
    @Override
    public boolean onPreDraw()
    {
        if(panel.view.getMeasuredHeight() > panel.lastHeight)
            SyndicateItemView.selectedIndex = -1;
        if(panel.view.getMeasuredHeight() > panel.lastHeight)
        {
            SyndicatePlanListFragment.cachedView = null;
            panel.scrolledFlag = false;
        } else
        if(panel.view.getMeasuredHeight() < panel.lastHeight)
        {
            if(SyndicateItemView.selectedIndex != -1)
                panel.listView.setSelection(SyndicateItemView.selectedIndex);
            panel.scrolledFlag = true;
        } else
        if(panel.view.getMeasuredHeight() == panel.lastHeight && panel.scrolledFlag)
            panel.scrolledFlag = false;
        // lastHeight starts at -1, so the first pass counts as growth. Returning true lets the
        // draw go ahead.
        panel.lastHeight = panel.view.getMeasuredHeight();
        return true;
    }
}
