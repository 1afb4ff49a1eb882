package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Only owner is set by the constructor; every view field starts null.
 */
class TabItemViewHolder {
    // root layout
    RelativeLayout rootLayout;

    ImageView iconView;

    TextView TabTitleView;

    TextView TabLabelView;

    TextView firstInfoView;

    TextView secondInfoView;

    TextView thirdInfoView;

    ImageView TabArrowView;

    ImageButton firstButton;

    ImageButton secondButton;

    ImageButton thirdButton;

    ImageButton fourthButton;

    ImageButton fifthButton;

    ImageView markView;

    LinearLayout TabLeftPanel;

    LinearLayout TabRightPanel;

    LinearLayout thirdPanel;

    LinearLayout fourthPanel;

    LinearLayout fifthPanel;

    FrameLayout frameLayout;

    ImageView extraImageView;

    TextView extraTextView;

    /**
     * Final, so a holder stays tied to the one item view it was created for.
     */
    final LotteryItemView owner;
    
    TabItemViewHolder(LotteryItemView view) {
        owner = view;
    }
}
