/*
 * Robolectric test of the splash screen for a signed-in account. It checks that MainActivity is
 * started as a fresh task carrying the splash's push_page extra, and that the splash finishes.
 */
package app.api;

import android.content.Intent;

import com.mivotec.study.module.account.AccountTest;
import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A signed-in start goes to the main screen on a fresh task, with the launch extras. */
public class StudyHelpersTest extends AccountTest {

    @Test
    public void signedInStartOpensTheMainScreenWithTheExtras() {
        // Stores the agreement flag as accepted before opening the splash, so the run covers the
        // accepted case.
        MmkvStore.getInstance().store.putBoolean("is_agree_agreement", true);
        signIn("13800000001");
        SplashActivity splash = open(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("push_page", "message"));

        // nextStarted returns the intent the splash launched.
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("message", main.getStringExtra("push_page"));
        // Masks out CLEAR_TASK, since the intent may carry other flags as well.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(splash.isFinishing());
    }
}
