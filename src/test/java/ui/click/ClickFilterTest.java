/*
 * Checks the click throttle by giving plain views a ClickFilterListener whose callback appends to
 * allowed, then counting the entries after repeated performClick calls. Under Robolectric the main
 * looper's clock moves only when a test idles it, so back-to-back clicks fall in the same instant.
 */
package ui.click;

import android.view.View;

import com.mivotec.study.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The woven click filter: a second click on a view within 500 ms is dropped, some ids are exempt. */
public class ClickFilterTest extends AppTest {
    private final List<Integer> allowed = new ArrayList<>();

    private View viewWithListener(int id) {
        View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
        view.setId(id);
        view.setOnClickListener(new ClickFilterListener((position, v) -> allowed.add(position), 7));
        return view;
    }

    @Test
    public void aSecondClickWithin500msIsDroppedAndALaterOnePasses() {
        View view = viewWithListener(View.NO_ID);
        view.performClick();
        view.performClick();
        assertEquals(1, allowed.size());
        // Idling 600 ms moves the clock past the 500 ms window, so the third click is let through
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, allowed.size());
    }

    @Test
    public void theRetryAndDetailViewsAreNeverThrottled() {
        for (int id : new int[]{R.id.tv_refresh_again, R.id.tv_retry_again, R.id.tv_see_details}) {
            View view = viewWithListener(id);
            view.performClick();
            view.performClick();
        }
        // Three views clicked twice each add up to 6 only if none of the second clicks was
        // dropped.
        assertEquals(6, allowed.size());
    }
}
