/*
 * Clicks the given category bar, then scrolls the shared categoryScroll so that the bar's left
 * offset becomes the horizontal scroll position.
 */
package unnamed;

import android.view.View;

class ClickScrollRunnable implements Runnable {
    final NewsMainFragment fragment;
    final View bar;

    ClickScrollRunnable(NewsMainFragment newsMainFragment, View view) {
        this.fragment = newsMainFragment;
        this.bar = view;
    }

    @Override
    public void run() {
        this.bar.performClick();
        NewsMainFragment.categoryScroll.scrollTo(this.bar.getLeft(), 0);
    }
}
