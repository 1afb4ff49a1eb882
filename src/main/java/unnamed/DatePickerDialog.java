/*
 * Date picker dialog with year, month and day wheels. onCreate inflates the layout, fills the year
 * wheel from minYear to maxYear and the month wheel from 1 to 12, pads the wheels, wires the
 * listeners, and then applies the stored selected date. The day wheel's range is set by setDate,
 * and later by the year and month change listeners, from the long and short month lists and the
 * leap-year rule. Button text, listeners and the selected date are read in onCreate, so they must
 * be set before the dialog is first shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.veldevan.main.R;
import com.veldevan.main.widget.datepicker.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DatePickerDialog extends Dialog{

	private Calendar selectedDate;
	/**
	 * Offset between a year-wheel index and a real year, so index 0 is 1990. The change listeners
	 * read this same field, so changing it shifts every index-to-year conversion.
	 */
	static int minYear = 1990;
	private static int maxYear = 2100;
	/**
	 * Month numbers are kept as strings and matched against String.valueOf(monthIndex + 1). A
	 * month in neither list is treated as February.
	 */
	String[] longMonths = { "1", "3", "5", "7", "8", "10", "12" };
	String[] shortMonths = { "4", "6", "9", "11" };// 2月份另外计算
	final List longMonthList = Arrays.asList(longMonths);
	final List shortMonthList = Arrays.asList(shortMonths);
	private CharSequence positiveText;

	private CharSequence negativeText;

	private Button positiveButton;

	private Button negativeButton;

	private View.OnClickListener positiveListener;

	private View.OnClickListener negativeListener;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	private final View.OnClickListener dismissListener=new DatePickerDismissListener(this);
	private final OnPickerWheelChangedListener monthChangeListener=new MonthChangeListener(this);
	private final OnPickerWheelChangedListener yearChangeListener=new YearChangeListener(this);
	private final Context context;

	DatePickerDialog(Context context) {
		super(context);
		this.context=context;
	}
	
	
	/**
	 * Adding 0.5 before truncating rounds positive results to the nearest pixel. For example, 13
	 * dip at density 2.0 gives 26.5, which becomes 26.
	 */
	public static int dipToPx(Resources r, int dip) {
		return (int) (r.getDisplayMetrics().density * dip + 0.5f);
	}

	void setPositiveButton(CharSequence text,View.OnClickListener listener)
	{
		this.positiveText=text;
		this.positiveListener=listener;
	}
	
	final void setNegativeButton(CharSequence text,View.OnClickListener listener)
	{
		this.negativeText=text;
		this.negativeListener=listener;
	}
	
	final void setSelectedDate(Calendar date)
	{
		this.selectedDate=date;
	}
	
	private void adjustWheelPadding()
	{
		int padding=DatePickerDialog.dipToPx(context.getResources(), 13);
		dayWheel.padding=padding;
		monthWheel.padding=padding;
		yearWheel.padding=padding;
	}
	private void bindListeners()
	{
		yearWheel.addChangingListener(yearChangeListener);
		monthWheel.addChangingListener(monthChangeListener);
		// A button given no listener dismisses the dialog when clicked.
		if(negativeListener!=null)
		{
			negativeButton.setOnClickListener(negativeListener);	
		}
		else{
			negativeButton.setOnClickListener(dismissListener);
		}
		
		if(positiveListener!=null)
		{
			positiveButton.setOnClickListener(positiveListener);	
		}
		else{
			positiveButton.setOnClickListener(dismissListener);
		}
	}
	private void initViews()
	{
		yearWheel = (WheelView) findViewById(R.id.year);
		yearWheel.setAdapter(new NumericWheelAdapter(minYear, maxYear));

		monthWheel = (WheelView) findViewById(R.id.month);
		monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
		monthWheel.setLabel("月");

		dayWheel = (WheelView) findViewById(R.id.day);
		positiveButton = (Button) findViewById(R.id.positionBtn);
		// A button is made visible only when its text was set; otherwise it keeps the visibility
		// the layout gives it.
		if(positiveText!=null)
		{
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setText(positiveText);
		}
		negativeButton = (Button) findViewById(R.id.cancelBtn);
		if (negativeText != null) {
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setText(negativeText);
		}
	}
	public Calendar getDate()
	{
		Calendar cal=Calendar.getInstance();
		// Calendar months are 0-based like the month-wheel index, so that index is passed
		// unchanged; the day index gets +1 and the year index gets minYear. The time fields keep
		// the current time from getInstance.
		cal.set(yearWheel.getCurrentItem()+ minYear, monthWheel.getCurrentItem(), dayWheel.getCurrentItem()+1);
		return cal;
	}
	
	public DatePickerDialog setDate(Calendar calendar)
	{
		if(calendar!=null)
		{
			int year = calendar.get(Calendar.YEAR);
			int monthOfYear = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DATE);
			// Before onCreate the wheels are still null, so only a null check happens here.
			// onCreate later applies the stored selectedDate.
			if(yearWheel!=null)
			{
				yearWheel.setCurrentItem(year - minYear);
				
				monthWheel.setCurrentItem(monthOfYear);
				if (longMonthList.contains(String.valueOf(monthOfYear + 1))) {
					dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
				} else if (shortMonthList.contains(String.valueOf(monthOfYear + 1))) {
					dayWheel.setAdapter(new NumericWheelAdapter(1, 30));
				} else {
					// This is the Gregorian leap-year rule. For example, 2000 is divisible by 400,
					// so February gets 29 days, while 2023 gets 28.
					if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
						dayWheel.setAdapter(new NumericWheelAdapter(1, 29));
					else
						dayWheel.setAdapter(new NumericWheelAdapter(1, 28));
				}
				// The day of the month is 1-based and the wheel index is 0-based, so day 15
				// selects index 14.
				dayWheel.setCurrentItem(day-1);	
			}
		}
		return this;
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_picker_dialog);
		// initViews must run first because the padding, listener and date steps all use the wheels
		// and buttons it looks up.
		initViews();
		adjustWheelPadding();
		bindListeners();
		setDate(selectedDate);
	}
}
