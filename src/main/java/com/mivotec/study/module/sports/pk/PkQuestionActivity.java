/*
 * Runs one PK round. initView posts a PrePkAnswerEvent whose callback fills the uuid, the
 * questions and pkType, and the adapter is built on that same questions list. Each chosen option
 * is appended to submitRequest, and the single countDownTimer restarts on every page change. A
 * timeout or the last answer leads to SubmitPkAnswerAction. The scored PkDetail comes back through
 * viewModel.secondData, is posted again as PkDetailUpdateEvent and replaces the pager with the
 * result card; resultShown then lets back close the screen without asking.
 */
package com.mivotec.study.module.sports.pk;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import c.w.Helpers;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.ranking.pk.RankList4PkActivity;
import com.mivotec.study.net_api.request.PkAnswer;
import com.mivotec.study.net_api.request.SubmitPkAnswerRequest;
import com.mivotec.study.net_api.response.PKQuestion;
import com.mivotec.study.net_api.response.PkDetail;

import java.util.ArrayList;
import java.util.List;

import app.base.response.ResponseObserver;
import app.databinding2.TopbarPagerBinding;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.pk.adapter.PkQuestionAdapter;
import app.pk.ui.PkQuestionFinishListener;
import app.pk.ui.PkResultClickListener;
import app.pk.ui.SubmitPkAnswerAction;
import app.pk.viewmodel.PkResultViewModel;
import app.quiz.dialog.TwoButtonDialog;
import event.PkDetailUpdateEvent;
import event.PrePkAnswerEvent;
import kotlin.Unit;

/**
 * PK答题: asks the PK detail screen (PrePkAnswerEvent) for the PK's uuid, questions and type, shows
 * one question per page with a 15 s countdown, collects the chosen letters and submits them with
 * the whole answering time. The scored PK is handed back (PkDetailUpdateEvent) and the result is
 * shown with "back" and "see PK ranking".
 */
public final class PkQuestionActivity extends BaseZMActivity<TopbarPagerBinding> {

    /**
     * Seconds per question. The timer below runs for 16 seconds and ticks every second; its first
     * tick reads 16, which the seconds <= timeoutSeconds check skips, so the view shows only
     * values of 15 or less.
     */
    public final long timeoutSeconds = 15;
    public final List<PKQuestion> questions = new ArrayList<>();
    /**
     * Holds one PkAnswer per answered question, in answering order; a timed-out question adds
     * none.
     */
    public final SubmitPkAnswerRequest submitRequest = new SubmitPkAnswerRequest();
    public PkQuestionAdapter adapter;
    public PkResultViewModel viewModel;
    public int pkType;
    /**
     * Read from elapsedRealtime once in initView, just before the first countdown starts, and
     * never reset for later questions.
     */
    public long questionStartTime;
    public boolean resultShown;

    public final SubmitPkAnswerRequest getSubmitRequest() {
        return submitRequest;
    }

    public final PkResultViewModel getViewModel() {
        return viewModel;
    }

