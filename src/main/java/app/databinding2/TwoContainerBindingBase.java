/*
 * Keeps two LinearLayouts and two TextViews of a layout as public final fields, which a subclass
 * that locates those views passes in order. The constructor forwards the component, root and local
 * field count to ViewDataBinding before storing the views unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoContainerBindingBase extends ViewDataBinding {
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final TextView topic;
    public final TextView title;

    public TwoContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout topContainer
        , LinearLayout bottomContainer
        , TextView topic
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.topic = topic;
        this.title = title;
    }
}
