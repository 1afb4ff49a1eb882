/*
 * A page that shows five banner images in a ViewPager, each scaled with FIT_XY, with the fifth
 * wrapped in a FrameLayout that carries a button at its bottom centre. Clicking that button makes
 * the indicator layout visible, and the layout's close button gets HideBannerClickListener. All
 * page views are built once in onLoadView, and shouldLoad steps the pager back one page per call.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import com.veldevan.main.R;

public class GuideBannerFragment extends BasePage {

	private ViewPager viewPager;
	private List pageViews;
	private ViewPagerListAdapter adapter;
	private ImageView expandButton;
	private ImageView closeButton;
	/**
	 * Package-visible so BannerExpandListener can reveal it; it stays null until onLoadView runs.
	 */
	LinearLayout indicatorLayout;

	/**
	 * Array order sets page order; onLoadView treats index 4 as the page with the expand button,
	 * so the array needs five entries for expandButton to be created before its listener is set.
	 */
	private int[] imageResIds = new int[] {
			R.drawable.theme_1_main_page_banner_1,
			R.drawable.theme_1_main_page_banner_2,
			R.drawable.theme_1_main_page_banner_3,
			R.drawable.theme_1_main_page_banner_4,
			R.drawable.theme_1_main_page_banner_5 
	};

	@Override
	protected void onCreate() {

	}
	@SuppressWarnings({"unchecked", "deprecation"})
	@Override
	protected void onLoadView(Object data) {
	    view = inflate(R.layout.guide_banner_view);
		viewPager = (ViewPager) getView().findViewById(R.id.guide_banner_view_pager);
		// Built once and used only by the expand button; WRAP_CONTENT sizes the button to its
		// background drawable.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		// Bottom margin of the expand button: 15 dp when LabelTable.screenHeight is at most 960,
		// otherwise 20 dp.
		if(LabelTable.screenHeight <= 960) {
			layoutParams.bottomMargin = LotteryUtils.dpToPx(15);
		} else {
			layoutParams.bottomMargin = LotteryUtils.dpToPx(20);
		}
        pageViews = new ArrayList();
        for (int i = 0; i < imageResIds.length; i++) 
        {
            ImageView imageView = new ImageView(LabelTable.appContext);
            imageView.setBackgroundResource(imageResIds[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // the last page carries the button that reveals the guide
            if(i == 4) {
            	expandButton = new ImageView(LabelTable.appContext);
            	expandButton.setLayoutParams(layoutParams);
            	expandButton.setBackgroundResource(R.drawable.icon_click_to_show_guide);
            	// Adding the image first and the button second draws the button over the image,
            	// placed by the bottom-centre gravity set above.
            	FrameLayout frameLayout = new FrameLayout(LabelTable.appContext);
            	frameLayout.addView(imageView);
            	frameLayout.addView(expandButton);
            	pageViews.add(frameLayout);
            } else {
            	pageViews.add(imageView);
            }
        }
        this.expandButton.setOnClickListener(new BannerExpandListener(this));
        adapter = new ViewPagerListAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new BannerPageChangeListener(this));
        indicatorLayout = (LinearLayout)view.findViewById(R.id.guide_banner_indicator_layout);
        closeButton = (ImageView)view.findViewById(R.id.guide_banner_close_button);
        closeButton.setOnClickListener(new HideBannerClickListener(this));
	}

	@Override
	protected void onResume() {
	}

	@Override
	public void onPause() {
	}
	
	

	@Override
	protected void onEvent(byte type, Object data) {

	}

	@Override
	public boolean shouldLoad() {
		// Each call moves back one page while not on the first page; true is returned either way,
		// including on page 0.
		if(viewPager.getCurrentItem() > 0) {
			viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
		}
		return true;
	}
	
}
