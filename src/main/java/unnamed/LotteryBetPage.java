/*
 * Runs the number-picking bet page for one lottery type. Each play type's rule rows become
 * sections of tappable balls. The selection of each section is kept as a space-separated string in
 * selectedNumbers, and submitBet turns it into the ticket's code and detail strings and a bet
 * count, which showBetAmount displays. Phase data, the pull-down draw history and cool/hot/omit
 * statistics are requested over HTTP; their results come back through onSuccess and onError. A
 * shake of the accelerometer fills the ticket with generated numbers. onLoadView must run first
 * because it creates the views and betRecord that onCreate, onEvent, onData and loadPlayLayout all
 * use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.FloatMath;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.PhaseDrawHistory;
import com.zenletix.core.model.lottery.CoolHotLostList;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.lottery.data.CoolHotLost;
import com.zenletix.core.model.lottery.data.CoolHotLostParking;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.service.draw.PhaseDrawHistoryHttpService;
import com.zenletix.core.service.lottery.CoolHotLostListHttpService;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.veldevan.main.lottery.Ball;
import com.veldevan.main.lottery.MyScrollView;
import com.veldevan.main.lottery.SlidDrawerMgr;
import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the accelerometer listener for shake-to-pick, the touch listener that shows an enlarged
 * preview of the ball being pressed, and the drawer listener whose scroll callback drives the
 * pull-down draw history.
 */
