package unnamed;

import android.widget.TextView;

/**
 * Holds the views of one BetNumberItem row; stored in the view's tag for reuse. The option views
 * belong to sports_view (one option row), the first/second row views to sports2_view.
 */
public class BetNumberItemHolder {
    TextView indexView;
    TextView text1View;
    TextView text2View;
    TextView optionView1;
    TextView optionView2;
    TextView optionView3;
    TextView optionView4;
    TextView firstRowView1;
    TextView firstRowView2;
    TextView firstRowView3;
    TextView firstRowView4;
    TextView secondRowView1;
    TextView secondRowView2;
    TextView secondRowView3;
    TextView secondRowView4;
    final BetNumberItem owner;

    public BetNumberItemHolder(BetNumberItem betNumberItem) {
        this.owner = betNumberItem;
    }
}
