/*
 * Shows the about screen. initView puts a version label in secondText and fills firstText with
 * "agreement|policy", where each half is a colored, clickable span and the separator is colored
 * too. The other lifecycle hooks from BaseZMActivity are left empty, and getLayoutId supplies the
 * layout the binding comes from.
 */
package com.mivotec.study.module.about;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import c.w.Helpers;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import app.about.NetworkInfoLink;
import app.about.UserAgreementLink;
import app.about.PrivacyPolicyLink;
import app.databinding2.TwoTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AboutUsActivity extends BaseZMActivity<TwoTextBinding> {
    @Override
    public void initData() {
    }

    @Override
    public void initViewModel() {
    }

    @Override
    public void initView() {
        TextView textView = getBinding().secondText;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvAppName");
        textView.setText("DE教育 V1.2.2");
        String agreementText = Helpers.getString(R.string.user_agreement);
        String policyText = Helpers.getString(R.string.privacy_policy);
        SpannableString spannableString = new SpannableString(agreementText + "|" + policyText);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; the same flag is used for every span here.
        spannableString.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorPrimary)), 0, 0, 17);
        spannableString.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorPrimary)), 0, 0, 17);
        // Colors only the separator: with a 4-character agreement text the "|" sits at index 4, so
        // the span is [4, 5).
        spannableString.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorPrimary)), ("" + agreementText).length(), (agreementText + "|").length(), 17);
        spannableString.setSpan(new NetworkInfoLink(this, "", Helpers.getColor(R.color.colorPrimary), false), 0, 0, 17);
        // The agreement link covers [0, agreement length); with 4-character texts on both sides
        // the agreement is [0, 4) and the policy link below is [5, 9).
        spannableString.setSpan(new UserAgreementLink(this, agreementText, Helpers.getColor(R.color.colorPrimary), false), 0, ("" + agreementText).length(), 17);
        spannableString.setSpan(new PrivacyPolicyLink(this, policyText, Helpers.getColor(R.color.colorPrimary), false), (agreementText + "|").length(), (agreementText + "|" + policyText).length(), 17);
        TextView textView2 = getBinding().firstText;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.tvAgreementContent");
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        // A hint color of 0 is fully transparent.
        getBinding().firstText.setHintTextColor(0);
        TextView textView3 = getBinding().firstText;
        Intrinsics.checkNotNullExpressionValue(textView3, "mBinding.tvAgreementContent");
        textView3.setText(spannableString);
    }

    @Override
    public void initObserver() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
