/*
 * Builds a clickable, focusable compound button by inflating its layout into this LinearLayout and
 * keeping references to its container, title, icon and subtitle views.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevan.main.R;

public class CommonButton extends LinearLayout {
    private TextView titleView;
    private ImageView iconView;
    private TextView subtitleView;
    private LinearLayout container;

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    private void setupViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching into this view makes the layout's views children of the button, which the
        // findViewById lookups below depend on.
        inflater.inflate(R.layout.common_button, this, true);

        this.setClickable(true);
        this.setFocusable(true);
        this.setEnabled(true);

        container = (LinearLayout) findViewById(R.id.common_button_container);
        titleView = (TextView) findViewById(R.id.common_button_title_view);
        iconView = (ImageView) findViewById(R.id.common_button_icon_view);
        subtitleView = (TextView) findViewById(R.id.common_button_sub_title_view);

    }
}
