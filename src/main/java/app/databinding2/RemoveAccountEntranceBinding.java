/*
 * Base binding that stores one TextView, logoutText, and declares a RemoveAccountEntranceActivity
 * variable. RemoveAccountEntranceBindingImpl sets that variable through setActivity and reads it
 * when logoutText is clicked.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.remove_account.RemoveAccountEntranceActivity;

public abstract class RemoveAccountEntranceBinding extends ViewDataBinding {

    /**
     * Null until setActivity runs, and while it is null a click on logoutText does nothing.
     */
    public RemoveAccountEntranceActivity mActivity;
    @NonNull
    public final TextView logoutText;

    public RemoveAccountEntranceBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextView logoutText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutText = logoutText;
    }

    public abstract void setActivity(@Nullable RemoveAccountEntranceActivity activity);

}
