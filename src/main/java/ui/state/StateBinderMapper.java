/*
 * Data binding mapper for the two state layouts. It turns a layout resource id into an internal
 * code through LAYOUT_CODES, checks the root view's tag and builds an EmptyStateBinding or a
 * FailStateBinding. Layouts it doesn't know yield null, and its one dependency is the library's
 * base adapters mapper.
 */
package ui.state;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.R;

import java.util.ArrayList;
import java.util.List;

import ui.state.binding.EmptyStateBinding;
import ui.state.binding.FailStateBinding;

public class StateBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_EMPTYSTATEBINDING = 1;
    private static final int LAYOUT_FAILSTATEBINDING = 2;

    /**
     * Keys are layout resource ids and values are the codes above. SparseIntArray.get returns 0
     * for a missing key, so 0 is never used as a code.
     */
    public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(2);

    static {
        LAYOUT_CODES.put(R.layout.bhc_cm_widget_layout_empty, LAYOUT_EMPTYSTATEBINDING);
        LAYOUT_CODES.put(R.layout.bhc_cm_widget_layout_fail, LAYOUT_FAILSTATEBINDING);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int code = LAYOUT_CODES.get(layoutId);
        // For example, a layout id missing from LAYOUT_CODES gives 0 and falls through to return
        // null without the tag being read.
        if (code > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag can't be bound, so this throws rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (code) {
                case LAYOUT_EMPTYSTATEBINDING: {
                    // The tag must match layout/<name>_0 exactly, the form data binding gives a
                    // processed layout's root. Any other tag throws IllegalArgumentException.
                    if ("layout/bhc_cm_widget_layout_empty_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bhc_cm_widget_layout_empty is invalid. Received: " + tag);
                }
                case LAYOUT_FAILSTATEBINDING: {
                    if ("layout/bhc_cm_widget_layout_fail_0".equals(tag)) {
                        return new FailStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bhc_cm_widget_layout_fail is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // This mapper binds no view arrays. It returns null for a null or empty array, an unknown
        // layout or a tagged first view, and throws only when a known layout's first view lacks a
        // tag.
        if (view == null || view.length == 0 || LAYOUT_CODES.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
