/*
 * Shows one contest's details, loaded by the uuid in the launching Intent, and switches the bottom
 * buttons between signing up, submitting writing, viewing the ranking and several closed states.
 * initData asks the ContestDetailLoader for the detail, and the observer on its data stream fills
 * in the cover, description, rules and writing info, then calls showButtonStatus, which reads the
 * cached contestDetail. Joining goes through joinContest; the secondData observer then marks
 * contestDetail as joined, stores the question and answer ttl, and redraws. An RxBus CheckedEvent
 * subscription and a CountDownTimer also change the status views, and onReleaseResources stops
 * both.
 */
package com.mivotec.study.module.sports.contest;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import common.util.JsonUtils;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.ranking.talented.RankList4TalentedActivity;
import com.mivotec.study.net_api.response.ContestDetail;
import com.mivotec.study.net_api.response.ContestQuestion;
import com.mivotec.study.net_api.response.JoinContestResponse;
import com.mivotec.study.utils.ClickFilterHook;

import app.databinding2.ActivityContestDetailBinding;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.api.ApiClient;
import app.api.UrlUtils;
import app.util.StringUtils;
import app.base.response.ResponseObserver;
import app.network.api.ApiService;
import app.contest.detail.ContestCountDownTimer;
import app.contest.detail.PhotoWritingNavAction;
import app.contest.detail.TextWritingNavAction;
import app.contest.data.ContestDetailCallback;
import app.contest.data.ContestDetailLoader;
import app.quiz.dialog.SelectSubmitWritingTypDialog;
import event.CheckedEvent;

import app.log.LogUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.invoke.MethodHandles;
import java.util.Iterator;

import okhttp3.RequestBody;

/**
 * 赛事详情页面
 */
public final class ContestDetailActivity extends BaseZMActivity<ActivityContestDetailBinding> {

    /**
     * Both delegates are filled in the constructor, but their values are only produced on the
     * first getViewModel or getContestUuid call.
     */
    public final Lazy viewModel$delegate;
    public final Lazy contestUuid$delegate;
    /**
     * Stays null until the first successful load in the data observer. showButtonStatus,
     * showWritingInfo, the secondData observer and the RxBus handler all dereference it, so they
     * must run after that load.
     */
    public ContestDetail contestDetail;
    /**
     * Subscription handle captured in onSubscribe and handed back to RxBus in onReleaseResources.
     */
    public Disposable disposable;
    /**
     * Holds the one running answer countdown. Any code that starts a new one first cancels the old
     * one, so two timers never tick on the same views.
     */
    public CountDownTimer countDownTimer;
    // ----------- 提交类型选择弹窗
    public SelectSubmitWritingTypDialog selectSubmitWritingTypDialog;

