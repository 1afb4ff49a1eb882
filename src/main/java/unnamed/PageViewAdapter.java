/*
 * Supplies each pager tab's content from the fragment's prebuilt page views and reuses a view the
 * pager already provides, so pageViews must be filled before the adapter is set.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.widget.pagerView.TabsPagerView;

class PageViewAdapter extends ColorSchemeTabAdapter {

	final ResultMainFragment host;

	PageViewAdapter(ResultMainFragment fragment, TabsPagerView view) {
		super(view);
		host = fragment;
	}

	@Override
	public View createTabContent(View previousProvided, int position) {
		if (previousProvided != null)
			return previousProvided;

		return host.pageViews[position];
	}

}
