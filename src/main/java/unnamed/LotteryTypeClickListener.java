/*
 * Handles a click on one play-type row of a SportsDrawDetailFragment selector. The tag of the
 * panel's expandButton holds the selected row, and clicking that row again only toggles the
 * selector through toggleRow. Any other row is marked checked and the old one unmarked. The code
 * read from a tag on its text view then sets the panel's display flags, the phase is cleared, and
 * the dialogs are reset, before the header titles update, the selector toggles and the list stops
 * loading.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

class LotteryTypeClickListener implements View.OnClickListener {
    final SportsDrawDetailFragment panel;

    LotteryTypeClickListener(SportsDrawDetailFragment view)
    {
        this.panel = view;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout currentView = (RelativeLayout)panel.expandButton.getTag();
        if (currentView == v) {
            panel.toggleRow.performClick();
        }else {
            RelativeLayout view = (RelativeLayout)v;
            view.findViewWithTag("check_image").setVisibility(View.VISIBLE);
            view.findViewWithTag("text").setBackgroundResource(2130837646);
            if (currentView != null) {
                ((RelativeLayout)currentView).findViewWithTag("check_image").setVisibility(View.GONE);
                ((RelativeLayout)currentView).findViewWithTag("text").setBackgroundResource(2130837645);
            }

            panel.typeCode = (String)((RelativeLayout)view).findViewWithTag("text").getTag(2131165241);
            // Example: "82" turns showHandicap off and showTotalScore on, keeps hideResult off and
            // hides detailButton, while "81" turns hideResult on instead.
            if (!(panel.typeCode.equals("70") || panel.typeCode.equals("73") || panel.typeCode.equals("85") ||
                  panel.typeCode.equals("82") || panel.typeCode.equals("81") ||
                  panel.typeCode.equals("32") || panel.typeCode.equals("33")))
            {
                panel.showHandicap = true;
            }else {
                panel.showHandicap = false;
            }

            if (panel.typeCode.equals("82") || panel.typeCode.equals("32")) {
                panel.showTotalScore = true;
            }else {
                panel.showTotalScore = false;
            }

            if (panel.typeCode.equals("81") || panel.typeCode.equals("33")) {
                panel.hideResult = true;
            }else {
                panel.hideResult = false;
            }

            panel.detailButton.setVisibility(View.VISIBLE);

            if (panel.typeCode.equals("81") || panel.typeCode.equals("82")
                    || panel.typeCode.equals("32") || panel.typeCode.equals("33")) {
                panel.detailButton.setVisibility(View.GONE);
            }

            panel.expandButton.setTag(view);
            panel.expandButton.setText(((TextView)((RelativeLayout)view).findViewWithTag("text")).getText());

            // The phase is cleared, the phase dialog goes back to index 0 and the date dialog to
            // now, so no choice made for the old type carries over.
            panel.phase = null;

            if (panel.phaseDialog != null) {
                panel.phaseDialog.setCurrentIndex(0);
            }

            if (panel.dateDialog != null) {
                Calendar now = Calendar.getInstance();
                panel.dateDialog.setDate(now);
            }
            panel.setHeaderTitles();
            panel.toggleRow.performClick();
            panel.listView.stopLoading();
        }
    }
}
