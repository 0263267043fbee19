/*
 * Turns a view of either refresh-library layout into its binding class, checking the view's tag
 * against the expected root tag first; array-rooted layouts always get null.
 */
package app.ui.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellaro.refreshlayoutlibrary.R;

import lib.refresh.widget.databinding.BhcCmRefreshHeaderBinding;
import lib.refresh.widget.databinding.BhcCmWidgetLayoutSmartRecyclerBinding;

/**
 * Maps the two layouts of the refresh list library to their bindings. Any other layout id returns
 * null.
 */
public class ListBinderMapper extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 marks an
     * unknown layout.
     */
    private static final int LAYOUT_REFRESHHEADER = 1;
    private static final int LAYOUT_SMARTRECYCLER = 2;

    public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(2);

    static {
        LAYOUT_CODES.put(R.layout.bhc_cm_refresh_header, LAYOUT_REFRESHHEADER);
        LAYOUT_CODES.put(R.layout.bhc_cm_widget_layout_smart_recycler, LAYOUT_SMARTRECYCLER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.bhc_cm_refresh_header gives 1, while any unmapped id gives 0.
        int code = LAYOUT_CODES.get(layoutId);
        if (code > 0) {
            // A known layout whose view has no tag is an error, not a null result.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Both code and tag must match; a header code paired with the recycler's tag falls
            // through to the exception below.
            if (code == LAYOUT_REFRESHHEADER && "layout/bhc_cm_refresh_header_0".equals(tag)) {
                return new BhcCmRefreshHeaderBinding(component, view);
            }
            if (code == LAYOUT_SMARTRECYCLER && "layout/bhc_cm_widget_layout_smart_recycler_0".equals(tag)) {
                return new BhcCmWidgetLayoutSmartRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Unknown layout ids get null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // No layout here binds from an array of roots.
        return null;
    }
}
