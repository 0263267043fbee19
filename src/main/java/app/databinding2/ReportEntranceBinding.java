/*
 * Abstract binding base for the report entrance screen; it holds only the activity that subclasses
 * set through setActivity and use to open report pages.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.report.ReportEntranceActivity;

public abstract class ReportEntranceBinding extends ViewDataBinding {
    public ReportEntranceActivity activity;

    public ReportEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable ReportEntranceActivity activity);
}
