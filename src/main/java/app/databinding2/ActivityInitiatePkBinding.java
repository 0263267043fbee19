/*
 * Abstract data binding base that holds two edit texts, four radio buttons, their radio group, a
 * Topbar and a status text, all passed in by a concrete subclass. It also holds the bound
 * InitiatePkActivity variable. Each view field is final, so every reference is fixed once the
 * constructor returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.module.sports.pk.InitiatePkActivity;

public abstract class ActivityInitiatePkBinding extends ViewDataBinding {
    public final EditText editFirst;
    public final EditText editSecond;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final RadioGroup radioGroup;
    public final Topbar topbar;
    // variables
    public InitiatePkActivity mActivity;

    /**
     * The library base is built first, then each view argument is stored in its field of the same
     * name.
     */
    public ActivityInitiatePkBinding(Object bindingComponent, View root, int localFieldCount
        , EditText editFirst
        , EditText editSecond
        , RadioButton radioFirst
        , RadioButton radioSecond
        , RadioButton radioThird
        , RadioButton radioFourth
        , RadioGroup radioGroup
        , Topbar topbar
        , TextView statusText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioGroup = radioGroup;
        this.topbar = topbar;
        this.statusText = statusText;
    }
    /**
     * Declared abstract, so the concrete binding decides how a new activity is stored and applied;
     * mActivity itself is a public field.
     */
    public abstract void setActivity(com.mivotec.study.module.sports.pk.InitiatePkActivity activity);
    /**
     * Declared after the constructor but, being final, still assigned exactly once there.
     */
    public final TextView statusText;

}
