/*
 * Confirms the date dialog: it reads the chosen Calendar, stores its formatted form as the owner's
 * phase, dismisses and re-selects that date, then calls stopLoading on the owner's list.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

 class DateConfirmListener implements View.OnClickListener {
    final SportsDrawDetailFragment owner;

     DateConfirmListener(SportsDrawDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = owner.dateDialog.getDate();
        owner.phase = owner.formatDate(calendar);
        owner.dateDialog.dismiss();
        owner.dateDialog.setSelectedDate(calendar);
        owner.listView.stopLoading();
    }
}
