package testsupport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric against the server stand-in on localhost
 * (one per test JVM, its state reset before each test), as the launcher runs it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StubServer server;

    static {
        try {
            server = StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("study.api.base", server.baseUrl());
    }

    @Before
    public void resetServerAndAccount() throws Exception {
        server.reset();
        app.account.AccountManager.getInstance().clear();
        // a fresh event bus, as in a new app process: no receivers of earlier tests' screens
        app.network2.RxBus.instance = null;
        // and FileProvider's roots found anew: each test has its own data directory
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Signs in as a new account on the server stand-in, as a finished sign-in leaves the app: the
     * account saved in the app's AccountManager. Returns the server's account record.
     */
    protected static com.google.gson.JsonObject signIn(String phone) {
        com.google.gson.JsonObject account = server.addAccount(phone, common.util.JsonUtils.encryptPassword("secret1"));
        com.mivotec.study.bean.AccountBean bean = StubServer.GSON.fromJson(StubServer.visible(account),
                com.mivotec.study.bean.AccountBean.class);
        app.account.AccountManager.getInstance().saveAccount(bean);
        return account;
    }

    /** Runs the main looper (and waits for the network threads) until the condition holds, at most 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets pending work (timers, posted tasks, requests) run for the given time. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the app started, if any, created and shown; null when none. */
    protected static Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The next activity the app started (without creating it), waiting for it. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible texts under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown view under root whose text is the given one, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts have their own layout), or null. */
    protected static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.mivotec.library.common.R.id.tv_toastText)).getText().toString();
    }

    /** Scrolls the list to its end and pulls it up, as a finger does to load the next page. */
    protected static void pullUp(com.mellaro.refreshlayoutlibrary.SmartRecyclerView list) {
        list.getRecyclerView().scrollToPosition(list.getRecyclerView().getAdapter().getItemCount() - 1);
        pull(list, -300);
    }

    /** Pulls the list down from its top, as a finger does to refresh it. */
    protected static void pullDown(com.mellaro.refreshlayoutlibrary.SmartRecyclerView list) {
        list.getRecyclerView().scrollToPosition(0);
        pull(list, 300);
    }

    private static void pull(com.mellaro.refreshlayoutlibrary.SmartRecyclerView list, float by) {
        settle(100);
        View layout = list.getWySmartRefreshLayout();
        float x = layout.getWidth() / 2f, y = by < 0 ? layout.getHeight() - 10 : 10;
        long t = android.os.SystemClock.uptimeMillis();
        float[] path = {y, y + Math.signum(by) * 20, y + by, y + by};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < path.length; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, actions[i], x, path[i], 0));
        }
    }

    /** Taps the shown text under root: the click goes to the text or, as a touch does, to its nearest clickable parent. */
    protected static void click(View root, String text) {
        View view = withText(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** A user's tap: later than the click filter's 500 ms after the last one. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }
}
