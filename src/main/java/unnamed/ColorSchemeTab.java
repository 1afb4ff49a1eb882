/*
 * One page of ColorSchemeTabAdapter, tied to the color scheme at its index. createView builds the
 * tab header and keeps it, and bindView hands content creation back to the adapter. onShow and
 * onHide switch the header's background and text colors between the scheme's selected and normal
 * values.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class ColorSchemeTab
        implements TabPage {
    private LinearLayout tabLayout;
    final int index;
    final ColorSchemeTabAdapter owner;

    ColorSchemeTab(ColorSchemeTabAdapter adapter, int index) {
        this.owner = adapter;
        this.index = index;
    }

    @Override
    public View createView() {
        this.tabLayout = this.owner.createTabLayout(this.owner.colorSchemes[this.index].title, this.owner.colorSchemes[this.index].textColor, this.owner.colorSchemes[this.index].backgroundColor, this.owner.colorSchemes[this.index].indicatorColor, this.index);

        return this.tabLayout;
    }

    @Override
    public View bindView(View view) {
        return this.owner.createTabContent(view, this.index);
    }

    /**
     * Requires createView to have run first, because tabLayout is only assigned there; the tags
     * looked up here must match the ones set in createTabLayout.
     */
    @Override
    public void onShow() {
        this.tabLayout.findViewWithTag("layout").setBackgroundColor(this.owner.colorSchemes[this.index].selectedBackgroundColor);

        TextView tv = (TextView) this.tabLayout.findViewWithTag("text");

        tv.setTextColor(this.owner.colorSchemes[this.index].selectedTextColor);
    }

    @Override
    public void onHide() {
        this.tabLayout.findViewWithTag("layout").setBackgroundColor(this.owner.colorSchemes[this.index].backgroundColor);

        TextView tv = (TextView) this.tabLayout.findViewWithTag("text");

        tv.setTextColor(this.owner.colorSchemes[this.index].textColor);
    }
}
