package com.veldevan.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.android.app.IAlixPay;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Provider;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lotteryserver.LotteryServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LotteryConfig;

/**
 * The start: plays the phone's part. Starts the lottery server stand-in on 127.0.0.1, points the app at
 * it, creates MainActivity as the launcher does, and plays the steps file given with -Dsteps=FILE
 * (tap ID-NAME-OR-TEXT-OR-DRAWABLE-NAME[@N], type ID-NAME TEXT, swipe left|right, back, wait MS, shot NAME,
 * restart), printing the screen after each step. Like the phone, it has the Alipay app installed and runs
 * the services and activities that the app starts. Run: mvn -B -ntp test -Dtest=AppStart -Dsteps=FILE
 * (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    LotteryServer server;
    static ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = LotteryServer.start();
        services.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The phone's network: Wi-Fi, connected (Robolectric's default network has no type name). */
    static void phoneNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
    }

    /**
     * The "Crypto" security provider of the Android versions the app was written for (gone since
     * Android 9), whose seeded SHA1PRNG LotteryUtils uses to derive its AES key: the JDK's SHA1PRNG.
     */
    static void phoneCryptoProvider() {
        if (Security.getProvider("Crypto") == null) {
            Provider crypto = new Provider("Crypto", "1.0", "SHA1PRNG") {
            };
            crypto.put("SecureRandom.SHA1PRNG", Security.getProvider("SUN").getService("SecureRandom", "SHA1PRNG").getClassName());
            Security.addProvider(crypto);
        }
    }

    /**
     * The Alipay app, installed: its package, and its payment service (the stubs/sdk IAlixPay stand-in)
     * answering the service intent that SecurePayer binds.
     */
    static void alipayApp() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.alipay.android.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(IAlixPay.class.getName()),
                new ComponentName(alipay.packageName, IAlixPay.class.getName()), new IAlixPay.Stub.Client());
    }

    /** As Android does, an implicit service intent is refused only from target SDK 21 (Robolectric refuses it always). */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class PhoneContext extends ShadowContextImpl {
        @Implementation
        @Override
        protected void validateServiceIntent(Intent service) {
            if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= 21) {
                super.validateServiceIntent(service);
            }
        }
    }

    /** The app's services that run, by class. */
    static final Map<Class<?>, ServiceController<?>> services = new HashMap<>();

    /** This app's class that an intent names, or null (another app's, or none named). */
    static Class<?> appClass(Intent intent) {
        ComponentName c = intent.getComponent();
        try {
            return c != null && c.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()) ? Class.forName(c.getClassName()) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Runs what the app started, as the phone does: its services (created once, each start handed on,
     * destroyed when they stop themselves) and its activities (MainActivity pauses; one that finishes
     * hands its result back); what another app would open is printed.
     */
    @SuppressWarnings("unchecked")
    static void runStarted() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            Class<?> cls = appClass(intent);
            if (cls != null && Service.class.isAssignableFrom(cls)) {
                final Intent first = intent;
                services.computeIfAbsent(cls, c -> Robolectric.buildService((Class<Service>) c, first).create()).withIntent(intent)
                        .startCommand(0, services.size());
            }
        }
        services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null);
        if (shown == null) {
            return;
        }
        for (ShadowActivity.IntentForResult started = shadowOf(shown).getNextStartedActivityForResult(); started != null;
                started = shadowOf(shown).getNextStartedActivityForResult()) {
            Class<?> cls = appClass(started.intent);
            if (cls == null) {
                System.out.println("  (the phone opens " + started.intent.getAction() + " " + started.intent.getDataString() + " " + started.intent.getType() + ")");
            } else if (cls != MainActivity.class) {
                controller.pause();
                Activity other = Robolectric.buildActivity(cls.asSubclass(Activity.class), started.intent).setup().get();
                if (other.isFinishing() && started.requestCode >= 0) {
                    shadowOf(shown).receiveResult(started.intent, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
                }
                controller.resume();
            }
        }
    }

    /** Creates MainActivity, pointing the app at the stand-in first (the setting the app reads). */
    MainActivity launch() {
        phoneNetwork();
        phoneCryptoProvider();
        alipayApp();
        toastsBefore = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        LotteryConfig.proxyApiHosts = new String[][] { { server.baseUrl(), "", "" }, { server.baseUrl(), "", "" } };
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shown = controller.get();
        settle();
        return controller.get();
    }

    MainActivity restart() {
        shown = null;
        controller.pause().stop().destroy();
        // as the phone removes a destroyed activity's windows: its dialogs are gone with it
        ShadowDialog.reset();
        settle();
        return launch();
    }

    static MainActivity shown;

    /** How many toasts had shown when the last step began. */
    static int toastsBefore;

    /** Tests set it: a step that finds nothing to tap fails instead of being reported. */
    boolean strict;

    /** Draws the screen once, as the phone's display does each frame (scrollers move on in draw). */
    static void frame() {
        if (shown == null || shown.isFinishing()) {
            return;
        }
        View root = dialogOrActivity(shown);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            draw(root);
        }
    }

    static Bitmap draw(View root) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs the main looper, 50 ms of its clock a turn, until no request has been in flight for 600 ms (so
     * animations end), 15 s at most. */
    static void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 12) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runStarted();
            frame();
            boolean busy = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.isAlive() && t.getClass().getName().startsWith("unnamed.")) {
                    busy = true;
                }
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        System.out.println(screen(activity));
        String steps = System.getProperty("steps");
        if (steps == null) {
            return;
        }
        for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            activity = step(activity, line);
            System.out.println(screen(activity));
        }
    }

    /** Plays one step and lets the app settle; returns the activity (a new one after restart). */
    MainActivity step(MainActivity activity, String line) throws Exception {
        String[] parts = line.split(" ", 3);
        toastsBefore = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
        switch (parts[0]) {
            case "tap":
                View target = find(activity, line.substring(4).trim());
                if (target == null && strict) {
                    throw new AssertionError("nothing to tap: " + line.substring(4).trim());
                } else if (target == null) {
                    System.out.println("  (nothing to tap: " + line.substring(4).trim() + ")");
                } else {
                    press(target);
                }
                break;
            case "type":
                View field = find(activity, parts[1]);
                if (field instanceof EditText) {
                    ((EditText) field).setText(parts.length > 2 ? parts[2] : "");
                } else {
                    System.out.println("  (no field: " + parts[1] + ")");
                }
                break;
            case "swipe":
                ViewPager pager = pager(dialogOrActivity(activity));
                if (pager == null) {
                    System.out.println("  (nothing to swipe)");
                } else {
                    pager.setCurrentItem(pager.getCurrentItem() + ("left".equals(parts[1]) ? 1 : -1), true);
                }
                break;
            case "back":
                // the open dialog takes the key (a cancelable one closes), else the activity
                Dialog open = openDialog();
                for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
                    if (open != null) {
                        open.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                    } else {
                        activity.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
                    }
                }
                break;
            case "wait":
                long ms = Long.parseLong(parts[1]);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                Thread.sleep(Math.min(ms, 2000));
                break;
            case "shot":
                shot(activity, parts[1]);
                break;
            case "restart":
                activity = restart();
                break;
            default:
                System.out.println("  (unknown step)");
        }
        settle();
        return activity;
    }

    /** The dialog on the screen (the latest shown of those still open), or null. */
    static Dialog openDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** What a finger reaches: the open dialog, else the activity. */
    static View dialogOrActivity(MainActivity activity) {
        Dialog dialog = openDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** The first visible ViewPager, for swipe left|right. */
    static ViewPager pager(View v) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = pager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Drawn from that drawable (background or image): image buttons with no id or text. */
    static boolean drawnFrom(View v, int drawableId) {
        for (Drawable d : new Drawable[] { v.getBackground(), v instanceof ImageView ? ((ImageView) v).getDrawable() : null }) {
            try {
                if (d != null && shadowOf(d).getCreatedFromResId() == drawableId) {
                    return true;
                }
            } catch (RuntimeException notFromAResource) {
                // a drawable made in code (a bitmap) has no resource to compare
            }
        }
        return false;
    }

    /**
     * In the open dialog (a modal dialog takes every tap), else the activity: by id name, else by visible
     * text, else by drawable name; KEY@N is the N-th of them in the order the screen lists them. Views on
     * the screen first, else those the page scrolls to, else the rows a finger scrolls a list to.
     */
    static View find(MainActivity activity, String key) {
        int n = 1;
        Matcher at = Pattern.compile("(.+)@(\\d+)").matcher(key);
        if (at.matches()) {
            key = at.group(1);
            n = Integer.parseInt(at.group(2));
        }
        String text = key;
        View root = dialogOrActivity(activity);
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        int drawable = activity.getResources().getIdentifier(key, "drawable", activity.getPackageName());
        List<Predicate<View>> kinds = List.of(v -> id != 0 && v.getId() == id, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()),
                v -> drawable != 0 && drawnFrom(v, drawable));
        for (Predicate<View> kind : kinds) {
            List<View> on = matching(root, kind, true, new ArrayList<>());
            if (on.size() >= n) {
                return on.get(n - 1);
            }
            List<View> shownAnywhere = matching(root, kind, false, new ArrayList<>());
            if (shownAnywhere.size() >= n) {
                // as a finger scrolls the page until the view shows
                View v = shownAnywhere.get(n - 1);
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                frame();
                if (onScreen(v)) {
                    return v;
                }
            }
        }
        // a finger scrolls each list on the screen, down then up, until the view shows among its rows
        for (View list : matching(root, v -> v instanceof AbsListView, true, new ArrayList<>())) {
            for (int direction : new int[] { 1, -1 }) {
                while (((AbsListView) list).canScrollList(direction)) {
                    ((AbsListView) list).scrollListBy(direction * list.getHeight() / 2);
                    frame();
                    for (Predicate<View> kind : kinds) {
                        List<View> on = matching(root, kind, true, new ArrayList<>());
                        if (on.size() >= n) {
                            return on.get(n - 1);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Shown and at least partly inside the window, as a finger or an eye would find it. */
    static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    /** The views that match, in the order the screen lists them: on the screen, or anywhere shown (onScreenOnly false). */
    static List<View> matching(View v, Predicate<View> kind, boolean onScreenOnly, List<View> found) {
        if (onScreenOnly ? !onScreen(v) : !v.isShown()) {
            return found;
        }
        if (kind.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                matching(g.getChildAt(i), kind, onScreenOnly, found);
            }
        }
        return found;
    }

    /** A finger on the view: the nearest clickable view around it takes the tap (a disabled one ignores it), or the list row it is in. */
    static void press(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable()) {
                if (c.isEnabled()) {
                    c.performClick();
                }
                return;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    /** The visible texts of the screen, the open dialog's and the toasts shown since the last step began. */
    static String screen(MainActivity activity) {
        StringBuilder sb = new StringBuilder("== screen" + (activity.isFinishing() ? " (finished)" : "") + "\n");
        texts(activity.getWindow().getDecorView(), sb);
        Dialog dialog = openDialog();
        if (dialog != null) {
            sb.append("== dialog\n");
            if (dialog instanceof AlertDialog) {
                CharSequence title = shadowOf((AlertDialog) dialog).getTitle();
                CharSequence message = shadowOf((AlertDialog) dialog).getMessage();
                if (title != null && title.length() > 0) {
                    sb.append("  title: ").append(title).append('\n');
                }
                if (message != null && message.length() > 0) {
                    sb.append("  message: ").append(message).append('\n');
                }
            }
            texts(dialog.getWindow().getDecorView(), sb);
        }
        // the toasts shown since the last step began
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsBefore; i < toasts.size(); i++) {
            sb.append("== toast: ").append((String) ReflectionHelpers.getField(Shadow.extract(toasts.get(i)), "text")).append('\n');
        }
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (!onScreen(v)) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                sb.append("  ").append(t.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    static void shot(MainActivity activity, String name) throws Exception {
        Bitmap bitmap = draw(dialogOrActivity(activity));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (shot target/screens/" + name + ".png)");
    }
}
