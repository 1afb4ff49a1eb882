/*
 * Handles a click, from any view it is attached to, by calling the ExpandListView's static
 * loadMore for the list it was built with.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.model.ExpandListView;

public class ExpandListViewClickListener implements View.OnClickListener {
    final ExpandListView expandListView;

    public ExpandListViewClickListener(ExpandListView expandListView) {
        this.expandListView = expandListView;
    }

    @Override
    public void onClick(View v) {
        ExpandListView.loadMore(expandListView);
    }
}
