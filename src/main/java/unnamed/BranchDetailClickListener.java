/*
 * Opens TrendFragment for the holder's type when clicked. typeId must be a numeric string, or
 * Integer.parseInt throws NumberFormatException.
 */
package unnamed;

import android.view.View;

class BranchDetailClickListener implements View.OnClickListener {

    final LotteryItemView holder;

    BranchDetailClickListener(LotteryItemView lotteryitemview) {
        super();
        holder = lotteryitemview;
    }

    @Override
    public void onClick(View view) {
        LabelTable.mainActivity.pageManager.startPage(TrendFragment.class,
                Integer.parseInt(holder.typeId));
    }
}
