/*
 * Kotlin one-argument lambda that turns an error string into a failure response on the view
 * model's first result slot. AvatarCallback reports to that same slot, so its observers see both
 * kinds of failure.
 */
package app.profile;

import app.base.response.ResponseLiveDataHolder;

import com.mivotec.library.common.bean.BaseFailResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 处理错误信息
 */

public final class ErrorConsumer extends Lambda implements Function1 {
    public final void invoke(String error) {
        ResponseLiveDataHolder<Object> failures = viewModel.firstResult;
        BaseFailResponse result = new BaseFailResponse<Object>(error);
        failures.liveData.setValue(result);
    }

    public final RegionViewModel viewModel;

    public ErrorConsumer(RegionViewModel regionViewModel) {
        super(1);
        this.viewModel = regionViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }
}
