/*
 * Runs PK duels through the sports tab against the test server. openNovicePks reaches the novice
 * PK list. From there the tests initiate a PK through its form, join it from other accounts,
 * answer its questions, and check the scores and entrant records kept in server.state's pks array.
 * Other entrants are added in one of two ways: by editing server state directly, or by api calls
 * with accounts from server.addAccount. This lets a test start with a PK that is already partly
 * filled. The helpers firstPicker, rows and filter give the tests the duration picker, the list's
 * RecyclerView and the status filter popup.
 */
package com.mivotec.study.module.sports.pk;

import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivotec.study.module.sports.SportsTab;

import org.junit.Test;

import app.databinding2.CardTextRelativeBase;
import app.databinding2.InitiatePkBinding;
import app.databinding2.PkEntranceBinding;
import app.databinding2.PkListBinding2;
import app.databinding2.PkQuestionEntranceBinding;
import app.quiz.dialog.InitiatePkSuccessDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PK duels: initiated, joined by a second account, answered and scored. */
public class PkJobTest extends SportsTab {

    /** Sports tab → PK → the novice level's PK list, loaded. */
    static PkListActivity openNovicePks() throws Exception {
        tap(openSportsTab().pkView);
        PkEntranceActivity entrance = (PkEntranceActivity) startNext();
        tap(((PkEntranceBinding) entrance.getBinding()).textFirst);
        PkListActivity list = (PkListActivity) startNext();
        // The list counts as ready once the server has received the pkList request. The 200 ms
        // settle that follows gives the response time to reach the rows.
        waitUntil(() -> server.received.contains("/athletics/pkList"));
        settle(200);
        return list;
    }

