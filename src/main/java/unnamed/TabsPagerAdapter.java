/*
 * Pager adapter that keeps one view per position in a map and hands the cached view back to the
 * page when the position is instantiated again, so the page can rebind it; subclasses supply each
 * TabPage, and data changes also refresh the TabsPagerView's tabs.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.veldevan.main.widget.pagerView.TabsPagerView;

import java.util.HashMap;

public abstract class TabsPagerAdapter extends PagerAdapter {

	public abstract TabPage getPage(int index);

    //缓存每个view
	private HashMap viewCache = new HashMap();

    private TabsPagerView pager;

    public TabsPagerAdapter(TabsPagerView pager) {
        this.pager = pager;
    }

	public void destroyItem(ViewGroup container, int position, Object object) {
		try {
			// The view comes from the cache rather than from object, and stays cached after
			// removal.
			container.removeView((View) viewCache.get(position));
		} catch (Exception e) {

		}
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// On a position's first visit there is no entry, so bindView receives null.
		View convertView = (View) viewCache.get(position);
		View view = getPage(position).bindView(convertView);
		container.addView(view);
		//缓存view
		viewCache.put(position, view);
		return view;
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	public void notifyDataSetChanged() {
	    super.notifyDataSetChanged();
	    
	    // 更新了
	    TabsPagerView.refreshTabs(pager);
	}
}
