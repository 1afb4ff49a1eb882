/*
 * Groups references to the child views of one item layout for the LotteryItemView passed at
 * construction; every view field starts null until whoever uses the holder assigns it.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class TabItemViewHolder {
    // root layout
    RelativeLayout rootLayout;

    ImageView iconView;

    TextView titleView;

    TextView subtitleView;

    TextView countView;

    TextView timeView;

    TextView statusView;

    ImageView coverView;

    ImageButton shareButton;

    ImageButton favButton;

    ImageButton playButton;

    ImageButton menuButton;

    ImageButton moreButton;

    ImageView flagView;

    LinearLayout leftPanel;

    LinearLayout rightPanel;

    LinearLayout bottomPanel;

    LinearLayout topPanel;

    LinearLayout centerPanel;

    FrameLayout frame;

    ImageView arrowView;

    TextView labelView;

    final LotteryItemView owner;
    
    /**
     * The owner is fixed here and cannot be reassigned, while the view fields stay mutable.
     */
    TabItemViewHolder(LotteryItemView view) {
        owner = view;
    }
}