    /** "See PK ranking": the PK ranking tab of this PK's level. */
    public static final void handleResultClick(PkQuestionActivity activity) {
        // The tabs count from 0 while pkType is shifted by one, so type 1 opens tab 0 and type 3
        // opens tab 2.
        activity.startActivity(new Intent(activity, RankList4PkActivity.class).putExtra("ranking_jump_position", activity.pkType - 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk_question;
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PkResultViewModel.class);
    }

    @Override
    public void initView() {
        // The callback fills the uuid, the questions and pkType; the adapter on the next line is
        // handed this same questions list.
        RxBus.getInstance().subject.onNext(new PrePkAnswerEvent((uuid, list, type) -> {
            submitRequest.setUuid(uuid);
            questions.addAll(list);
            pkType = type;
            return Unit.INSTANCE;
        }));
        adapter = new PkQuestionAdapter(questions, getBinding().viewPager);
        adapter.onOptionSelected = (uuid, letter) -> {
            submitRequest.getAnswer().add(new PkAnswer(uuid, letter));
            // The clock stops at once so it cannot time out during the one-second pause and call
            // nextPage a second time.
            countDownTimer.cancel();
            // After a one-second pause nextPage moves one page on, and onPageSelected then
            // restarts the timer.
            getBinding().viewPager.postDelayed(this::nextPage, 1000);
            return Unit.INSTANCE;
        };
        adapter.onLastOptionSelected = (uuid, letter) -> {
            // The last answer is marked done and submitted straight away, with no pause and no
            // page change.
            questions.get(questions.size() - 1).setDone(true);
            submitRequest.getAnswer().add(new PkAnswer(uuid, letter));
            new SubmitPkAnswerAction(this).invoke();
            return Unit.INSTANCE;
        };
        // Swiping is off, so pages change only through nextPage.
        getBinding().viewPager.setScrollble(false);
        getBinding().viewPager.setAdapter(adapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getBinding().viewPager.onPageChanged(position);
                // Cancelling before starting gives each new page a full countdown instead of what
                // was left from the previous page.
                countDownTimer.cancel();
                countDownTimer.start();
            }
        });
        questionStartTime = SystemClock.elapsedRealtime();
        countDownTimer.start();
    }

    @Override
    public void initListeners() {
        getBinding().topbar.setOnClickBackKeyListener(() -> {
            onBackPressed();
            return true;
        });
        // On success the loading dialog closes, the scored PK is posted for the detail screen and
        // the result card replaces the questions. On error only a toast appears and the pager
        // stays as it was.
        viewModel.secondData.liveData.observe(this, new ResponseObserver<PkDetail>() {
            @Override
            public void onSuccess(PkDetail pkDetail) {
                Helpers.dismissLoading();
                RxBus.getInstance().subject.onNext(new PkDetailUpdateEvent(pkDetail));
                showResultView(pkDetail);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Helpers.dismissLoading();
                ToastUtils.instance.showMessage(errorInfo.message);
            }
        });
    }

    /** Moves on after a question; a timed-out last question submits what was answered. */
    public final void nextPage() {
        int current = getBinding().viewPager.getCurrentItem();
        // With 5 questions, current 4 is the last page and submits what was collected; current 0
        // to 3 move one page on.
        if (current == questions.size() - 1) {
            questions.get(current).setDone(true);
            new SubmitPkAnswerAction(this).invoke();
        } else {
            getBinding().viewPager.setCurrentItem(current + 1, true);
        }
    }

    public final void showResultView(PkDetail pkDetail) {
        // Set first so that from now on back closes the screen without the exit dialog.
        resultShown = true;
        getBinding().viewPager.setVisibility(View.GONE);
        getBinding().cardView.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvAnswerResult)).setText(pkDetail.getMy_performance());
        getBinding().tvTabLeft.setOnClickListener(new PkQuestionFinishListener(this));
        getBinding().tvTabRight.setOnClickListener(new PkResultClickListener(this));
    }

    /** Leaving before the result asks first (ExitPkAnswerDialog); its confirm closes the screen. */
    @Override
    public void onBackPressed() {
        // After the result, back just finishes. Before it, the two-button dialog asks, and only
        // its action finishes, so dismissing the dialog keeps the round and its timer running.
        if (resultShown) {
            finish();
            return;
        }
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.action = () -> {
            finish();
            return Unit.INSTANCE;
        };
        dialog.show();
    }

    /** Shows the seconds left in the current page's time view; at zero the question is missed. */
    public final CountDownTimer countDownTimer = new CountDownTimer(1000L * (timeoutSeconds + 1), 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
            // The current page's time view is found by its tag, the prefix plus the page index. It
            // is null before that page is laid out, and the tick is then skipped.
            TextView tvTime = getBinding().viewPager.findViewWithTag("PkQuestionTagPrefix" + getBinding().viewPager.getCurrentItem());
            if (seconds <= timeoutSeconds && tvTime != null) {
                tvTime.setText(String.valueOf(seconds));
            }
        }

        @Override
        public void onFinish() {
            // A missed question adds no answer and moves on, or submits when it was the last page.
            nextPage();
        }
    };

    @Override
    public void onReleaseResources() {
        // Cancelled on release so no tick or finish runs against a screen that is going away.
        countDownTimer.cancel();
    }
}
