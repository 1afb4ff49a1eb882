/*
 * Pager adapter with one tab for each entry in a fixed table of color schemes. The constructor
 * builds a ColorSchemeTab for every scheme. Each tab gets its header from createTabLayout and its
 * page from the subclass's createTabContent.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevan.main.widget.pagerView.TabsPagerView;

public abstract class ColorSchemeTabAdapter extends TabsPagerAdapter {
    /**
     * Field initializers run in textual order, so this array exists before tabs is sized from its
     * length; its three entries make getCount() return 3.
     */
    ColorScheme[] colorSchemes = new ColorScheme[]{
            new ColorScheme(this, "数字彩", -1756849, -1, -1, -1824953, -247205),
            new ColorScheme(this, "高频彩", -31744, -1, -1, -885504, -30208),
            new ColorScheme(this, "竞技彩", -10636452, -1, -1, -10832553, -8989837)
    };
    private TabPage[] tabs = new TabPage[this.colorSchemes.length];

    /**
     * The divider argument receives the tab index: index 0 gets no leading separator, while
     * indexes 1 and 2 get a vertical line placed before the tab.
     */
    final LinearLayout createTabLayout(String text, int textColor, int bg, int indicatorColor, int divider) {
        LinearLayout container = new LinearLayout(LabelTable.mainActivity);
        // -1 is MATCH_PARENT; orientation 0 is horizontal, and the 1 used below is vertical.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1,
                LotteryUtils.dpToPx(48.0F)));
        container.setOrientation(0);

        LinearLayout layout = new LinearLayout(LabelTable.mainActivity);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, LotteryUtils.dpToPx(48.0F)));
        layout.setOrientation(1);
        layout.setBackgroundColor(bg);
        // The tags "layout" and "text" are how ColorSchemeTab finds these views to recolor them on
        // show and hide.
        layout.setTag("layout");

        TextView tv = new TextView(LabelTable.mainActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Weight 1 lets the text fill the height left above the 4 dp indicator bar.
        layoutParams.weight = 1.0F;
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setGravity(Gravity.CENTER);
        tv.setTag("text");
        layout.addView(tv,
                layoutParams);

        LinearLayout indicator = new LinearLayout(LabelTable.mainActivity);
        layoutParams = new LinearLayout.LayoutParams(-1, LotteryUtils.dpToPx(4.0F));
        indicator.setBackgroundColor(indicatorColor);
        layout.addView(indicator,
                layoutParams);
        if (divider > 0) {
            LinearLayout vLine = new LinearLayout(LabelTable.mainActivity);
            int width = LotteryUtils.dpToPx(0.5F);
            // Clamped so the half-dp line never ends up zero pixels wide.
            width = width < 1 ? 1 : width;
            vLine.setLayoutParams(new ViewGroup.LayoutParams(width, LotteryUtils.dpToPx(48.0F)));
            vLine.setBackgroundColor(-2236963);

            container.addView(vLine);
            container.addView(layout);
        } else {
            container.addView(layout);
        }
        return container;
    }

    public abstract View createTabContent(View view, int position);

    public ColorSchemeTabAdapter(TabsPagerView pagerView) {
        super(pagerView);
        for (int i = 0; i < this.colorSchemes.length; i++) {
            this.tabs[i] = new ColorSchemeTab(this, i);
        }
    }

    @Override
    public TabPage getPage(int position) {
        return this.tabs[position];
    }

    @Override
    public int getCount() {
        return this.tabs.length;
    }
}
