/*
 * Multi-type adapter for a single item type. It reads the data class and the view binder class
 * from the subclass's generic arguments, creates one binder with its no-argument constructor and
 * registers that binder for the data class. mDatas is the same list the adapter was given.
 */
package com.mivotec.library.common.base.adapter;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.TypePool;

public abstract class BaseAdapter<Data, VB extends BaseViewBinder> extends MultiTypeAdapter {
    public VB mBinder;
    public List<Data> mDatas;

    public BaseAdapter(List<Data> items) {
        super(items);
        mDatas = items;
        init();
    }

    public BaseAdapter(List<Data> items, int initialCapacity) {
        super(items, initialCapacity);
        mDatas = items;
        init();
    }

    public BaseAdapter(List<Data> items, TypePool typePool) {
        super(items, typePool);
        mDatas = items;
        init();
    }

    @SuppressWarnings("unchecked")
    private void init() {
        // Works only when the runtime class directly extends BaseAdapter with concrete type
        // arguments, for example BaseAdapter<Article, ArticleBinder>; otherwise this cast or the
        // class casts below fail.
        ParameterizedType parameterizedType = ((ParameterizedType) getClass().getGenericSuperclass());
        Type[] types = parameterizedType.getActualTypeArguments();
        Class<Data> dataClass = (Class<Data>) types[0];
        Class<VB> binderClass = (Class<VB>) types[1];
        setItems(mDatas);
        try {
            mBinder = binderClass.newInstance();
            register(dataClass, mBinder);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
    }

    public VB getBinder() {
        return mBinder;
    }

    public List<Data> getDatas() {
        return mDatas;
    }

}
