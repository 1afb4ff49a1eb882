/*
 * Auto-advances the news ad pager every five seconds while auto scroll is on.
 */
package unnamed;

class NewsAdAutoScrollTask implements Runnable 
{

	final NewsMainFragment owner;

	NewsAdAutoScrollTask(NewsMainFragment newsFragment) 
	{
		owner = newsFragment;
	}

	@Override
	public void run() 
	{
		// Reposts itself first, so it keeps running every five seconds until it is removed from
		// the handler.
		owner.handler.postDelayed(this, 5000L);
		if (LabelTable.mainActivity == null)
			owner.handler.removeCallbacks(owner.adRunnable);
		else 
			if (owner.adAutoScroll == 1) 
		{
			// The second-to-last page wraps to 1, so pages 0 and adCount-1 are skipped: with
			// adCount 5 the order is 1, 2, 3, 1.
			if (owner.adPager.getCurrentItem() == owner.adCount - 2)
				owner.adPager.setCurrentItem(1);
			else
				owner.adPager.setCurrentItem(owner.adPager.getCurrentItem() + 1);

			owner.adAdapter.notifyDataSetChanged();
		}
	}
}
