/*
 * Replaces the platform checkbox preference's row with a switch layout and binds title, summary,
 * enabled state and checked state by hand. onCreateView inflates the row and nests a second layout
 * inside its content frame. onBindView fills that row and attaches a PreferenceCheckListener to
 * the switch. The static dispatchChange and setAccessibilityPending expose callChangeListener and
 * the flag that makes the next bind send one accessibility click.
 */
package com.veldevan.main.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Checkable;
import android.widget.TextView;

import com.veldevan.main.R;

import unnamed.PreferenceCheckListener;

public class CheckBoxPreference extends android.preference.CheckBoxPreference {
    private Context context;
    private int itemLayout = R.layout.set_checkbox_switch;
    private int extraLayout = R.layout.set_preference_layout;
    private CharSequence checkedSummary;
    private CharSequence uncheckedSummary;
    private boolean dimWhenDisabled = true;
    private boolean accessibilityPending;
    private AccessibilityManager accessibilityManager;

    public CheckBoxPreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.checkBoxPreferenceStyle);
    }

    /**
     * defStyle is not passed on, so super uses its own two-argument default style. The on and off
     * summaries are read once here, so later changes through the base setters are not seen by
     * onBindView.
     */
    public CheckBoxPreference(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet);
        this.context = context;
        checkedSummary = getSummaryOn();
        uncheckedSummary = getSummaryOff();
        accessibilityManager = (AccessibilityManager)
                this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Sets the view and every descendant, children last to first, to the same enabled state.
     */
    private void setEnabledRecursive(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = viewGroup.getChildCount()-1; i >= 0; i--) {
                setEnabledRecursive(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    public static boolean dispatchChange(CheckBoxPreference preference, Object value) {
        return preference.callChangeListener(value);
    }

    /**
     * Returns the value it stored, so a caller can use it inline.
     */
    public static boolean setAccessibilityPending(
            CheckBoxPreference preference, boolean isPending) {
        preference.accessibilityPending = isPending;
        return isPending;
    }

    @Override
    protected void onBindView(View view) {
        view.setClickable(false);
        TextView title = (TextView) view.findViewById(R.id.set_preference_title);
        if (title != null) {
            title.setText(getTitle());
        }

        TextView summary = (TextView) view.findViewById(R.id.set_preference_summary);
        if (summary != null) {
            if (!TextUtils.isEmpty(getSummary())) {
                if (summary.getVisibility() != View.VISIBLE) {
                    summary.setVisibility(View.VISIBLE);
                }
                summary.setText(getSummary());
            } else if (summary.getVisibility() != View.GONE) {
                summary.setVisibility(View.GONE);
            }
        }
        if (dimWhenDisabled) {
            setEnabledRecursive(view, isEnabled());
        }

        View checkableView = view.findViewById(R.id.set_preference_checkbox);
        // The view must also be a SwitchButton for the cast below to succeed.
        if (checkableView != null && checkableView instanceof Checkable) {
            ((Checkable) checkableView).setChecked(isChecked());

            // Listen for toggles of the switch
            ((SwitchButton) checkableView)
                    .setOnCheckedChangeListener(new PreferenceCheckListener(this));

            // Sends one click event when the pending flag meets enabled accessibility and an
            // enabled switch, then clears the flag so later binds stay silent.
            if (accessibilityPending && accessibilityManager.isEnabled() && checkableView.isEnabled()) {
                accessibilityPending = false;
                checkableView.sendAccessibilityEventUnchecked(
                        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED));
            }
        }

        // Overrides the first summary pass: the checked or unchecked summary wins when set for the
        // current state, otherwise getSummary is used. The row shows whenever any text was
        // written, so a non-null but empty summary is set and left visible, while the first pass
        // hides it.
        summary = (TextView) view.findViewById(R.id.set_preference_summary);
        if (summary != null) {
            boolean useDefaultSummary = true;
            if (isChecked() && checkedSummary != null) {
                summary.setText(checkedSummary);
                useDefaultSummary = false;
            } else if (!isChecked() && uncheckedSummary != null) {
                summary.setText(uncheckedSummary);
                useDefaultSummary = false;
            } else if (useDefaultSummary) {
                final CharSequence sum = getSummary();
                if (sum != null) {
                    summary.setText(sum);
                    useDefaultSummary = false;
                }
            }

            int newVisibility = View.GONE;
            if (!useDefaultSummary) {
                // Someone has written to it
                newVisibility = View.VISIBLE;
            }
            if (newVisibility != summary.getVisibility()) {
                summary.setVisibility(newVisibility);
            }
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // parent supplies layout params only; the row is returned unattached.
        View layout = inflater.inflate(itemLayout, parent, false);

        if (extraLayout != 0) {
            // The nested layout is attached inside the row's content frame.
            ViewGroup frame = (ViewGroup) layout.findViewById(R.id.set_select_content_frame);
            inflater.inflate(extraLayout, frame);
        }

        return layout;
    }
}
