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
import static org.junit.Assert.assertTrue;

/** PK duels: initiated, joined by a second account, answered and scored. */
public class PkJobTest extends SportsTab {

    /** Sports tab → PK → the novice level's PK list, loaded. */
    static PkListActivity openNovicePks() throws Exception {
        tap(openSportsTab().pkView);
        PkEntranceActivity entrance = (PkEntranceActivity) startNext();
        tap(((PkEntranceBinding) entrance.getBinding()).textFirst);
        PkListActivity list = (PkListActivity) startNext();
        waitUntil(() -> server.received.contains("/athletics/pkList"));
        settle(200);
        return list;
    }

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
        firstPicker(latestDialog().getWindow().getDecorView()).setValue(12);
        tap(withText(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("36小时", form.statusText.getText().toString());
        tap(form.getTvSubmit());
        waitUntil(() -> latestDialog() instanceof InitiatePkSuccessDialog);
        JsonObject pk = server.state.getAsJsonArray("pks").get(0).getAsJsonObject();
        assertEquals(1, pk.get("type").getAsInt());
        assertEquals(36, pk.get("duration_hour").getAsInt());
        assertEquals(initiator.get("userid"), pk.get("initiator"));
        latestDialog().dismiss();

        // a third entrant is already in when the second account comes
        JsonObject third = server.addAccount("13800000004", "x");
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
        assertEquals("2/3", detail.getBinding().tvJoinUserTotalCount.getText().toString());

        tap(detail.getBinding().tvOperate);
        waitUntil(() -> "开始答题".contentEquals(detail.getBinding().tvOperate.getText()));
        assertEquals("3/3", detail.getBinding().tvJoinUserTotalCount.getText().toString());

        tap(detail.getBinding().tvOperate);
        PkQuestionEntranceActivity questionEntrance = (PkQuestionEntranceActivity) startNext();
        tap(((PkQuestionEntranceBinding) questionEntrance.getBinding()).startButton);
        PkQuestionActivity questions = (PkQuestionActivity) startNext();
        assertEquals(2, questions.questions.size());
        CardTextRelativeBase first = DataBindingUtil.getBinding(questions.getBinding().viewPager.pageViews.get(0));
        assertEquals("1/2", first.tvQuestionNumber.getText().toString());
        tap(first.tvOptionA);
        waitUntil(() -> questions.getBinding().viewPager.getCurrentItem() == 1);
        CardTextRelativeBase second = DataBindingUtil.getBinding(questions.getBinding().viewPager.pageViews.get(1));
        tap(second.tvOptionB);
        waitUntil(() -> questions.resultShown);
        assertTrue(texts(questions.getBinding().getRoot()).get(0).startsWith("答对1/2题，得分10"));
        assertEquals("已答题", detail.getBinding().tvOperate.getText().toString());
        JsonObject scored = pk.getAsJsonArray("entrants").get(2).getAsJsonObject();
        assertEquals(10, scored.get("score").getAsInt());
        assertEquals(1, scored.get("rank").getAsInt());
    }
}
