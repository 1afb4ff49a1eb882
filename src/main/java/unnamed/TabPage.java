/*
 * Contract for a pager page: build or rebind its view, react to show/hide.
 */
package unnamed;

import android.view.View;

public interface TabPage {
	View createView();

	View bindView(View convertView);
	
	void onShow();
	
	void onHide();
}
