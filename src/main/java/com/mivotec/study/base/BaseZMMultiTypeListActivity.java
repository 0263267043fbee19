/*
 * Empty base that fixes the binding and multi-type adapter types for multi-type list screens and
 * adds nothing to the library class it extends.
 */
package com.mivotec.study.base;

import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.base.adapter.BaseMultiAdapter;
import com.mivotec.library.common.base.list.BaseBindingMultiTypeListActivity;

public abstract class BaseZMMultiTypeListActivity<Binding extends ViewDataBinding, Adapter extends BaseMultiAdapter<?>> extends BaseBindingMultiTypeListActivity<Binding, Adapter> {

}
