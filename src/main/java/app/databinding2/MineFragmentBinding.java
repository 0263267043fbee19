/*
 * Declares the view fields of one layout — a header image, a menu RecyclerView, a Topbar, four
 * TextViews and a SmartHintTextView — plus a MineFragment variable whose setter is left to a
 * subclass. The constructor only stores the views it receives, and nothing here reads them or the
 * fragment.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.SmartHintTextView;
import com.mivotec.study.module.mine.MineFragment;

public abstract class MineFragmentBinding extends ViewDataBinding {

    /**
     * This field is not final and is not assigned in this class, so it holds null until something
     * sets it, for example an implementation of setFragment.
     */
    public MineFragment fragment;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final RecyclerView menuList;
    @NonNull
    public final Topbar topbar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final SmartHintTextView hintText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    public MineFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView headerImage,
        RecyclerView menuList,
        Topbar topbar,
        TextView firstText,
        TextView secondText,
        SmartHintTextView hintText,
        TextView thirdText,
        TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.menuList = menuList;
        this.topbar = topbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.hintText = hintText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Accepts null; the subclass decides what a new fragment triggers.
     */
    public abstract void setFragment(@Nullable com.mivotec.study.module.mine.MineFragment fragment);

}
