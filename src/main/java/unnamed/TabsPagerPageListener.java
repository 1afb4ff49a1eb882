/*
 * Relays ViewPager page events to the listener that TabsPagerView.getPageChangeListener returns,
 * skipping it when that is null. On page selection it also calls TabsPagerView.selectTab.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.veldevan.main.widget.pagerView.TabsPagerView;

public class TabsPagerPageListener
        implements ViewPager.OnPageChangeListener {
    final TabsPagerView pagerView;

    public TabsPagerPageListener(TabsPagerView pagerView) {
        this.pagerView = pagerView;
    }

    public void onPageScrollStateChanged(int state) {
        if (TabsPagerView.getPageChangeListener(this.pagerView) != null) {
            TabsPagerView.getPageChangeListener(this.pagerView).onPageScrollStateChanged(state);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (TabsPagerView.getPageChangeListener(this.pagerView) != null) {
            TabsPagerView.getPageChangeListener(this.pagerView).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * The external listener is told first; selectTab runs on every selection, whether or not a
     * listener is set.
     */
    public void onPageSelected(int position) {
        if (TabsPagerView.getPageChangeListener(this.pagerView) != null) {
            TabsPagerView.getPageChangeListener(this.pagerView).onPageSelected(position);
        }
        TabsPagerView.selectTab(this.pagerView, position);
    }
}