public class LotteryBetPage extends BasePage implements SensorEventListener,
		View.OnTouchListener, DrawerStateListener {
	/**
	 * Maps a lottery type to its stored play type. When a lottery has no entry, onLoadView and
	 * getDefaultPlayType use the first key of the play config's titles.
	 */
	static SparseIntArray defaultPlayTypes = new SparseIntArray();
	/**
	 * When set, the first onCreate of a page skips the phase request once and then resets the flag
	 * to false.
	 */
	public static boolean skipPhaseRequest = false;
	private SlidingDrawer slidingDrawer;
	private LinearLayout contentLayout;
	private ViewGroup.MarginLayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
	private View rootView;
	private ViewGroup ballContainer;
	/**
	 * Emptied in onCreate each time the page is created.
	 */
	SparseArray selectionCache = new SparseArray();
	/**
	 * Pull-down history state: 1 allows a new pull, 2 means a history request is loading, and 4
	 * means the error layout is shown. onScrollFinished only reacts in state 1.
	 */
	int drawerState = 1;
	boolean autoOpen = true;
	private boolean firstOpen = true;
	private LinearLayout pullDownLayout;
	LinearLayout loadingLayout;
	private LinearLayout errorLayout;
	private SlidDrawerMgr drawerMgr;
	private MyScrollView scrollView;
	private LinearLayout drawHistoryList;
	private TextView poolText;
	LinearLayout drawHistoryContainer;
	private LinearLayout shakeLayout;
	/**
	 * Holds one table per rule row, indexed by section. loadPlayLayout replaces it each time the
	 * play type changes.
	 */
	TableLayout ballTables[];
	/**
	 * ballGrid[section][index] holds the Ball views in ladder order. highlightCoolHot reads it to
	 * write statistics under each ball.
	 */
	private Ball[][] ballGrid;
	/**
	 * Filled only in display mode 2, one entry per section. highlightCoolHot makes these labels
	 * visible once statistics arrive.
	 */
	private ArrayList missTextViews = new ArrayList();
	private ArrayList missLayouts = new ArrayList();
	private TableLayout numberTable;
	LinearLayout historyContainer;
	TableLayout drawTable;
	View refreshButton;
	TextView playOptionText;
	View popupOverlay;
	private View shakeView;
	private Vibrator vibrator;
	private boolean shakeEnabled = false;
	int playType;
	int lotteryType;
	private int displayMode;
	private boolean initialLoad = true;
	/**
	 * For lottery types in LotteryCategory.gpc, onCreate hands this handler to the countdown task.
	 */
	private Handler handler = new PhaseTimerHandler(this);
	boolean fromBetRecord = false;
	BetTicket betRecord;
	/**
	 * The last count passed to showBetAmount.
	 */
	long betAmount;
	boolean submitting = false;
	/**
	 * Keyed by section index, with the space-separated numbers chosen in that section. submitBet
	 * reads keys 0 to size-1.
	 */
	SparseArray selectedNumbers;
	private LotteryPlay lotteryConfig;
	/**
	 * Rule columns as loadPlayLayout reads them: [0] range or list, [1] section type, [2]
	 * zero-start flag, [3] second-row flag, [4] row2DescY, [5] row2Interval, [6] minus text, [7]
	 * description, [8] join flag.
	 */
	String ruleRows[][];
	private SensorManager sensorManager;
	private View.OnClickListener ballClickListener = new BallClickListener(this);
	private ViewGroup floatingPanel;
	private Ball floatBall;
	private Ball floatBallSecondary;
	/**
	 * lastSensorTime limits processed accelerometer samples to one per 100 ms, and lastShakeTime
	 * allows at most one shake per second.
	 */
	private long lastSensorTime = 0L;
	private long lastShakeTime = 0L;
	/**
	 * The previous processed acceleration. It starts at 0, so the first processed sample is
	 * measured against zero.
	 */
	private float lastSensorX, lastSensorY, lastSensorZ;
	/**
	 * Raised around the performClick calls made by clickNumbers and clearBallSection, and lowered
	 * before submitBet runs.
	 */
	boolean suppressClick = false;   //是否抑制号码选择
	/**
	 * -1 means no statistics have been requested. 0 shows omit counts (getOmitCurrent) and 1 shows
	 * recent appearances (getAppearRecently) with blue marks for the lowest values.
	 */
	int statMode = -1;
	private Button confirmButton;
	TableLayout phaseTable;
	TextView statusText;
	boolean pageVisible = true;
	/**
	 * True while LotteryGroupAdapter reports the lottery as not open, as set in onCreate and after
	 * a phase result.
	 */
	boolean hasPendingPhase;
	private boolean pageEnabled = true;
	private boolean autoRefresh = true;

	/**
	 * Maps a play code to a base code within the lottery type. For types 1, 50, 51 and 55 every
	 * code maps to one fixed code. The other cases map only the listed variants, and any unmatched
	 * code comes back unchanged. Example: typeId 202 with code "20219" returns "20218", and typeId
	 * 3 with "305" returns "305".
	 */
	private String getPlayType(int typeId, String code) {
		// The code is parsed before the switch, so a non-numeric code throws NumberFormatException
		// even for types whose case never reads it.
		int codeValue = Integer.parseInt(code);
		switch (typeId) {
		case 1:
			return String.valueOf(101);
		case 3:
			if (codeValue == 302) {
				return String.valueOf(301);
			} else if (codeValue == 309) {
				return String.valueOf(308);
			}
			break;
		case 20:
			if (codeValue == 2009 || codeValue == 2005 || codeValue == 2007 || codeValue == 2011 || codeValue == 2013
					|| codeValue == 2015 || codeValue == 2017 || codeValue == 2018 || codeValue == 2019
					|| codeValue == 2020 || codeValue == 2021 || codeValue == 2022 || codeValue == 2023) {
				return String.valueOf(2003);
			}
			break;
		case 22:
			if (codeValue == 2209 || codeValue == 2205 || codeValue == 2207 || codeValue == 2211 || codeValue == 2213
					|| codeValue == 2215 || codeValue == 2217 || codeValue == 2218 || codeValue == 2219
					|| codeValue == 2220 || codeValue == 2221 || codeValue == 2222 || codeValue == 2223) {
				return String.valueOf(2203);
			}
			break;
		case 23:
			if (codeValue == 2309 || codeValue == 2303 || codeValue == 2305 || codeValue == 2307 || codeValue == 2311
					|| codeValue == 2313 || codeValue == 2315 || codeValue == 2317 || codeValue == 2318
					|| codeValue == 2319 || codeValue == 2320 || codeValue == 2321 || codeValue == 2322
					|| codeValue == 2323) {
				return String.valueOf(2303);
			}
			break;
		case 50:
			return String.valueOf(5001);
		case 51:
			return String.valueOf(5101);
		case 52:
			if (codeValue == 5204 || codeValue == 5207) {
				return String.valueOf(5206);
			}
			break;
		case 55:
			return String.valueOf(5501);
		case 200:
			if (codeValue == 20021 || codeValue == 20019 || codeValue == 20015) {
				return String.valueOf(20018);
			} else if (codeValue == 20017) {
				return String.valueOf(20014);
			} else if (codeValue == 20012) {
				return String.valueOf(20011);
			} else if (codeValue == 20007) {
				return String.valueOf(20006);
			} else if (codeValue == 20009) {
				return String.valueOf(20008);
			} else if (codeValue == 20005) {
				return String.valueOf(20004);
			} else if (codeValue == 20002) {
				return String.valueOf(20001);
			}
			break;
		case 202:
			if (codeValue == 20215 || codeValue == 20216 || codeValue == 20225 || codeValue == 20226
					|| codeValue == 20227 || codeValue == 20228 || codeValue == 20202) {
				return String.valueOf(20201);
			} else if (codeValue == 20219) {
				return String.valueOf(20218);
			} else if (codeValue == 20206) {
				return String.valueOf(20205);
			} else if (codeValue == 20204) {
				return String.valueOf(20203);
			} else if (codeValue == 20208) {
				return String.valueOf(20207);
			} else if (codeValue == 20210) {
				return String.valueOf(20209);
			} else if (codeValue == 20224) {
				return String.valueOf(20223);
			} else if (codeValue == 20222) {
				return String.valueOf(20221);
			}
			break;
		case 544:
			if (codeValue == 54413 || codeValue == 54405 || codeValue == 54408 || codeValue == 54416
					|| codeValue == 54421 || codeValue == 54424) {
				return String.valueOf(54405);
			}
			break;
		case 560:
			if (codeValue == 56013) {
				return String.valueOf(56010);
			}
			break;
		default:
			break;
		}
		return code;
	}

	/**
	 * Inflates one section layout, chosen by displayMode, and fills a new TableLayout with one
	 * Ball per ladder entry. It records the table and balls at the given position and sets the
	 * section title and description. It then appends the section to ballContainer, so sections
	 * must be added in position order for the first-section checks to hold.
	 */
	private void addBallSection(int position, ArrayList ladder, String sectionType, boolean zeroStart, boolean secondRow,
								String minusText, int row2Interval, int row2DescY, String description, String joinFlag) {
		View section = inflate(displayMode == 1 ? 2130903082 : 2130903083);
		FrameLayout tableContainer = (FrameLayout) section.findViewById(2131231022);
		TableLayout ballTable = new TableLayout(LabelTable.appContext);
		ballTable.setStretchAllColumns(true);
		tableContainer.addView(ballTable, new FrameLayout.LayoutParams(-2, -2, 17));
		ballTables[position] = ballTable;
		int count = ladder.size();
		int columns;
		// Column choice: mode 1 uses 7. Otherwise more than 10 balls use 6 and fewer use 5.
		// Lottery 560 forces 6, and play 33 forces 4 last. Example: 11 balls in mode 2 give 6
		// columns, so rows of 6 and 5.
		if (displayMode == 1) {
			columns = 7;
		} else if (count > 10) {
			columns = 6;
		} else {
			columns = 5;
		}
		if (lotteryType == 560) {
			columns = 6;
		}
		if (playType == 33) {
			columns = 4;
		}
		Ball[] balls = new Ball[count];
		TableRow row = null;
		for (int index = 0; index < count; index++) {
			// A new TableRow starts at every multiple of the column count, and every row after the
			// first gets an 8 dp top margin.
			if (index % columns == 0) {
				row = new TableRow(LabelTable.appContext);
				TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams();
				if (index != 0) {
					rowParams.topMargin = LotteryUtils.dpToPx(8F);
				}
				ballTable.addView(row, rowParams);
			}
			Ball ball = new Ball(LabelTable.appContext);
			// The untagged tag is the ball's number text, which clickNumbers finds with
			// findViewWithTag. The keyed tags carry the section type, the join flag and the
			// section position.
			ball.setTag(ladder.get(index));
			ball.setTag(R.id.tag_section, sectionType);
			ball.setTag(2131165233, joinFlag);
			ball.setTag(2131165232, Integer.valueOf(position));
			ball.setText((CharSequence) ladder.get(index));
			// Play 33 shows a prize label under each ball, read by the ball's index.
			if (playType == 33) {
				ball.setTextSize(16F);
				// prizeLabels is indexed by ball position, so it needs at least as many entries as
				// the section has balls.
				ball.setSubText(LotteryPlay.prizeLabels[index]);
			}
			if (playType == 33) {
				ball.setIcon(2130837759);
				ball.setBallStyle(ResultColor.RED);
			} else if (playType == 34 || playType == 35 || playType == 36 || playType == 37
					|| playType == 38 || playType == 39 || playType == 40) {
				ball.setIcon(2130837761);
				ball.setBallStyle(ResultColor.RED);
			} else {
				ball.setIcon(2130837511);
				// Section type "1" gets the red style and any other type gets blue. onTouch reads
				// the same tag to colour the preview.
				ball.setBallStyle("1".equals(sectionType) ? ResultColor.RED : ResultColor.BLUE);
			}
			ball.setOnClickListener(ballClickListener);
			ball.setOnTouchListener(this);
			row.addView(ball);
			balls[index] = ball;
		}
		ballGrid[position] = balls;
		// The view is hidden only in the first section, while the container has no children yet.
		if (ballContainer.getChildCount() == 0)
			section.findViewById(2131231018).setVisibility(View.GONE);
		if (displayMode == 1) {
			TextView nameTextView = (TextView) section.findViewById(2131231020);
			// In mode 1 a null or empty description hides the name view, but setText still runs.
			if (description == null || "".equals(description)) {
				nameTextView.setVisibility(View.GONE);
			}
			nameTextView.setText(description);
		} else if (displayMode == 2) {
			missTextViews.add((TextView) section.findViewById(2131231025));
			LinearLayout lotteryNameLayout = (LinearLayout) section.findViewById(2131231024);
			missLayouts.add(lotteryNameLayout);

			if (lotteryType == 560) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lotteryNameLayout
						.getLayoutParams();
				params.topMargin = LotteryUtils.dpToPx(17F);
				if (playType == 33) {
					params.topMargin = LotteryUtils.dpToPx(35F);
				}
				lotteryNameLayout.setLayoutParams(params);
			}
			TextView descriptionTextView = (TextView) section.findViewById(2131231020);

			String title;
			// In mode 2 a description may be "title@detail". The first section colours part of the
			// detail. If the last prize marker starts at p and the last unit marker is at u > p,
			// the span covers p+2 to u, which is the text after the two-character prize marker.
			// Example: p = 4 and u = 8 colour characters 6 and 7.
			if (ballContainer.getChildCount() == 0) {
				// In mode 2 the description must be non-null, because it is searched for "@" here
				// and below.
				if (description.contains("@")) {
					String detailText = description.split("@")[1];
					int unitIndex = detailText.lastIndexOf("\u5143");
					int prizeIndex = detailText.lastIndexOf("\u4e2d\u5956");
					// The second two-character marker is the fallback when the first is not found.
					if (prizeIndex < 0) {
						prizeIndex = detailText.lastIndexOf("\u5956\u91d1");
					}
					if ((prizeIndex >= 0) && (unitIndex > prizeIndex)) {
						SpannableStringBuilder styledDetail = new SpannableStringBuilder(
								detailText);
						styledDetail.setSpan(new ForegroundColorSpan(-1756849),
								prizeIndex + 2, unitIndex, 33);
						descriptionTextView.setText(styledDetail);
					} else {
						descriptionTextView
								.setText((CharSequence) lotteryConfig.getDescriptions().get(
										playType));
					}
					title = description.split("@")[0];
				} else {
					// Without "@", the detail comes from the config descriptions for playType and
					// the whole description becomes the title.
					String detailText = (String) lotteryConfig.getDescriptions()
							.get(playType);
					int unitIndex = detailText.lastIndexOf("\u5143");
					int prizeIndex = detailText.lastIndexOf("\u4e2d\u5956");
					if (prizeIndex < 0) {
						prizeIndex = detailText.lastIndexOf("\u5956\u91d1");
					}
					if ((prizeIndex >= 0) && (unitIndex > prizeIndex)) {
						SpannableStringBuilder styledDetail = new SpannableStringBuilder(
								detailText);
						styledDetail.setSpan(new ForegroundColorSpan(-1756849),
								prizeIndex + 2, unitIndex, 33);
						descriptionTextView.setText(styledDetail);
					} else {
						descriptionTextView
								.setText((CharSequence) lotteryConfig.getDescriptions().get(
										playType));
					}
					title = description;
				}

			} else if (description.contains("@")) {
				descriptionTextView.setText(description.split("@")[1]);
				title = description.split("@")[0];
			} else {
				descriptionTextView.setVisibility(View.GONE);
				title = description;
			}

			((TextView) section.findViewById(2131231023))
					.setText(title.contains("@") ? title.split("@")[0] : title);

		}
		// Only section 0 keeps the shake hint view, and updateShakeSensor later switches its
		// visibility with shakeEnabled.
		if (position == 0) {
			shakeView = section.findViewById(2131231021);
			if (shakeEnabled) {
				shakeView.setVisibility(View.VISIBLE);
			}
		}
		ballContainer.addView(section);
	}

	/**
	 * Shows the count followed by twice the count, which is the price at 2 per bet. Three spans
	 * colour the text up to just after the first marker, the count-to-unit part, and the unit to
	 * the end. Example: amount 3 shows 3 then 6.
	 */
	void showBetAmount(long amount) {
		betAmount = amount;
		String text = String.format("%s\u6ce8 %s\u5143", new Object[] { Long.valueOf(amount),
				Long.valueOf(amount * 2L) });
		SpannableStringBuilder builder;
		(builder = new SpannableStringBuilder(text)).setSpan(
				new ForegroundColorSpan(-11184811),
				0,
				1 + text.indexOf("\u6ce8"),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(-638111),
				1 + text.indexOf("\u6ce8"), text.indexOf("\u5143"),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(-11184811),
				text.indexOf("\u5143"), text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		((TextView) rootView.findViewById(R.id.zenletix_bet_lottery_amount))
				.setText(builder);
		// Confirm is enabled only for a positive count that is at most 10000, except lottery 50,
		// which has no upper limit. Example: 10001 disables it for lottery 1 but not for 50.
		if ((amount > 0L) && ((lotteryType == 50) || (amount <= 10000L))) {
			confirmButton.setEnabled(true);
		} else {
			confirmButton.setEnabled(false);
		}
	}

	/**
	 * Builds the play-type tab grid in numberTable, three tabs per row. The tab width is one third
	 * of the screen width minus 8 times 5 dp. Example: a 1080 px screen at 5 dp = 15 px gives
	 * (1080 - 120) / 3 = 320 px. A click passes through CheckedNumberClickListener, then
	 * TagCheckClickListener, then the caller's listener.
	 */
	private void showOptionGrid(String tabTitle, LinkedHashMap tabs,
			View.OnClickListener tabClickListener) {
		// With a single tab, the alternative description view is used, and the collapse listener
		// is told about the single-tab case.
		boolean singleTab = tabs.size() == 1;
		playOptionText = (TextView) rootView.findViewById(singleTab ? R.id.zenletix_play_option_desc_two : R.id.zenletix_play_option_desc);
		playOptionText.setVisibility(View.VISIBLE);
		playOptionText.setText(tabTitle);
		playOptionText.setOnClickListener(new CollapseClickListener(this, singleTab));

		LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
				-1, -2);
		tabLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		TableRow.LayoutParams dividerParams = new TableRow.LayoutParams(-1, 1);
		dividerParams.topMargin = LotteryUtils.dpToPx(5F);
		dividerParams.bottomMargin = LotteryUtils.dpToPx(5F);
		int index = 0;
		int dp5 = LotteryUtils.dpToPx(5F);
		int dpHeight = LotteryUtils.dpToPx(36F);
		int tabWidth = (LabelTable.screenWidth - 8 * dp5) / 3;
		int tabCount = ((Integer) tabs.size()).intValue();
		TableRow currentRow = null;

		for (Iterator it = tabs.entrySet().iterator(); it.hasNext(); index++) {
			Map.Entry entry = (Map.Entry) it.next();
			int id = ((Integer) entry.getKey()).intValue();
			String title = (String) entry.getValue();
			// For lottery types 20, 22 and 23, a heading row is inserted before tab 13, and a 1 px
			// divider row plus another heading row before tab 44. A tab joins the heading row
			// unless its index is a multiple of 3, because only then does a fresh row start.
			if (((lotteryType == 20) || (lotteryType == 22) || (lotteryType == 23)) && (id == 13)) {
				CheckedTextView checkboxTextView = new CheckedTextView(LabelTable.appContext);
				checkboxTextView.setText("\u6807\u51c6\u9009\u53f7");
				checkboxTextView.setTextColor(-13421773);
				checkboxTextView.setGravity(Gravity.CENTER);
				currentRow = new TableRow(LabelTable.appContext);
				numberTable.addView(currentRow, tabLayoutParams);
				currentRow.setGravity(Gravity.CENTER);
				currentRow.addView(checkboxTextView);
			}
			if (((lotteryType == 20) || (lotteryType == 22) || (lotteryType == 23))
					&& (id == 44)) {
				CheckedTextView nukiTV = new CheckedTextView(LabelTable.appContext);
				nukiTV.setText("");
				TableRow nukiRow = new TableRow(LabelTable.appContext);

				TableLayout.LayoutParams dividerRowParams = new TableLayout.LayoutParams(-1, 1);
				dividerRowParams.setMargins(0, LotteryUtils.dpToPx(5F), 0, LotteryUtils.dpToPx(8F));
				numberTable.addView(nukiRow, dividerRowParams);
				nukiRow.setBackgroundColor(-3355444);
				nukiRow.addView(nukiTV, new TableRow.LayoutParams(-1, 1));

				CheckedTextView ballTV = new CheckedTextView(LabelTable.appContext);
				ballTV.setText("\u80c6\u62d6\u9009\u53f7");
				ballTV.setTextColor(-13421773);
				ballTV.setGravity(Gravity.CENTER);
				currentRow = new TableRow(LabelTable.appContext);
				numberTable.addView(currentRow, tabLayoutParams);
				currentRow.setGravity(Gravity.CENTER);
				currentRow.addView(ballTV);
			}
			CheckedTextView checkboxTextView = new CheckedTextView(LabelTable.appContext);
			// The Integer id tag lets clickTag find this tab with findViewWithTag.
			checkboxTextView.setTag(Integer.valueOf(id));
			checkboxTextView.setText(title);
			checkboxTextView.setTextColor(-10066330);
			checkboxTextView.setBackgroundResource(R.drawable.zenletix_lottery_tab_bg);
			checkboxTextView.setGravity(Gravity.CENTER);
			TagCheckClickListener btnClickListener = new TagCheckClickListener(this,
					tabTitle, title, tabClickListener);
			checkboxTextView
					.setOnClickListener(new CheckedNumberClickListener(this,
							tabTitle, id, btnClickListener));
			// A row starts at every third tab. With fewer than three tabs the row is centred;
			// otherwise it is left-aligned and the first cell gets a 5 dp left margin.
			if (index % 3 == 0) {
				currentRow = new TableRow(LabelTable.appContext);
				if (tabCount < 3) {
					currentRow.setGravity(Gravity.CENTER);
				} else {
					currentRow.setGravity(Gravity.LEFT);
				}
				ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
						-1, -2);
				numberTable.addView(currentRow, layoutParams);
			}
			RelativeLayout buttonContainer = new RelativeLayout(
					LabelTable.appContext);
			TableRow.LayoutParams containerParams = new TableRow.LayoutParams(
					tabWidth + dp5 * 2, dpHeight + dp5 * 2);
			RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(
					tabWidth, dpHeight);
			buttonParams.setMargins(dp5, dp5, dp5, dp5);
			buttonContainer.addView(checkboxTextView, buttonParams);

			ImageView checkImageView = new ImageView(LabelTable.appContext);
			checkImageView.setImageResource(R.drawable.zenletix_lottery_option_check);
			checkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(LotteryUtils.dpToPx(15F),
					LotteryUtils.dpToPx(15F));
			imageParams.topMargin = LotteryUtils.dpToPx(2F);
			imageParams.leftMargin = LotteryUtils.dpToPx(2F);
			// The corner check image is tagged "check_image" and starts hidden, so the click
			// listeners can find it and show it.
			checkImageView.setTag("check_image");
			checkImageView.setVisibility(View.GONE);

			buttonContainer.addView(checkImageView, imageParams);
			if (index % 3 == 0 && tabCount >= 3) {
				containerParams.leftMargin = dp5;
			}

			currentRow.addView(buttonContainer, containerParams);
		}
	}

	/**
	 * Closes one open popup by clicking its own toggle, checked in the order play table, history
	 * container, then draw table. It returns whether one was open. The draw table's tag must hold
	 * its toggle view.
	 */
	final boolean popupBack() {
		boolean popClosed = false;
		if (phaseTable.getVisibility() == View.VISIBLE) {
			playOptionText.performClick();
			popClosed = true;
		} else if (historyContainer.getVisibility() == View.VISIBLE) {
			refreshButton.performClick();
			popClosed = true;
		} else if (drawTable.getVisibility() == View.VISIBLE) {
			((View) drawTable.getTag()).performClick();
			popClosed = true;
		}
		return popClosed;
	}

	/**
	 * Hides every popup (play table, menu, random-count table) at once and clears the selected
	 * state of their toggles; the overlay itself is hidden by the caller.
	 */
	final void closePopups() {
		phaseTable.setVisibility(View.GONE);
		historyContainer.setVisibility(View.GONE);
		drawTable.setVisibility(View.GONE);
		playOptionText.setSelected(false);
		// onLoadView clicks the first play tab before it looks up refreshButton.
		if (refreshButton != null) {
			refreshButton.setSelected(false);
		}
	}

	/**
	 * Writes cool/hot or omit numbers under the balls from the first CoolHotLostList and its
	 * per-section parkings. A null or empty list at either level changes nothing. The red marks
	 * follow the highest value and, in statMode 1, blue marks follow the lowest. The miss labels
	 * are then shown.
	 */
	private void highlightCoolHot(List list) {
		if (list == null || list.size() <= 0) {
			return;
		}

		List phaseList = ((CoolHotLostList) list.get(0))
				.getCoolHotLostPardingContainer();
		if (phaseList == null || phaseList.size() <= 0) {
			return;
		}

		// For lottery 560 with code 56003, only the first entry of the front list is shown, on
		// ball index 2, or on the last ball if the section has fewer than three.
		if (lotteryType == 560 && betRecord.resolveCode().equals("56003")) {
			CoolHotLostParking parking = (CoolHotLostParking) phaseList
					.get(0);
			List coolHotList = parking.getPreChlList();
			if (coolHotList != null && coolHotList.size() > 0) {
				String coolHotStr = "";
				if (statMode == 0) {
					coolHotStr = coolHotStr
							+ ((CoolHotLost) parking.getPreChlList().get(0))
									.getOmitCurrent();
				} else {
					coolHotStr = coolHotStr
							+ ((CoolHotLost) parking.getPreChlList().get(0))
									.getAppearRecently();
				}
				// Example: a first section with 2 balls writes on index 1.
				if (ballGrid.length > 0 && ballGrid[0].length > 0) {
					Ball ball = null;
					if (ballGrid[0].length > 2) {
						ball = ballGrid[0][2];
					} else {
						ball = ballGrid[0][ballGrid[0].length - 1];
					}
					if (ball != null) {
						ball.setStatusText(coolHotStr);
						if (statMode == 1) {
							ball.setStatusTextColor(Color.BLUE);
						} else {
							ball.setStatusTextColor(Color.RED);
						}
					}
				}
			}

		} else if (lotteryType == 560
				&& betRecord.resolveCode().equals("56016")) {

			CoolHotLostParking parking = (CoolHotLostParking) phaseList
					.get(0);
			List preList = parking.getPreChlList();
			if (preList != null && preList.size() > 0) {
				String coolHotStr = "";
				if (statMode == 0) {
					coolHotStr = coolHotStr
							+ ((CoolHotLost) parking.getPreChlList().get(0))
									.getOmitCurrent();
				} else {
					coolHotStr = coolHotStr
							+ ((CoolHotLost) parking.getPreChlList().get(0))
									.getAppearRecently();
				}
				if (ballGrid.length > 0 && ballGrid[0].length > 0) {
					Ball ball = null;
					if (ballGrid[0].length > 1) {
						ball = ballGrid[0][1];
					} else {
						ball = ballGrid[0][0];
					}
					if (ball != null) {
						ball.setStatusText(coolHotStr);
						if (statMode == 1) {
							ball.setStatusTextColor(Color.BLUE);
						} else {
							ball.setStatusTextColor(Color.RED);
						}
					}
				}
			}
		} else {
			// For every other case, each section m reads the parking at sectionIndex and takes the
			// front list or the back list depending on hasText1List.
			for (int m = 0; m < ballGrid.length; m++) {
				List text1List = new ArrayList();
				List ball1List = new ArrayList();
				List text2List = new ArrayList();
				List ball2List = new ArrayList();
				boolean hasText1List = true;
				int betCode = Integer.parseInt(betRecord.resolveCode());
				int sectionIndex;
				switch (lotteryType) {
				// Lottery 1 reads parking 0 for every section. Code 103 in sections 2 and 3, and
				// codes 101 and 102 in section 1, read the back list instead.
				case 1:
					sectionIndex = 0;
					if (betCode == 103 && (m == 2 || m == 3)) {
						hasText1List = false;
					}
					if ((betCode == 101 || betCode == 102) && m == 1) {
						hasText1List = false;
					}
					break;
				case 20:
					// Codes 2017 to 2023 read parking 0 for every section; other codes read their
					// own section's parking. Types 22 and 23 follow the same pattern.
					if (betCode >= 2017 && betCode <= 2023) {
						sectionIndex = 0;
					} else {
						sectionIndex = m;
					}
					break;
				case 22:
					if (betCode >= 2217 && betCode <= 2223) {
						sectionIndex = 0;
					} else {
						sectionIndex = m;
					}
					break;
				case 23:
					if (betCode >= 2317 && betCode <= 2323) {
						sectionIndex = 0;
					} else {
						sectionIndex = m;
					}
					break;
				// Lottery 50 follows lottery 1, with code 5003 in section 2 and codes 5001 and
				// 5002 in section 1 reading the back list.
				case 50:
					sectionIndex = 0;
					if (betCode == 5003 && m == 2) {
						hasText1List = false;
					}
					if ((betCode == 5001 || betCode == 5002) && m == 1) {
						hasText1List = false;
					}
					break;
				case 51:
					sectionIndex = betCode == 5103 ? 0 : m;
					break;
				case 55:
					sectionIndex = betCode == 5503 ? 0 : m;
					break;
				default:
					sectionIndex = m;
					break;
				}
				CoolHotLostParking parking = (CoolHotLostParking) phaseList
						.get(sectionIndex);
				List currentList = null;
				if (hasText1List) {
					currentList = parking.getPreChlList();
				} else {
					currentList = parking.getBackChlList();
				}
				Map numberMap = new HashMap();
				// For these four codes, statistics are matched by number instead of position. The
				// ball text is first translated through the LabelTable.bigSmallOptions pairs of
				// display text and key, and a number without an entry shows 0.
				if ((betCode == 20223 || betCode == 20224 || betCode == 20001
						|| betCode == 20002)) {
					for (Iterator ite = currentList.iterator(); ite.hasNext();) {
						CoolHotLost lost = (CoolHotLost) ite.next();
						numberMap.put(lost.getNumber(),
								this.statMode == 0 ? lost.getOmitCurrent()
										: lost.getAppearRecently());
					}
				}

				for (int i = 0; i < ballGrid[m].length; i++) {
					if (phaseList.size() > sectionIndex) {
						int recent = 0;
						if ((betCode == 20223 || betCode == 20224
								|| betCode == 20001 || betCode == 20002)) {
							String number = ballGrid[m][i].getText();
							for (String numbers[] : LabelTable.bigSmallOptions) {
								if (number.equals(numbers[0])) {
									number = numbers[1];
									break;
								}
							}
							if (numberMap.get(number) != null) {
								recent = (Integer) numberMap.get(number);
							}
						} else if (currentList != null
								&& currentList.size() > i) {
							recent = this.statMode == 0 ? ((CoolHotLost) currentList
									.get(i)).getOmitCurrent()
									: ((CoolHotLost) currentList.get(i))
											.getAppearRecently();
						}

						// Values are capped at 999, so 1200 shows as 999 and also counts as 999 in
						// the comparisons below.
						if (recent > 999) {
							recent = 999;
						}
						ballGrid[m][i].setStatusText(recent + "");
						// 冷
						if (text1List.size() == 0) {
							text1List.add(Integer.valueOf(recent));
							ball1List.add(ballGrid[m][i]);
						} else if (recent > ((Integer) text1List.get(0))
								.intValue()) {
							text1List.clear();
							ball1List.clear();
							text1List.add(Integer.valueOf(recent));
							ball1List.add(ballGrid[m][i]);
						} else if (recent == ((Integer) text1List.get(0))
								.intValue()) {
							text1List.add(Integer.valueOf(recent));
							ball1List.add(ballGrid[m][i]);
						}
						// 热
						if (text2List.size() == 0) {
							text2List.add(Integer.valueOf(recent));
							ball2List.add(ballGrid[m][i]);

						} else if (recent < ((Integer) text2List.get(0))
								.intValue()) {
							text2List.clear();
							ball2List.clear();
							text2List.add(Integer.valueOf(recent));
							ball2List.add(ballGrid[m][i]);
						} else if (recent == ((Integer) text2List.get(0))
								.intValue()) {
							text2List.add(Integer.valueOf(recent));
							ball2List.add(ballGrid[m][i]);
						}

					}
				}

				Iterator iterator = ball1List.iterator();
				do {
					if (!iterator.hasNext())
						break;
					Ball highestBall = (Ball) iterator.next();
					highestBall.setStatusTextColor(Color.RED);
				} while (true);
				// The lowest values get blue only in statMode 1, while the highest always get red.
				if (statMode == 1) {
					Iterator lowestIterator = ball2List.iterator();
					do {
						if (!lowestIterator.hasNext())
							break;
						Ball lowestBall = (Ball) lowestIterator.next();
						lowestBall.setStatusTextColor(Color.BLUE);
					} while (true);
				}
			}

		}

		for (Iterator missTextViewIter = missTextViews.iterator(); missTextViewIter
				.hasNext();) {
			TextView missTextView = (TextView) missTextViewIter.next();
			missTextView.setVisibility(View.VISIBLE);
			// The label text depends on statMode, and every miss layout is made visible as well.
			if (statMode == 0) {
				missTextView.setText("\u9057\u6f0f");
			} else {
				missTextView.setText("冷热");
			}
		}

		for (Iterator missLayoutViewIter = missLayouts.iterator(); missLayoutViewIter
				.hasNext();) {
			LinearLayout missLayout = (LinearLayout) missLayoutViewIter.next();
			missLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * A null array changes nothing. Otherwise every section is cleared and each entry is applied
	 * to the section with the same index, so an entry list longer than the number of sections
	 * would index past ballTables.
	 */
	private void restoreSelection(String selectionCode[]) {
		if (selectionCode != null) {
			for (int m = 0; m < ballTables.length; m++) {
				clearBallSection(m);
			}

			for (int i = 0; i < selectionCode.length; i++) {
				clickNumbers(i, selectionCode[i]);
			}
		}
	}

	/**
	 * Returns the remembered play for the lottery, or its first title key. Plays 41 to 47 map to
	 * 16, 15, 14, 13, 17, 18 and 19, and play 2 maps to the first title key. Example: a stored 44
	 * returns 13.
	 */
	public static int getDefaultPlayType(int lotteryType) {
		LotteryPlay group = LotteryPlay.getPlay(lotteryType);
		int play;
		if (defaultPlayTypes.indexOfKey(lotteryType) < 0) {
			play = (Integer) group.getTitles().keySet().iterator().next();
		} else {
			play = defaultPlayTypes.get(lotteryType);
		}
		if (play == 41) {
			return 16;
		} else if (play == 42) {
			return 15;
		} else if (play == 43) {
			return 14;
		} else if (play == 44) {
			return 13;
		} else if (play == 45) {
			return 17;
		} else if (play == 46) {
			return 18;
		} else if (play == 47) {
			return 19;
		} else if (play == 2) {
			return ((Integer) group.getTitles().keySet().iterator().next()).intValue();
		}
		return play;
	}

	// Selects the space-separated numbers of one section; reverts the section when the bet count is too high.
	final void clickNumbers(int section, String numbers) {
		// An empty string leaves the section unchanged. Otherwise the previous selection is kept
		// so it can be restored if the new one is rejected.
		if (!TextUtils.isEmpty(numbers)) {
			String previous = (String) selectedNumbers.get(section);
			clearBallSection(section);
			TableLayout table = ballTables[section];
			suppressClick = true;
			String[] values = numbers.split(" ");
			// Two shorthand values expand into fixed lists, and "*" means the section stays empty.
			// Every other value must match a ball tag in this section's table.
			if (values[0].equals("789")) {
				values = new String[] { "123", "234", "345", "456" };
			}
			if (values[0].equals("777")) {
				values = new String[] { "111", "222", "333", "444", "555", "666" };
			}
			if (!values[0].equals("*")) {
				for (int i = 0; i < values.length; i++) {
					table.findViewWithTag(values[i]).performClick();
				}
			}
			suppressClick = false;
			long count = submitBet();
			// Outside lottery 50, a count over 10000 shows a message and reverts the section,
			// either by clearing it or by re-applying the previous string recursively. Example:
			// 12000 on lottery 20 reverts; on lottery 50 it is shown.
			if (lotteryType != 50 && count > 10000L) {
				LotteryUtils.showMessage("\u6ce8\u6570\u4e0d\u80fd\u8d85\u8fc71\u4e07\u6ce8\uff01");
				if (TextUtils.isEmpty(previous)) {
					clearBallSection(section);
				} else {
					clickNumbers(section, previous);
				}
			} else {
				showBetAmount(count);
			}
		}
	}

	/**
	 * Inflates the page and builds three reusable draw-history views: the pull-down hint, the
	 * loading spinner and the error prompt. It ties the sliding drawer and scroll view to the
	 * drawer manager with this page as listener, then looks up the popups, the floating preview
	 * and the confirm button.
	 */
	private void initViews(int mode) {
		displayMode = mode;
		view = rootView = inflate(2130903081);
		ballContainer = (ViewGroup) rootView.findViewById(2131231009);
		drawHistoryContainer = (LinearLayout) rootView.findViewById(2131231004);
		contentLayout = new LinearLayout(LabelTable.appContext);
		contentLayout.setOrientation(1);
		pullDownLayout = new LinearLayout(LabelTable.appContext);
		loadingLayout = new LinearLayout(LabelTable.appContext);
		errorLayout = new LinearLayout(LabelTable.appContext);
		pullDownLayout.setGravity(Gravity.CENTER);
		loadingLayout.setGravity(Gravity.CENTER);
		errorLayout.setGravity(Gravity.CENTER);
		pullDownLayout.setOrientation(0);
		ImageView arrowImageView = new ImageView(LabelTable.appContext);
		arrowImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		arrowImageView.setImageResource(2130837707);
		pullDownLayout.addView(arrowImageView, new LinearLayout.LayoutParams(LotteryUtils.dpToPx(15F),
				LotteryUtils.dpToPx(15F)));
		TextView pullDownText = new TextView(LabelTable.appContext);
		pullDownText.setTextColor(-1);
		pullDownText.setText("\u4e0b\u62c9\u770b\u8fd110\u671f\u5f00\u5956\u53f7\u7801");
		pullDownText.setGravity(Gravity.CENTER);
		pullDownLayout.addView(pullDownText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		loadingLayout.setOrientation(0);
		ProgressBar progressBar = new ProgressBar(LabelTable.appContext);
		loadingLayout.addView(progressBar, new LinearLayout.LayoutParams(LotteryUtils.dpToPx(40F),
				LotteryUtils.dpToPx(40F)));
		TextView loadingText = new TextView(LabelTable.appContext);
		loadingText.setTextColor(-1);
		loadingText.setText("\u52a0\u8f7d\u4e2d");
		loadingText.setGravity(Gravity.CENTER);
		loadingLayout.addView(loadingText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		errorLayout.setOrientation(1);
		ImageView errorImageView = new ImageView(LabelTable.appContext);
		errorImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		errorImageView.setImageResource(2130837708);
		errorLayout.addView(errorImageView, new LinearLayout.LayoutParams(LotteryUtils.dpToPx(42F),
				LotteryUtils.dpToPx(30F)));
		TextView errorText = new TextView(LabelTable.appContext);
		errorText.setTextColor(-1);
		errorText.setText("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d");
		errorText.setGravity(Gravity.CENTER);
		errorLayout.addView(errorText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		slidingDrawer = (SlidingDrawer) rootView.findViewById(2131231005);
		// The drawer is opened before the manager is attached to it.
		slidingDrawer.open();
		drawerMgr = (SlidDrawerMgr) rootView.findViewById(2131231006);
		drawerMgr.setDrawer(slidingDrawer);
		scrollView = (MyScrollView) rootView.findViewById(2131231008);
		drawerMgr.setScrollView(scrollView);
		scrollView.setScrollEnabled(true);
		drawerMgr.setListener(this);
		drawerMgr.setTouchEnabled(false);
		drawerMgr.setTouchEnabled(true);
		phaseTable = (TableLayout) rootView.findViewById(2131231015);
		numberTable = (TableLayout) rootView.findViewById(2131231016);
		numberTable.setLayoutParams(new LinearLayout.LayoutParams(LabelTable.screenWidth, -2));
		historyContainer = (LinearLayout) rootView.findViewById(2131231014);
		drawTable = (TableLayout) rootView.findViewById(2131231017);
		drawTable.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutShiftListener(this));
		floatingPanel = (ViewGroup) rootView.findViewById(2131231010);
		floatBall = (Ball) rootView.findViewById(2131231011);
		floatBall.setTextSize(28F);
		floatBallSecondary = (Ball) rootView.findViewById(2131231012);
		// The preview panel stays invisible until onTouch positions it over a pressed ball.
		floatingPanel.setVisibility(View.INVISIBLE);
		popupOverlay = rootView.findViewById(2131231013);
		// Tapping the overlay closes the popups.
		popupOverlay.setOnClickListener(new CloseClickListener(this));
		rootView.findViewById(2131230932).setVisibility(View.GONE);
		confirmButton = ((Button) rootView.findViewById(R.id.zenletix_bet_confirm));
		rootView.findViewById(2131230940).setVisibility(View.VISIBLE);
		confirmButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Deselects a section by clicking every visible ball whose selection tag is Boolean true, so
	 * the click listener does the toggling. A section index past the table count is ignored.
	 */
	final void clearBallSection(int section) {
		if (section < ballTables.length) {
			suppressClick = true;
			TableLayout table = ballTables[section];
			for (int rowIndex = 0; rowIndex < table.getChildCount(); rowIndex++) {
				TableRow row = (TableRow) table.getChildAt(rowIndex);
				for (int cellIndex = 0; cellIndex < row.getChildCount(); cellIndex++) {
					View cell = row.getChildAt(cellIndex);
					Boolean selected = (Boolean) cell.getTag(2131165229);
					if (selected != null && selected && cell.getVisibility() == View.VISIBLE) {
						cell.performClick();
					}
				}
			}
			suppressClick = false;
		}
	}

	// update sensor shake mode.
	final void updateShakeSensor() {
		// The sensor and vibrator services are fetched once and then reused.
		if (sensorManager == null) {
			sensorManager = (SensorManager) LabelTable.appContext
					.getSystemService(Context.SENSOR_SERVICE);
		}

		if (vibrator == null) {
			vibrator = (Vibrator) LabelTable.appContext
					.getSystemService(Context.VIBRATOR_SERVICE);
		}
		// Play 2 and plays 41 to 47 turn shaking off. Any other play registers the accelerometer
		// once, and shakeEnabled keeps the result of the registration.
		if (2 == playType || playType == 41 || playType == 42
				|| playType == 43 || playType == 44 || playType == 45
				|| playType == 46 || playType == 47) {
			if (shakeEnabled) {
				sensorManager.unregisterListener(this, sensorManager
						.getDefaultSensor(1));
				shakeEnabled = false;
			}
		} else if (!shakeEnabled) {
			boolean shakeSucc = sensorManager.registerListener(this,
					sensorManager.getDefaultSensor(1),
					SensorManager.SENSOR_DELAY_GAME);
			shakeEnabled = shakeSucc;
		}

		// The shake hint views follow shakeEnabled. Either can still be null before initViews or
		// the first section has run.
		if (shakeLayout != null) {
			int visibility = View.GONE;
			if (shakeEnabled) {
				visibility = View.VISIBLE;
			}
			shakeLayout.setVisibility(visibility);
		}

		if (shakeView != null) {
			int visibility = View.GONE;
			if (shakeEnabled) {
				visibility = View.VISIBLE;
			}
			shakeView.setVisibility(visibility);
		}
	}

	/**
	 * The int is boxed, and findViewWithTag compares with equals, so it matches the Integer tags
	 * set in showOptionGrid. A missing tab does nothing.
	 */
	private void clickTag(int playType) {
		View ball = phaseTable.findViewWithTag(playType);
		if (ball != null) {
			ball.performClick();
		}
	}

	/**
	 * Rebuilds the ball sections for the current playType from its rule rows. It resets the
	 * selection map, tables, grid and miss lists, refills the play-group column in
	 * historyContainer, requests statistics when statMode is 0 or 1, and appends contentLayout and
	 * a spacer.
	 */
	final void loadPlayLayout() {
		ballContainer.removeAllViews();
		drawTable.removeAllViews();
		ruleRows = (String[][]) lotteryConfig
				.getRules().get(playType);
		int rowCount = ruleRows.length;
		selectedNumbers = new SparseArray(rowCount);
		ballTables = new TableLayout[rowCount];
		ballGrid = new Ball[rowCount][];
		missTextViews = new ArrayList();
		missLayouts = new ArrayList();

		for (int i = 0; i < rowCount; i++) {
			String rule = ruleRows[i][0];
			String sectionType = ruleRows[i][1];
			boolean zeroStart = ruleRows[i][2] == "T";
			boolean secondRow = ruleRows[i][3] == "T";
			String minusText = secondRow ? ruleRows[i][6] : null;
			int row2Interval = secondRow ? Integer
					.parseInt(ruleRows[i][5]) : 0;
			int row2DescY = secondRow ? Integer
					.parseInt(ruleRows[i][4]) : 0;
			String description = ruleRows[i][7];
			String joinFlag = ruleRows[i][8];
			ArrayList ladder = new ArrayList();
			// A digits-only rule is a range. Starting at 1 pads single digits with "0", so "33"
			// gives "01" to "33", while a zero start with "9" gives "0" to "9". A comma list gives
			// its items, and anything else is a single ball.
			if (TextUtils.isDigitsOnly(rule)) {
				int range = Integer.parseInt(rule);
				int columnCount = zeroStart ? 0 : 1;
				for (int j = columnCount; j <= range; j++) {
					ladder
							.add((columnCount != 1 || j >= 10) ? (String
									.valueOf(j))
									: new StringBuilder("0").append(j)
											.toString());
				}
			} else if (rule.contains(",")) {
				String ladderTexts[] = rule.split(",");
				for (int i1 = 0; i1 < ladderTexts.length; i1++) {
					ladder.add(String.valueOf(ladderTexts[i1]));
				}
			} else {
				ladder.add(rule);
			}
			addBallSection(i, ladder, sectionType, zeroStart, secondRow,
					minusText, row2Interval, row2DescY, description,
					joinFlag);
		}

		// The play-group column uses betRecord's resolved code, so betRecord must already exist.
		fillPlayOptions(lotteryType, historyContainer, new ClickTrigger(this));

		getPlayType(lotteryType, betRecord.resolveCode());

		if (statMode == 0 || statMode == 1) {
			CoolHotLostListHttpService.findByLotteryTypeAndPlayType(LotteryType
					.getFromValue(lotteryType), PlayType.getFromValue(Integer
					.parseInt(betRecord.resolveCode())), this);
		}
		ballContainer.addView(contentLayout, contentParams);
		TextView footer = new TextView(LabelTable.appContext);
		// The footer is 100 px wide and 3 dp high.
		ballContainer.addView(footer, 100, LotteryUtils
				.dpToPx(3F));
	}

	/**
	 * Builds the ticket from the current selection and returns its bet count, or 0 when
	 * LotteryPlay.checkPrize does not return 1 or the count calculation throws. Keys of
	 * selectedNumbers are read as 0 to size-1, so they must be contiguous from 0, or the missing
	 * slots are copied as null.
	 */
	final long submitBet() {
		int checkResult = LotteryPlay.checkPrize(
				lotteryType, playType, selectedNumbers);
		if (1 != checkResult) {
			return 0L;
		}
		int numCount = selectedNumbers.size();
		String numberValues[] = new String[numCount];
		for (int index_a = 0; index_a < numCount; index_a++) {
			numberValues[index_a] = ((String) selectedNumbers.get(index_a));
		}

		betRecord.setNumbers(numberValues);

		StringBuilder zero = new StringBuilder();
		StringBuilder codeBuilder = new StringBuilder();
		// Section types 1, 3, 4 and 5 are joined into the ticket code and type 2 into the detail.
		// Join flag "T" puts "#" before a section, other flags put "|" between sections except
		// "D", and an empty section becomes "*". Example: two front sections with plain flags, the
		// second empty, give "<first>|*".
		for (int index_b = 0; index_b < ruleRows.length; index_b++) {
			String description = ruleRows[index_b][1];
			String descLine = ruleRows[index_b][8];
			// The zero-join argument is the inverse of the zero-start column.
			boolean joinZero = ruleRows[index_b][2] != "T";
			String _spaceTag = TextUtils
					.isEmpty((CharSequence) selectedNumbers
							.get(index_b)) ? "*"
					: LotteryUtils.formatNumbers(
							((String) selectedNumbers.get(index_b)).trim()
									.split(" "), joinZero);

			if ("1".equals(description) || "3".equals(description)
					|| "4".equals(description) || "5".equals(description)) {
				if ("T".equals(descLine)) {
					zero.append("#");
				} else if(!TextUtils.isEmpty(zero) && descLine != "D") {
					zero.append("|");
				}
				zero.append(_spaceTag);
			} else if ("2".equals(description)) {

				if ("T".equals(descLine)) {
					codeBuilder.append("#");
				} else if(!TextUtils.isEmpty(codeBuilder) && descLine != "D") {
					codeBuilder.append("|");
				}
				codeBuilder.append(_spaceTag);
			}
		}

		betRecord.setCode(zero.toString());
		betRecord.setDetail(codeBuilder.toString());
		try {
			BetManager.getInstance().calculateBetCount(betRecord);
		} catch (Throwable ex) {
			ex.printStackTrace();
			return 0L;
		}
		// The count is read from getMode after calculateBetCount has run on the ticket.
		return betRecord.getMode();
	}

	@Override
	public byte getState(Class clazz) {
		if (CoolHotLostListHttpService.CoolHotLostListResult.class
				.equals(clazz)) {
			return 0;
		}
		return 2;
	}

	@Override
	protected void onCreate() {
		// The shake state is refreshed each time the page is created, before any phase work.
		updateShakeSensor();
		// Existing tickets for this lottery clear initialLoad, so the back key opens the confirm
		// page instead of leaving.
		if (BetManager.getInstance().getTickets(String.valueOf(lotteryType)) != null && BetManager.getInstance().getTickets(String.valueOf(lotteryType)).size() > 0) {
			initialLoad = false;
		}

		selectionCache.clear();
		// Lottery types in LotteryCategory.gpc restart the countdown with this page's handler and
		// skip the phase request below.
		if (LotteryCategory.gpc.contains(String.valueOf(lotteryType))) {
			LotteryCountdownTask.getInstance().release();
			LotteryCountdownTask.getInstance().setHandler(handler);
			LotteryCountdownTask.getInstance().setPeriodId(lotteryType);
			LotteryCountdownTask.getInstance().startTimer();
			if (!LotteryGroupAdapter.isLotteryOpen(lotteryType)) {
				hasPendingPhase = true;
			} else {
				hasPendingPhase = false;
			}
			return;
		} else {
			// Other lotteries show the cached status text and request a phase when that text is
			// the placeholder compared here, or on the first open unless skipPhaseRequest uses up
			// that one request.
			LotteryPhaseInfo phase = LotteryCountdownTask
					.getInstance().getOrCreateInfo(
							String.valueOf(lotteryType));
			String phaseText = phase.getStatusText();
			statusText.setText(phaseText);
			boolean requestPhase = "\u6b63\u5728\u83b7\u53d6\u5f69\u671f!".equals(phaseText);
			if (firstOpen) {
				if (!skipPhaseRequest)
					requestPhase = true;
				else
					skipPhaseRequest = false;
				firstOpen = false;
			}
			if (requestPhase) {
					PhaseHttpService.findByLotteryType(LotteryType
								.getFromValue(lotteryType), this);
			}
		}

	}

	@Override
	protected void onEvent(byte event, Object parameter) {
		// Event 101 resets the page for a null ticket. With a ticket, it copies it, selects its
		// play tab and restores its numbers. Plays 51 and 49 restore the ticket code as a single
		// section string. If the copy fails, betRecord keeps its previous value.
		switch (event) {
		case 101:
			BetTicket record = (BetTicket) parameter;
			if (record == null) {
				betRecord = BetManager.getInstance().createTicket(
						lotteryType, (byte) playType);
				fromBetRecord = false;
				for (int index = 0; index < ballTables.length; index++) {
					clearBallSection(index);
				}
				showBetAmount(0L);
			} else {
				try {
					betRecord = record.copy();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}

				fromBetRecord = true;
				clickTag(record.getPlayType());
				if (record.getPlayType() == 51 || record.getPlayType() == 49)
					record.setNumbers(new String[] { record.getCode() });
				restoreSelection(record.getNumbers());
			}
			initialLoad = false;
		}
	}


	@Override
	protected void onData(Object data) {
		// Works like event 101; data that is not a BetTicket is treated as null and resets the
		// page.
		BetTicket record = null;
		if (data instanceof BetTicket) {
			record = (BetTicket) data;
		}
		if (record == null) {
			betRecord = BetManager.getInstance().createTicket(
					lotteryType, (byte) playType);
			fromBetRecord = false;
			for (int index = 0; index < ballTables.length; index++) {
				clearBallSection(index);
			}
			showBetAmount(0L);
		} else {
			try {
				betRecord = record.copy();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}

			fromBetRecord = true;
			clickTag(record.getPlayType());
			if (record.getPlayType() == 51 || record.getPlayType() == 49)
				record.setNumbers(new String[] { record.getCode() });
			restoreSelection(record.getNumbers());
		}
		initialLoad = false;

	}


	/**
	 * Builds the play-group column from buildTabs. The last divider is 4 dp with the box
	 * background; the others are 1 dp lines.
	 */
	public void fillPlayOptions(int lotteryType,
			LinearLayout parentLayout, RecordListCallback callback) {
		String tag = String.valueOf(lotteryType);
		// One listener serves every group entry, which is told apart by its Integer tag.
		NavigationClickListener navigationClickListener = new NavigationClickListener(
				this, tag, lotteryType, callback);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LotteryUtils.dpToPx(200f), LotteryUtils.dpToPx(46f));
		// The groups come from the lottery type and the current ticket code, and the parent layout
		// is rebuilt from scratch.
		SparseArray playGroups = LotteryPlay.buildTabs(lotteryType,
				Integer.parseInt(betRecord.resolveCode()));

		parentLayout.removeAllViews();
		LinearLayout typeLayout = new LinearLayout(LabelTable.mainActivity);
		typeLayout.setOrientation(0);
		parentLayout.addView(typeLayout);
		LinearLayout bg = new LinearLayout(LabelTable.mainActivity);
		bg.setBackgroundResource(R.drawable.zenletix_bet_play_tabs_box_bg);
		LinearLayout.LayoutParams edgeParams = new LinearLayout.LayoutParams(
				LotteryUtils.dpToPx(4F), -1);
		edgeParams.bottomMargin = LotteryUtils.dpToPx(4F);
		typeLayout.addView(bg, edgeParams);
		LinearLayout group = new LinearLayout(LabelTable.mainActivity);
		group.setOrientation(1);
		typeLayout.addView(group);

		for (int index = 0; index < playGroups.size(); index++) {
			TextView groupTextView = new TextView(LabelTable.appContext);
            groupTextView.setBackgroundColor(-395536);
			groupTextView.setText((CharSequence) playGroups
					.get(playGroups.keyAt(index)));
			groupTextView.setTextColor(-10066330);
			groupTextView.setTag(Integer.valueOf(playGroups.keyAt(index)));
			groupTextView.setLayoutParams(params);
			groupTextView.setGravity(Gravity.CENTER);
			groupTextView.setOnClickListener(navigationClickListener);
			group.addView(groupTextView);
			LinearLayout divideLine = new LinearLayout(LabelTable.appContext);
			// Every group entry is 200 by 46 dp.
			if (index == playGroups.size() - 1)
				divideLine.setBackgroundResource(R.drawable.zenletix_divider_box_bg);
			else
				divideLine.setBackgroundColor(-3355444);
			if (index == playGroups.size() - 1) {
				LinearLayout.LayoutParams lastDividerParams = new LinearLayout.LayoutParams(
						LotteryUtils.dpToPx(200F), LotteryUtils.dpToPx(4F));
				group.addView(divideLine, lastDividerParams);
			} else {
				LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
						LotteryUtils.dpToPx(200F), LotteryUtils.dpToPx(1F));
				group.addView(divideLine, dividerParams);
			}

		}

	}

	@Override
	public void onError(Class clazz, int error) {
		// A failed phase request releases the countdown for LotteryCategory.gpc types. A failed
		// history request shows the error layout in state 4 with a retry listener. A toast follows
		// in every case.
		if (PhaseHttpService.PhaseResult.class.equals(clazz)
				&& LotteryCategory.gpc.contains(String
						.valueOf(lotteryType))) {
			LotteryCountdownTask.getInstance().release();
		} else if (PhaseDrawHistoryHttpService.PhaseDrawHistoryResult.class
				.equals(clazz)) {
			drawHistoryContainer.removeAllViews();
			drawerState = 4;

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					-1, -2);
			params
					.topMargin = LotteryUtils.dpToPx(40F);
			drawHistoryContainer.addView(errorLayout,
					params);
			errorLayout
					.setOnClickListener(new DrawHistoryRefreshListener(this));
		}
		Toast.makeText(LabelTable.appContext,
				"\u7f51\u7edc\u8fde\u63a5\u5931\u8d25!", 1000)
				.show();
	}

	@Override
	protected void onLoadView(Object parameter) {
		// The parameter is either a BetTicket or an Integer lottery type; any other type fails the
		// cast.
		if (parameter instanceof BetTicket)
			lotteryType = ((BetTicket) parameter).getType();
		else
			lotteryType = ((Integer) parameter).intValue();
		lotteryConfig = LotteryPlay.getPlay(lotteryType);

		if (parameter instanceof BetTicket) {
			BetTicket record = (BetTicket) parameter;
			if (record != null) {
				// The play type comes from the ticket, or else from defaultPlayTypes or the first
				// title key.
				playType = record.getPlayType();
			} else {
				int defaultPlayType = defaultPlayTypes
						.indexOfKey(lotteryType);
				playType = defaultPlayType >= 0 ? defaultPlayTypes
						.get(lotteryType) : ((Integer) lotteryConfig
						.getTitles().keySet().iterator().next()).intValue();
			}
		} else {
			int defaultPlayType = defaultPlayTypes.indexOfKey(lotteryType);
			playType = defaultPlayType >= 0 ? defaultPlayTypes
					.get(lotteryType) : ((Integer) lotteryConfig
					.getTitles().keySet().iterator().next()).intValue();
		}
		// A fresh ticket exists before the views are built, and the ticket branch at the end of
		// this method replaces it with a copy.
		betRecord = BetManager.getInstance().createTicket(
				lotteryType, (byte) playType);
		initViews(lotteryConfig.getMode());
		// The content top margin is 30 raw pixels, not dp.
		contentParams.topMargin = 30;
		statusText = ((TextView) rootView.findViewById(2131230997));
		shakeLayout = ((LinearLayout) rootView.findViewById(2131230999));
		// The three repeat-bet views each get the listener with a different count: 1, 5 or 10.
		rootView.findViewById(R.id.zenletix_check_xulian).setOnClickListener(
				new RepeatBetClickListener(this, 1));
		rootView.findViewById(R.id.zenletix_check_zhuixue).setOnClickListener(
				new RepeatBetClickListener(this, 5));
		rootView.findViewById(R.id.zenletix_check_zhuiji).setOnClickListener(
				new RepeatBetClickListener(this, 10));

		rootView.findViewById(R.id.zenletix_bet_base_layout)
				.setVisibility(View.GONE);
		rootView.findViewById(R.id.zenletix_bet_minusbtn).setVisibility(
				View.VISIBLE);
		((TextView) rootView.findViewById(R.id.zenletix_bet_lottery_amount))
				.setVisibility(View.VISIBLE);
		showBetAmount(0L);
		confirmButton.setOnClickListener(new BetSubmitClickListener(this));
		rootView.findViewById(R.id.zenletix_buttom_bet_record)
				.setOnClickListener(
						new ViewOwnerClickListener(this));
		showOptionGrid(LotteryIconTable
				.getLotteryName(lotteryType),
				lotteryConfig.getTitles(), new PlayTypeTabClickListener(this));

		// Selecting the tab here runs before refreshButton is looked up, which closePopups allows
		// for.
		clickTag(playType);
		refreshButton = rootView.findViewById(R.id.zenletix_refresh);
		// LotteryCategory.gpc types and lotteries 50 and 1 get a show-or-hide toggle on the
		// refresh button; the rest open the number history.
		if (!(LotteryCategory.gpc.contains(String
				.valueOf(lotteryType))
				|| lotteryType == 50 || lotteryType == 1)) {
			refreshButton.setOnClickListener(new OpenNumberHistoryListener(
					this));
		} else {
			refreshButton
					.setBackgroundResource(R.drawable.zenletix_refresh_btn_bg);
			refreshButton.setOnClickListener(new VisibilityToggleListener(
					this));
		}
		if (LotteryCategory.gpc.contains(String
				.valueOf(lotteryType))
				|| lotteryType == 50 || lotteryType == 1) {
			// The drawer offset is 240 dp for LotteryCategory.gpc types, 265 dp for lotteries 50
			// and 1, and 0 otherwise.
			LabelTable.drawerOffsetPx = LotteryUtils
					.dpToPx(240F);
			if (lotteryType == 50 || lotteryType == 1) {
				LabelTable.drawerOffsetPx = LotteryUtils
						.dpToPx(265F);
			}
		} else {
			LabelTable.drawerOffsetPx = 0;
		}
		if (parameter instanceof BetTicket) {
			BetTicket record = (BetTicket) parameter;
			if (record != null) {
				try {
					betRecord = record.copy();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}

				fromBetRecord = true;
				clickTag(record.getPlayType());
				if (record.getPlayType() == 51 || record.getPlayType() == 49)
					record.setNumbers(new String[] { record.getCode() });
				restoreSelection(record.getNumbers());
			}
		}

	}

	@Override
	protected void onPause() {
		// Leaving the page stops the shared countdown.
		LotteryCountdownTask.getInstance().release();
	}

	@Override
	protected void onResume() {
		// Unregisters the accelerometer if shake was on and clears the flag; updateShakeSensor
		// registers it again.
		if (shakeEnabled) {
			sensorManager.unregisterListener(this,
					sensorManager.getDefaultSensor(1));
			shakeEnabled = false;
		}
	}

	/**
	 * Back handling always consumes the key. An open popup is closed first; otherwise the initial
	 * load leaves the page, and a later load opens NumberBetConfirmPage with mode 101 and the current
	 * type and play.
	 */
	@Override
	protected boolean shouldLoad() {
		if (!popupBack())
			if (initialLoad) {
				LabelTable.mainActivity.pageManager.popPage(null);
			} else {
				LabelTable.mainActivity.pageManager
						.startPageWithMode(NumberBetConfirmPage.class,
								(byte) 101, new String[] {
										String.valueOf(lotteryType),
										String.valueOf(playType), "true" });
			}
		return true;
	}

	@Override
	public void onScrollFinished() {
		// A negative scrollY means the drawer was pulled down, and it only counts in state 1. Past
		// -80 dp, a 10-entry history load starts from offset 0 and the state moves to 2. Otherwise
		// the hint is shown with a top margin of -(sY + 40 dp). Example: -50 dp gives a 10 dp
		// margin.
		int sY = slidingDrawer.getScrollY();
		if (sY < 0 && drawerState == 1) {
			drawHistoryContainer.removeAllViews();
			if (sY < LotteryUtils.dpToPx(-80F)) {
				LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(
						-1, -2);
				loadingParams
						.topMargin = LotteryUtils.dpToPx(40F);
				drawHistoryContainer.addView(loadingLayout, loadingParams);
				drawerState = 2;
				PhaseDrawHistoryHttpService.findByLotteryType(LotteryType
						.getFromValue(lotteryType), 0, 10, this);
			} else {
				LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
						-1, LotteryUtils.dpToPx(40F));
				hintParams.topMargin = -(sY + LotteryUtils.dpToPx(40F));
				drawHistoryContainer.addView(pullDownLayout, hintParams);
			}
		}
	}

	@Override
	public void onSuccess(Class clazz, ApiResult result) {
		// A non-success code shows the server message, and a failed history call returns the
		// drawer to state 1 so the user can pull again.
		if (result.getCode() != ResultCode.SUCCESS.getCode()) {
			LotteryUtils.showMessage(""
					+ result.getMessage());
			if (PhaseDrawHistoryHttpService.PhaseDrawHistoryResult.class.equals(clazz)) {
				drawHistoryContainer.removeAllViews();
				drawerState = 1;
			}
		} else if (PhaseHttpService.PhaseResult.class.equals(clazz)) {
			Phase phase = (Phase) result.firstModel();
			if (phase != null) {
				// The phase is stored with the server time, cached, and its status text shown.
				LotteryCountdownTask.getInstance().updatePhase(
						String.valueOf(lotteryType), phase,
						result.getServerTime().getTime());
				LotteryCountdownTask.getInstance()
						.saveToCache();
				statusText
						.setText(LotteryCountdownTask
								.getInstance()
								.getOrCreateInfo(String.valueOf(lotteryType))
								.getStatusText());
				if ((lotteryType == 50)
						|| (lotteryType == 1)) {

					LotteryPhaseInfo info = LotteryCountdownTask
							.getInstance().getOrCreateInfo(
									String.valueOf(lotteryType));
					// Lotteries 50 and 1 update the pool header in an already-built history list.
					// The divider and then the text are both inserted at index 0, so the text ends
					// up above the divider.
					if ((info != null) && (drawHistoryList != null)) {
						try {
							long poolNumber = Long.parseLong(info.getPool());
							if (poolText == null) {
								LinearLayout section = new LinearLayout(
										LabelTable.mainActivity);
								LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
										-1, LotteryUtils.dpToPx(1F));
								section
										.setBackgroundColor(-11184811);
								section.setLayoutParams(params);
								drawHistoryList.addView(section, 0);

								poolText = new TextView(
										LabelTable.mainActivity);
								poolText
										.setTextColor(-3289651);
								LinearLayout.LayoutParams poolTextParams = new LinearLayout.LayoutParams(
										-1, -1);
								poolTextParams
										.leftMargin = LotteryUtils.dpToPx(18F);
								poolText.setLayoutParams(poolTextParams);
								drawHistoryList.addView(poolText, 0);
							}
							NumberFormat format = NumberFormat
									.getInstance(Locale.CHINA);
							String doubleTimes = format
									.format(poolNumber);
							// The second figure is the pool divided by 5,000,000 with integer
							// division. Example: 12,000,000 gives 2. A pool that does not parse
							// skips the header silently.
							int times = (int) (poolNumber / 5000000L);
							poolText.setText("\u5956\u6c60\u6eda\u5b58\uff1a" + doubleTimes + "\u5143\uff0c\u6295" + times + "\u500d\u53ef\u638f\u7a7a\u5956\u6c60");
						} catch (Exception e) {
							// ignore e;
						}

					}
				}
			}
			// A lottery that is not open shows the unsale alert, sets hasPendingPhase and stops
			// the countdown.
			if (!LotteryGroupAdapter
					.isLotteryOpen(lotteryType)) {
				LotteryUtils.showUnsaleAlert(
                        String.valueOf(lotteryType),
                        new ClearDialogListener(this));
				hasPendingPhase = true;
				LotteryCountdownTask.getInstance()
						.release();
			} else {
				hasPendingPhase = false;
			}
			if (LotteryCategory.gpc.contains(String
					.valueOf(lotteryType))) {
				// For LotteryCategory.gpc types, the first phase result switches statistics on in
				// omit mode and requests them.
				if (statMode != 0 && statMode != 1) {
					statMode = 0;
					CoolHotLostListHttpService.findByLotteryTypeAndPlayType(LotteryType
							.getFromValue(lotteryType), PlayType.getFromValue(Integer
							.parseInt(betRecord.resolveCode())), this);
				}
			}
		} else if (PhaseDrawHistoryHttpService.PhaseDrawHistoryResult.class
				.equals(clazz)) {
			List list = result.allModel();
			if (list != null && list.size() > 0) {
				// A non-empty history builds a new list. Lotteries 50 and 1 get the pool header
				// and a divider at least 1 px high, then one 24 dp row per draw.
				drawHistoryList = new LinearLayout(
						LabelTable.appContext);
				drawHistoryList.setOrientation(1);
				if ((lotteryType == 50)
						|| (lotteryType == 1)) {
					LotteryPhaseInfo info = LotteryCountdownTask
							.getInstance().getOrCreateInfo(
									String.valueOf(lotteryType));
					if (info != null) {
						try {
							long poolNumber = Long.parseLong(info.getPool());

							poolText = new TextView(
									LabelTable.mainActivity);
							poolText
									.setTextColor(-3289651);
							NumberFormat format = NumberFormat
									.getInstance(Locale.CHINA);
							String doubleTimes = format
									.format(poolNumber);

							int times = (int) (poolNumber / 5000000L);
							poolText.setText("\u5956\u6c60\u6eda\u5b58\uff1a" + doubleTimes + "\u5143\uff0c\u6295" + times + "\u500d\u53ef\u638f\u7a7a\u5956\u6c60");
							LinearLayout.LayoutParams poolTextParams = new LinearLayout.LayoutParams(
									-1, -1);
							poolTextParams
									.leftMargin = LotteryUtils.dpToPx(18F);
							poolText.setLayoutParams(poolTextParams);
							drawHistoryList.addView(poolText);

							LinearLayout section = new LinearLayout(
									LabelTable.mainActivity);
							// 0.5 dp can round to 0 px on low-density screens, so the height is
							// raised to 1.
							int height = LotteryUtils.dpToPx(0.5F);
							if (height < 1) {
								height = 1;
							}
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									-1, height);
							section
									.setBackgroundColor(-12303292);
							section.setLayoutParams(params);
							drawHistoryList.addView(section);

						} catch (Exception e) {
							// ignore e
						}

					}
				}

				for (Iterator historyIterator = list.iterator(); historyIterator
						.hasNext();) {
					PhaseDrawHistory drawHistory = (PhaseDrawHistory) historyIterator
							.next();

					LinearLayout container = new LinearLayout(
							LabelTable.appContext);
					container.setOrientation(0);
					container.setGravity(Gravity.CENTER_VERTICAL);
					drawHistoryList.addView(container,
							new ViewGroup.MarginLayoutParams(
									-1,
									LotteryUtils
											.dpToPx(24F)));
					// Each row starts with a timeline made of a thin vertical line and a dot,
					// followed by the phase text.
					RelativeLayout timeLayout = new RelativeLayout(
							LabelTable.appContext);
					LinearLayout.LayoutParams timeLayoutParams = new LinearLayout.LayoutParams(
							-2,
							LotteryUtils.dpToPx(24F));
					timeLayoutParams
							.leftMargin = LotteryUtils
							.dpToPx(18F);
					timeLayoutParams
							.rightMargin = LotteryUtils
							.dpToPx(5F);
					container.addView(timeLayout, timeLayoutParams);
					LinearLayout section = new LinearLayout(
							LabelTable.appContext);
					int height = LotteryUtils.dpToPx(0.5F);
					if (height < 1) {
						height = 1;
					}
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
							height,
							LotteryUtils.dpToPx(24F));
					params
							.leftMargin = LotteryUtils.dpToPx(2.5F);
					section
							.setBackgroundColor(-12303292);
					timeLayout.addView(section, params);
					ImageView dotImageView = new ImageView(
							LabelTable.appContext);
					dotImageView.setImageResource(R.drawable.zenletix_yellow_dot);
					dotImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(
							LotteryUtils.dpToPx(6F),
							LotteryUtils.dpToPx(6F));
					dotParams.topMargin = LotteryUtils.dpToPx(9F);

					timeLayout.addView(dotImageView, dotParams);
					TextView phaseTextView = new TextView(
							LabelTable.appContext);
					phaseTextView.setText(" "
							+ drawHistory.getPhase()
							+ "\u671f  ");
					phaseTextView
							.setTextColor(-3289651);
					container.addView(phaseTextView);
					String code = null;
					String backCode = null;
					// For lotteries 50 and 1, the result is split on "|" into front and back
					// numbers. Example: "01 02|03" shows "01 02" and then "03" in the back colour.
					// Other lotteries show the whole result.
					if (lotteryType == 50
							|| lotteryType == 1) {
						code = drawHistory.getResult().split("\\|")[0];
						if (drawHistory.getResult().split("\\|").length > 1) {
							backCode = drawHistory.getResult().split("\\|")[1];
						} else {
							backCode = "";
						}

					} else {
						code = drawHistory.getResult();
						backCode = "";
					}

					TextView codeTextView = new TextView(
							LabelTable.appContext);
					codeTextView.setText(" " + code);
					codeTextView
							.setTextColor(-38037);
					container.addView(codeTextView);
					if (!TextUtils.isEmpty(backCode)) {
						TextView dotTextView = new TextView(
								LabelTable.appContext);
						dotTextView.setText(" | ");
						container.addView(dotTextView);

						TextView jinTextView = new TextView(
								LabelTable.appContext);
						jinTextView.setText(""
								+ backCode);
						jinTextView
								.setTextColor(-10308353);
						container.addView(jinTextView);
					}
				}

				// A 100 by 100 px spacer ends the list before it replaces the container's
				// contents.
				LinearLayout container = new LinearLayout(
						LabelTable.appContext);
				TextView textView = new TextView(
						LabelTable.appContext);
				container.addView(textView, 100, 100);
				drawHistoryList.addView(container);
				drawHistoryContainer.removeAllViews();
				drawHistoryContainer.addView(drawHistoryList);
			} else {
				// An empty list shows the error layout in state 4 with a listener for retrying.
				drawHistoryContainer.removeAllViews();
				drawerState = 4;
				LinearLayout.LayoutParams errorParams = new LinearLayout.LayoutParams(
						-1, -2);
				errorParams
						.topMargin = LotteryUtils.dpToPx(40F);
				drawHistoryContainer.addView(errorLayout, errorParams);
				errorLayout
						.setOnClickListener(new DrawHistoryTabListener(this));
			}
		} else if (CoolHotLostListHttpService.CoolHotLostListResult.class
				.equals(clazz)) {
			// Statistics results go to highlightCoolHot, which returns early on an empty list.
			highlightCoolHot(result.allModel());
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The first event only stamps the time, so the first processed sample comes at least 100
		// ms later.
		if (lastSensorTime == 0L) {
			lastSensorTime = System.currentTimeMillis();
		}
		long now = System.currentTimeMillis();
		long dt = now - lastSensorTime;
		if (dt >= 100L) {
			lastSensorTime = now;
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			float dx = x - lastSensorX;
			float dy = y - lastSensorY;
			float dz = z - lastSensorZ;
			lastSensorX = x;
			lastSensorY = y;
			lastSensorZ = z;
			// The speed is 1000 times the change in acceleration divided by the elapsed
			// milliseconds. Example: a change of 20 over 100 ms gives 200, which is above the 160
			// threshold.
			double speed = 1000.0 * FloatMath.sqrt(dx * dx + dy * dy + dz * dz) / dt;
			if (speed <= 160.0) {
				return;
			}

			long shakeTime = System.currentTimeMillis();
			// Shakes less than 1000 ms apart are ignored.
			if (shakeTime - lastShakeTime < 1000L)
				return;
			lastShakeTime = shakeTime;
			// Generated numbers replace the selection on screen through restoreSelection, followed
			// by a 200 ms vibration and an analytics event.
			BetManager.getInstance().generateNumbers(betRecord);
			restoreSelection(betRecord.getNumbers());
			vibrator.vibrate(200L);
			MobclickAgent.onEvent(LabelTable.mainActivity,
					"100510");
			System.gc();
		}

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		Ball ball = (Ball)view;
		// Any action other than down or move hides the preview. Lottery 560 never shows it.
		if ((event.getAction() != MotionEvent.ACTION_MOVE)&&(event.getAction() != MotionEvent.ACTION_DOWN)){
			floatingPanel.setVisibility(View.GONE);
		} else if (lotteryType != 560){
			floatingPanel.setVisibility(View.VISIBLE);
			// Section types other than "1" and "2" keep the preview's last style.
			String preText = (String) ball.getTag(R.id.tag_section);
				if ("1".equals(preText)) {
					floatBall.setIcon(R.drawable.zenletix_mui_round_corner_red_selected);
					floatBall.setBallStyle(ResultColor.RED_SELECTED);
					floatBallSecondary.setIcon(R.drawable.zenletix_mui_round_red_selected);
					floatBallSecondary.setBallStyle(ResultColor.RED_SELECTED);
				} else if ("2".equals(preText)) {
					floatBall.setIcon(R.drawable.zenletix_mui_blue_round_corner_selected);
					floatBall.setBallStyle(ResultColor.BLUE_SELECTED);
					floatBallSecondary.setIcon(R.drawable.zenletix_mui_blue_selected);
					floatBallSecondary.setBallStyle(ResultColor.BLUE_SELECTED);
				}
			floatBall.setText(ball.getDisplayText());
			floatBallSecondary.setText(ball.getDisplayText());
            int ballLocation[] = new int[2];
            ball.getLocationInWindow(ballLocation);
			ViewGroup.MarginLayoutParams panelParams = (ViewGroup.MarginLayoutParams) floatingPanel.getLayoutParams();
			// The panel is centred over the ball: left = ballX - (panelWidth - ballWidth) / 2.
			// Example: ball at 100 px, panel 120 px and ball 60 px give 70 px. The top overlaps
			// the ball by 14.5 dp.
			panelParams.leftMargin = ballLocation[0] - (floatingPanel
								.getMeasuredWidth() - ball.getMeasuredWidth()) / 2;
			panelParams.topMargin = ballLocation[1]
					- floatingPanel.getMeasuredHeight() + LotteryUtils.dpToPx(14.5F);
		}
		// Returning false lets the ball's click listener still receive the tap.
		return false;
	}

	@Override
	public void onStateChanged(boolean open, boolean layoutFull) {
	}
}
