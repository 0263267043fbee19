/*
 * Abstract base for a search screen binding with a title input, an image list and a top bar. It
 * only stores the three views a subclass passes in and adds no bind logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.topbarlibrary.Topbar;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final RecyclerView rvWritingImage;

    @NonNull
    public final Topbar topBar;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText etTitle, RecyclerView rvWritingImage, Topbar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTitle = etTitle;
        this.rvWritingImage = rvWritingImage;
        this.topBar = topBar;
    }
}
