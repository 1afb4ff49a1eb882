/*
 * Click handler for a list footer that asks its XListView to load more items on each click.
 */
package unnamed;

import android.view.View;

import com.veldevan.main.model.XListView;

public class ListFooterClickListener implements View.OnClickListener
{
	final XListView listView;

	public ListFooterClickListener(XListView listView)
	{
		this.listView = listView;
	}

	public void onClick(View view)
	{
		XListView.loadMore(this.listView);
	}
}
