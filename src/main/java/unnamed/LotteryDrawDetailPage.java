/*
 * Shows the draw result of one lottery type and phase: the summary, the drawn numbers and a prize
 * table, plus buttons that open betting, schedule or sharing. onLoadView takes {type id, phase},
 * binds the views and listeners, and shapes the table headers by category. It then builds the
 * condition rows from PrizeInfo and starts the DetailHttpService query, with this page as the
 * callback. onSuccess fills the summary, the ball row and the prize and football lists; onError
 * hides the summary. The two tabs share one prizeListView: the prize-info tab binds prizeItems and
 * the statistics tab binds conditionItems, while applyTabState only recolors the tabs.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.detail.Detail;
import com.zenletix.core.model.draw.detail.FootballResult;
import com.zenletix.core.model.draw.detail.ResultDetail;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.detail.DetailHttpService;
import com.veldevan.main.model.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Most branches compare the string lotteryTypeId with fixed ids or with the LotteryCategory sets,
 * so each type takes its own layout path.
 */
public class LotteryDrawDetailPage extends BasePage implements View.OnClickListener {

	/**
	 * Parsed with Integer.valueOf or parseInt in many places, so it must be a numeric string;
	 * DetailRefreshListener also reads it to repeat the query.
	 */
	String lotteryTypeId; // 彩种Id
	String phaseNumber; // 期号

	/**
	 * Built and filled in onLoadView; buildConditionItems reads its names, rules and bonuses lists
	 * by the same index, from 0 to getCount() - 1.
	 */
	private PrizeInfo  numberHelper;
	private PullToRefreshScrollView refreshScrollView;
	private ScrollView scrollView;
	private View scrollHeader;
	private TextView titleView;
	private LinearLayout backLayout;
	private LinearLayout buyLayout;
	private LinearLayout shareLayout;
	private LinearLayout favoriteLayout;
	private LinearLayout followLayout;
	private TextView saleAmountLabel; // 销售额文本显示
	private TextView poolAmountLabel; // 奖池文本显示
	private TextView phaseLabel; // 期号
	private TextView drawTimeLabel; // 开奖时间
	private Button queryButton;

	private String subtitle = ""; // 提示信息
	/**
	 * Set by showBallNumbers to the text before '|', and with blueBalls passed to shareLottery;
	 * both stay null until a result has been shown.
	 */
	private String redBalls; // 分享用的开奖结果
	private String blueBalls; // 分享用的开奖结果

	private LinearLayout subtitleLayoutLeft;
	private LinearLayout subtitleLayoutRight;
	private View subtitleDivider;
	private TextView subtitleText; // 额外提示信息
	private LinearLayout footballLayout; //竞彩父布局
	private LinearLayout tableHeader;
	private View tableDivider;
	private LinearLayout layoutPrizeTitle;
	private LinearLayout layoutPrizeHeader;
	/**
	 * The football list, adapter and items are created only for types "7" and "8", so they are
	 * null for every other type.
	 */
	private ListView prizeListView, footballListView;
	private ItemAdapter prizeAdapter, footballAdapter;
	/**
	 * conditionItems is filled once by buildConditionItems; prizeItems is cleared and refilled by
	 * each successful response.
	 */
	private ArrayList<LeagueRowItem> prizeItems, footballItems, conditionItems;
	private TextView prizeNameLabel; // 列头 【奖项】
	private TextView prizeConditionLabel; // 列头 【中奖条件】
	private TextView prizeBonusLabel; // 列头 【每注奖金】
	private TextView prizeCountLabel; // 列头 【中奖注数】
	private LinearLayout ballContainer;
	/**
	 * onSuccess assigns it before calling showBallNumbers, which reads it for type "52".
	 */
	private String resultExt; // 扩展开奖结果

