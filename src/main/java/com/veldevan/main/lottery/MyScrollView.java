/*
 * A ScrollView that ignores touch scrolling until setScrollEnabled(true); while disabled it
 * swallows touches.
 */
package com.veldevan.main.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView{

	/**
	 * Starts false, so a new view does not scroll by touch.
	 */
	private boolean mScrollable;
	
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 设置是否可滚动
	 */
	public void setScrollEnabled(boolean is) {
		mScrollable = is;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return mScrollable?super.onTouchEvent(ev):true;
	}

}
