/*
 * Shows one PK's details and drives its single action button from the loaded state. initData asks
 * PkDetailViewModel to load the detail for the uuid taken from the launching intent, and observers
 * registered in initListeners store each result in pkDetail and call showPkDetail. showPkDetail
 * rebuilds the title, time rows, join count, user list and star level, then picks the result text
 * and the action button from the status. The button either posts a join request (requestJoin) or
 * opens the question entrance, and RxBus subscriptions let other screens replace pkDetail or read
 * it, their disposables being released in onReleaseResources. Every reader of pkDetail throws an
 * uninitialized-property exception if it runs before the first detail arrives.
 */
package com.mivotec.study.module.sports.pk;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.ranking.pk.RankList4PkActivity;
import com.mivotec.study.net_api.response.PkDetail;
import com.mivotec.study.net_api.response.PkProcessResponse;
import com.mivotec.study.net_api.response.ShowTime;
import com.mivotec.study.utils.ClickFilterHook;
import com.mivotec.study.widget.PkProcessDialog;
import com.mivotec.study.widget.StarLevelView;

import app.util.StringUtils;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import okhttp3.RequestBody;

import app.log.LogUtils;
import app.network.api.ApiService;
import app.databinding2.ActivityDetailBinding;
import app.databinding2.ActivityDetailBindingImpl;
import app.databinding2.TwoTextBinding2;
import event.PkDetailEvent;
import event.PkDetailUpdateEvent;
import event.PrePkAnswerEvent;
import app.pk.ui.JoinUserNicknameMapper;
import app.pk.ui.PkDetailClickListener;
import app.pk.viewmodel.PkDetailLoadCallback;
import app.pk.viewmodel.PkDetailViewModel;
import app.api.ApiClient;
import app.base.response.ResponseObserver;
import app.viewmodel.DualViewModel;
import app.viewmodel.BaseViewModel;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * All screen state is pkDetail plus two lazily created values; the static helpers take the
 * activity as a parameter and are called from the listeners and observers defined further down.
 */
public final class PkDetailActivity extends BaseZMActivity<ActivityDetailBinding> {

    /**
     * Created on the first getViewModel() call through a ViewModelProvider scoped to this
     * activity, so every later call returns the same instance and it is retained across
     * configuration changes.
     */
    public final Lazy viewModelHolder = Helpers.lazy(new ViewModelLoader());
    /**
     * Read once from the "pk_uuid" intent extra on first access; it is null when the extra is
     * absent, which requestJoin rejects by throwing.
     */
    public final Lazy pkUuidHolder = Helpers.lazy(new UuidProvider());

    /**
     * Null until the first successful load or PkDetailUpdateEvent; each reader checks it and
     * throws UninitializedPropertyAccessException when it is still null.
     */
    public PkDetail pkDetail;

    /**
     * Both are filled from the RxBus receivers' onSubscribe callbacks and disposed in
     * onReleaseResources.
     */
    public Disposable answerEventDisposable;
    public Disposable joinEventDisposable;

    /**
     * The intent carries no extras; the shown path that hands out the PK's uuid, questions and
     * type is the PrePkAnswerEvent subscriber in initListeners.
     */
    public static final void startQuestionEntrance(PkDetailActivity activity) {
        activity.startActivity(new Intent(activity, PkQuestionEntranceActivity.class));
    }

