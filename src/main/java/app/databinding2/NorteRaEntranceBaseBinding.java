/*
 * Abstract base for the entrance binding. It keeps two text views in final fields and a public
 * activity reference, which subclasses fill through setActivity and which the click handling reads
 * when a click arrives.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.novice_test.NorteRaEntranceActivity;

public abstract class NorteRaEntranceBaseBinding extends ViewDataBinding  {

    public NorteRaEntranceActivity activity;

    public NorteRaEntranceBaseBinding(Object binderComponent, View root, int localFieldCount
            , TextView firstText
            , TextView secondText
    ) {
        super(binderComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public final TextView firstText;
    public final TextView secondText;

    public abstract void setActivity(NorteRaEntranceActivity activity);

}
