/*
 * Hides the clicked toggle area, then calls hideDetail, which clicks the filter button to close
 * the detail panel only if it is still visible.
 */
package unnamed;

import android.view.View;

class HideDetailListener
    implements android.view.View.OnClickListener
{
    final SyndicatePlanListFragment panel;

    HideDetailListener(SyndicatePlanListFragment syndicateplanlistfragment)
    {
        panel = syndicateplanlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        panel.toggleArea.setVisibility(View.GONE);
        panel.hideDetail();
    }
}
