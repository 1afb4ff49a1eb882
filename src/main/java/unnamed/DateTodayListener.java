/*
 * Dismisses the owner's date dialog and resets its selection to the current date and time; unlike
 * the confirm listener, it leaves the owner's phase unchanged.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

/**
* 监听器
*/
 class DateTodayListener implements View.OnClickListener {
    final SportsDrawDetailFragment owner;

     DateTodayListener(SportsDrawDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        owner.dateDialog.dismiss();
        owner.dateDialog.setSelectedDate(calendar);
    }
}
