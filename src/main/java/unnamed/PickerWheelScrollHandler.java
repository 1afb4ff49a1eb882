/*
 * Drives one step of scroller-based wheel motion per message and reposts itself with the same what
 * until the scroller finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.veldevan.main.widget.datepicker.WheelView;

public class PickerWheelScrollHandler extends Handler {
	final WheelView wheelView;
	public PickerWheelScrollHandler(WheelView wheel) 
	{
		super();
		this.wheelView=wheel;
	}
	@Override
	public void handleMessage(Message msg) {
		WheelView.getScroller(wheelView).computeScrollOffset();
        int currY = WheelView.getScroller(wheelView).getCurrY();
        // The step is lastScrollY minus the current Y. For example, last 120 and current 100
        // scroll the wheel by 20, and 100 becomes the new last value.
        int delta = WheelView.getLastScrollY(wheelView) - currY;
        WheelView.setLastScrollY(wheelView,currY);
        if (delta != 0) {
            WheelView.doScroll(wheelView,delta);
        }
        
     // scrolling is not finished when it comes to final Y
        // so, finish it manually
        if (Math.abs(currY - WheelView.getScroller(wheelView).getFinalY()) < 1) {
            currY = WheelView.getScroller(wheelView).getFinalY();
            WheelView.getScroller(wheelView).forceFinished(true);
        }
        // While the scroller runs, the handler reposts the message. Once it finishes, what 0
        // (posted after a fling) leads to justify, and any other what ends the scrolling.
        if (!WheelView.getScroller(wheelView).isFinished()) {
            WheelView.getScrollHandler(wheelView).sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            WheelView.justify(wheelView);
        } else {
            wheelView.finishScrolling();
        }
		
	}
}
