/*
 * Abstract binding base for the main screen, exposing five tab layouts and the MainActivity that
 * tab clicks are sent to. Subclasses implement setActivity to store the activity and schedule a
 * rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.main.MainActivity;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final LinearLayout tabPk;
    @NonNull
    public final LinearLayout tabReport;
    @NonNull
    public final LinearLayout tabRank;
    @NonNull
    public final LinearLayout tabMine;
    /**
     * Written by setActivity in the subclass; while it is null, tab clicks do nothing there.
     */
    public MainActivity activity;

    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentContainer, LinearLayout tabHome, LinearLayout tabPk,
            LinearLayout tabReport, LinearLayout tabRank, LinearLayout tabMine,
            View viewLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHome = tabHome;
        this.tabPk = tabPk;
        this.tabReport = tabReport;
        this.tabRank = tabRank;
        this.tabMine = tabMine;
    }

    public abstract void setActivity(@Nullable MainActivity activity);
}
