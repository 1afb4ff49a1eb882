/*
 * Dialog that shows one wheel of strings. onCreate inflates the layout, wraps items in an
 * ArrayWheelAdapter, pads the wheel, wires the button and change listeners, then selects index 0
 * and turns off cyclic scrolling. Callers read the choice from selectedIndex, which the change
 * listener keeps updated. Items, button text and listeners must be set before the dialog is first
 * shown.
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

public class StringPickerDialog extends Dialog {

	private WheelView wheelView;
	private Button positiveButton;
	private CharSequence positiveText;

	private CharSequence negativeText;

	private Button negativeButton;

	private View.OnClickListener positiveListener;

	private View.OnClickListener negativeListener;
	private String[] items;
	private final View.OnClickListener dismissListener=new StringPickerDismissListener(this);
	private final OnPickerWheelChangedListener changeListener=new StringPickerChangeListener(this);
	private final Context context;
	/**
	 * Stays 0 until the wheel reports its first change.
	 */
	public int selectedIndex;

	StringPickerDialog(Context context) {
		super(context);
		this.context=context;
	}
	
	
	/**
	 * Rounds to the nearest pixel: 13 dip at density 1.5 gives 19.5 + 0.5 = 20 px.
	 */
	public static int dipToPx(Resources r, int dip) {
		return (int) (r.getDisplayMetrics().density * dip + 0.5f);
	}
	
	private void setWheelPadding()
	{
		int padding=StringPickerDialog.dipToPx(context.getResources(), 13);
		wheelView.padding=padding;
	}
	
	void setPositiveButton(CharSequence text,View.OnClickListener listener)
	{
		this.positiveText=text;
		this.positiveListener=listener;
	}
	private void bindListeners()
	{
		wheelView.addChangingListener(changeListener);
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

	final void setNegativeButton(CharSequence text, View.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
	}

	private void initViews() {
		wheelView = (WheelView) findViewById(R.id.wheel);
		// items must already be non-null here, because items.length is read. The item count is
		// passed as the adapter's maximum length.
		wheelView.setAdapter(new ArrayWheelAdapter(items, items.length));

		positiveButton = (Button) findViewById(R.id.positionBtn);
		if (positiveText != null) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setText(positiveText);
		}
		negativeButton = (Button) findViewById(R.id.cancelBtn);
		if (negativeText != null) {
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setText(negativeText);
		}
	}
	
	/**
	 * Does nothing until onCreate has created the wheel, so it can be called at any time.
	 */
	public void setCurrentIndex(int selectedIndex)
	{
		if(this.wheelView!=null)
			this.wheelView.setCurrentItem(selectedIndex);
	}

	public void setItems(String[] items) {
		this.items = items;
	}
	
	/**
	 * Needs the wheel to exist whenever items is set. Calling it after setItems but before
	 * onCreate would dereference a null wheel.
	 */
	public StringPickerDialog selectIndex(int index)
	{
		if(items!=null)
		{
			wheelView.setCurrentItem(index);
		}
		return this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.string_picker_dialog);
		// initViews must come first because the padding, listener and selection steps use the
		// views it looks up.
		initViews();
		setWheelPadding();
		bindListeners();
		selectIndex(0);
		wheelView.setCyclic(false);
	}
}
