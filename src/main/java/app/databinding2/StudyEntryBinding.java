/*
 * Holds four level layouts and a title view of a study entry layout, plus a settable StudyFragment
 * that subclasses must accept through setStudyFragment. The constructor stores the views in the
 * order beginner, intermediate, advanced, expert, title.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.study.question.StudyFragment;

public abstract class StudyEntryBinding extends ViewDataBinding {

    public final LinearLayout advancedLayout;

    /**
     * Not final and not set by the constructor, so it stays null until setStudyFragment assigns
     * it.
     */
    public StudyFragment studyFragment;

    public final LinearLayout beginnerLayout;

    public final LinearLayout expertLayout;

    public final LinearLayout intermediateLayout;

    public final TextView titleView;

    public StudyEntryBinding(Object obj, View view, int localFieldCount, LinearLayout beginnerLayout, LinearLayout intermediateLayout, LinearLayout advancedLayout, LinearLayout expertLayout, TextView titleView) {
        super(obj, view, localFieldCount);
        this.beginnerLayout = beginnerLayout;
        this.intermediateLayout = intermediateLayout;
        this.advancedLayout = advancedLayout;
        this.expertLayout = expertLayout;
        this.titleView = titleView;
    }

    public abstract void setStudyFragment(StudyFragment studyFragment);
}
