package com.veldevan.main;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BetManager;
import unnamed.LotteryConfig;

/**
 * What the job tests share: the server stand-in around each test, MainActivity played step by step (a tap
 * that finds nothing fails), and the checks of its screen and of what the stand-in keeps.
 */
public abstract class JobsTestBase {

    AppStart app = new AppStart();
    MainActivity activity;

    {
        app.strict = true;
    }

    @Before
    public void startServer() throws Exception {
        app.startServer();
    }

    @After
    public void stopServer() {
        app.stopServer();
    }

    /** A new process, as on the phone: no tickets, and the first home page fetches. */
    static void newProcess() {
        LotteryConfig.resetSelectionState();
        BetManager.getInstance().reset();
    }

    /** Plays the steps; a step that fails says on which screen. */
    void steps(String... lines) throws Exception {
        for (String line : lines) {
            try {
                activity = app.step(activity, line);
            } catch (AssertionError e) {
                throw new AssertionError(e.getMessage() + " on\n" + screen());
            }
        }
    }

    /** Plays the steps; returns the screen after the last. */
    String play(String... lines) throws Exception {
        steps(lines);
        return screen();
    }

    String screen() {
        return AppStart.screen(activity);
    }

    /** Asserts that the screen shows each text. */
    static void shows(String screen, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in\n" + screen, screen.contains(text));
        }
    }

    /** Asserts that the current screen shows each text. */
    void sees(String... texts) {
        shows(screen(), texts);
    }

    /** Confirms the bet with the stand-in's pay password; it goes through. */
    void pay() throws Exception {
        steps("tap 立即投注", "type password_integrity_edtpassword 135790", "tap password_input_btnright");
        sees("投注成功");
    }

    /** A list the stand-in keeps (accounts, orders, chases, plans, trades...), newest first. */
    List<JsonObject> kept(String list) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(app.server, "store"), list);
    }
}
