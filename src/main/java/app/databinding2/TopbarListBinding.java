/*
 * Holds references to four views of one layout — an EditText, a RecyclerView, a Topbar and a title
 * TextView — assigned once in the constructor. TopbarListBindingImpl supplies them from its mapped
 * array, and with no variables the class only exposes these views.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.topbarlibrary.Topbar;

public abstract class TopbarListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etFeedback;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView titleText;

    public TopbarListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        EditText etFeedback,
        RecyclerView recyclerView,
        Topbar topbar,
        TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedback = etFeedback;
        this.recyclerView = recyclerView;
        this.topbar = topbar;
        this.titleText = titleText;
    }
}
