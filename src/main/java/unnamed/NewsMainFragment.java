/*
 * Shows lottery news in a tabbed list, with a looping image-ad carousel as the list header. Each
 * tab is an ItemData in the static tabItems list. Its count field holds the tab's current page and
 * its enabled field a per-tab flag. Pull-to-refresh and load-more request that tab's category type
 * from NewsCategoryHttpService. onSuccess converts each page into ListItems, appends them to that
 * category's own list (or replaces it on reload) and caches the raw result in LocalCache.
 * onLoadView restores those cached lists and the cached tab order, so it must run before onCreate
 * or any request handler, since they all read views and tabItems that it builds.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.adv.Adv;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.news.NewsCategory;
import com.zenletix.core.model.type.CategoryType;
import com.zenletix.core.service.adv.AdvHttpService;
import com.zenletix.core.service.news.NewsCategoryHttpService;
import com.veldevan.main.model.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.veldevan.main.R;

public class NewsMainFragment extends BasePage implements
		RequestListener, View.OnClickListener, View.OnTouchListener, OnRefreshListener, ImageCallback {
	/**
	 * Static so that scrollToCategory can reach the tab strip without an instance; the fields
	 * point at the views of the most recently inflated instance.
	 */
	static HorizontalScrollView categoryScroll;
	static LinearLayout categoryContainer;
	/**
	 * One ItemData per tab in display order, so entry j always belongs to child j of
	 * categoryContainer; each entry's count is that tab's page number and its enabled flag is the
	 * value setReloadFlag writes.
	 */
	static ArrayList tabItems = new ArrayList();
	/**
	 * Key and tab title for every tab; keys build the "News_Main"+key cache names and match
	 * ItemData names, titles match the saved tab order string, and indices 0 to 7 line up with
	 * categoryTypes and getCategoryKey.
	 */
	public static String[][] categories = { { "news", "焦点资讯" },
			{ "ssq", "双色球" }, { "dlt", "大乐透" }, { "fc3d", "福彩3D" },
			{ "pl35", "排列3/5" }, { "highfreq", "高频彩" }, { "zqdc", "足彩" },
			{ "cmgsh", "彩民故事" }, { "custom", "自定义导航" } };

	XListView newsList;

	private TextView titleView;
	FrameLayout adContainer;
	private LinearLayout rightPanel;
	/**
	 * When true, the next successful news page replaces the current tab's list instead of being
	 * appended to it; onRefresh and the 24-hour check in onCreate set it, and onSuccess clears it
	 * after a page arrives.
	 */
	private boolean reloadFlag;
	private LinearLayout.LayoutParams tabLayoutParams;
	private String currentCategoryKey;
	boolean pagerReady;
	FrameLayout.LayoutParams adContainerParams;
	/**
	 * Number of ad pages in the pager, counting the two padding copies added in onSuccess, so
	 * three ads give 5.
	 */
	int adCount = 0;
	private int lastAdCount = -1;
	/**
	 * The indicator is translated by (tabOffset - baseIndex) * tabWidth; with baseIndex 0, tab 3
	 * at 85dp per tab sits 255dp from the left.
	 */
	int baseIndex = 0;
	int tabOffset = baseIndex;
	/**
	 * Server category type for each of the first eight keys, in the same order as categories, so a
	 * tab key's index in categories picks its type here.
	 */
	private int[] categoryTypes = { CategoryType.NEWS.getValue(), //
			CategoryType.SSQ.getValue(), //
			CategoryType.DLT.getValue(), //
			CategoryType.FC3D.getValue(), //
			CategoryType.PL35.getValue(), //
			CategoryType.CQSSC.getValue(), //
			CategoryType.ZQDC.getValue(),//
			CategoryType.CMGSH.getValue() };

	/**
	 * Each category keeps its own list so switching tabs keeps the pages already loaded; the
	 * adapter is pointed at whichever list belongs to the current tab.
	 */
	ArrayList newsItems = new ArrayList();
	ArrayList ssqItems = new ArrayList();
	ArrayList dltItems = new ArrayList();
	ArrayList zqdcItems = new ArrayList();
	ArrayList cqsscItems = new ArrayList();
	ArrayList fc3dItems = new ArrayList();
	ArrayList pl35Items = new ArrayList();
	ArrayList cmgshItems = new ArrayList();

	/**
	 * Page size sent with every news request; onSuccess treats a page shorter than 20 items as the
	 * last one.
	 */
	private int pageSize = 20;
	LinearLayout emptyView;
	int currentTab = 0;
	int lastTab = 0;
	byte pageState = 1;
	/**
	 * Map from category key to the list of ids that onEvent code 1 passes in; markCollected flags
	 * items whose description is in that list.
	 */
	private Map cachedResults = new HashMap();
	private ArrayList collectedIds = new ArrayList();
	/**
	 * Suffixes appended by toNewsItems to a same-day update's age in hours, minutes or seconds.
	 */
	private final String hoursAgoLabel = "小时前";
	private final String minutesAgoLabel = "分钟前";
	private final String secondsAgoLabel = "秒前";
	/**
	 * The ad pager fills the width (-1 is MATCH_PARENT) and is 130dp high.
	 */
	private FrameLayout.LayoutParams adFullParams = new FrameLayout.LayoutParams(
			-1, LotteryUtils.dpToPx(130));
	/**
	 * Holds the default ad bitmap so isPlaceholder can tell whether an ad page still shows it
	 * rather than a loaded picture.
	 */
	private ImageView placeholderImage = new ImageView(LabelTable.mainActivity);
	ViewPager adPager;
	private ImageButton leftButton;
	private ImageButton rightButton;

	ImageView leftArrow;
	ImageView rightArrow;
	private TextView headerText;
	List adViews;
	ImagePagerAdapter adAdapter;
	private LinearLayout.LayoutParams tabIndicatorParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);
	LinearLayout tabIndicator;
	int tabWidth;
	LinearLayout headerBar;
	ItemAdapter newsAdapter;

	/**
	 * Stays 1 until the first onCreate finishes, so that first call only stamps the refresh time
	 * instead of checking its age.
	 */
	private int firstLoad = 1;

	/**
	 * Maps a numeric lottery id given as a string to a tab key, then clicks the tab with that key.
	 * Example: "50" maps to "ssq"; if the "ssq" tab sits at position 3, child 3 of the strip is
	 * clicked 200 ms later. Ids not listed fall to the news tab, a non-numeric string makes
	 * Integer.valueOf throw, and when no tab has the key nothing is clicked.
	 */
	public static void scrollToCategory(String category) {
		if (!TextUtils.isEmpty(category)) {
			String categoryKey = "";
			switch (Integer.valueOf(category).intValue()) {

			case 1:
				// 大乐透
				categoryKey = NewsMainFragment.categories[2][0];

				break;
			case 3:
			case 4:
				// 排列3/5
				categoryKey = NewsMainFragment.categories[4][0];

				break;
			case 7:
			case 8:
			case 9:
			case 10:
			case 30:
			case 80:
			case 85:

				categoryKey = NewsMainFragment.categories[6][0];

				break;
			case 20:
			case 22:
			case 23:
			case 200:
			case 202:
			case 544:
			case 560:

				categoryKey = NewsMainFragment.categories[5][0];

				break;
			case 50:
				categoryKey = NewsMainFragment.categories[1][0];

				break;
			case 52:

				categoryKey = NewsMainFragment.categories[3][0];

				break;
			default:
				// 如果是其他的一律的跳转到焦点资讯去
				categoryKey = NewsMainFragment.categories[0][0];
				break;

			}
			for (int i = 0; i < NewsMainFragment.categories.length; i++) {
				if (categoryKey.equals(NewsMainFragment.categories[i][0])) {
					for (int j = 0; j < NewsMainFragment.tabItems.size(); j++) {
						if (((ItemData) NewsMainFragment.tabItems.get(j))
								.getName().equals(
										NewsMainFragment.categories[i][0])) {
							// The click is posted on the scroll view 200 ms later rather than run
							// at once, and the view is captured in a final local for the Runnable.
							final View thisTab = NewsMainFragment.categoryContainer.getChildAt(j);
							NewsMainFragment.categoryScroll.postDelayed(new Runnable() {
										@Override
										public void run() {
											thisTab
													.performClick();
										}
									}, 200);
							// Leaves only the inner search; keys in categories are distinct, so
							// the outer loop finds no second match.
							break;
						}
					}

				}
			}

		}
	}

	/**
	 * Inverse of the categoryTypes ordering: turns a CategoryType back into its tab key, returning
	 * "" for any type not listed.
	 */
	private String getCategoryKey(CategoryType newsType) {
		String key = "";
		switch (newsType) {

		case NEWS:
			key = categories[0][0];
			break;
		case SSQ:
			key = categories[1][0];
			break;
		case DLT:
			key = categories[2][0];
			break;
		case FC3D:
			key = categories[3][0];
			break;
		case PL35:
			key = categories[4][0];
			break;
		case CQSSC:
			key = categories[5][0];
			break;
		case ZQDC:
			key = categories[6][0];
			break;
		case CMGSH:
			key = categories[7][0];
			break;

		default:
			break;
		}
		return key;
	}

	/**
	 * Appends the description (the news id, per toNewsItems) of every item from fromIndex to the
	 * end onto ids and returns that same list; a fromIndex at or past the size adds nothing.
	 */
	final ArrayList copyNewsIds(ArrayList newsItems, int fromIndex,
			ArrayList ids) {
		for (; fromIndex < newsItems.size(); fromIndex++) {
			ids.add(((ListItem) newsItems.get(fromIndex)).getDescription());
		}
		return ids;
	}

	/**
	 * Builds one ListItem per NewsCategory: extra holds the tab key, footer the source, status the
	 * full timestamp, subtitle a relative age for same-day news or the timestamp otherwise, and
	 * description the news id. Any exception stops the loop, and the items converted so far are
	 * returned.
	 */
	private ArrayList toNewsItems(List newsLists) {
		ArrayList newsItems = new ArrayList();
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			for (int i = 0; i < newsLists.size(); i++) {
				ListItem item = new ListItem();
				String catefoeyKey = getCategoryKey(((NewsCategory) newsLists
						.get(i)).getCategoryType());
				item.setExtra(catefoeyKey);
				item.setFooter(((NewsCategory) newsLists.get(i)).getFromPlace());
				String title = ((NewsCategory) newsLists.get(i)).getTitle();
				item.setTitle(title);
				Date date = ((NewsCategory) newsLists.get(i)).getUpdateTime();
				String formatString = dateFormat.format(date);
				item.setStatus(formatString);
				// The current time is read again for each item, so ages within one batch are
				// measured against slightly different moments.
				Date curDate = new Date(System.currentTimeMillis());
				String dateNow = DateFormat.format("yyyy-MM-dd", curDate)
						.toString();
				String dateBefore = DateFormat.format("yyyy-MM-dd", date)
						.toString();
				// 当天的新闻显示为相对时间
				if (dateNow.equals(dateBefore)) {
					long subDate = curDate.getTime() - date.getTime();
					if (subDate / 1000 / 3600 > 0) {
						formatString = (int) (subDate / 1000 / 3600) + hoursAgoLabel;
					} else if (subDate / 1000 / 60 > 0) {
						formatString = (int) (subDate / 1000 / 60) + minutesAgoLabel;
					} else {
						formatString = (int) (subDate / 1000) + secondsAgoLabel;
					}
				}
				item.setSubtitle(formatString);
				item.setDescription(((NewsCategory) newsLists.get(i))
						.getNewsId());
				// Each item's type is set to the size of the whole batch, not to its position.
				item.setType(newsLists.size());
				item.setSelected(false);
				newsItems.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newsItems;
	}

	/**
	 * Rebuilds the ad header with the pager first and the given overlay second, so the overlay is
	 * drawn above the pager at the position its params give.
	 */
	void showAdView(View fl, FrameLayout.LayoutParams lp) {
		adContainer.removeAllViews();
		adContainer.addView(adPager, adFullParams);
		adContainer.addView(fl, lp);
	}

	/**
	 * Replaces collectedIds with ids, then selects every item whose description equals any of
	 * them; with null ids, collectedIds is left empty and existing selections are not cleared.
	 */
	private void markCollected(ArrayList ids, ArrayList newsItems) {
		collectedIds.clear();
		if (ids == null)
			return;
		collectedIds.addAll(ids);
		for (int i = 0; i < newsItems.size(); i++)
			for (int j = 0; j < collectedIds.size(); j++)
				if (((ListItem) newsItems.get(i)).getDescription().equals(
						collectedIds.get(j)))
					((ListItem) newsItems.get(i)).setSelected(true);

	}

	/**
	 * The page number is stored per tab, so paging one category does not move another.
	 */
	private void setCurrentPage(int currtentPage) {
		((ItemData) tabItems.get(currentTab)).setCount(currtentPage);
	}

	void setReloadFlag(boolean flag) {
		((ItemData) tabItems.get(currentTab)).setEnabled(flag);
	}

	/**
	 * Appends one ItemData per category, on page 1 with the flag false; it does not clear
	 * tabItems, so callers clear it first when rebuilding.
	 */
	private void initTabs() {
		for (int i = 0; i < categories.length; i++) {
			ItemData newData = new ItemData();
			newData.setName(categories[i][0]);
			newData.setTitle(categories[i][1]);
			newData.setCount(1);
			newData.setEnabled(false);
			tabItems.add(newData);
		}
	}

	/**
	 * Inflates the layout and wires the header buttons, list and tab strip. It then builds the ad
	 * header in code (pager plus a bottom title bar) and attaches it to the list as header
	 * content.
	 */
	private void initViews() {
		view = inflate(R.layout.uinewsmain);
		emptyView = ((LinearLayout) view.findViewById(R.id.header_bar_ext));
		headerText = ((TextView) view.findViewById(R.id.lottery_title));
		headerText.setText("彩票资讯");
		leftButton = ((ImageButton) view.findViewById(R.id.lottery_goback));
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(this);

		rightButton = ((ImageButton) view.findViewById(R.id.lottery_gotohome));
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(this);
		newsList = ((XListView) view.findViewById(R.id.listView_news));
		newsList.setRefreshListener(this, "UINewsMain", "news");
		newsList.setOnItemClickListener(this.itemClickListener);
		// The tag under this key is what onTouch checks to recognise touches on the list.
		newsList.setTag(2131165240, Integer.valueOf(1));
		newsList.setOnTouchListener(this);
		categoryScroll = ((HorizontalScrollView) view
				.findViewById(R.id.scroll_nav));
		categoryContainer = ((LinearLayout) view
				.findViewById(R.id.linearlayout_nav));
		tabIndicator = ((LinearLayout) view
				.findViewById(R.id.tabIndicatorContainer));
		// The indicator is 80x40dp with 5dp above and below, and it is moved sideways by whole
		// tabWidth steps.
		FrameLayout.LayoutParams tabIndicatorContainerParams = new FrameLayout.LayoutParams(
				LotteryUtils.dpToPx(80), LotteryUtils.dpToPx(40));
		tabIndicatorContainerParams.topMargin = (LotteryUtils.dpToPx(5));
		tabIndicatorContainerParams.bottomMargin = (LotteryUtils.dpToPx(5));
		tabIndicator.setLayoutParams(tabIndicatorContainerParams);
		newsAdapter = new ItemAdapter();
		adContainerParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		adContainer = new FrameLayout(LabelTable.mainActivity);
		adPager = new ViewPager(LabelTable.mainActivity);
		adPager.setOnTouchListener(this);
		adPager.setTag(2131165238, Integer.valueOf(1));
		adContainer.addView(adPager, adFullParams);
		LinearLayout.LayoutParams titleparams = new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams buttonparams = new LinearLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		headerBar = new LinearLayout(LabelTable.mainActivity);
		headerBar.setOrientation(LinearLayout.HORIZONTAL);
		titleView = new TextView(LabelTable.mainActivity);
		titleView.setTextSize(13);
		titleView.setTextColor(LabelTable.mainActivity.getResources().getColor(
				R.color.news_ad_title));
		titleView.setText("");
		titleparams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		titleparams.topMargin = 5;
		titleparams.bottomMargin = 5;
		titleparams.leftMargin = LotteryUtils.dpToPx(5);
		titleparams.weight = 1f;
		headerBar.addView(titleView, titleparams);
		rightPanel = new LinearLayout(LabelTable.mainActivity);
		buttonparams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		buttonparams.topMargin = 5;
		buttonparams.bottomMargin = 5;
		headerBar.addView(rightPanel, buttonparams);
		adContainerParams.gravity = Gravity.BOTTOM;
		headerBar.setBackgroundDrawable(LabelTable.mainActivity.getResources()
				.getDrawable(R.drawable.newstitlebottombg));
		adContainer.addView(headerBar, adContainerParams);
		// The title bar starts GONE; showAdView re-adds it over the pager when ads arrive.
		headerBar.setVisibility(View.GONE);
		LinearLayout tabLayout = new LinearLayout(LabelTable.mainActivity);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The container is set as the list header and then emptied, so no ad area shows until
		// onSuccess calls showAdView.
		newsList.setHeaderContent(adContainer);
		newsList.setPullRefreshEnable(true);
		adContainer.removeAllViews();
		// The adapter starts on the news list, which matches tab 0.
		newsAdapter.setItems(newsItems);
		newsList.setAdapter(newsAdapter);
		newsList.setPullLoadEnable(false,false);
		tabLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		tabLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		// tabWidth equals each tab view's width in addTabViews, so offset i * tabWidth lines the
		// indicator up with tab i.
		tabWidth = LotteryUtils.dpToPx(85);
		leftArrow = ((ImageView) view.findViewById(R.id.left_arrow_img));
		rightArrow = ((ImageView) view.findViewById(R.id.right_arrow_img));
		categoryScroll.setOnTouchListener(this);
	}

	private void initExtras() {
	}

	/**
	 * Reads the name, page or flag of the current tab; with tabItems empty these calls throw
	 * IndexOutOfBoundsException.
	 */
	final String getCurrentCategory() {
		return ((ItemData) tabItems.get(currentTab)).getName();
	}

	private int getCurrentPage() {
		return ((ItemData) tabItems.get(currentTab)).getCount();
	}

	final boolean isReloadFlag() {
		return ((ItemData) tabItems.get(currentTab)).isEnabled();
	}

	/**
	 * Ends both the pull-down refresh and the load-more footer.
	 */
	final void stopRefresh() {
		newsList.stopRefresh();
		newsList.stopLoadMore();
	}

	/**
	 * Adds one TextView per tabItems entry, with the first in white and the rest dark grey. The
	 * plain tag holds the index the click listener uses, and the keyed tag marks the view as a tab
	 * for onTouch.
	 */
	private void addTabViews() {
		TextView tabView;
		for (int i = 0; i < tabItems.size(); i++) {
			tabView = new TextView(LabelTable.mainActivity);
			tabView.setText(((ItemData) tabItems.get(i)).getTitle());
			tabView.setTextColor(Color.rgb(51, 51, 51));
			if (i == 0) {
				tabView.setTextColor(Color.WHITE);
			}
			tabView.setTextSize(15);
			tabView.setLayoutParams(new LinearLayout.LayoutParams(
					LotteryUtils.dpToPx(85), LotteryUtils.dpToPx(40)));
			tabView.setGravity(Gravity.CENTER);
			tabView.setOnClickListener(this.tabClickListener);
			tabView.setTag(Integer.valueOf(i));
			tabView.setTag(2131165239, Integer.valueOf(i));
			tabView.setOnTouchListener(this);
			categoryContainer.addView(tabView);
		}
	}

	/**
	 * Ad results report state 2; every other result type is left to the base class.
	 */
	@Override
	public byte getState(Class resultClass) {
		return resultClass.equals(AdvHttpService.AdvResult.class) ? (byte) 2
				: super.getState(resultClass);
	}

	/**
	 * Snaps the indicator to tabOffset using a 1 ms animation with fillAfter, so it stays there.
	 * On the news tab it then reloads the ads and page 1 when the stored refresh time is at least
	 * 24 hours old; otherwise it re-requests ads only if some ad page still shows the placeholder
	 * or the pager has no pages.
	 */
	@Override
	protected void onCreate() {
		TranslateAnimation tranAnimation = new TranslateAnimation((tabOffset-baseIndex)*tabWidth, (tabOffset-baseIndex)*tabWidth, 0, 0);
		tranAnimation.setFillAfter(true);
		tranAnimation.setDuration(1);
		tabIndicator.startAnimation(tranAnimation);
		adAutoScroll = 1;
		if (getCurrentCategory().equals(categories[0][0])) {
			String upTime = LocalCache.getInstance().getString("NewsUpDate");
			// On the first call, or when no time is stored, only the current time is saved.
			if (!TextUtils.isEmpty(upTime) && 1 != firstLoad) {
				long oldUpTime = Long.valueOf(upTime).longValue();
				// 超过24小时则重新加载
				if (Math.abs(System.currentTimeMillis() - oldUpTime) / 1000 / 3600 >= 24) {
					reloadFlag = true;
					AdvHttpService.findByIdList(null, this);
					setCurrentPage(1);
					String currentTag = getCurrentCategory();
					int currentPosition = 0;
					for (int j = 0; j < categories.length; j++) {
						if (currentTag.equals(categories[0][j])) {
							currentPosition = j;
							break;
						}
					}
					NewsCategoryHttpService.findByCategoryType(
							CategoryType.getFromValue(categoryTypes[currentPosition]),
							getCurrentPage(), this.pageSize, this);
				} else {
					int pageCount;
					// firstLoad is already 0 on this path, so this reduces to checking whether the
					// pager has any pages.
					if (((pageCount = adPager.getChildCount()) > 0)
							|| 0 != firstLoad) {
						for (int i = 0; i < pageCount; i++) {
							// Each ad page is a FrameLayout whose child 0 is its ImageView, and
							// adViews is read at the same index as the pager child.
							if (isPlaceholder(((ImageView) ((FrameLayout) adViews.get(i))
									.getChildAt(0)).getDrawable())) {
								AdvHttpService.findByIdList(null, this);
								break;
							}
						}
					} else {
						AdvHttpService.findByIdList(null, this);
					}
				}
			} else {
				LocalCache.getInstance().saveString("NewsUpDate", String.valueOf(System.currentTimeMillis()));
			}
		}
		MobclickAgent.onEvent(LabelTable.mainActivity, "100900");
		// From here on, onCreate runs the age check instead of only saving a timestamp.
		firstLoad = 0;
	}

	/**
	 * Compares pixels with Bitmap.sameAs; non-bitmap drawables or a missing bitmap on either side
	 * count as not the placeholder.
	 */
	private boolean isPlaceholder(Drawable d) {
		Drawable p = placeholderImage.getDrawable();
		if (!(d instanceof BitmapDrawable) || !(p instanceof BitmapDrawable))
			return false;
		if (((BitmapDrawable) d).getBitmap() == null || ((BitmapDrawable) p).getBitmap() == null)
			return false;
		return ((BitmapDrawable) d).getBitmap().sameAs(((BitmapDrawable) p).getBitmap());
	}

	/**
	 * Code 1 carries a Map of key to collected id lists, and only the current tab's list is
	 * marked. Code 2 carries a list of tab titles: with all 9 it reorders the tabs, otherwise it
	 * rebuilds the default order.
	 */
	@Override
	protected void onEvent(byte eventCode, Object eventData) {
		if ((1 == eventCode) && (eventData != null)) {
			this.cachedResults.clear();
			// clear() empties the old map object before the field is pointed at the incoming one.
			this.cachedResults = ((Map) eventData);
			if (getCurrentCategory().equals(categories[0][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[0][0]),
						this.newsItems);

			} else if (getCurrentCategory().equals(categories[1][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[1][0]),
						this.ssqItems);

			} else if (getCurrentCategory().equals(categories[2][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[2][0]),
						this.dltItems);
			} else if (getCurrentCategory().equals(categories[3][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[3][0]),
						this.fc3dItems);

			} else if (getCurrentCategory().equals(categories[4][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[4][0]),
						this.pl35Items);

			} else if (getCurrentCategory().equals(categories[5][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[5][0]),
						this.cqsscItems);

			} else if (getCurrentCategory().equals(categories[6][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[6][0]),
						this.zqdcItems);
			} else if (getCurrentCategory().equals(categories[7][0])) {
				markCollected(
						(ArrayList) this.cachedResults.get(categories[7][0]),
						this.cmgshItems);
			}
			newsAdapter.notifyDataSetChanged();
		} else if ((2 == eventCode) && (eventData != null)) {
			int categoryCount;
			// 9 is the number of categories; entry 0 is skipped, so the first tab never moves.
			if ((categoryCount = ((ArrayList) eventData).size()) == 9) {
				String titleStr = ((ItemData) tabItems.get(0)).getTitle() + " ";
				String currentTitle = ((ItemData) tabItems.get(lastTab))
						.getTitle();
				int k = 0;
				// Each title at position i pulls the tab with that title from position j to i, and
				// k records the new position of the tab that was showing. Example: if lastTab 2 is
				// titled "大乐透" and the list puts it fifth, k becomes 5 and the indicator moves
				// from 2 to 5 tab widths.
				for (int i = 1; i < categoryCount; i++) {
					if (((String) ((ArrayList) eventData).get(i))
							.equals(currentTitle)) {
						k = i;
					}
					for (int j = 1; j < tabItems.size(); j++) {
						if (((ItemData) tabItems.get(j)).getTitle().equals(
								((ArrayList) eventData).get(i))) {
							ItemData itemLevel = (ItemData) tabItems.get(j);
							tabItems.remove(j);
							tabItems.add(i, itemLevel);
							String tabTitle = itemLevel.getTitle() + " ";
							// Only the text of the existing view at i is changed; views keep their
							// index tags, so a click at position i resolves to tabItems entry i.
							TextView itemView = (TextView) categoryContainer.getChildAt(i);
							itemView.setText(tabTitle);
							titleStr += tabTitle;
						}
					}
				}
				if (k != lastTab) {
					TranslateAnimation tranAnimation = new TranslateAnimation((lastTab-baseIndex) *tabWidth,(k-baseIndex) * tabWidth, 0, 0);
					tranAnimation.setFillAfter(true);
					tranAnimation.setDuration(1);
					tabIndicator.startAnimation(tranAnimation);
					currentTab = k;
					tabOffset = currentTab;
					lastTab = currentTab;
				} else {
					currentTab = lastTab;
				}
				// Saved with single spaces between titles; onLoadView splits it on spaces to
				// rebuild the order.
				LocalCache.getInstance().saveString("News_Main_tittle",titleStr.trim());
				// The current tab is clicked 200 ms later so its content loads again, then
				// requestChildFocus is called on the strip's parent with the tab container.
				final View thisTab = categoryContainer.getChildAt(currentTab);
				categoryScroll.postDelayed(new Runnable() {
							@Override
							public void run() {
								ViewParent parent=thisTab.getParent();
								thisTab.performClick();
								categoryContainer.getParent().requestChildFocus((View) parent, (View) parent);
							}
						}, 200);
			} else {
				// Any other length resets to the default order and returns the indicator to tab 0.
				tabItems.clear();
				categoryContainer.removeAllViews();
				initTabs();
				addTabViews();
				if (lastTab != 0) {
					TranslateAnimation tranAnimation = new TranslateAnimation((lastTab-baseIndex) *tabWidth, (0-baseIndex) * tabWidth, 0, 0);
					tranAnimation.setFillAfter(true);
					tranAnimation.setDuration(1);
					tabIndicator.startAnimation(tranAnimation);
					currentTab = 0;
					tabOffset = currentTab;
					lastTab = currentTab;
				} else {
					currentTab = lastTab;
				}

				final View thisTab = categoryContainer.getChildAt(currentTab);
				// Scrolls the strip back to x 0 after 200 ms and reapplies its own layout params.
				categoryScroll.postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewGroup.LayoutParams params = categoryScroll
								.getLayoutParams();
						categoryScroll.scrollTo(0,
								categoryScroll.getMeasuredHeight());
						categoryScroll
								.setLayoutParams(params);
					}
				}, 200);
			}
		}
	}

	/**
	 * Stops both spinners, disables load-more and shows the empty view only when the current tab's
	 * list is empty. A toast follows only for failed news requests: code 0 shows the
	 * connection-failed text, any other code the timeout text.
	 */
	@Override
	public void onError(Class resultClass, int responseCode) {
		stopRefresh();
		newsList.setPullLoadEnable( false,false);
		if ((getCurrentCategory().equals(categories[0][0]) && (this.newsItems
				.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[1][0]) && (this.ssqItems
						.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[2][0]) && (this.dltItems
						.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[3][0]) && (this.fc3dItems
						.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[4][0]) && (this.pl35Items
						.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[5][0]) && (this.cqsscItems
						.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[6][0]) && (this.zqdcItems
						.size() <= 0))
				|| (getCurrentCategory().equals(NewsMainFragment.categories[7][0]) && (this.cmgshItems
						.size() <= 0))) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		if (NewsCategoryHttpService.NewsCategoryResult.class
				.equals(resultClass)) {
			if (responseCode == 0)
				Toast.makeText(LabelTable.appContext,
						"网络连接失败!",
						1000).show();
			else
				Toast.makeText(LabelTable.appContext,
						"网络连接超时!",
						1000).show();
		}
	}
	/**
	 * The last ad list received, including the two padding copies.
	 */
	List adList =null;
	/**
	 * Dispatches on the type of the first model. Ads rebuild the carousel, news pages fill the
	 * current tab, and any other result only shows the empty view if the tab has nothing. A
	 * non-zero code shows the server message, and exceptions are printed after the spinners have
	 * already stopped.
	 */
	@Override
	public void onSuccess(Class resultClass, ApiResult result) {
		stopRefresh();
		try {
			if (result != null) {
				if (result.getCode() == 0) {
					if ((result.firstModel() instanceof Adv)) {
						adList = result.allModel();
						// 首尾各补一张，用于循环轮播
						adList.add(0, result.allModel().get((result.allModel().size()-1)));
						adList.add(result.allModel().get(0));
						if ((adList == null) || (adList.size() <= 0)) {
							adList =null;
							adContainer.removeAllViews();
							return;

						}
						// The old pages are cleared and the adapter notified before the pager's
						// children are removed, so the adapter never reports pages that are gone.
						adCount = 0;
						adViews.clear();
						adAdapter.notifyDataSetChanged();
						adPager.removeAllViews();
						adAdapter.setPages(adViews);
						LocalCache.getInstance().saveString("NewsUpDate", String.valueOf(System.currentTimeMillis()));
						// adCount was just set to 0, so this takes the new list size unless
						// lastAdCount is also 0.
						if (lastAdCount != adCount) {
							adCount = adList.size();
						} else {
							adCount = lastAdCount;
						}
						for (int i = 0; i < adCount; i++) {
							// A cached picture is shown at once; otherwise the default bitmap is
							// set and, if loading is enabled, an ImageLoader keyed by the view's
							// hashCode fetches it and reports through handler.
							CachedDrawable oldRequest = ImageLoader.getCached(LabelTable.appContext, ((Adv) adList.get(i)).getPic_url());
							ImageView datasUrl = new ImageView(LabelTable.appContext);
							if (oldRequest != null) {
								// Cancels any pending load registered under this view's hash
								// before the cached picture is shown.
								ImageLoader.cancel(datasUrl.hashCode());
								oldRequest.showIn(datasUrl);
								datasUrl.setTag(Integer.valueOf(i));
								datasUrl.setOnClickListener(adClickListener);
								FrameLayout framelayout = new FrameLayout(
										LabelTable.mainActivity);
								framelayout.addView(datasUrl);
								// A ProgressBar is layered over each picture, centred by
								// progressParams (gravity set in onLoadView).
								framelayout.addView(new ProgressBar(
										LabelTable.mainActivity), this.progressParams);
								adViews.add(framelayout);
							} else {
								datasUrl.setImageBitmap(LotteryUtils
										.loadRawBitmap( R.drawable.news_default));
								if (ImageLoader.isEnabled()) {
									LinkedList requests = new LinkedList();
									requests.add(new ImageRequest(i,
											((Adv) adList.get(i)).getPic_url(), datasUrl,
											R.drawable.news_default,
											LabelTable.mainActivity, this));
									new ImageLoader(requests, datasUrl
											.hashCode(), this.handler).start();
								}
								datasUrl.setTag(Integer.valueOf(i));
								datasUrl.setTag(2131165238, Integer.valueOf(1));
								datasUrl.setOnTouchListener(this);
								datasUrl.setOnClickListener(adClickListener);
								FrameLayout layout = new FrameLayout(
										LabelTable.mainActivity);
								layout.addView(datasUrl);
								layout.addView(new ProgressBar(
										LabelTable.mainActivity), this.progressParams);
								adViews.add(layout);
							}
						}
						adPager.setAdapter(adAdapter);
						adPager
								.setOnPageChangeListener(new AdPageChangeListener(this));
						adAutoScroll = 1;
						// Pending ticks are removed before posting, so only one auto-scroll chain
						// runs; the pager starts on item 1, the first real ad.
						handler.removeCallbacks(adRunnable);
						handler.postDelayed(adRunnable, 100);
						adPager.setCurrentItem(1);
						lastAdCount = adCount;
						showAdView(headerBar, adContainerParams);

					} else if ((result.firstModel() instanceof NewsCategory)) {
						if (result.allModel() != null
								&& result.allModel().size() > 0) {
							// Load-more is enabled for a non-empty page, then turned off again if
							// the page is shorter than 20.
							newsList.setPullLoadEnable( true,false);
							emptyView.setVisibility(View.GONE);
							if (result.allModel().size() < 20)
								newsList.setPullLoadEnable( false,false);
							String currentKey = "";
							if (getCurrentCategory().equals(categories[0][0])) {
								// Under reloadFlag the tab's list is replaced; otherwise the page
								// is appended, as load-more needs.
								if (reloadFlag)
									newsItems.clear();
								newsItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(newsItems);
								currentKey = categories[0][0];

							} else if (getCurrentCategory().equals(categories[1][0])) {
								if (reloadFlag)
									ssqItems.clear();
								ssqItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(ssqItems);
								currentKey = categories[1][0];
							} else if (getCurrentCategory().equals(categories[2][0])) {
								if (reloadFlag)
									dltItems.clear();
								dltItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(dltItems);
								currentKey = categories[2][0];
							} else if (getCurrentCategory().equals(categories[3][0])) {
								if (reloadFlag)
									fc3dItems.clear();
								fc3dItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(fc3dItems);
								currentKey = categories[3][0];
							} else if (getCurrentCategory().equals(categories[4][0])) {
								if (reloadFlag)
									pl35Items.clear();
								pl35Items.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(pl35Items);
								currentKey = categories[4][0];
							} else if (getCurrentCategory().equals(categories[5][0])) {
								if (reloadFlag)
									cqsscItems.clear();
								cqsscItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(cqsscItems);
								currentKey = categories[5][0];
							} else if (getCurrentCategory().equals(categories[6][0])) {
								if (reloadFlag)
									zqdcItems.clear();
								zqdcItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(zqdcItems);
								currentKey = categories[6][0];

							} else if (getCurrentCategory().equals(categories[7][0])) {
								if (reloadFlag)
									cmgshItems.clear();
								cmgshItems.addAll(toNewsItems(result.allModel()));
								newsAdapter.setItems(cmgshItems);
								currentKey = categories[7][0];

							}
							// Stores only the latest page's raw result under this key, so
							// onLoadView restores that page alone.
							LocalCache.getInstance().saveObject("News_Main"+ currentKey, result);
							reloadFlag = false;
							newsAdapter.notifyDataSetChanged();
						} else if (((getCurrentCategory()
								.equals(categories[0][0])) && (this.newsItems
								.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[1][0]) && (this.ssqItems
										.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[2][0]) && (this.dltItems
										.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[3][0]) && (this.fc3dItems
										.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[4][0]) && (this.pl35Items
										.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[5][0]) && (this.cqsscItems
										.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[6][0]) && (this.zqdcItems
										.size() <= 0))
								|| (getCurrentCategory().equals(
										NewsMainFragment.categories[7][0]) && (this.cmgshItems
										.size() <= 0))) {
							emptyView.setVisibility(View.VISIBLE);
							newsList.setPullLoadEnable( false,false);
						}
					} else if (((getCurrentCategory().equals(categories[0][0])) && (this.newsItems
							.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[1][0]) && (this.ssqItems
									.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[2][0]) && (this.dltItems
									.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[3][0]) && (this.fc3dItems
									.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[4][0]) && (this.pl35Items
									.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[5][0]) && (this.cqsscItems
									.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[6][0]) && (this.zqdcItems
									.size() <= 0))
							|| (getCurrentCategory().equals(
									NewsMainFragment.categories[7][0]) && (this.cmgshItems
									.size() <= 0))) {
						emptyView.setVisibility(View.VISIBLE);
						newsList.setPullLoadEnable( false,false);
					}
				} else {
					Toast.makeText(LabelTable.mainActivity, result.getMessage(), Toast.LENGTH_SHORT)
							.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the views and tabs, prepares the ad adapter and placeholder, and refills every
	 * category list from its cached result before starting a refresh.
	 */
	@Override
	protected void onLoadView(Object extra) {
		setLoaded(true);
		if (extra != null)
			currentCategoryKey = extra.toString();
		initViews();
		emptyView.setVisibility(View.GONE);
		initExtras();
		progressParams.gravity = Gravity.CENTER;
		try {
			if (LocalCache.getInstance().getString("News_Main_tittle") != null) {
				String[] titles = LocalCache.getInstance().getString("News_Main_tittle").split(" ");
				// The saved order must have at least as many titles as categories, or defaults are
				// used. Titles that match no category are skipped, and matched tabs are appended
				// in the saved order.
				if(titles.length < categories.length){
					tabItems.clear();
					initTabs();
				}else{
					for (int i = 0; i < titles.length; i++) {
						for (int j = 0; j < categories.length; j++) {
							if (titles[i].equals(categories[j][1])) {
								ItemData newTopicRallyItem = new ItemData();
								newTopicRallyItem.setName(categories[j][0]);
								newTopicRallyItem.setTitle(categories[j][1]);
								newTopicRallyItem.setCount(1);
								newTopicRallyItem.setEnabled(false);
								tabItems.add(newTopicRallyItem);
							}
						}
					}
				}
				addTabViews();
			} else {
				tabItems.clear();
				initTabs();
				addTabViews();
			}
			tabIndicatorParams.rightMargin = LotteryUtils.dpToPx(3);
			adViews = new ArrayList();
			adAdapter = new ImagePagerAdapter(adViews);

			this.placeholderImage.setImageBitmap(LotteryUtils
					.loadRawBitmap(R.drawable.news_default));
			// Lets onRefresh request ads, since adViews and adAdapter now exist.
			pagerReady = true;

			// Each category's list is refilled from its last cached page, so tabs show content
			// before any network reply.
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[0][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[0][0]);

				newsItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[1][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[1][0]);

				ssqItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[2][0]) != null) {
				ApiResult mApiResult =   LocalCache.getInstance().loadObject("News_Main"
						+ categories[2][0]);

				dltItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[3][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[3][0]);

				fc3dItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[4][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[4][0]);

				pl35Items.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[5][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[5][0]);

				cqsscItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[6][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[6][0]);

				zqdcItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			if ( LocalCache.getInstance().loadObject("News_Main" + categories[7][0]) != null) {
				ApiResult mApiResult =  LocalCache.getInstance().loadObject("News_Main"
						+ categories[7][0]);

				cmgshItems.addAll(toNewsItems(mApiResult.allModel()));

			}
			newsList.startRefresh();
		} catch (Exception e) { e.printStackTrace(); }

	}

	@Override
	protected void onResume() {
		stopRefresh();
	}

	/**
	 * Empties tabItems; onLoadView or onEvent code 2 fills it again.
	 */
	@Override
	protected void onPause() {
		if (tabItems != null) {
			tabItems.clear();
		}
	}

	@Override
	protected boolean shouldLoad() {
		return false;
	}

	/**
	 * Reports interceptEnabled, which onTouch sets false while a tab or ad is touched and true on
	 * sideways list drags or touches on other views.
	 */
	@Override
	public boolean isFullscreen() {
		return NewsMainFragment.this.interceptEnabled;
	}

	/**
	 * Re-requests ads once the pager is set up, marks the tab for replacement, turns load-more off
	 * until the reply, and asks for page 1 of the current tab's category type. A key not found
	 * keeps position 0, the news type.
	 */
	@Override
	public void onRefresh() {
		if (pagerReady)
			AdvHttpService.findByIdList(null, this);
		reloadFlag = true;
		newsList.setPullLoadEnable(false,false);
		setCurrentPage(1);
		String currentTag = getCurrentCategory();
		int currentPosition = 0;
		for (int j = 0; j < categories.length; j++) {
			if (currentTag.equals(categories[j][0])) {
				currentPosition = j;
				break;
			}
		}
		NewsCategoryHttpService.findByCategoryType(
				CategoryType.getFromValue(categoryTypes[currentPosition]),
				getCurrentPage(), this.pageSize, this);
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request, so the reply and the stored page number agree.
		setCurrentPage(getCurrentPage() + 1);
		String currentKey = getCurrentCategory();
		int i = 0;

		for (int j = 0; j < categories.length; j++) {
			if (currentKey.equals(categories[j][0])) {
				i = j;
				break;
			}
		}
		NewsCategoryHttpService.findByCategoryType(
				CategoryType.getFromValue(categoryTypes[i]), getCurrentPage(),
				this.pageSize, this);
	}

	/**
	 * The two header buttons open the left and right side menus.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lottery_goback:
			SlidingMenuPage.getInstance().slidingView.toggleLeft();
			break;
		case R.id.lottery_gotohome:
			SlidingMenuPage.getInstance().slidingView.toggleRight();
			break;
		default:
			break;
		}
	}

	private boolean interceptEnabled = true;
	private float downX = 0;
	private float downy = 0;
	/**
	 * Sorts touches by tag key: tabs, ads or the list. It always returns false so each view still
	 * receives its normal touch handling.
	 */
	@Override
	 public boolean onTouch(View v, MotionEvent event)  { 
		 float curX= event.getX(); 
		 float curY = event.getY(); 
		 // 切换tab
		 if (v.getTag(2131165239) != null) { 
			 int scrollerWidth ;
			 int leftMargin ; 
			 int rightMargin ; 
			 // rightMargin is the content's right edge minus scrollX minus the visible width, so 0
			 // means scrolled to the end. Example: 9 tabs at 85dp make 765dp; with 400dp visible
			 // and scrollX 365dp, it is 0, so only the left arrow shows. A scrollX within
			 // screenWidth minus the strip width shows only the right arrow; anything else shows
			 // both.
			 if((rightMargin = ((scrollerWidth = categoryScroll.getChildAt(categoryScroll.getChildCount()- 1).getRight()) - (leftMargin = categoryScroll.getScrollX())- categoryScroll.getWidth())) == 0){ 
				 leftArrow.setVisibility(View.VISIBLE);
				 rightArrow.setVisibility(View.INVISIBLE);
				 arrowState = 2; 
			}else if (leftMargin <= (LabelTable.screenWidth - categoryScroll.getWidth())) {
				leftArrow.setVisibility(View.INVISIBLE);
				rightArrow.setVisibility(View.VISIBLE); 
				arrowState = 1; }
			else{ 
				leftArrow.setVisibility(View.VISIBLE);
				rightArrow.setVisibility(View.VISIBLE); 
				arrowState = 0; } 
			interceptEnabled = false; } 
		 else if (v.getTag(2131165238) != null) { // 事件处理 轮播广告
			 interceptEnabled = false; 
			 if(event.getAction() == MotionEvent.ACTION_DOWN) { 
				 downX = curX;
				 downy = curY; 
				 adAutoScroll = 0;
			 } else if (event.getAction() == MotionEvent.ACTION_MOVE) { // 手指移动时 在首尾之间循环切换
				 // Dragging right on item 1 jumps without animation to the last copy, and dragging
				 // left on the last real ad jumps to the first copy; with five pages those are
				 // items 4 and 0.
				 if( downX  < curX && adPager.getCurrentItem() == 1 ){ 
					 adPager.setCurrentItem(adCount-1, false); 
				}else if(downX > curX && adPager.getCurrentItem() == adCount -2){ 
					adPager.setCurrentItem(0, false);
				}
			 } else if (event.getAction() == MotionEvent.ACTION_UP) { 			 
				 // 手指离开屏幕
				 adAutoScroll = 1; 
			} else if (event.getAction() == MotionEvent.ACTION_CANCEL) { 
				 // 手指意外触发取消的时候 这个时候啥也不用做
		 }
			 } 
		 else if (v.getTag(2131165240) != null) {
			 if (event.getAction() == MotionEvent.ACTION_DOWN) 
			 { downX = curX; 
			 downy = curY; } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				 // A list drag counts as horizontal when its x travel exceeds its y travel, and
				 // only then is interceptEnabled set.
				 if( Math.abs(downX - curX) > Math.abs(downy - curY) ){interceptEnabled = true; }
			 } } 
		 else {
			 interceptEnabled = true; } 
		 return false; }
	 
	AdapterView.OnItemClickListener itemClickListener = new TabItemClickListener(this);

	private View.OnClickListener tabClickListener = new NewsCategoryTabClickListener(this);
	private int arrowState = 1;

	private FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.WRAP_CONTENT,
			FrameLayout.LayoutParams.WRAP_CONTENT);
	private final byte STATE_LOADING = 0;
	private final byte STATE_LOADED = 1;
	private View.OnClickListener adClickListener = new AdvClickListener(this);
	/**
	 * Set to 0 on ad touch-down and to 1 on release, in onCreate and after new ads load.
	 */
	int adAutoScroll;
	DialogInterface.OnClickListener positiveListener = new ConfirmDialogListener(this);
	DialogInterface.OnClickListener negativeListener = new DismissDialogListener6(this);

	/**
	 * Passed to each ImageLoader to receive loaded ad pictures, and used to post adRunnable for
	 * auto-scrolling.
	 */
	public Handler handler = new NewsAdImageLoadHandler(this);
	Runnable adRunnable = new NewsAdAutoScrollTask(this);
	private View.OnTouchListener touchListener = new ScrollTouchListener(this);

}
