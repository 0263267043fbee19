package com.mivotec.study.module.sports;

import com.mivotec.study.module.main.MainActivity;

import app.databinding2.SportsEntranceBindingImpl;
import testsupport.AppTest;

/** The way into every sports job: the main screen (signed in) and its sports tab. */
public abstract class SportsTab extends AppTest {

    protected static SportsEntranceBindingImpl openSportsTab() {
        MainActivity main = start(MainActivity.class);
        main.layoutArray[1].performClick();
        settle(100);
        return (SportsEntranceBindingImpl) main.sportsFragment.getBinding();
    }

    /** The view under root showing exactly this text, or null. */
    protected static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the view as a user does: past the click filter's interval since its last click. */
    protected static void tap(android.view.View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
    }
}
