/*
 * Touch handler for the whole TableView that either drives pull-to-refresh or routes the event to
 * the scroll panes. While intercepting and not refreshing, it moves the refresh header with the
 * finger and starts a refresh on release far enough below the press. Otherwise it forwards the
 * event by direction, and after any action other than down or move it restarts a
 * ScrollWatcherThread. Exceptions are swallowed, and every event is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.veldevan.main.model.TableView;

public class TableTouchListener implements View.OnTouchListener {
	final TableView tableView;

	public TableTouchListener(TableView tableView) {
		this.tableView = tableView;
	}

	public boolean onTouch(View view, MotionEvent event) {
		try {
			if (TableView.isIntercepting(this.tableView) && !TableView.isRefreshing(this.tableView)) {
				float rawY = event.getRawY();
				// The header starts hidden one header height above its slot; for example, a height
				// of 100 gives a top margin of -100.
				float margin = -TableView.getHeaderHeight(this.tableView);
				if (event.getAction() != MotionEvent.ACTION_MOVE) {
					// With offset 200 and height 100, lifting at raw y 350 (150 past the press)
					// opens the header fully, while lifting at 250 leaves it hidden.
					if (rawY - TableView.getOffset(this.tableView) > TableView.getHeaderHeight(this.tableView)) {
						TableView.getArrowImage(this.tableView).clearAnimation();
						TableView.getArrowImage(this.tableView).setVisibility(View.GONE);
						TableView.getArrowContainer(this.tableView).setVisibility(View.GONE);
						TableView.getProgressBar(this.tableView).setVisibility(View.VISIBLE);
						if (TableView.getRefreshListener(this.tableView) != null) {
							TableView.getRefreshListener(this.tableView).onRefresh();
							TableView.setRefreshing(this.tableView, true);
						}
						margin = 0.0F;
					}
					TableView.setIntercepting(this.tableView, false);
				} else {
					if (rawY - TableView.getOffset(this.tableView) > 0.0F) {
						// While dragging, the margin follows the finger; 150 px below the press
						// with height 100 gives a margin of 50, which shows the release label.
						margin = rawY - TableView.getOffset(this.tableView) - TableView.getHeaderHeight(this.tableView);
					} else {
						TableView.setIntercepting(this.tableView, false);
					}
				}
				if (TableView.isRefreshing(this.tableView)) {
					TableView.getArrowImage(this.tableView).startAnimation(TableView.getFlipUpAnimation(this.tableView));
					TableView.getHeaderText(this.tableView).setText("正在刷新");
					TableView.setLocked(this.tableView, false);
				} else if (margin > 0.0F) {
					// locked records that the release label is showing, so the arrow flips once
					// each time the margin crosses 0.
					if (!TableView.isLocked(this.tableView)) {
						TableView.getArrowImage(this.tableView).startAnimation(TableView.getFlipDownAnimation(this.tableView));
						TableView.getHeaderText(this.tableView).setText("松开刷新");
						TableView.setLocked(this.tableView, true);
					}
				} else {
					if (TableView.isLocked(this.tableView)) {
						TableView.getArrowImage(this.tableView).startAnimation(TableView.getFlipUpAnimation(this.tableView));
						TableView.getHeaderText(this.tableView).setText("下拉刷新");
						TableView.setLocked(this.tableView, false);
					}
				}
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, TableView.getHeaderHeight(this.tableView));
				params.topMargin = (int) margin;
				TableView.getHeaderLayout(this.tableView).setLayoutParams(params);
			} else {
				// 1: vertical scroll, 2: horizontal scroll
				int direction = TableView.resolveDirectionOf(this.tableView, event);
				if (direction == 1) {
					TableView.getBodyVerticalScroll(this.tableView).onTouchEvent(event);
					// Reaching the top of the vertical pane while a refresh listener exists stores
					// the raw y as the drag origin and turns on interception for the following
					// events.
					if ((TableView.getBodyVerticalScroll(this.tableView).getScrollY() <= 0) && (TableView.getRefreshListener(this.tableView) != null)) {
						TableView.setOffset(this.tableView, event.getRawY());
						TableView.setIntercepting(this.tableView, true);
					}
				} else if (direction == 2) {
					TableView.getBodyHorizontalScroll(this.tableView).onTouchEvent(event);
					if ((event.getAction() == MotionEvent.ACTION_DOWN)
							|| (event.getAction() == MotionEvent.ACTION_MOVE)) {
						TableView.getHeaderHorizontalScroll(this.tableView).scrollTo(TableView.getBodyHorizontalScroll(this.tableView).getScrollX(), 0);
					} else {
						TableView.getHeaderHorizontalScroll(this.tableView).onTouchEvent(event);
					}
				} else {
					TableView.getBodyHorizontalScroll(this.tableView).onTouchEvent(event);
					TableView.getHeaderHorizontalScroll(this.tableView).onTouchEvent(event);
					TableView.getBodyVerticalScroll(this.tableView).onTouchEvent(event);
				}
				if ((event.getAction() != MotionEvent.ACTION_DOWN)
						&& (event.getAction() != MotionEvent.ACTION_MOVE)) {
					if (TableView.getScrollListener(this.tableView) != null) {
						TableView.getScrollListener(this.tableView).stopRunning();
					}
					// The previous watcher is stopped first, so it exits at its next flag check
					// instead of posting alongside the new one.
					TableView.setScrollListener(this.tableView, new ScrollWatcherThread(this.tableView));
					TableView.getScrollListener(this.tableView).start();
				}
			}
			// Any negative vertical scroll is snapped back to 0.
			if (TableView.getBodyVerticalScroll(this.tableView).getScrollY() < 0) {
				TableView.getBodyVerticalScroll(this.tableView).scrollTo(0, 0);
			}
		} catch (Exception e) {
		}
		return true;
	}
}
