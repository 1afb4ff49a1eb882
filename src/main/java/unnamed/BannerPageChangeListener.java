package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page listener of the guide banner. The indicator layout belongs to the last page (its expand
 * button shows it), so turning to any other page hides it again.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideBannerFragment owner;

    BannerPageChangeListener(GuideBannerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 4) {
            owner.indicatorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
