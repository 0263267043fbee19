/*
 * Runs a timed quiz: questions are fetched through the view model into a shared list, shown one
 * per page in a pager that cannot be swiped, and each question gets its own countdown. The adapter
 * drives progress through two callbacks it is given here. `onNextPage` shows the beat rate and
 * moves on after one second. `onTestFinished` schedules a `ResultUpdateTask`. `countDownTimer` is
 * restarted on every page change; when it runs out, the current question is reported to the
 * adapter as timed out. The back button is ignored, and `onReleaseResources` stops the timer and
 * page listeners.
 */
package com.mivotec.study.module.novice_test;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.NorteRaResponse;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.databinding2.TopbarViewPagerBinding;
import app.databinding2.CardStatsBinding;
import app.databinding2.AbstractCardItemBinding;
import app.nortera.ui.NoviceLevelLoader;
import app.nortera.ui.SysaRexCallback;
import app.nortera.ui.RestartClickListener;
import app.nortera.ui.ResultRefreshTask;
import app.nortera.ui.RetryClickListener;
import app.nortera.ui.ShareClickListener;
import app.nortera.ui.ResultUpdateTask;
import novice.test.adapter.NorteRaViewAdapter;
import app.api.ApiClient;
import app.analytics.EventUtils;
import app.log.LogUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class NorteRaActivity extends BaseZMActivity<TopbarViewPagerBinding> {

    /**
     * Per-question limit in seconds; the timer below runs one second longer and only displays
     * values up to this limit.
     */
    public final long timeoutSeconds = 15;

    /**
     * The adapter receives this same list instance, so it is refilled in place rather than
     * replaced.
     */
    public final List<NorteRaResponse> questions = new ArrayList<>();
    /**
     * Both delegates are created on first `getValue()`; the adapter factory reads the binding, so
     * the first `getAdapter()` needs the binding to exist.
     */
    public final Lazy adapterDelegate = Helpers.lazy(new AdapterFactory());
    public final Lazy viewModelDelegate = Helpers.lazy(new ViewModelFactory());

    /**
     * Static accessors that let helper tasks and listeners outside this class reach the lazily
     * built adapter and view model.
     */
    public static final NorteRaViewAdapter adapterOf(NorteRaActivity activity) {
        return activity.getAdapter();
    }

    public static final NoviceLevelLoader viewModelOf(NorteRaActivity activity) {
        return activity.getViewModel();
    }

    public final NorteRaViewAdapter getAdapter() {
        return (NorteRaViewAdapter) adapterDelegate.getValue();
    }

    public final NoviceLevelLoader getViewModel() {
        return (NoviceLevelLoader) viewModelDelegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return 2131558449;
    }

    @Override
    public void initViews() {
        EventUtils.trackEvent("page_norteRa");
    }

    @Override
    public void initListeners() {

        // The `failures` stream carries the question list: an error swaps the holder view to its
        // fail state with the server message, while success loads the questions into the pager.
        getViewModel().failures.liveData.observe(this, new ResponseObserver<List<? extends NorteRaResponse>>() {
            @Override
            public void onError(ErrorInfo info) {
                if (info == null) {
                    Intrinsics.checkNotNullParameter(info, "netResponseInfo");
                    throw null;
                }

                HolderView holderView = ((TopbarViewPagerBinding) getBinding()).holderView;
                holderView.setErrorMsg(info.message);
                holderView.showFail();
            }

            @Override
            public void onSuccess(List<? extends NorteRaResponse> response) {
                if (response == null) {
                    Intrinsics.checkNotNullParameter(response, "data");
                    throw null;
                }

                // Clear-then-add keeps the adapter's list reference valid and stops a retry from
                // appending a second copy of the questions.
                questions.clear();
                questions.addAll(response);
                getAdapter().notifyDataSetChanged();
                ((TopbarViewPagerBinding) getBinding()).holderView.showContentIfHidden();
                ((TopbarViewPagerBinding) getBinding()).holderView.post(new ResultRefreshTask(NorteRaActivity.this));
            }
        });
        // Result of a later request: either outcome hides the loading dialog; success closes the
        // screen, failure only shows a toast and stays.
        getViewModel().secondData.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onError(ErrorInfo info) {
                if (info == null) {
                    Intrinsics.checkNotNullParameter(info, "netResponseInfo");
                    throw null;
                }

                Helpers.dismissLoading();
                ToastUtils.instance.showMessage(info.message);
            }

            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    throw null;
                }

                Helpers.dismissLoading();
                finish();
            }
        });
        ((TopbarViewPagerBinding) getBinding()).vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Selecting any page cancels and restarts the countdown, so every question starts
                // from the full time.
                LogUtils.info("devtag", "position:" + i + "--->onPageSelected()");
                ((TopbarViewPagerBinding) getBinding()).vpQuestion.onPageChanged(i);
                countDownTimer.cancel();
                countDownTimer.start();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called by the adapter after an answer that is not the last: stops the timer, shows the
        // beat rate, then advances one page a second later.
        final class BeatRateCallback extends Lambda<Unit> implements Function1<String, Unit> {
            BeatRateCallback() {
                super(1);
            }

            @Override
            public Unit invoke(String beatRate) {
                if (beatRate == null) {
                    Intrinsics.checkNotNullParameter(beatRate, "beatRate");
                    throw null;
                }

                countDownTimer.cancel();
                TextView tvBeatRate = ((TopbarViewPagerBinding) getBinding()).tvBeatRate;
                Intrinsics.checkNotNullExpressionValue(tvBeatRate, "mBinding.tvBeatRate");
                tvBeatRate.setText(Helpers.getString(2131755039, new Object[]{beatRate}));
                ((TopbarViewPagerBinding) getBinding()).vpQuestion.postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        ViewPager vp = ((TopbarViewPagerBinding) getBinding()).vpQuestion;
                        ViewPager vpQuestion = ((TopbarViewPagerBinding) getBinding()).vpQuestion;
                        Intrinsics.checkNotNullExpressionValue(vpQuestion, "mBinding.vpQuestion");
                        // Moves from the current index to the next with smooth scrolling (e.g. 2
                        // to 3), which fires `onPageSelected` and restarts the countdown.
                        vp.setCurrentItem(vpQuestion.getCurrentItem() + 1, true);
                    }
                }, 1000);
                return Unit.INSTANCE;
            }
        }

        getAdapter().onNextPage = new BeatRateCallback();

        // Called by the adapter when the test ends. It shows the final beat rate unless that is
        // exactly "0%", then schedules the result display. The delay is 0 ms for a timeout and
        // 1000 ms after a normal answer.
        final class AnswerCallback extends Lambda<Unit> implements Function7<Boolean, Integer, String, String, String, Integer, Boolean, Unit> {

            AnswerCallback() {
                super(7);
            }

            public void invoke(boolean showResult, int rightCount, String precisionRate, String title, String beatRate, int level, boolean isTimeout) {
                if (precisionRate == null) {
                    Intrinsics.checkNotNullParameter(precisionRate, "precisionRate");
                    throw null;
                }

                if (title == null) {
                    Intrinsics.checkNotNullParameter(title, "title");
                    throw null;
                }

                if (beatRate == null) {
                    Intrinsics.checkNotNullParameter(beatRate, "beatRate");
                    throw null;
                }

                countDownTimer.cancel();
                // With "0%" the previous beat-rate text stays on screen; any other value, e.g.
                // "35%", is formatted into the label.
                if (!"0%".equals(beatRate)) {
                    TextView tvBeatRate = ((TopbarViewPagerBinding) getBinding()).tvBeatRate;
                    Intrinsics.checkNotNullExpressionValue(tvBeatRate, "mBinding.tvBeatRate");
                    tvBeatRate.setText(Helpers.getString(2131755039, new Object[]{beatRate}));
                }
                ((TopbarViewPagerBinding) getBinding()).vpQuestion.postDelayed(new ResultUpdateTask(NorteRaActivity.this, showResult, rightCount, precisionRate, title, beatRate, level), isTimeout ? 0 : 1000);
            }

            /**
             * Boxed entry point used through `Function7`; it unboxes and delegates, so a null
             * `Boolean` or `Integer` argument throws on unboxing.
             */
            @Override
            public Unit invoke(Boolean showResult, Integer rightCount, String precisionRate, String title, String beatRate, Integer level, Boolean isTimeout) {
                invoke(showResult.booleanValue(), rightCount.intValue(), precisionRate, title, beatRate, level.intValue(), isTimeout.booleanValue());
                return Unit.INSTANCE;
            }
        }


        getAdapter().onTestFinished = new AnswerCallback();
    }

    @Override
    public void initData() {
        ViewPager vp = ((TopbarViewPagerBinding) getBinding()).vpQuestion;
        ViewPager vpQuestion = ((TopbarViewPagerBinding) getBinding()).vpQuestion;
        Intrinsics.checkNotNullExpressionValue(vpQuestion, "mBinding.vpQuestion");
        vp.setAdapter(getAdapter());
        ((TopbarViewPagerBinding) getBinding()).vpQuestion.setScrollble(false);
        ((TopbarViewPagerBinding) getBinding()).holderView.showLoading();
        // Request the test questions
        NoviceLevelLoader viewModel = getViewModel();
        ApiClient requestManager = ApiClient.instance;
        // `SysaRexCallback` wraps the view model, so the response reaches the `failures` observer
        // registered in `initListeners`.
        requestManager.request(requestManager.apiService.getNorteRaQuestions(), new SysaRexCallback(viewModel), false);
    }

    @Override
    public void retry() {
        // Reissues the same question request as `initData`; a successful reply replaces the list
        // in `onSuccess`.
        NoviceLevelLoader viewModel = getViewModel();
        ApiClient requestManager = ApiClient.instance;
        requestManager.request(requestManager.apiService.getNorteRaQuestions(), new SysaRexCallback(viewModel), false);
    }

    /**
     * Left empty so the back button cannot leave the quiz; the screen closes only via `finish()`
     * elsewhere.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Runs `(15 + 1) * 1000 = 16000` ms with a tick every second. The first tick arrives right
     * after `start()` at about 16000 ms, which is 16 seconds and so is not shown. The visible
     * count therefore starts at 15.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(1000L * (timeoutSeconds + 1), 1000L) {

        public void onTick(long millisUntilFinished) {
            LogUtils.info("devtag", "答题倒计时:" + millisUntilFinished);
            // Integer division truncates, e.g. 14980 ms shows as 14.
            long seconds = millisUntilFinished / 1000;
            if (seconds <= timeoutSeconds) {
                // The adapter must tag each page's time TextView as "norteRaTagPrefix" plus its
                // position. A page that is not built yet gives null, and only a warning is logged.
                TextView tvTime = ((TopbarViewPagerBinding) getBinding()).vpQuestion.findViewWithTag("norteRaTagPrefix" + ((TopbarViewPagerBinding) getBinding()).vpQuestion.getCurrentItem());
                if (tvTime != null) {
                    tvTime.setText(String.valueOf(seconds));
                } else {
                    LogUtils.warn("devtag", "tvTime为空");
                }
            }
        }

        // On expiry any open progress dialog is closed first. The question at the current pager
        // index is then passed to the adapter with the timeout flag set. With an empty list, `get`
        // throws `IndexOutOfBoundsException`.
        public void onFinish() {
            // Close the dialog if it is still open
            if (common.util.JsonUtils.progressDialog != null && common.util.JsonUtils.progressDialog.isShowing()) {
                common.util.JsonUtils.progressDialog.dismiss();
            }
            getAdapter()
                    .reportResult(((TopbarViewPagerBinding) getBinding()).vpQuestion.getCurrentItem(), questions.get(((TopbarViewPagerBinding) getBinding()).vpQuestion.getCurrentItem()), true);
        }

    };

    @Override
    public void onReleaseResources() {
        // Cancelling the timer keeps `onTick`/`onFinish` from touching the binding after release.
        countDownTimer.cancel();
        ((TopbarViewPagerBinding) getBinding()).vpQuestion.clearOnPageChangeListeners();
    }

    /**
     * Builds the adapter over the shared `questions` list and the question pager itself.
     */
    final class AdapterFactory extends Lambda<NorteRaViewAdapter> implements Function0<NorteRaViewAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final NorteRaViewAdapter invoke() {
            List<NorteRaResponse> questionList = questions;
            WrapContentHeightViewpager vpQuestion = ((TopbarViewPagerBinding) getBinding()).vpQuestion;
            Intrinsics.checkNotNullExpressionValue(vpQuestion, "mBinding.vpQuestion");
            return new NorteRaViewAdapter(questionList, vpQuestion);
        }
    }

    final class ViewModelFactory extends Lambda<NoviceLevelLoader> implements Function0<NoviceLevelLoader> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final NoviceLevelLoader invoke() {
            // Scoped to this activity, so the same view model and its live data survive
            // configuration changes.
            return new ViewModelProvider(NorteRaActivity.this).get(NoviceLevelLoader.class);
        }
    }

    /**
     * Replaces the holder view's contents with a centred stats card holding the right count,
     * precision rate, and a formatted title and beat rate. It also wires retry and share buttons.
     */
    public static final void showResultView(final NorteRaActivity activity, int rightCount, String precisionRate, String title, String beatRate, int level) {
        ((TopbarViewPagerBinding) activity.getBinding()).holderView.removeAllViews();
        CardStatsBinding binding = (CardStatsBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558584, (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        StringBuilder rightCountText;
        if (layoutParams instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) layoutParams).gravity = 17;
        }

        // The binding's generic field names map as follows: `secondText` gets the right count,
        // `firstText` the precision rate and `thirdText` the title plus beat rate.
        TextView textView = binding.secondText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRightCount");
        rightCountText = new StringBuilder();
        rightCountText.append(rightCount);
        textView.setText(rightCountText.toString());
        textView = binding.firstText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPrecisionRate");
        textView.setText(precisionRate);
        String titleBeatRate = Helpers.getString(2131755369, new Object[]{title, beatRate});
        textView = binding.thirdText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitleBeatRate");
        textView.setText(titleBeatRate);
        // Retry receives the level and share receives the beat rate, both captured when the card
        // is built.
        binding.fourthText.setOnClickListener(new RetryClickListener(activity, level));
        binding.fifthText.setOnClickListener(new ShareClickListener(activity, beatRate));
        ((TopbarViewPagerBinding) activity.getBinding()).holderView.addView(binding.getRoot());
    }

    /**
     * Replaces the holder view's contents with a centred start card whose label restarts the test
     * through `RestartClickListener`.
     */
    public static final void showStartView(final NorteRaActivity activity) {
        ((TopbarViewPagerBinding) activity.getBinding()).holderView.removeAllViews();
        AbstractCardItemBinding binding = (AbstractCardItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), 2131558585, (ViewGroup) null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams instanceof android.widget.FrameLayout.LayoutParams) {
            ((android.widget.FrameLayout.LayoutParams) layoutParams).gravity = 17;
        }

        binding.label.setOnClickListener(new RestartClickListener(activity));
        ((TopbarViewPagerBinding) activity.getBinding()).holderView.addView(binding.getRoot());
    }
}
