package unnamed;

import android.view.View;

class ScreenClickListener
        implements View.OnClickListener {
    final MatchItem item;

    ScreenClickListener(MatchItem paramMatchItem) {
        this.item = paramMatchItem;
    }

    /**
     * A plain click removes the match; nothing happens while screen is null.
     */
    public void onClick(View paramView) {
        if (this.item.screen != null) {
            this.item.screen.removeMatch(this.item);
        }
    }
}
