/*
 * Draws one lottery result row for the expandable list, either as a line of text columns or, in
 * summary mode, as a single text block; it also draws the header for its group. bindRow reuses or
 * builds a ResultRowHolder stored in the view's tag, resets every visibility, then fills the cells
 * and colours the badge and cell10 by the row's status. bindGroup shows cell6 as the header title
 * and keeps the header's icon in iconView, with its enabled state following expansion.
 * setSummaryMode must be called before binding for the summary layout to apply.
 */
package unnamed;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LotteryResultRow extends ResultRow {
    private ResultRowHolder holder;
    private boolean summaryMode;

    /**
     * Three groups of status strings pick three colours for badgeView and cell10View; any other
     * status keeps the default colour that bindRow set just before.
     */
    private void applyStatusColor() {
        if (this.status.equals("胜") || this.status.equals("主胜") || this.status.equals("大分")) {
            this.holder.badgeView.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034216));
            this.holder.cell10View.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034216));
        } else if (this.status.equals("小分") || this.status.equals("负") || this.status.equals("客胜")) {
            this.holder.badgeView.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034207));
            this.holder.cell10View.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034207));
        } else if (this.status.equals("平")) {
            this.holder.badgeView.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034206));
            this.holder.cell10View.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034206));
        }
    }

    @Override
    protected View bindRow(View convertView) {
        View view;
        if (convertView != null) {
            view = convertView;
            // A recycled view carries its holder in the tag, so convertView must be a view this
            // method built; a header view tagged by bindGroup would fail the cast.
            this.holder = (ResultRowHolder) convertView.getTag();
        } else {
            view = LabelTable.layoutInflater.inflate(2130903162, null);
            this.holder = new ResultRowHolder(this);
            this.holder.cell3View = (TextView) view.findViewById(2131231632);
            this.holder.cell1View = (TextView) view.findViewById(2131231633);
            this.holder.cell5View = (TextView) view.findViewById(2131231634);
            this.holder.cell7View = (TextView) view.findViewById(2131231638);
            this.holder.cell8View = (TextView) view.findViewById(2131231635);
            this.holder.cell10View = (TextView) view.findViewById(2131231637);
            this.holder.badgeView = (TextView) view.findViewById(2131231636);
            this.holder.summaryView = (TextView) view.findViewById(2131231640);
            this.holder.rowLayout = (LinearLayout) view.findViewById(2131231631);
            this.holder.summaryLayout = (LinearLayout) view.findViewById(2131231639);
            view.setTag(this.holder);
        }
        // Every visibility is reset first because a recycled view may last have shown the other
        // mode; e.g. a summary row reused as a normal row would otherwise keep rowLayout hidden.
        this.holder.summaryLayout.setVisibility(View.GONE);
        this.holder.rowLayout.setVisibility(View.VISIBLE);
        this.holder.cell3View.setVisibility(View.VISIBLE);
        this.holder.cell1View.setVisibility(View.VISIBLE);
        this.holder.cell5View.setVisibility(View.VISIBLE);
        this.holder.cell8View.setVisibility(View.VISIBLE);
        this.holder.cell10View.setVisibility(View.VISIBLE);
        this.holder.badgeView.setVisibility(View.VISIBLE);
        if (this.summaryMode) {
            this.holder.rowLayout.setVisibility(View.GONE);
            this.holder.summaryView.setText(this.cell7);
            this.holder.cell3View.setVisibility(View.GONE);
            this.holder.cell1View.setVisibility(View.GONE);
            this.holder.cell5View.setVisibility(View.GONE);
            this.holder.cell8View.setVisibility(View.GONE);
            this.holder.cell10View.setVisibility(View.GONE);
            this.holder.badgeView.setVisibility(View.GONE);
            this.holder.summaryLayout.setVisibility(View.VISIBLE);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            LabelTable.mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Each of the four fixed-width columns gets a quarter of the screen width, e.g. a 1080
            // px wide display gives 270 px each.
            int width = metrics.widthPixels / 4;
            this.holder.cell3View.setWidth(width);
            this.holder.cell8View.setWidth(width);
            this.holder.cell7View.setWidth(width);
            this.holder.cell10View.setWidth(width);
            this.holder.cell3View.setText(this.cell3);
            this.holder.cell1View.setText(this.cell1);
            this.holder.cell5View.setText(this.cell5);
            this.holder.cell7View.setText(this.cell7);
            this.holder.cell8View.setText(this.cell8);
            this.holder.cell10View.setText(this.cell10);
            // The default colour is applied before any status colour, so a recycled view never
            // keeps the previous row's status colour.
            this.holder.badgeView.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034115));
            this.holder.cell10View.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034115));
            // TextUtils.isEmpty treats null as empty, which matters because badge has no initial
            // value. Both branches colour by status and differ only in whether the badge is shown.
            if (TextUtils.isEmpty(this.badge)) {
                this.holder.badgeView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(this.status)) {
                    applyStatusColor();
                }
            } else {
                this.holder.badgeView.setText(this.badge);
                this.holder.badgeView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(this.status)) {
                    applyStatusColor();
                }
            }
        }
        return view;
    }

    @Override
    protected View bindGroup(View convertView, boolean isExpanded, int size) {
        // Group headers use their own layout and carry this row as tag rather than a holder, so
        // the title and icon are looked up on each bind.
        View view = convertView != null ? convertView : LabelTable.layoutInflater.inflate(2130903163, null);
        ((TextView) view.findViewById(2131231641)).setText(this.cell6);
        this.iconView = (ImageView) view.findViewById(2131231642);
        this.iconView.setEnabled(isExpanded);
        view.setTag(this);
        return view;
    }

    public void setSummaryMode(boolean summaryMode) {
        this.summaryMode = summaryMode;
    }
}
