/*
 * Holds one compile-time int constant per string resource, the id that Android resource lookups
 * such as getString or setText take to fetch text. Values sit between 2131165184 (hello) and
 * 2131165341 (umeng_socialize_text_visitor). Fields are listed by name, not by id, so neighbours
 * in the file are often far apart in value. Because each field is a constant expression, javac
 * copies its value into every class that reads it, so a changed id only reaches callers that are
 * recompiled along with this class.
 */
package com.veldevan.main;

/**
 * Final, with only static fields, so it can't be subclassed to add or shadow ids, and code reads
 * each value statically as R$string followed by the field name.
 */
public final class R$string {
    /**
     * Ensure (2131165215) sits one below Cancel (2131165216), so the two labels are adjacent ids
     * even though name order lists Cancel first.
     */
    public static final int Cancel = 2131165216;
    public static final int Ensure = 2131165215;
    public static final int Friday = 2131165196;
    /**
     * The weekday ids run one apart in week order: Monday 2131165192, Tuesday 2131165193, Wednsday
     * 2131165194, Thursday 2131165195, Friday 2131165196, Saturday 2131165197, Sunday 2131165198.
     * Code must use the identifier Wednsday exactly as spelled here.
     */
    public static final int Monday = 2131165192;
    public static final int Saturday = 2131165197;
    public static final int Sunday = 2131165198;
    public static final int Thursday = 2131165195;
    public static final int Tuesday = 2131165193;
    public static final int UMContentTooLong = 2131165285;
    public static final int UMDeleteFeedback = 2131165306;
    public static final int UMDeleteMsg = 2131165308;
    public static final int UMDeleteThread = 2131165304;
    public static final int UMEmptyFbNotAllowed = 2131165284;
    /**
     * The UMFbList_ListItem_State_* ids run ReSend 2131165286, Sending 2131165287, Resending
     * 2131165288, Fail 2131165289. They are separate from the UMFb_Atom_State_* ids below, so
     * using the Atom name with the same suffix fetches a different string.
     */
    public static final int UMFbList_ListItem_State_Fail = 2131165289;
    public static final int UMFbList_ListItem_State_ReSend = 2131165286;
    public static final int UMFbList_ListItem_State_Resending = 2131165288;
    public static final int UMFbList_ListItem_State_Sending = 2131165287;
    /**
     * Atom states take 2131165290 to 2131165292, except Resending at 2131165312, which lies beyond
     * the UMNewReply ids, so a check over 2131165290 to 2131165292 would not catch it. Resend here
     * is cased differently from ReSend in the ListItem set, and the identifiers must match
     * exactly.
     */
    public static final int UMFb_Atom_State_Fail = 2131165290;
    public static final int UMFb_Atom_State_Resend = 2131165292;
    public static final int UMFb_Atom_State_Resending = 2131165312;
    public static final int UMFb_Atom_State_Sending = 2131165291;
    public static final int UMFeedbackContent = 2131165297;
    public static final int UMFeedbackConversationTitle = 2131165295;
    public static final int UMFeedbackGoBack = 2131165299;
    public static final int UMFeedbackGotIt = 2131165300;
    public static final int UMFeedbackListTitle = 2131165294;
    public static final int UMFeedbackSeeDetail = 2131165301;
    public static final int UMFeedbackSummit = 2131165298;
    public static final int UMFeedbackTitle = 2131165296;
    public static final int UMFeedbackUmengTitle = 2131165293;
    public static final int UMNewReplyAlertTitle = 2131165303;
    public static final int UMNewReplyFlick = 2131165309;
    public static final int UMNewReplyHint = 2131165311;
    public static final int UMNewReplyTitle = 2131165310;
    public static final int UMResendFeedback = 2131165307;
    public static final int UMViewFeedback = 2131165305;
    public static final int UMViewThread = 2131165302;
    public static final int Wednsday = 2131165194;
    public static final int account_money_bag = 2131165191;
    /**
     * The app_* ids follow hello directly: app_version 2131165185, app_sub_version 2131165186,
     * app_name 2131165187, app_channel 2131165188.
     */
    public static final int app_channel = 2131165188;
    public static final int app_name = 2131165187;
    public static final int app_sub_version = 2131165186;
    public static final int app_version = 2131165185;
    public static final int bankhelp = 2131165201;
    public static final int bodyHint = 2131165208;
    public static final int buy_protocol = 2131165237;
    public static final int charsetHint = 2131165211;
    public static final int check_sign_failed = 2131165217;
    /**
     * The five chooseBall_* names, 2131165229 to 2131165233, are string resource ids like the
     * other fields here, so at run time they carry only the int id, not the field name.
     */
    public static final int chooseBall_ballColor = 2131165231;
    public static final int chooseBall_ballPanelIndex = 2131165232;
    public static final int chooseBall_randomNumberKey = 2131165230;
    public static final int chooseBall_selectedKey = 2131165229;
    public static final int chooseBall_uniqueType = 2131165233;
    public static final int confirm_install = 2131165214;
    public static final int confirm_install_hint = 2131165213;
    public static final int frequencyContinueBuy = 2131165234;
    public static final int hello = 2131165184;
    /**
     * This zenletix_pull_to_refresh_* set has its own ids, 2131165218 to 2131165221. They are not the
     * same resources as the pull_to_refresh_* set further down, so swapping one name for the other
     * changes which text is shown.
     */
    public static final int zenletix_pull_to_refresh_pull_label = 2131165218;
    public static final int zenletix_pull_to_refresh_refreshing_label = 2131165220;
    public static final int zenletix_pull_to_refresh_release_label = 2131165219;
    public static final int zenletix_pull_to_refresh_tap_label = 2131165221;
    public static final int listview_is_null_tishi = 2131165190;
    public static final int newlottery_playcontent = 2131165236;
    /**
     * Despite view-like names, news_listview, news_scroll and news_viewpager_id are entries in the
     * string table (2131165238 to 2131165240), not view ids from a layout.
     */
    public static final int news_listview = 2131165240;
    public static final int news_scroll = 2131165239;
    public static final int news_viewpager_id = 2131165238;
    public static final int notify_urlHint = 2131165210;
    /**
     * The *Hint fields occupy 2131165204 to 2131165212 in this order: partner, seller,
     * out_trade_no, subject, body, total_fee, notify_url, charset, signType.
     */
    public static final int out_trade_noHint = 2131165206;
    public static final int partnerHint = 2131165204;
    public static final int platform = 2131165189;
    /**
     * The pull_to_refresh_footer_* ids, 2131165222 to 2131165224, form a third set beside the
     * zenletix_ set and the unprefixed pull_to_refresh_ set. footer_label and footer_pull_label
     * are different resources.
     */
    public static final int pull_to_refresh_footer_label = 2131165222;
    public static final int pull_to_refresh_footer_pull_label = 2131165223;
    public static final int pull_to_refresh_footer_refreshing_label = 2131165224;
    /**
     * In this unprefixed set the release label (2131165314) comes before the refreshing label
     * (2131165315), so id order does not follow the name order pull, refreshing, release, tap.
     */
    public static final int pull_to_refresh_pull_label = 2131165313;
    public static final int pull_to_refresh_refreshing_label = 2131165315;
    public static final int pull_to_refresh_release_label = 2131165314;
    public static final int pull_to_refresh_tap_label = 2131165316;
    public static final int radioBtn_after = 2131165200;
    public static final int radioBtn_before = 2131165199;
    /**
     * refresh_down_text and refresh_release_text (2131165225 and 2131165226) are a further pair,
     * independent of every pull_to_refresh_* id.
     */
    public static final int refresh_down_text = 2131165225;
    public static final int refresh_release_text = 2131165226;
    public static final int remote_call_failed = 2131165203;
    public static final int reward_athletics_headPopNum = 2131165235;
    public static final int reward_detail = 2131165241;
    public static final int sellerHint = 2131165205;
    public static final int signTypeHint = 2131165212;
    public static final int subjectHint = 2131165207;
    public static final int total_feeHint = 2131165209;
    /**
     * The umeng_common_* ids fill 2131165276 to 2131165283 and sit between the highest zsht_ id
     * and UMEmptyFbNotAllowed (2131165284).
     */
    public static final int umeng_common_action_cancel = 2131165280;
    public static final int umeng_common_action_continue = 2131165279;
    public static final int umeng_common_action_info_exist = 2131165276;
    public static final int umeng_common_action_pause = 2131165278;
    public static final int umeng_common_download_failed = 2131165283;
    public static final int umeng_common_download_notification_prefix = 2131165281;
    public static final int umeng_common_info_interrupt = 2131165277;
    public static final int umeng_common_network_break_alert = 2131165282;
    public static final int umeng_socialize_back = 2131165320;
    public static final int umeng_socialize_comment = 2131165318;
    public static final int umeng_socialize_comment_detail = 2131165319;
    public static final int umeng_socialize_friends = 2131165322;
    public static final int umeng_socialize_login = 2131165333;
    public static final int umeng_socialize_login_qq = 2131165332;
    /**
     * msg_sec (2131165326), msg_min (2131165327) and msg_hor (2131165328) are three separate
     * strings, and their name order here reverses their id order.
     */
    public static final int umeng_socialize_msg_hor = 2131165328;
    public static final int umeng_socialize_msg_min = 2131165327;
    public static final int umeng_socialize_msg_sec = 2131165326;
    public static final int umeng_socialize_near_At = 2131165321;
    public static final int umeng_socialize_network_break_alert = 2131165317;
    public static final int umeng_socialize_send = 2131165323;
    public static final int umeng_socialize_share_content = 2131165331;
    public static final int umeng_socialize_text_authorize = 2131165335;
    public static final int umeng_socialize_text_choose_account = 2131165334;
    public static final int umeng_socialize_text_comment_hint = 2131165339;
    public static final int umeng_socialize_text_friend_list = 2131165340;
    public static final int umeng_socialize_text_login_fail = 2131165338;
    public static final int umeng_socialize_text_ucenter = 2131165337;
    public static final int umeng_socialize_text_unauthorize = 2131165336;
    public static final int umeng_socialize_text_visitor = 2131165341;
    public static final int umeng_socialize_tip_blacklist = 2131165324;
    public static final int umeng_socialize_tip_loginfailed = 2131165325;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131165329;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131165330;
    public static final int unionpayhelp = 2131165202;
    public static final int xlistview_footer_hint_normal = 2131165228;
    public static final int xlistview_header_last_time = 2131165227;
    /**
     * zsht_agreement (2131165275) is the highest zsht_ id, 26 above zsht_agreement_title
     * (2131165249), so the pair are not adjacent despite the shared prefix. The lowest zsht_ id is
     * zsht_pay_cancel at 2131165242.
     */
    public static final int zsht_agreement = 2131165275;
    public static final int zsht_agreement_title = 2131165249;
    public static final int zsht_authcode = 2131165259;
    public static final int zsht_authcode_six = 2131165260;
    public static final int zsht_back = 2131165247;
    public static final int zsht_bankcard_message_input = 2131165261;
    public static final int zsht_bankcard_number_input = 2131165263;
    public static final int zsht_bt_get_authcode = 2131165248;
    public static final int zsht_checkout_counter = 2131165246;
    public static final int zsht_credit_pointout_text = 2131165271;
    public static final int zsht_hint_bankcard_number = 2131165262;
    public static final int zsht_hint_id_number_input = 2131165250;
    public static final int zsht_hint_security_code = 2131165268;
    public static final int zsht_hint_validity = 2131165267;
    public static final int zsht_id_number = 2131165251;
    public static final int zsht_not_send_authcode = 2131165273;
    public static final int zsht_ok = 2131165244;
    public static final int zsht_password_safe_keyboard = 2131165245;
    public static final int zsht_pay_back = 2131165243;
    public static final int zsht_pay_bankcard_number = 2131165264;
    public static final int zsht_pay_cancel = 2131165242;
    public static final int zsht_pay_password = 2131165266;
    public static final int zsht_pay_password_six = 2131165265;
    public static final int zsht_phone_input = 2131165258;
    public static final int zsht_phone_number_xml = 2131165257;
    public static final int zsht_pointout_title = 2131165269;
    public static final int zsht_read_agree = 2131165272;
    public static final int zsht_real_name = 2131165252;
    public static final int zsht_real_name_input = 2131165253;
    public static final int zsht_security_code = 2131165256;
    public static final int zsht_support_banks = 2131165274;
    public static final int zsht_user_name = 2131165254;
    public static final int zsht_usermessage_pointout_text = 2131165270;
    public static final int zsht_validity = 2131165255;
}
