/*
 * Spin loop on the wheel's handler: start() posts the spin task after 30 ms without creating a
 * thread, and run() ticks and reposts while the wheel is ready.
 */
package unnamed;

import com.veldevan.main.lucky.LuckyWheelView;

public class WheelSpinThread extends Thread
{
	final LuckyWheelView wheel;

	public WheelSpinThread(LuckyWheelView wheel)
	{
		this.wheel = wheel;
	}

	@Override
	public void run()
	{
		if (LuckyWheelView.isReady(wheel))
		{
			LuckyWheelView.tick(wheel);
			start();
		}
	}

	@Override
	public void start()
	{
		LuckyWheelView.getHandler(wheel).postDelayed(LuckyWheelView.getSpinThread(wheel), 30);
	}
}
