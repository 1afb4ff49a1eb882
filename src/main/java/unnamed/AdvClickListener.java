/*
 * Opens FocusNewsPage for a tapped ad, passing that ad's id and destination URL as a two-element
 * String array.
 */
package unnamed;

import android.view.View;

import com.zenletix.core.model.adv.Adv;

class AdvClickListener implements View.OnClickListener {
    final NewsMainFragment fragment;

    AdvClickListener(NewsMainFragment newsMainFragment) {
        this.fragment = newsMainFragment;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold a decimal index into adList, e.g. "2" selects the third ad; a null or
        // non-numeric tag throws.
        int index = Integer.valueOf(v.getTag().toString());
        LabelTable.mainActivity.pageManager.startPage(FocusNewsPage.class, new String[]{((Adv) this.fragment.adList.get(index)).getAdvId(), ((Adv) this.fragment.adList.get(index)).getDest_url()});
    }
}
