/*
 * Checks the three report lists opened from the Mine tab's menu by writing finished results
 * straight into the server's JSON state before the screens load. The helpers build those records:
 * ms turns a "yyyy-MM-dd HH:mm" text into epoch milliseconds, finishedTest appends a composite
 * result, and entrant and pk assemble a PK with its entrants. Each test then opens the entrance,
 * taps one icon, waits for the list and checks the shown texts. It also checks that another
 * account's results, still-recruiting PKs and unranked contests stay out.
 */
package com.mivotec.study.module.report;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivotec.study.module.report.contest.Report4ContestActivity;
import com.mivotec.study.module.report.contest.ReportDetail4ContestActivity;
import com.mivotec.study.module.report.pk.Report4PkActivity;
import com.mivotec.study.module.report.test.Report4TestActivity;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.databinding2.ReportEntranceBindingImpl;
import app.quiz.dialog.RankDialog;
import testsupport.AppTest;
import testsupport.MineTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Report cards from the Mine tab's menu, derived from what the account finished. */
public class ReportTest extends AppTest {

    /** The time as SportsRoutes stores it (ms) for a "yyyy-MM-dd HH:mm" text. */
    private static long ms(String time) {
        // The text is parsed in the machine's default zone, so the stored milliseconds depend on
        // that zone; the tests expect the same "yyyy-MM-dd HH:mm" text back on screen, e.g.
        // "2024-05-01 10:00".
        return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A submitted composite test, as SportsRoutes records it. */
    private static void finishedTest(JsonObject account, int level, int score, String time) {
        JsonObject result = new JsonObject();
        result.add("userid", account.get("userid"));
        // The uuid is "ct-" plus the level, so level 3 gives "ct-3", the same key the composite
        // test uses for its level.
        result.addProperty("uuid", "ct-" + level);
        result.addProperty("difficulty_level", level);
        result.addProperty("score", score);
        result.addProperty("time", ms(time));
        server.state.getAsJsonArray("composite_results").add(result);
    }

    private static ReportEntranceActivity openEntrance() throws Exception {
        MineTab.menu(MineTab.open(), "成绩单");
        // startNext returns the activity the menu tap started; the cast fails if the "成绩单" item
        // opens anything other than the report entrance.
        return (ReportEntranceActivity) startNext();
    }

    @Test
    public void listsFinishedCompositeTestsByLevel() throws Exception {
        JsonObject account = signIn("13800000061");
        finishedTest(account, 1, 86, "2024-05-01 10:00");
        finishedTest(account, 3, 92, "2024-05-02 09:30");
        // This is a level-1 result of another account with 40 points; its absence below shows the
        // list holds only the signed-in account's results.
        finishedTest(server.addAccount("13800000062", "x"), 1, 40, "2024-05-03 08:00");

        ReportEntranceActivity entrance = openEntrance();
        ((ReportEntranceBindingImpl) entrance.getBinding()).iconTest.performClick();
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

    /** An entrant of a PK as SportsRoutes keeps it; rank only once it answered. */
    private static JsonObject entrant(JsonObject account, String joined, Integer rank) {
        JsonObject entrant = new JsonObject();
        entrant.add("userid", account.get("userid"));
        entrant.addProperty("joined", ms(joined));
        // Submitted is 1 only when a rank is given, so a null rank models an entrant that joined
        // but never answered; score and time stay 0 in both cases.
        entrant.addProperty("submitted", rank == null ? 0 : 1);
        entrant.addProperty("score", 0);
        entrant.addProperty("time", 0);
        if (rank != null) entrant.addProperty("rank", rank);
        return entrant;
    }

    private static void pk(String name, JsonObject initiator, long end, JsonObject... entrants) {
        JsonObject pk = new JsonObject();
        pk.addProperty("uuid", name);
        pk.addProperty("name", name);
        pk.addProperty("type", 1);
        pk.add("initiator", initiator.get("userid"));
        pk.addProperty("total_num", 5);
        // The end is in epoch milliseconds: 0 puts it in the past so the PK is over, while
        // Long.MAX_VALUE keeps it open.
        pk.addProperty("end", end);
        JsonArray all = new JsonArray();
        for (JsonObject entrant : entrants) all.add(entrant);
        pk.add("entrants", all);
        server.state.getAsJsonArray("pks").add(pk);
    }

    @Test
    public void listsFinishedPksWithThePlaceReached() throws Exception {
        JsonObject host = server.addAccount("13800000063", "x");
        host.addProperty("nickname", "阿强");
        JsonObject other = server.addAccount("13800000064", "x");
        JsonObject account = signIn("13800000065");
        // time up with three entrants: finished; the account answered and came second
        pk("周末诗词PK", host, 0, entrant(host, "2024-05-04 19:00", 1),
                entrant(account, "2024-05-04 19:30", 2), entrant(other, "2024-05-04 20:00", null));
        // time up, the account never answered
        pk("成语PK", host, 0, entrant(host, "2024-05-05 09:00", 1), entrant(other, "2024-05-05 09:10", 2),
                entrant(account, "2024-05-05 09:20", null));
        // still recruiting: no report yet
        pk("招募中PK", host, Long.MAX_VALUE, entrant(host, "2024-05-06 09:00", null), entrant(account, "2024-05-06 09:30", null));

        ((ReportEntranceBindingImpl) openEntrance().getBinding()).iconPk.performClick();
        Report4PkActivity reports = (Report4PkActivity) startNext();
        // Waiting for the first PK's name makes sure the list has loaded before its texts are read
        // once into shown.
        waitUntil(() -> texts(reports.getWindow().getDecorView()).contains("周末诗词PK"));
        java.util.List<String> shown = texts(reports.getWindow().getDecorView());
        // The list's text is the failure message, so a missing entry prints everything that was
        // shown. Second place, the host's nickname and the join time belong to the first PK, and
        // "未答题" to the second, where the account has no rank.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("第2名", "发起人：阿强",
                "参与时间：2024-05-04 19:30", "成语PK", "未答题")));
        // The PK whose end is Long.MAX_VALUE is still open, so it must not get a report card.
        assertFalse(shown.contains("招募中PK"));
    }

    @Test
    public void aRankedContestsReportShowsThePlaceWinnersAndOrganizer() throws Exception {
        // The names and scores are parallel arrays; index 1 is the signed-in account, so with 95,
        // 88, 70 and 60 it ranks second with 88.
        String[] names = {"小红", "小刚", "小李", "小周"};
        int[] scores = {95, 88, 70, 60};
        JsonObject account = null;
        for (int i = 0; i < names.length; i++) {
            // The other three accounts get "1380000007" plus the index as phone, e.g. 13800000070
            // for index 0; index 1 signs in instead.
            JsonObject entrant = i == 1 ? (account = signIn("13800000066")) : server.addAccount("1380000007" + i, "x");
            entrant.addProperty("nickname", names[i]);
            JsonObject entry = new JsonObject();
            // All four entries share the contest uuid "cs-2" and are submitted, which gives that
            // contest a complete ranking.
            entry.addProperty("uuid", "cs-2");
            entry.add("userid", entrant.get("userid"));
            entry.addProperty("joined", 0);
            entry.addProperty("submitted", 1);
            entry.addProperty("score", scores[i]);
            server.state.getAsJsonArray("contest_entries").add(entry);
        }

        ((ReportEntranceBindingImpl) openEntrance().getBinding()).iconContest.performClick();
        Report4ContestActivity reports = (Report4ContestActivity) startNext();
        waitUntil(() -> texts(reports.getWindow().getDecorView()).contains("我的成绩：第2名"));
        // only the ranked contest has a report card
        assertEquals(1, reports.getBinding().listHolder.getSmartRecyclerView().getRecyclerView().getChildCount());

        // Tapping the only card opens its detail screen, which must show the place and score line
        // plus the contest's name, organizer, entrants, top three and prize text.
        reports.getBinding().listHolder.getSmartRecyclerView().getRecyclerView().getChildAt(0).performClick();
        ReportDetail4ContestActivity detail = (ReportDetail4ContestActivity) startNext();
        waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("第2名，得分88"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("冬季作文大赛", "校园作文联盟",
                "小红、小刚、小李、小周", "小红、小刚、小李", "前三名：获奖证书和图书一套")));
    }
}
