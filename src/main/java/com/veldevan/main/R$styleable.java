/*
 * Pairs the Preference attribute array with index constants into it, in the form that Android's
 * obtainStyledAttributes expects. The array lists attribute ids in order, and each Preference_*
 * int gives a position both in that array and in the TypedArray it returns.
 */
package com.veldevan.main;

public final class R$styleable {
    public static final int Preference_alphabeticShortcut = 4;
    public static final int Preference_checkable = 6;
    public static final int Preference_defaultValue = 14;
    public static final int Preference_dependency = 13;
    public static final int Preference_enabled = 1;
    public static final int Preference_key = 9;
    public static final int Preference_numericShortcut = 5;
    public static final int Preference_order = 11;
    public static final int Preference_orderingFromXml = 8;
    public static final int Preference_persistent = 2;
    public static final int Preference_selectable = 7;
    public static final int Preference_shouldDisableView = 15;
    public static final int Preference_summary = 10;
    public static final int Preference_summaryOff = 17;
    public static final int Preference_summaryOn = 16;
    public static final int Preference_title = 0;
    public static final int Preference_titleCondensed = 3;
    public static final int Preference_widgetLayout = 12;
    /**
     * The 18 ids rise by one from 2130771968, and the 18 index constants cover 0 to 17 once each.
     * For example, Preference_title (0) reads 2130771968 and Preference_summaryOff (17) reads
     * 2130771985. Reordering the array without renumbering the indexes would read the wrong
     * attributes.
     */
    public static final int[] Preference = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973,
            2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982,
            2130771983, 2130771984, 2130771985};
}
