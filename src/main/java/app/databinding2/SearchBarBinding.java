package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;

/**
 * Base for the search bar binding: two inputs with their icons, the top bar and a title.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView title;

    /**
     * The subclass passes views in exactly this parameter order. Each cast there must match the
     * type declared here.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputFirst, EditText inputSecond, ImageView iconFirst, ImageView iconSecond,
            Topbar topbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.topbar = topbar;
        this.title = title;
    }
}
