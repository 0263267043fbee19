/*
 * Abstract base for the account removal binding. It stores the reason and repeat EditTexts and the
 * submit TextView in final fields, and holds the activity that subclasses set through setActivity
 * and read in their click handling.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.remove_account.RemoveAccountActivity;

public abstract class RemoveAccountBaseBinding extends ViewDataBinding  {

    public RemoveAccountActivity activity;

    public RemoveAccountBaseBinding(Object binderComponent, View root, int localFieldCount
            , EditText etReason
            , EditText etRepeat
            , TextView submitText
    ) {
        super(binderComponent, root, localFieldCount);
        this.etReason = etReason;
        this.etRepeat = etRepeat;
        this.submitText = submitText;
    }
    public final EditText etReason;
    public final EditText etRepeat;
    public final TextView submitText;

    public abstract void setActivity(RemoveAccountActivity activity);

}
