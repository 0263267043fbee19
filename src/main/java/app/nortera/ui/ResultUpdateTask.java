/*
 * Switches NorteRaActivity between its result view and its start view when run, using arguments
 * captured at construction.
 */
package app.nortera.ui;

import android.widget.TextView;

import com.mivotec.study.module.novice_test.NorteRaActivity;

import app.databinding2.TopbarViewPagerBinding;

public final class ResultUpdateTask implements java.lang.Runnable {
    @Override
    public final void run() {
        TopbarViewPagerBinding topbarViewPagerBinding = ((TopbarViewPagerBinding) this.activity.getMBinding());
        TextView beatRateView = topbarViewPagerBinding.tvBeatRate;

        // The beat-rate text is cleared on both branches before showResultView or showStartView
        // runs, so either one starts from an empty text.
        beatRateView.setText("");
        if (this.showResult) {
            // Only this branch uses level, title, description, shareText and score; when
            // showResult is false they are ignored.
            NorteRaActivity.showResultView(this.activity, this.level, this.title, this.description, this.shareText, this.score);
        } else {
            NorteRaActivity.showStartView(this.activity);
        }
    }

    public ResultUpdateTask(NorteRaActivity activity, boolean showResult, int level, String title, String description, String shareText, int score) {
        this.activity = activity;
        this.showResult = showResult;
        this.level = level;
        this.title = title;
        this.description = description;
        this.shareText = shareText;
        this.score = score;
    }

    public final NorteRaActivity activity;
    public final String description;
    public final boolean showResult;
    public final String shareText;
    public final String title;
    public final int level;
    public final int score;
}
