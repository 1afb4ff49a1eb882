/*
 * Handles a tap on one ball in a BallSelectView by editing the view's arrays in place and then
 * redrawing. In adding mode it appends poolBalls[index] to pickedBalls, refusing with a toast once
 * 7 are picked. In removing mode it deletes pickedBalls[index] and moves that value to the front
 * of poolBalls. Both modes rely on pickedCount to mark where the picked entries end.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class SelectionClickListener implements View.OnClickListener
{
    final BallSelectView selectView;
    /**
     * Fixed at construction. It decides whether index refers to poolBalls (adding) or to
     * pickedBalls (removing).
     */
    private boolean adding;
    private int index;
    
    public SelectionClickListener(final BallSelectView selectView, final boolean adding, final int index) {
        this.selectView = selectView;
        this.adding = adding;
        this.index = index;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.adding) {
            // The cap is checked before writing, so at most 7 entries are ever appended.
            // pickedBalls needs at least 7 slots for the write below not to overflow.
            if (this.selectView.pickedCount >= 7) {
                Toast.makeText(LabelTable.mainActivity, "\u6700\u591a\u9009\u62e94\u4e2a", Toast.LENGTH_SHORT).show();
                return;
            }
            this.selectView.pickedBalls[this.selectView.pickedCount] = this.selectView.poolBalls[this.index];
            ++this.selectView.pickedCount;
        }
        else {
            // The value is saved before the shift below overwrites slot index; the pool search
            // needs it afterwards.
            final int n = this.selectView.pickedBalls[this.index];
            // Shifts every entry after index one place left. The last slot keeps its old value, so
            // the array is not cleared. Example: [4,9,2,7] with index 0 becomes [9,2,7,7]; the
            // stale tail is overwritten by the next add.
            for (int i = 0; i < this.selectView.pickedBalls.length - 1; ++i) {
                if (i >= this.index) {
                    this.selectView.pickedBalls[i] = this.selectView.pickedBalls[i + 1];
                }
            }
            --this.selectView.pickedCount;
            // Walking from the end, each match swaps one slot toward the front and is found again
            // at j-1, so n travels to slot 0. Example: [3,8,5] with n = 5 becomes [3,5,8] and then
            // [5,3,8].
            for (int j = this.selectView.poolBalls.length - 1; j > 0; --j) {
                if (this.selectView.poolBalls[j] == n) {
                    this.selectView.poolBalls[j] = this.selectView.poolBalls[j - 1];
                    this.selectView.poolBalls[j - 1] = n;
                }
            }
        }
        // Runs after either branch, but not after a rejected add, because that path returns early.
        this.selectView.refreshBalls();
    }
}
