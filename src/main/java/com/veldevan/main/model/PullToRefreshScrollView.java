/*
 * Wraps an `InterceptScrollView`, which is given this container, as the pullable content, and
 * allows a pull only when that scroll view is scrolled to its very top.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import unnamed.InterceptScrollView;

/**
 * 可下拉刷新的 ScrollView。
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new InterceptScrollView(this, context, attrs);
        // 布局属性里的 id 只留给外层
        scrollView.setId(View.NO_ID);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPull() {
        // A scroll of 0 means the first line of content is showing.
        return getRefreshableView().getScrollY() == 0;
    }
}
