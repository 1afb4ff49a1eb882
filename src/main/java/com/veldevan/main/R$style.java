/*
 * Maps each style and theme name to the int id Android takes when a style is applied, for example
 * a theme set on an activity or a style passed to a view. Ids run from 2131296256
 * (commonTextTitleStyle) to 2131296333 (umeng_socialize_edit_padding). Like the string ids, they
 * are compile-time constants that javac copies into callers, so a change here reaches only
 * recompiled code.
 */
package com.veldevan.main;

public final class R$style {
    /**
     * AppTheme is 2131296257, one above commonTextTitleStyle, the lowest id in this class.
     */
    public static final int AppTheme = 2131296257;
    /**
     * BigTextStyle, MidTextStyle and SmallTextStyle are consecutive (2131296261, 2131296262,
     * 2131296263) and follow nomalTextStyle (2131296259) and winTextStyle (2131296260).
     */
    public static final int BigTextStyle = 2131296261;
    /**
     * The coloured styles run White 2131296272, RedGray 2131296273, Gray 2131296274, Red
     * 2131296275, Blue 2131296276, DarkGray 2131296277. The small* variants follow at 2131296278
     * to 2131296284 and include smallRedLightTextStyle (2131296280), which has no plain-size
     * counterpart.
     */
    public static final int BlueTextStyle = 2131296276;
    public static final int DarkGrayTextStyle = 2131296277;
    public static final int GrayTextStyle = 2131296274;
    public static final int MidTextStyle = 2131296262;
    public static final int RedGrayTextStyle = 2131296273;
    public static final int RedTextStyle = 2131296275;
    public static final int SmallTextStyle = 2131296263;
    /**
     * Theme_UMDialog (2131296329) and Theme_UMDefault (2131296330) sit inside the
     * umeng_socialize_* range of 2131296322 to 2131296333, not in a separate block.
     */
    public static final int Theme_UMDefault = 2131296330;
    public static final int Theme_UMDialog = 2131296329;
    public static final int WhiteTextStyle = 2131296272;
    public static final int accoinfoset_ed_text_style = 2131296287;
    public static final int accoinfoset_line_inner_style = 2131296286;
    public static final int bet_details_line = 2131296290;
    public static final int checkText = 2131296291;
    public static final int check_accomoneybag_textview_style = 2131296288;
    public static final int check_accomoneybag_textview_style_title = 2131296289;
    public static final int commonTextTitleStyle = 2131296256;
    public static final int daystyle = 2131296296;
    public static final int dialogAct = 2131296321;
    public static final int displaySelectBallTitle = 2131296258;
    public static final int foot_checkboxStyle = 2131296285;
    public static final int headText = 2131296294;
    public static final int helpTitle = 2131296293;
    public static final int joinTogetherBuy_itemName = 2131296298;
    public static final int joinTogetherBuy_itemValue = 2131296299;
    public static final int mycheckbox = 2131296302;
    /**
     * Referenced exactly as nomalTextStyle; the normal* image and layout styles are separate ids,
     * running normalImage 2131296264 to normalImageLayoutRight 2131296271.
     */
    public static final int nomalTextStyle = 2131296259;
    public static final int normalImage = 2131296264;
    public static final int normalImageLayoutRight = 2131296271;
    public static final int normalLayout = 2131296268;
    public static final int normalLayoutLeft = 2131296269;
    public static final int normalLayoutLeft2 = 2131296270;
    public static final int normalLayoutStyle = 2131296267;
    public static final int normalLeftImage = 2131296265;
    public static final int normalRightImage = 2131296266;
    public static final int seekbarStyle = 2131296292;
    public static final int shadow_font_parent = 2131296300;
    public static final int shadow_font_redball = 2131296301;
    public static final int smallBlueTextStyle = 2131296283;
    public static final int smallDarkGrayTextStyle = 2131296284;
    public static final int smallGrayTextStyle = 2131296281;
    public static final int smallRedGrayTextStyle = 2131296279;
    public static final int smallRedLightTextStyle = 2131296280;
    public static final int smallRedTextStyle = 2131296282;
    public static final int smallWhiteTextStyle = 2131296278;
    public static final int uiMoreMainTextStyle = 2131296297;
    /**
     * The action-bar entries run itemlayout 2131296322, item_im 2131296323, item_tv 2131296324,
     * which is not the name order shown here.
     */
    public static final int umeng_socialize_action_bar_item_im = 2131296323;
    public static final int umeng_socialize_action_bar_item_tv = 2131296324;
    public static final int umeng_socialize_action_bar_itemlayout = 2131296322;
    public static final int umeng_socialize_dialog_anim_fade = 2131296328;
    public static final int umeng_socialize_dialog_animations = 2131296327;
    public static final int umeng_socialize_divider = 2131296331;
    public static final int umeng_socialize_edit_padding = 2131296333;
    public static final int umeng_socialize_list_item = 2131296332;
    public static final int umeng_socialize_popup_dialog = 2131296326;
    public static final int umeng_socialize_popup_dialog_anim = 2131296325;
    public static final int weekdaytext = 2131296295;
    public static final int winTextStyle = 2131296260;
    /**
     * The zsht_* styles are 18 consecutive ids, 2131296303 to 2131296320, in the order background,
     * outmost layout, title parts, order-info parts, input parts, confirm button. dialogAct
     * (2131296321) follows directly.
     */
    public static final int zsht_BackgroundScrollViewStyle = 2131296303;
    public static final int zsht_ConfirmButtonStyle = 2131296320;
    public static final int zsht_InputEditTextStyle = 2131296319;
    public static final int zsht_InputLayoutStyle = 2131296317;
    public static final int zsht_InputTitleStyle = 2131296318;
    public static final int zsht_InvisibleLineStyle = 2131296309;
    public static final int zsht_OrderAmtTextViewStyle = 2131296316;
    public static final int zsht_OrderInfoLineStyle = 2131296315;
    public static final int zsht_OrderInfoTextViewStyle = 2131296314;
    public static final int zsht_OrderLayoutStyle = 2131296313;
    public static final int zsht_OutmostLinearLayoutStyle = 2131296304;
    public static final int zsht_TitleBackButtonStyle = 2131296306;
    public static final int zsht_TitleBackgroundStyle = 2131296308;
    public static final int zsht_TitleFramLayoutStyle = 2131296311;
    public static final int zsht_TitleLayoutStyle = 2131296310;
    public static final int zsht_TitleLineStyle = 2131296312;
    public static final int zsht_TitleStyle = 2131296307;
    public static final int zsht_TitleTextViewStyle = 2131296305;
}
