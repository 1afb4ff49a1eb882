/*
 * Moves a SlidingDrawer with a vertical drag and lets the drag move the drawer only while the
 * paired ScrollView is at its top. Once a move passes 10 pixels, onInterceptTouchEvent decides
 * whether to take the gesture, and onTouchEvent then keeps driving the drawer. On release, both
 * store the drawer's scrollY in scrollOffset and post the settle task. The static accessors open
 * this state to DrawerScrollHandler and DrawerScrollRunnable, which are built with this instance.
 */
package com.veldevan.main.lottery;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;

import unnamed.DrawerScrollHandler;
import unnamed.DrawerScrollRunnable;
import unnamed.DrawerStateListener;
import unnamed.LabelTable;

/**
 * Pulls the drawer down by giving it a negative scrollY. Drags move it between 0 and -drawerOffsetPx.
 * setDrawer and setScrollView must be called before touches arrive while touch is enabled.
 */
public class SlidDrawerMgr extends LinearLayout {
	/**
	 * Raw Y that drag distance is measured from; moved once when a drag starts with the list at
	 * its top and the drawer closed.
	 */
	private float downY = 0;
	/**
	 * Drawer scrollY at touch down; the drag distance is added to its absolute value.
	 */
	private float startScrollY = 0;
	private ScrollView scrollView;
	private SlidingDrawer drawer;
	/**
	 * touchMoved is true while this gesture is moving the drawer; draggingUp records the direction
	 * of the last move past the threshold.
	 */
	private boolean touchMoved, draggingUp;
	private boolean touchEnabled = true;

	/**
	 * True once any move in this gesture passes the 10-pixel threshold; reported to the listener
	 * on release.
	 */
	private boolean moved;

	/** 是否拦截事件 */
	private boolean consumeTouch;

	private DrawerStateListener listener;
	public SlidDrawerMgr(Context context, AttributeSet attrs) {
		super(context, attrs);

		offsetTopAndBottom(1);
	}

	/**
	 * These static helpers let other classes read and change the private state; the add and
	 * subtract forms return the updated offset.
	 */
	public static int getScrollOffset(SlidDrawerMgr mgr) {
		return mgr.scrollOffset;
	}

	public static int addScrollOffset(SlidDrawerMgr mgr, int delta) {
		return mgr.scrollOffset += delta;
	}

	public static boolean setConsumeTouch(SlidDrawerMgr mgr, boolean consume) {
		mgr.consumeTouch = consume;
		return consume;
	}

	public static int setScrollOffset(SlidDrawerMgr mgr, int offset) {
		mgr.scrollOffset = offset;
		return offset;
	}

	public static SlidingDrawer getDrawer(SlidDrawerMgr mgr) {
		return mgr.drawer;
	}

	public static int subtractScrollOffset(SlidDrawerMgr mgr, int delta) {
		return mgr.scrollOffset -= delta;
	}

	public static ScrollView getScrollView(SlidDrawerMgr mgr) {
		return mgr.scrollView;
	}

	public static DrawerStateListener getListener(SlidDrawerMgr mgr) {
		return mgr.listener;
	}

	public static boolean isDraggingUp(SlidDrawerMgr mgr) {
		return mgr.draggingUp;
	}

	public static Handler getSettleHandler(SlidDrawerMgr mgr) {
		return mgr.handler;
	}

	public static Runnable getSettleTask(SlidDrawerMgr mgr) {
		return mgr.settleTask;
	}

	public void setScrollView(ScrollView s) {
		scrollView = s;
	}

	public void setDrawer(SlidingDrawer drawer) {
		this.drawer = drawer;
	}

	public void setListener(DrawerStateListener listener) {
		this.listener = listener;
	}

