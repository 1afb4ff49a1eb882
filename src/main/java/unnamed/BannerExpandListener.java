/*
 * Makes the owning GuideBannerFragment's indicator layout visible when the expand button on the
 * last banner page is clicked.
 */
package unnamed;

import android.view.View;

class BannerExpandListener implements View.OnClickListener {
    final GuideBannerFragment owner;

    BannerExpandListener(GuideBannerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.indicatorLayout.setVisibility(View.VISIBLE);
    }
}
