/*
 * Shows one lottery news article at a time in two FlipperWebViews inside a ViewFlipper and lets
 * the user step to the previous or next article. Each article's ID, neighbor IDs and HTML are kept
 * as ArticleInfo records in GameCategoryCache.currentItems, trimmed to five on each fetched
 * insert, and written to LocalCache on pause so a later visit can reuse them. onLoadView reads the
 * starting article from the passed ListItem, then looks in the in-memory list, then in the saved
 * string, and fetches with NewsDetailHttpService when no stored content is found for that ID.
 * onSuccess and onError take the fetch results, and shouldLoad hands the fetched IDs back to the
 * previous page.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.news.NewsDetail;
import com.zenletix.core.model.type.CategoryType;
import com.zenletix.core.service.news.NewsDetailHttpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.veldevan.main.R;

/**
 * 彩票资讯的详情。
 */
public class NewsDetailPage extends BasePage 
		implements View.OnClickListener, FlipListener
{
	/**
	 * 头部按钮。
	 */
	private Button shareButton;

	/**
	 * 记录当前的新闻ID。
	 */
	private String currentNewsId = "";

	/**
	 * 加载失败时显示，点击后重新加载。
	 */
	private LinearLayout loadingLayout;

	/**
	 * 记录已加载过的新闻ID列表。
	 */
	private ArrayList newsIdList;

	/**
	 * 内部容器。
	 */
	private ViewFlipper viewFlipper;

	/**
	 * 当前切换到的WebView的ID，初始为101。
	 */
	private int currentWebViewId = 101;

	/**
	 * 返回上一页，并传回已加载过的新闻ID。
	 */
	@Override
	protected boolean shouldLoad() 
	{
		// The result map has a single entry, from the current news type to the IDs fetched in this
		// visit; newsIdList gains IDs only in onSuccess, each at most once.
		Map loadedIdsByType = new HashMap();
		loadedIdsByType.put(newsType, newsIdList);
		LabelTable.mainActivity.pageManager.popPages(false, 1, loadedIdsByType);
		return true;
	}

	@Override
	protected void onCreate() 
	{

	}

	@Override
	protected void onEvent(byte eventType, Object data) 
	{

	}

	/**
	 * 切换到上一条。
	 */
	@Override
	public void onPrevious(View view) 
	{
		// Direction is set first because loadNeighbor reads it, and onSuccess later uses 0 to put
		// a fetched entry at the front of the cache.
		moveDirection = 0;
		boolean foundInCache = loadNeighbor(moveDirection);
		// On a cache miss newsDetail still describes the article being left, so its previous ID
		// becomes the one to fetch.
		if (!foundInCache)
			currentNewsId = newsDetail.getPreNewsId();
		// An empty ID or "0" marks that there is no earlier article.
		if (TextUtils.isEmpty(currentNewsId)
				|| currentNewsId.equals("0"))
		{
			LotteryUtils.showMessage("已经是第一条！");
			webViewA.setAutoFlip(false);
		} else 
		{
			// Clamped at 0, so a position of 0 stays 0.
			currentPosition = currentPosition - 1 < 0 ? 0 : currentPosition - 1;
			switchWebView(view);
			showNewsInfo();
			// Fetches over HTTP on a cache miss; on a hit shows the cached HTML that loadNeighbor
			// put into newsDetail.
			loadNews(!foundInCache, newsDetail.getContent());
		}
	}

	/**
	 * 切换到下一条。
	 */
	@Override
	public void onNext(View view) 
	{
		moveDirection = 1;
		boolean foundInCache = loadNeighbor(moveDirection);
		if (!foundInCache)
			currentNewsId = newsDetail.getNextNewsId();
		// The end test compares with totalCount taken from the first itemInfos entry; for example
		// with totalCount 10, position 9 is reported as the last. loadNeighbor has already run, so
		// a cache hit has replaced currentNewsId and newsDetail even on this branch.
		if (currentPosition + 1 == totalCount) 
		{
			LotteryUtils.showMessage("已经是最后一条！");
			webViewB.setAutoFlip(false);
		} else 
		{
			// Clamped to the last itemInfos index: with 3 entries, position 2 stays 2.
			currentPosition = currentPosition + 1 >= GameCategoryCache.getInstance().itemInfos.size() ? GameCategoryCache.getInstance().itemInfos.size() - 1
					: currentPosition + 1;
			// The header moves to the new position before the ID check, so it changes even when
			// the ID then turns out empty or "0".
			showNewsInfo();
			if (TextUtils.isEmpty(currentNewsId)
					|| currentNewsId.equals("0")) 
			{
				LotteryUtils.showMessage("已经是最后一条！");
			} else 
			{
				switchWebView(view);
				loadNews(!foundInCache, newsDetail.getContent());
			}
		}
	}

	/**
	 * Separates the five fields of one saved entry, in the order type, ID, previous ID, next ID,
	 * content.
	 */
	private final String itemDelimiter = "woshiitem";

	/**
	 * Ends each saved entry; split reads both delimiters back as regular expressions.
	 */
	private final String cellDelimiter = "woshicell";

	/**
	 * 栏目的关键字与名称。
	 */
	private String[][] categoryNames = {{"news", "\u7126\u70b9\u8d44\u8baf"}, {"ssq", "\u53cc\u8272\u7403"},
			{"dlt", "\u5927\u4e50\u900f"}, {"fc3d", "\u798f\u5f693D"}, {"pl35", "\u6392\u52173/5"},
			{"highfreq", "\u9ad8\u9891\u5f69"}, {"zqdc", "\u8db3\u5f69"}, {"cmgsh", "\u5f69\u6c11\u6545\u4e8b"},
			{"custom", "\u81ea\u5b9a\u4e49\u5bfc\u822a"}};

	/**
	 * 栏目对应的类型值。
	 */
	private int[] categoryValues = {CategoryType.NEWS.getValue(), CategoryType.SSQ.getValue(), CategoryType.DLT.getValue(),
			CategoryType.FC3D.getValue(), CategoryType.PL35.getValue(), CategoryType.CQSSC.getValue(),
			CategoryType.ZQDC.getValue(), CategoryType.CMGSH.getValue()};

	/**
	 * 离开此页面，缓存的处理。
	 */
	@Override
	protected void onPause() 
	{
		// Writes every cached entry as five fields joined by itemDelimiter and closed by
		// cellDelimiter; in these records the author, title, summary, url and date getters hold
		// type, ID, previous ID, next ID and HTML, as onSuccess builds them.
		StringBuffer buffer = new StringBuffer("");
		if (GameCategoryCache.getInstance().currentItems != null
				&& GameCategoryCache.getInstance().currentItems.size() > 0) 
		{
			for (int i = 0; i < GameCategoryCache.getInstance().currentItems.size(); i++) 
			{
				buffer.append(
						((ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i)).getAuthor())
						.append(itemDelimiter)
						.append(((ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i)).getTitle())
						.append(itemDelimiter)
						.append(((ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i)).getSummary())
						.append(itemDelimiter)
						.append(((ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i)).getUrl())
						.append(itemDelimiter)
						.append(((ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i)).getDate())
						.append(cellDelimiter);
			}
			// Saved per news type; nothing is written when the list is null or empty, so a string
			// saved earlier stays.
			LocalCache.getInstance().saveString("News_Detail" + newsType, buffer.toString());
		}
	}

	/**
	 * 总条目数。
	 */
	private int totalCount;
	/**
	 * 当前在第几条。
	 */
	private int currentPosition;
	/**
	 * 标题栏上的按钮，点击后返回。
	 */
	private ImageView shareImageView;
	/**
	 * 标题。
	 */
	private TextView leftTextView;
	/**
	 * 右侧的文字。
	 */
	private TextView rightTextView;
	/**
	 * 当前新闻的类型。
	 */
	private String newsType;
	/**
	 * 标题栏上的文字。
	 */
	private TextView titleView;
	/**
	 * 跳转方向。
	 */
	private int moveDirection = 1;

	/**
	 * Details of the article on screen, including its neighbor IDs; replaced by the fetched model
	 * in onSuccess and overwritten field by field on cache hits.
	 */
	private NewsDetail newsDetail = new NewsDetail();

	/**
	 * Flipper child with ID 100, created in createWebView and added to the flipper first.
	 */
	private FlipperWebView webViewA;

	/**
	 * Flipper child with ID 101, added second.
	 */
	private FlipperWebView webViewB;

	@Override
	protected void onLoadView(Object data) 
	{
		try 
		{
			newsIdList = new ArrayList();
		} catch (Exception exception) 
		{
			exception.printStackTrace();
		}
		view = inflate(R.layout.ui_news_detail);

		titleView = (TextView) view.findViewById(R.id.text_title);
		titleView.setText("彩票资讯");

		shareImageView = (ImageView) view.findViewById(R.id.image_share);
		shareImageView.setOnClickListener(this);

		shareButton = (Button) view.findViewById(R.id.share_button);
		shareButton.setOnClickListener(this);

		loadingLayout = (LinearLayout) view.findViewById(R.id.loading_layout);
		loadingLayout.setOnClickListener(this);
		leftTextView = (TextView) view.findViewById(R.id.tx_1);
		rightTextView = (TextView) view.findViewById(R.id.tx_2);
		viewFlipper = (ViewFlipper) view.findViewById(R.id.vflipper);
		// createWebView assigns webViewA, so it must run before webViewA is used below.
		viewFlipper.addView(createWebView());

		webViewB = new FlipperWebView(LabelTable.mainActivity, viewFlipper);
		webViewB.setId(101);
		webViewB.getSettings().setJavaScriptEnabled(true);
		webViewB.getSettings().setDefaultTextEncodingName("utf-8");
		webViewB.setBackgroundResource(R.color.background_normal);
		webViewB.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		viewFlipper.addView(webViewB);
		// Both views get this page as their FlipListener, whose onPrevious and onNext are
		// implemented here.
		webViewA.setListener(this);
		webViewB.setListener(this);

		// With no data nothing is loaded, and totalCount and currentPosition stay 0.
		if (null != data)
		 {
			// Count and position come from the first itemInfos entry, not from the passed item.
			totalCount = ((ListEntry) GameCategoryCache.getInstance().itemInfos.get(0)).getCount();
			currentPosition = ((ListEntry) GameCategoryCache.getInstance().itemInfos.get(0)).getPosition();
			showNewsInfo();
			// The passed ListItem carries the news ID in its description and the news type in its
			// extra.
			currentNewsId = ((ListItem) data).getDescription();
			newsType = ((ListItem) data).getExtra();
			GameCategoryCache.getInstance().selectCategory(newsType);
			if (GameCategoryCache.getInstance().currentItems != null
					&& GameCategoryCache.getInstance().currentItems.size() > 0) 
			{
				boolean matched = false;
				// Cached titles hold news IDs; the loop does not stop on a match, so the last
				// matching entry wins.
				for (int i = 0; i < GameCategoryCache.getInstance().currentItems.size(); i++) 
				{
					ArticleInfo item = (ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i);
					if (item.getTitle().equals(currentNewsId)) 
					{
						matched = true;
						currentNewsId = item.getTitle();
						newsDetail.setNewsId(item.getTitle());
						newsDetail.setPreNewsId(item.getSummary());
						newsDetail.setNextNewsId(item.getUrl());
						newsDetail.setContent(item.getDate());
					}
				}
				if (matched) 
				{
					// A match without stored HTML still needs a fetch.
					if (TextUtils.isEmpty(newsDetail.getContent())) 
					{
						NewsDetailHttpService.findByNewsId(currentNewsId, this);
						LotteryUtils.showProgress("正在获取数据...");
					} else 
					{
						loadContent(newsDetail.getContent());
					}
				} else 
				{
					NewsDetailHttpService.findByNewsId(currentNewsId, this);
					LotteryUtils.showProgress("正在获取数据...");
				}
			} else 
			{
				// With no in-memory entries, the string onPause saved for this type is parsed back
				// into currentItems.
				String cachedText = LocalCache.getInstance().getString("News_Detail" + newsType);
				if (cachedText != null && !cachedText.equals("")) 
				{
					// split drops trailing empty strings, so an entry whose content field is empty
					// ends in itemDelimiter, splits into four parts and is skipped by the length
					// check below.
					String entries[] = cachedText.trim().split(cellDelimiter);
					boolean matched = false;
					for (int i = 0; i < entries.length; i++) 
					{
						ArticleInfo item = new ArticleInfo();
						String[] typeList = entries[i].split(itemDelimiter);
						// Only complete five-field entries are restored, and each one is added
						// whether or not it matches.
						if (5 == typeList.length) 
						{
							if (currentNewsId.equals(typeList[1])) 
							{
								matched = true;
								currentNewsId = typeList[1];
								newsDetail.setNewsId(typeList[1]);
								newsDetail.setPreNewsId(typeList[2]);
								newsDetail.setNextNewsId(typeList[3]);
								newsDetail.setContent(typeList[4]);
							}
							item.setAuthor(typeList[0]);
							item.setTitle(typeList[1]);
							item.setSummary(typeList[2]);
							item.setUrl(typeList[3]);
							item.setDate(typeList[4]);
							GameCategoryCache.getInstance().currentItems.add(item);
						}
					}
					if (matched) 
					{
						if (TextUtils.isEmpty(newsDetail.getContent())) 
						{
							NewsDetailHttpService.findByNewsId(currentNewsId, this);
							LotteryUtils.showProgress("正在获取数据...");
						} else 
						{
							loadContent(newsDetail.getContent());
						}
					} else {
						NewsDetailHttpService.findByNewsId(currentNewsId, this);
						LotteryUtils.showProgress("正在获取数据...");
					}
				} else 
				{
					NewsDetailHttpService.findByNewsId(currentNewsId, this);
					LotteryUtils.showProgress("正在获取数据...");
				}
			}
		}
		// Runs whether or not data was given, so both views get the current total and index.
		webViewA.setTotal(totalCount);
		webViewB.setTotal(totalCount);
		LotteryUtils.counter = currentPosition;
		webViewA.setIndex(currentPosition);
		webViewB.setIndex(currentPosition);
	}

	/**
	 * Hides the retry layout and writes the HTML into the view other than currentWebViewId: 100
	 * fills webViewB and 101 fills webViewA, so the first load after onLoadView goes into
	 * webViewA; any other ID loads nothing.
	 */
	private void loadContent(String data) 
	{
		loadingLayout.setVisibility(View.GONE);
		if (100 == currentWebViewId) 
		{
			webViewB.loadDataWithBaseURL(null, data,
					"text/html", "utf-8", null);
		} else if (101 == currentWebViewId) 
		{
			webViewA.loadDataWithBaseURL(null, data,
					"text/html", "utf-8", null);
		}
	}

	/**
	 * isNext true requests currentNewsId over HTTP and shows progress; false shows data directly.
	 */
	private void loadNews(boolean isNext, String data) 
	{
		if (isNext) 
		{
			NewsDetailHttpService.findByNewsId(currentNewsId, this);
			LotteryUtils.showProgress("正在获取数据...");
		} else 
		{
			loadContent(data);
		}
	}

	/**
	 * 在缓存中查找上一条（0）或下一条（1），找到则直接使用缓存的内容。
	 */
	private boolean loadNeighbor(int direction) 
	{
		// direction 0 looks up the previous ID and 1 the next; any other value searches for "".
		boolean isMatch = false;
		String targetId = "";
		if (direction == 0)
			targetId = newsDetail.getPreNewsId();
		else if (direction == 1)
			targetId = newsDetail.getNextNewsId();
		// A null neighbor ID is treated like the "0" no-neighbor marker, which is then searched
		// for like any other ID.
		if (targetId == null || targetId.equals("0"))
			targetId = "0";
		// Stops at the first entry whose title equals the target ID.
		for (int i = 0; i < GameCategoryCache.getInstance().currentItems
				.size(); i++) {
			ArticleInfo info = (ArticleInfo) GameCategoryCache.getInstance().currentItems.get(i);
			if (info.getTitle().equals(targetId)) 
			{
				isMatch = true;
				currentNewsId = info.getTitle();
				newsDetail.setNewsId(info.getTitle());
				newsDetail.setPreNewsId(info.getSummary());
				newsDetail.setNextNewsId(info.getUrl());
				newsDetail.setContent(info.getDate());
				break;
			}
		}
		return isMatch;
	}

	@Override
	protected void onResume() 
	{

	}

	private void switchWebView(View view) 
	{
		// The ID of the view that raised the flip picks the target: from 100, webViewA gets auto
		// flip and webViewB is cleared to receive the next loadContent; from 101 the roles swap.
		currentWebViewId = ((FlipperWebView) view).getId();
		if (100 == currentWebViewId) 
		{
			webViewA.setAutoFlip(true);
			webViewB.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		} else if (101 == currentWebViewId) 
		{
			webViewB.setAutoFlip(true);
			webViewA.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
		}
	}

	private void showNewsInfo() 
	{
		try 
		{
			ListEntry info = new ListEntry();
			// Any failure, such as a position past the end of itemInfos, is caught and leaves both
			// header texts unchanged.
			info = (ListEntry) GameCategoryCache.getInstance().itemInfos.get(currentPosition);
			// Empty values leave the previous text in place instead of clearing it.
			if (!TextUtils.isEmpty(info.getName())) 
			{
				leftTextView.setText(info.getName());
			}
			if (!TextUtils.isEmpty(info.getUrl())) 
			{
				rightTextView.setText(info.getUrl());
				rightTextView.setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	public View createWebView() 
	{
		webViewA = new FlipperWebView(LabelTable.mainActivity, viewFlipper);
		// ID 100 is the value switchWebView and loadContent test for.
		webViewA.setId(100);
		webViewA.getSettings().setJavaScriptEnabled(true);
		webViewA.getSettings().setDefaultTextEncodingName("utf-8");
		webViewA.setBackgroundResource(R.color.background_normal);
		webViewA.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		return webViewA;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) 
		{
		// Returns to the previous page with the fetched IDs.
		case R.id.image_share:
			shouldLoad();
			break;
		// Refetches the current ID after a failed load.
		case R.id.loading_layout:
			String retryNewsId = currentNewsId;
			NewsDetailHttpService.findByNewsId(retryNewsId, this);
			LotteryUtils.showProgress("正在获取数据...");
			break;
		}
	}

	@Override
	public void onSuccess(Class clazz, ApiResult result) {
		// Progress is closed first for every result, null included.
		LotteryUtils.dismissProgress();
		if(null!=result)
		{
			try 
			{
				// Code 0 means success; any other code shows the server's message and leaves the
				// page as it is.
				if (result.getCode() == 0)
				{
					List details = result.allModel();
					if (null != details && details.size() > 0) {
						loadingLayout.setVisibility(View.GONE);
						// Only the first model is used; it replaces newsDetail, so later neighbor
						// lookups use its previous and next IDs.
						newsDetail = (NewsDetail) details.get(0);
						if (null != newsDetail) 
						{
							loadContent(newsDetail.getContent());
							// The contains check keeps each ID once in the list that shouldLoad
							// hands back.
							if(!newsIdList.contains(newsDetail.getNewsId()))
							{
								newsIdList.add(newsDetail.getNewsId());
							}
							// Builds a cache entry in the field layout onPause saves; its ID is
							// currentNewsId, the one requested.
							ArticleInfo info=new ArticleInfo();
							info.setAuthor(newsType);
							info.setTitle(currentNewsId);
							info.setSummary(newsDetail.getPreNewsId());
							info.setUrl(newsDetail.getNextNewsId());
							info.setDate(newsDetail.getContent());
							
							info.setSelected(false);
							
							// Going back prepends and going forward appends, dropping the far end
							// to keep five: a sixth entry added forward removes index 0, one added
							// backward removes index 5. Only the forward case writes the list back
							// with setCategoryItems.
							if (moveDirection == 0) 
							{
								GameCategoryCache.getInstance().currentItems.addFirst(info);
								if (GameCategoryCache.getInstance().currentItems.size() > 5) 
								{
									GameCategoryCache.getInstance().currentItems.remove(5);
								}
							} else if (moveDirection == 1)
							{
								GameCategoryCache.getInstance().currentItems.add(info);
								if (GameCategoryCache.getInstance().currentItems.size() > 5) 
								{
									GameCategoryCache.getInstance().currentItems.remove(0);
								}
								GameCategoryCache.getInstance().setCategoryItems(newsType, GameCategoryCache.getInstance().currentItems);
							}
						}
					}
				} else 
				{
					Toast.makeText(LabelTable.mainActivity, result.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				// Any exception while applying the result shows the retry layout.
				loadingLayout.setVisibility(View.VISIBLE);
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onError(Class clazz, int errorCode) 
	{
		LotteryUtils.dismissProgress();
		// Every error shows the retry layout; a toast appears only for detail-request errors, code
		// 0 as a connection failure and any other code as a timeout.
		loadingLayout.setVisibility(View.VISIBLE);
		if (NewsDetailHttpService.NewsDetailResult.class.equals(clazz)) 
		{
			if (errorCode == 0)
				Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
			else
				Toast.makeText(LabelTable.appContext, "网络连接超时!", 1000).show();
		}
	}
}
