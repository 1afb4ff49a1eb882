/*
 * Opens or closes the type detail panel together with its toggle area, and swaps the drawable on
 * the right of the filter button to match.
 */
package unnamed;

import android.view.View;

class ToggleDetailListener
    implements android.view.View.OnClickListener
{
    final SyndicatePlanListFragment panel;

    ToggleDetailListener(SyndicatePlanListFragment syndicateplanlistfragment)
    {
        panel = syndicateplanlistfragment;
    }

    @Override
    public void onClick(View view)
    {
        int i;
        // 8 and 0 are the values of View.GONE and View.VISIBLE, so a visible panel is hidden and a
        // hidden one is shown.
        if(panel.detailLayout.getVisibility() == View.VISIBLE)
            i = 8;
        else
            i = 0;
        panel.detailLayout.setVisibility(i);
        panel.toggleArea.setVisibility(i);
        int j;
        if(i == 0)
            j = 2130837855;
        else
            j = 2130837856;
        panel.filterButton.setCompoundDrawablesWithIntrinsicBounds(null, null, LabelTable.appContext.getResources().getDrawable(j), null);
    }
}