	public void setTouchEnabled(boolean isTouchEnabled) {
		touchEnabled = isTouchEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		if (!touchEnabled)
			return false;

		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getRawY();

			touchMoved = false;

			startScrollY = drawer.getScrollY();

			moved = false;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float difValue = ev.getRawY() - downY;
			// Moves under 10 pixels from downY are left to the children and clear the intercept
			// flag.
			if (Math.abs(difValue) < 10) {

				// 将消费事件标记复位
				consumeTouch = false;
			return false;
			}
			else if (scrollView.getScrollY() > 0) {
				// With the list scrolled, this view takes only an upward drag while the drawer is
				// open: the list snaps to its top and the drawer handling below runs. Anything
				// else stays with the list.
				if (difValue < 0 && drawer.getScrollY() < 0)
					scrollView.scrollTo(0, 0);
				else {
					// 将消费事件标记复位
					consumeTouch = false;
				return false;
				}
			}// scrollView.getScrollY() > 0

			moved = true;

			// On the first qualifying move with the list at its top and the drawer closed, downY
			// jumps to the current Y so the drawer starts from 0. For example, down at 400 and
			// first move at 415 give difValue 15 but rawY minus downY 0, so the drawer stays at 0.
			if (scrollView.getScrollY() == 0 && !touchMoved && drawer.getScrollY() == 0) {
				downY = ev.getRawY();
			}

			touchMoved = true;

			// Example: startScrollY -50 and downY 400 with rawY 460 give scrollY -(50 + 60) =
			// -110; moving up to rawY 370 gives -(50 - 30) = -20.
			if (difValue > 0) {
				draggingUp = false;
				// Once the drawer has reached -drawerOffsetPx, a further downward move does not
				// move it, and clearing touchMoved means a release right after posts no settle
				// task.
				if (drawer.getScrollY() <= -LabelTable.drawerOffsetPx) {
					touchMoved = false;
					scrollView.scrollTo(0, 0);
				}
				if (touchMoved && drawer.getScrollY() > -LabelTable.drawerOffsetPx) {
					drawer.scrollTo(0, -(int) (Math.abs(startScrollY) + (ev.getRawY() - downY)));
					scrollView.scrollTo(0, 0);
					consumeTouch = true;
				}
			} else if (difValue < 0) {
				draggingUp = true;
				// Upward drags move the drawer only while it is open; at 0 it is pinned closed and
				// the gesture goes back to the children.
				if (drawer.getScrollY() < 0) {
					drawer.scrollTo(0, -(int) (Math.abs(startScrollY) + (ev.getRawY() - downY)));
					scrollView.scrollTo(0, 0);
					consumeTouch = true;
				} else {
					touchMoved = false;
					drawer.scrollTo(0, 0);
					consumeTouch = false;
				}
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Only a gesture whose last move drove the drawer stores its scrollY and posts the
			// settle task with zero delay; the listener hears every release.
			if (touchMoved) {
				touchMoved = false;
				scrollOffset = drawer.getScrollY();
				handler.postDelayed(settleTask, 0);
			}

			if (listener != null)
				listener.onStateChanged(moved, draggingUp);
		}// ACTION_UP

		return consumeTouch;
		} 	//onInterceptTouchEvent

	/**
	 * Mirrors the intercept logic for events this view handles itself, but never defers to the
	 * list, and returns true for every event while enabled so it keeps the whole gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!touchEnabled)
			return false;

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getRawY();

			touchMoved = false;

			startScrollY = drawer.getScrollY();

			moved = false;

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			float difValue = event.getRawY() - downY;

			// A small move returns false, yet the gesture already belongs to this view.
			if (Math.abs(difValue) < 10)
				return false;

			moved = true;

			if (scrollView.getScrollY() == 0 && !touchMoved && drawer.getScrollY() == 0) {
				downY = event.getRawY();
			}

			touchMoved = true;

			if (difValue > 0) {
				draggingUp = false;
				if (drawer.getScrollY() <= -LabelTable.drawerOffsetPx) {
					touchMoved = false;
					scrollView.scrollTo(0, 0);
					consumeTouch = false;
					// Here the drawer is clamped to -drawerOffsetPx once the downward drag reaches it.
					drawer.scrollTo(0, -LabelTable.drawerOffsetPx);
				}
				if (touchMoved && drawer.getScrollY() > -LabelTable.drawerOffsetPx) {
					drawer.scrollTo(0, -(int) (Math.abs(startScrollY) + (event.getRawY() - downY)));

					scrollView.scrollTo(0, 0);
				}
			} else if (difValue < 0) {
				draggingUp = true;
				if (drawer.getScrollY() < 0) {
					drawer.scrollTo(0, -(int) (Math.abs(startScrollY) + (event.getRawY() - downY)));

					scrollView.scrollTo(0, 0);
				} else {
					touchMoved = false;
					drawer.scrollTo(0, 0);
					consumeTouch = false;
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (touchMoved) {
				touchMoved = false;
				scrollOffset = drawer.getScrollY();
				handler.postDelayed(settleTask, 0);
			}

			if (listener != null)
				listener.onStateChanged(moved, draggingUp);
		}// ACTION_UP

		// onScrollFinished fires after every event handled here, not only on release.
		if (listener != null)
			listener.onScrollFinished();

		return true;
	}

	// 用于SlidingDrawer的复位效果
	private int scrollOffset = 0;

	/**
	 * Both are built with this instance; the handler receives the settleTask posts from the two
	 * release paths.
	 */
	private Handler handler = new DrawerScrollHandler(this);

	private Runnable settleTask = new DrawerScrollRunnable(this);
}
