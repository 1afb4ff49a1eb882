/*
 * Animates the drawer toward one end. Each run moves the shared offset one step, sends message 0
 * so the settle handler applies it, and reposts the settle task 10 ms later. At or past the end it
 * clamps the offset and sends a final message without reposting, which ends the loop.
 */
package unnamed;

import com.veldevan.main.lottery.SlidDrawerMgr;

/**
 * Steps the offset 30px every 10ms toward 0 when dragging up, else toward -LabelTable.drawerOffsetPx.
 */
public class DrawerScrollRunnable implements Runnable
{
	final SlidDrawerMgr owner;
	public DrawerScrollRunnable(SlidDrawerMgr drawerMgr)
	{
		this.owner = drawerMgr;
	}

	@Override
	public void run()
	{
		if (SlidDrawerMgr.isDraggingUp(owner))
		{
			// With drawerOffsetPx 100: -100, -70, -40, -10, 20, then set to 0.
			if (SlidDrawerMgr.getScrollOffset(owner) < 0)
			{
				SlidDrawerMgr.addScrollOffset(owner, 30);
				SlidDrawerMgr.getSettleHandler(owner).sendEmptyMessage(0);
				SlidDrawerMgr.getSettleHandler(owner).postDelayed(SlidDrawerMgr.getSettleTask(owner), 10L);
			}
			else
			{
				SlidDrawerMgr.setScrollOffset(owner, 0);
				SlidDrawerMgr.getSettleHandler(owner).sendEmptyMessage(0);
			}
		}
		else
		{
			// Downward with drawerOffsetPx 100: 0, -30, -60, -90, -120, then clamped to -100.
			if (SlidDrawerMgr.getScrollOffset(owner) > -LabelTable.drawerOffsetPx)
			{
				SlidDrawerMgr.subtractScrollOffset(owner, 30);
				SlidDrawerMgr.getSettleHandler(owner).sendEmptyMessage(0);
				SlidDrawerMgr.getSettleHandler(owner).postDelayed(SlidDrawerMgr.getSettleTask(owner), 10L);
			}
			else
			{
				SlidDrawerMgr.setScrollOffset(owner, -LabelTable.drawerOffsetPx);
				SlidDrawerMgr.getSettleHandler(owner).sendEmptyMessage(0);
			}
		}
	}
}
