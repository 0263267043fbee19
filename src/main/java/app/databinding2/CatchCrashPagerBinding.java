/*
 * Abstract data binding base for a layout holding a dot row, a title and a CatchCrashViewPager;
 * its constructor forwards only the component, root and local field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.widget.CatchCrashViewPager;

public abstract class CatchCrashPagerBinding extends ViewDataBinding {

    public CatchCrashPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dotLayout, TextView title, CatchCrashViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
