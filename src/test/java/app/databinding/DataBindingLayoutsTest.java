/*
 * Inflates every layout listed in three binder maps through DataBindingUtil under the app theme.
 * For each one it checks that a binding comes back and that this binding is the one registered on
 * its root view. It then checks that every instance field of View or binding type on that binding
 * is non-null, walking up the class chain to ViewDataBinding. A final count makes adding or
 * dropping a mapped layout fail until the expected total is changed too.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.list.ListBinderMapper;
import ui.state.StateBinderMapper;

/** Every layout the mappers know inflates through DataBindingUtil to a binding with all its views. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithEveryBoundViewFound() throws Exception {
        // Inflating under AppTheme lets layouts that refer to the theme's attributes resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        // Only the keys of each map are used, as layout ids; the values play no part here.
        for (SparseIntArray layouts : new SparseIntArray[] {DataBinderMapperImpl.LAYOUT_IDS,
                StateBinderMapper.LAYOUT_CODES, ListBinderMapper.LAYOUT_CODES}) {
            for (int i = 0; i < layouts.size(); i++, count++) {
                int layoutId = layouts.keyAt(i);
                // The resource entry name labels every assertion, so a failure names the layout.
                String name = context.getResources().getResourceEntryName(layoutId);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
                assertNotNull(name, binding);
                // getBinding on the root must return the very same object, showing the inflated
                // binding is attached to its root view.
                assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
                // Stops before ViewDataBinding itself, so fields declared on intermediate base
                // binding classes are checked as well as those on the concrete class.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        boolean bound = View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType());
                        // Static fields are skipped; only per-instance view and nested-binding
                        // references must be filled in.
                        if (bound && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            assertNotNull(name + "." + field.getName(), field.get(binding));
                        }
                    }
                }
            }
        }
        // count rises once per layout over all three maps, so this is the expected total of their
        // sizes.
        assertEquals(129 + 2 + 2, count);
    }
}
