/*
 * Tests the three rankings reached from the main screen's ranking tab. Each is a pager of levels
 * that the stub server fills from records the helpers write straight into its state: PKs with
 * their entrants, composite test results and contest entries. The helpers open the tab, pick a
 * pager page's list fragment, and wait for a row's view holder to return its binding. The cases
 * check order and scores, which row is the account's own, and the my-rank header or not-ranked
 * notice. They also cover likes and the server's refusals, the tips and share dialogs, the notice
 * marquee per level, and opening the PK ranking from a finished PK.
 */
package com.mivotec.study.module.ranking;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivotec.study.R;
import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.ranking.pk.RankList4PkActivity;
import com.mivotec.study.module.ranking.talented.RankList4TalentedActivity;
import com.mivotec.study.module.ranking.test.RankList4TestActivity;
import com.mivotec.study.module.sports.SportsTab;
import com.mivotec.study.module.sports.pk.PkDetailActivity;
import com.mivotec.study.module.sports.pk.PkEntranceActivity;
import com.mivotec.study.module.sports.pk.PkListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.databinding2.FragmentRankingTestBinding;
import app.databinding2.IconBindingBase;
import app.databinding2.MarqueeTopbarBinding;
import app.databinding2.PkEntranceBinding;
import app.databinding2.RankFragmentBinding2;
import app.databinding2.TopbarPagerBinding4;
import app.quiz.dialog.ShareDialog;
import app.quiz.dialog.TipsDialog;
import ranking.tabs.RankingTabAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The ranking tab's three rankings: computed by the server from stored results, liked and shared. */
public class RankingJobTest extends SportsTab {

    /** The main screen's ranking tab (the 4th). */
    static RankFragmentBinding2 openRankingTab() {
        // layoutArray[3] is the fourth bottom tab; the short settle lets the ranking fragment
        // exist before its binding is read.
        MainActivity main = start(MainActivity.class);
        main.layoutArray[3].performClick();
        settle(100);
        return (RankFragmentBinding2) main.rankingFragment.getBinding();
    }

    static AbsRankingListFragment<?> page(AbsRankListActivity<?> ranking, int position) {
        // Pages come from the RankingTabAdapter held as pagerAdapter's value; position 0 is the
        // first level.
        return (AbsRankingListFragment<?>) ((RankingTabAdapter) ranking.pagerAdapter.getValue()).getItem(position);
    }

