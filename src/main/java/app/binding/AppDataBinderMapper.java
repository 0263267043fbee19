/*
 * Binder mapper that creates no bindings itself. Both getDataBinder methods return null after an
 * optional tag check, and collectDependencies supplies the mappers of the base adapters library
 * and two other modules.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Starts empty; SparseIntArray.get returns 0 for a missing key, so only layout ids mapped to a
     * positive value get the tag check.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty view array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    // 添加依赖的module
    @Override
    public List<DataBinderMapper> collectDependencies() {

        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ui.state.StateBinderMapper());
        result.add(new app.ui.list.ListBinderMapper());
        return result;
    }

}
