/*
 * Builds the PK entrance on its own under Robolectric and checks that clicking the first entry's
 * text starts the PK list with pk_difficulty 1.
 */
package com.mivotec.study.module.sports.pk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding2.PkEntranceBinding;

/** A binding click handler reaches the activity method it names. */
@RunWith(RobolectricTestRunner.class)
public class PkEntranceClickTest {

    @Test
    public void firstEntryOpensThePkListOfDifficultyOne() {
        PkEntranceActivity activity = Robolectric.buildActivity(PkEntranceActivity.class).setup().get();
        // Runs any work that the setup posted to the main looper before the click is made.
        shadowOf(Looper.getMainLooper()).idle();
        PkEntranceBinding binding = (PkEntranceBinding) activity.getBinding();
        binding.textFirst.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PkListActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 here makes a start without the pk_difficulty extra fail.
        assertEquals(1, next.getIntExtra("pk_difficulty", 0));
    }
}
