// Starts the app under Robolectric, its host here (example code, not a test): starts the server
// stand-in on localhost and points the app at it (system property study.api.base), lets Robolectric
// create the application from the manifest and launch the launcher activity, follows the activities
// it starts while the looper runs, then prints the activity shown with its visible texts (and those
// of a dialog on top) and writes a screenshot to target/start-screen.png.
// Arguments: "agree" taps the first-launch agreement dialog's agree button.
package launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs in the plain JVM, while a second copy of the class loads inside the Robolectric sandbox;
 * only the nested Start does Android work, and system properties carry state between the two
 * copies.
 */
public final class Launch {
    public static void main(String[] args) throws Exception {
        // read inside Robolectric's sandbox, which loads its own copy of this class
        System.setProperty("launch.agree", String.valueOf(args.length > 0 && args[0].equals("agree")));
        // Server and address come first so they are in place before any app code runs in the
        // sandbox.
        StubServer server = StubServer.start();
        System.setProperty("study.api.base", server.baseUrl());
        // RobolectricTestRunner builds the sandbox and the application for Start; failures come
        // back in the Result rather than as exceptions.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // The exit status is 0 only when the test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * NATIVE graphics makes View.draw produce real pixels for the screenshot.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Start {
        @Test
        public void start() throws Exception {
            boolean agree = Boolean.getBoolean("launch.agree");
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity shown = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Each round advances the main looper by 100 ms and sleeps 50 ms of real time so other
            // threads can post back; with no new screens that is 60 rounds, about 6 s of app time.
            for (int round = 0; round < 60; round++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(50);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The flag clears only after a handled click, so the agreement is tapped once and
                // a missing button is retried next round.
                if (agree && dialog != null && dialog.isShowing() && clickText(dialog.getWindow().getDecorView(), "同意")) {
                    agree = false;
                }
                // Robolectric only records started activities, so each one is built and set up
                // here, one per round; intents without a component are skipped.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    shown = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                    // A start seen at round 30 sets round to 10, so after the loop's increment 49
                    // rounds remain for the new screen.
                    round = Math.max(0, round - 20);
                }
            }
            System.out.println("Activity shown: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
            System.out.println("Texts: " + texts(shown.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog on top: " + dialog.getClass().getName());
                System.out.println("Dialog texts: " + texts(dialog.getWindow().getDecorView()));
            }
            View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : shown.getWindow()).getDecorView();
            // createBitmap rejects zero sizes, so a view that was never laid out still gives a 1×1
            // image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start-screen.png");
        }

        /**
         * Collects depth first in child order; isShown also requires every ancestor to be visible,
         * and empty texts are left out.
         */
        static List<String> texts(View view) {
            List<String> out = new ArrayList<>();
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
            return out;
        }

        /**
         * Clicks the first visible TextView whose trimmed text equals text; an unhandled click
         * lets the search go on to later siblings, and only a handled one returns true.
         */
        static boolean clickText(View view, String text) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) {
                return view.performClick();
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
                }
            }
            return false;
        }
    }
}
