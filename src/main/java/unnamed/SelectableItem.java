/*
 * Base for list items that hold a bit mask of selection flags and a set of text fields, and that
 * build their own row view. Subclasses implement bindView, which prepareView calls directly. Flags
 * are changed through setFlag, toggleFlag and clearFlags, and read through isFlagSet, hasFlags,
 * countFlags and getFlags.
 */
package unnamed;

import android.view.View;

public abstract class SelectableItem {

    public View prepareView(View convertView) {
        return bindView(convertView);
    }

    public void setType(FootballType ft) {
        type = ft;
    }

    public void setListener(ItemSelectionListener l) {
        listener = l;
    }

    public void setLabel(String s) {
        label = s;
    }

    /**
     * Sets or clears every bit of flag: with flags 5 and flag 4, false gives 1, and true leaves 5.
     */
    public void setFlag(boolean checked, int flag) {
        if (checked) {
            flags |= flag;
        } else {
            flags &= ~flag;
        }
    }

    /**
     * Counts only the three lowest bits, 1, 2 and 4; FLAG_FOURTH is never counted, so flags 13
     * gives 2.
     */
    public int countFlags() {
        int total = 0;
        for (int i = 0; i < 3; i++) {
            if (isFlagSet(FLAG_BASE << i)) total++;
        }
        return total;
    }

    protected abstract View bindView(View view);

    public void setDetail(String s) {
        detail = s;
    }

    public boolean hasFlags() {
        return flags != 0;
    }

    public void setExtra(String s) {
        extra = s;
    }

    public int getFlags() {
        return flags;
    }

    public void setNote(String s) {
        note = s;
    }

    /**
     * For a mask of several bits, all of them must be set: flags 1 with flag 3 gives false.
     */
    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    public void clearFlags() {
        flags = 0;
    }

    /**
     * For a mask of several bits, this sets all of them unless all were already set, in which case
     * it clears them all.
     */
    public void toggleFlag(int flag) {
        setFlag(!isFlagSet(flag), flag);
    }

    public void setText(String s) {
        text = s;
    }

    public String getLabel() {
        return label;
    }

    public void setIndex(int i) {
        index = i;
    }

    public void setHint(String s) {
        hint = s;
    }

    public String getText() {
        return text;
    }

    public void setSummary(String s) {
        summary = s;
    }

    public String getHint() {
        return hint;
    }

    public void setSubtitle(String s) {
        subtitle = s;
    }

    public String getSummary() {
        return summary;
    }

    public void setFooter(String s) {
        footer = s;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    protected String label;
    protected String detail;
    protected String extra;
    protected String note;
    protected String text;
    protected String hint;
    protected String summary;
    protected String subtitle;
    protected String footer;
    public int state;
    protected FootballType type;
    protected ItemSelectionListener listener;
    protected int index;
    protected int flags;
    /**
     * The bit values are 1, 2, 4 and 8, and they are combined in flags with bitwise or.
     */
    public static int FLAG_BASE = 1;
    public static int FLAG_SECOND = FLAG_BASE << 1;
    public static int FLAG_THIRD = FLAG_BASE << 2;
    public static int FLAG_FOURTH = FLAG_BASE << 3;

    {
        // Text fields start as empty strings, so each getter returns an empty string until a
        // setter stores something else.
        label = "";
        detail = "";
        extra = "";
        note = "";
        text = "";
        hint = "";
        summary = "";
        subtitle = "";
        footer = "";
        state = 0;
        flags = 0;
    }
}
