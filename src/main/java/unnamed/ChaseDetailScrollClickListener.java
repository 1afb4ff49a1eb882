/*
 * Click listener bound to a ChaseDetailPage; its onClick body is empty, so a click runs no code.
 */
package unnamed;

import android.view.View;

class ChaseDetailScrollClickListener implements android.view.View.OnClickListener {

    final ChaseDetailPage page;

    ChaseDetailScrollClickListener(ChaseDetailPage page) {
        this.page = page;
    }

    @Override
    public void onClick( View v) {
       
    }

}