    /**
     * Depth-first search of the view tree for the first NumberPicker, used to reach the duration
     * picker inside a dialog. It returns null when no picker is found, and its caller dereferences
     * the result directly.
     */
    static NumberPicker firstPicker(android.view.View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstPicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void initiatedJoinedBySecondAccountAnsweredAndScored() throws Exception {
        JsonObject initiator = signIn("13800000003");
        tap(((PkListBinding2) openNovicePks().getMBinding()).startButton);
        InitiatePkActivity initiate = (InitiatePkActivity) startNext();
        InitiatePkBinding form = (InitiatePkBinding) initiate.getBinding();
        form.editSecond.setText("周末诗词PK");
        form.editFirst.setText("3");
        tap(form.getLayoutDuration());
        // The picker is set to 12, and the form then shows 36小时. So the picked value is not itself
        // the hour count, and the server stores duration_hour 36 for it.
        firstPicker(latestDialog().getWindow().getDecorView()).setValue(12);
        tap(withText(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("36小时", form.statusText.getText().toString());
        tap(form.getTvSubmit());
        waitUntil(() -> latestDialog() instanceof InitiatePkSuccessDialog);
        // The new PK is the first element of pks. It is stored with type 1, matching the novice
        // list, and with the initiator's userid.
        JsonObject pk = server.state.getAsJsonArray("pks").get(0).getAsJsonObject();
        assertEquals(1, pk.get("type").getAsInt());
        assertEquals(36, pk.get("duration_hour").getAsInt());
        assertEquals(initiator.get("userid"), pk.get("initiator"));
        latestDialog().dismiss();

        // a third entrant is already in when the second account comes
        JsonObject third = server.addAccount("13800000004", "x");
        // The entrant object carries the same fields the server keeps per entrant. Appending it
        // directly puts a second entrant in before the second account arrives.
        JsonObject entrant = new JsonObject();
        entrant.add("userid", third.get("userid"));
        entrant.addProperty("joined", 0);
        entrant.addProperty("submitted", 0);
        entrant.addProperty("score", 0);
        entrant.addProperty("time", 0);
        pk.getAsJsonArray("entrants").add(entrant);

        // the second account, on its own phone
        app.network2.RxBus.instance = null;
        signIn("13800000005");
        PkListActivity list = openNovicePks();
        RecyclerView rows = list.getMBinding().idHolderView.getSmartRecyclerView().getRecyclerView();
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertTrue(texts(rows).contains("周末诗词PK"));
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        PkDetailActivity detail = (PkDetailActivity) startNext();
        waitUntil(() -> "开始报名".contentEquals(detail.getBinding().tvOperate.getText()));
        // The count reads entrants over total_num. The initiator plus the third account gives 2/3,
        // and this account's join makes 3/3, at which point operate turns to 开始答题.
        assertEquals("2/3", detail.getBinding().tvJoinUserTotalCount.getText().toString());

        tap(detail.getBinding().tvOperate);
        waitUntil(() -> "开始答题".contentEquals(detail.getBinding().tvOperate.getText()));
        assertEquals("3/3", detail.getBinding().tvJoinUserTotalCount.getText().toString());

        tap(detail.getBinding().tvOperate);
        PkQuestionEntranceActivity questionEntrance = (PkQuestionEntranceActivity) startNext();
        tap(((PkQuestionEntranceBinding) questionEntrance.getBinding()).startButton);
        PkQuestionActivity questions = (PkQuestionActivity) startNext();
        // Two questions are served. Choosing A then B gives one right answer of two, which the
        // result shows as score 10.
        assertEquals(2, questions.questions.size());
        CardTextRelativeBase first = DataBindingUtil.getBinding(questions.getBinding().viewPager.pageViews.get(0));
        assertEquals("1/2", first.tvQuestionNumber.getText().toString());
        tap(first.tvOptionA);
        // After an option is tapped, the pager moves to the next question by itself. The second
        // page is read only once that move has happened.
        waitUntil(() -> questions.getBinding().viewPager.getCurrentItem() == 1);
        CardTextRelativeBase second = DataBindingUtil.getBinding(questions.getBinding().viewPager.pageViews.get(1));
        tap(second.tvOptionB);
        waitUntil(() -> questions.resultShown);
        assertTrue(((android.widget.TextView) questions.findViewById(com.mivotec.study.R.id.tvAnswerResult)).getText().toString().startsWith("答对1/2题，得分10"));
        // The detail underneath updates to 已答题. This account is entrant index 2, after the
        // initiator and the third account, and it is stored with score 10 and rank 1.
        assertEquals("已答题", detail.getBinding().tvOperate.getText().toString());
        JsonObject scored = pk.getAsJsonArray("entrants").get(2).getAsJsonObject();
        assertEquals(10, scored.get("score").getAsInt());
        assertEquals(1, scored.get("rank").getAsInt());
    }

    static RecyclerView rows(PkListActivity list) {
        return list.getMBinding().idHolderView.getSmartRecyclerView().getRecyclerView();
    }

    /**
     * Opens the top bar's filter popup, taps the given status in it, then waits until exactly one
     * row is both in the adapter and laid out. The wait holds only because each of the three PKs
     * has a distinct status.
     */
    static void filter(PkListActivity list, String status) {
        tap(list.getMBinding().topbar.getIv_right());
        tap(withText(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), status));
        settle(500);
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 1 && rows(list).getChildCount() == 1);
    }

    @Test
    public void theStatusFilterShowsItsPksOnlyAndAFinishedOneOpensItsRanking() throws Exception {
        JsonObject a = server.addAccount("13800000021", "x"), b = server.addAccount("13800000022", "x"),
                c = server.addAccount("13800000023", "x");
        for (String name : new String[]{"报名中的PK", "进行中的PK", "已结束的PK"}) {
            // Account a initiates three PKs of three places each. The joins below rely on the
            // server naming them pk-1 to pk-3 in this order.
            api(a, "athletics/initPk", "{\"type\":1,\"name\":\"" + name + "\",\"total_num\":3,\"duration_hour\":24}");
        }
        // b and c fill pk-2 and pk-3 to 3 of 3, which puts them in progress. pk-1 keeps only its
        // initiator and stays open for sign-up.
        for (String uuid : new String[]{"pk-2", "pk-3"}) {
            api(b, "athletics/joinPk", "{\"uuid\":\"" + uuid + "\"}");
            api(c, "athletics/joinPk", "{\"uuid\":\"" + uuid + "\"}");
        }
        // Setting end to 0 on the third PK is what moves it into the finished filter.
        server.state.getAsJsonArray("pks").get(2).getAsJsonObject().addProperty("end", 0);

        signIn("13800000024");
        PkListActivity list = openNovicePks();
        // Before any filter is applied, all three PKs are listed.
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 3);
        filter(list, "进行中");
        assertTrue(texts(rows(list)).contains("进行中的PK"));
        filter(list, "报名中");
        assertTrue(texts(rows(list)).contains("报名中的PK"));
        filter(list, "已结束");
        assertTrue(texts(rows(list)).contains("已结束的PK"));

        // After the last filter, only the finished PK is at position 0. Its operate label leads to
        // the PK ranking, opened at position 0.
        tap(rows(list).findViewHolderForAdapterPosition(0).itemView);
        PkDetailActivity detail = (PkDetailActivity) startNext();
        waitUntil(() -> "查看PK榜".contentEquals(detail.getBinding().tvOperate.getText()));
        tap(detail.getBinding().tvOperate);
        android.content.Intent ranking = nextStarted();
        assertEquals(com.mivotec.study.module.ranking.pk.RankList4PkActivity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(0, ranking.getIntExtra("ranking_jump_position", -1));
    }

    @Test
    public void belowThreeEntrantsAJoinedAccountWaitsToAnswer() throws Exception {
        JsonObject initiator = server.addAccount("13800000041", "x");
        api(initiator, "athletics/initPk", "{\"type\":1,\"name\":\"两人的PK\",\"total_num\":4,\"duration_hour\":24}");
        signIn("13800000042");
        PkListActivity list = openNovicePks();
        waitUntil(() -> rows(list).findViewHolderForAdapterPosition(0) != null);
        tap(rows(list).findViewHolderForAdapterPosition(0).itemView);
        PkDetailActivity detail = (PkDetailActivity) startNext();
        waitUntil(() -> "开始报名".contentEquals(detail.getBinding().tvOperate.getText()));
        tap(detail.getBinding().tvOperate);
        waitUntil(() -> "已报名".contentEquals(detail.getBinding().tvOperate.getText()));
        assertFalse(detail.getBinding().tvOperate.isEnabled());
        assertEquals("2/4", detail.getBinding().tvJoinUserTotalCount.getText().toString());
    }

    @Test
    public void theInitiateFormShowsTheRulesAndRefusesABadCount() throws Exception {
        signIn("13800000051");
        tap(((PkListBinding2) openNovicePks().getMBinding()).startButton);
        InitiatePkActivity initiate = (InitiatePkActivity) startNext();
        InitiatePkBinding form = (InitiatePkBinding) initiate.getBinding();
        // The top bar's right action opens the process dialog. Its text must include the
        // three-entrant rule before the dialog is dismissed.
        tap(form.topbar.getTv_right());
        waitUntil(() -> latestDialog() instanceof com.mivotec.study.widget.PkProcessDialog
                && texts(latestDialog().getWindow().getDecorView()).contains("满3人即可开始答题"));
        latestDialog().dismiss();

        form.editSecond.setText("人太少的PK");
        form.editFirst.setText("2");
        // Confirming the duration dialog without touching the picker keeps whatever value the
        // picker starts with.
        tap(form.getLayoutDuration());
        tap(withText(latestDialog().getWindow().getDecorView(), "确定"));
        tap(form.getTvSubmit());
        // A count of 2 falls outside 3 to 10, so submit only shows the toast. The 300 ms settle
        // gives any request time to reach the server before checking that no initPk request
        // arrived.
        assertEquals("参赛人数为3到10人", toast());
        settle(300);
        assertFalse(server.received.contains("/athletics/initPk"));
    }

    @Test
    public void unansweredQuestionsTimeOutAndWhatWasAnsweredIsSubmitted() throws Exception {
        JsonObject a = server.addAccount("13800000061", "x"), b = server.addAccount("13800000062", "x");
        // a initiates pk-1 and b joins it. The signed-in account then joins through the api too,
        // which makes three of three, so the detail offers answering.
        api(a, "athletics/initPk", "{\"type\":1,\"name\":\"限时PK\",\"total_num\":3,\"duration_hour\":24}");
        api(b, "athletics/joinPk", "{\"uuid\":\"pk-1\"}");
        JsonObject me = signIn("13800000063");
        api(me, "athletics/joinPk", "{\"uuid\":\"pk-1\"}");
        PkListActivity list = openNovicePks();
        waitUntil(() -> rows(list).findViewHolderForAdapterPosition(0) != null);
        tap(rows(list).findViewHolderForAdapterPosition(0).itemView);
        PkDetailActivity detail = (PkDetailActivity) startNext();
        waitUntil(() -> "开始答题".contentEquals(detail.getBinding().tvOperate.getText()));
        tap(detail.getBinding().tvOperate);
        tap(((PkQuestionEntranceBinding) ((PkQuestionEntranceActivity) startNext()).getBinding()).startButton);
        PkQuestionActivity questions = (PkQuestionActivity) startNext();

        // nothing chosen: each question's 15 s run out, the last one submits
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(40));
        waitUntil(() -> questions.resultShown);
        // Index 2 is the signed-in account, after a and b. It is marked submitted, with score 0
        // and no answers stored.
        JsonObject entrant = server.state.getAsJsonArray("pks").get(0).getAsJsonObject().getAsJsonArray("entrants").get(2).getAsJsonObject();
        assertEquals(1, entrant.get("submitted").getAsInt());
        assertEquals(0, entrant.get("score").getAsInt());
        assertEquals(0, entrant.getAsJsonArray("answers").size());
    }
}
