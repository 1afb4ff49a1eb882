package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veldevan.main.lottery.SlidDrawerMgr;

/**
 * Applies the current offset each message; at 0 or -LabelTable.drawerOffsetPx the inner scroll resets and
 * touches are no longer consumed.
 */
public class DrawerScrollHandler extends Handler
{
	final SlidDrawerMgr owner;
	public DrawerScrollHandler(SlidDrawerMgr drawerMgr)
	{
		this.owner = drawerMgr;
	}

	@Override
	public void handleMessage(Message msg)
	{
		SlidDrawerMgr.getDrawer(owner).scrollTo(0, SlidDrawerMgr.getScrollOffset(owner));

		if (SlidDrawerMgr.getScrollOffset(owner) == 0 || SlidDrawerMgr.getScrollOffset(owner) == -LabelTable.drawerOffsetPx)
		{
			SlidDrawerMgr.getScrollView(owner).scrollTo(0, 0);
			SlidDrawerMgr.setConsumeTouch(owner, false);
		}

		if (SlidDrawerMgr.getListener(owner) != null)
		{
			// Called after every step, not only at the final position.
			SlidDrawerMgr.getListener(owner).onScrollFinished();
		}

		owner.invalidate();
	}
}
