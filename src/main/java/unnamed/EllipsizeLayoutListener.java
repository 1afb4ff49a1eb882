/*
 * After layout, it cuts a bet row's title view to two lines ending in "...". It then recolours the
 * shortened text using the title length stored in the BetListItem.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;

class EllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BetListItem owner;

    EllipsizeLayoutListener(BetListItem betListItem) {
        this.owner = betListItem;
    }

    @Override
    public void onGlobalLayout() {
        // 如果行数大于2行，则截取两行
        if (owner.holder.titleView.getLineCount() > 2) {
            // getLineEnd(1) is the offset just past the second line. Three characters are dropped
            // there to make room for "...", so an end of 40 keeps 37 characters plus "...".
            int startOffsetOfLine = owner.holder.titleView.getLayout().getLineEnd(1);
            String newText = owner.holder.titleView.getText().subSequence(0, startOffsetOfLine - 3) + "...";
            SpannableString sp = new SpannableString(newText);

            // The subtitle colour starts at titleLength+3, after the separator. If the cut falls
            // within the title, all of the text gets the title colour.
            if (newText.length() > owner.titleLength) {

                // 设置标题字体颜色
                sp.setSpan(new ForegroundColorSpan(-2356948), 0, owner.titleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置副标题字体颜色
                if (newText.length() > owner.titleLength + 3) {
                    sp.setSpan(new ForegroundColorSpan(-16744705), owner.titleLength + 3, newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                sp.setSpan(new ForegroundColorSpan(-2356948), 0, newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            owner.holder.titleView.setText(sp);

        }
    }
}
