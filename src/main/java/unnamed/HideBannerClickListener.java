/*
 * Click handler that hides the fragment's indicator layout and has the main activity's page
 * manager replace the current page with HomeFragment, passing null.
 */
package unnamed;

import android.view.View;

class HideBannerClickListener implements View.OnClickListener{

	final GuideBannerFragment fragment;
	
	HideBannerClickListener(GuideBannerFragment guideBannerFragment) {
		fragment = guideBannerFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.indicatorLayout.setVisibility(View.GONE);
		LabelTable.mainActivity.pageManager.replacePage(HomeFragment.class, null);
	}

}
