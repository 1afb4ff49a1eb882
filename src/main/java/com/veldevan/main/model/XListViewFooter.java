/*
 * A footer row for a list that shows one of three hints (pull, release, or loading) and a "no more
 * data" text. It can grow a bottom margin as the user pulls up, or collapse to zero height. The
 * owning list drives it with setState, setBottomMargin and getBottomMargin, and with showNoMore,
 * hide and show. Every change is made on the inflated inner content view, not on the footer
 * itself.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevan.main.R;

/**
 * 列表底部的“加载更多”：上拉时底边距增大，状态为 普通 / 松开加载 / 正在加载。
 */
public class XListViewFooter extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private View contentView;
    private View progressBar;
    private TextView hintView;

    public XListViewFooter(Context context) {
        super(context);
        init(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Margin and height changes in this class go to this inner view. The casts below rely on
        // its layout params being LinearLayout.LayoutParams.
        contentView = moreView.findViewById(R.id.xlistview_footer_content);
        progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }

    public void setState(int state) {
        // Both views are hidden first, so each branch only has to show its own view. Any state
        // other than READY or LOADING gets the normal hint.
        hintView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        if (state == STATE_READY) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (state == STATE_LOADING) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setBottomMargin(int height) {
        // A negative height is ignored and leaves the current margin as it was, whereas the header
        // clamps negative values to 0.
        if (height < 0)
            return;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.bottomMargin = height;
        contentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        return lp.bottomMargin;
    }

    /**
     * 没有更多数据：显示提示文字（show 为 true）或整个隐藏。
     */
    public void showNoMore(boolean show) {
        if (show) {
            // show() runs first, so a footer collapsed by hide() becomes visible again before the
            // no-more text is set.
            show();
            progressBar.setVisibility(View.INVISIBLE);
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(R.string.xlistview_footer_hint_no_more);
        } else {
            hide();
        }
    }

    public void hide() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        // A height of 0 collapses the content, but the footer row itself stays in the list. show()
        // restores wrap-content.
        lp.height = 0;
        contentView.setLayoutParams(lp);
    }

    public void show() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        contentView.setLayoutParams(lp);
    }
}
