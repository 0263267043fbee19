/*
 * Enables or disables the stats card's rightText view each time the watched input's validity
 * changes, so that view can only be tapped while the check reports the input as filled.
 */
package app.study.adapter;

import android.widget.TextView;

import app.databinding2.StatsCardBinding;
import app.network2.TextViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerSubmitCallback implements TextViewUtils.EmptyCheckCallback {
    public void onValidityChanged(boolean fill) {
        TextView submitBtn = binding.rightText;
        Intrinsics.checkNotNullExpressionValue(submitBtn, "binding.tvSubmitAnswer");
        submitBtn.setEnabled(fill);
    }

    public AnswerSubmitCallback(StatsCardBinding binding) {
        this.binding = binding;
    }

    public final StatsCardBinding binding;
}
