/*
 * Singleton page that builds a two-pane sliding layout. onLoadView inflates the page and creates a
 * UserCenterPage for the left menu and a BottomTabView for the main pane. It adds their views to
 * the matching containers and hands both containers to a SlidingView, which reports slide events
 * to the left page. showPage swaps the SlidingView panel, so onLoadView must have run first.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.SlidingDrawer;

import com.veldevan.main.widget.scrollMenu.SlidingView;
import com.veldevan.main.R;

public class SlidingMenuPage extends BasePage {

	/**
	 * Created eagerly when the class loads, and the private constructor leaves getInstance as the
	 * only way to reach it.
	 */
	private static SlidingMenuPage instance = new SlidingMenuPage();
	public  SlidingView slidingView;
	public UserCenterPage leftFragment; // 左边menu外层
	public BottomTabView rightFragment;
	private FrameLayout leftContainer; // 左边内容外层
	private FrameLayout rightContainer; // 右边外层
	private FrameLayout slidingContainer;
	private SlidingDrawer drawer;

	private SlidingMenuPage() {

	}

	public static SlidingMenuPage getInstance() {
		return instance;
	}

	@Override
	protected void onCreate() {

	}

	@Override
	protected void onEvent(byte eventType, Object param) {

	}

	@Override
	public void onLoadView(Object param) {
		view = inflate(R.layout.page_slidingmenu);

		leftContainer = (FrameLayout) view.findViewById(R.id.left_layout);
		rightContainer = (FrameLayout) view.findViewById(R.id.right_layout);
		slidingContainer = (FrameLayout) view
				.findViewById(R.id.sliding_container);
		leftFragment = new UserCenterPage(); // 左边Menu
		rightFragment = new BottomTabView(); // 主体

		// 初始化
		leftContainer.addView(leftFragment.getView());
		rightContainer.addView(rightFragment.getView());

		slidingView = new SlidingView(LabelTable.appContext);

		slidingContainer.addView(slidingView); // 装载View

		slidingView.setLeftView(leftContainer); // 左边菜单内容 装载进View
		slidingView.setRightView(rightContainer); // 右边框，主界面内容 装载进View

		// 注册slidingView的滑动监听器
		slidingView.setOnSlideListener(leftFragment);
		drawer = (SlidingDrawer) view.findViewById(R.id.drawer);
		// LabelTable.mainActivity must already be set here, otherwise this call throws.
		drawer.setBackgroundColor(LabelTable.mainActivity.getResources()
				.getColor(android.R.color.transparent));
	}

	@Override
	protected boolean shouldLoad() {
		return false;
	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	public void showPage(BasePage page) {
		slidingView.setPanel(page);
		slidingView.invalidate();
	}
}
