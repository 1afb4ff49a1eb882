/*
 * Shows a grid whose first column and header rows stay put while the rest scrolls, with a
 * pull-to-refresh strip kept above it by a negative margin. setupTable stores the column widths,
 * sizes the containers and adds the header rows, and addRows then appends body rows. buildRowViews
 * uses those widths to split each row into a fixed part and a scrolling part. An overlay added
 * last takes touches for TableTouchListener. The static accessors expose the private views and
 * shared flags to other classes.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.LotteryUtils;
import unnamed.ScrollWatcherThread;
import unnamed.TableDataListener;
import unnamed.TableHeader;
import unnamed.TableScrollHandler;
import unnamed.TableTouchListener;

public class TableView extends RelativeLayout {
	/**
	 * headerFixed and bodyFixed take the first column of each row; headerScroll and bodyScroll
	 * take the remaining columns inside the horizontal scroll views.
	 */
	private LinearLayout headerFixed;
	private LinearLayout headerScroll;
	private LinearLayout bodyFixed;
	private LinearLayout bodyScroll;
	private HorizontalScrollView headerHorizontalScroll;
	private HorizontalScrollView bodyHorizontalScroll;
	private ScrollView bodyVerticalScroll;

	private LinearLayout headerLayout;
	/**
	 * 箭头类的控件容器
	 * **/
	private LinearLayout arrowContainer;
	/**
	 * 下拉刷新数据监听
	 * **/
	private TableDataListener refreshListener;
	/**
	 * Apart from resetHeader clearing refreshing, offset and the flags below change only through
	 * the static setters.
	 */
	private float offset = 0;
	private boolean refreshing = false;

	/**
	 * Strip height in pixels; its negative is the strip's resting top margin, which puts the strip
	 * fully above the grid.
	 */
	private int headerHeight = LotteryUtils.dpToPx(50);
	private TextView headerText;
	private ImageView arrowImage;
	private Animation flipUpAnimation;
	private Animation flipDownAnimation;
	private ProgressBar progressBar;
	private ScrollWatcherThread scrollListener;
	private boolean intercepting = false;
	private boolean locked = false;
	/**
	 * Pixel width of each column, index 0 being the fixed one. setupTable stores it and
	 * buildRowViews reads it, so addRows needs setupTable to run first.
	 */
	private int[] columnWidths;

	private Handler handler = new TableScrollHandler(this);

	/**
	 * Half a dp, but at least one pixel, so the gaps never vanish on low-density screens.
	 */
	private int cellGap = LotteryUtils.dpToPx(0.5f) < 1 ? 1 : LotteryUtils
			.dpToPx(0.5f);

	public TableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Raw screen position of the last ACTION_DOWN, the origin that resolveDirection measures later
	 * events from.
	 */
	private float downX = 0;
	private float downY = 0;

	/**
	 * ACTION_DOWN records its position and returns 0. Any other action, ACTION_UP included,
	 * returns 1 if vertical travel exceeds horizontal travel and 2 otherwise. Example: down at
	 * (100,100) and an event at (110,140) gives 10 < 40, so 1; at (120,120) the tie gives 2.
	 */
	private int resolveDirection(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			downY = ev.getRawY();
			return 0;
		case MotionEvent.ACTION_UP:
		}

		if (Math.abs(ev.getRawX() - downX) < Math.abs(ev.getRawY() - downY)) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * Returns two horizontal layouts: element 0 holds the first cell for a fixed container, and
	 * element 1 holds the others for a scrolling one. position true puts each cell's gap below it
	 * (body rows); false puts it above (header rows).
	 */
	private View[] buildRowViews(int height, TableHeader[] cells,
			boolean position) {
		LinearLayout leftLayout = new LinearLayout(getContext());
		leftLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout rightLayout = new LinearLayout(getContext());
		rightLayout.setOrientation(LinearLayout.HORIZONTAL);

		int currentColumnIndex = 0;
		for (int cellIndex = 0; cellIndex < cells.length; cellIndex++) {
			int totalWidth = 0;
			boolean firstSpan = true;
			// Each cell takes as many consecutive columns as getState returns, plus one gap
			// between each pair. Example with widths {80,60,60}, gap 1 and spans 1 and 2: the
			// widths are 80 and 60+60+1 = 121.
			int spanCount = TableHeader.getState(cells[cellIndex]);
			for (int spanIndex = 0; spanIndex < spanCount; spanIndex++) {
				// When the columns run out, a span is cut short. A cell left with width 0 (no
				// columns left, or a span of 0 or less) ends the row, dropping it and every later
				// cell.
				if (currentColumnIndex >= columnWidths.length) {
					break;
				}
				totalWidth += columnWidths[currentColumnIndex];
				if (firstSpan) {
					firstSpan = false;
				} else {
					totalWidth += cellGap;
				}
				currentColumnIndex++;
			}
			if (totalWidth == 0) {
				break;
			}
			LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
					totalWidth, height);
			if (position) {
				lps.topMargin = 0;
				lps.bottomMargin = cellGap;
			} else {
				lps.bottomMargin = 0;
				lps.topMargin = cellGap;
			}
			// The second cell opens the scrolling part and so gets no left gap; every other cell
			// gets one.
			if (cellIndex == 0) {
				lps.leftMargin = cellGap;
			} else if (cellIndex == 1) {
				lps.leftMargin = 0;
			} else {
				lps.leftMargin = cellGap;
			}
			// A cell holding a view adds that view. Otherwise a TextView shows the cell's text, or
			// its tip in grey, or nothing when both are null.
			if (TableHeader.getView(cells[cellIndex]) != null) {
				if (cellIndex == 0) {
					leftLayout.addView(TableHeader.getView(cells[cellIndex]),
							lps);
				} else {
					rightLayout.addView(TableHeader.getView(cells[cellIndex]),
							lps);
				}
			} else {
				// Local label that shadows the pull strip's headerText field, which is left alone.
				TextView headerText = new TextView(getContext());
				if (TableHeader.getText(cells[cellIndex]) != null) {
					headerText.setText(TableHeader.getText(cells[cellIndex]));
				} else {
					headerText.setTextColor(0xFF555555);
					headerText.setText(TableHeader.getTip(cells[cellIndex]) == null ? ""
							: TableHeader.getTip(cells[cellIndex]));
				}
				headerText.setBackgroundColor(TableHeader
						.getPosition(cells[cellIndex]));
				headerText.setGravity(Gravity.CENTER);

				if (cellIndex == 0) {
					lps.leftMargin = cellGap;
				} else if (cellIndex == 1) {
					lps.leftMargin = 0;
				} else {
					lps.leftMargin = cellGap;
				}
				if (cellIndex == 0) {
					leftLayout.addView(headerText, lps);
				} else {
					rightLayout.addView(headerText, lps);
				}
			}
		}
		return new View[] { leftLayout, rightLayout };
	}

	/**
	 * 创建一个cell对象
	 * **/
	public TableHeader createCell(View view) {
		return new TableHeader(this, view, (TableTouchListener) null);
	}

	/**
	 * 创建一个占多个单元格的cell对象
	 * **/
	public TableHeader createCell(View view, int spanColumns) {
		return new TableHeader(this, view, spanColumns, (TableTouchListener) null);
	}

	/**
	 * 创建一个显示文本的cell对象
	 * **/
	public TableHeader createCell(String text, int color) {
		return new TableHeader(this, text, color, (TableTouchListener) null);
	}

	/**
	 * 初始化内容视图
	 * **/
	public void initViews() {
		// This RelativeLayout gets two full-size children: this vertical column holding the strip,
		// header rows and body, then an empty overlay drawn above it.
		LinearLayout bodyLayout = new LinearLayout(getContext());
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		addView(bodyLayout, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		headerLayout = new LinearLayout(getContext());
		headerLayout.setGravity(Gravity.CENTER);
		headerLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, headerHeight);
		// Pushes the strip out of view above the header rows; resetHeader restores the same
		// margin.
		lps.topMargin = -headerHeight;
		bodyLayout.addView(headerLayout, lps);
		progressBar = new ProgressBar(getContext());
		lps = new LinearLayout.LayoutParams(LotteryUtils.dpToPx(30),
				LotteryUtils.dpToPx(30));
		lps.rightMargin = LotteryUtils.dpToPx(10);
		progressBar.setVisibility(View.GONE);
		headerLayout.addView(progressBar, lps);
		arrowContainer = new LinearLayout(getContext());
		arrowContainer.setGravity(Gravity.CENTER);
		headerLayout.addView(arrowContainer, new LinearLayout.LayoutParams(
				headerHeight, headerHeight));
		arrowImage = new ImageView(getContext());
		RelativeLayout.LayoutParams rlps = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		arrowContainer.addView(arrowImage, rlps);
		headerText = new TextView(getContext());
		headerText.setText("下拉刷新");
		headerLayout.addView(headerText);
		// Half-turns about the arrow's centre over 180 ms. Fill-after keeps each end angle, so the
		// two animations can alternate.
		flipUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setDuration(180);
		flipUpAnimation.setFillAfter(true);
		flipDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setDuration(180);
		flipDownAnimation.setFillAfter(true);
		// Because it is added last, this overlay lies on top and gets touches first, through the
		// listener set below.
		LinearLayout screenLayout = new LinearLayout(getContext());
		addView(screenLayout, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		LinearLayout headerBodyLayout = new LinearLayout(getContext());
		headerBodyLayout.setOrientation(LinearLayout.HORIZONTAL);
		bodyLayout.addView(headerBodyLayout, new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		headerFixed = new LinearLayout(getContext());
		headerFixed.setOrientation(LinearLayout.VERTICAL);
		headerBodyLayout.addView(headerFixed, new LinearLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));

		headerHorizontalScroll = new HorizontalScrollView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.weight = 1;
		headerHorizontalScroll.setLayoutParams(params);
		headerBodyLayout.addView(headerHorizontalScroll);
		headerScroll = new LinearLayout(getContext());
		headerScroll.setOrientation(LinearLayout.VERTICAL);
		LinearLayout holder = new LinearLayout(getContext());
		holder.addView(headerScroll);
		headerHorizontalScroll.addView(holder);

		// One vertical scroller holds both the fixed body column and the body's horizontal
		// scroller. Both parts scroll up and down together, while only the right part scrolls
		// sideways.
		bodyVerticalScroll = new ScrollView(getContext());
		bodyLayout
				.addView(
						bodyVerticalScroll,
						new LinearLayout.LayoutParams(
								android.view.ViewGroup.LayoutParams.MATCH_PARENT,
								android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout fixedBodyLayout = new LinearLayout(getContext());
		fixedBodyLayout.setOrientation(LinearLayout.HORIZONTAL);
		bodyVerticalScroll.addView(fixedBodyLayout,
				new LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT,
						android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
		bodyFixed = new LinearLayout(getContext());
		bodyFixed.setOrientation(LinearLayout.VERTICAL);
		fixedBodyLayout.addView(bodyFixed);
		bodyHorizontalScroll = new HorizontalScrollView(getContext());
		lps = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		lps.weight = 1;
		fixedBodyLayout.addView(bodyHorizontalScroll, lps);
		bodyScroll = new LinearLayout(getContext());
		bodyScroll.setOrientation(LinearLayout.VERTICAL);
		holder = new LinearLayout(getContext());
		holder.addView(bodyScroll);
		bodyHorizontalScroll.addView(holder);

		screenLayout.setOnTouchListener(new TableTouchListener(this));

		headerHorizontalScroll.setHorizontalScrollBarEnabled(false);
		bodyHorizontalScroll.setHorizontalScrollBarEnabled(false);
		bodyVerticalScroll.setVerticalScrollBarEnabled(false);
		headerHorizontalScroll.setHorizontalFadingEdgeEnabled(false);
		bodyHorizontalScroll.setHorizontalFadingEdgeEnabled(false);
		bodyVerticalScroll.setVerticalFadingEdgeEnabled(false);

		// Cells sit inside cellGap margins, so this grey shows through as the grid lines.
		headerFixed.setBackgroundColor(0xFFCCCCCC);
		headerScroll.setBackgroundColor(0xFFCCCCCC);
		bodyFixed.setBackgroundColor(0xFFCCCCCC);
		bodyScroll.setBackgroundColor(0xFFCCCCCC);
	}

	/**
	 * 设置箭头资源的图片
	 * **/
	public void setArrowResource(int resourceID) {
		arrowImage.setImageResource(resourceID);
	}

	/**
	 * 添加行，行的cell对象由createCell创建
	 * **/
	public void addRows(int height, TableHeader[][] rows) {
		// Appends after any existing body rows, putting the first cell of each row into bodyFixed
		// and the rest into bodyScroll.
		for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {
			View[] views = buildRowViews(height, rows[rowIndex], true);
			bodyFixed.addView(views[0]);
			bodyScroll.addView(views[1]);
		}
	}

	/**
	 * 设置刷新数据监听器
	 * **/
	public void setRefreshListener(TableDataListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * Example with widths {80,60,60}, height 40, two rows and gap 1: fixed width 80+2 = 82, header
	 * height 40*2 + 1*3 = 83, scrolling width 1*2 + 60+60 = 122. The body containers get the same
	 * widths so their columns line up under the header. Each row needs at least one cell, and new
	 * rows join any already present unless clearRows ran.
	 */
	public void setupTable(int[] columnWidths, int height, TableHeader[][] rows) {
		int headerFixedWidth = columnWidths[0] + cellGap * 2;
		int viewHeight = height * rows.length + cellGap * (rows.length + 1);
		headerFixed.setLayoutParams(new LinearLayout.LayoutParams(
				headerFixedWidth, viewHeight));
		int headerScrollWidth = cellGap * (columnWidths.length - 1);
		for (int index = 1; index < columnWidths.length; index++) {
			headerScrollWidth += columnWidths[index];
		}
		headerScroll.setLayoutParams(new LinearLayout.LayoutParams(
				headerScrollWidth, viewHeight));

		bodyFixed.setLayoutParams(new LinearLayout.LayoutParams(headerFixedWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		bodyScroll.setLayoutParams(new LinearLayout.LayoutParams(
				headerScrollWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.columnWidths = columnWidths;
		// Header rows get a first-cell state of 1, which buildRowViews reads as the span. That
		// cell then takes exactly columnWidths[0] and fits the fixed column.
		for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {
			TableHeader.setState(rows[rowIndex][0], 1);
		}
		for (int rowIndex = 0; rowIndex < rows.length; rowIndex++) {
			View[] views = buildRowViews(height, rows[rowIndex], false);
			headerFixed.addView(views[0]);
			headerScroll.addView(views[1]);
		}
	}

	/**
	 * Fresh LayoutParams replace the strip's current ones, discarding any margin left by a pull.
	 */
	public void resetHeader() {
		progressBar.setVisibility(View.GONE);
		arrowImage.setVisibility(View.VISIBLE);
		arrowContainer.setVisibility(View.VISIBLE);
		headerText.setText("下拉刷新");
		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, headerHeight);
		lps.topMargin = -headerHeight;
		headerLayout.setLayoutParams(lps);
		refreshing = false;
	}

	/**
	 * Keeps columnWidths and the container sizes, so addRows may follow at once; header rows come
	 * back only through setupTable.
	 */
	public void clearRows() {
		headerFixed.removeAllViews();
		headerScroll.removeAllViews();
		bodyFixed.removeAllViews();
		bodyScroll.removeAllViews();
	}

	// accessors used by the helper classes of this view
	public static HorizontalScrollView getBodyHorizontalScroll(TableView view) {
		return view.bodyHorizontalScroll;
	}

	public static HorizontalScrollView getHeaderHorizontalScroll(TableView view) {
		return view.headerHorizontalScroll;
	}

	public static ScrollView getBodyVerticalScroll(TableView view) {
		return view.bodyVerticalScroll;
	}

	public static Handler getHandler(TableView view) {
		return view.handler;
	}

	public static boolean isIntercepting(TableView view) {
		return view.intercepting;
	}

	/**
	 * The setters return the stored value, so a call can also serve as an expression.
	 */
	public static boolean setIntercepting(TableView view, boolean intercepting) {
		view.intercepting = intercepting;
		return intercepting;
	}

	public static boolean isRefreshing(TableView view) {
		return view.refreshing;
	}

	public static boolean setRefreshing(TableView view, boolean refreshing) {
		view.refreshing = refreshing;
		return refreshing;
	}

	public static boolean isLocked(TableView view) {
		return view.locked;
	}

	public static boolean setLocked(TableView view, boolean locked) {
		view.locked = locked;
		return locked;
	}

	public static int getHeaderHeight(TableView view) {
		return view.headerHeight;
	}

	public static float getOffset(TableView view) {
		return view.offset;
	}

	public static float setOffset(TableView view, float offset) {
		view.offset = offset;
		return offset;
	}

	public static ImageView getArrowImage(TableView view) {
		return view.arrowImage;
	}

	public static LinearLayout getArrowContainer(TableView view) {
		return view.arrowContainer;
	}

	public static ProgressBar getProgressBar(TableView view) {
		return view.progressBar;
	}

	public static TableDataListener getRefreshListener(TableView view) {
		return view.refreshListener;
	}

	public static Animation getFlipUpAnimation(TableView view) {
		return view.flipUpAnimation;
	}

	public static Animation getFlipDownAnimation(TableView view) {
		return view.flipDownAnimation;
	}

	public static TextView getHeaderText(TableView view) {
		return view.headerText;
	}

	public static LinearLayout getHeaderLayout(TableView view) {
		return view.headerLayout;
	}

	/**
	 * Also resets the reference point when given an ACTION_DOWN.
	 */
	public static int resolveDirectionOf(TableView view, MotionEvent ev) {
		return view.resolveDirection(ev);
	}

	public static ScrollWatcherThread getScrollListener(TableView view) {
		return view.scrollListener;
	}

	public static ScrollWatcherThread setScrollListener(TableView view, ScrollWatcherThread scrollListener) {
		view.scrollListener = scrollListener;
		return scrollListener;
	}
}
