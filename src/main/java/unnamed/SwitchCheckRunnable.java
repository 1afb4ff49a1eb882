/*
 * Deferred task that sets a SwitchButton to the checked value captured at construction.
 */
package unnamed;

import com.veldevan.main.model.SwitchButton;

public class SwitchCheckRunnable implements Runnable {
	final SwitchButton button;
	final boolean checked;

	public SwitchCheckRunnable(SwitchButton button, boolean checked)
	{
		this.button = button;
		this.checked = checked;
	}

	public void run()
	{
		this.button.setChecked(this.checked);
	}
}
