/*
 * Adds pull-down-to-refresh and pull-up-to-load to a vertical layout whose child 0 is an inflated
 * header and child 1 the content. onInterceptTouchEvent leaves sideways drags alone and, through
 * shouldIntercept, takes vertical drags once the content is at an edge. onTouchEvent then passes
 * each move to onPull and the lift to onRelease. onPull shifts the header's top margin or the
 * content's bottom margin and steps headerState or footerState through 1 to 3. onRelease either
 * enters state 4 and calls the listener or animates back through the Scroller and computeScroll.
 * The public contentScroll and footer views are read during drags, so they must be assigned first.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.veldevan.main.R;

import unnamed.PullRefreshListener;

public class TryRefreshableView extends LinearLayout {
	/**
	 * 下拉刷新与上拉加载的回调
	 */
	private PullRefreshListener pullListener;
	/**
	 * 下拉刷新的视图
	 */
	private View headerView;
	/**
	 * 需要探测滚动状态的视图
	 */
	public ScrollView contentScroll;
	/**
	 * LinearLayout动画
	 */
	public Scroller scroller;
	/**
	 * 上拉时内容视图的底部边距
	 */
	public int footerMargin;
	/**
	 * 指示视图的响应手势反馈
	 */
	public TextView footerText;
	/**
	 * 指示视图的旋转图片
	 */
	private ImageView arrowView;
	private Drawable arrowDrawable;
	public ProgressBar headerProgress;
	/**
	 * 指示视图底部的进度状态
	 */
	public ProgressBar footerProgress;
	private TextView headerTextView;
	private TextView subtitleText;
	/**
	 * Resting header margin in pixels. The header is also -hiddenMargin (60 px) tall, so at this
	 * margin it sits just above the content.
	 */
	private int hiddenMargin = -60;
	private Context context;
	/**
	 * Raw screen Y of the previous point, used for pull distances. It is taken on the first DOWN
	 * of a gesture, and touching prevents a second reset.
	 */
	private int lastY;
	/**
	 * 0 for a pull-down, 1 for a pull-up, -1 before either; onRelease acts on it.
	 */
	public int scrollDirection = -1;
	/**
	 * 状态：1 空闲，2 拉动中，3 松开可刷新，4 刷新中
	 */
	public int headerState;
	public int footerState;

	/**
	 * 判断Y方向的滑动是否有效
	 */
	private float lastX;
	private float lastTouchY;
	/**
	 * Summed absolute moves in local coordinates since ACTION_DOWN, used only to tell vertical
	 * drags from sideways ones.
	 */
	private float totalDx;
	private float totalDy;
	private RotateAnimation flipUpAnimation;
	private RotateAnimation flipDownAnimation;
	private boolean touching;
	
	public TryRefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		flipUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250);
		flipUpAnimation.setFillAfter(true);
		flipDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(250);
		flipDownAnimation.setFillAfter(true);
		scroller = new Scroller(context);
		//加载下拉刷新视图，并获取所需要的子视图
		headerView = LayoutInflater.from(context).inflate(
				R.layout.pull_to_refresh_header_white, null);
		arrowView = (ImageView) headerView
				.findViewById(R.id.pull_to_refresh_header_arrow);
		arrowDrawable = arrowView.getDrawable();
		headerProgress = (ProgressBar) headerView
				.findViewById(R.id.pull_to_refresh_header_progressbar);
		headerTextView = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_header_text);
		subtitleText = (TextView) headerView
				.findViewById(R.id.pull_to_refresh_header_subtitle);
		headerView.setMinimumHeight(50);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, -hiddenMargin);
		params.topMargin = hiddenMargin;
		params.gravity = Gravity.CENTER;
		addView(headerView, params);
		touching = false;
		// 设置初始时下拉刷新的状态
		headerState = 1;
		footerState = 1;
	}
	/**
	 * While a refresh or load runs, every drag that gets this far is taken. Otherwise a ListView
	 * child is taken in either direction when it is empty or at its very top (first row within 3
	 * px of the top padding). A ScrollView child is taken when at its top and dragged down, or at
	 * its bottom and dragged up, which also sets scrollDirection.
	 */
	private boolean shouldIntercept(int deltaY) {
		if (headerState != 4
				&& footerState != 4) {
			if (getChildCount() > 1) {
				View childView = getChildAt(1);

				if (childView instanceof ListView) {
					return ((ListView) childView).getChildAt(0) == null || Math.abs(((ListView) childView).getChildAt(0).getTop()
							- ((ListView) childView).getListPaddingTop()) < 3&&
							((ListView) childView).getFirstVisiblePosition() == 0;
				} else if (childView instanceof ScrollView) {
					if (((ScrollView) childView).getScrollY() == 0 && deltaY > 0) {
						scrollDirection = 0;
						return true;
					} else if (((ScrollView) childView).getChildAt(0).getMeasuredHeight() <= ((ScrollView) childView)
							.getScrollY() + getHeight() && deltaY < 0) {
						scrollDirection = 1;
						return true;
					}
					return false;
				}
			}
		} else {
			return true;
		}
		return false;
	}
	/**
	 * A header pulled past margin 0 starts refreshing, and any smaller pull springs back. A footer
	 * in release state with at least 20 px of margin starts loading and calls onLoadMore; any
	 * other footer pull is undone.
	 */
	private void onRelease() {
		
			if (scrollDirection == 0
					&& headerState != 4) {
				if (((LinearLayout.LayoutParams) headerView.getLayoutParams()).topMargin > 0) {
					startRefreshing();
				} else {
					springBack();
				}
			} else if (scrollDirection == 1
					&& footerState != 4) {
				if (footerMargin >= 20
						&& footerState == 3) {
					footerState = 4;
					finishLoading();
					if (pullListener != null) {
						pullListener.onLoadMore();
					}
				} else if (footerMargin >= 0) {
					resetFooter();
				} else {
					resetFooter();
					footerState = 1;
					TryPullToRefreshScrollView.postScroll(contentScroll, contentScroll.getChildAt(0), -footerMargin);
				}
			}
	}

	/**
	 * Scrolls the margin by hiddenMargin from where it is, and computeScroll clamps the result.
	 * From -20 the scroll aims for -80, but the header stops at -60.
	 */
	private void springBack() {
		headerState = 1;
		int margin = ((LinearLayout.LayoutParams) (headerView.getLayoutParams())).topMargin;
		scroller.startScroll(0, margin, 0, hiddenMargin);
		invalidate();
	}

	private void startRefreshing() {
		headerState = 4;
		int margin = ((LinearLayout.LayoutParams) (headerView.getLayoutParams())).topMargin;
		arrowView.setVisibility(View.GONE);
		arrowView.setImageDrawable(null);
		headerProgress.setVisibility(View.VISIBLE);
		subtitleText.setVisibility(View.GONE);

		headerTextView.setText(R.string.pull_to_refresh_refreshing_label);
		// Scrolling by -margin ends at topMargin 0, with the header fully shown; released at 25,
		// it runs 25 to 0.
		int distance = 0 - margin;
		scroller.startScroll(0, margin, 0, distance);
		invalidate();
		if (pullListener != null) {
			pullListener.onRefresh();
		}
	}

	private void resetFooter() {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentScroll
				.getLayoutParams();
		params.bottomMargin = 0;
		contentScroll.setLayoutParams(params);
		TryPullToRefreshScrollView.postScroll(contentScroll,contentScroll.getChildAt(0), 0);
	}

	/**
	 * Enters footer state 4, which makes onPull ignore pull-ups and shouldIntercept take every
	 * drag.
	 */
	public void finishLoading() {
		resetFooter();
		footerText.setText(R.string.pullrefresh_over);
		footerProgress.setVisibility(View.VISIBLE);
		footerState = 4;
	}

	public void onPull(int yOffset) {
		LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) headerView
				.getLayoutParams();
		// A pull-down starts only with the content at its top, a downward move and no footer
		// stretch. A pull-up starts only with the content at its end, an upward move and the
		// header hidden.
		if (contentScroll.getScrollY() == 0 && yOffset > 0
				&& footerMargin <= 0) {
			scrollDirection = 0;
		}
		if (contentScroll.getChildAt(0).getMeasuredHeight() <= contentScroll
				.getScrollY() + getHeight()
				&& yOffset < 0 && headParams.topMargin <= hiddenMargin) {
			scrollDirection = 1;
		}
		if (scrollDirection == 0
				&& headerState != 4) {
			// The header follows 40% of the finger, so a 50 px drag moves it 20 px. From -60 it
			// takes roughly 150 px of dragging to pass 0 and reach the release state.
			headParams.topMargin = (int) (headParams.topMargin + yOffset * 0.4f);
			headerView.setLayoutParams(headParams);
			headerView.invalidate();
			invalidate();
			headerTextView.setVisibility(View.VISIBLE);
			arrowView.setVisibility(View.VISIBLE);
			arrowView.setImageDrawable(arrowDrawable);
			headerProgress.setVisibility(View.GONE);

			if (headParams.topMargin > 0
					&& headerState != 3) {
				headerTextView
						.setText(R.string.pull_to_refresh_release_label);
				arrowView.clearAnimation();
				arrowView.startAnimation(flipUpAnimation);
				headerState = 3;
			} else if (headParams.topMargin <= 0
					&& headerState != 2) {
				headerTextView
						.setText(R.string.pull_to_refresh_pull_label);
				if (headerState != 1) {
					arrowView.clearAnimation();
					arrowView.startAnimation(flipDownAnimation);
				}
				headerState = 2;
			}
		} else if (scrollDirection == 1
				&& footerState != 4) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentScroll
					.getLayoutParams();
			// Pulling up gives a negative yOffset, which grows the bottom margin by 40% of the
			// drag; at 40 px the footer shows its release label.
			params.bottomMargin = (int) (params.bottomMargin - yOffset * 0.4f);
			footerMargin = params.bottomMargin;
			contentScroll.setLayoutParams(params);
			TryPullToRefreshScrollView.postScroll(contentScroll, contentScroll.getChildAt(0), 0);
			if (params.bottomMargin >= 40
					&& footerState != 3) {
				footerText
						.setText(R.string.pullrefresh_release_loadingmore_label);
				footerState = 3;
			} else if (params.bottomMargin < 40
					&& footerState != 2) {
				footerText.setText(R.string.pullrefresh_pull_loadingmore_label);
				footerState = 2;
			}
		}
	}

	@Override
	public void computeScroll() {
		// While the scroller runs, each frame copies its Y into the header margin, never above the
		// hidden position. The invalidate leads to another draw and another call until the scroll
		// ends.
		if (scroller.computeScrollOffset()) {
			int currentY = scroller.getCurrY();
			LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) headerView
					.getLayoutParams();
			lps.topMargin = Math.max(currentY, hiddenMargin);
			headerView.setLayoutParams(lps);
			headerView.invalidate();
			invalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDx = totalDy = 0;
			lastX = ev.getX();
			lastTouchY = ev.getY();
			if(!touching) {
				touching = true;
				lastY = (int) ev.getRawY();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
				touching = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float moveY = ev.getY();
			float moveX = ev.getX();
			totalDx += Math.abs(moveX - lastX);
			totalDy += Math.abs(moveY - lastTouchY);
			lastX = moveX;
			lastTouchY = moveY;
			// A drag is left to the children unless its vertical travel beats the horizontal by
			// more than 10 px. For example, dx 15 and dy 20 gives 15 > 10, so the drag is not
			// intercepted.
			if (totalDx > totalDy - 10) {
				return false;
			}
			if (shouldIntercept((int) ev.getRawY() - lastY)) {
				return true;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int currentY = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!touching) {
				lastY = currentY;
				touching = true;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			onRelease();
			touching = false;
			break;
		case MotionEvent.ACTION_MOVE:
			onPull(currentY - lastY);
			lastY = currentY;
			break;
		}

		// Always consumes the event, so this view keeps receiving the rest of the gesture.
		return true;
	}
}
