/*
 * Abstract binding base for an input bar with a Topbar, two text fields, two icons and a
 * word-count text. Subclasses look the views up and pass them to the constructor, which stores
 * each one in its matching final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivInputEnter;
    @NonNull
    public final ImageView ivInputRetract;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView tvWordCount;

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, EditText etTitle, ImageView ivInputEnter, ImageView ivInputRetract,
            Topbar topbar, TextView tvWordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivInputEnter = ivInputEnter;
        this.ivInputRetract = ivInputRetract;
        this.topbar = topbar;
        this.tvWordCount = tvWordCount;
    }
}
