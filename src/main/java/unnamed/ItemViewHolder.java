/*
 * Caches the views of one inflated plan row so SyndicateItemView.bindView can reuse a recycled row
 * through its tag instead of repeating findViewById.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
    LinearLayout container;
    TextView progressText;
    TextView reserveText;
    TextView typeText;
    TextView userText;
    LinearLayout progressLayout;
    TextView levelText;
    TextView amountText;
    TextView partsText;
    TextView totalText;
    EditText amountInput;
    Button maxButton;
    Button joinButton;
    ImageView iconImage;
    LinearLayout detailLayout;
    /**
     * List position of the row currently bound; AmountTouchListener copies it into
     * SyndicateItemView.selectedIndex.
     */
    int position;
    final SyndicateItemView owner;

    ItemViewHolder(SyndicateItemView owner) {
        super();
        this.owner = owner;
    }
}
