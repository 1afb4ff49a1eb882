/*
 * Runnable that smoothly scrolls the list holding the item's root view by dy pixels over 330 ms;
 * the root view's parent must be a ListView.
 */
package unnamed;

import android.widget.ListView;

class SyndicateScrollRunnable implements Runnable {
    final SyndicateItemView owner;
    final int dy;

    SyndicateScrollRunnable(SyndicateItemView owner, int offset) {
        this.owner = owner;
        this.dy = offset;
    }

    @Override
    public void run() {
        if(this.owner.rootView != null) {
            ((ListView)this.owner.rootView.getParent()).smoothScrollBy(this.dy, 330);
        }
    }
}