	/**
	 * Sizes a ListView inside the ScrollView to the sum of its rows, so every row shows and the
	 * list never scrolls on its own. Each row is built and measured with unspecified specs, and a
	 * divider is added between each pair of rows. Example: 3 rows of 40 px with a 1 px divider
	 * give 120 + 2 = 122 px. It returns without change if no adapter is set.
	 */
	public static void setListViewHeightToContent(ListView prizeListView) {

		ListAdapter listAdapter = prizeListView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		int col = listAdapter.getCount();
		for (int k = 0; k < col; ++k) {
			View item = listAdapter.getView(k, null, prizeListView);
			item.measure(0, 0);
			totalHeight += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams rect = prizeListView.getLayoutParams();
		int dividerHeight = prizeListView.getDividerHeight();
		rect.height = totalHeight + (listAdapter.getCount() - 1) * dividerHeight;
		prizeListView.setLayoutParams(rect);
	}
	/**
	 * Splits the result on '|' into a red part and an optional blue part, each comma-separated, so
	 * "01,02,03|07" gives red {01,02,03} and blue {07}. The container is cleared first so a
	 * refresh replaces the balls instead of adding to them. Empty input leaves the old balls in
	 * place. szc types with red numbers and all gpc types get balls, types "7" and "8" get a text
	 * strip, and any other type is left empty.
	 */
	private void showBallNumbers(String result) {
		if(TextUtils.isEmpty(result)) {
			return;
		}
		
		ballContainer.removeAllViews();
		// 号码重构
		String[] redNumber = null;
		String[] blueNumber = null;
		if(!TextUtils.isEmpty(result)) {
			String[] r = result.split("\\|");
			redNumber = r[0].split(","); //红球
			redBalls = r[0];
			if (r.length > 1) {
				blueNumber = r[1].split(","); //蓝球
				blueBalls = r[1];
			}
		}
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		if((redNumber != null && redNumber.length > 0 && LotteryCategory.szc.contains(lotteryTypeId)) || LotteryCategory.gpc.contains(lotteryTypeId)) {
			// One LayoutParams object with a 5 dp right margin is shared by every ball added in
			// this branch.
			layoutParams.rightMargin = LotteryUtils.dpToPx(5.0F);
			
			// For type "560" each number picks a ball image through getBallDrawable and the text
			// stays empty. A non-numeric value makes Integer.valueOf throw, which ends in
			// onSuccess's catch.
			if (lotteryTypeId.equals("560")) {
				int count = redNumber.length;
				for(int i = 0; i < count; i++) {
					String number = redNumber[i];
					TextView textView = new TextView(LabelTable.mainActivity);
					textView.setText("");
					textView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(getBallDrawable(Integer.valueOf(number))));
					textView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
					textView.setGravity(Gravity.CENTER);
					ballContainer.addView(textView, layoutParams);
				}
			} else {
				int count = redNumber.length;
				for(int i = 0; i < count; i++) {
					String number = redNumber[i];
					TextView textView = new TextView(LabelTable.mainActivity);
					textView.setText(number);
					textView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.ball_red_small));
					textView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
					textView.setGravity(Gravity.CENTER);
					ballContainer.addView(textView, layoutParams);
				}
			}
			// 扩展开奖号码
			if (lotteryTypeId.equals("52")
					&& !TextUtils.isEmpty(resultExt)
					&& resultExt.split(",") != null) {
				// For type "52", one icon and then one blue ball for each comma-separated value of
				// resultExt are placed after the red balls and before the blue ones.
				String[] resultExts = resultExt.split(",");
				int length = resultExts.length;
				if (resultExts != null && length > 0) {
					ImageView imageView = new ImageView(LabelTable.mainActivity);
					imageView.setBackgroundDrawable(LabelTable.mainActivity.getResources()
							.getDrawable(R.drawable.trach_lotery_icon));
					ballContainer.addView(imageView, layoutParams);
					for(int i = 0; i < length; i++) {
						String trachNumber = resultExts[i];
						TextView textView = new TextView(LabelTable.mainActivity);
						textView.setText(trachNumber);
						textView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.ball_blue_small));
						textView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
						textView.setGravity(Gravity.CENTER);
						ballContainer.addView(textView, layoutParams);
					}
				}
			}
			
			// 蓝球
			if(blueNumber != null) {
				// Blue balls come last, and only when the result contained '|'.
				int count = blueNumber.length;
				for(int i = 0; i < count; i++) {
					String blueString = blueNumber[i];
			
					TextView textView = new TextView(LabelTable.mainActivity);
					textView.setText(blueString);
					textView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
					textView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.ball_blue_small));
					textView.setGravity(Gravity.CENTER);
					ballContainer.addView(textView, layoutParams);
				}
			}
		}else if(lotteryTypeId.equals("7")||lotteryTypeId.equals("8")) {
			// Types "7" and "8" put each number as a plain text cell into one full-width strip
			// with 10 dp side margins. redNumber is never null here, because a non-empty result
			// always yields at least one split element.
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			
			layoutParams2.leftMargin = LotteryUtils.dpToPx(10.0F);
			layoutParams2.rightMargin = LotteryUtils.dpToPx(10.0F);
			//竞彩足球否则出出现不居中
			LinearLayout linearLayout = new LinearLayout(LabelTable.mainActivity);
			linearLayout.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(R.color.jczq_match_draw_scircle));
			int count = redNumber.length;
			for(int i = 0; i < count; i++) {
				String num = redNumber[i];
				TextView textView = new TextView(LabelTable.mainActivity);
				textView.setText(num);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, LabelTable.mainActivity.getResources().getDimension(R.dimen.text_size_basic));
				textView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.jczq_match_draw_num_text_color));
				textView.setGravity(Gravity.CENTER);
				textView.setPadding(2, 0, 2, 0);
				linearLayout.addView(textView, layoutParams);
			}
			
			ballContainer.addView(linearLayout,layoutParams2);
		}
		
	}

	/**
	 * Maps values 2 to 6 to their own drawables, for example 4 to ball_5, and every other value,
	 * including 0, 1 and anything above 6, to ball_0.
	 */
	private int getBallDrawable(int id) {
		int drawableId = R.drawable.ball_0;
		switch (id) {
		case 2:
			drawableId = R.drawable.ball_1;
			break;
		case 3:
			drawableId = R.drawable.ball_3;
			break;
		case 4:
			drawableId = R.drawable.ball_5;
			break;
		case 5:
			drawableId = R.drawable.ball_7;
			break;
		case 6:
			drawableId = R.drawable.ball_max;
			break;
		default:
			break;
		}
		return drawableId;
	}

	/**
	 * Passing true hides the five summary views and false shows them; onError passes true and
	 * onSuccess passes false before any binding.
	 */
	private void setSummaryVisible(boolean isNetError) {
		if (isNetError) {
			phaseLabel.setVisibility(View.GONE);
			drawTimeLabel.setVisibility(View.GONE);
			ballContainer.setVisibility(View.GONE);
			saleAmountLabel.setVisibility(View.GONE);
			poolAmountLabel.setVisibility(View.GONE);
		} else {
			phaseLabel.setVisibility(View.VISIBLE);
			drawTimeLabel.setVisibility(View.VISIBLE);
			ballContainer.setVisibility(View.VISIBLE);
			saleAmountLabel.setVisibility(View.VISIBLE);
			poolAmountLabel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the side layouts and the divider and shows only subtitleText, with a fixed slogan
	 * chosen by the numeric type id. For ids outside the switch the subtitle keeps its earlier
	 * value, which starts as the empty string.
	 */
	private void updateSubtitle() {
		// 特殊提示信息
		subtitleLayoutLeft.setVisibility(View.GONE);
		subtitleLayoutRight.setVisibility(View.GONE);
		subtitleDivider.setVisibility(View.GONE);

		int id = Integer.valueOf(lotteryTypeId);
		switch (id) {
		case 200:
			subtitle = "每天120期 最高赢10万";
			break;
		case 202:
			subtitle = "每天84期 最高赢11.6万";
			break;
		case 20:
			subtitle = "59%返奖率 10分钟最高赢千元";
			break;
		case 22:
			subtitle = "每天78次机会 赢千元";
			break;
		case 23:
			subtitle = "每天84次中奖机会";
			break;
		case 560:
			subtitle = "10分钟一期 简单易中的高频彩";
			break;
		case 544:
			subtitle = "10分钟开奖 最高赢8000元";
			break;
		default:
			break;
		}
		subtitleText.setText(subtitle);
		subtitleText.setVisibility(View.VISIBLE);
	}

	/**
	 * Adds one row per PrizeInfo entry, in order. Types "50", "1" and "51" put the rule text in
	 * spec, and the rest put it in subtitle. Rows are appended without clearing, so a second call
	 * would double the list; only onLoadView calls it.
	 */
	private void buildConditionItems() {
		int count = numberHelper.getCount();
		if (lotteryTypeId.equals("50") || lotteryTypeId.equals("1")
				|| lotteryTypeId.equals("51")) {
			for (int i = 0; i < count; i++) {
				LeagueRowItem rowItem = new LeagueRowItem();
				rowItem.setTitle(numberHelper.names.get(i));
				rowItem.setSpec(numberHelper.rules.get(i));
				rowItem.setValue(numberHelper.bonuses.get(i));
				conditionItems.add(rowItem);
			}
		} else {
			for (int i = 0; i < count; i++) {
				LeagueRowItem rowItem = new LeagueRowItem();
				rowItem.setTitle(numberHelper.names.get(i));
				rowItem.setSubtitle(numberHelper.rules.get(i));
				rowItem.setValue(numberHelper.bonuses.get(i));
				conditionItems.add(rowItem);
			}
		}
	}

	/**
	 * Ends the refresh animation and reveals the scroll view, which stays invisible until the
	 * first response. gpc types still switch to the statistics tab and show their slogan, so the
	 * condition table appears even without data.
	 */
	@Override
	public void onError(Class cls, int errorCode) {
		refreshScrollView.onRefreshComplete();
		refreshScrollView.setVisibility(View.VISIBLE);
		if (LotteryCategory.gpc.contains(lotteryTypeId)) {
			view.findViewById(R.id.lloStatistics).performClick();
			updateSubtitle();
		}
		setSummaryVisible(true);
		Toast.makeText(LabelTable.mainActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Binding runs only when the result code is 0; any other code shows the server message as a
	 * toast. Only the first Detail in the list is used. Any exception during binding, such as a
	 * parse error or a null list, is printed and stops the remaining steps. The early returns
	 * inside the try also skip the final scroll reset.
	 */
	@Override
	public void onSuccess(Class cls, ApiResult ar) {
		refreshScrollView.onRefreshComplete();
		refreshScrollView.setVisibility(View.VISIBLE);
		setSummaryVisible(false);
		try {
			if (ar.getCode() == 0l) {
				List detailList = ar.allModel();
				if (detailList == null || detailList.size() <= 0) {
					return;
				}

				Detail detail = (Detail) detailList.get(0);
				if (detail == null) {
					return;
				}
				// 期号
				String phase = detail.getPhase();
				if (!TextUtils.isEmpty(phase)) {
					phaseLabel.setText("第" + phase + "期");
				}
				// 开奖时间
				if(null!=detail.getTimeDraw()){
					// The draw time is shown as year-month-day and 24-hour hours:minutes:seconds.
					DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					drawTimeLabel.setText(format.format(detail.getTimeDraw()));
				}
				// 总销售额
				String saleString = detail.getSaleAmount();
				if (!TextUtils.isEmpty(saleString)) {
					// "\\d*" admits digits only. A number above Long.MAX_VALUE still matches,
					// makes Long.valueOf throw, and ends binding in the catch. "%1$,9d" groups
					// thousands and pads to 9 characters: 1234567 becomes "1,234,567" and 5000
					// becomes "    5,000".
					if(saleString.matches("\\d*")){
						saleString = String.format("%1$,9d", Long.valueOf(saleString));
						saleAmountLabel.setText(saleString + "元");
					} else {
						// Text that is not all digits shows as 0元, and so does an empty or null
						// amount in the else below.
						saleAmountLabel.setText("0" + "元");
					}
				} else {
					saleAmountLabel.setText("0" + "元");
				}
				// 奖池
				String poolString = detail.getPoolAmount();
				if (!TextUtils.isEmpty(poolString)) {
					// Same rule as the sale amount: a digits-only value is grouped and padded, and
					// anything else shows 0元.
					if(poolString.matches("\\d*")){
						poolString = String.format("%1$,9d", Long.valueOf(poolString));
						poolAmountLabel.setText(poolString + "元");
					} else {
						poolAmountLabel.setText("0" + "元");
					}
				} else {
					poolAmountLabel.setText("0" + "元");
				}
				//开奖结果
				resultExt = detail.getResultExt();
				// 开奖号码
				showBallNumbers(detail.getResult());

				// 奖项
				if (prizeItems != null) {
					// Clearing keeps a refresh from appending to the rows of the last response;
					// footballItems is checked because it exists only for types "7" and "8".
					prizeItems.clear();
				}
				if (footballItems != null) {
					footballItems.clear();
				}
				if (LotteryCategory.gpc.contains(lotteryTypeId)) {
					// gpc types show conditions instead of prize rows: the simulated click on the
					// statistics tab rebinds the list to conditionItems.
					view.findViewById(R.id.lloStatistics).performClick();
					updateSubtitle();
				} else {
					List<ResultDetail> resultDetails = detail.getResultDetailList();
					if (resultDetails == null || resultDetails.size() <= 0) {
						return;
					}

					// Each ResultDetail becomes a row of prize name, winning count and amount
					// grouped by thousands. A non-digit amount shows "--", and an empty one leaves
					// the value unset.
					for(ResultDetail resultDetail : resultDetails) {
						LeagueRowItem rowItem = new LeagueRowItem();
						rowItem.setTitle(resultDetail.getPrizeName());
						rowItem.setSubtitle(resultDetail.getCount());
						if (!TextUtils.isEmpty(resultDetail.getPrize())) {
							if(resultDetail.getPrize().matches("\\d*")){
								rowItem.setValue(String.format("%1$,9d", Long.valueOf(resultDetail.getPrize())));
							}else{
								rowItem.setValue("--");
							}
						}
						prizeItems.add(rowItem);
					}

					// The adapter is rebound, notified and resized because the list sits inside
					// the ScrollView and does not size itself to its rows.
					prizeAdapter.setItems(prizeItems);
					prizeAdapter.notifyDataSetChanged();
					setListViewHeightToContent(prizeListView);
					scrollView.smoothScrollTo(0, 0);

					// 竞彩足球
					List<FootballResult> footballResults = detail
							.getFootballResultList();

					prizeCountLabel.setText("中奖注数");
					// Marks the prize-info tab active, since the list now holds prizeItems.
					applyTabState(
							Integer.parseInt(lotteryTypeId), 0);
					// Without football results the page stops here, after the prize table is
					// already shown.
					if (footballResults == null || footballResults.size() <= 0) {
						return;
					}

					// Each match becomes a highlighted row of home team, final score (or "无" when
					// empty) and away team.
					for(FootballResult footballResult : footballResults) {
						LeagueRowItem rowItem = new LeagueRowItem();
						rowItem.setTitle(footballResult.getHomeTeam());
						rowItem.setSubtitle(
										TextUtils
										.isEmpty(footballResult.getFinalScore()) ? "无" : footballResult
										.getFinalScore());
						rowItem.setValue(footballResult.getAwayTeam());
						rowItem.setHighlighted(true);
						footballItems.add(rowItem);
					}

					footballAdapter.setItems(footballItems);
					footballAdapter.notifyDataSetChanged();
					setListViewHeightToContent(footballListView);
					prizeCountLabel.setText("中奖注数");
					applyTabState(
							Integer.parseInt(lotteryTypeId), 0);
				}
			} else {
				Toast.makeText(LabelTable.mainActivity, ar.getMessage(),
						Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
			// Only printed; the fields bound before the failure keep their new values.
			e.printStackTrace();
			scrollView.smoothScrollTo(0, 0);
		}
		scrollView.smoothScrollTo(0, 0);
	}
	/**
	 * extra must be a String[] with the type id at [0] and the phase number at [1]. Views are
	 * bound before setTabWidths and applyTabState, which look them up through view, and the query
	 * starts last so its callbacks find every field set.
	 */
	@Override
	protected void onLoadView(Object extra) {
		String[] array = (String[]) extra;
		lotteryTypeId = array[0];
		phaseNumber = array[1];
		
		//取得所有奖项信息
		numberHelper = new PrizeInfo(lotteryTypeId);
		numberHelper.fill(lotteryTypeId);

		view = this.inflate(R.layout.lottery_draw_detail_page_scrollheader);

		/****************************************
		 * / 底层部分按钮
		 ****************************************/
		backLayout = (LinearLayout) view.findViewById(R.id.lloBack);
		buyLayout = (LinearLayout) view.findViewById(R.id.lloBuy);
		shareLayout = (LinearLayout) view.findViewById(R.id.lloShare);
		favoriteLayout = (LinearLayout) view.findViewById(R.id.lloFavorite);
		followLayout = (LinearLayout) view.findViewById(R.id.lloFollow);
		queryButton = (Button) view.findViewById(R.id.btnQuery);
		backLayout.setOnClickListener(this);
		buyLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		favoriteLayout.setOnClickListener(this);
		followLayout.setOnClickListener(this);
		queryButton.setOnClickListener(this);
		/****************************************
		 * / 初始化底部按钮
		 ****************************************/
		int id = Integer.valueOf(lotteryTypeId);
		// Ids 7 to 10 hide the buy and share buttons and show the follow button instead.
		if (id >= 7 && id <= 10) {
			// 竞彩彩种不显示分享 购买按钮
			buyLayout.setVisibility(View.GONE);
			shareLayout.setVisibility(View.GONE);
			followLayout.setVisibility(View.VISIBLE);
		}
		/****************************************
		 * / 初始化刷新控件
		 ****************************************/
		refreshScrollView = (PullToRefreshScrollView) view
				.findViewById(R.id.lotteryDetailRefreshScrollView);
		// 设置刷新回调
		refreshScrollView.setOnRefreshListener(new DetailRefreshListener(this));
		// 获取 Scroll View
		scrollView = (ScrollView) refreshScrollView.getRefreshableView();
		// 标题部分
		scrollHeader = inflate(R.layout.lottery_draw_detail_page_header);
		scrollView.addView(scrollHeader);
		scrollView.setHorizontalFadingEdgeEnabled(false);
		// Stays invisible until onSuccess or onError makes it visible, so the empty layout is
		// never shown before data.
		refreshScrollView.setVisibility(View.INVISIBLE);
		// 彩种名称
		titleView = (TextView) view.findViewById(R.id.lotteryTitleLabel);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText((CharSequence) LabelTable.gameNames.get(lotteryTypeId));

		/****************************************
		 * / 初始化奖项列表
		 ****************************************/
		// 开奖信息
		layoutPrizeTitle = (LinearLayout) view
				.findViewById(R.id.loTicketPrizeTitle);
		// prizeCountLabel and prizeConditionLabel share the id ticketPrizeCount; they are two
		// different views, told apart by searching from different parent layouts.
		prizeCountLabel = (TextView) layoutPrizeTitle .findViewById(R.id.ticketPrizeCount);
		// 头行
		layoutPrizeHeader = (LinearLayout) view.findViewById(R.id.llPrizeHeader);
		prizeNameLabel = (TextView) layoutPrizeHeader.findViewById(R.id.ticketPrizeName);
		prizeConditionLabel = (TextView) layoutPrizeHeader.findViewById(R.id.ticketPrizeCount);
		prizeBonusLabel = (TextView) layoutPrizeHeader.findViewById(R.id.ticketPrizeBonus);

		// 详情
		subtitleLayoutLeft = (LinearLayout) view.findViewById(R.id.llInfoHeaderLeft);
		subtitleLayoutRight = (LinearLayout) view.findViewById(R.id.llInfoHeaderRight);
		subtitleDivider = view.findViewById(R.id.llInfoHeaderDivider);
		subtitleText = (TextView) view.findViewById(R.id.tvTitleTips);
		// 明细
		tableHeader = (LinearLayout) view.findViewById(R.id.loTablePrizes);
		tableDivider = (View) view.findViewById(R.id.llTableDivider);
		// 期、时、奖
		phaseLabel = (TextView) view.findViewById(R.id.detailPhaseLabel);
		drawTimeLabel = (TextView) view.findViewById(R.id.detailDrawTimeLabel);
		saleAmountLabel = (TextView) view.findViewById(R.id.detailSaleAmountLabel);
		poolAmountLabel = (TextView) view.findViewById(R.id.detailPoolAmountLabel);
		footballLayout = (LinearLayout) view.findViewById(R.id.llFootballLayout);
		// 奖项列表
		prizeListView = (ListView) view.findViewById(R.id.llPrizeValueList);
		prizeListView.setHorizontalFadingEdgeEnabled(false);
		// 号码
		ballContainer = (LinearLayout) view.findViewById(R.id.llBallPanel);

		/****************************************
		 * / 初始化开奖信息明细与奖项切换按钮监听
		 ****************************************/
		view.findViewById(R.id.lloTicketPrizeInfo).setOnClickListener(this);
		// Both tab buttons go to onClick, where each rebinds prizeListView to its own item list.
		view.findViewById(R.id.lloStatistics).setOnClickListener(this);

		// 奖项Model
		conditionItems = new ArrayList<LeagueRowItem>();
		prizeItems = new ArrayList<LeagueRowItem>();
		// The adapter starts on the empty prizeItems list, which onSuccess later fills in place.
		prizeAdapter = new ItemAdapter();
		prizeAdapter.setItems(prizeItems);
		prizeListView.setAdapter(prizeAdapter);


		// The table header is shaped by category: types "7" and "8" get team and score columns and
		// the football list, gpc types get prize condition columns, and types "52", "51", "3" and
		// "4" drop the header and its divider.
		if(lotteryTypeId.equals("7") || lotteryTypeId.equals("8")){//足彩
			footballLayout.setVisibility(View.VISIBLE);
			//表名改变
			prizeNameLabel.setText("主队");
			prizeConditionLabel.setText("彩果");
			prizeBonusLabel.setText("客队");
			footballListView = (ListView) view.findViewById(R.id.lvFootballResult);
			footballItems = new ArrayList<LeagueRowItem>();

			footballAdapter = new ItemAdapter();
			footballAdapter.setItems(footballItems);
			footballListView.setAdapter(footballAdapter);
		}else if(LotteryCategory.gpc.contains(lotteryTypeId)){
			//表名改变
			prizeNameLabel.setText("奖项");
			prizeConditionLabel.setText("中奖条件");
			prizeBonusLabel.setText("每注奖金");
		}else if(lotteryTypeId.equals("52")||lotteryTypeId.equals("51")||lotteryTypeId.equals("3")||lotteryTypeId.equals("4")){
			//表头可以不要
			tableHeader.setVisibility(View.GONE);
			tableDivider.setVisibility(View.GONE);
		}

		prizeNameLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		prizeConditionLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		prizeBonusLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

		// The columns get equal widths first, then the first tab is colored and the condition rows
		// are built before the query starts.
		setTabWidths();
		applyTabState(Integer.parseInt(lotteryTypeId), 0);
		buildConditionItems();
		// The result arrives in onSuccess or onError on this page; a pull-to-refresh repeats the
		// same call.
		DetailHttpService.findByLotteryTypeAndPhase(
				LotteryType.getFromValue(Integer.valueOf(lotteryTypeId)), phaseNumber, this);
	}

	/**
	 * Colors the two tab buttons and their underlines: index 0 highlights the prize-info tab and
	 * index 1 the statistics tab. szc and gpc types use the tab_1 palette and ids 7 to 10 the
	 * tab_2 palette. Any other type or index leaves the colors unchanged. The parameter hides the
	 * field of the same name and is turned back into a string for the category lookup.
	 */
	public void applyTabState(int lotteryTypeId, int index) {
		TextView lotteryInfoBtn = (TextView) view
				.findViewById(R.id.tvTicketPrizeInfo);
		TextView statisticsBtn = (TextView) view
				.findViewById(R.id.tvStatistics);
		if (LotteryCategory.szc
				.contains(String.valueOf(lotteryTypeId))
				|| LotteryCategory.gpc
						.contains(String.valueOf(lotteryTypeId))) {
			if (index == 0) {
				lotteryInfoBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(
								R.color.game_detail_tab_1_1));
				lotteryInfoBtn.setTextColor(LabelTable.appContext
						.getResources().getColor(R.color.white));
				statisticsBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(R.color.white));
				statisticsBtn.setTextColor(LabelTable.appContext.getResources()
						.getColor(R.color.game_detail_tab_1_3));
			} else if (index == 1) {
				lotteryInfoBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(R.color.white));
				lotteryInfoBtn.setTextColor(LabelTable.appContext
						.getResources()
						.getColor(R.color.game_detail_tab_1_3));
				statisticsBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(
								R.color.game_detail_tab_1_1));
				statisticsBtn.setTextColor(LabelTable.appContext.getResources()
						.getColor(R.color.white));
			}
			view.findViewById(R.id.tvTicketPrizeInfoUnderline)
					.setBackgroundColor(
							LabelTable.appContext.getResources().getColor(
									R.color.game_detail_tab_1_2));
			view.findViewById(R.id.tvStatisticsUnderline)
					.setBackgroundColor(
							LabelTable.appContext.getResources().getColor(
									R.color.game_detail_tab_1_2));
		} else if (lotteryTypeId == 9 || lotteryTypeId == 10
				|| lotteryTypeId == 8 || lotteryTypeId == 7) {
			if (index == 0) {
				lotteryInfoBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(
								R.color.game_detail_tab_2_1));
				lotteryInfoBtn.setTextColor(LabelTable.appContext
						.getResources().getColor(R.color.white));
				statisticsBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(R.color.white));
				statisticsBtn.setTextColor(LabelTable.appContext.getResources()
						.getColor(R.color.gray));
			} else if (index == 1) {
				lotteryInfoBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(R.color.white));
				lotteryInfoBtn.setTextColor(LabelTable.appContext
						.getResources().getColor(R.color.gray));
				statisticsBtn.setBackgroundColor(LabelTable.appContext
						.getResources().getColor(
								R.color.game_detail_tab_2_1));
				statisticsBtn.setTextColor(LabelTable.appContext.getResources()
						.getColor(R.color.white));
			}
			view.findViewById(R.id.tvTicketPrizeInfoUnderline)
					.setBackgroundColor(
							LabelTable.appContext.getResources().getColor(
									R.color.game_detail_tab_2_2));
			view.findViewById(R.id.tvStatisticsUnderline)
					.setBackgroundColor(
							LabelTable.appContext.getResources().getColor(
									R.color.game_detail_tab_2_2));
		}
	}

	/**
	 * These lifecycle hooks do nothing; all setup happens in onLoadView.
	 */
	@Override
	protected void onEvent(byte type, Object extra) {

	}

	@Override
	protected void onCreate() {

	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	/**
	 * Pops the current page off the page manager and returns true; the back button also calls it
	 * directly.
	 */
	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	/**
	 * Splits the screen width evenly across the three header columns with integer division: 1080
	 * px gives 360 each, and 1081 px also gives 360, dropping the remainder.
	 */
	public void setTabWidths() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		LabelTable.mainActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		int width = displayMetrics.widthPixels;
		((TextView) view.findViewById(R.id.ticketPrizeName)).setWidth(width / 3);
		((TextView) view.findViewById(R.id.ticketPrizeCount)).setWidth(width / 3);
		((TextView) view.findViewById(R.id.ticketPrizeBonus)).setWidth(width / 3);
	}

	@Override
	public void onClick(View view) {
		// The parameter hides the view field, so inside this switch view means the clicked button.
		switch (view.getId()) {
		case R.id.lloBack:
			shouldLoad();
			break;
		case R.id.lloBuy:
			MobclickAgent.onEvent(LabelTable.mainActivity, "100820");
			// Only gpc and szc types act. It builds one ticket with generated numbers, stores it
			// in BetManager, then opens NumberBetConfirmPage with {type id, play type}.
			if (LotteryCategory.gpc.contains(lotteryTypeId)
					|| LotteryCategory.szc.contains(lotteryTypeId)) {
				int playTypeId = LotteryBetPage.getDefaultPlayType(Integer
						.parseInt(lotteryTypeId));
				BetTicket ticket = BetManager.getInstance().createTicket(
						Integer.valueOf(lotteryTypeId), (byte) playTypeId);
				BetManager.getInstance().generateNumbers(ticket);
				BetManager.getInstance().addTicket(ticket);
				LabelTable.mainActivity.pageManager.startPageWithMode(
						NumberBetConfirmPage.class, (byte) 101, new String[] {
								lotteryTypeId, String.valueOf(playTypeId) });
			}
			break;
		case R.id.lloShare:
		// Share, follow and query all open a betting page chosen by category: sport type "85"
		// opens MatchSelectionPage, "30" opens MatchSchedulePage and other sport types open
		// ScheduleFilterView. football types open MatchSelectFragment with an int id, and every
		// other type opens LotteryBetPage.
		case R.id.lloFollow:
		case R.id.btnQuery:
			MobclickAgent.onEvent(LabelTable.mainActivity, "100821");
			if (LotteryCategory.sport.contains(lotteryTypeId)) {
				if (lotteryTypeId.equals("85")) {
					LabelTable.mainActivity.pageManager.startPage(MatchSelectionPage.class,
							lotteryTypeId);
				} else if (lotteryTypeId.equals("30")) {
					LabelTable.mainActivity.pageManager.startPage(MatchSchedulePage.class,
							lotteryTypeId);
				} else {
					LabelTable.mainActivity.pageManager.startPage(
							ScheduleFilterView.class, lotteryTypeId);
				}
			}else if (LotteryCategory.football.contains(lotteryTypeId)) {
				LabelTable.mainActivity.pageManager.startPage(MatchSelectFragment.class, Integer.parseInt(lotteryTypeId));
			} else {
				LabelTable.mainActivity.pageManager.startPage(LotteryBetPage.class,
						Integer.parseInt(lotteryTypeId));
			}
			break;
		case R.id.lloFavorite:
			MobclickAgent.onEvent(LabelTable.mainActivity, "100822");
			// Passes the displayed draw-time text and the ball strings saved by showBallNumbers,
			// which are null if no result has been shown yet.
			LotteryUtils.shareLottery(Integer.valueOf(lotteryTypeId), phaseNumber, drawTimeLabel .getText().toString(), redBalls, blueBalls);
			break;
		case R.id.lloTicketPrizeInfo:// 开奖详情
			// Switches back to the prize rows: relabels the column, rebinds prizeItems, resizes
			// the list and recolors the tabs.
			prizeCountLabel.setText("中奖注数");
			prizeAdapter.setItems(prizeItems);
			prizeAdapter.notifyDataSetChanged();
			setListViewHeightToContent(prizeListView);
			applyTabState(Integer.parseInt(lotteryTypeId), 0);
			break;
		case R.id.lloStatistics: //开奖明细
			// Shows the condition rows built in onLoadView. onSuccess and onError for gpc types
			// reach this branch through performClick.
			prizeCountLabel.setText("中奖条件");
			prizeAdapter.setItems(conditionItems);
			prizeAdapter.notifyDataSetChanged();
			setListViewHeightToContent(prizeListView);
			applyTabState(Integer.parseInt(lotteryTypeId), 1);
			break;
		default:
			break;
		}
	}
}
