package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import c.k.d_2;
import c.k.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids to bindings; every lookup shown here ends in null.
 */
public class AppDataBinderMapper extends d_2 {

    /**
     * Starts empty, and a missing key reads as 0, so the tag check only runs for ids mapped to a
     * positive value.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding a(f_2 bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(f_2 bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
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
    public List<d_2> a() {

        // Capacity 5 matches the five mappers added below.
        ArrayList<d_2> result = new ArrayList<>(5);
        result.add(new c.k.l.a.a());
        result.add(new e.b.a.a());
        result.add(new e.b.b.a());
        result.add(new e.b.d.a());
        result.add(new e.b.e.a());
        return result;
    }

}
