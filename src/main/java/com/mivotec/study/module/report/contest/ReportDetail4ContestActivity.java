/*
 * Shows one contest report. The uuid and title arrive as intent extras, the detail is fetched
 * through a lazily created ContestReportDetailModel, and the response fills a set of text views.
 * initData sets the topbar title, shows the loading state and requests the detail, and retry
 * repeats the request for the same uuid. The observer registered in initListeners either calls
 * showDetail and reveals the content, or puts the error message on the holder view and shows its
 * failure state. The right topbar action calls showByResId with two resource ids.
 */
package com.mivotec.study.module.report.contest;

import android.text.TextUtils;
import android.widget.TextView;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.databinding2.HolderTopbarBinding;
import contest.users.ContestJoinUserNicknameMapper;
import contest.users.WinUserNicknameMapper;
import contest.report.ContestReportDetailModel;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.ReportDetail4ContestResponse;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportDetail4ContestActivity extends BaseZMActivity<HolderTopbarBinding> {

    
    public final String getUuid() {
        return (String) uuid.getValue();
    }

    
    public final ContestReportDetailModel getDetailModel() {
        return (ContestReportDetailModel) viewModel.getValue();
    }

    @Override
    public void retry() {
        // Reuses the cached uuid, so a retry asks for the same report as the first load.
        getDetailModel().loadDetail(getUuid());
    }

    @Override
    public void initViews() {
        getBinding().topbar.setRightText("分享");
    }

    @Override
    public void initData() {
        Topbar topbar = getBinding().topbar;
        Intrinsics.checkNotNullExpressionValue(topbar, "mBinding.topbar");
        // The title comes from the launching intent, not the response, so it can be shown before
        // the request finishes.
        topbar.setTitleText((String) contestTitle.getValue());

        HolderView holderView = getBinding().holderView;
        holderView.showLoading();
        getDetailModel().loadDetail(getUuid());
    }

    
    @Override
    public void initListeners() {
        getBinding().topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public final void onClick() {
                ReportDetail4ContestActivity.this.showByResId(2131755184, 2131755177);
            }
        });

        getDetailModel().result.liveData.observe(this, new ResponseObserver<ReportDetail4ContestResponse>() {
            @Override
            public void onSuccess(ReportDetail4ContestResponse data) {
                if (data == null) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    throw null;
                }

                // Text is filled in before showContentIfHidden, so the content is complete when it
                // is revealed.
                ReportDetail4ContestActivity.showDetail(ReportDetail4ContestActivity.this, data);

                HolderView holderView = ReportDetail4ContestActivity.this.getBinding().holderView;
                holderView.showContentIfHidden();
            }

            @Override
            public void onError(ErrorInfo netResponseInfo) {
                if (netResponseInfo == null) {
                    Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                    throw null;
                }

                HolderView holderView = ReportDetail4ContestActivity.this.getBinding().holderView;
                // The message is set before showFail so the failure state can display it.
                holderView.setErrorMsg(netResponseInfo.message);
                holderView.showFail();
            }
        });
    }
    

    @Override
    public int getLayoutId() {
        return 2131558468;
    }

    
    final class UuidInitializer extends Lambda<String> implements Function0<String> {
        UuidInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            // The extra is read on first use rather than at construction, after the activity has
            // its intent; the result is null if the extra is missing.
            return getIntent().getStringExtra("uuid");
        }
    }

    
    final class ContestTitleInitializer extends Lambda<String> implements Function0<String> {
        ContestTitleInitializer() {
            super(0);
        }

        @Override
        public final String invoke() {
            return getIntent().getStringExtra("contest_title");
        }
    }

    
    final class ViewModelInitializer extends Lambda<ContestReportDetailModel> implements Function0<ContestReportDetailModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ContestReportDetailModel invoke() {
            return new ViewModelProvider(ReportDetail4ContestActivity.this).get(ContestReportDetailModel.class);
        }
    }

    
    /**
     * These fields are declared last, but as instance initializers they still run during
     * construction, before any lifecycle method. Only the bodies of their initializers are
     * deferred until first use.
     */
    public final Lazy uuid = Helpers.lazy(new UuidInitializer());

    
    public final Lazy contestTitle = Helpers.lazy(new ContestTitleInitializer());

    
    public final Lazy viewModel = Helpers.lazy(new ViewModelInitializer());

    public static final void showDetail(ReportDetail4ContestActivity report4ContestActivity, ReportDetail4ContestResponse response) {
        TextView textView = report4ContestActivity.getBinding().tvPKTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvPKTitle");
        // The heading reuses the intent title, the same value shown in the topbar.
        textView.setText((String) report4ContestActivity.contestTitle.getValue());

        TextView textView2 = report4ContestActivity.getBinding().tvDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvDescription");
        textView2.setText(response.getDescription());

        TextView textView3 = report4ContestActivity.getBinding().tvOrganizers;
        Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.tvOrganizers");
        textView3.setText(response.getOrganizers());

        TextView textView4 = report4ContestActivity.getBinding().tvJoinUsers;
        Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.tvJoinUsers");
        // joinToString uses the separator "、", an empty prefix and postfix and a limit of -1,
        // which includes every element, so the "..." truncation text is never added. Each element
        // becomes text through the mapper, so three users map to "A、B、C".
        textView4.setText(CollectionsKt.joinToString(response.getJoin_users(), "、", "", "", -1, "...",
                ContestJoinUserNicknameMapper.INSTANCE));

        TextView textView5 = report4ContestActivity.getBinding().tvRankingUsers;
        Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.tvRankingUsers");
        textView5.setText(CollectionsKt.joinToString(response.getWin_users(), "、", "", "", -1, "...",
                WinUserNicknameMapper.INSTANCE));

        TextView textView6 = report4ContestActivity.getBinding().tvPrize;
        Intrinsics.checkNotNullExpressionValue(textView6, "mBinding.tvPrize");
        textView6.setText(response.getPrize());


        TextView textView7;
        Object elvis;
        
        // A null or empty description hides the result line with 8 (GONE), and the view keeps its
        // old text. Otherwise the text is set and visibility is 0 (VISIBLE).
        CharSequence myDesc = response.getMy_description();

        if (!TextUtils.isEmpty(myDesc)) {
            TextView textView7Tmp = report4ContestActivity.getBinding().tvResultInfo;
            Intrinsics.checkNotNullExpressionValue(textView7Tmp, "mBinding.tvResultInfo");
            textView7Tmp.setText(myDesc);
            textView7 = report4ContestActivity.getBinding().tvResultInfo;
            Intrinsics.checkNotNullExpressionValue(textView7, "mBinding.tvResultInfo");
            elvis = 0;
        } else {
            textView7 = report4ContestActivity.getBinding().tvResultInfo;
            Intrinsics.checkNotNullExpressionValue(textView7, "mBinding.tvResultInfo");
            elvis = 8;
        }
        // elvis holds a boxed Integer, so the cast unboxes it to the int that setVisibility needs.
        textView7.setVisibility((int) elvis);
    }
}
