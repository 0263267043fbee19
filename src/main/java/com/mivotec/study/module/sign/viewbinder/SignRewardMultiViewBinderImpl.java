/*
 * Supplies the two Reward row binder classes, blue then gray, through ViewBinderProvider, and
 * serves as the type parameter of SignRewardAdapter.
 */
package com.mivotec.study.module.sign.viewbinder;

import androidx.databinding.ViewDataBinding;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.net_api.response.Reward;

import app.base.pager.ViewBinderProvider;

public final class SignRewardMultiViewBinderImpl implements ViewBinderProvider {

    @Override
    public Class<? extends BaseViewBinder<Reward, ? extends BaseViewHolder, ? extends ViewDataBinding>>[] getViewBinderClasses() {
        // A raw Class array is built because Java cannot create an array of a generic type, so the
        // return is an unchecked conversion.
        return new Class[]{
                SignRewardBlueViewBinder.class,
                SignRewardGrayViewBinder.class
        };
    }
}
