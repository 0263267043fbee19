/*
 * Supplies an array of BaseViewBinder subclasses to whoever asks.
 */
package app.base.pager;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;

public interface ViewBinderProvider {

    Class<? extends BaseViewBinder>[] getViewBinderClasses();
}
