/*
 * Tracks which real banner is shown. Pages 0 and count-1 are edge copies, so only an inner page i
 * sets currentBannerIndex to i - 1 (page 1 gives banner 0).
 */
package unnamed;

import android.support.v4.view.ViewPager;

class BannerPageListener implements ViewPager.OnPageChangeListener {

    final HomeFragment owner;

    BannerPageListener(final HomeFragment fragment) {
        owner = fragment;
    }

    public void onPageSelected(final int i) {
        if (i != 0 && i != owner.bannerAdapter.getCount() - 1) {
            owner.currentBannerIndex = (i - 1);
        }
    }

    public void onPageScrolled(final int i, final float f, final int j) {
    }

    public void onPageScrollStateChanged(final int i) {
    }

}
