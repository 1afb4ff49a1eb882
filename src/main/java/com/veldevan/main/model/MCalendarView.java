/*
 * Shows a 42-day month grid with start and end labels for picking a date range. updateCalendar
 * saves the chosen day as startDate or endDate according to selectionMode, then redraws the title
 * and every cell. It marks start and end in red and the chosen day in blue, and tags each cell
 * with its Date. Listeners created in the constructor call back through the static accessors to
 * change month, switch selectionMode and pass new dates to showDates. reset opens on the current
 * month with a range from nine days back to today, then clicks the start label.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.veldevan.main.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.CalendarDayClickListener;
import unnamed.CalendarEndDateClickListener;
import unnamed.CalendarNextMonthClickListener;
import unnamed.CalendarPrevMonthClickListener;
import unnamed.CalendarStartDateClickListener;

public class MCalendarView extends LinearLayout {
    /**
     * Ids of the 42 cells in display order, six rows of seven; each render fills them with
     * consecutive days.
     */
    private static int[] dateButtonIds = {
            R.id.calendar_day_1, R.id.calendar_day_2, R.id.calendar_day_3, R.id.calendar_day_4, R.id.calendar_day_5, R.id.calendar_day_6, R.id.calendar_day_7,
            R.id.calendar_day_8, R.id.calendar_day_9, R.id.calendar_day_10, R.id.calendar_day_11, R.id.calendar_day_12, R.id.calendar_day_13, R.id.calendar_day_14,
            R.id.calendar_day_15, R.id.calendar_day_16, R.id.calendar_day_17, R.id.calendar_day_18, R.id.calendar_day_19, R.id.calendar_day_20, R.id.calendar_day_21,
            R.id.calendar_day_22, R.id.calendar_day_23, R.id.calendar_day_24, R.id.calendar_day_25, R.id.calendar_day_26, R.id.calendar_day_27, R.id.calendar_day_28,
            R.id.calendar_day_29, R.id.calendar_day_30, R.id.calendar_day_31, R.id.calendar_day_32, R.id.calendar_day_33, R.id.calendar_day_34, R.id.calendar_day_35,
            R.id.calendar_day_36, R.id.calendar_day_37, R.id.calendar_day_38, R.id.calendar_day_39, R.id.calendar_day_40, R.id.calendar_day_41, R.id.calendar_day_42 };
    private View.OnClickListener prevListener;
    private View.OnClickListener nextListener;
    private View.OnClickListener dateClickListener;
    private TextView monthTitle;
    private Date currentMonth;
    private Date today;
    private Date selectedDate;
    private Date endDate;
    private Date startDate;

    /**
     * Unpadded year-month-day text of currentMonth, which reset shows in the end label.
     */
    private String currentDateText;
    /**
     * The day nine days before the last render, in the same unpadded form; reset shows it in the
     * start label.
     */
    private String rangeStartText;

    Scroller scroller;
    /**
     * 0 sends the next shown date to startDate and 1 to endDate; other values change neither.
     */
    private int selectionMode;

    private TextView startLabel;
    private TextView endLabel;

    public MCalendarView(Context context, AttributeSet set) {
        super(context, set);


        // set up the prev/next click listeners
        prevListener = new CalendarPrevMonthClickListener(this);

        nextListener = new CalendarNextMonthClickListener(this);

        // set up the date click listener
        dateClickListener = new CalendarDayClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this view, so every findViewById below searches the calendar layout.
        inflater.inflate(R.layout.calendar_layout, this);

        monthTitle = (TextView) this.findViewById(R.id.calendar_title);
        this.findViewById(R.id.month_button_left).setOnClickListener(prevListener);
        this.findViewById(R.id.month_button_right).setOnClickListener(nextListener);

        scroller = new Scroller(context);

        selectionMode = 0; // start date

        startLabel = (TextView) this.findViewById(R.id.start_label);
        startLabel.setOnClickListener(new CalendarStartDateClickListener(this));

        endLabel = (TextView) this.findViewById(R.id.end_label);
        endLabel.setOnClickListener(new CalendarEndDateClickListener(this));

        // reset uses the labels and title found above, so it must stay last.
        reset();
    }

    // 设置起始日期时间
    private void updateCalendar(Date currentMonthP, Date selectedDateP) {

        if (selectionMode == 0) {
            startDate = selectedDateP;
        } else if (selectionMode == 1) {
            endDate = selectedDateP;
        }

        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");

            currentMonth = currentMonthP;
            selectedDate = selectedDateP;

            // Date counts years from 1900 and months from 0, hence the +1900 and +1. The title
            // joins year and month with no separator.
            monthTitle.setText(currentMonth.getYear() + 1900 + ""
                    + (currentMonth.getMonth() + 1) + "");
            currentDateText = currentMonth.getYear() + 1900 + "-"
                    + (currentMonth.getMonth() + 1) + "-"
                    + currentMonth.getDate();

            Calendar calendar = Calendar.getInstance();

            // Nine days before the moment of the call, not before currentMonth.
            calendar.add(Calendar.DATE, -9);

            rangeStartText = f.format(calendar.getTime());
            today = new Date(System.currentTimeMillis());

            // 设置dateButton
            Date d = new Date(currentMonth.getTime());
            int selectedMonth = d.getMonth();
            // setDate(0) moves to the last day of the previous month. Stepping back by its weekday
            // (0 for Sunday) lands on the Sunday of that week, which becomes the first cell. If
            // that day is a Wednesday (3), the grid starts three days earlier.
            d.setDate(0); // 设为0为获取上个月的信息
            int firstDay = d.getDay();
            // Int arithmetic; at most 6 days, about 518 million ms, which fits an int.
            d.setTime(d.getTime() - firstDay * 1000 * 60 * 60 * 24);
            for (int i = 0; i < dateButtonIds.length; i++) {
                int m = d.getMonth();
                int y = d.getYear();
                int date = d.getDate();
                Button cell = (Button) this.findViewById(dateButtonIds[i]);
                // Cells from any other month are grey, the shown month's days black.
                if (m < selectedMonth) {
                    cell.setTextColor(Color.GRAY);
                } else if (m == selectedMonth) {
                    cell.setTextColor(Color.BLACK);
                } else if (m > selectedMonth) {
                    cell.setTextColor(Color.GRAY);
                }

                // The background is reset first so marks from the previous render do not linger.
                // Later marks win, so blue overrides red on the same day.
                cell.setBackgroundResource(R.drawable.white_cell_bg);

                // 起始和结束日期标记
                if (startDate != null && y == startDate.getYear() && m == startDate.getMonth()
                        && date == startDate.getDate()) {
                    cell.setBackgroundResource(R.drawable.mark_red);
                }
                if (endDate != null && y == endDate.getYear() && m == endDate.getMonth()
                        && date == endDate.getDate()) {
                    cell.setBackgroundResource(R.drawable.mark_red);
                }

                // 当前日期标记
                if (selectedDateP != null && y == selectedDateP.getYear() && m == selectedDateP.getMonth()
                        && date == selectedDateP.getDate()) {

                    cell.setBackgroundResource(R.drawable.mark_blue);
                }
                cell.setOnClickListener(dateClickListener);
                cell.setText("" + d.getDate());
                // The loop replaces d with a new Date instead of changing it, so each tag keeps
                // its own day.
                cell.setTag(d);
                d = new Date(d.getTime() + 1000L * 60 * 60 * 24);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    // accessors used by the helper listeners of this view
    public static int setSelectionMode(MCalendarView view, int selectionMode) {
        view.selectionMode = selectionMode;
        return selectionMode;
    }

    public static TextView getStartLabel(MCalendarView view) {
        return view.startLabel;
    }

    public static void showDates(MCalendarView view, Date currentMonth, Date selectedDate) {
        // Besides redrawing, this records selectedDate as start or end according to the current
        // selectionMode.
        view.updateCalendar(currentMonth, selectedDate);
    }

    public static TextView getEndLabel(MCalendarView view) {
        return view.endLabel;
    }

    public static Date getStartDate(MCalendarView view) {
        return view.startDate;
    }

    public static Date getEndDate(MCalendarView view) {
        return view.endDate;
    }


    public static Date getCurrentMonth(MCalendarView view) {
        return view.currentMonth;
    }

    public static Date getSelectedDate(MCalendarView view) {
        return view.selectedDate;
    }

    public static Date getToday(MCalendarView view) {
        return view.today;
    }

    public static int getSelectionMode(MCalendarView view) {
        return view.selectionMode;
    }

    public static String getCurrentDateText(MCalendarView view) {
        return view.currentDateText;
    }


    public void reset() {

        try {
            Date date = new Date(System.currentTimeMillis());
            Date date2 = new Date(System.currentTimeMillis());
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
            Calendar calendar = Calendar.getInstance();

            calendar.add(Calendar.DATE, -9);

            // Today is saved as start or end according to selectionMode. The two assignments that
            // follow set the range to nine days ago through today.
            updateCalendar(date, date2);

            this.startDate = calendar.getTime();

            this.endDate = date;

            startLabel.setText(rangeStartText);
            endLabel.setText(currentDateText);

            // Runs the start label's click listener as a tap would.
            startLabel.performClick();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
