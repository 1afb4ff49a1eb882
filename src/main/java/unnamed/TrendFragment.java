/*
 * Shows a trend table of recent draws for one lottery type, given as the load argument. onLoadView
 * wires the title, the back and refresh buttons and the table's refresh listener, then requests
 * data with this page as callback. The refresh button and TrendRefreshAction send the same
 * request. onSuccess and onError both dismiss progress and reset the table header, and a
 * successful TrendResult rebuilds the table as two header rows plus one 11-column row per draw.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.data.Trend;
import com.zenletix.core.model.lottery.data.TrendAheadData;
import com.zenletix.core.model.lottery.data.TrendBackData;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.data.TrendHttpService;
import com.veldevan.main.model.TableView;

import java.util.List;

public class TrendFragment extends BasePage implements View.OnClickListener
{
	/**
	 * Set in onLoadView; type 50 switches the header labels, the column 0 width and column 8, and
	 * types 1 and 50 draw the second ball group blue.
	 */
	int lotteryType;

	TextView titleView;

	ImageView backButton;

	private TableView trendTable;

	@Override
	protected void onCreate()
	{
	}

	@Override
	protected void onEvent(byte eventId, Object data)
	{
	}

	@Override
	public void onError(Class responseType, int errorCode)
	{
		LotteryUtils.dismissProgress();
		trendTable.resetHeader();
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void onSuccess(Class responseType, ApiResult data)
	{
		// A non-success code shows the server message; "" + turns a null message into the text
		// "null".
		if (data.getCode() != ResultCode.SUCCESS.getCode())
		{
			LotteryUtils.dismissProgress();
			trendTable.resetHeader();
			LotteryUtils.showMessage("" + data.getMessage());
		}
		else
		{
			LotteryUtils.dismissProgress();

			trendTable.resetHeader();

			List<Trend> trendList;

			// Only TrendResult responses touch the rows; other response types just end the
			// progress display.
			if (TrendHttpService.TrendResult.class.equals(responseType))
			{
				trendList = (List<Trend>)data.allModel();

				if (trendList != null && trendList.size() > 0)
				{
					// Eleven column widths: column 0 is 70dp for type 50 and 50dp otherwise,
					// column 1 is 150dp, and the other nine are 50dp. The first header row's
					// spans, 1 + 1 + 6 + 3, cover all 11 columns, and the second header row has
					// one cell per column.
					trendTable.clearRows();
					// Lottery type 50 shows red/blue ball columns instead of front/back areas
					trendTable.setupTable(new int[] { LotteryUtils.dpToPx(lotteryType == 50 ? 70 : 50), LotteryUtils.dpToPx(150), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50), LotteryUtils.dpToPx(50),
							LotteryUtils.dpToPx(50) }, LotteryUtils.dpToPx(30), new TableHeader[][] {
							{ trendTable.createCell(buildHeaderCell("期数", -2356948)), trendTable.createCell(buildHeaderCell("开奖", -2356948)), trendTable.createCell(buildHeaderCell(lotteryType == 50 ? "红球" : "前区", -2356948), 6), trendTable.createCell(buildHeaderCell(lotteryType == 50 ? "蓝球" : "后区", -16744705), 3) },
							{ trendTable.createCell("", -2062), trendTable.createCell("开奖号码", -2062), trendTable.createCell("三区比", -2062), trendTable.createCell("大小比", -2062), trendTable.createCell("奇偶比", -2062), trendTable.createCell("质合比", -2062), trendTable.createCell("和值", -2062), trendTable.createCell("和尾", -2062), trendTable.createCell(lotteryType == 50 ? "大小" : "间距", -2062), trendTable.createCell("奇偶", -2062),
									trendTable.createCell("质合", -2062) } });

					// One row per trend, each with 11 cells matching the header columns.
					TableHeader[][] dataArray = new TableHeader[trendList.size()][11];

					for (int i = 0; i < trendList.size(); i++)
					{

						Trend trend = (Trend)trendList.get(i);
						TableHeader[] row = new TableHeader[11];
						// Rows alternate colors: indexes 0, 2 and 4 are white, while 1, 3 and 5
						// use the second header row's color.
						int cellColor = i % 2 == 0 ? Color.WHITE : -2062;

						row[0] = trendTable.createCell(trend.getPhase(), cellColor);

						String result = trend.getResult().trim();

						// buildBallCells splits the trimmed result string into balls.
						row[1] = trendTable.createCell(buildBallCells(result, cellColor));

						TrendAheadData aheadData = trend.getTrendAheadData();
						TrendBackData backData = trend.getTrendBackData();

						// Missing analysis data is replaced with a fresh object, so the getters
						// below can still be called for every column.
						if (aheadData == null)
						{
							aheadData = new TrendAheadData();
						}

						if (backData == null)
						{
							backData = new TrendBackData();
						}

						row[2] = trendTable.createCell(aheadData.getThreeAreaRatio(), cellColor);
						row[3] = trendTable.createCell(aheadData.getBigSmallRatio(), cellColor);
						row[4] = trendTable.createCell(aheadData.getOddEvenRatio(), cellColor);
						row[5] = trendTable.createCell(aheadData.getPrimeCompositeRatio(), cellColor);
						row[6] = trendTable.createCell(aheadData.getSum(), cellColor);
						row[7] = trendTable.createCell(aheadData.getSumTail(), cellColor);
						// Column 8 follows the header: big/small for type 50, span otherwise.
						row[8] = trendTable.createCell(lotteryType == 50 ? backData.getBigSmall() : backData.getSpan(), cellColor);
						row[9] = trendTable.createCell(backData.getOddEven(), cellColor);
						row[10] = trendTable.createCell(backData.getPrimeComposite(), cellColor);

						dataArray[i] = row;
					}

					trendTable.addRows(LotteryUtils.dpToPx(30), dataArray);
				}
				else
				{
					LotteryUtils.showMessage("暂无数据");
				}
			}
		}
	}

	@Override
	protected void onLoadView(Object args)
	{
		// args must be an Integer; unboxing a null throws.
		lotteryType = (Integer)args;

		view = inflate(R.layout.trend_analysis);

		titleView = (TextView)view.findViewById(R.id.txt_title);
		titleView.setText("走势分析");

		view.findViewById(R.id.right_btn_image).setVisibility(View.VISIBLE);
		((ImageButton)view.findViewById(R.id.right_btn_image)).setImageResource(R.drawable.refresh_list);
		view.findViewById(R.id.right_btn_image).setOnClickListener(this);

		backButton = (ImageView)view.findViewById(R.id.imgbt_backbtn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);

		trendTable = (TableView)view.findViewById(R.id.trend_table);
		trendTable.setRefreshListener(new TrendRefreshAction(this));
		// Requests with size "30" and this page as callback; the reply arrives in onSuccess or
		// onError.
		TrendHttpService.findByLotteryTypeAndSize(LotteryType.getFromValue(lotteryType), "30", this);
		trendTable.setArrowResource(R.drawable.bg_cell3);
		LotteryUtils.showProgress("正在加载趋势数据");
	}

	@Override
	protected void onResume()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	protected boolean shouldLoad()
	{
		// Pops this page; the back button calls this too.
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.imgbt_backbtn:
				shouldLoad();
				break;

			// The manual refresh shows progress first, while TrendRefreshAction sends the same
			// request without it.
			case R.id.right_btn_image:
				LotteryUtils.showProgress("正在加载趋势数据");
				TrendHttpService.findByLotteryTypeAndSize(LotteryType.getFromValue(lotteryType), "30", this);
				break;
		}
	}

	/**
	 * Builds a header cell: the text, on white, fills the space above a 4dp bar, and both use the
	 * given color.
	 */
	private View buildHeaderCell(String text, int color)
	{
		LinearLayout output = new LinearLayout(LabelTable.mainActivity);
		output.setOrientation(LinearLayout.VERTICAL);

		TextView label = new TextView(LabelTable.mainActivity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.weight = 1;
		label.setTextColor(color);
		label.setBackgroundColor(Color.WHITE);
		label.setText(text);
		label.setGravity(Gravity.CENTER);

		output.addView(label, lp);

		LinearLayout colorBar = new LinearLayout(LabelTable.mainActivity);
		colorBar.setBackgroundColor(color);
		output.addView(colorBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LotteryUtils.dpToPx(4)));

		return output;
	}

	private View buildBallCells(String content, int bgColor)
	{
		LinearLayout output = new LinearLayout(LabelTable.mainActivity);
		output.setOrientation(LinearLayout.HORIZONTAL);
		output.setBackgroundColor(bgColor);
		output.setGravity(Gravity.CENTER);

		// "|" is escaped because split takes a regex, and a bare pipe would split between every
		// character.
		String[] segments = content.split("\\|");

		for (int i = 0; i < segments.length; i++)
		{
			String[] balls = segments[i].split(",");

			for (int j = 0; j < balls.length; j++)
			{
				LinearLayout ballLayout = new LinearLayout(LabelTable.mainActivity);
				ballLayout.setGravity(Gravity.CENTER);
				// Each ball is an 18dp square with a 2dp left gap.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LotteryUtils.dpToPx(18), LotteryUtils.dpToPx(18));
				lp.leftMargin = LotteryUtils.dpToPx(2);
				ballLayout.setBackgroundResource(R.drawable.ball_red);

				// For types 1 and 50 the second segment is blue; for example, "01,05,12|03" gives
				// three red balls and one blue.
				if (lotteryType == 1 || lotteryType == 50)
				{
					if (i == 1)
					{
						ballLayout.setBackgroundResource(R.drawable.ball_blue);
					}
				}

				output.addView(ballLayout, lp);

				TextView number = new TextView(LabelTable.mainActivity);
				LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				number.setText(balls[j]);
				number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				number.setTextColor(Color.WHITE);

				ballLayout.addView(number, tlp);
			}
		}

		return output;
	}
}