    /**
     * Shows the loading indicator first, then validates the view model and uuid, so a missing uuid
     * throws while the indicator is up; the secondData observer in initListeners dismisses a
     * loading indicator on both success and error.
     */
    public static final void requestJoin(PkDetailActivity activity) {
        Helpers.showLoading(activity);
        PkDetailViewModel viewModel = activity.getViewModel();
        String pkUuid = activity.getPkUuid();
        if (viewModel == null) {
            throw null;
        }
        if (pkUuid == null) {
            Intrinsics.checkNotNullParameter(pkUuid, "pkUuid");
            throw null;
        }
        ApiClient apiClient = ApiClient.instance;
        ApiService apiService = apiClient.apiService;
        // The body is a JSON object with one key, e.g. a uuid "abc" gives {"uuid":"abc"}.
        RequestBody requestBody = ApiClient.toJsonBody(Helpers.mapOf(new Pair("uuid", pkUuid)));
        Intrinsics.checkNotNullExpressionValue(requestBody, "ZMApiUtils.buildRequestB…Of(Pair(\"uuid\", pkUuid)))");
        apiClient.enqueue(apiService.joinPk(requestBody), new PkDetailLoadCallback(viewModel), false);
    }

    /**
     * The rank list position is the PK type minus one, so type 1 opens position 0 and type 3 opens
     * position 2.
     */
    public static final void openRankList(PkDetailActivity activity) {
        Intent intent = new Intent(activity, RankList4PkActivity.class);
        PkDetail pkDetail = activity.pkDetail;
        if (pkDetail != null) {
            activity.startActivity(intent.putExtra("ranking_jump_position", pkDetail.getType() - 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
            throw null;
        }
    }

    /**
     * Reached from the topbar's second right button; tapping it before the detail has loaded
     * throws because pkDetail is still null.
     */
    public static final void showProcessDialog(PkDetailActivity activity) {
        PkDetail pkDetail = activity.pkDetail;
        if (pkDetail != null) {
            List<PkProcessResponse> rule = pkDetail.getRule();
            new PkProcessDialog(activity, rule).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
            throw null;
        }
    }

    /**
     * Re-renders everything from pkDetail and can run repeatedly, because the time rows are
     * cleared before being rebuilt and each status branch resets the visibility of the views it
     * uses.
     */
    public static final void showPkDetail(PkDetailActivity activity) {
        TextView nameView = activity.getBinding().tvPKTitle;
        Intrinsics.checkNotNullExpressionValue(nameView, "mBinding.tvPKTitle");
        PkDetail pkDetail = activity.pkDetail;
        if (pkDetail != null) {
            nameView.setText(pkDetail.getName());
            TextView initiatorView = activity.getBinding().tvInitiatorNickname;
            Intrinsics.checkNotNullExpressionValue(initiatorView, "mBinding.tvInitiatorNickname");
            PkDetail pkDetail1 = activity.pkDetail;
            if (pkDetail1 != null) {
                initiatorView.setText(pkDetail1.getInitiator_nickname());
                // Without this clear, every refresh after a join or update event would append a
                // second set of time rows.
                activity.getBinding().timeLayout.removeAllViews();
                PkDetail pkDetail2 = activity.pkDetail;
                if (pkDetail2 != null) {
                    // Each ShowTime adds two children: its title/value row and a second inflated
                    // layout after it, so three entries give six children.
                    for (ShowTime time : pkDetail2.getShow_time()) {
                        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558586, null, false);
                        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…detail_time, null, false)");
                        TwoTextBinding2 timeBinding = (TwoTextBinding2) binding;
                        TextView timeNameView = timeBinding.subtitleText;
                        Intrinsics.checkNotNullExpressionValue(timeNameView, "binding.tvTimeName");
                        // A full-width colon is appended to the title, so a title "Start" displays
                        // as "Start：".
                        timeNameView.setText(time.getTitle() + "：");
                        TextView timeValueView = timeBinding.titleText;
                        Intrinsics.checkNotNullExpressionValue(timeValueView, "binding.tvTimeValue");
                        timeValueView.setText(time.getValue());
                        activity.getBinding().timeLayout.addView(timeBinding.getRoot());
                        activity.getBinding().timeLayout.addView(activity.getLayoutInflater().inflate(2131558581, null));
                    }
                    TextView statusView = activity.getBinding().tvPkStatus;
                    Intrinsics.checkNotNullExpressionValue(statusView, "mBinding.tvPkStatus");
                    PkDetail pkDetail3 = activity.pkDetail;
                    if (pkDetail3 != null) {
                        statusView.setText(pkDetail3.getStatus_msg());
                        TextView totalCountView = activity.getBinding().tvJoinUserTotalCount;
                        Intrinsics.checkNotNullExpressionValue(totalCountView, "mBinding.tvJoinUserTotalCount");
                        StringBuilder builder = new StringBuilder();
                        PkDetail pkDetail4 = activity.pkDetail;
                        if (pkDetail4 != null) {
                            // Joined users over the PK's capacity, e.g. 3 users and a total_num of
                            // 10 give "3/10".
                            StringBuilder builder1 = builder.append(pkDetail4.getUsers().size()).append('/');
                            PkDetail pkDetail5 = activity.pkDetail;
                            if (pkDetail5 != null) {
                                totalCountView.setText(builder1.append(pkDetail5.getTotal_num()).toString());
                                TextView usersView = activity.getBinding().tvJoinUsers;
                                Intrinsics.checkNotNullExpressionValue(usersView, "mBinding.tvJoinUsers");
                                PkDetail pkDetail6 = activity.pkDetail;
                                if (pkDetail6 != null) {
                                    // Users are mapped through JoinUserNicknameMapper and joined
                                    // with a full-width semicolon and no prefix or postfix; a
                                    // limit of -1 means no truncation, so the "..." marker never
                                    // appears and two users give "A；B".
                                    usersView.setText(CollectionsKt.joinToString(pkDetail6.getUsers(), "；", "", "", -1, "...", JoinUserNicknameMapper.INSTANCE));
                                    StarLevelView starView = activity.getBinding().starLevelView;
                                    PkDetail pkDetail7 = activity.pkDetail;
                                    TextView resultInfoView;
                                    String remark;
                                    PkDetail pkDetail9;
                                    if (pkDetail7 != null) {
                                        // The star level is the raw PK type, the same value
                                        // openRankList converts to a zero-based position.
                                        starView.setLevel(pkDetail7.getType());
                                        PkDetail pkDetail8 = activity.pkDetail;
                                        if (pkDetail8 != null) {
                                            // Statuses 1, 2, 4 and 7 fill tvResultInfo and break
                                            // to the shared tail that hides tvOperate; statuses 3,
                                            // 5 and 6 configure tvOperate themselves and return;
                                            // any other status returns leaving both views as the
                                            // previous render set them.
                                            switch (pkDetail8.getStatus()) {
                                                // Status 1 shows a fixed pending-review text instead
                                                // of the server remark.
                                                case 1:
                                                    activity.getBinding().tvResultInfo.setVisibility(0);
                                                    resultInfoView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultInfoView, "mBinding.tvResultInfo");
                                                    resultInfoView.setText("待审核...");
                                                    break;
                                                // Status 2 shows the server-supplied remark.
                                                case 2:
                                                    activity.getBinding().tvResultInfo.setVisibility(0);
                                                    resultInfoView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultInfoView, "mBinding.tvResultInfo");
                                                    pkDetail9 = activity.pkDetail;
                                                    if (pkDetail9 != null) {
                                                        remark = pkDetail9.getRemark();
                                                        resultInfoView.setText(remark);
                                                        break;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                        throw null;
                                                    }
                                                // Status 3 hides the result text and chooses the
                                                // button from the participant count and this user's
                                                // join and answer flags.
                                                case 3: {
                                                    TextView resultView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultView, "mBinding.tvResultInfo");
                                                    resultView.setVisibility(8);
                                                    PkDetail pkdetail = activity.pkDetail;
                                                    if (pkdetail == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                        throw null;
                                                    }
                                                    // With fewer than 3 users, a joined user gets a
                                                    // disabled signed-up label; a user who has not
                                                    // joined drops through to showBeginJoinUI below,
                                                    // e.g. 2 users and is_join 0 gives the join button.
                                                    if (pkdetail.getUsers().size() < 3) {
                                                        PkDetail pkdetail1 = activity.pkDetail;
                                                        if (pkdetail1 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                            throw null;
                                                        }
                                                        if (pkdetail1.is_join() == 1) {
                                                            activity.getBinding().tvOperate.setVisibility(0);
                                                            TextView operateView = activity.getBinding().tvOperate;
                                                            Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
                                                            operateView.setEnabled(false);
                                                            TextView operateView1 = activity.getBinding().tvOperate;
                                                            Intrinsics.checkNotNullExpressionValue(operateView1, "mBinding.tvOperate");
                                                            operateView1.setText("已报名");
                                                            return;
                                                        }
                                                    } else {
                                                        // With 3 or more users, a submitted answer takes
                                                        // precedence over joining, so is_submit_answer 1
                                                        // shows the answered label even when is_join is also
                                                        // 1.
                                                        PkDetail pkdetail2 = activity.pkDetail;
                                                        if (pkdetail2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                            throw null;
                                                        }
                                                        if (pkdetail2.is_submit_answer() == 1) {
                                                            activity.showAnsweredUI();
                                                            return;
                                                        }
                                                        PkDetail pkdetail3 = activity.pkDetail;
                                                        if (pkdetail3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                            throw null;
                                                        }
                                                        if (pkdetail3.is_join() == 1) {
                                                            activity.showBeginAnswerUI();
                                                            return;
                                                        }
                                                    }

                                                    // Reached when there are under 3 users and the user
                                                    // has not joined, or 3 or more users and the user
                                                    // has neither answered nor joined.
                                                    activity.showBeginJoinUI();
                                                    return;
                                                }
                                                // Status 4 sets the remark before making the text
                                                // visible, then the shared tail hides the button.
                                                case 4: {
                                                    TextView resultView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultView, "mBinding.tvResultInfo");
                                                    PkDetail pkdetail = activity.pkDetail;
                                                    if (pkdetail != null) {
                                                        resultView.setText(pkdetail.getRemark());
                                                        TextView resultView1 = activity.getBinding().tvResultInfo;
                                                        Intrinsics.checkNotNullExpressionValue(resultView1, "mBinding.tvResultInfo");
                                                        resultView1.setVisibility(0);
                                                        break;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                        throw null;
                                                    }
                                                }
                                                // Status 5 follows the 3-or-more-users branch of
                                                // status 3, except that a user who has neither
                                                // answered nor joined gets a disabled in-progress
                                                // label rather than a join button.
                                                case 5: {
                                                    TextView resultView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultView, "mBinding.tvResultInfo");
                                                    resultView.setVisibility(8);
                                                    PkDetail pkdetail = activity.pkDetail;
                                                    if (pkdetail == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                        throw null;
                                                    }
                                                    if (pkdetail.is_submit_answer() == 1) {
                                                        activity.showAnsweredUI();
                                                        return;
                                                    } else {
                                                        PkDetail pkdetail1 = activity.pkDetail;
                                                        if (pkdetail1 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                            throw null;
                                                        }
                                                        if (pkdetail1.is_join() == 1) {
                                                            activity.showBeginAnswerUI();
                                                            return;
                                                        } else {
                                                            activity.getBinding().tvOperate.setVisibility(0);
                                                            TextView operateView = activity.getBinding().tvOperate;
                                                            Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
                                                            operateView.setEnabled(false);
                                                            TextView operateView1 = activity.getBinding().tvOperate;
                                                            Intrinsics.checkNotNullExpressionValue(operateView1, "mBinding.tvOperate");
                                                            operateView1.setText("进行中");
                                                            return;
                                                        }
                                                    }
                                                }
                                                // Status 6 shows the remark and an enabled button
                                                // labelled to view the PK ranking, whose click is
                                                // handled by PkDetailClickListener.
                                                case 6: {
                                                    activity.getBinding().tvResultInfo.setVisibility(0);
                                                    TextView resultView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultView, "mBinding.tvResultInfo");
                                                    PkDetail pkdetail = activity.pkDetail;
                                                    if (pkdetail != null) {
                                                        resultView.setText(pkdetail.getRemark());
                                                        activity.getBinding().tvOperate.setVisibility(0);
                                                        TextView operateView = activity.getBinding().tvOperate;
                                                        Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
                                                        operateView.setEnabled(true);
                                                        TextView operateView1 = activity.getBinding().tvOperate;
                                                        Intrinsics.checkNotNullExpressionValue(operateView1, "mBinding.tvOperate");
                                                        operateView1.setText("查看PK榜");
                                                        activity.getBinding().tvOperate.setOnClickListener(new PkDetailClickListener(activity));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                        throw null;
                                                    }
                                                }
                                                // Status 7 renders exactly like status 2.
                                                case 7:
                                                    activity.getBinding().tvResultInfo.setVisibility(0);
                                                    resultInfoView = activity.getBinding().tvResultInfo;
                                                    Intrinsics.checkNotNullExpressionValue(resultInfoView, "mBinding.tvResultInfo");
                                                    pkDetail9 = activity.pkDetail;
                                                    if (pkDetail9 != null) {
                                                        remark = pkDetail9.getRemark();
                                                        resultInfoView.setText(remark);
                                                        break;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                                        throw null;
                                                    }
                                                // Unlisted statuses change nothing, so tvResultInfo
                                                // and tvOperate keep whatever an earlier render
                                                // left.
                                                default:
                                                    return;
                                            }

                                            // Hiding the button here prevents a button from an
                                            // earlier status staying on screen after the status
                                            // moves to 1, 2, 4 or 7.
                                            TextView operateView = activity.getBinding().tvOperate;
                                            Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
                                            operateView.setVisibility(8);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
            throw null;
        }
    }

    /**
     * Used by the PrePkAnswerEvent receiver, which calls it once per field it hands out.
     */
    public static final PkDetail requirePkDetail(PkDetailActivity activity) {
        PkDetail pkDetail = activity.pkDetail;
        if (pkDetail == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pkDetail");
            throw null;
        }
        return pkDetail;
    }

    public final PkDetailViewModel getViewModel() {
        return (PkDetailViewModel) this.viewModelHolder.getValue();
    }

    public final String getPkUuid() {
        return (String) this.pkUuidHolder.getValue();
    }

    /**
     * Only disables the button and changes its text; a listener set by an earlier render stays
     * attached, but a disabled view does not deliver clicks.
     */
    public final void showAnsweredUI() {
        getBinding().tvOperate.setVisibility(0);
        TextView operateView = getBinding().tvOperate;
        Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
        operateView.setEnabled(false);
        TextView operateView1 = getBinding().tvOperate;
        Intrinsics.checkNotNullExpressionValue(operateView1, "mBinding.tvOperate");
        operateView1.setText("已答题");
    }

    /**
     * Installs a fresh listener on every call, replacing any join listener left on tvOperate from
     * an earlier render.
     */
    public final void showBeginAnswerUI() {
        getBinding().tvOperate.setVisibility(0);
        TextView operateView = getBinding().tvOperate;
        Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
        operateView.setEnabled(true);
        TextView operateView1 = getBinding().tvOperate;
        Intrinsics.checkNotNullExpressionValue(operateView1, "mBinding.tvOperate");
        operateView1.setText("开始答题");

        // Throttles repeated taps before opening the question entrance; the click action runs
        // unless the throttle check returns early.
        final class BeginAnswerClickListener implements View.OnClickListener {
            public static final JoinPoint.StaticPart onClickStaticPart;

            static {
                // The static part describing this onClick execution is built once when the class
                // is initialised and reused for every click.
                Factory factory = new Factory("PkDetailActivity.kt", BeginAnswerClickListener.class);
                onClickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.sports.pk.PkDetailActivity$showBeginAnswerUI$1",
                                "android.view.View", "it", "", "void"), 299);
            }

            @Override
            public final void onClick(View it) {
                // The join point wraps the clicked view as its only argument, which the hook
                // extracts again below.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, it);
                ClickFilterHook clickFilterHook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
                // Clicks that follow the previous one on the same view too quickly are dropped
                try {
                    // If no view can be extracted, the click is not throttled and proceeds after a
                    // warning.
                    View view1 = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(clickFilterHook,
                            proceedingJoinPoint.getArgs());
                    if (view1 == null) {
                        LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
                    } else {
                        int id = view1.getId();
                        // These three dialog button ids are never throttled.
                        if (id == R.id.tv_alert_cancel || id == R.id.tv_alert_ok || id == R.id.tv_cancel) {
                            LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        } else {
                            // The time of the last accepted click is kept in a view tag under a
                            // fixed key; the first click on a view has no tag yet, so it records
                            // the current time and proceeds.
                            Long lastClickTime = (Long) view1.getTag(2131755186);
                            if (lastClickTime == null) {
                                LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                                view1.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            } else {
                                // canClick compares the stored time against the hook's interval;
                                // when it fails the method returns and the question entrance is
                                // not opened.
                                if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(clickFilterHook,
                                        lastClickTime)) {
                                    LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + view1.getId());
                                    return;
                                }
                                LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                                // The timestamp is refreshed only on accepted clicks, so the
                                // interval is measured from the last click that went through;
                                // elapsedRealtime is unaffected by wall-clock changes.
                                view1.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            }
                        }
                    }
                } catch (Throwable t) {
                    StringUtils.logError(t, "ClickFilterHook");
                }
                PkDetailActivity.startQuestionEntrance(PkDetailActivity.this);
            }
        }
        getBinding().tvOperate.setOnClickListener(new BeginAnswerClickListener());
    }

    /**
     * Offers joining; like showBeginAnswerUI it replaces the tvOperate listener on each call.
     */
    public final void showBeginJoinUI() {
        getBinding().tvOperate.setVisibility(0);
        TextView operateView = getBinding().tvOperate;
        Intrinsics.checkNotNullExpressionValue(operateView, "mBinding.tvOperate");
        operateView.setEnabled(true);
        TextView operateView1 = getBinding().tvOperate;
        Intrinsics.checkNotNullExpressionValue(operateView1, "mBinding.tvOperate");
        operateView1.setText("开始报名");

        // Applies the same throttle as the answer listener before calling requestJoin.
        final class BeginJoinClickListener implements View.OnClickListener {
            public static final JoinPoint.StaticPart onClickStaticPart;

            static {
                Factory factory = new Factory("PkDetailActivity.kt", BeginJoinClickListener.class);
                onClickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.sports.pk.PkDetailActivity$showBeginJoinUI$1",
                                "android.view.View", "it", "", "void"), 278);
            }

            @Override
            public final void onClick(View it) {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, it);
                ClickFilterHook clickFilterHook = ClickFilterHook.aspectOf();
                JoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
                // Clicks that follow the previous one on the same view too quickly are dropped
                try {
                    View view = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(clickFilterHook,
                            proceedingJoinPoint.getArgs());
                    if (view == null) {
                        LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
                    } else {
                        int id = view.getId();
                        if (id == R.id.tv_alert_cancel || id == R.id.tv_alert_ok || id == R.id.tv_cancel) {
                            LogUtils.d("ClickFilterHook", "不拦截该点击事件");
                        } else {
                            // Both listeners sit on tvOperate and use the same tag key, so a join
                            // tap followed soon by an answer tap after a re-render can be dropped
                            // as too fast.
                            Long lastClickTime = (Long) view.getTag(2131755186);
                            if (lastClickTime == null) {
                                LogUtils.d("ClickFilterHook", "第一次点击该view,直接执行");
                                view.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            } else {
                                if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(clickFilterHook,
                                        lastClickTime)) {
                                    LogUtils.i("ClickFilterHook", "拦截快速点击事件, view id = " + view.getId());
                                    return;
                                }
                                LogUtils.d("ClickFilterHook", "点击间隔足够长,直接执行");
                                view.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                            }
                        }
                    }
                } catch (Throwable t) {
                    StringUtils.logError(t, "ClickFilterHook");
                }
                // Reached unless the throttle returned early, so an accepted tap shows a loading
                // indicator and posts the join request.
                PkDetailActivity.requestJoin(PkDetailActivity.this);
            }
        }
        getBinding().tvOperate.setOnClickListener(new BeginJoinClickListener());
    }

    @Override
    public void initListeners() {
        // The topbar's first right action passes two resource ids to showByResId.
        getBinding().topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public final void onClick() {
                PkDetailActivity.this.showByResId(2131755179, 2131755172);
            }
        });
        // Opens the rule dialog, which needs pkDetail to be loaded.
        getBinding().topbar.setOnClickTopbarRight2Listener(new Topbar.OnClickTopbarRight2Listener() {
            @Override
            public final void onClick() {
                PkDetailActivity.showProcessDialog(PkDetailActivity.this);
            }
        });
        // This stream drives the HolderView page state for both the initial load and retry.
        BaseViewModel failureViewModel = getViewModel();
        ResponseObserver failureObserver = new ResponseObserver() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                if (netResponseInfo != null) {
                    // An error puts the page into its failure state with the server message.
                    HolderView holderView = getBinding().holderView;
                    holderView.setErrorMsg(netResponseInfo.message);
                    holderView.showFail();
                } else {
                    Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                    throw null;
                }
            }

            @Override
            public void onSuccess(Object o) {
                PkDetail data = (PkDetail) o;
                if (data != null) {
                    // The detail is stored and rendered before the content is revealed, so the
                    // user never sees empty views.
                    pkDetail = data;
                    PkDetailActivity.showPkDetail(PkDetailActivity.this);
                    getBinding().holderView.showContentIfHidden();
                } else {
                    Intrinsics.checkNotNullParameter(data, "data");
                    throw null;
                }
            }
        };
        // Observed with this activity as lifecycle owner, so callbacks arrive only while it is
        // active and stop when it is destroyed.
        failureViewModel.failures.liveData.observe(this, failureObserver);

        // The second stream never touches the HolderView page state: both outcomes dismiss the
        // loading indicator, and an error only shows a toast over the current content.
        DualViewModel secondViewModel = getViewModel();
        ResponseObserver secondObserver = new ResponseObserver() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                if (netResponseInfo != null) {
                    Helpers.dismissLoading();
                    ToastUtils toastUtils = ToastUtils.instance;
                    String message = netResponseInfo.message;
                    Intrinsics.checkNotNullExpressionValue(message, "netResponseInfo.message");
                    toastUtils.showMessage(message);
                } else {
                    Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                    throw null;
                }
            }

            @Override
            public void onSuccess(Object o) {
                PkDetail data = (PkDetail) o;
                if (data != null) {
                    Helpers.dismissLoading();
                    RxBus rxBus = RxBus.getInstance();
                    // The new detail is broadcast before this screen stores and renders it, so
                    // other receivers get it from the event itself.
                    PkDetailEvent detailEvent = new PkDetailEvent(data);
                    rxBus.subject.onNext(detailEvent);
                    pkDetail = data;
                    PkDetailActivity.showPkDetail(PkDetailActivity.this);
                    return;
                }
                Intrinsics.checkNotNullParameter(data, "data");
                throw null;
            }
        };
        secondViewModel.secondData.liveData.observe(this, secondObserver);


        // Answers a PrePkAnswerEvent by invoking its callback with this PK's uuid, questions and
        // type; it throws if the event arrives before any detail has loaded.
        RxBus.getInstance().subscribe(new RxBus.Receiver<PrePkAnswerEvent>() {
            @Override
            public void onEvent(PrePkAnswerEvent event) {
                PrePkAnswerEvent prePkAnswerEvent = (PrePkAnswerEvent) event;
                if (prePkAnswerEvent == null) {
                    Intrinsics.checkNotNullParameter(prePkAnswerEvent, "event");
                    throw null;
                }
                prePkAnswerEvent.onPrePkAnswer.invoke(PkDetailActivity.requirePkDetail(PkDetailActivity.this).getUuid(), PkDetailActivity.requirePkDetail(PkDetailActivity.this).getQuestions(), PkDetailActivity.requirePkDetail(PkDetailActivity.this).getType());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (disposable != null) {
                    // Kept so onReleaseResources can end this subscription.
                    answerEventDisposable = disposable;
                } else {
                    Intrinsics.checkNotNullParameter(disposable, "disposable");
                    throw null;
                }
            }
        });
        // Replaces the stored detail and re-renders without changing the HolderView state or
        // showing loading.
        RxBus.getInstance().subscribe(new RxBus.Receiver<PkDetailUpdateEvent>() {
            @Override
            public void onEvent(PkDetailUpdateEvent event) {
                PkDetailUpdateEvent updateEvent = (PkDetailUpdateEvent) event;
                if (updateEvent == null) {
                    Intrinsics.checkNotNullParameter(updateEvent, "event");
                    throw null;
                }
                pkDetail = updateEvent.pkDetail;
                PkDetailActivity.showPkDetail(PkDetailActivity.this);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (disposable != null) {
                    joinEventDisposable = disposable;
                } else {
                    Intrinsics.checkNotNullParameter(disposable, "disposable");
                    throw null;
                }
            }
        });
    }

    @Override
    public void initViews() {
        // The binding is cast to its implementation type and null-checked before the topbar is
        // configured.
        ActivityDetailBinding mBinding = (ActivityDetailBindingImpl) getBinding();
        if (mBinding == null) {
            throw null;
        }
        // The right slot gets a text label and the second right slot both an icon and a text
        // label.
        mBinding.topbar.setRightText("分享");
        mBinding.topbar.getIv_right2().setImageResource(R.drawable.ic_topbar_rules);
        mBinding.topbar.tv_right2.setText("规则");
    }

    @Override
    public void retry() {
        // Unlike initData this does not show the loading state first; the failures observer still
        // switches the page to content or failure.
        getViewModel().loadPkDetail(getPkUuid());
    }

    @Override
    public void initData() {
        // The page starts in its loading state, and the failures observer later moves it to
        // content or failure.
        getBinding().holderView.showLoading();
        getViewModel().loadPkDetail(getPkUuid());
    }

    @Override
    public int getLayoutId() {
        return 2131558452;
    }

    @Override
    public void onReleaseResources() {
        // Ends both RxBus subscriptions so their receivers stop reaching this activity.
        RxBus.getInstance().dispose(answerEventDisposable);
        RxBus.getInstance().dispose(joinEventDisposable);
    }

    /**
     * Supplies pkUuidHolder; runs once, on the first getPkUuid call.
     */
    public final class UuidProvider extends Lambda<String> implements Function0<String> {
        public UuidProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            return PkDetailActivity.this.getIntent().getStringExtra("pk_uuid");
        }
    }

    /**
     * Supplies viewModelHolder; runs once, on the first getViewModel call.
     */
    public final class ViewModelLoader extends Lambda<PkDetailViewModel> implements Function0<PkDetailViewModel> {
        public ViewModelLoader() {
            super(0);
        }

        @Override
        public final PkDetailViewModel invoke() {
            return new ViewModelProvider(PkDetailActivity.this).get(PkDetailViewModel.class);
        }
    }
}
