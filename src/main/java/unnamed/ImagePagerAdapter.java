/*
 * Pages a list of prepared views. Each element is a FrameLayout whose first child is an ImageView,
 * and instantiateItem adds that element itself to the ViewPager and returns it as the page key, so
 * isViewFromObject is a plain identity check.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;
import com.veldevan.main.R;

public class ImagePagerAdapter extends PagerAdapter
{
	private LinearLayout.LayoutParams pageParams;
	private List pages;

	public ImagePagerAdapter(List list)
	{
		this.pages = list;
		this.pageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	}

	public void setPages(List pages)
	{
		this.pages = pages;
	}

	@Override
	public void destroyItem(View container, int position, Object object)
	{
		// A null list, or a position past the current size, removes nothing.
		if (pages != null && position < pages.size())
		{
			((ViewPager)container).removeView((View)pages.get(position));
		}
	}

	@Override
	public void finishUpdate(View container)
	{
	}

	@Override
	public int getCount()
	{
		// A null list counts as zero pages.
		return (pages != null) ? pages.size() : 0;
	}

	@Override
	public Object instantiateItem(View container, int position)
	{
		((ImageView)((FrameLayout)pages.get(position)).getChildAt(0)).setScaleType(ImageView.ScaleType.FIT_XY);

		if (((ImageView)((FrameLayout)pages.get(position)).getChildAt(0)).getResources() == null)
		{
			((ImageView)((FrameLayout)pages.get(position)).getChildAt(0)).setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.editzhidingcount));
		}

		((ViewPager)container).addView((View)pages.get(position), 0, pageParams);

		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader)
	{
	}

	@Override
	public Parcelable saveState()
	{
		// Returning null saves no pager state, and restoreState ignores whatever it is given.
		return null;
	}

	@Override
	public void startUpdate(View container)
	{
	}
}
