/*
 * Deferred task that performs a click on a SwitchButton; the second constructor argument is not
 * used.
 */
package unnamed;

import com.veldevan.main.model.SwitchButton;

public final class SwitchClickRunnable implements Runnable {
	final SwitchButton button;

	private SwitchClickRunnable(SwitchButton button)
	{
		this.button = button;
	}

	public SwitchClickRunnable(SwitchButton button, SwitchCheckRunnable unused)
	{
		this(button);
	}

	public void run()
	{
		this.button.performClick();
	}
}
