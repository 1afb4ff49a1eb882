/*
 * Toggles a half/full-time bet cell on click, restyles it and tells the panel's listener which
 * item and index changed.
 */
package unnamed;

import android.view.View;

class HalfFullCellClickListener
        implements View.OnClickListener {
    HalfFullCellClickListener(HalfFullBetPanel p) {
        owner = p;
    }

    public void onClick(View v) {
        ItemTag tag = (ItemTag) v.getTag();
        HalfFullBetPanel item = (HalfFullBetPanel) tag.item;
        // The tag's index picks the bit, so index 2 toggles FLAG_BASE << 2; the tag's item may be
        // a different panel than owner.
        item.toggleFlag(SelectableItem.FLAG_BASE << tag.index);
        owner.styleCell(v, item.isFlagSet(SelectableItem.FLAG_BASE << tag.index), tag.index);
        if (owner.listener != null) {
            owner.listener.onItemChanged(item, tag.index);
        }
    }

    final HalfFullBetPanel owner;
}
