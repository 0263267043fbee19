/*
 * Clickable text span that, when tapped, opens a fixed network information page through
 * WebLinks.openWebPage, passing along the activity and the title given at construction.
 */
package app.about;

import android.view.View;

import com.mivotec.study.module.about.AboutUsActivity;

import app.api.WebLinks;
import app.quiz.dialog.ColorClickableSpan;

public final class NetworkInfoLink extends ColorClickableSpan {
    public final String title;
    public final AboutUsActivity activity;

    @Override
    public void onClick( View widget) {
        WebLinks.openWebPage(this.activity, this.title, "http://legal.example/pages/network.html");
    }

    /**
     * The int and the flag go unchanged to the parent span; activity and title are kept only for
     * use in onClick.
     */
    public NetworkInfoLink(AboutUsActivity activity, String title, int i, boolean hasStroke) {
        super(i, hasStroke);
        this.activity = activity;
        this.title = title;
    }
}
