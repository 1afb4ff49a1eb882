/*
 * Advances the home banner pager every five seconds while pageState is 1, and wraps from the
 * second-to-last page back to page 1. It reposts itself each time, and it stops when no main
 * activity exists.
 */
package unnamed;

class AutoScrollTask implements Runnable {

    final HomeFragment owner;

    AutoScrollTask(final HomeFragment fragment) {
        owner = fragment;
    }

    public void run() {
        if (LabelTable.mainActivity == null) {
            owner.handler.removeCallbacks(owner.bannerSwitcher);
            return;
        }
        // The repost comes before the pageState check, so the timer keeps ticking while paging is
        // paused.
        owner.handler.postDelayed(this, 5000L);
        if (owner.pageState != 1) {
            return;
        }
        // Example: with 6 pages (real banners at 1 to 4), page 4 jumps to 1 instead of moving onto
        // the edge copy at 5.
        if (owner.bannerPager.getCurrentItem() == owner.bannerAdapter.getCount() - 2) {
            owner.bannerPager.setCurrentItem(1);
        } else {
            owner.bannerPager.setCurrentItem(owner.bannerPager.getCurrentItem() + 1);
        }
        return;
    }
}
