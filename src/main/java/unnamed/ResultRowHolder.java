package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Kept in the tag of a LotteryResultRow row view, so recycled rows skip findViewById.
 */
public class ResultRowHolder {
    final LotteryResultRow row;
    public LinearLayout rowLayout;
    public LinearLayout summaryLayout;
    public TextView summaryView;
    public TextView badgeView;
    public TextView cell1View;
    public TextView cell3View;
    public TextView cell5View;
    public TextView cell7View;
    public TextView cell8View;
    public TextView cell10View;

    public ResultRowHolder(LotteryResultRow row) {
        this.row = row;
    }
}
