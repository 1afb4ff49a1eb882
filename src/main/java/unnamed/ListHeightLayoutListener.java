/*
 * One-shot layout listener: on the first global layout it stores the header content's measured
 * height as the list's refresh height. It then unregisters itself so later layouts don't repeat
 * the work.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.veldevan.main.model.ExpandListView;

public class ListHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ExpandListView listView;
	public ListHeightLayoutListener(ExpandListView elv) {
		listView = elv;
	}
	
	@Override
	public void onGlobalLayout() {
		
		ExpandListView.setRefreshHeight(listView, ExpandListView.getHeaderContent(listView).getHeight());
		ViewTreeObserver vto = listView.getViewTreeObserver();
		vto.removeGlobalOnLayoutListener(this);
	}

}
