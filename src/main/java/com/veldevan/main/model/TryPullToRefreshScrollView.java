/*
 * ScrollView subclass whose init hook does nothing, with a static helper that queues a
 * ScrollToBottomRunnable.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.ScrollToBottomRunnable;

public class TryPullToRefreshScrollView extends ScrollView {

	public TryPullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TryPullToRefreshScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {

	}

	public static void postScroll(View scrollView, View interiorView, int bottomMargin) {
		// The new Handler attaches to the calling thread's Looper, so call this from a Looper
		// thread such as the UI thread.
		Handler handler = new Handler();
		handler.post(new ScrollToBottomRunnable(scrollView, interiorView, bottomMargin));
	}
}
