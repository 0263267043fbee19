/*
 * Abstract base for a question binding with a name text and four options, A to D; each option has
 * an image, a row layout and a text. It only stores the thirteen views a subclass passes in and
 * adds no bind logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Option views are grouped by type, not by option: images A to D, then rows A to D, then texts
     * A to D.
     */
    @NonNull
    public final ImageView ivOptionA;

    @NonNull
    public final ImageView ivOptionB;

    @NonNull
    public final ImageView ivOptionC;

    @NonNull
    public final ImageView ivOptionD;

    /**
     * Each row field shares its letter with one image field and one text field, and that letter is
     * the only link between them.
     */
    @NonNull
    public final LinearLayout llOptionA;

    @NonNull
    public final LinearLayout llOptionB;

    @NonNull
    public final LinearLayout llOptionC;

    @NonNull
    public final LinearLayout llOptionD;

    @NonNull
    public final TextView tvOptionA;

    @NonNull
    public final TextView tvOptionB;

    @NonNull
    public final TextView tvOptionC;


    @NonNull
    public final TextView tvOptionD;

    /**
     * This follows the four option texts in the constructor, so five TextView arguments sit side
     * by side there.
     */
    @NonNull
    public final TextView tvQuestionName;


    /**
     * All thirteen views are positional and many share a type, so a swapped argument still
     * compiles.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOptionA,
                             ImageView ivOptionB, ImageView ivOptionC, ImageView ivOptionD,
                             LinearLayout llOptionA, LinearLayout llOptionB, LinearLayout llOptionC,
                             LinearLayout llOptionD, TextView tvOptionA, TextView tvOptionB,
                             TextView tvOptionC, TextView tvOptionD, TextView tvQuestionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOptionA = ivOptionA;
        this.ivOptionB = ivOptionB;
        this.ivOptionC = ivOptionC;
        this.ivOptionD = ivOptionD;
        this.llOptionA = llOptionA;
        this.llOptionB = llOptionB;
        this.llOptionC = llOptionC;
        this.llOptionD = llOptionD;
        this.tvOptionA = tvOptionA;
        this.tvOptionB = tvOptionB;
        this.tvOptionC = tvOptionC;
        this.tvOptionD = tvOptionD;
        this.tvQuestionName = tvQuestionName;
    }
}
