/*
 * Toggles a TabsPagerView's scroll-enabled flag from drags on its pager: cleared when auto-scroll
 * is off and on every down event, set during a move only at an edge, and the event is never
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.veldevan.main.widget.pagerView.TabsPagerView;

/**
 * Sets the pager's scroll flag only when dragging past the first or the last page.
 */
public class TabsTouchListener implements View.OnTouchListener {

    final TabsPagerView pager;
    
    public TabsTouchListener(TabsPagerView pager) {
        this.pager = pager;
    }

    public boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        
        if (!TabsPagerView.isAutoScroll(pager)) {
            TabsPagerView.setScrollEnabledFlag(pager, false);
            return false;
        }
            
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position becomes the reference that later move events compare against.
            TabsPagerView.setOffset(pager, x);
            TabsPagerView.setScrollEnabledFlag(pager, false);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Runs once; break skips the final reset when an edge case matched.
            do {
                // first page && x inc
                if (TabsPagerView.getOffset(pager) < x && TabsPagerView.getPager(pager).getCurrentItem() == 0) {
                    TabsPagerView.setScrollEnabledFlag(pager, true);
                    break;
                }
                
                // last page && x dec
                if (TabsPagerView.getOffset(pager) > x && TabsPagerView.getPager(pager).getCurrentItem() == (TabsPagerView.getAdapter(pager).getCount() - 1)) {
                    TabsPagerView.setScrollEnabledFlag(pager, true);
                    break;
                }
                
                TabsPagerView.setScrollEnabledFlag(pager, false);
            } while (false);
        }
        
        return false;
    }
}
