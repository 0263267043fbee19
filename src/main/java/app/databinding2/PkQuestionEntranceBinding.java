/*
 * Abstract binding base for the PK question entrance screen; it exposes the start button and the
 * entrance activity, which subclasses store through setActivity and use when the button is
 * clicked.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.sports.pk.PkQuestionEntranceActivity;

public abstract class PkQuestionEntranceBinding extends ViewDataBinding {
    @NonNull
    public final TextView startButton;
    public PkQuestionEntranceActivity activity;

    public PkQuestionEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
    }

    public abstract void setActivity(@Nullable PkQuestionEntranceActivity activity);
}
