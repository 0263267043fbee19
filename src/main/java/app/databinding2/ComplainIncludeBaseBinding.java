/*
 * Abstract base for a binding that wraps an included ComplainContentBinding. When that nested
 * binding is present, it is registered with setContainedBinding so that it is tied to this outer
 * binding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComplainIncludeBaseBinding extends ViewDataBinding  {

    public ComplainIncludeBaseBinding(Object binderComponent, View root, int localFieldCount
            , ComplainContentBinding complainContent
    ) {
        super(binderComponent, root, localFieldCount);
        this.complainContent = complainContent;
        if(complainContent!=null) {
            setContainedBinding(complainContent);
        }
    }
    public final ComplainContentBinding complainContent;

}
