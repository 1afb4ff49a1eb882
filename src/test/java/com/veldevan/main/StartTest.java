/*
 * Drives one MainActivity from a first launch to quitting. The guide is swiped through and closed,
 * then home's quit prompt is cancelled. A restart lands on home, which shows draw data. Each of
 * five tabs is opened with the button the previous page offers, the left menu is toggled, and
 * confirming the quit prompt finishes the activity. Every app.step result is kept as the activity
 * for the next step.
 */
package com.veldevan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.GuideBannerFragment;
import unnamed.HomeFragment;
import unnamed.LotteryHallFragment;
import unnamed.NewsMainFragment;
import unnamed.ResultMainFragment;
import unnamed.SlidingMenuPage;
import unnamed.SyndicatePlanListFragment;

/** The start as a phone runs it: guide, home with the server's draws, the five tabs, the menu, quitting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends JobsTestBase {
    @Test
    public void guideThenHomeTabsMenuAndQuit() throws Exception {
        MainActivity activity = app.launch();
        assertTrue(activity.pageManager.getCurrentPage() instanceof GuideBannerFragment);
        // Four swipes left move the guide pager on before its icon and close button are tapped.
        for (int i = 0; i < 4; i++) {
            activity = app.step(activity, "swipe left");
        }
        activity = app.step(activity, "tap icon_click_to_show_guide");
        activity = app.step(activity, "tap guide_banner_close_button");
        assertEquals(HomeFragment.class, activity.pageManager.getCurrentPage().getClass());
        // home is the root after the guide too: back asks to quit, 取消 stays
        activity = app.step(activity, "back");
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("是否要退出应用?"));
        activity = app.step(activity, "tap 取消");
        // A null open dialog shows the prompt closed, and isFinishing false shows 取消 left the
        // activity running.
        assertTrue(AppStart.openDialog() == null && !activity.isFinishing());

        // After a restart, home comes up first instead of the guide, as the next line asserts.
        activity = app.step(activity, "restart");
        assertTrue(activity.pageManager.getCurrentPage() instanceof HomeFragment);
        String home = AppStart.screen(activity);
        assertTrue(home, home.contains("第2013146期") && home.contains("03 09 14 21 27 30"));

        // each tab's page, and the button of that page that opens the tab panel again
        Object[][] tabs = { { "购彩大厅", LotteryHallFragment.class, "btnRightNav" },
                { "合买大厅", SyndicatePlanListFragment.class, "btn_menu_right" }, { "开奖公告", ResultMainFragment.class, "text_button_next" },
                { "彩票资讯", NewsMainFragment.class, "lottery_gotohome" }, { "首页", HomeFragment.class, "titlebar_right" } };
        // Home's titlebar_right opens the panel first; after each tab, the row's third value names
        // the button on the page just reached. Reordering rows would therefore tap a button the
        // current page lacks. The last row returns to home, so titlebar_left below is home's.
        String panelButton = "titlebar_right";
        for (Object[] tab : tabs) {
            activity = app.step(activity, "tap " + panelButton);
            activity = app.step(activity, "tap " + tab[0]);
            assertEquals(tab[0].toString(), tab[1], activity.pageManager.getCurrentPage().getClass());
            panelButton = (String) tab[2];
        }

        // The first tap opens the left sliding menu and the second tap closes it before back is
        // pressed.
        activity = app.step(activity, "tap titlebar_left");
        assertTrue(SlidingMenuPage.getInstance().slidingView.isLeftOpen());
        assertNotNull(AppStart.find(activity, "登录"));
        activity = app.step(activity, "tap titlebar_left");

        activity = app.step(activity, "back");
        assertTrue(AppStart.screen(activity), AppStart.screen(activity).contains("是否要退出应用?"));
        activity = app.step(activity, "tap 确定");
        assertTrue(activity.isFinishing());
    }
}