    static IconBindingBase row(AbsRankingListFragment<?> page, int position) {
        RecyclerView rows = page.getRecyclerView();
        // Rows bind only after the server answers, so the wait holds until that adapter position
        // is laid out before its data binding is returned.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A PK of the type in the sports routes' shape; finished (status 6) when its time is over. */
    static void pk(String uuid, int type, boolean finished, JsonObject... entrants) {
        JsonObject pk = new JsonObject();
        pk.addProperty("uuid", uuid);
        pk.addProperty("name", "PK " + uuid);
        pk.addProperty("type", type);
        // The first entrant becomes the initiator, so at least one entrant must be passed.
        pk.add("initiator", entrants[0].get("userid"));
        pk.addProperty("total_num", 5);
        pk.addProperty("duration_hour", 24);
        pk.addProperty("created", 0);
        // end 1 has long passed while Long.MAX_VALUE never does, which is what separates a
        // finished PK from a running one.
        pk.addProperty("end", finished ? 1 : Long.MAX_VALUE);
        pk.add("questions", new JsonArray());
        JsonArray all = new JsonArray();
        for (JsonObject e : entrants) all.add(e);
        pk.add("entrants", all);
        // The PK is appended to the server's pks array directly rather than created through the
        // API.
        server.state.getAsJsonArray("pks").add(pk);
    }

    static JsonObject entrant(JsonObject account, int score, boolean submitted) {
        JsonObject e = new JsonObject();
        e.add("userid", account.get("userid"));
        e.addProperty("joined", 0);
        // Only submitted and score vary between entrants; joined and time are fixed.
        e.addProperty("submitted", submitted ? 1 : 0);
        e.addProperty("score", score);
        e.addProperty("time", 30);
        return e;
    }

    static void compositeResult(JsonObject account, int level, int score) {
        JsonObject result = new JsonObject();
        result.add("userid", account.get("userid"));
        // The uuid comes from the level, e.g. level 1 gives ct-1, so results of one account at one
        // level share it.
        result.addProperty("uuid", "ct-" + level);
        result.addProperty("difficulty_level", level);
        result.addProperty("score", score);
        result.addProperty("time", System.currentTimeMillis());
        server.state.getAsJsonArray("composite_results").add(result);
    }

    @Test
    public void pkRankingOrdersAccountsByTheirFinishedPkScoresMarksMeAndShares() throws Exception {
        JsonObject me = signIn("13800000041");
        JsonObject other = server.addAccount("13800000042", "x"), third = server.addAccount("13800000043", "x");
        // Finished type-1 PKs p1 and p2 give this account 10 + 20 = 30 and the other 20 + 0 = 20.
        // The third never submitted, which leaves two rows on the first page.
        pk("p1", 1, true, entrant(me, 10, true), entrant(other, 20, true), entrant(third, 30, false));
        pk("p2", 1, true, entrant(me, 20, true), entrant(other, 0, true), entrant(third, 0, false));
        // neither a PK still running nor another difficulty counts
        pk("p3", 1, false, entrant(other, 50, true), entrant(me, 0, false), entrant(third, 0, false));
        pk("p4", 2, true, entrant(other, 90, true), entrant(me, 0, true), entrant(third, 0, true));

        // the PK image opens the PK ranking
        tap(openRankingTab().pkImage);
        RankList4PkActivity ranking = (RankList4PkActivity) startNext();
        AbsRankingListFragment<?> novice = page(ranking, 0);
        IconBindingBase first = row(novice, 0), second = row(novice, 1);
        assertEquals(2, novice.rankingUserAdapter.getItemCount());
        assertEquals("学员0041", first.tvNickname.getText().toString());
        assertEquals("PK值30", first.tvScore.getText().toString());
        // rootLayout is selected only on the signed-in account's own row.
        assertTrue(first.rootLayout.isSelected());
        assertEquals("学员0042", second.tvNickname.getText().toString());
        assertEquals("PK值20", second.tvScore.getText().toString());
        assertFalse(second.rootLayout.isSelected());
        // listed, so no "my rank" header below the list
        FragmentRankingTestBinding page = (FragmentRankingTestBinding) novice.getBinding();
        assertEquals(View.GONE, page.llMyRanking.getVisibility());
        assertEquals(View.GONE, page.tvNoMyRanking.getVisibility());

        // The page's share button opens a ShareDialog.
        tap(page.shareButton);
        assertTrue(latestDialog() instanceof ShareDialog);
    }

    @Test
    public void aLikeAddsOneAndASecondLikeFromTheSameAccountIsRefused() throws Exception {
        JsonObject me = signIn("13800000051");
        JsonObject other = server.addAccount("13800000052", "x"), third = server.addAccount("13800000053", "x");
        // The other account leads with 20, so row 0 is the other account's and row 1 this
        // account's.
        pk("p1", 1, true, entrant(other, 20, true), entrant(me, 10, true), entrant(third, 0, true));
        // the same account's screen loaded before the like, as on a second phone
        RankList4PkActivity stale = start(RankList4PkActivity.class);
        // The stale row 0 is bound before any like exists, so it still shows 0 and can send a
        // second like to the same account.
        IconBindingBase staleRow = row(page(stale, 0), 0);

        tap(openRankingTab().pkImage);
        AbsRankingListFragment<?> novice = page((RankList4PkActivity) startNext(), 0);
        IconBindingBase otherRow = row(novice, 0);
        tap(otherRow.llLike);
        // The like is stored with its target in to and scope 1; the tapped row's count and icon
        // update once the server accepts it.
        waitUntil(() -> server.state.getAsJsonArray("rank_likes").size() == 1);
        assertEquals("1", otherRow.tvLikeCount.getText().toString());
        assertTrue(otherRow.ivLike.isSelected());
        JsonObject like = server.state.getAsJsonArray("rank_likes").get(0).getAsJsonObject();
        assertEquals(other.get("userid"), like.get("to"));
        assertEquals(1, like.get("scope").getAsInt());

        // the server refuses it (7001), and the app takes its like back
        tap(staleRow.llLike);
        waitUntil(() -> "已经点过赞了".equals(toast()));
        assertEquals("0", staleRow.tvLikeCount.getText().toString());
        assertFalse(staleRow.ivLike.isSelected());
        // and one's own row (7002)
        IconBindingBase myRow = row(novice, 1);
        tap(myRow.llLike);
        waitUntil(() -> "不能给自己点赞".equals(toast()));
        assertEquals("0", myRow.tvLikeCount.getText().toString());
        // Neither refusal added a record, so the server still holds the one like.
        assertEquals(1, server.state.getAsJsonArray("rank_likes").size());
    }

    @Test
    public void compositeTestRankingShowsTheLevelsNoticesAndMyRankBelowTheListedRows() throws Exception {
        JsonObject me = signIn("13800000061");
        // Fifty other accounts score 90 at level 1, filling the 50 rows the level-1 list shows.
        // The %04d format makes their phone numbers 13900000000 to 13900000049.
        for (int i = 0; i < 50; i++) compositeResult(server.addAccount(String.format("1390000%04d", i), "x"), 1, 90);
        compositeResult(me, 1, 80);
        // Both of this account's results, 80 and 60, fall below 90, so it ranks 51st and appears
        // only in the header below the list.
        compositeResult(me, 1, 60);
        // The medal is set on the stub account before the ranking loads.
        me.addProperty("medal", "/upload/medal-1.png");
        // A level-2 result must stay off the level-1 page.
        compositeResult(server.addAccount("13800000062", "x"), 2, 100);

        tap(openRankingTab().testImage);
        RankList4TestActivity ranking = (RankList4TestActivity) startNext();
        AbsRankingListFragment<?> level1 = page(ranking, 0);
        row(level1, 0);
        assertEquals(50, level1.rankingUserAdapter.getItemCount());
        FragmentRankingTestBinding page = (FragmentRankingTestBinding) level1.getBinding();
        assertEquals(View.VISIBLE, page.llMyRanking.getVisibility());
        assertEquals("51", page.tvMySequenceNum.getText().toString());
        assertEquals("学员0061", page.tvMyNickname.getText().toString());
        // the chosen medal after the header's fixed child
        assertEquals(2, page.selfMedalLayout.getChildCount());

        MarqueeTopbarBinding screen = (MarqueeTopbarBinding) ranking.getBinding();
        // The marquee fills asynchronously; its first notice is this account's most recently added
        // level-1 result, the 60.
        waitUntil(() -> texts(screen.marquee).size() > 0);
        assertEquals(View.VISIBLE, screen.container.getVisibility());
        assertEquals("学员0061 完成了综合测试，得分60", texts(screen.marquee).get(0));
    }

    @Test
    public void talentRankingSumsJudgedContestsShowsItsTipsAndSharesFromMyRow() throws Exception {
        JsonObject me = signIn("13800000071");
        JsonObject other = server.addAccount("13800000072", "x");
        // cs-2 is ranked (status 4); cs-1 still signing up
        for (Object[] e : new Object[][]{{"cs-2", me, 70}, {"cs-2", other, 90}, {"cs-1", me, 50}}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("uuid", (String) e[0]);
            entry.add("userid", ((JsonObject) e[1]).get("userid"));
            entry.addProperty("submitted", 1);
            entry.addProperty("score", (Integer) e[2]);
            server.state.getAsJsonArray("contest_entries").add(entry);
        }

        tap(openRankingTab().talentedImage);
        RankList4TalentedActivity ranking = (RankList4TalentedActivity) startNext();
        AbsRankingListFragment<?> talents = page(ranking, 0);
        IconBindingBase first = row(talents, 0), mine = row(talents, 1);
        assertEquals(2, talents.rankingUserAdapter.getItemCount());
        assertEquals("才情值90", first.tvScore.getText().toString());
        assertFalse(first.rootLayout.isSelected());
        assertEquals("才情值70", mine.tvScore.getText().toString());
        assertTrue(mine.rootLayout.isSelected());

        // The top bar's right text opens the tips dialog, whose text must include
        // R.string.talented_tips.
        tap(((TopbarPagerBinding4) ranking.getBinding()).topbar.getTv_right());
        assertTrue(latestDialog() instanceof TipsDialog);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(R.string.talented_tips)));
        latestDialog().dismiss();
        // Tapping one's own row opens the share dialog.
        tap(mine.rootLayout);
        assertTrue(latestDialog() instanceof ShareDialog);
    }

    @Test
    public void aFinishedPksRankingOpensAtItsLevelAndTellsAnAccountNotRankedThere() throws Exception {
        signIn("13800000081");
        // A finished type-4 PK with one entrant at 40; the signed-in account takes no part.
        pk("p1", 4, true, entrant(server.addAccount("13800000082", "x"), 40, true),
                entrant(server.addAccount("13800000083", "x"), 0, true), entrant(server.addAccount("13800000084", "x"), 0, true));
        // sports tab → PK → the fourth level's PKs → the finished one → "查看PK榜"
        tap(openSportsTab().pkView);
        tap(((PkEntranceBinding) ((PkEntranceActivity) startNext()).getBinding()).textFourth);
        RecyclerView pks = ((PkListActivity) startNext()).getMBinding().idHolderView.getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> pks.findViewHolderForAdapterPosition(0) != null);
        tap(pks.findViewHolderForAdapterPosition(0).itemView);
        PkDetailActivity detail = (PkDetailActivity) startNext();
        // The operate button reads 查看PK榜 only once the detail has loaded the finished PK.
        waitUntil(() -> "查看PK榜".contentEquals(detail.getBinding().tvOperate.getText()));
        tap(detail.getBinding().tvOperate);
        RankList4PkActivity ranking = (RankList4PkActivity) startNext();
        // The ranking opens on page 3, matching the PK's type 4, rather than on page 0.
        waitUntil(() -> ranking.getViewPager().getCurrentItem() == 3);
        AbsRankingListFragment<?> expert = page(ranking, 3);
        assertEquals("PK值40", row(expert, 0).tvScore.getText().toString());
        FragmentRankingTestBinding page = (FragmentRankingTestBinding) expert.getBinding();
        // The signed-in account is absent from that level, so the not-ranked notice shows and the
        // my-rank header stays hidden.
        assertEquals(View.VISIBLE, page.tvNoMyRanking.getVisibility());
        assertEquals(View.GONE, page.llMyRanking.getVisibility());
    }

    @Test
    public void theNoticeBarFollowsThePagesLevel() throws Exception {
        signIn("13800000091");
        // One result at level 1 and one at level 2 give notices for the first two pages only.
        compositeResult(server.addAccount("13800000092", "x"), 1, 70);
        compositeResult(server.addAccount("13800000093", "x"), 2, 80);
        tap(openRankingTab().testImage);
        RankList4TestActivity ranking = (RankList4TestActivity) startNext();
        MarqueeTopbarBinding screen = (MarqueeTopbarBinding) ranking.getBinding();
        // noticesByPage gets an entry for each page whose notices have arrived.
        waitUntil(() -> ranking.noticesByPage.size() == 2);
        ranking.getViewPager().setCurrentItem(1);
        waitUntil(() -> texts(screen.marquee).contains("学员0093 完成了综合测试，得分80"));
        // level 3 has no results: no notices, the bar keeps its place empty
        ranking.getViewPager().setCurrentItem(2);
        // The bar is read only after four /rank/synthesizeRank requests and a short settle, so it
        // reflects page 3's answer and not the page before.
        waitUntil(() -> java.util.Collections.frequency(server.received, "/rank/synthesizeRank") == 4);
        settle(200);
        assertEquals(View.INVISIBLE, screen.container.getVisibility());
    }
}
