/*
 * Multi-type adapter whose item types come from a provider class named as its generic argument.
 * init creates the provider and reads its view binder classes. It then registers one instance of
 * each binder for the data class named in that binder's generic superclass, or lets the subclass
 * register binders itself and collects whatever the type pool then holds. mViewBinders serves the
 * lookups by binder class.
 */
package com.mivotec.library.common.base.adapter;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;

import app.base.pager.ViewBinderProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypePool;
import me.drakeet.multitype.TypePool;

public abstract class BaseMultiAdapter<MultiViewBinder extends ViewBinderProvider> extends MultiTypeAdapter {
    public Class<? extends BaseViewBinder>[] mBinderClasses;
    public List<BaseViewBinder> mViewBinders;
    public List mDatas;

    public BaseMultiAdapter() {
        super();
        // Starts with an empty list, so setItems and getDatas have a list to work with.
        mDatas = new ArrayList<>();
        init();
    }

    public BaseMultiAdapter(List items) {
        super(items);
        mDatas = items;
        init();
    }

    public BaseMultiAdapter(List items, int initialCapacity) {
        super(items, initialCapacity);
        mDatas = items;
        init();
    }

    public BaseMultiAdapter(List items, TypePool typePool) {
        super(items, typePool);
        mDatas = items;
        init();
    }

    @SuppressWarnings("unchecked")
    private void init() {
        mViewBinders = new ArrayList<>();
        setItems(mDatas);
        try {
            ParameterizedType parameterizedType = ((ParameterizedType) getClass().getGenericSuperclass());
            Type[] types = parameterizedType.getActualTypeArguments();

            Class<MultiViewBinder> viewBinderClass = (Class<MultiViewBinder>) types[0];
            MultiViewBinder multiViewBinder = viewBinderClass.newInstance();

            mBinderClasses = multiViewBinder.getViewBinderClasses();

            // Called from the constructor, so an override runs before the subclass's field
            // initialisers and must not depend on them.
            if (!isCustomRegisterViewBinder()) {
                for (Class<? extends BaseViewBinder> binderClass : mBinderClasses) {
                    // Each binder class must directly extend a parameterized type whose first type
                    // argument is the item class it draws.
                    parameterizedType = (ParameterizedType) binderClass.getGenericSuperclass();
                    types = parameterizedType.getActualTypeArguments();
                    Class<Object> dataClass = (Class<Object>) types[0];

                    BaseViewBinder binder = binderClass.newInstance();
                    mViewBinders.add(binder);
                    register(dataClass, binder);
                }
            } else {
                onCustomRegisterViewBinder();
                // The pool is read back in index order, so mViewBinders mirrors what
                // onCustomRegisterViewBinder registered; the cast assumes the pool is a
                // MultiTypePool.
                for (int index = 0; index < ((MultiTypePool) getTypePool()).size(); index++) {
                    mViewBinders.add((BaseViewBinder) ((MultiTypePool) getTypePool()).getItemViewBinder(index));
                }
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    public boolean isCustomRegisterViewBinder() {
        return false;
    }

    /**
     * 手动注册 ViewBinder
     */
    public void onCustomRegisterViewBinder() {

    }

    public BaseViewBinder getBinder() {
        // With automatic registration, this is an instance of the first class the provider listed;
        // it is null when no binder was made.
        if (mViewBinders != null && mViewBinders.size() > 0) {
            return mViewBinders.get(0);
        }
        return null;
    }

    public List getDatas() {
        return mDatas;
    }

    public <ViewBinder extends BaseViewBinder> ViewBinder getViewBinder(Class<ViewBinder> binder) {
        if (mViewBinders != null && mViewBinders.size() > 0) {
            for (BaseViewBinder viewBinder : mViewBinders) {
                // Compares exact classes, so a binder subclass is not found by asking for its
                // parent class.
                if (viewBinder.getClass() == binder) {
                    return (ViewBinder) viewBinder;
                }
            }
        }
        return null;
    }

    public List<BaseViewBinder> getViewBinders() {
        return mViewBinders;
    }
}