    /**
     * Lazy suppliers defer getIntent and ViewModelProvider until first use, which happens after
     * the Activity is attached rather than during construction.
     */
    public ContestDetailActivity() {
        contestUuid$delegate = JsonUtils.lazy(new IntentUuidSupplier());
        viewModel$delegate = JsonUtils.lazy(new ViewModelSupplier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contest_detail;
    }

    @Override
    public void initViews() {

    }


    /**
     * The holder shows its loading state until the data observer calls showContentIfHidden on
     * success, or showFail on error.
     */
    @Override
    public void initData() {
        // 页面开始并预备加载数据
        getBinding().holderView.showLoading();
        getViewModel().loadContestDetail(getContestUuid());
    }

    /**
     * Re-requests the same uuid. The holder is not switched back to loading here.
     */
    @Override
    public void retry() {
        getViewModel().loadContestDetail(getContestUuid());
    }

    // 监听状态
    @Override
    public void initListeners() {
        // Handles the detail load. It is also triggered again by retry, which re-runs the whole
        // fill-in sequence below.
        getViewModel().data.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                // A failed load replaces the page with the holder's error view, carrying the
                // server message.
                HolderView holderView = ((ActivityContestDetailBinding) ContestDetailActivity.this.getBinding()).holderView;
                holderView.setErrorMsg(netResponseInfo.message);
                holderView.showFail();
            }

            @Override
            public void onSuccess(Object data) {
                // Cached on the Activity so the button logic and later events can update fields
                // such as the join flag and ttl in place.
                ContestDetail contestDetail = (ContestDetail) data;

                ContestDetailActivity.this.contestDetail = contestDetail;
                // The same placeholder drawable is passed for both image slots, and the relative
                // image path is first expanded by UrlUtils.buildUrl.
                JsonUtils.loadImage(
                        ((ActivityContestDetailBinding) ContestDetailActivity.this.getBinding()).ivCover,
                        UrlUtils.buildUrl(ContestDetailActivity.this.contestDetail.getImage_url()),
                        0.0F, JsonUtils.resolveRes(R.drawable.ic_placeholder), JsonUtils.resolveRes(R.drawable.ic_placeholder)
                );

                TextView contestDescView = ((ActivityContestDetailBinding) ContestDetailActivity.this.getBinding()).tvContestDesc;
                Object[] formatArgs = new Object[]{ContestDetailActivity.this.contestDetail.getDescription()};
                // The description is inserted into a string resource template instead of being
                // shown raw.
                contestDescView.setText((CharSequence) JsonUtils.getString(R.string.contest_description_place_holder, formatArgs));
                // Joins the rules with newlines and adds no trailing newline: ["A","B","C"]
                // becomes "A\nB\nC".
                StringBuilder sb = new StringBuilder();
                int poz = 0;
                Iterator iterator = ContestDetailActivity.this.contestDetail.getRules().iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int idx = poz++;
                    // idx only goes negative if the int counter wraps past Integer.MAX_VALUE, and
                    // throwIndexOverflow then aborts the loop.
                    if (idx < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    String rule = (String) item;
                    sb.append(rule);
                    // The list size is read on every pass, and the separator is skipped only for
                    // the last index.
                    if (idx != ContestDetailActivity.this.contestDetail.getRules().size() - 1) {
                        sb.append("\n");
                    }
                }

                TextView tvContestRule = ((ActivityContestDetailBinding) ContestDetailActivity.this.getBinding()).tvContestRule;
                tvContestRule.setText((CharSequence) sb);
                // 显示
                ContestDetailActivity.this.showWritingInfo();
                ContestDetailActivity.this.showButtonStatus();
                ((ActivityContestDetailBinding) ContestDetailActivity.this.getBinding()).holderView.showContentIfHidden();
            }
        });
        // Handles the result of joinContest.
        this.getViewModel().secondData.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                // The global loading indicator is dismissed on both paths. On failure
                // contestDetail is left unchanged, so the sign-up button stays.
                JsonUtils.hideLoading();
                ToastUtils instance = ToastUtils.instance;
                String message = netResponseInfo.message;
                instance.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                JoinContestResponse resp = (JoinContestResponse) data;
                // Setting the join flag makes the following showButtonStatus take the joined
                // branch, unless the status is 4 or 3 or an answer is already marked as submitted.
                ContestDetailActivity.this.contestDetail.set_join(1);
                // 设置题目信息
                ContestDetailActivity.this.contestDetail
                        .setQuestion(new ContestQuestion(
                                resp.getTopic(),
                                resp.getRequirements()
                        ));
                // Storing the ttl here lets showButtonStatus start the countdown from the value
                // returned by the join.
                ContestDetailActivity.this.contestDetail
                        .setSubmit_answer_ttl(resp.getSubmit_answer_ttl());
                JsonUtils.hideLoading();
                // Redrawing from the updated contestDetail shows the topic block and swaps "点击报名"
                // for "提交作文".
                ContestDetailActivity.this.showWritingInfo();
                ContestDetailActivity.this.showButtonStatus();

            }
        });
        // The handler runs for every CheckedEvent posted while subscribed. It uses contestDetail,
        // so an event only applies once a detail has loaded.
        RxBus.getInstance().subscribe(new RxBus.Receiver<CheckedEvent>() {
            @Override
            public void onEvent(CheckedEvent event) {
                // checked true ends the answer time, and false marks the answer as submitted.
                CheckedEvent ce = (CheckedEvent) event;
                if (ce.checked) {
                    // Zeroing the ttl means that if showButtonStatus runs again, it takes the
                    // deadline branch instead of restarting the countdown.
                    ContestDetailActivity.this.contestDetail.setSubmit_answer_ttl(0L);
                    ContestDetailActivity.this.showSubmitDeadline();
                } else {
                    ContestDetailActivity.this.showSubmitted();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Kept so onReleaseResources can unsubscribe this receiver.
                ContestDetailActivity.this.disposable = disposable;
            }
        });
    }

    /**
     * The first call builds the loader through ViewModelProvider on this Activity. Later calls
     * return the cached instance, which also survives configuration changes.
     */
    public final ContestDetailLoader getViewModel() {
        return (ContestDetailLoader) viewModel$delegate.getValue();
    }

    /**
     * Null if the launching Intent carried no "uuid" extra, and that null is passed straight to
     * the loader.
     */
    public final String getContestUuid() {
        return (String) contestUuid$delegate.getValue();
    }

    /**
     * Opens the ranking screen with jump position 0.
     */
    public static final void openRankList(ContestDetailActivity activity) {
        // 打开排行榜
        activity.startActivity((new Intent(activity, RankList4TalentedActivity.class)).putExtra("ranking_jump_position", 0));
    }

    /**
     * Hides the keyboard, then posts {"uuid": contestUuid} as the request body. The callback wraps
     * the loader; loading is hidden later in the secondData observer.
     */
    public static final void joinContest(ContestDetailActivity activity) {
        JsonUtils.hideKeyboard(activity);
        ContestDetailLoader viewModel = activity.getViewModel();
        String contestUuid = activity.getContestUuid();
        ApiClient apiClient = ApiClient.INSTANCE;
        ApiService apiService = apiClient.apiService;
        RequestBody requestBody = ApiClient.buildRequestBody(JsonUtils.mapOf(new Pair<>("uuid", contestUuid)));
        apiClient.enqueue(apiService.joinContest(requestBody), new ContestDetailCallback(viewModel), false);
    }

    /**
     * Builds a new dialog on each call and replaces the stored reference. Confirm runs
     * TextWritingNavAction and cancel runs PhotoWritingNavAction, each bound to this Activity.
     */
    public static final void showWritingTypeDialog(ContestDetailActivity activity) {
        activity.selectSubmitWritingTypDialog = new SelectSubmitWritingTypDialog(activity);
        activity.selectSubmitWritingTypDialog.onConfirm = new TextWritingNavAction(activity);
        activity.selectSubmitWritingTypDialog.onCancel = new PhotoWritingNavAction(activity);
        activity.selectSubmitWritingTypDialog.show();
    }

    /**
     * 状态显示
     */
    public final void showButtonStatus() {
        // The countdown row is hidden first, so only the joined branch with a non-zero ttl shows
        // it again. The checks run in a fixed order: status 4, then the submitted flag, then
        // status 3, the join flag, and statuses 2, 1 and 5. For example, status 3 with is_join 1
        // shows "答题已截止". A status outside these values with no join leaves the other views as they
        // were.
        getBinding().llCountDown.setVisibility(View.GONE);
        if (contestDetail.getStatus() == 4) {
            // Status 4 takes priority even over a submitted answer, and turns the status text into
            // an enabled ranking button.
            getBinding().tvContestStatus.setVisibility(View.VISIBLE);
            getBinding().tvContestStatus.setEnabled(true);
            getBinding().tvContestStatus.setText("查看榜单");

            getBinding().tvContestStatus.setOnClickListener(new View.OnClickListener() {

                // Static description of this onClick, passed to Factory.makeJP so ClickFilterHook
                // can read the clicked View from the join point's arguments.
                public static final JoinPoint.StaticPart clickJoinPoint;
                static {
                    Factory factory = new Factory("ContestDetailActivity.kt", MethodHandles.lookup().lookupClass());
                    clickJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.mivotec.study.module.sports.contest.ContestDetailActivity$showBtnStatus$1",
                                    "android.view.View",
                                    "it", "", "void"),
                            154);
                }

                @Override
                public final void onClick(View view) {
                    // Runs the ClickFilterHook throttle inline before the real action. A click is
                    // dropped only when canClick rejects the stored last-click time.
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

                    ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
                    ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
                    try {
                        View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, linkClosureAndJoinPoint.getArgs());
                        // If no View can be taken from the arguments, the click is let through.
                        if (v == null) {
                            LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");

                        } else if (v.getId() != R.id.fl_bottom_sheet && v.getId() != R.id.tv_blank && v.getId() != R.id.ll_choose) {
                            // The view's tag under SINGLE_CLICK_KEY holds the elapsedRealtime of
                            // its last accepted click.
                            Long lastClickTime = (Long) v.getTag(ClickFilterHook.SINGLE_CLICK_KEY);
                            if (lastClickTime == null) {
                                LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                                // The first click on a view records its time and proceeds.
                                v.setTag(ClickFilterHook.SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());

                            } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                                LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + v.getId());
                                // Returning here drops the fast repeat click, and the stored time
                                // is not refreshed.
                                return;
                            } else {
                                LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                                // The timestamp is only refreshed when a click is accepted.
                                v.setTag(ClickFilterHook.SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                            }

                        } else {
                            LogUtils.d("ClickFilterHook", "不拦截该点击事件");

                        }
                    } catch (Throwable t) {
                        // Any failure inside the filter is logged, and the click still goes
                        // through.
                        StringUtils.logError(t, "ClickFilterHook");
                    }
                    // 正常处理
                    // 打开排行榜
                    ContestDetailActivity.openRankList(ContestDetailActivity.this);
                }
            });
            // The ranking state has no second action button.
            getBinding().tvOperate.setVisibility(View.GONE);
            return;
        } else if (contestDetail.is_submit_answer() == 1) {
            // 显示已提交
            showSubmitted();
            // A submitted answer ends the method before the deadline, join and sign-up checks run.
            return;
        }
        // The answer deadline outranks the join flag, so a joined user sees the closed state here.
        if (contestDetail.getStatus() == 3) {
            // 回答已截止
            getBinding().tvContestStatus.setVisibility(View.VISIBLE);
            getBinding().tvContestStatus.setEnabled(false);
            getBinding().tvContestStatus.setText("答题已截止");
            getBinding().tvOperate.setVisibility(View.GONE);
        } else if (contestDetail.is_join() == 1) {// 已参赛
            // Joined state: the status text is disabled and only tvOperate offers the submit
            // action.
            getBinding().tvContestStatus.setVisibility(View.VISIBLE);
            getBinding().tvContestStatus.setEnabled(false);
            getBinding().tvContestStatus.setText("已参赛");
            getBinding().tvOperate.setVisibility(View.VISIBLE);
            getBinding().tvOperate.setText("提交作文");
            // Clicks pass the same throttle as above, then open the writing-type dialog.
            getBinding().tvOperate.setOnClickListener(new View.OnClickListener() {
                public static final JoinPoint.StaticPart clickJoinPoint;
                static {
                    Factory factory = new Factory("ContestDetailActivity.kt", MethodHandles.lookup().lookupClass());
                    clickJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.mivotec.study.module.sports.contest.ContestDetailActivity$showBtnStatus$2",
                                    "android.view.View",
                                    "it", "", "void"),
                            186);
                }
                @Override
                public final void onClick(View view) {
                    // Same inline throttle as the ranking button: the click is dropped only on a
                    // rejected repeat, and filter errors let it through.
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

                    ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
                    ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
                    try {
                        View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, linkClosureAndJoinPoint.getArgs());
                        if (v == null) {
                            LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");
                        } else if (v.getId() != R.id.fl_bottom_sheet && v.getId() != R.id.tv_blank && v.getId() != R.id.ll_choose) {
                            Long lastClickTime = (Long) v.getTag(ClickFilterHook.SINGLE_CLICK_KEY);
                            if (lastClickTime == null) {
                                LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                                v.setTag(ClickFilterHook.SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                            } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                                LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + v.getId());
                                return;
                            } else {
                                LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                                v.setTag(ClickFilterHook.SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                            }
                        } else {
                            LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        }
                    } catch (Throwable t) {
                        StringUtils.logError(t, "ClickFilterHook");
                    }
                    // 正常处理
                    ContestDetailActivity.showWritingTypeDialog(ContestDetailActivity.this);
                }
            });


            // A ttl of zero means no countdown, just the deadline state.
            if (contestDetail.getSubmit_answer_ttl() == 0) {
                showSubmitDeadline();
            } else {
                // 倒计时
                getBinding().llCountDown.setVisibility(View.VISIBLE);
                // Cancels any earlier timer, because showButtonStatus runs again after each join
                // result and each reload.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Despite its name, this value is in milliseconds: a ttl of 90 becomes 90000 ms,
                // counted down in 1000 ms ticks.
                long totalSeconds = contestDetail.getSubmit_answer_ttl() * 1000;
                // The timer receives this Activity, so it can update the page while it runs.
                countDownTimer = new ContestCountDownTimer(this, totalSeconds, 1000);
                countDownTimer.start();
            }
            return;
        } else if (contestDetail.getStatus() == 2) {
            // Status 2 shows the sign-up-closed label with no action button.
            getBinding().tvContestStatus.setVisibility(View.VISIBLE);
            getBinding().tvContestStatus.setEnabled(false);
            getBinding().tvContestStatus.setText("报名已截止");
            getBinding().tvOperate.setVisibility(View.GONE);
            return;
        }
        // 可以报名
        else if (contestDetail.getStatus() == 1) {
            // Status 1 is the only state that offers sign-up. Its click runs the throttle and then
            // joinContest.
            getBinding().tvContestStatus.setVisibility(View.GONE);
            getBinding().tvOperate.setVisibility(View.VISIBLE);
            getBinding().tvOperate.setText("点击报名");
            getBinding().tvOperate.setOnClickListener(new View.OnClickListener() {
                // 进行报名
                public static final JoinPoint.StaticPart clickJoinPoint;
                static {
                    Factory factory = new Factory("ContestDetailActivity.kt", MethodHandles.lookup().lookupClass());
                    clickJoinPoint = factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "onClick",
                                    "com.mivotec.study.module.sports.contest.ContestDetailActivity$showBtnStatus$3",
                                    "android.view.View",
                                    "it", "", "void"),
                            211);
                }
                @Override
                public final void onClick(View view) {
                    // Same throttle again. An accepted click sends the join request.
                    JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);

                    ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
                    ProceedingJoinPoint linkClosureAndJoinPoint = (ProceedingJoinPoint) joinPoint;
                    try {
                        View v = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf, linkClosureAndJoinPoint.getArgs());
                        if (v == null) {
                            LogUtils.i("ClickFilterHook", "unknown type method, so proceed it");

                        } else if (v.getId() != R.id.fl_bottom_sheet && v.getId() != R.id.tv_blank && v.getId() != R.id.ll_choose) {
                            Long lastClickTime = (Long) v.getTag(ClickFilterHook.SINGLE_CLICK_KEY);
                            if (lastClickTime == null) {
                                LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                                v.setTag(ClickFilterHook.SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());

                            } else if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf, lastClickTime)) {
                                LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + v.getId());
                                return;
                            } else {
                                LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                                v.setTag(ClickFilterHook.SINGLE_CLICK_KEY, SystemClock.elapsedRealtime());
                            }
                        } else {
                            LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        }
                    } catch (Throwable t) {
                        StringUtils.logError(t, "ClickFilterHook");
                    }
                    ContestDetailActivity.joinContest(ContestDetailActivity.this);

                }
            });

        } else if (contestDetail.getStatus() == 5) {
            // Status 5 shows the not-started label with no action button.
            getBinding().tvContestStatus.setVisibility(View.VISIBLE);
            getBinding().tvContestStatus.setEnabled(false);
            getBinding().tvContestStatus.setText("未开赛");
            getBinding().tvOperate.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the ttl is zero and from the RxBus event. It also stops and hides the countdown
     * so it cannot overwrite this state.
     */
    public final void showSubmitDeadline() {
        getBinding().tvContestStatus.setVisibility(View.VISIBLE);
        getBinding().tvContestStatus.setEnabled(false);
        getBinding().tvContestStatus.setText("交卷时间已到");
        getBinding().tvOperate.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getBinding().llCountDown.setVisibility(View.GONE);
    }

    /**
     * Used for a stored submitted flag and for an unchecked RxBus event. Like the deadline state,
     * it stops and hides the countdown.
     */
    public final void showSubmitted() {
        // 显示已提交
        getBinding().tvContestStatus.setVisibility(View.VISIBLE);
        getBinding().tvContestStatus.setEnabled(false);
        getBinding().tvContestStatus.setText("已交卷");
        getBinding().tvOperate.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getBinding().llCountDown.setVisibility(View.GONE);
    }

    /**
     * 显示提交作文题目信息
     */
    public final void showWritingInfo() {
        // The question is absent until the user has joined, and the secondData observer fills it
        // in, so the block stays hidden before that.
        ContestQuestion question = contestDetail.getQuestion();
        if (question == null) {
            getBinding().llWritingInfo.setVisibility(View.GONE);
            return;
        }
        getBinding().llWritingInfo.setVisibility(View.VISIBLE);
        // An empty or null topic is shown as "无".
        getBinding().tvTopic.setText(TextUtils.isEmpty(question.getTopic()) ? "无" : question.getTopic());

        // A null or empty requirement list also falls back to "无".
        if (question.getRequirements() == null || question.getRequirements().isEmpty()) {
            getBinding().tvRequirements.setText("无");
        } else {
            // Numbers each requirement with a circled digit and ends every line with a newline:
            // ["x","y"] gives "①x\n②y\n". Entries after the tenth get no marker.
            StringBuilder sb = new StringBuilder();
            int poz = 0;
            for (String r : question.getRequirements()) {
                switch (poz++) {
                    case 0:
                        sb.append("①");
                        break;
                    case 1:
                        sb.append("②");
                        break;
                    case 2:
                        sb.append("③");
                        break;
                    case 3:
                        sb.append("④");
                        break;
                    case 4:
                        sb.append("⑤");
                        break;
                    case 5:
                        sb.append("⑥");
                        break;
                    case 6:
                        sb.append("⑦");
                        break;
                    case 7:
                        sb.append("⑧");
                        break;
                    case 8:
                        sb.append("⑨");
                        break;
                    case 9:
                        sb.append("⑩");
                        break;
                }
                sb.append(r).append("\n");
            }
            getBinding().tvRequirements.setText(sb.toString());
        }

    }

    /**
     * Reads the "uuid" extra once; the lazy delegate then caches that value for the Activity's
     * lifetime.
     */
    final class IntentUuidSupplier extends Lambda<String> implements Function0<String> {
        IntentUuidSupplier() {
            super(0);
        }

        @Override
        public final String invoke() {
            return getIntent().getStringExtra("uuid");
        }
    }

    /**
     * Scoped to this Activity, so every getViewModel call returns the same loader.
     */
    final class ViewModelSupplier extends Lambda<ContestDetailLoader> implements Function0<ContestDetailLoader> {
        ViewModelSupplier() {
            super(0);
        }

        @Override
        public final ContestDetailLoader invoke() {
            return new ViewModelProvider(ContestDetailActivity.this).get(ContestDetailLoader.class);
        }
    }

    /**
     * Stops the countdown and drops the RxBus receiver so neither runs against a released page.
     */
    @Override
    public void onReleaseResources() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the reference makes the null checks in the show methods skip the cancel call
        // afterwards.
        countDownTimer = null;
        RxBus rxBus = RxBus.getInstance();
        rxBus.dispose(disposable);
    }
}
