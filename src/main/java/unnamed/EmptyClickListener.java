/*
 * Click listener holding an OrderDetailPage whose onClick does nothing.
 */
package unnamed;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final OrderDetailPage page;

    EmptyClickListener(OrderDetailPage orderdetailpage) {
        page = orderdetailpage;
    }

    @Override
    public void onClick(View view)
    {
    }
}
