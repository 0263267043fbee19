/*
 * Opens the agreement and privacy-policy pages in BaseZmWebActivity and builds text that links to
 * them: setAgreementText wraps each link text in a PageLink span, and a tap on it calls
 * openWebPage with that page's title and address.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.mivotec.study.R;
import com.mivotec.study.base.BaseZmWebActivity;

import app.quiz.dialog.ColorClickableSpan;
import c.w.Helpers;

/**
 * The app's web pages (user agreement, privacy policy), opened in BaseZmWebActivity.
 */
public final class WebLinks {
    public static final String USER_AGREEMENT_URL = "http://legal.example/pages/de_user_agree.html";
    public static final String PRIVACY_POLICY_URL = "http://legal.example/pages/de_secret.html";

    public static void openWebPage(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, BaseZmWebActivity.class);
        intent.putExtra("h5_title", title);
        intent.putExtra("h5_url", url);
        activity.startActivity(intent);
    }

    /** Shows the prefix followed by the agreement and privacy-policy links, each opening its page. */
    public static void setAgreementText(Activity activity, TextView textView, String prefix) {
        String agreement = Helpers.getString(R.string.user_agreement);
        String policy = Helpers.getString(R.string.privacy_policy);
        SpannableString text = new SpannableString(prefix + agreement + "和" + policy);
        // Span offsets follow the concatenation: with a 5-character prefix and a 4-character
        // agreement text the first link covers 5 to 9, and the second starts at 10, past the
        // one-character joiner.
        int start = prefix.length();
        text.setSpan(new PageLink(activity, agreement, USER_AGREEMENT_URL), start, start + agreement.length(), 17);
        start += agreement.length() + 1;
        text.setSpan(new PageLink(activity, policy, PRIVACY_POLICY_URL), start, start + policy.length(), 17);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text);
    }

    static final class PageLink extends ColorClickableSpan {
        final Activity activity;
        final String title;
        final String url;

        PageLink(Activity activity, String title, String url) {
            super(Helpers.getColor(R.color.colorPrimary), false);
            this.activity = activity;
            this.title = title;
            this.url = url;
        }

        /**
         * The page opens from the activity given at construction, not from the tapped widget's
         * context.
         */
        @Override
        public void onClick(View widget) {
            openWebPage(activity, title, url);
        }
    }
}
