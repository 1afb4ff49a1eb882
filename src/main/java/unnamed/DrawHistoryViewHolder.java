/*
 * Holds one draw-history row's highlight frame, phase text, time text and ball layout beside the
 * DrawHistoryItem that fills them.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DrawHistoryViewHolder
{
    public FrameLayout highlightView;
    final DrawHistoryItem item;
    public TextView phaseView;
    public TextView timeView;
    public LinearLayout ballsLayout;
    
    public DrawHistoryViewHolder(DrawHistoryItem item)
    {
        this.item = item;
    }
}
