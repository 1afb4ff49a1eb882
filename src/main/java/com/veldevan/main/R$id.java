/*
 * Declares a flat table of int constants, one per named widget or view element, with no methods
 * and no mutable state. Code elsewhere names an element as R$id.<name> instead of writing its
 * number. Each field is public static final with a literal initializer, so Java treats it as a
 * compile-time constant. Other classes therefore embed the number itself when they are compiled,
 * and it can serve as a switch case label. The order of declarations does not follow numeric
 * order, and fields that share a name prefix do not always sit in one numeric run. Look an element
 * up by its name, never by nearness of numbers.
 */
package com.veldevan.main;

/**
 * Final, so it cannot be subclassed, and every member is static. Callers read a value as
 * R$id.btn_login with no instance. Because each value is a compile-time constant, a class compiled
 * against this one keeps the old number until it is recompiled, even if a value here changes.
 */
public final class R$id {
    /**
     * Empty public constructor; an object made with it holds no state of its own, since every
     * field below is static and is read through the class.
     */
    public R$id() {
    }

    /**
     * DateEnd is declared before DateStart but holds the larger value (…878 against …877).
     * Declaration order here says nothing about numeric order, so no code should compare or sort
     * these ids expecting them to follow the listing.
     */
    public static final int DateEnd = 2131230878;
    public static final int DateStart = 2131230877;
    /**
     * LinearLayout01 (…883) ends a consecutive run that begins at DateStart (…877) and goes
     * through prevMonth (…879), headTitle (…880), nextMonth (…881) and daysView (…882). The day
     * grid's first constant, day11, takes the very next value, …884.
     */
    public static final int LinearLayout01 = 2131230883;
    /**
     * MyViewpager (…1563) is numerically adjacent to the notification_ run that follows it, …1564
     * to …1568. Its capital M keeps it apart from the lower-case viewPager_ names, because Java
     * field names are case-sensitive.
     */
    public static final int MyViewpager = 2131231563;
    /**
     * Relative_zenletix_logo (…1302) and zenletix_logo (…1303) are distinct constants with
     * neighbouring values, though they are declared hundreds of lines apart. The capitalised first
     * letter is part of the name and must be typed exactly.
     */
    public static final int Relative_zenletix_logo = 2131231302;
    /**
     * account_total (…1334) is declared after account_cash (…1335) and account_handsel (…1336) yet
     * holds the smallest value of the three; label (…1333) sits just below the run.
     */
    public static final int account_cash = 2131231335;
    public static final int account_handsel = 2131231336;
    public static final int account_total = 2131231334;
    /**
     * accountinfo_authCode (…1350) is above accountinfo_testPhone (…1349). The surrounding run is
     * testPhone_layout …1348, then …1349, …1350, getTestNum …1351, timer_count_btn …1352 and
     * tv_instruction …1353, so the prefix alone does not mark the group's bounds.
     */
    public static final int accountinfo_authCode = 2131231350;
    public static final int accountinfo_testPhone = 2131231349;
    /**
     * The ads_ values run from …1530 to …1534, but news_ads_line takes …1533, between ads_newsTime
     * (…1532) and ads_webview (…1534). A range test on the ads_ prefix would therefore also catch
     * a news_ field.
     */
    public static final int ads_newsTime = 2131231532;
    public static final int ads_newsTittle = 2131231531;
    public static final int ads_tittle_layout = 2131231530;
    public static final int ads_webview = 2131231534;
    /**
     * arrow_layout (…1047) is one below arrow_image (…1048), the reverse of the listing order.
     */
    public static final int arrow_image = 2131231048;
    public static final int arrow_layout = 2131231047;
    /**
     * award_number (…1866) falls inside the bet_details_ band (…1858 to …1875), between
     * hm_details_tv_origin_winnmoney_ed (…1865) and bet_details_red (…1867).
     */
    public static final int award_number = 2131231866;
    /**
     * ballsContainer (…1022) and chooseBall_ballContainer (…1009) are separate constants with
     * different values, despite the near-identical names. Pick the exact name that matches the
     * intended element.
     */
    public static final int ballsContainer = 2131231022;
    /**
     * bankArrow (…847) follows origin_name (…846) and relativeLayout1 (…845) numerically, not any
     * other bank-prefixed name.
     */
    public static final int bankArrow = 2131230847;
    /**
     * bank_number (…1510) is followed numerically by mylottery_withdraw_newAccount_getCashCard
     * (…1511), getCash_Num (…1512) and mylottery_withdraw_newAccount_getCashNum (…1513).
     * getCash_Num and the getCashNum ending are different identifiers with different values.
     */
    public static final int bank_number = 2131231510;
    /**
     * banklist_bankname (…740) and banklist_rightarrow (…741) are far below the numbered
     * banklist_bankname1 to 5 (…1396 and up), so the unnumbered name is not the start of that
     * series.
     */
    public static final int banklist_bankname = 2131230740;
    /**
     * The numbered series is not contiguous. bankname1, 2 and 3 are …1396, …1397 and …1398, but
     * img4 (…1399) comes before bankname4 (…1400), and img5 (…1401) before bankname5 (…1402).
     * Adding an offset to bankname1 lands on an img field after the third entry, so each must be
     * named.
     */
    public static final int banklist_bankname1 = 2131231396;
    public static final int banklist_bankname2 = 2131231397;
    public static final int banklist_bankname3 = 2131231398;
    public static final int banklist_bankname4 = 2131231400;
    public static final int banklist_bankname5 = 2131231402;
    public static final int banklist_rightarrow = 2131230741;
    /**
     * Fields with the bet_detail(s)_ prefix span …1858 to …1875 with other prefixes mixed in. For
     * example, bet_details_tv_yuan is …1862 and hm_details_tv_zhongJiang_status is …1863.
     */
    public static final int bet_detail_plandetails = 2131231870;
    public static final int bet_details_blue = 2131231868;
    public static final int bet_details_line = 2131231904;
    public static final int bet_details_red = 2131231867;
    public static final int bet_details_tv_betmoney = 2131231859;
    public static final int bet_details_tv_bettime = 2131231858;
    public static final int bet_details_tv_changedetails = 2131231873;
    public static final int bet_details_tv_lotterygametype = 2131231874;
    public static final int bet_details_tv_lotteryname = 2131231871;
    public static final int bet_details_tv_lotterypaiqi = 2131231872;
    public static final int bet_details_tv_openwinnstate = 2131231860;
    public static final int bet_details_tv_planId = 2131231875;
    public static final int bet_details_tv_winnnoney = 2131231861;
    public static final int bet_details_tv_yuan = 2131231862;
    public static final int bet_number_line = 2131231876;
    /**
     * betoproject (…1869) sits between bet_details_blue (…1868) and bet_detail_plandetails
     * (…1870).
     */
    public static final int betoproject = 2131231869;
    /**
     * blueLayoue is spelled as shown and must be referenced that way; it is …1111, inside the run
     * redLayout …1108, itme_title_red …1109, item_red …1110, then itme_title_blue …1112 and
     * item_blue …1113.
     */
    public static final int blueLayoue = 2131231111;
    /**
     * btnForgotPwd_submit (…1358) belongs numerically with the forgotPwd_ fields (…1354 to …1357),
     * not with the btn_ fields declared around it.
     */
    public static final int btnForgotPwd_submit = 2131231358;
    /**
     * btn_datetime_cancel (…1571) and btn_datetime_sure (…1572) are adjacent. timePicker1 (…1569)
     * and phase (…1570) sit just before them.
     */
    public static final int btn_datetime_cancel = 2131231571;
    public static final int btn_datetime_sure = 2131231572;
    /**
     * btn_detail_bottom_left is …943, middle …945 and right …946. z_h_details_bnt_stop_zh takes
     * …944 between left and middle, so the three bottom buttons are not one contiguous run.
     */
    public static final int btn_detail_bottom_left = 2131230943;
    public static final int btn_detail_bottom_middle = 2131230945;
    public static final int btn_detail_bottom_right = 2131230946;
    /**
     * btn_football_bet (…1605) comes right after img_btn_1 to img_btn_5 (…1600 to …1604) and
     * before reLayout (…1606).
     */
    public static final int btn_football_bet = 2131231605;
    /**
     * btn_ischecked_userinfo (…961) is in a run that starts with layout_userinfo (…959) and
     * tv_accountUsername (…960) and continues to btn_withdraw (…967).
     */
    public static final int btn_ischecked_userinfo = 2131230961;
    /**
     * btn_login (…952) is in the run ed_login_userName …947, img_userName_clear …948, textView2
     * …949, ed_login_userPassword …950, img_userPassword_clear …951, with tv_forget_passwd …953
     * and tv_register …954 after it.
     */
    public static final int btn_login = 2131230952;
    public static final int btn_logout = 2131230987;
    /**
     * btn_notest (…1345), btn_test_phone (…1346) and btn_submit (…1347) are consecutive and follow
     * the account-info field pairs that end at ed_accountinfo_phone (…1344).
     */
    public static final int btn_notest = 2131231345;
    public static final int btn_recharge = 2131230966;
    public static final int btn_recharge_default_subbmit = 2131231474;
    public static final int btn_reward_athletics_head = 2131231588;
    public static final int btn_submit = 2131231347;
    public static final int btn_test_phone = 2131231346;
    public static final int btn_withdraw = 2131230967;
    /**
     * button_cancel (…745) and button_ensure (…746) sit between editText_password (…744) and
     * hint_layout (…747). textView_dialogHint (…742), textView_username (…743) and
     * linearLayout_loading (…748) bound the same run.
     */
    public static final int button_cancel = 2131230745;
    public static final int button_ensure = 2131230746;
    /**
     * buy_center_fullScreen, buy_center_lottery and buy_center_lottery_inner are …1238, …1239 and
     * …1240. buy_center_lottery_btn is …1225, and listView_together_buy (…1237) sits just before
     * the run.
     */
    public static final int buy_center_fullScreen = 2131231238;
    public static final int buy_center_lottery = 2131231239;
    public static final int buy_center_lottery_btn = 2131231225;
    public static final int buy_center_lottery_inner = 2131231240;
    /**
     * buy_money (…1883) is among the hm_details_ values, between hm_details_tv_bettype (…1882) and
     * hm_details_tv_betmoney_rengou (…1884).
     */
    public static final int buy_money = 2131231883;
    /**
     * checkbox (…1577) closes the consecutive run primary …1573, title …1574, summary …1575,
     * widget_frame …1576.
     */
    public static final int checkbox = 2131231577;
    /**
     * The chooseBall_ names share a consecutive band from chooseBall_titleContainer (…992) to
     * chooseBall_data (…1025). Unprefixed names are mixed in: random_layout …999, history …1003,
     * slidingDrawer1 …1005, content …1006, handle …1007, scrollView1 …1008, item_line …1018,
     * sensor_phone …1021 and ballsContainer …1022. Prefix and band do not coincide.
     */
    public static final int chooseBall_ballContainer = 2131231009;
    public static final int chooseBall_cancel = 2131230993;
    public static final int chooseBall_clickBallHint1 = 2131231011;
    public static final int chooseBall_clickBallHint2 = 2131231012;
    public static final int chooseBall_clickBallHintContainer = 2131231010;
    public static final int chooseBall_data = 2131231025;
    public static final int chooseBall_data_layout = 2131231024;
    public static final int chooseBall_endTime = 2131230997;
    public static final int chooseBall_endTime_line = 2131230998;
    public static final int chooseBall_fullScreen = 2131231013;
    public static final int chooseBall_hintText = 2131231020;
    public static final int chooseBall_hintTextWeiShu = 2131231023;
    public static final int chooseBall_menu = 2131230996;
    public static final int chooseBall_menuContainer = 2131231014;
    public static final int chooseBall_playType = 2131230994;
    public static final int chooseBall_playTypeContainer = 2131231015;
    public static final int chooseBall_playTypeContainer_inner = 2131231016;
    public static final int chooseBall_playType_nopop = 2131230995;
    public static final int chooseBall_randomCountContainer = 2131231017;
    public static final int chooseBall_titleContainer = 2131230992;
    public static final int chooseBall_topContainer = 2131231019;
    /**
     * chooseFootball_endTime, listView, fullScreen and menuContainer are …1035 to …1038, just
     * after head_layout (…1034).
     */
    public static final int chooseFootball_endTime = 2131231035;
    public static final int chooseFootball_fullScreen = 2131231037;
    public static final int chooseFootball_listView = 2131231036;
    public static final int chooseFootball_menuContainer = 2131231038;
    /**
     * clid_test_btn (…1306) sits in the about-page run, between more_aboutus_software_version
     * (…1305) and more_aboutus_service_phone (…1307).
     */
    public static final int clid_test_btn = 2131231306;
    /**
     * commonButton is …749, commonBtnName …750, commonBtnImage …751 and commonBtnNameExtra …752.
     * Numerically the button comes first, although it is declared last of the four.
     */
    public static final int commonBtnImage = 2131230751;
    public static final int commonBtnName = 2131230750;
    public static final int commonBtnNameExtra = 2131230752;
    public static final int commonButton = 2131230749;
    /**
     * common_bet_content (…1857) is one below bet_details_tv_bettime (…1858), the start of the
     * bet-detail band.
     */
    public static final int common_bet_content = 2131231857;
    /**
     * commonwinnoproject (…1891) falls among the hm_details_ values, between hm_details_blue
     * (…1890) and line_new_lottery (…1892).
     */
    public static final int commonwinnoproject = 2131231891;
    public static final int container_content = 2131231301;
    /**
     * content (…1006) and handle (…1007) take part in the chooseBall_ band. They are separate from
     * umeng_socialize_content and umeng_fb_content, which are different identifiers.
     */
    public static final int content = 2131231006;
    /**
     * count (…938) is inside the feet_ run, between feet_together_buy_layout (…937) and
     * feet_together_buy_all (…939).
     */
    public static final int count = 2131230938;
    /**
     * custom_lottery_custom (…798) and custom_lottery_all (…799) are in the home_activity_ run,
     * after home_activity_msg (…797) and before home_activity_layout (…800).
     */
    public static final int custom_lottery_all = 2131230799;
    public static final int custom_lottery_custom = 2131230798;
    /**
     * custom_notification_image …753, then text_title …754, text …755 and pro …756. The listing
     * order (image, pro, text, text_title) differs from the numeric order.
     */
    public static final int custom_notification_image = 2131230753;
    public static final int custom_notification_pro = 2131230756;
    public static final int custom_notification_text = 2131230755;
    public static final int custom_notification_text_title = 2131230754;
    /**
     * dateView (…1693) is directly followed by year …1694, month …1695, day …1696, hour …1697 and
     * mins …1698.
     */
    public static final int dateView = 2131231693;
    public static final int datecontent = 2131231689;
    public static final int datehandle = 2131231690;
    public static final int dateslid_cancel = 2131231691;
    public static final int dateslid_sure = 2131231692;
    /**
     * datesliddraw (…1688), datecontent (…1689), datehandle (…1690), dateslid_cancel (…1691) and
     * dateslid_sure (…1692) are consecutive. sliddraw, slid_cancel and slid_sure (…1683 to …1685)
     * form a separate set of names.
     */
    public static final int datesliddraw = 2131231688;
    /**
     * day (…1696) is a different constant from the two-digit day11 to day67 series; it belongs
     * with year, month, hour and mins.
     */
    public static final int day = 2131231696;
    /**
     * day11 to day67 are 42 constants, named by row 1 to 6 and column 1 to 7. Their values run
     * contiguously in row-major order: day11 is …884, day17 is …890, day21 is …891, and so on to
     * day67 at …925. For example, day34 is 884 + (3−1)×7 + (4−1) = 901. Nothing here enforces this
     * spacing, so code should still name each cell.
     */
    public static final int day11 = 2131230884;
    public static final int day12 = 2131230885;
    public static final int day13 = 2131230886;
    public static final int day14 = 2131230887;
    public static final int day15 = 2131230888;
    public static final int day16 = 2131230889;
    public static final int day17 = 2131230890;
    public static final int day21 = 2131230891;
    public static final int day22 = 2131230892;
    public static final int day23 = 2131230893;
    public static final int day24 = 2131230894;
    public static final int day25 = 2131230895;
    public static final int day26 = 2131230896;
    public static final int day27 = 2131230897;
    public static final int day31 = 2131230898;
    public static final int day32 = 2131230899;
    public static final int day33 = 2131230900;
    public static final int day34 = 2131230901;
    public static final int day35 = 2131230902;
    public static final int day36 = 2131230903;
    public static final int day37 = 2131230904;
    public static final int day41 = 2131230905;
    public static final int day42 = 2131230906;
    public static final int day43 = 2131230907;
    public static final int day44 = 2131230908;
    public static final int day45 = 2131230909;
    public static final int day46 = 2131230910;
    public static final int day47 = 2131230911;
    public static final int day51 = 2131230912;
    public static final int day52 = 2131230913;
    public static final int day53 = 2131230914;
    public static final int day54 = 2131230915;
    public static final int day55 = 2131230916;
    public static final int day56 = 2131230917;
    public static final int day57 = 2131230918;
    public static final int day61 = 2131230919;
    public static final int day62 = 2131230920;
    public static final int day63 = 2131230921;
    public static final int day64 = 2131230922;
    public static final int day65 = 2131230923;
    public static final int day66 = 2131230924;
    public static final int day67 = 2131230925;
    /**
     * daysView (…882) is just below day11 (…884), with LinearLayout01 (…883) between them.
     */
    public static final int daysView = 2131230882;
    /**
     * default_account (…1470) is numerically among the recharge_ fields, after
     * recharge_useHistory_layout (…1469) and before img_recharge_rightArrow (…1471).
     */
    public static final int default_account = 2131231470;
    public static final int default_listview = 2131231438;
    /**
     * detailarrow (…863) is one below item_unpaid_lottery_logo (…864), the start of the
     * item_unpaid_lottery_ run.
     */
    public static final int detailarrow = 2131230863;
    /**
     * download_icon (…729) and download_name (…730) come right before
     * update_notification_progresstext (…731), progressblock (…732) and progressbar (…733).
     */
    public static final int download_icon = 2131230729;
    public static final int download_name = 2131230730;
    /**
     * drag_list (…1699) is far from drag_list_item_text (…757) and drag_list_item_image (…758), so
     * the shared prefix does not imply nearby values.
     */
    public static final int drag_list = 2131231699;
    public static final int drag_list_item_image = 2131230758;
    public static final int drag_list_item_text = 2131230757;
    /**
     * drawing_item (…762) closes the run drawings_list …759, list_item …760, icon …761.
     */
    public static final int drawing_item = 2131230762;
    public static final int drawings_list = 2131230759;
    /**
     * east61Layout, east_red and east_blue are …1114, …1115 and …1116. Right after comes
     * layout_result (…1117).
     */
    public static final int east61Layout = 2131231114;
    public static final int east_blue = 2131231116;
    public static final int east_red = 2131231115;
    /**
     * The account-info fields come in label and input pairs, each input one above its label.
     * text_username …1337 and ed_accountinfo_userName …1338, text_realname …1339 and realName
     * …1340, text_idnum …1341 and indetify …1342, text_phone …1343 and phone …1344.
     */
    public static final int ed_accountinfo_indetify = 2131231342;
    public static final int ed_accountinfo_phone = 2131231344;
    public static final int ed_accountinfo_realName = 2131231340;
    public static final int ed_accountinfo_userName = 2131231338;
    /**
     * ed_login_userName (…947) and ed_login_userPassword (…950) each have a clear button one above
     * them: img_userName_clear …948 and img_userPassword_clear …951.
     */
    public static final int ed_login_userName = 2131230947;
    public static final int ed_login_userPassword = 2131230950;
    /**
     * editText_password (…744) is a different constant from reg_userPassword, modifyPwd_old and
     * the other password fields; its neighbours are the dialog fields around …742 to …748.
     */
    public static final int editText_password = 2131230744;
    /**
     * The ensure_rech_tv_ fields run from username …1404 to reach_money …1411 in this order:
     * username, cardid, openbank, bankcardnumber, recharge_money, phone_number, cost, reach_money.
     * nsure_rech_bnt_submit takes …1412 and is spelled as shown; tv_des (…1403) is just below.
     */
    public static final int ensure_rech_tv_bankcardnumber = 2131231407;
    public static final int ensure_rech_tv_cardid = 2131231405;
    public static final int ensure_rech_tv_cost = 2131231410;
    public static final int ensure_rech_tv_openbank = 2131231406;
    public static final int ensure_rech_tv_phone_number = 2131231409;
    public static final int ensure_rech_tv_reach_money = 2131231411;
    public static final int ensure_rech_tv_recharge_money = 2131231408;
    public static final int ensure_rech_tv_username = 2131231404;
    /**
     * The fourteen fangan_ constants run contiguously from …1272 to …1285. Numerically the order
     * is weekday, num, away, sheng_bg, sheng_text, vs, vs_bottom, home, handicap, fu_bg, fu_text,
     * dan, ping_bg, ping_text, not the declared order. They follow directly after together_number
     * (…1271).
     */
    public static final int fangan_away = 2131231274;
    public static final int fangan_dan = 2131231283;
    public static final int fangan_fu_bg = 2131231281;
    public static final int fangan_fu_text = 2131231282;
    public static final int fangan_handicap = 2131231280;
    public static final int fangan_home = 2131231279;
    public static final int fangan_num = 2131231273;
    public static final int fangan_ping_bg = 2131231284;
    public static final int fangan_ping_text = 2131231285;
    public static final int fangan_sheng_bg = 2131231275;
    public static final int fangan_sheng_text = 2131231276;
    public static final int fangan_vs = 2131231277;
    public static final int fangan_vs_bottom = 2131231278;
    public static final int fangan_weekday = 2131231272;
    /**
     * feedback_name (…1735), feedback_qq (…1736) and feedback_phone (…1738) interleave with
     * umeng_userinfo_container …1733, c1 …1734 and c2 …1737, with umeng_fb_submit at …1739. A
     * prefix therefore does not mark a numeric range. feedback_text (…1325) is elsewhere.
     */
    public static final int feedback_name = 2131231735;
    public static final int feedback_phone = 2131231738;
    public static final int feedback_qq = 2131231736;
    public static final int feedback_text = 2131231325;
    /**
     * feet (…728) is far below the feet_ run (…927 to …942). It sits among download_icon (…729)
     * and login_btn (…727).
     */
    public static final int feet = 2131230728;
    /**
     * feet_center_btn (…1595) is not part of the feet_center_btn1 to 3 series (…933, …934, …936).
     * It lies in the reward band, between reward_details_athletics_expandList (…1594) and
     * reward_athletics_fullScreen (…1596).
     */
    public static final int feet_center_btn = 2131231595;
    /**
     * feet_center_btn1 and btn2 are …933 and …934, but feet_center_layout3 (…935) sits before
     * feet_center_btn3 (…936).
     */
    public static final int feet_center_btn1 = 2131230933;
    public static final int feet_center_btn2 = 2131230934;
    public static final int feet_center_btn3 = 2131230936;
    public static final int feet_center_layout3 = 2131230935;
    public static final int feet_center_text = 2131230930;
    public static final int feet_center_text1 = 2131230931;
    public static final int feet_center_text2 = 2131230932;
    public static final int feet_left_btn = 2131230929;
    public static final int feet_right_btn = 2131230941;
    public static final int feet_right_btn_count = 2131230942;
    public static final int feet_right_rlayout = 2131230940;
    public static final int feet_shadow = 2131230928;
    public static final int feet_together_buy_all = 2131230939;
    public static final int feet_together_buy_layout = 2131230937;
    /**
     * football_item_ fields run contiguously from leftContainer …1026 through name, date1, date2,
     * vsinfo, half and full to chooseContainer …1033. Numerically half (…1031) precedes full
     * (…1032).
     */
    public static final int football_item_chooseContainer = 2131231033;
    public static final int football_item_date1 = 2131231028;
    public static final int football_item_date2 = 2131231029;
    public static final int football_item_full = 2131231032;
    public static final int football_item_half = 2131231031;
    public static final int football_item_leftContainer = 2131231026;
    public static final int football_item_name = 2131231027;
    public static final int football_item_vsinfo = 2131231030;
    public static final int football_list_add = 2131231068;
    /**
     * forgotPwd_userName …1354, identifyID …1355, textView3 …1356 and telNum …1357 are followed by
     * btnForgotPwd_submit …1358 and userPassword_clear …1359.
     */
    public static final int forgotPwd_identifyID = 2131231355;
    public static final int forgotPwd_telNum = 2131231357;
    public static final int forgotPwd_userName = 2131231354;
    /**
     * frame_scrollBar (…1543), layout_HorizontalscrollBar (…1542) and layout_scrollBar (…1545) are
     * three distinct constants in the news band, with news_selectedBg (…1544) between the last
     * two.
     */
    public static final int frame_scrollBar = 2131231543;
    public static final int getCash_Num = 2131231512;
    public static final int getTestNum = 2131231351;
    /**
     * guncun (…1617) comes after layout_guncun (…1616) and line_guncun (…1615), the reverse of the
     * order they are listed in.
     */
    public static final int guncun = 2131231617;
    public static final int handle = 2131231007;
    /**
     * head (…841) is unrelated numerically to header (…1794), head_layout (…1034) and head_title
     * (…766); it sits with home_other_layout (…840) and pull_refresh_scrollview (…842).
     */
    public static final int head = 2131230841;
    public static final int headTitle = 2131230880;
    /**
     * head_title …766, head_arrow …767, head_btn_left …768, head_btn_right …769. Just below are
     * titlebar_left …763, titlebar_title …764, titlebar_right …765, so the title comes numerically
     * between left and right.
     */
    public static final int head_arrow = 2131230767;
    public static final int head_btn_left = 2131230768;
    public static final int head_btn_right = 2131230769;
    public static final int head_layout = 2131231034;
    public static final int head_line = 2131231226;
    public static final int head_title = 2131230766;
    public static final int header = 2131231794;
    /**
     * hemai_bet_details_line (…1907) is in the hm_details_ band, between hm_details_tv_ticheng
     * (…1906) and hm_details_tv_changedetails (…1908).
     */
    public static final int hemai_bet_details_line = 2131231907;
    public static final int hemai_content = 2131231880;
    public static final int hint_layout = 2131230747;
    public static final int history = 2131231003;
    public static final int history_feet = 2131231649;
    /**
     * The hm_details_ constants mostly fall between …1881 and …1909, with others inside the band
     * such as buy_money …1883, myHemai_KaiJiang …1888 and commonwinnoproject …1891. A few lie
     * below it: hm_details_tv_zhongJiang_status …1863 and the winnmoney_bf/_ed pair …1864 and
     * …1865.
     */
    public static final int hm_details_blue = 2131231890;
    public static final int hm_details_line_change_number = 2131231909;
    public static final int hm_details_progress = 2131231901;
    public static final int hm_details_red = 2131231889;
    public static final int hm_details_tv_betmoney_baodi = 2131231885;
    public static final int hm_details_tv_betmoney_rengou = 2131231884;
    public static final int hm_details_tv_bettime = 2131231881;
    public static final int hm_details_tv_bettype = 2131231882;
    public static final int hm_details_tv_changedetails = 2131231908;
    public static final int hm_details_tv_lotteryname = 2131231893;
    public static final int hm_details_tv_lotterypaiqi = 2131231894;
    public static final int hm_details_tv_orderstatus = 2131231887;
    public static final int hm_details_tv_origin_money = 2131231900;
    public static final int hm_details_tv_origin_name = 2131231898;
    public static final int hm_details_tv_origin_status = 2131231902;
    public static final int hm_details_tv_origin_status_ed = 2131231903;
    public static final int hm_details_tv_origin_time = 2131231899;
    /**
     * hm_details_tv_origin_winnmoney_bf (…1864) and _ed (…1865) sit inside the bet_details_ band,
     * well apart from the other hm_details_tv_origin_ fields (…1898 to …1903).
     */
    public static final int hm_details_tv_origin_winnmoney_bf = 2131231864;
    public static final int hm_details_tv_origin_winnmoney_ed = 2131231865;
    public static final int hm_details_tv_planId = 2131231897;
    public static final int hm_details_tv_playtype = 2131231895;
    public static final int hm_details_tv_ticheng = 2131231906;
    public static final int hm_details_tv_winnmoney = 2131231886;
    public static final int hm_details_tv_zhongJiang_status = 2131231863;
    /**
     * home_activity_icon (…796) and msg (…797) come before custom_lottery_custom (…798).
     * home_activity_layout (…800), home_activiy (…801), title (…802) and point (…803) follow, with
     * home_activiy spelled as shown.
     */
    public static final int home_activity_icon = 2131230796;
    public static final int home_activity_layout = 2131230800;
    public static final int home_activity_msg = 2131230797;
    public static final int home_activity_point = 2131230803;
    public static final int home_activity_title = 2131230802;
    public static final int home_activiy = 2131230801;
    /**
     * home_award (…1658) is in the reward band, next to reward_listview (…1659), far from the
     * home_award_ fields (…775 to …795) and home_award_listview (…839).
     */
    public static final int home_award = 2131231658;
    /**
     * home_award_layout (…775) starts the home_award_ run. The order is lottery_name …776, date
     * …777, time …778, ball …779, ball_blue …780, arrow …781, lottery_type_image …782, up_arrow
     * …783 and expand_menu_layout …784.
     */
    public static final int home_award_arrow = 2131230781;
    public static final int home_award_expand_menu_layout = 2131230784;
    public static final int home_award_layout = 2131230775;
    public static final int home_award_list_activity_layout = 2131230795;
    public static final int home_award_list_ball = 2131230779;
    public static final int home_award_list_ball_blue = 2131230780;
    public static final int home_award_list_date = 2131230777;
    public static final int home_award_list_lottery_name = 2131230776;
    /**
     * The home award menu entries pair a layout with the element one above it: detail_layout …785
     * and detail …786, news_layout …787 and news …788, trend …789/…790, bet …791/…792, random
     * …793/…794. home_award_list_activity_layout (…795) closes the run.
     */
    public static final int home_award_list_menu_bet = 2131230792;
    public static final int home_award_list_menu_bet_layout = 2131230791;
    public static final int home_award_list_menu_detail = 2131230786;
    public static final int home_award_list_menu_detail_layout = 2131230785;
    public static final int home_award_list_menu_news = 2131230788;
    public static final int home_award_list_menu_news_layout = 2131230787;
    public static final int home_award_list_menu_random = 2131230794;
    public static final int home_award_list_menu_random_layout = 2131230793;
    public static final int home_award_list_menu_trend = 2131230790;
    public static final int home_award_list_menu_trend_layout = 2131230789;
    public static final int home_award_list_menu_up_arrow = 2131230783;
    public static final int home_award_list_time = 2131230778;
    public static final int home_award_listview = 2131230839;
    public static final int home_award_lottery_type_image = 2131230782;
    public static final int home_guide = 2131231528;
    public static final int home_guide_btn = 2131231529;
    /**
     * Each numbered home_lottery_ group takes four consecutive values in the order layout,
     * element, name, title. For group 1 that is …806, …807, …808, …809; group 2 is …810 to …813;
     * group 3 is …814 to …817. home_lottery itself is …805.
     */
    public static final int home_lottery = 2131230805;
    public static final int home_lottery_1 = 2131230807;
    public static final int home_lottery_1_layout = 2131230806;
    public static final int home_lottery_1_name = 2131230808;
    public static final int home_lottery_1_title = 2131230809;
    public static final int home_lottery_2 = 2131230811;
    public static final int home_lottery_2_layout = 2131230810;
    public static final int home_lottery_2_name = 2131230812;
    public static final int home_lottery_2_title = 2131230813;
    public static final int home_lottery_3 = 2131230815;
    public static final int home_lottery_3_layout = 2131230814;
    public static final int home_lottery_3_name = 2131230816;
    public static final int home_lottery_3_title = 2131230817;
    /**
     * The class declares no home_lottery_4. Between group 3 (ending …817) and group 5 (starting
     * …823), the values are taken by home_lottery_custom_up_layout …818, custom_up …819, its name
     * …820 and title …821, then home_lottery_icon …822. Group 5 runs …823 to …826, group 6 …827 to
     * …830, group 7 …831 to …834.
     */
    public static final int home_lottery_5 = 2131230824;
    public static final int home_lottery_5_layout = 2131230823;
    public static final int home_lottery_5_name = 2131230825;
    public static final int home_lottery_5_title = 2131230826;
    public static final int home_lottery_6 = 2131230828;
    public static final int home_lottery_6_layout = 2131230827;
    public static final int home_lottery_6_name = 2131230829;
    public static final int home_lottery_6_title = 2131230830;
    public static final int home_lottery_7 = 2131230832;
    public static final int home_lottery_7_layout = 2131230831;
    public static final int home_lottery_7_name = 2131230833;
    public static final int home_lottery_7_title = 2131230834;
    /**
     * home_lottery_custom_down_layout (…835), custom_down (…836), name (…837) and title (…838)
     * follow group 7 and keep the same layout, element, name, title spacing.
     */
    public static final int home_lottery_custom_down = 2131230836;
    public static final int home_lottery_custom_down_layout = 2131230835;
    public static final int home_lottery_custom_down_name = 2131230837;
    public static final int home_lottery_custom_down_title = 2131230838;
    public static final int home_lottery_custom_up = 2131230819;
    public static final int home_lottery_custom_up_layout = 2131230818;
    public static final int home_lottery_custom_up_name = 2131230820;
    public static final int home_lottery_custom_up_title = 2131230821;
    public static final int home_lottery_icon = 2131230822;
    /**
     * home_net_fail_layout (…804) sits between home_activity_point (…803) and home_lottery (…805).
     */
    public static final int home_net_fail_layout = 2131230804;
    public static final int home_other_layout = 2131230840;
    /**
     * hour (…1697) is in the run year, month, day, hour, mins (…1694 to …1698).
     */
    public static final int hour = 2131231697;
    public static final int icon = 2131230761;
    /**
     * icon00 (…1490) is numerically with the withdraw fields, after new_account (…1489) and before
     * withdrawalAccountList (…1491).
     */
    public static final int icon00 = 2131231490;
    /**
     * Each about/more icon is one above its layout: more_help_layout …1319 and icon_help …1320,
     * more_aboutus_layout …1321 and icon_aboutus …1322, more_feedback_layout …1323 and
     * icon_feekback …1324, more_check_newversion_layout …1326 and icon_checknewversion …1327.
     * icon_feekback is spelled as shown.
     */
    public static final int icon_aboutus = 2131231322;
    public static final int icon_checknewversion = 2131231327;
    public static final int icon_feekback = 2131231324;
    public static final int icon_help = 2131231320;
    /**
     * icon_notificationset (…956) is not in that series; it sits among the login fields, between
     * login_alipay (…955) and tv_login_more (…957).
     */
    public static final int icon_notificationset = 2131230956;
    public static final int id_line = 2131231917;
    public static final int illustrate_webview = 2131230843;
    public static final int imageView1 = 2131230991;
    /**
     * img1, img2 and img3 are …970, …973 and …976, each one above a tvN (…969, …972, …975). img4
     * (…1399) and img5 (…1401) are interleaved with banklist_bankname3 to 5.
     */
    public static final int img1 = 2131230970;
    public static final int img2 = 2131230973;
    public static final int img3 = 2131230976;
    public static final int img4 = 2131231399;
    public static final int img5 = 2131231401;
    /**
     * Each imgBtn_reward_list_menu_ element is one above its reward_list_menu_ counterpart: detail
     * …1667 and …1668, news …1669 and …1670, trend …1671 and …1672, bet …1673 and …1674, random
     * …1675 and …1676.
     */
    public static final int imgBtn_reward_list_menu_bet = 2131231674;
    public static final int imgBtn_reward_list_menu_detail = 2131231668;
    public static final int imgBtn_reward_list_menu_news = 2131231670;
    public static final int imgBtn_reward_list_menu_random = 2131231676;
    public static final int imgBtn_reward_list_menu_trend = 2131231672;
    /**
     * img_btn_1 to img_btn_5 are consecutive, …1600 to …1604, so img_btn_N is …1599 + N. For
     * example, img_btn_3 is 1599 + 3 = …1602.
     */
    public static final int img_btn_1 = 2131231600;
    public static final int img_btn_2 = 2131231601;
    public static final int img_btn_3 = 2131231602;
    public static final int img_btn_4 = 2131231603;
    public static final int img_btn_5 = 2131231604;
    public static final int img_head = 2131231065;
    public static final int img_null = 2131231966;
    public static final int img_recharge_rightArrow = 2131231471;
    /**
     * img_unpaid_icon (…981) is in a run with layout_unpaid (…980), tv_unpaid_num (…982) and
     * rightarrow (…983).
     */
    public static final int img_unpaid_icon = 2131230981;
    public static final int img_userName_clear = 2131230948;
    public static final int img_userPassword_clear = 2131230951;
    public static final int imgview1 = 2131230962;
    public static final int item_blue = 2131231113;
    /**
     * item_btnHeMai (…1054) and item_btnTouZhu (…1049) are not adjacent. Between them come
     * lci_tabbar (…1050) and lottery_random1, 5 and 10 (…1051 to …1053).
     */
    public static final int item_btnHeMai = 2131231054;
    public static final int item_btnTouZhu = 2131231049;
    public static final int item_endTime = 2131231046;
    /**
     * The item_ list-cell fields run contiguously from item_progressBg (…1241) to item_tabbar_buy
     * (…1254). Numerically the order is progressBg, progress, guarantees, lotteryName, username,
     * level_bg, level, monery, remainingFraction, tabbar, tabbar_remainingFraction,
     * tabbar_buy_all, tabbar_monery, tabbar_buy.
     */
    public static final int item_guarantees = 2131231243;
    public static final int item_image = 2131231042;
    public static final int item_level = 2131231247;
    public static final int item_level_bg = 2131231246;
    public static final int item_line = 2131231018;
    public static final int item_linearLayout = 2131231043;
    public static final int item_listview = 2131231330;
    public static final int item_lotteryName = 2131231244;
    public static final int item_lotteryType = 2131231044;
    public static final int item_monery = 2131231248;
    public static final int item_progress = 2131231242;
    public static final int item_progressBg = 2131231241;
    public static final int item_red = 2131231110;
    public static final int item_remainingFraction = 2131231249;
    public static final int item_showlayout = 2131231041;
    public static final int item_tabbar = 2131231250;
    public static final int item_tabbar_buy = 2131231254;
    public static final int item_tabbar_buy_all = 2131231252;
    public static final int item_tabbar_monery = 2131231253;
    public static final int item_tabbar_remainingFraction = 2131231251;
    /**
     * The item_unpaid_lottery_ fields are …864 to …871 in the order logo, name, pahse, money,
     * ordertype, endTime, paybtn, arrow; pahse is spelled as shown. z_h_item_details_tv_paiqi
     * (…872) follows directly.
     */
    public static final int item_unpaid_lottery_arrow = 2131230871;
    public static final int item_unpaid_lottery_endTime = 2131230869;
    public static final int item_unpaid_lottery_logo = 2131230864;
    public static final int item_unpaid_lottery_money = 2131230867;
    public static final int item_unpaid_lottery_name = 2131230865;
    public static final int item_unpaid_lottery_ordertype = 2131230868;
    public static final int item_unpaid_lottery_pahse = 2131230866;
    public static final int item_unpaid_lottery_paybtn = 2131230870;
    public static final int item_username = 2131231245;
    /**
     * itme_title_blue (…1112) and itme_title_red (…1109) use the spelling itme_, so they are not
     * found by looking for item_ names.
     */
    public static final int itme_title_blue = 2131231112;
    public static final int itme_title_red = 2131231109;
    /**
     * The jczq_item_ fields run …1100 to …1107 in the order line, HomeTeam, RangFen, AwayTeam,
     * TouZhu, Dan, FinalScore, result. redLayout (…1108) follows.
     */
    public static final int jczq_item_AwayTeam = 2131231103;
    public static final int jczq_item_Dan = 2131231105;
    public static final int jczq_item_FinalScore = 2131231106;
    public static final int jczq_item_HomeTeam = 2131231101;
    public static final int jczq_item_RangFen = 2131231102;
    public static final int jczq_item_TouZhu = 2131231104;
    public static final int jczq_item_line = 2131231100;
    public static final int jczq_item_result = 2131231107;
    /**
     * kai_jiang_tong_zhi (…1652) sits between switchButton (…1651) and reward_history_list_phase
     * (…1653).
     */
    public static final int kai_jiang_tong_zhi = 2131231652;
    public static final int label = 2131231333;
    /**
     * layot is spelled as shown; its value (…1643) falls between reward_group_arrow (…1642) and
     * reward_details_table_cell1 (…1644).
     */
    public static final int layot = 2131231643;
    public static final int layoutTittle = 2131231535;
    public static final int layout_HorizontalscrollBar = 2131231542;
    public static final int layout_account_balance = 2131230963;
    public static final int layout_athletics_title = 2131231589;
    public static final int layout_ball = 2131231646;
    public static final int layout_betting_records = 2131230968;
    public static final int layout_call = 2131231386;
    public static final int layout_daikaijiang_records = 2131230971;
    public static final int layout_default = 2131231879;
    public static final int layout_feet_main = 2131230927;
    public static final int layout_football = 2131231628;
    public static final int layout_guncun = 2131231616;
    public static final int layout_hall = 2131231679;
    public static final int layout_history = 2131231004;
    public static final int layout_home = 2131231678;
    /**
     * Each layout_textN is one above layout_iconN, but the numbering across N is not in order.
     * icon1 through icon3 are …1415, …1418, …1421, then icon7 …1424, icon4 …1427, icon6 …1430,
     * icon5 …1433. So the series cannot be walked by suffix with a fixed step.
     */
    public static final int layout_icon1 = 2131231415;
    public static final int layout_icon2 = 2131231418;
    public static final int layout_icon3 = 2131231421;
    public static final int layout_icon4 = 2131231427;
    public static final int layout_icon5 = 2131231433;
    public static final int layout_icon6 = 2131231430;
    public static final int layout_icon7 = 2131231424;
    public static final int layout_login = 2131230989;
    public static final int layout_lottery_news = 2131231682;
    public static final int layout_lottery_together_buy = 2131231680;
    public static final int layout_middele = 2131231328;
    public static final int layout_modify_pwd = 2131231361;
    public static final int layout_more = 2131230986;
    public static final int layout_myDot = 2131231555;
    public static final int layout_mylottery = 2131230990;
    public static final int layout_news_detail_default = 2131231539;
    public static final int layout_news_main_default = 2131231548;
    /**
     * layout_no_data (…1639) and no_data (…1640) are adjacent, just below tv_reward_group (…1641).
     */
    public static final int layout_no_data = 2131231639;
    public static final int layout_prizeLevel = 2131231623;
    public static final int layout_pwd_management = 2131230985;
    public static final int layout_result = 2131231117;
    public static final int layout_rewardDetails = 2131231620;
    public static final int layout_rewardDetails_and_prizeLevel = 2131231619;
    /**
     * layout_reward_detail_result (…1611) and reward_detail_gpc_des (…1612) follow
     * reward_detail_ball_layout (…1610) in the reward detail band.
     */
    public static final int layout_reward_detail_result = 2131231611;
    public static final int layout_reward_history_list_ball = 2131231656;
    public static final int layout_reward_phase_and_time = 2131231607;
    public static final int layout_reward_result = 2131231663;
    public static final int layout_rewards = 2131231681;
    public static final int layout_sales_and_prizepool = 2131231613;
    public static final int layout_scrollBar = 2131231545;
    public static final int layout_text1 = 2131231416;
    public static final int layout_text2 = 2131231419;
    public static final int layout_text3 = 2131231422;
    public static final int layout_text4 = 2131231428;
    public static final int layout_text5 = 2131231434;
    public static final int layout_text6 = 2131231431;
    public static final int layout_text7 = 2131231425;
    public static final int layout_unpaid = 2131230980;
    public static final int layout_unpaid_order = 2131230978;
    public static final int layout_userinfo = 2131230959;
    public static final int layout_winning_records = 2131230974;
    public static final int lci_tabbar = 2131231050;
    /**
     * zenletix_homepage (…1310) is declared among the l-names but numerically sits between
     * more_aboutus_zenletix_homepage (…1309) and more_aboutus_wap_homepage (…1311).
     */
    public static final int zenletix_homepage = 2131231310;
    /**
     * zenletix_logo (…1303) is one above Relative_zenletix_logo (…1302) and one below
     * software_version (…1304).
     */
    public static final int zenletix_logo = 2131231303;
    /**
     * left_menu (…1299) and right_menu (…1300) sit between slidingMenu (…1298) and
     * container_content (…1301).
     */
    public static final int left_menu = 2131231299;
    public static final int lh_orher_layout = 2131231040;
    /**
     * The line_ fields do not share a band. line_lotterynumber is …1088, line_guncun …1615 and
     * line_accoinfoset …1962; the prefix says nothing about value.
     */
    public static final int line_accoinfoset = 2131231962;
    public static final int line_betdetails = 2131231878;
    public static final int line_commonwinndetails = 2131231933;
    public static final int line_guncun = 2131231615;
    /**
     * line_layout_money (…1956), line_layout_name (…1950) and line_layout_time (…1953) each close
     * a triple in the unpaid detail band. line_sentname …1948, tv_unpay_sentname …1949 and
     * line_layout_name …1950 form one; the senttime triple is …1951 to …1953 and the sentmoney
     * triple …1954 to …1956.
     */
    public static final int line_layout_money = 2131231956;
    public static final int line_layout_name = 2131231950;
    public static final int line_layout_time = 2131231953;
    public static final int line_lotterynumber = 2131231088;
    public static final int line_new_lottery = 2131231892;
    public static final int line_nocyhm = 2131231961;
    public static final int line_notify = 2131231318;
    public static final int line_planid = 2131231945;
    public static final int line_prizeLevel = 2131231625;
    public static final int line_pwd_management = 2131230984;
    public static final int line_rewardDetails = 2131231622;
    public static final int line_sentmoney = 2131231954;
    public static final int line_sentname = 2131231948;
    public static final int line_senttime = 2131231951;
    public static final int line_winndetails_down_sub = 2131231896;
    public static final int line_winndetails_ticheng = 2131231905;
    /**
     * linearLayout (…2020), linearLayout2 (…876) and LinearLayout01 (…883) are three distinct
     * constants. Java names are case-sensitive, so LinearLayout01 and a lower-case spelling would
     * not refer to the same field.
     */
    public static final int linearLayout = 2131232020;
    public static final int linearLayout2 = 2131230876;
    public static final int linearLayout_loading = 2131230748;
    public static final int linearLayout_username_container = 2131230735;
    /**
     * listView (…1762) lies inside the umeng_socialize_ band, between search_text (…1761) and
     * slideBar (…1763). It is separate from listView_lottery (…1039) and listView_together_buy
     * (…1237).
     */
    public static final int listView = 2131231762;
    public static final int listView_lottery = 2131231039;
    public static final int listView_together_buy = 2131231237;
    public static final int list_item = 2131230760;
    public static final int list_reward_history = 2131231648;
    public static final int login_alipay = 2131230955;
    /**
     * login_btn (…727) and login_userName (…725) sit with userName_clear (…726) near the bottom of
     * the numbering, far from ed_login_userName (…947) and btn_login (…952).
     */
    public static final int login_btn = 2131230727;
    public static final int login_userName = 2131230725;
    /**
     * The lotteryDigitList fields run …1055 to …1067: Random, Select, Together, View,
     * ActionContainer, EditTextZhui, EditText, Checkbox, StopZhui, CheckboxZhui, then img_head
     * …1065, Ball …1066 and Playtype …1067. EditTextZhui (…1060) comes before EditText (…1061),
     * while CheckboxZhui (…1064) comes after Checkbox (…1062).
     */
    public static final int lotteryDigitListActionContainer = 2131231059;
    public static final int lotteryDigitListBall = 2131231066;
    public static final int lotteryDigitListCheckbox = 2131231062;
    public static final int lotteryDigitListCheckboxZhui = 2131231064;
    public static final int lotteryDigitListEditText = 2131231061;
    public static final int lotteryDigitListEditTextZhui = 2131231060;
    public static final int lotteryDigitListPlaytype = 2131231067;
    public static final int lotteryDigitListRandom = 2131231055;
    public static final int lotteryDigitListSelect = 2131231056;
    public static final int lotteryDigitListTogether = 2131231057;
    public static final int lotteryDigitListView = 2131231058;
    /**
     * This name is spelled lotteryDigitlListStopZhui, with Digitl, so a search on the
     * lotteryDigitList prefix does not find it; its value is …1063.
     */
    public static final int lotteryDigitlListStopZhui = 2131231063;
    /**
     * The lotteryFootballList fields start after football_list_add (…1068): TogeterBuy …1069, View
     * …1070, Edittext …1071, Index …1072, Home …1073, Guest …1074, Win …1075, Equal …1076, Lose
     * …1077, Dan …1078.
     */
    public static final int lotteryFootballListDan = 2131231078;
    public static final int lotteryFootballListEdittext = 2131231071;
    public static final int lotteryFootballListEqual = 2131231076;
    public static final int lotteryFootballListGuest = 2131231074;
    public static final int lotteryFootballListHome = 2131231073;
    public static final int lotteryFootballListIndex = 2131231072;
    public static final int lotteryFootballListLose = 2131231077;
    /**
     * lotteryFootballListScore1 to Score8 are consecutive, …1079 to …1086, so ScoreN is …1078 + N.
     * For example, Score6 is 1078 + 6 = …1084. lottery_content_pager (…1087) follows.
     */
    public static final int lotteryFootballListScore1 = 2131231079;
    public static final int lotteryFootballListScore2 = 2131231080;
    public static final int lotteryFootballListScore3 = 2131231081;
    public static final int lotteryFootballListScore4 = 2131231082;
    public static final int lotteryFootballListScore5 = 2131231083;
    public static final int lotteryFootballListScore6 = 2131231084;
    public static final int lotteryFootballListScore7 = 2131231085;
    public static final int lotteryFootballListScore8 = 2131231086;
    public static final int lotteryFootballListTogeterBuy = 2131231069;
    public static final int lotteryFootballListView = 2131231070;
    public static final int lotteryFootballListWin = 2131231075;
    /**
     * The lotterySportList fields run from AddBtn (…1149) to PassOk (…1171), with other names
     * inside the band. lottery_sport_list_back is …1154, textView5 …1157, textView4 …1160,
     * sport_free_tableLayout …1166, sport_more_tableLayout …1167, and lottery_sport_list_new_zhu
     * and new_money are …1168 and …1169.
     */
    public static final int lotterySportListAddBtn = 2131231149;
    public static final int lotterySportListBuyBtn = 2131231161;
    public static final int lotterySportListFreePlayBtn = 2131231163;
    public static final int lotterySportListMaxMoney = 2131231159;
    public static final int lotterySportListMinMoney = 2131231158;
    public static final int lotterySportListMoney = 2131231156;
    public static final int lotterySportListMoreTypePlayBtn = 2131231164;
    public static final int lotterySportListMultipleView = 2131231153;
    public static final int lotterySportListPassBtn = 2131231152;
    public static final int lotterySportListPassCancel = 2131231170;
    public static final int lotterySportListPassLayout = 2131231162;
    public static final int lotterySportListPassNote = 2131231165;
    public static final int lotterySportListPassOk = 2131231171;
    public static final int lotterySportListTogeterBuybtn = 2131231150;
    public static final int lotterySportListView = 2131231151;
    public static final int lotterySportListZhu = 2131231155;
    /**
     * The lotteryTogetherBuy fields are Subscription …1216, MinBuy …1217, SubFloors …1218 and
     * AllFloors …1219. They follow ui_hemai (…1213), ui_hemai_program_money (…1214) and
     * ui_hemai_program_fen (…1215).
     */
    public static final int lotteryTogetherBuyAllFloors = 2131231219;
    public static final int lotteryTogetherBuyMinBuy = 2131231217;
    public static final int lotteryTogetherBuySubFloors = 2131231218;
    public static final int lotteryTogetherBuySubscription = 2131231216;
    /**
     * lotteryTogetherRadioGroup (…1222) is directly followed by ui_hemai_radio_public_before
     * (…1223) and ui_hemai_radio_public_after (…1224).
     */
    public static final int lotteryTogetherRadioGroup = 2131231222;
    public static final int lottery_content_pager = 2131231087;
    /**
     * The lottery_name_ fields occupy …1089 to …1099, after line_lotterynumber (…1088). The order
     * is matchnum, hometame, rangfen, awaytame, 4ban_result_line, upcontext, downcontext,
     * 14chang_result_line, context_14chang, context_danma, result.
     */
    public static final int lottery_name_14chang_result_line = 2131231096;
    public static final int lottery_name_4ban_result_line = 2131231093;
    public static final int lottery_name_awaytame = 2131231092;
    public static final int lottery_name_context_14chang = 2131231097;
    public static final int lottery_name_context_danma = 2131231098;
    public static final int lottery_name_downcontext = 2131231095;
    public static final int lottery_name_hometame = 2131231090;
    public static final int lottery_name_matchnum = 2131231089;
    public static final int lottery_name_rangfen = 2131231091;
    public static final int lottery_name_result = 2131231099;
    public static final int lottery_name_upcontext = 2131231094;
    /**
     * lottery_random1, 5 and 10 hold …1051, …1052 and …1053, so numerically the order is 1, 5, 10,
     * while the declared order is 1, 10, 5.
     */
    public static final int lottery_random1 = 2131231051;
    public static final int lottery_random10 = 2131231053;
    public static final int lottery_random5 = 2131231052;
    /**
     * lottery_sport_bet_ok (…1125) sits between lottery_sport_ui_back (…1124) and
     * lottery_sport_select_game_num_text (…1126) in the lottery_sport_new_ band.
     */
    public static final int lottery_sport_bet_ok = 2131231125;
    public static final int lottery_sport_cell_expand_btn = 2131231189;
    public static final int lottery_sport_cell_expand_info = 2131231196;
    public static final int lottery_sport_expandList = 2131231118;
    public static final int lottery_sport_gamesift_btn = 2131231147;
    public static final int lottery_sport_gamesift_img = 2131231148;
    public static final int lottery_sport_list_back = 2131231154;
    /**
     * The lottery_sport_list_child_ fields mostly fill …1172 to …1205. The three *_sp fields (win
     * …1176, equal …1181, lost …1185) are separate from the three *_sp_value fields (win …1193,
     * equal …1194, lost …1195). The cell_expand_btn (…1189) and cell_expand_info (…1196) fields
     * also fall in the band.
     */
    public static final int lottery_sport_list_cell_layout = 2131231172;
    public static final int lottery_sport_list_child_dan = 2131231186;
    public static final int lottery_sport_list_child_dan_btn = 2131231188;
    public static final int lottery_sport_list_child_dan_layout = 2131231187;
    public static final int lottery_sport_list_child_equal = 2131231180;
    public static final int lottery_sport_list_child_equal_layout = 2131231178;
    public static final int lottery_sport_list_child_equal_name = 2131231179;
    public static final int lottery_sport_list_child_equal_sp = 2131231181;
    public static final int lottery_sport_list_child_equal_sp_value = 2131231194;
    public static final int lottery_sport_list_child_game_name = 2131231190;
    /**
     * The history_win, history_equal and history_lost fields are …1203, …1204 and …1205, just
     * after textView8 (…1202). The op_win, op_equl and op_lost fields (…1197 to …1199) use the
     * spelling equl, as shown.
     */
    public static final int lottery_sport_list_child_history_equal = 2131231204;
    public static final int lottery_sport_list_child_history_lost = 2131231205;
    public static final int lottery_sport_list_child_history_win = 2131231203;
    public static final int lottery_sport_list_child_index = 2131231191;
    public static final int lottery_sport_list_child_lost = 2131231184;
    public static final int lottery_sport_list_child_lost_name = 2131231182;
    public static final int lottery_sport_list_child_lost_name_let = 2131231183;
    public static final int lottery_sport_list_child_lost_sp = 2131231185;
    public static final int lottery_sport_list_child_lost_sp_value = 2131231195;
    public static final int lottery_sport_list_child_middle_vs = 2131231177;
    public static final int lottery_sport_list_child_near_guest = 2131231201;
    public static final int lottery_sport_list_child_near_main = 2131231200;
    public static final int lottery_sport_list_child_op_equl = 2131231198;
    public static final int lottery_sport_list_child_op_lost = 2131231199;
    public static final int lottery_sport_list_child_op_win = 2131231197;
    public static final int lottery_sport_list_child_time = 2131231192;
    public static final int lottery_sport_list_child_win = 2131231175;
    public static final int lottery_sport_list_child_win_name = 2131231173;
    public static final int lottery_sport_list_child_win_name_let = 2131231174;
    public static final int lottery_sport_list_child_win_sp = 2131231176;
    public static final int lottery_sport_list_child_win_sp_value = 2131231193;
    public static final int lottery_sport_list_new_money = 2131231169;
    public static final int lottery_sport_list_new_zhu = 2131231168;
    /**
     * The lottery_sport_new_ fields span …1119 to …1146, mixed with others such as nothingSport
     * (…1123) and lottery_sport_sift_tablelayout (…1143). Each *_icon is one above its option:
     * heigh …1133 and …1134, middle …1135 and …1136, low …1137 and …1138. all_icon (…1132) is the
     * exception, coming after all_op (…1131) and far from all (…1139).
     */
    public static final int lottery_sport_new_all = 2131231139;
    public static final int lottery_sport_new_all_icon = 2131231132;
    public static final int lottery_sport_new_all_op = 2131231131;
    public static final int lottery_sport_new_cancel = 2131231145;
    public static final int lottery_sport_new_five = 2131231141;
    public static final int lottery_sport_new_game_sift = 2131231128;
    public static final int lottery_sport_new_games = 2131231142;
    public static final int lottery_sport_new_games_num = 2131231144;
    public static final int lottery_sport_new_heigh = 2131231133;
    public static final int lottery_sport_new_heigh_icon = 2131231134;
    public static final int lottery_sport_new_invert = 2131231140;
    public static final int lottery_sport_new_low = 2131231137;
    public static final int lottery_sport_new_low_icon = 2131231138;
    public static final int lottery_sport_new_middle = 2131231135;
    public static final int lottery_sport_new_middle_icon = 2131231136;
    public static final int lottery_sport_new_ok = 2131231146;
    public static final int lottery_sport_new_op_layout = 2131231130;
    public static final int lottery_sport_new_percent = 2131231129;
    public static final int lottery_sport_new_play = 2131231119;
    public static final int lottery_sport_new_play_left = 2131231120;
    public static final int lottery_sport_new_play_middle = 2131231121;
    public static final int lottery_sport_new_play_right = 2131231122;
    public static final int lottery_sport_select_game_info = 2131231127;
    public static final int lottery_sport_select_game_num_text = 2131231126;
    public static final int lottery_sport_sift_tablelayout = 2131231143;
    public static final int lottery_sport_ui_back = 2131231124;
    /**
     * luckyListBall …1287 and luckyWheelView …1288 start a run that continues through
     * lucky_btn_group …1289, lottery, type, num and get_bet buttons (…1290 to …1293), the list
     * layout, cancel and list (…1294 to …1296) and lucky_bet …1297.
     */
    public static final int luckyListBall = 2131231287;
    public static final int luckyWheelView = 2131231288;
    public static final int lucky_bet = 2131231297;
    public static final int lucky_btn_group = 2131231289;
    public static final int lucky_get_bet_btn = 2131231293;
    public static final int lucky_list = 2131231296;
    public static final int lucky_list_cancel = 2131231295;
    public static final int lucky_list_layout = 2131231294;
    public static final int lucky_lottery_btn = 2131231290;
    public static final int lucky_num_btn = 2131231292;
    public static final int lucky_type_btn = 2131231291;
    /**
     * main_view (…1631) comes right after reward_detail_list2 (…1630) and before the tv_athletics_
     * fields (…1632 to …1638).
     */
    public static final int main_view = 2131231631;
    /**
     * mainhead (…723) is near the bottom of the numbering, unrelated to mainhead_content (…1587).
     */
    public static final int mainhead = 2131230723;
    public static final int mainhead_content = 2131231587;
    public static final int mins = 2131231698;
    /**
     * mlist (…988) sits between btn_logout (…987) and layout_login (…989).
     */
    public static final int mlist = 2131230988;
    /**
     * The pay-password block runs from payPwd_layout (…1360) to text_layout (…1388), mixing
     * payPwd, paypwd, modifyPayPwd, modifypaypwd and related spellings. For example, payPwd_layout
     * is …1360, but paypwd_edit is …1368. Each capitalisation is a separate identifier, so a name
     * must be copied exactly.
     */
    public static final int modifyPayPwd_layout = 2131231377;
    public static final int modifyPayPwd_new = 2131231379;
    public static final int modifyPayPwd_old = 2131231378;
    public static final int modifyPayPwd_renew = 2131231380;
    public static final int modifyPayTime_hint = 2131231387;
    public static final int modifyPayTime_layout = 2131231381;
    public static final int modifyPayTime_password = 2131231384;
    /**
     * modifyPwd_renew (…1394) and modifyPwd_reNew (…1395) differ only in the case of one letter.
     * Java treats them as two constants with different values, so changing the case of a reference
     * silently switches elements.
     */
    public static final int modifyPwd_layout = 2131231389;
    public static final int modifyPwd_new = 2131231392;
    public static final int modifyPwd_old = 2131231390;
    public static final int modifyPwd_reNew = 2131231395;
    public static final int modifyPwd_renew = 2131231394;
    public static final int modifypaypwd_click_layout = 2131231372;
    public static final int modifypaypwdtime_click_layout = 2131231374;
    public static final int modifypaytime_edit = 2131231383;
    public static final int modifypaytime_edit_hint = 2131231382;
    public static final int month = 2131231695;
    /**
     * Most plain about-page names are one above their more_aboutus_ counterpart:
     * more_aboutus_service_phone …1307 and service_phone …1308, more_aboutus_zenletix_homepage
     * …1309 and zenletix_homepage …1310, more_aboutus_wap_homepage …1311 and wap_homepage …1312.
     * The version pair is reversed: software_version …1304 sits below
     * more_aboutus_software_version …1305.
     */
    public static final int more_aboutus_layout = 2131231321;
    public static final int more_aboutus_zenletix_homepage = 2131231309;
    public static final int more_aboutus_service_phone = 2131231307;
    public static final int more_aboutus_software_version = 2131231305;
    public static final int more_aboutus_wap_homepage = 2131231311;
    public static final int more_check_newversion_layout = 2131231326;
    public static final int more_feedback_layout = 2131231323;
    public static final int more_help_layout = 2131231319;
    /**
     * more_help_lsit (…1315) is spelled as shown. It sits after weixin (…1313) and weixinNum
     * (…1314), and before tv_help_listcell (…1316).
     */
    public static final int more_help_lsit = 2131231315;
    public static final int more_notificationSet_layout = 2131231317;
    /**
     * more_notificationset_kajiang_lsit (…1329) follows layout_middele (…1328) and precedes
     * notification_kaijiangset_listview_text (…1331) and box (…1332), with item_listview (…1330)
     * between.
     */
    public static final int more_notificationset_kajiang_lsit = 2131231329;
    /**
     * layout_myDot …1555, text_myDot …1556, myDot …1557 and myExit …1558 are consecutive. The bare
     * myDot is the highest of the three dot fields.
     */
    public static final int myDot = 2131231557;
    public static final int myExit = 2131231558;
    public static final int myHemai_KaiJiang = 2131231888;
    /**
     * Each recharge option layout is followed by two constants: layout_iconN at layout + 1 and
     * layout_textN at layout + 2. unionpay_speak_layout …1414 gives icon1 …1415 and text1 …1416;
     * unionpay …1417 gives icon2 and text2; zfb …1420 gives icon3; zhangsht …1423 gives icon7;
     * phone …1426 gives icon4; winnings …1429 gives icon6; bankTranster …1432 gives icon5. The
     * numeric value alone should not be used to infer these pairings.
     */
    public static final int mylottery_recharge_bankTranster_layout = 2131231432;
    public static final int mylottery_recharge_phone_layout = 2131231426;
    public static final int mylottery_recharge_unionpay_layout = 2131231417;
    public static final int mylottery_recharge_unionpay_speak_layout = 2131231414;
    public static final int mylottery_recharge_winnings_layout = 2131231429;
    public static final int mylottery_recharge_zfb_layout = 2131231420;
    public static final int mylottery_recharge_zhangsht_layout = 2131231423;
    /**
     * The withdraw bank-outlet fields fill …1516 to …1525: search, manual, manaul_layout,
     * manaulEd, clear1, submitBtn, search_layout, searchEd, clear2, searchBtn. manual and the
     * manaul spellings are different identifiers, each as shown.
     */
    public static final int mylottery_withdraw_banking_outlets_clear1 = 2131231520;
    public static final int mylottery_withdraw_banking_outlets_clear2 = 2131231524;
    public static final int mylottery_withdraw_banking_outlets_manaulEd = 2131231519;
    public static final int mylottery_withdraw_banking_outlets_manaul_layout = 2131231518;
    public static final int mylottery_withdraw_banking_outlets_manual = 2131231517;
    public static final int mylottery_withdraw_banking_outlets_search = 2131231516;
    public static final int mylottery_withdraw_banking_outlets_searchBtn = 2131231525;
    public static final int mylottery_withdraw_banking_outlets_searchEd = 2131231523;
    public static final int mylottery_withdraw_banking_outlets_search_layout = 2131231522;
    public static final int mylottery_withdraw_banking_outlets_submitBtn = 2131231521;
    /**
     * The withdraw new-account fields span …1494 (yue) to …1514 (withdrawal_btn). Province and
     * city come in triples: open_province …1501, getCashProvince …1502, provinceName …1503, then
     * open_city …1504, getCashCity …1505, cityName …1506.
     */
    public static final int mylottery_withdraw_newAccount_balance = 2131231495;
    public static final int mylottery_withdraw_newAccount_bankName = 2131231500;
    public static final int mylottery_withdraw_newAccount_bankOutlet = 2131231507;
    public static final int mylottery_withdraw_newAccount_cardNumber = 2131231509;
    public static final int mylottery_withdraw_newAccount_cityName = 2131231506;
    public static final int mylottery_withdraw_newAccount_getCashBank = 2131231499;
    public static final int mylottery_withdraw_newAccount_getCashCard = 2131231511;
    public static final int mylottery_withdraw_newAccount_getCashCity = 2131231505;
    public static final int mylottery_withdraw_newAccount_getCashNum = 2131231513;
    public static final int mylottery_withdraw_newAccount_getCashProvince = 2131231502;
    public static final int mylottery_withdraw_newAccount_kaihuName = 2131231496;
    public static final int mylottery_withdraw_newAccount_open_city = 2131231504;
    public static final int mylottery_withdraw_newAccount_open_province = 2131231501;
    public static final int mylottery_withdraw_newAccount_outletName = 2131231508;
    public static final int mylottery_withdraw_newAccount_provinceName = 2131231503;
    public static final int mylottery_withdraw_newAccount_user = 2131231497;
    public static final int mylottery_withdraw_newAccount_withdrawal_bank = 2131231498;
    public static final int mylottery_withdraw_newAccount_withdrawal_btn = 2131231514;
    public static final int mylottery_withdraw_newAccount_yue = 2131231494;
    /**
     * new_account (…1489) is one above withdraw_layout (…1488) and one below icon00 (…1490).
     */
    public static final int new_account = 2131231489;
    /**
     * new_help2_viewpager (…1527) sits between scrolllayout (…1526) and home_guide (…1528);
     * home_guide_btn (…1529) is next.
     */
    public static final int new_help2_viewpager = 2131231527;
    public static final int new_lottery = 2131231877;
    /**
     * The new_rech_ and new_rech_acco_ fields pair a line with the element one above it:
     * line_openbank …1441 and tv_open_bank …1442, line_province …1443 and tv_province …1444,
     * line_city …1445 and tv_city …1446, line_banknumber …1447 and ed_banknumber …1448,
     * line_recharge_money …1449 and ed_recharge_money …1450. bnt_recharge is spelled as shown
     * (…1452).
     */
    public static final int new_rech_acco_bnt_recharge = 2131231452;
    public static final int new_rech_acco_ed_banknumber = 2131231448;
    public static final int new_rech_acco_ed_recharge_money = 2131231450;
    public static final int new_rech_acco_ed_recharge_phonenumb = 2131231451;
    public static final int new_rech_acco_line_banknumber = 2131231447;
    public static final int new_rech_acco_line_city = 2131231445;
    public static final int new_rech_acco_line_openbank = 2131231441;
    public static final int new_rech_acco_line_province = 2131231443;
    public static final int new_rech_acco_line_recharge_money = 2131231449;
    public static final int new_rech_acco_tv_username = 2131231440;
    public static final int new_rech_tv_city = 2131231446;
    public static final int new_rech_tv_open_bank = 2131231442;
    public static final int new_rech_tv_province = 2131231444;
    /**
     * news_ads_line (…1533) lies inside the ads_ run rather than with the other news_ fields,
     * which span …1536 to …1562.
     */
    public static final int news_ads_line = 2131231533;
    public static final int news_detail_tittle = 2131231536;
    public static final int news_detail_tittle_time = 2131231537;
    public static final int news_frameLayout = 2131231553;
    public static final int news_list_time = 2131231560;
    public static final int news_list_tittle = 2131231559;
    /**
     * news_listview (…1547) is between user_arrow_right (…1546) and layout_news_main_default
     * (…1548). The user_arrow_ pair (…1541 and …1546) therefore falls in the news band despite its
     * prefix.
     */
    public static final int news_listview = 2131231547;
    public static final int news_main_defaultText = 2131231549;
    public static final int news_main_head = 2131231540;
    public static final int news_main_layout_text = 2131231550;
    public static final int news_main_time = 2131231552;
    public static final int news_main_tittle = 2131231551;
    public static final int news_selectedBg = 2131231544;
    public static final int news_viewpager = 2131231554;
    /**
     * nextMonth (…881) is two above prevMonth (…879), with headTitle (…880) between them.
     */
    public static final int nextMonth = 2131230881;
    public static final int no_data = 2131231640;
    public static final int normal_line = 2131231947;
    public static final int normal_line_planid = 2131231944;
    /**
     * nothingSport (…1123) sits among the lottery_sport_new_ fields, after
     * lottery_sport_new_play_right (…1122).
     */
    public static final int nothingSport = 2131231123;
    /**
     * notification_background …1564, layout …1565, icon …1566, title …1567, name …1568. The
     * declared order (background, icon, layout, name, title) differs.
     */
    public static final int notification_background = 2131231564;
    public static final int notification_icon = 2131231566;
    /**
     * notification_kaijiangset_listview_text (…1331) is one below
     * notification_kaijiangset_listview_box (…1332), though listed after it.
     */
    public static final int notification_kaijiangset_listview_box = 2131231332;
    public static final int notification_kaijiangset_listview_text = 2131231331;
    public static final int notification_layout = 2131231565;
    public static final int notification_name = 2131231568;
    public static final int notification_title = 2131231567;
    /**
     * nsure_rech_bnt_submit is spelled as shown, with no leading e. Its value (…1412) continues
     * the ensure_rech_tv_ run that ends at …1411.
     */
    public static final int nsure_rech_bnt_submit = 2131231412;
    public static final int origin_name = 2131230846;
    /**
     * payPwd_content_layout (…1371) and payPwd_first_content_layout (…1366) are five apart. The
     * login, edit, repay and time edit fields (…1367 to …1370) lie between them.
     */
    public static final int payPwd_content_layout = 2131231371;
    public static final int payPwd_findpwd_layout = 2131231375;
    public static final int payPwd_first_content_layout = 2131231366;
    public static final int payPwd_layout = 2131231360;
    public static final int paypwd_edit = 2131231368;
    public static final int paypwd_first_text = 2131231376;
    public static final int paypwd_login_edit = 2131231367;
    public static final int paypwd_on_off = 2131231365;
    public static final int paypwd_on_off_layout = 2131231364;
    public static final int paypwdtime_edit = 2131231370;
    public static final int phase = 2131231570;
    public static final int prevMonth = 2131230879;
    public static final int primary = 2131231573;
    /**
     * progressBar1 (…926) is one below layout_feet_main (…927), far from progress_bar_parent
     * (…1809).
     */
    public static final int progressBar1 = 2131230926;
    public static final int progress_bar_parent = 2131231809;
    /**
     * pull_refresh_scrollview (…842) and pull_refresh_simpleview (…1598) share a prefix but not a
     * range.
     */
    public static final int pull_refresh_scrollview = 2131230842;
    public static final int pull_refresh_simpleview = 2131231598;
    /**
     * The pull_to_refresh_ fields are header …1582, progress …1583, image …1584, text …1585 and
     * updated_at …1586. Below them are tryrefresh_footer …1578, push_to_refresh_progress …1579,
     * push_to_refresh_image …1580 and tryrefresh_footer_text …1581. Note that progress comes
     * before image in both groups.
     */
    public static final int pull_to_refresh_header = 2131231582;
    public static final int pull_to_refresh_image = 2131231584;
    public static final int pull_to_refresh_progress = 2131231583;
    public static final int pull_to_refresh_text = 2131231585;
    public static final int pull_to_refresh_updated_at = 2131231586;
    public static final int push_note_award = 2131230977;
    public static final int push_to_refresh_image = 2131231580;
    public static final int push_to_refresh_progress = 2131231579;
    /**
     * random1, random5 and random10 are …1000, …1001 and …1002, so the numeric order is 1, 5, 10
     * against the declared order 1, 10, 5. The same holds for the lottery_random trio.
     */
    public static final int random1 = 2131231000;
    public static final int random10 = 2131231002;
    public static final int random5 = 2131231001;
    /**
     * random_layout (…999) comes directly before random1 (…1000), inside the chooseBall_ band.
     */
    public static final int random_layout = 2131230999;
    public static final int reLayout = 2131231606;
    public static final int reUserPassword_clear = 2131231485;
    /**
     * rechargeMoney …1472, rechargePhone …1473 and btn_recharge_default_subbmit …1474 are
     * consecutive; subbmit is spelled as shown.
     */
    public static final int rechargeMoney = 2131231472;
    public static final int rechargePhone = 2131231473;
    /**
     * recharge_history_layout …1435, recharge_history_listview …1436, tv_notlistview …1437 and
     * default_listview …1438 are consecutive.
     */
    public static final int recharge_history_layout = 2131231435;
    public static final int recharge_history_listview = 2131231436;
    public static final int recharge_layout = 2131231413;
    public static final int recharge_new_recharge_account_line = 2131231439;
    /**
     * The recharge_phone_ fields run …1453 to …1465. tv5 (…1459) sits between card_serial_num
     * (…1458) and card_password (…1460), and each *_layout is one below its element:
     * operator_layout …1454 and operator …1455, value_layout …1456 and value …1457.
     */
    public static final int recharge_phone_accountName = 2131231453;
    public static final int recharge_phone_btn = 2131231461;
    public static final int recharge_phone_card_password = 2131231460;
    public static final int recharge_phone_card_serial_num = 2131231458;
    public static final int recharge_phone_ensure_accountName = 2131231462;
    public static final int recharge_phone_ensure_amount = 2131231463;
    public static final int recharge_phone_ensure_balance = 2131231464;
    public static final int recharge_phone_ensure_btn = 2131231465;
    public static final int recharge_phone_operator = 2131231455;
    public static final int recharge_phone_operator_layout = 2131231454;
    public static final int recharge_phone_value = 2131231457;
    public static final int recharge_phone_value_layout = 2131231456;
    /**
     * recharge_union_accountName …1466, money …1467 and btn …1468, then recharge_useHistory_layout
     * …1469.
     */
    public static final int recharge_union_accountName = 2131231466;
    public static final int recharge_union_btn = 2131231468;
    public static final int recharge_union_money = 2131231467;
    public static final int recharge_useHistory_layout = 2131231469;
    /**
     * recharge_winnings_ fields are …1475 to …1478 (accountName, id, passwd, btn). The
     * recharge_zhangsht_ fields follow at …1479 to …1481 (accountName, money, btn).
     */
    public static final int recharge_winnings_accountName = 2131231475;
    public static final int recharge_winnings_btn = 2131231478;
    public static final int recharge_winnings_id = 2131231476;
    public static final int recharge_winnings_passwd = 2131231477;
    public static final int recharge_zhangsht_accountName = 2131231479;
    public static final int recharge_zhangsht_btn = 2131231481;
    public static final int recharge_zhangsht_money = 2131231480;
    public static final int redLayout = 2131231108;
    /**
     * reg_userName …1482, reg_userPassword …1483, reg_reUserPassword …1484, reUserPassword_clear
     * …1485, reg_btn …1486, register_user_agreement …1487.
     */
    public static final int reg_btn = 2131231486;
    public static final int reg_reUserPassword = 2131231484;
    public static final int reg_userName = 2131231482;
    public static final int reg_userPassword = 2131231483;
    public static final int register_user_agreement = 2131231487;
    public static final int relativeLayout1 = 2131230845;
    public static final int repaypwd_edit = 2131231369;
    public static final int retrievepaypwd_click_layout = 2131231373;
    public static final int retrievepaypwd_layout = 2131231385;
    /**
     * reward_arrow (…1664) is between layout_reward_result (…1663) and reward_list_menu_up_arrow
     * (…1665). It is separate from reward_group_arrow (…1642) and reward_history_arrow (…1657).
     */
    public static final int reward_arrow = 2131231664;
    public static final int reward_athletics_fullScreen = 2131231596;
    public static final int reward_athletis_popContainer = 2131231597;
    public static final int reward_detail_ball_layout = 2131231610;
    public static final int reward_detail_gpc_des = 2131231612;
    /**
     * reward_detail_list (…1627) and reward_detail_list2 (…1630) each follow a table-row title:
     * tableRow_title …1626 and tableRow_title2 …1629. layout_football (…1628) sits between the two
     * pairs.
     */
    public static final int reward_detail_list = 2131231627;
    public static final int reward_detail_list2 = 2131231630;
    public static final int reward_details_athletics_expandList = 2131231594;
    public static final int reward_details_phase = 2131231608;
    /**
     * reward_details_table_cell1 and cell2 are …1644 and …1645, but cell3 is …1647 because
     * layout_ball takes …1646.
     */
    public static final int reward_details_table_cell1 = 2131231644;
    public static final int reward_details_table_cell2 = 2131231645;
    public static final int reward_details_table_cell3 = 2131231647;
    public static final int reward_details_time = 2131231609;
    public static final int reward_expand_menu_layout = 2131231666;
    public static final int reward_feet = 2131231599;
    public static final int reward_group_arrow = 2131231642;
    public static final int reward_history_arrow = 2131231657;
    /**
     * The reward_history_list_ fields are phase …1653, time …1654 and new …1655.
     * layout_reward_history_list_ball (…1656) and reward_history_arrow (…1657) follow.
     */
    public static final int reward_history_list_new = 2131231655;
    public static final int reward_history_list_phase = 2131231653;
    public static final int reward_history_list_time = 2131231654;
    public static final int reward_kaijiangset = 2131231650;
    /**
     * reward_list_lottery_name …1660, date …1661 and time …1662 follow reward_listview (…1659), in
     * the same order as the home_award_list_ trio lottery_name, date, time (…776 to …778).
     */
    public static final int reward_list_date = 2131231661;
    public static final int reward_list_lottery_name = 2131231660;
    public static final int reward_list_menu_bet = 2131231673;
    public static final int reward_list_menu_detail = 2131231667;
    public static final int reward_list_menu_news = 2131231669;
    public static final int reward_list_menu_random = 2131231675;
    public static final int reward_list_menu_trend = 2131231671;
    public static final int reward_list_menu_up_arrow = 2131231665;
    public static final int reward_list_time = 2131231662;
    public static final int reward_listview = 2131231659;
    public static final int right_menu = 2131231300;
    public static final int rightarrow = 2131230983;
    public static final int sale = 2131231614;
    /**
     * scrollView1 (…1008) and scrollview1 (…1677) differ only in the case of one letter and hold
     * unrelated values. The capital V form is in the chooseBall_ band; the lower-case form follows
     * imgBtn_reward_list_menu_random (…1676).
     */
    public static final int scrollView1 = 2131231008;
    /**
     * scrolllayout (…1526) has three l's as shown and follows
     * mylottery_withdraw_banking_outlets_searchBtn (…1525).
     */
    public static final int scrolllayout = 2131231526;
    public static final int scrollview1 = 2131231677;
    public static final int search_text = 2131231761;
    public static final int section = 2131231757;
    public static final int sensor_phone = 2131231021;
    public static final int service_phone = 2131231308;
    /**
     * slid_cancel (…1684) and slid_sure (…1685) follow sliddraw (…1683). wheel_one (…1686) and
     * timeLinearLayout (…1687) come next, before the datesliddraw set.
     */
    public static final int slid_cancel = 2131231684;
    public static final int slid_sure = 2131231685;
    public static final int sliddraw = 2131231683;
    public static final int slideBar = 2131231763;
    /**
     * slidingDrawer1 (…1005) is in the chooseBall_ band and unrelated numerically to sliddraw or
     * datesliddraw.
     */
    public static final int slidingDrawer1 = 2131231005;
    public static final int slidingMenu = 2131231298;
    public static final int software_version = 2131231304;
    /**
     * The sort_ fields run …1228 to …1236 after together_buy_sort (…1227). Each group is layout,
     * text, asc, desc: progress is …1228 to …1231 and monery …1232 to …1235, with sort_bottom_line
     * …1236.
     */
    public static final int sort_bottom_line = 2131231236;
    public static final int sort_monery_asc = 2131231234;
    public static final int sort_monery_desc = 2131231235;
    public static final int sort_monery_layout = 2131231232;
    public static final int sort_monery_text = 2131231233;
    public static final int sort_progress_asc = 2131231230;
    public static final int sort_progress_desc = 2131231231;
    public static final int sort_progress_layout = 2131231228;
    public static final int sort_progress_text = 2131231229;
    public static final int special_line = 2131231618;
    /**
     * sport_free_tableLayout (…1166) and sport_more_tableLayout (…1167) sit between
     * lotterySportListPassNote (…1165) and lottery_sport_list_new_zhu (…1168).
     */
    public static final int sport_free_tableLayout = 2131231166;
    public static final int sport_group_arrow = 2131231212;
    /**
     * The sport_list_group_ fields are date …1206, info …1207, dec …1208, master …1209, add …1210
     * and guest …1211, followed by sport_group_arrow …1212. Numerically dec precedes master, and
     * add precedes guest.
     */
    public static final int sport_list_group_add = 2131231210;
    public static final int sport_list_group_date = 2131231206;
    public static final int sport_list_group_dec = 2131231208;
    public static final int sport_list_group_guest = 2131231211;
    public static final int sport_list_group_info = 2131231207;
    public static final int sport_list_group_master = 2131231209;
    public static final int sport_more_tableLayout = 2131231167;
    public static final int summary = 2131231575;
    public static final int switchButton = 2131231651;
    public static final int tableRow_title = 2131231626;
    public static final int tableRow_title2 = 2131231629;
    /**
     * tag_tick (…720), tag_adv_id (…721) and tag_adv_url (…722) are consecutive; tag_tick is the
     * lowest of the three though declared last.
     */
    public static final int tag_adv_id = 2131230721;
    public static final int tag_adv_url = 2131230722;
    public static final int tag_tick = 2131230720;
    public static final int testPhone_layout = 2131231348;
    /**
     * The textViewN names are not in numeric order. textView1 is …724, textView2 …949, textView3
     * …1356, textView5 …1157, textView4 …1160 and textView8 …1202. The class declares no textView6
     * or textView7.
     */
    public static final int textView1 = 2131230724;
    public static final int textView2 = 2131230949;
    public static final int textView3 = 2131231356;
    public static final int textView4 = 2131231160;
    public static final int textView5 = 2131231157;
    public static final int textView8 = 2131231202;
    public static final int textView_dialogHint = 2131230742;
    public static final int textView_message = 2131230844;
    public static final int textView_title = 2131230734;
    public static final int textView_username = 2131230743;
    public static final int text_idnum = 2131231341;
    public static final int text_layout = 2131231388;
    public static final int text_modifypwd = 2131231362;
    public static final int text_myDot = 2131231556;
    public static final int text_newpwd = 2131231391;
    public static final int text_oldpwd = 2131231363;
    public static final int text_phone = 2131231343;
    public static final int text_realname = 2131231339;
    public static final int text_renewpwd = 2131231393;
    public static final int text_username = 2131231337;
    /**
     * textview2 (…964) and textView2 (…949) differ only in the case of one letter and are separate
     * constants.
     */
    public static final int textview2 = 2131230964;
    public static final int ticheng_layout = 2131231220;
    public static final int timeLinearLayout = 2131231687;
    public static final int timePicker1 = 2131231569;
    public static final int timer_count_btn = 2131231352;
    public static final int title = 2131231574;
    /**
     * titlebar_left …763, titlebar_title …764, titlebar_right …765; numerically the title lies
     * between left and right, unlike the declared order.
     */
    public static final int titlebar_left = 2131230763;
    public static final int titlebar_right = 2131230765;
    public static final int titlebar_title = 2131230764;
    public static final int today_draw = 2131231045;
    /**
     * together_buy_sort (…1227) comes right before sort_progress_layout (…1228). It is separate
     * from the together_ cell fields that start at …1255.
     */
    public static final int together_buy_sort = 2131231227;
    /**
     * together_detail_text is …1268, together_detail_layout …1269 and together_detail_layout1
     * …1270, so the text comes before both layouts.
     */
    public static final int together_detail_layout = 2131231269;
    public static final int together_detail_layout1 = 2131231270;
    public static final int together_detail_text = 2131231268;
    public static final int together_guarantees = 2131231259;
    /**
     * together_level_layout (…1265) is one below together_level (…1266), and together_top_layout
     * (…1263) one below together_top (…1264).
     */
    public static final int together_level = 2131231266;
    public static final int together_level_layout = 2131231265;
    public static final int together_lotteryName = 2131231255;
    public static final int together_monery = 2131231260;
    public static final int together_number = 2131231271;
    public static final int together_progress = 2131231258;
    public static final int together_progressBg = 2131231257;
    public static final int together_qiHao = 2131231256;
    public static final int together_remainingFraction = 2131231261;
    public static final int together_tiCheng = 2131231267;
    public static final int together_top = 2131231264;
    public static final int together_top_layout = 2131231263;
    public static final int together_username = 2131231262;
    /**
     * trend_table_view (…1286) is one below luckyListBall (…1287) and one above fangan_ping_text
     * (…1285).
     */
    public static final int trend_table_view = 2131231286;
    public static final int tryrefresh_footer = 2131231578;
    public static final int tryrefresh_footer_text = 2131231581;
    /**
     * tv1, tv2, tv3 and tv4 are …969, …972, …975 and …979, each in the mylottery run. tv5 (…1459)
     * sits among the recharge_phone_ fields, so the series is not evenly spaced.
     */
    public static final int tv1 = 2131230969;
    public static final int tv2 = 2131230972;
    public static final int tv3 = 2131230975;
    public static final int tv4 = 2131230979;
    public static final int tv5 = 2131231459;
    public static final int tv_accountBalance = 2131230965;
    public static final int tv_accountUsername = 2131230960;
    public static final int tv_athletics_away_team = 2131231635;
    public static final int tv_athletics_event_name = 2131231632;
    public static final int tv_athletics_event_num = 2131231633;
    public static final int tv_athletics_event_time = 2131231634;
    public static final int tv_athletics_game_result = 2131231637;
    public static final int tv_athletics_game_result_name = 2131231636;
    public static final int tv_athletics_home_team = 2131231638;
    public static final int tv_des = 2131231403;
    public static final int tv_event_awayteam = 2131231591;
    public static final int tv_event_hometeam = 2131231593;
    public static final int tv_event_info = 2131231590;
    public static final int tv_event_results = 2131231592;
    public static final int tv_forget_passwd = 2131230953;
    public static final int tv_help_listcell = 2131231316;
    public static final int tv_instruction = 2131231353;
    public static final int tv_login_more = 2131230957;
    public static final int tv_notlistview = 2131231437;
    public static final int tv_prizeLevel = 2131231624;
    public static final int tv_register = 2131230954;
    /**
     * The tv_rehcarge_history_ fields use the spelling rehcarge, as shown. They run …848 to …852
     * in the order planid, name, date, money, LogType.
     */
    public static final int tv_rehcarge_history_LogType = 2131230852;
    public static final int tv_rehcarge_history_date = 2131230850;
    public static final int tv_rehcarge_history_money = 2131230851;
    public static final int tv_rehcarge_history_name = 2131230849;
    public static final int tv_rehcarge_history_planid = 2131230848;
    public static final int tv_rewardDetails = 2131231621;
    public static final int tv_reward_group = 2131231641;
    public static final int tv_unpaid_num = 2131230982;
    /**
     * The tv_unpay_ fields are not contiguous. The order fields run …1935 to …1943 (ordertime,
     * ordertype, ordermoney, orderState, object, lontteryname, lontterypaiqi, changedetail,
     * lontterygametype). tv_unpay_planid is …1946, and the sent fields are spread through the
     * triples from …1949 to …1955.
     */
    public static final int tv_unpay_changedetail = 2131231942;
    public static final int tv_unpay_lontterygametype = 2131231943;
    public static final int tv_unpay_lontteryname = 2131231940;
    public static final int tv_unpay_lontterypaiqi = 2131231941;
    public static final int tv_unpay_object = 2131231939;
    public static final int tv_unpay_orderState = 2131231938;
    public static final int tv_unpay_ordermoney = 2131231937;
    public static final int tv_unpay_ordertime = 2131231935;
    public static final int tv_unpay_ordertype = 2131231936;
    public static final int tv_unpay_planid = 2131231946;
    public static final int tv_unpay_sentMoney = 2131231955;
    public static final int tv_unpay_sentname = 2131231949;
    public static final int tv_unpay_senttime = 2131231952;
    /**
     * ui_hemai (…1213), program_money (…1214) and program_fen (…1215) precede the
     * lotteryTogetherBuy run. ui_hemai_percent (…1221) comes after ticheng_layout (…1220).
     */
    public static final int ui_hemai = 2131231213;
    public static final int ui_hemai_percent = 2131231221;
    public static final int ui_hemai_program_fen = 2131231215;
    public static final int ui_hemai_program_money = 2131231214;
    public static final int ui_hemai_radio_public_after = 2131231224;
    public static final int ui_hemai_radio_public_before = 2131231223;
    /**
     * The umeng_common_ fields run …1700 to …1709. Numerically the order is app, appIcon,
     * progress_text, notification_controller, rich_notification_continue,
     * rich_notification_cancel, notification, title, description, progress_bar, which does not
     * follow the listing.
     */
    public static final int umeng_common_app = 2131231700;
    public static final int umeng_common_appIcon = 2131231701;
    public static final int umeng_common_description = 2131231708;
    public static final int umeng_common_notification = 2131231706;
    public static final int umeng_common_notification_controller = 2131231703;
    public static final int umeng_common_progress_bar = 2131231709;
    public static final int umeng_common_progress_text = 2131231702;
    public static final int umeng_common_rich_notification_cancel = 2131231705;
    public static final int umeng_common_rich_notification_continue = 2131231704;
    public static final int umeng_common_title = 2131231707;
    /**
     * The umeng_fb_ fields run …1710 to …1732, then umeng_fb_submit at …1739. umeng_fb_stateOrTime
     * (…1714) and umeng_fb_state_or_date (…1724) are two different identifiers.
     */
    public static final int umeng_fb_atomLinearLayout = 2131231710;
    public static final int umeng_fb_atom_left_margin = 2131231711;
    public static final int umeng_fb_atom_right_margin = 2131231715;
    public static final int umeng_fb_atomtxt = 2131231713;
    public static final int umeng_fb_bottom_sub = 2131231717;
    public static final int umeng_fb_btnSendFb = 2131231719;
    public static final int umeng_fb_bubble = 2131231712;
    public static final int umeng_fb_content = 2131231732;
    public static final int umeng_fb_conversation_title = 2131231716;
    public static final int umeng_fb_dev_reply = 2131231723;
    public static final int umeng_fb_editTxtFb = 2131231718;
    public static final int umeng_fb_exitBtn = 2131231727;
    public static final int umeng_fb_feedbackpreview = 2131231722;
    public static final int umeng_fb_goback_btn = 2131231730;
    public static final int umeng_fb_imgBtn_submitFb = 2131231720;
    public static final int umeng_fb_new_dev_reply_box = 2131231726;
    public static final int umeng_fb_new_reply_alert_title = 2131231725;
    public static final int umeng_fb_new_reply_notifier = 2131231721;
    public static final int umeng_fb_rootId = 2131231729;
    public static final int umeng_fb_see_detail_btn = 2131231728;
    public static final int umeng_fb_see_list_btn = 2131231731;
    public static final int umeng_fb_stateOrTime = 2131231714;
    public static final int umeng_fb_state_or_date = 2131231724;
    public static final int umeng_fb_submit = 2131231739;
    /**
     * The umeng_socialize_ fields span …1740 to …1856, mixed with unprefixed names such as section
     * …1757, search_text …1761, listView …1762, slideBar …1763, header …1794, umeng_xp_ScrollView
     * …1796, webView …1808 and progress_bar_parent …1809. The prefix therefore does not mark the
     * band's contents.
     */
    public static final int umeng_socialize_action_comment_im = 2131231742;
    public static final int umeng_socialize_action_comment_tv = 2131231743;
    public static final int umeng_socialize_action_like_tv = 2131231747;
    public static final int umeng_socialize_action_pv_im = 2131231755;
    public static final int umeng_socialize_action_pv_tv = 2131231756;
    public static final int umeng_socialize_action_share_im = 2131231750;
    public static final int umeng_socialize_action_share_tv = 2131231751;
    public static final int umeng_socialize_action_user_center_im = 2131231753;
    public static final int umeng_socialize_action_user_center_tv = 2131231754;
    public static final int umeng_socialize_alert_body = 2131231766;
    public static final int umeng_socialize_alert_button = 2131231768;
    public static final int umeng_socialize_alert_footer = 2131231767;
    public static final int umeng_socialize_avatar_imv = 2131231758;
    /**
     * The bind fields run qzone …1769, tel …1770, sina …1771, renren …1772, douban …1773, no_tip
     * …1774, cancel …1775. Numerically this differs from the alphabetical listing.
     */
    public static final int umeng_socialize_bind_cancel = 2131231775;
    public static final int umeng_socialize_bind_douban = 2131231773;
    public static final int umeng_socialize_bind_no_tip = 2131231774;
    public static final int umeng_socialize_bind_qzone = 2131231769;
    public static final int umeng_socialize_bind_renren = 2131231772;
    public static final int umeng_socialize_bind_sina = 2131231771;
    public static final int umeng_socialize_bind_tel = 2131231770;
    public static final int umeng_socialize_comment_avatar = 2131231778;
    public static final int umeng_socialize_comment_bt = 2131231741;
    public static final int umeng_socialize_comment_item = 2131231776;
    public static final int umeng_socialize_comment_item_content = 2131231780;
    public static final int umeng_socialize_comment_item_has_location = 2131231782;
    public static final int umeng_socialize_comment_item_name = 2131231779;
    public static final int umeng_socialize_comment_item_profile_gp = 2131231777;
    public static final int umeng_socialize_comment_item_time = 2131231781;
    public static final int umeng_socialize_comment_list = 2131231792;
    public static final int umeng_socialize_comment_list_progress = 2131231793;
    public static final int umeng_socialize_comment_more_root = 2131231786;
    public static final int umeng_socialize_comment_write = 2131231791;
    public static final int umeng_socialize_content = 2131231787;
    /**
     * umeng_socialize_divider (…1856) ends the umeng_socialize_ band, directly before
     * common_bet_content (…1857).
     */
    public static final int umeng_socialize_divider = 2131231856;
    public static final int umeng_socialize_first_area = 2131231798;
    public static final int umeng_socialize_first_area_title = 2131231797;
    public static final int umeng_socialize_follow = 2131231806;
    public static final int umeng_socialize_follow_check = 2131231807;
    public static final int umeng_socialize_full_alert_dialog_divider = 2131231804;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 2131231801;
    public static final int umeng_socialize_full_alert_dialog_item_status = 2131231803;
    public static final int umeng_socialize_full_alert_dialog_item_text = 2131231802;
    public static final int umeng_socialize_funcation_area = 2131231740;
    public static final int umeng_socialize_ic = 2131231844;
    public static final int umeng_socialize_icon = 2131231853;
    public static final int umeng_socialize_info = 2131231785;
    public static final int umeng_socialize_like_bt = 2131231744;
    public static final int umeng_socialize_like_bt_progress = 2131231748;
    public static final int umeng_socialize_like_bt_show = 2131231745;
    public static final int umeng_socialize_like_icon = 2131231746;
    public static final int umeng_socialize_line_edit = 2131231790;
    public static final int umeng_socialize_line_serach = 2131231760;
    public static final int umeng_socialize_load_error = 2131231842;
    public static final int umeng_socialize_location_ic = 2131231815;
    public static final int umeng_socialize_location_progressbar = 2131231816;
    public static final int umeng_socialize_loginAddr = 2131231849;
    public static final int umeng_socialize_loginButton = 2131231848;
    public static final int umeng_socialize_loginNm = 2131231846;
    public static final int umeng_socialize_login_switch = 2131231847;
    public static final int umeng_socialize_map = 2131231783;
    public static final int umeng_socialize_map_invisable = 2131231784;
    public static final int umeng_socialize_msg = 2131231854;
    public static final int umeng_socialize_pb = 2131231789;
    public static final int umeng_socialize_post_comment_bottom_area = 2131231811;
    public static final int umeng_socialize_post_comment_edittext = 2131231818;
    public static final int umeng_socialize_post_comment_fetch_img = 2131231812;
    public static final int umeng_socialize_post_comment_location = 2131231813;
    public static final int umeng_socialize_post_comment_previewImg = 2131231814;
    public static final int umeng_socialize_post_comment_titlebar = 2131231810;
    public static final int umeng_socialize_post_cws_ic = 2131231819;
    public static final int umeng_socialize_post_cws_selected = 2131231820;
    public static final int umeng_socialize_post_fetch_image = 2131231824;
    public static final int umeng_socialize_post_ws_area = 2131231817;
    public static final int umeng_socialize_progress = 2131231764;
    public static final int umeng_socialize_second_area = 2131231800;
    public static final int umeng_socialize_second_area_title = 2131231799;
    public static final int umeng_socialize_share_area = 2131231850;
    public static final int umeng_socialize_share_at = 2131231826;
    public static final int umeng_socialize_share_bottom_area = 2131231823;
    public static final int umeng_socialize_share_bt = 2131231749;
    public static final int umeng_socialize_share_config_area = 2131231852;
    public static final int umeng_socialize_share_edittext = 2131231830;
    public static final int umeng_socialize_share_location = 2131231825;
    public static final int umeng_socialize_share_previewImg = 2131231827;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131231829;
    public static final int umeng_socialize_share_previewImg_remove = 2131231828;
    public static final int umeng_socialize_share_root = 2131231821;
    public static final int umeng_socialize_share_titlebar = 2131231822;
    public static final int umeng_socialize_share_tv = 2131231851;
    public static final int umeng_socialize_share_word_num = 2131231831;
    public static final int umeng_socialize_shareboard_image = 2131231832;
    public static final int umeng_socialize_spinner_img = 2131231833;
    public static final int umeng_socialize_spinner_txt = 2131231834;
    public static final int umeng_socialize_text = 2131231788;
    public static final int umeng_socialize_text_view = 2131231759;
    public static final int umeng_socialize_tipinfo = 2131231765;
    public static final int umeng_socialize_title = 2131231795;
    public static final int umeng_socialize_title_bar_leftBt = 2131231835;
    public static final int umeng_socialize_title_bar_middleTv = 2131231836;
    public static final int umeng_socialize_title_bar_middle_tab = 2131231837;
    public static final int umeng_socialize_title_bar_rightBt = 2131231840;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131231841;
    public static final int umeng_socialize_title_middle_left = 2131231838;
    public static final int umeng_socialize_title_middle_right = 2131231839;
    public static final int umeng_socialize_title_tv = 2131231845;
    public static final int umeng_socialize_titlebar = 2131231805;
    public static final int umeng_socialize_toggle = 2131231855;
    public static final int umeng_socialize_ucenter_info = 2131231843;
    public static final int umeng_socialize_user_center_bt = 2131231752;
    public static final int umeng_userinfo_c1 = 2131231734;
    public static final int umeng_userinfo_c2 = 2131231737;
    public static final int umeng_userinfo_container = 2131231733;
    public static final int umeng_xp_ScrollView = 2131231796;
    /**
     * The unpaidOrder fields interleave with z_h_details_ fields. unpaidOrderCreateTime is …1913
     * and z_h_details_start_time …1914; unpaidOrderType …1915 and object_money …1916;
     * unpaidOrderMoney …1919 and winn_cmd_money …1920; unpaidOrderStatus …1925 and winn_status
     * …1926.
     */
    public static final int unpaidOrderCreateTime = 2131231913;
    public static final int unpaidOrderLayout = 2131231922;
    public static final int unpaidOrderLine = 2131231921;
    public static final int unpaidOrderMoney = 2131231919;
    public static final int unpaidOrderStatus = 2131231925;
    public static final int unpaidOrderType = 2131231915;
    /**
     * unpaid_detail_line …1958, unpaid_bet_details_line …1959 and unpay_number_line …1960 follow
     * unpaid_hemai (…1957). line_nocyhm (…1961) and line_accoinfoset (…1962) come next.
     */
    public static final int unpaid_bet_details_line = 2131231959;
    public static final int unpaid_content = 2131231934;
    public static final int unpaid_detail_line = 2131231958;
    public static final int unpaid_hemai = 2131231957;
    public static final int unpaidtotalnum = 2131231918;
    public static final int unpay_number_line = 2131231960;
    /**
     * update_app_alert_text …736, loading …737, cancel …738 and ensure …739 are consecutive,
     * followed by banklist_bankname (…740).
     */
    public static final int update_app_alert_cancel = 2131230738;
    public static final int update_app_alert_ensure = 2131230739;
    public static final int update_app_alert_loading = 2131230737;
    public static final int update_app_alert_text = 2131230736;
    public static final int update_notification_progressbar = 2131230733;
    public static final int update_notification_progressblock = 2131230732;
    public static final int update_notification_progresstext = 2131230731;
    /**
     * The userInfo_*_text fields follow userInfo_logo_img (…853) in the letter order B …854, A
     * …855, C …856, E …857, T …858, D …859, F …860, G …861, H …862. A letter's position in the
     * alphabet says nothing about its value.
     */
    public static final int userInfo_A_text = 2131230855;
    public static final int userInfo_B_text = 2131230854;
    public static final int userInfo_C_text = 2131230856;
    public static final int userInfo_D_text = 2131230859;
    public static final int userInfo_E_text = 2131230857;
    public static final int userInfo_F_text = 2131230860;
    public static final int userInfo_G_text = 2131230861;
    public static final int userInfo_H_text = 2131230862;
    public static final int userInfo_T_text = 2131230858;
    public static final int userInfo_logo_img = 2131230853;
    public static final int userName_clear = 2131230726;
    public static final int userPassword_clear = 2131231359;
    /**
     * user_selectedBg …770 comes first in its run. user_all_bet …771, user_create_hemai_bet …772,
     * user_join_hemai_bet …773 and user_zhuihao_bet …774 follow, just before home_award_layout
     * (…775).
     */
    public static final int user_all_bet = 2131230771;
    public static final int user_arrow_left = 2131231541;
    public static final int user_arrow_right = 2131231546;
    public static final int user_create_hemai_bet = 2131230772;
    public static final int user_join_hemai_bet = 2131230773;
    /**
     * user_mybet_list_layout (…1910) and user_mybet_listview (…1911) begin the unpaid and z_h
     * band, followed by zhuihao_content (…1912).
     */
    public static final int user_mybet_list_layout = 2131231910;
    public static final int user_mybet_listview = 2131231911;
    public static final int user_selectedBg = 2131230770;
    public static final int user_zhuihao_bet = 2131230774;
    /**
     * viewFlipper (…1538) is in the news band, between news_detail_tittle_time (…1537) and
     * layout_news_detail_default (…1539).
     */
    public static final int viewFlipper = 2131231538;
    public static final int viewPager_LinearLayout = 2131231561;
    public static final int viewPager_frameLayout = 2131231562;
    public static final int wap_homepage = 2131231312;
    public static final int webView = 2131231808;
    /**
     * weixin (…1313) and weixinNum (…1314) follow wap_homepage (…1312) and precede more_help_lsit
     * (…1315).
     */
    public static final int weixin = 2131231313;
    public static final int weixinNum = 2131231314;
    public static final int wheel_one = 2131231686;
    public static final int whiteline = 2131230958;
    public static final int widget_frame = 2131231576;
    /**
     * withdraw_layout …1488, withdraw_history_layout …1492, withdraw_new_layout …1493 and
     * withdraw_new_history_layout …1515 share a prefix but are spread across the withdraw band
     * rather than grouped.
     */
    public static final int withdraw_history_layout = 2131231492;
    public static final int withdraw_layout = 2131231488;
    public static final int withdraw_new_history_layout = 2131231515;
    public static final int withdraw_new_layout = 2131231493;
    public static final int withdrawalAccountList = 2131231491;
    /**
     * The xlistview_footer_ fields are …1963 to …1965 (content, progressbar, hint_textview).
     * img_null takes …1966 before the header fields run …1967 to …1973. There header_arrow is
     * …1972 and header_progressbar …1973, both after header_time …1971.
     */
    public static final int xlistview_footer_content = 2131231963;
    public static final int xlistview_footer_hint_textview = 2131231965;
    public static final int xlistview_footer_progressbar = 2131231964;
    public static final int xlistview_header_arrow = 2131231972;
    public static final int xlistview_header_content = 2131231967;
    public static final int xlistview_header_hint_textview = 2131231969;
    public static final int xlistview_header_last_update = 2131231970;
    public static final int xlistview_header_progressbar = 2131231973;
    public static final int xlistview_header_text = 2131231968;
    public static final int xlistview_header_time = 2131231971;
    public static final int year = 2131231694;
    /**
     * z_h_details_bnt_shrink (…1931) is in the main z_h band, but z_h_details_bnt_stop_zh (…944)
     * is far below it, next to btn_detail_bottom_left. The shared prefix does not place them
     * together.
     */
    public static final int z_h_details_bnt_shrink = 2131231931;
    public static final int z_h_details_bnt_stop_zh = 2131230944;
    public static final int z_h_details_line_number = 2131231932;
    public static final int z_h_details_line_plancontent = 2131231930;
    public static final int z_h_details_now_status = 2131231923;
    public static final int z_h_details_now_statusDetail = 2131231924;
    public static final int z_h_details_object_money = 2131231916;
    public static final int z_h_details_start_time = 2131231914;
    public static final int z_h_details_tv_lottery_name = 2131231927;
    public static final int z_h_details_tv_lotterygametype = 2131231928;
    public static final int z_h_details_tv_planId = 2131231929;
    public static final int z_h_details_winn_cmd_money = 2131231920;
    public static final int z_h_details_winn_status = 2131231926;
    /**
     * z_h_item_details_tv_paiqi …872, mule …873, money …874 and state …875 run just after
     * item_unpaid_lottery_arrow (…871).
     */
    public static final int z_h_item_details_tv_money = 2131230874;
    public static final int z_h_item_details_tv_mule = 2131230873;
    public static final int z_h_item_details_tv_paiqi = 2131230872;
    public static final int z_h_item_details_tv_state = 2131230875;
    /**
     * zhuihao_content (…1912) is unrelated to user_zhuihao_bet (…774); the common word in the
     * names does not bring their values together.
     */
    public static final int zhuihao_content = 2131231912;
    /**
     * The zsht_ fields run from zsht_fram_title (…1974) to zsht_bt_user_message_confirm (…2019),
     * with linearLayout (…2020) directly after. Within the band, each bankcard *_Layout is one
     * below the text field it belongs to: name_Layout …1985 and bankcard_name …1986, validity
     * …1987/…1988, security_code …1989/…1990, password …1991/…1992.
     */
    public static final int zsht_authcodeLayout = 2131232012;
    public static final int zsht_bankcardLinearLayout = 2131231977;
    public static final int zsht_bankcard_name_Layout = 2131231985;
    public static final int zsht_bankcard_password_Layout = 2131231991;
    public static final int zsht_bankcard_security_code_Layout = 2131231989;
    public static final int zsht_bankcard_validity_Layout = 2131231987;
    public static final int zsht_bt_checkout_counter_pay_confirm = 2131231994;
    public static final int zsht_bt_item = 2131232000;
    public static final int zsht_bt_success = 2131232003;
    public static final int zsht_bt_user_message_confirm = 2131232019;
    public static final int zsht_bt_user_message_getAuthCode = 2131232013;
    public static final int zsht_cb_bankcard_agreement = 2131232017;
    public static final int zsht_cb_nextAuth = 2131231993;
    public static final int zsht_credit_pointout_Layout = 2131231995;
    public static final int zsht_ed_checkout_counter_bankcard_password = 2131231992;
    /**
     * The zsht_ed_user_message_ inputs are bankcard_card_number …2008, IDnumber …2009, realName
     * …2010 and phone_number …2011. The auth-code fields follow: zsht_authcodeLayout …2012,
     * getAuthCode …2013, tv authCode …2014, ed authCode …2015.
     */
    public static final int zsht_ed_user_message_IDnumber = 2131232009;
    public static final int zsht_ed_user_message_authCode = 2131232015;
    public static final int zsht_ed_user_message_bankcard_card_number = 2131232008;
    public static final int zsht_ed_user_message_phone_number = 2131232011;
    public static final int zsht_ed_user_message_realName = 2131232010;
    public static final int zsht_fram_title = 2131231974;
    public static final int zsht_gv_keyboard = 2131231999;
    public static final int zsht_keyboardLayout = 2131231996;
    public static final int zsht_layout_agreement = 2131232016;
    public static final int zsht_linearLayout = 2131231979;
    public static final int zsht_loading_process_dialog_progressBar = 2131232001;
    public static final int zsht_popViewLinearLayout = 2131231997;
    public static final int zsht_scrollViewLayout = 2131231978;
    public static final int zsht_tv_VIP_message = 2131232004;
    public static final int zsht_tv_bankcard_agreement = 2131232018;
    public static final int zsht_tv_bankcard_agreement_back = 2131231975;
    public static final int zsht_tv_bankcard_agreement_text = 2131231976;
    public static final int zsht_tv_checkout_counter_bank = 2131231983;
    public static final int zsht_tv_checkout_counter_bankcard_back = 2131231980;
    public static final int zsht_tv_checkout_counter_bankcard_name = 2131231986;
    public static final int zsht_tv_checkout_counter_bankcard_number = 2131231984;
    public static final int zsht_tv_checkout_counter_bankcard_orderAmt = 2131231982;
    public static final int zsht_tv_checkout_counter_bankcard_orderInfo = 2131231981;
    public static final int zsht_tv_checkout_counter_bankcard_security_code = 2131231990;
    public static final int zsht_tv_checkout_counter_bankcard_validity = 2131231988;
    public static final int zsht_tv_pay_orderAmt = 2131232007;
    public static final int zsht_tv_pay_orderInfo = 2131232006;
    public static final int zsht_tv_success_pointout = 2131232002;
    public static final int zsht_tv_title = 2131231998;
    public static final int zsht_tv_user_message_authCode = 2131232014;
    /**
     * zsht_tv_user_message_back (…2005) lies between zsht_tv_VIP_message (…2004) and
     * zsht_tv_pay_orderInfo (…2006). It is not at the end of the zsht_ band, even though it is the
     * last field declared in the class.
     */
    public static final int zsht_tv_user_message_back = 2131232005;
}
