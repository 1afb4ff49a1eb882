/*
 * While the SwitchButton reports that it is pressed, toggles it and reposts itself for the next
 * frame; once the button is released, the loop ends.
 */
package unnamed;

import com.veldevan.main.model.SwitchButton;

public final class SwitchToggleRunnable implements Runnable {
	final SwitchButton button;

	private SwitchToggleRunnable(SwitchButton button)
	{
		this.button = button;
	}

	public SwitchToggleRunnable(SwitchButton button, SwitchCheckRunnable unused)
	{
		this(button);
	}

	public void run()
	{
		if (SwitchButton.isPressed(this.button)) {
			SwitchButton.toggle(this.button);
			DelayedRunner.postFrameDelayed(this);
		}
	}
}
