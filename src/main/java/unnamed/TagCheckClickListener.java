/*
 * Marks a play option as the single checked choice. The previous choice lives as
 * owner.playOptionText's tag; it is unchecked, unhighlighted and has its check image hidden, and
 * the clicked view replaces it there. The option text becomes prefix or prefix-suffix, and the
 * click is then forwarded to the delegate.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import com.veldevan.main.R;

class TagCheckClickListener implements View.OnClickListener {

    final LotteryBetPage owner;
    final String prefix;
    final String suffix;
    final View.OnClickListener delegate;

    TagCheckClickListener(final LotteryBetPage betPage, final String p1, final String p2,
            final View.OnClickListener l) {
        owner = betPage;
        prefix = p1;
        suffix = p2;
        delegate = l;
    }

    public void onClick(final View view) {
        final CheckedTextView checkedText = (CheckedTextView) view;
        checkedText.setBackgroundResource(R.drawable.item_selected);
        final RelativeLayout parent = (RelativeLayout) checkedText.getParent();
        // The check image is found by tag in the option's RelativeLayout parent, so each option
        // must sit in its own layout.
        parent.findViewWithTag("check_image").setVisibility(View.VISIBLE);
        // On the first selection the tag is null and there is nothing to clear.
        final CheckedTextView prevText = (CheckedTextView) owner.playOptionText.getTag();
        if (prevText != null) {
            prevText.setChecked(false);
            prevText.setBackgroundResource(R.drawable.item_un_selected);
            ((RelativeLayout) prevText.getParent()).findViewWithTag("check_image").setVisibility(View.GONE);
        }
        // Checking comes after the previous view is unchecked, so the clicked view ends checked
        // even when it is the previous one.
        checkedText.setChecked(true);
        owner.playOptionText.setTag(checkedText);
        final StringBuilder builder = new StringBuilder(prefix);
        // For example, prefix "A" with suffix "B" gives "A-B", while an empty suffix gives just
        // "A".
        if (!TextUtils.isEmpty(suffix)) {
            builder.append("-").append(suffix);
        }
        owner.playOptionText.setText(builder.toString());
        delegate.onClick(checkedText);
    }
}
