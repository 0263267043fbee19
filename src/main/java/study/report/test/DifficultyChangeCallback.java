/*
 * Handles a difficulty choice on the test report screen as a Kotlin two-argument function: it
 * shows the chosen label in the top bar's right text, stores the level in pageIndex, shows the
 * list's loading state and reloads.
 */
package study.report.test;

import android.widget.TextView;

import com.mivotec.study.module.report.test.Report4TestActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DifficultyChangeCallback extends Lambda<Unit> implements Function2<Integer, String, Unit> {
    public final Report4TestActivity activity;

    public DifficultyChangeCallback(Report4TestActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void invoke(int mDifficultyLevel, @NotNull String text) {
        TextView mTextView = activity.getBinding().topBar.getTv_right();
        mTextView.setText(text);
        // Example: choosing level 3 sets pageIndex to 3 and then calls loadPage(3).
        activity.pageIndex = mDifficultyLevel;
        activity.getBinding().listView.showLoading();
        activity.loadPage(activity.pageIndex);
    }

    /**
     * Entry point through Function2: it unboxes the level, runs the handler and returns Unit.
     */
    @Override
    public Unit invoke(Integer difficultyLevel, String text) {
        invoke(difficultyLevel.intValue(), text);
        return Unit.INSTANCE;
    }
}
