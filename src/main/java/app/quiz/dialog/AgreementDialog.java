/*
 * A non-cancelable dialog that shows the agreement text with two choices. The third text view
 * agrees and the second disagrees, and each has a listener that dismisses the dialog and runs
 * onAgreed or onDisagreed. The constructor inflates the layout and sets the content. onCreate then
 * sizes the window and attaches the text and listeners. Both callbacks start as shared no-op
 * actions and are public fields, so callers can replace them any time before the user taps.
 */
package app.quiz.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

import app.api.WebLinks;
import app.databinding2.AbstractThreeTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: AgreementDialog.kt */
public final class AgreementDialog extends Dialog {
    public final Activity activity;
    public final AbstractThreeTextBinding binding;
    public Function0<Unit> onAgreed;
    public Function0<Unit> onDisagreed;

    public AgreementDialog(Activity activity2) {
        super(activity2);
        if (activity2 != null) {
            this.activity = activity2;
            this.onAgreed = AgreeNoOpAction.INSTANCE;
            this.onDisagreed = DisagreeNoOpAction.INSTANCE;
            // Inflated without a parent; the root is attached a few lines below through
            // setContentView.
            ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_agreement, null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(…null,\n        false\n    )");
            this.binding = (AbstractThreeTextBinding) inflate;
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been added.
            requestWindowFeature(1);
            setContentView(this.binding.getRoot());
            return;
        }
        // A null activity ends in an exception from checkNotNullParameter, so no dialog is
        // returned.
        Intrinsics.checkNotNullParameter(activity2, "activity");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setBackgroundDrawableResource(17170445);
            // This first call writes back the attributes unchanged. The later setAttributes call
            // is the one that applies the new width, height and gravity.
            window.setAttributes(attributes);
            attributes.width = -2;
            attributes.height = -2;
            attributes.gravity = 17;
            window.setAttributes(attributes);
            // With both flags off, neither an outside touch nor the back key closes the dialog, so
            // closing normally happens through the listeners' dismiss calls.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            String str = "mBinding.tvAgreementContent";
            Activity activity2 = this.activity;
            TextView textView = this.binding.firstText;
            Intrinsics.checkNotNullExpressionValue(textView, str);
            // Hands the intro message to WebLinks, which puts the agreement text on the first text
            // view.
            WebLinks.setAgreementText(activity2, textView, "感谢您下载并使用星河学堂！我们非常重视您的个人信息和隐私保护。\n为了更好的保障您的权益，请您认真阅读");
            this.binding.thirdText.setOnClickListener(new AgreeClickListener(this));
            this.binding.secondText.setOnClickListener(new DisagreeClickListener(this));
            return;
        }
        // A null window makes onCreate fail instead of showing an unsized dialog.
        Intrinsics.throwNpe();
        throw null;
    }
}
