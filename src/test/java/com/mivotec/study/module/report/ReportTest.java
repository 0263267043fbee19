package com.mivotec.study.module.report;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivotec.study.module.report.test.Report4TestActivity;

import org.junit.Test;

import app.databinding2.ReportEntranceBindingImpl;
import app.quiz.dialog.RankDialog;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Report cards from the Mine tab's menu, derived from what the account finished. */
public class ReportTest extends AppTest {

    private static void finishedTest(JsonObject account, int level, int score, String time) {
        if (!server.state.has("synthesize_results")) server.state.add("synthesize_results", new JsonArray());
        JsonObject result = new JsonObject();
        result.add("userid", account.get("userid"));
        result.addProperty("difficulty_level", level);
        result.addProperty("score", score);
        result.addProperty("finish_time", time);
        server.state.getAsJsonArray("synthesize_results").add(result);
    }

    private static ReportEntranceActivity openEntrance() throws Exception {
        MineTab.menu(MineTab.open(), "成绩单");
        return (ReportEntranceActivity) startNext();
    }

    @Test
    public void listsFinishedCompositeTestsByLevel() throws Exception {
        JsonObject account = signIn("13800000061");
        finishedTest(account, 1, 86, "2024-05-01 10:00");
        finishedTest(account, 3, 92, "2024-05-02 09:30");
        finishedTest(server.addAccount("13800000062", "x"), 1, 40, "2024-05-03 08:00");

        ReportEntranceActivity entrance = openEntrance();
        ((ReportEntranceBindingImpl) entrance.getBinding()).iconContest.performClick();
        Report4TestActivity reports = (Report4TestActivity) startNext();
        waitUntil(() -> texts(reports.getWindow().getDecorView()).contains("2024-05-01 10:00"));
        assertTrue(texts(reports.getWindow().getDecorView()).contains("86分"));
        assertFalse(texts(reports.getWindow().getDecorView()).contains("40分"));

        // another level through the level dialog
        reports.getBinding().topBar.getTv_right().performClick();
        RankDialog levels = (RankDialog) latestDialog();
        levels.binding.statText3.performClick();
        waitUntil(() -> texts(reports.getWindow().getDecorView()).contains("92分"));
        assertFalse(texts(reports.getWindow().getDecorView()).contains("86分"));
    }
}
