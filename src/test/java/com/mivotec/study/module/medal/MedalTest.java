/*
 * Opens the medal screen from the Mine header for a level-2 account and checks the title it shows,
 * the six level medals and the other medal list. It then chooses a won medal and checks that both
 * the server account and the Mine header show it. Counting /user/updateSelfMedal requests proves
 * that a tap on an unwon medal sends nothing, and that a repeat tap on the current medal sends
 * nothing too.
 */
package com.mivotec.study.module.medal;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.module.mine.MineFragment;

import org.junit.Test;

import app.databinding2.FragmentMineBinding;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Medals from the Mine header: won ones (by level here) can be chosen as the title. */
public class MedalTest extends AppTest {

    private static long choices() {
        return server.received.stream().filter("/user/updateSelfMedal"::equals).count();
    }

    private static android.view.View medal(RecyclerView grid, int i) {
        return grid.getChildAt(i).findViewById(com.mivotec.study.R.id.rowLayout);
    }

    @Test
    public void choosesAWonMedal() throws Exception {
        JsonObject account = signIn("13800000021");
        // At level 2, medal index 1 (二星学员) is won and index 2 is not.
        account.addProperty("level", 2);
        MineFragment mine = MineTab.open();
        ((FragmentMineBinding) mine.getBinding()).layoutMedal.performClick();
        MedalActivity medals = (MedalActivity) startNext();
        RecyclerView level = medals.getBinding().scrollerVs;
        // Waits until all six level medals are laid out.
        waitUntil(() -> level.getChildCount() == 6);
        assertEquals("暂无称号", medals.getBinding().textView.getText().toString());
        assertTrue(texts(medals.getBinding().recyclerView).contains("签到达人"));

        // a medal not won yet can't be chosen
        assertFalse(medal(level, 2).isEnabled());
        medal(level, 2).performClick();
        medal(level, 1).performClick();
        waitUntil(() -> "二星学员".equals(medals.getBinding().textView.getText().toString()));
        assertEquals("二星学员", account.get("current_medal_name").getAsString());
        // choosing the current one again sends nothing
        settle(600);
        medal(level, 1).performClick();
        settle(300);
        // Only one request was sent: the tap on the locked medal and the repeat tap on the current
        // medal added none.
        assertEquals(1, choices());

        medals.finish();
        // Calls onResume directly so the Mine header reloads and shows the new title.
        mine.onResume();
        waitUntil(() -> "二星学员".equals(mine.getBinding().secondText.getText().toString()));
    }
}
