/*
 * Serves a prepared list of banner views to a ViewPager. It adds each view to the container
 * full-size on demand and removes it on destroy. The view itself serves as the page key, so
 * isViewFromObject compares identity.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

class BannerPagerAdapter extends PagerAdapter {

    private ArrayList views;
    private LinearLayout.LayoutParams itemParams;

    final HomeFragment owner;

    BannerPagerAdapter(final HomeFragment fragment) {
        itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        owner = fragment;
    }

    public void setViews(final ArrayList views) {
        this.views = views;
    }

    public void destroyItem(final ViewGroup viewgroup, final int i, final Object obj) {
        if (views != null && i < views.size()) {
            viewgroup.removeView((View) views.get(i));
        }
    }

    /**
     * setViews must be called before the pager asks for the count, because a null list throws
     * here.
     */
    public int getCount() {
        return views.size();
    }

    public Object instantiateItem(final ViewGroup viewgroup, final int i) {
        // With no views, no page is added and null is returned.
        if (views == null || views.isEmpty()) {
            return null;
        }
        viewgroup.addView((View) views.get(i), itemParams);
        return views.get(i);
    }

    public boolean isViewFromObject(final View view, final Object obj) {
        return view == obj;
    }
}
