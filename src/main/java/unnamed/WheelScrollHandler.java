/*
 * Steps a WheelView's scroller on each message and scrolls the wheel by the difference between the
 * stored y and the new scroller y. It forces the scroller to finish within 1 px of its target and
 * re-sends the same message until the scroller is done.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veldevan.main.model.WheelView;

public class WheelScrollHandler extends Handler 
{
	final WheelView wheelView;

	public WheelScrollHandler(WheelView wheelView)
	{
		this.wheelView = wheelView;
	}

	public void handleMessage(Message message)
	{
		WheelView.getScroller(this.wheelView).computeScrollOffset();
		int i = WheelView.getScroller(this.wheelView).getCurrY();
		int j = WheelView.getCurrentScrollY(this.wheelView) - i;
		
		WheelView.setCurrentOffset(this.wheelView, i);
		
		if (j != 0) {
			WheelView.scrollBy(this.wheelView, j);
		}
		
		if (Math.abs(i - WheelView.getScroller(this.wheelView).getFinalY()) < 1) {
			WheelView.getScroller(this.wheelView).getFinalY();
			WheelView.getScroller(this.wheelView).forceFinished(true);
		}
		
		if (!WheelView.getScroller(this.wheelView).isFinished()){
			WheelView.getHandler(this.wheelView).sendEmptyMessage(message.what);
		}else 
			if (message.what == 0){
				WheelView.updateSelection(this.wheelView);
		}else{
			this.wheelView.finishScroll();
		}
	}
}
