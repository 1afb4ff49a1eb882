/*
 * Works like ClickScrollRunnable but holds no fragment: it clicks the bar, then scrolls
 * categoryScroll to the bar's left offset.
 */
package unnamed;

import android.view.View;

final class ViewClickRunnable implements Runnable {
    final View bar;

    ViewClickRunnable(View view) {
        this.bar = view;
    }

    @Override
    public void run() {
        this.bar.performClick();
        NewsMainFragment.categoryScroll.scrollTo(this.bar.getLeft(), 0);
    }
}
