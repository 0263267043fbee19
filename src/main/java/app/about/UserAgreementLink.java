/*
 * Clickable text span that, when tapped, opens a fixed user agreement page through
 * WebLinks.openWebPage, passing along the activity and the title given at construction.
 */
package app.about;

import android.view.View;

import com.mivotec.study.module.about.AboutUsActivity;

import app.api.WebLinks;
import app.quiz.dialog.ColorClickableSpan;

public final class UserAgreementLink extends ColorClickableSpan {

    @Override
    public void onClick( View widget) {
        WebLinks.openWebPage(this.activity, this.title, "http://legal.example/pages/de_user_agree.html");
    }

    public final AboutUsActivity activity;
    public final String title;

    /**
     * The int and the flag go unchanged to the parent span; activity and title are kept only for
     * use in onClick.
     */
    public UserAgreementLink(AboutUsActivity activity, String title, int i, boolean hasStroke) {
        super(i, hasStroke);
        this.activity = activity;
        this.title = title;
    }
}
