/*
 * Drives the contest screens end to end against the test server. openContest walks from the sports
 * tab to a contest's detail screen. Each test then checks how the detail's status and operate
 * views react to a join, a submitted essay, a lapsed answering time, or a contest that is already
 * ranked. The tests share server.state. They read its contest_entries array to confirm what a
 * submission stored, and they edit it to make the answering time lapse. Each test signs in with
 * its own phone number before opening a contest.
 */
package com.mivotec.study.module.sports.contest;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.module.sports.SportsTab;
import com.mivotec.study.module.study.writing.Writing4ContestActivity;

import org.junit.Test;

import app.contest.detail.ContestListFragment;
import app.databinding2.ListHolderBaseBinding;
import app.quiz.dialog.SelectSubmitWritingTypDialog;

import com.mivotec.study.module.ranking.talented.RankList4TalentedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contests: sponsor tabs with their contest cards, a contest joined, its essay submitted. */
public class ContestJobTest extends SportsTab {

    /** Sports tab → contests → the first sponsor's card at the position → its detail, loaded. */
    static ContestDetailActivity openContest(int position) throws Exception {
        tap(openSportsTab().contestView);
        ContestActivity contests = (ContestActivity) startNext();
        // The contest screen's fragments are read only after this wait. Without it, the fragment
        // list can still be empty, and get(0) would throw.
        waitUntil(() -> !contests.getSupportFragmentManager().getFragments().isEmpty());
        ContestListFragment first = (ContestListFragment) contests.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((ListHolderBaseBinding) first.getBinding()).idHolderView.getSmartRecyclerView().getRecyclerView();
        // The row at position exists only once the first sponsor's list has loaded and laid it
        // out. Position 0 is the contest the join tests use, and position 1 is the ranked one.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        ContestDetailActivity detail = (ContestDetailActivity) startNext();
        // contestDetail is non-null once the detail has loaded. After this, callers can read the
        // bound views without waiting.
        waitUntil(() -> detail.contestDetail != null);
        return detail;
    }

    @Test
    public void joinedAndAnEssaySubmittedMovesItsStatus() throws Exception {
        JsonObject account = signIn("13800000002");
        ContestDetailActivity detail = openContest(0);
        // Before joining, the detail offers the sign-up label, and the operate button does the
        // joining.
        assertTrue(texts(detail.getBinding().getRoot()).contains("点击报名"));

        // One tap joins. The status then reads 已参赛, and the same button switches to essay
        // submission, showing the first contest's topic, requirements and a visible countdown.
        tap(detail.getBinding().tvOperate);
        waitUntil(() -> "已参赛".contentEquals(detail.getBinding().tvContestStatus.getText()));
        assertEquals("提交作文", detail.getBinding().tvOperate.getText().toString());
        assertEquals("春天的故事", detail.getBinding().tvTopic.getText().toString());
        assertEquals("①题目自拟\n②不少于500字\n", detail.getBinding().tvRequirements.getText().toString());
        assertTrue(detail.getBinding().llCountDown.isShown());

        // "提交作文" offers typing or photographing; typing opens the essay for this contest
        tap(detail.getBinding().tvOperate);
        // The second tap on operate sets this dialog field, so the choice is made inside the
        // dialog's own window.
        SelectSubmitWritingTypDialog choice = detail.selectSubmitWritingTypDialog;
        tap(withText(choice.getWindow().getDecorView(), "在线写作"));
        Intent writing = nextStarted();
        assertEquals(Writing4ContestActivity.class.getName(), writing.getComponent().getClassName());
        // The essay screen learns which contest it belongs to only through topic_uuid, here cs-1.
        assertEquals("cs-1", writing.getStringExtra("topic_uuid"));

        Writing4ContestActivity essay = start(Writing4ContestActivity.class, writing);
        essay.getMBinding().etTitle.setText("春天的故事");
        essay.getMBinding().etContent.setText("春天来了，柳树发芽了。");
        // The top bar's right action only asks for confirmation. The essay is sent by the confirm
        // button of the dialog it opens.
        tap(essay.getMBinding().topbar.getTv_right());
        tap(withText(latestDialog().getWindow().getDecorView(), "提交"));
        // Once the essay screen finishes, the detail underneath shows the submitted status and
        // hides operate. The server's first entry then holds this account's userid, submitted 1,
        // and the typed text under answer.text.content.
        waitUntil(essay::isFinishing);
        assertEquals("已交卷", detail.getBinding().tvContestStatus.getText().toString());
        assertTrue(!detail.getBinding().tvOperate.isShown());
        JsonObject entry = server.state.getAsJsonArray("contest_entries").get(0).getAsJsonObject();
        assertEquals(account.get("userid"), entry.get("userid"));
        assertEquals(1, entry.get("submitted").getAsInt());
        assertEquals("春天来了，柳树发芽了。", entry.getAsJsonObject("answer").getAsJsonObject("text").get("content").getAsString());
    }

    @Test
    public void anEntrantPastTheAnsweringTimeCanNoLongerSubmit() throws Exception {
        signIn("13800000012");
        ContestDetailActivity detail = openContest(0);
        tap(detail.getBinding().tvOperate);
        waitUntil(() -> "已参赛".contentEquals(detail.getBinding().tvContestStatus.getText()));
        // the answering time runs out before the entrant comes back
        server.state.getAsJsonArray("contest_entries").get(0).getAsJsonObject().addProperty("joined", 0);

        // Setting joined to 0 on the stored entry is what this reopened detail reads as answering
        // time run out. It shows the deadline status, with neither operate nor the countdown
        // visible.
        ContestDetailActivity later = openContest(0);
        assertEquals("交卷时间已到", later.getBinding().tvContestStatus.getText().toString());
        assertFalse(later.getBinding().tvOperate.isShown());
        assertFalse(later.getBinding().llCountDown.isShown());
    }

    @Test
    public void aRankedContestOffersItsRankingInsteadOfSigningUp() throws Exception {
        signIn("13800000013");
        // Position 1 is a contest that is already ranked. Its status view becomes the ranking
        // link, and operate stays hidden.
        ContestDetailActivity detail = openContest(1);
        assertEquals("查看榜单", detail.getBinding().tvContestStatus.getText().toString());
        assertFalse(detail.getBinding().tvOperate.isShown());
        tap(detail.getBinding().tvContestStatus);
        Intent ranking = nextStarted();
        assertEquals(RankList4TalentedActivity.class.getName(), ranking.getComponent().getClassName());
        // The default of -1 makes a missing ranking_jump_position extra fail the check, while 0
        // means the ranking opens at its first page.
        assertEquals(0, ranking.getIntExtra("ranking_jump_position", -1));
    }
}
