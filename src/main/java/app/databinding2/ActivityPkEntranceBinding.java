/*
 * Abstract binding base with no views of its own, only the entrance activity variable;
 * PkEntranceBinding extends it and implements setActivity.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.sports.pk.PkEntranceActivity;

public abstract class ActivityPkEntranceBinding extends ViewDataBinding {
    // variables
    public PkEntranceActivity mActivity;

    /**
     * Passes straight through to the library base, with no view arguments.
     */
    public ActivityPkEntranceBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setActivity(com.mivotec.study.module.sports.pk.PkEntranceActivity activity);

}
