/*
 * Final ListPresenterBase subclass that adds no behavior; its constructor only types the adapter
 * parameter.
 */
package app.base.list.impl;

import com.mivotec.library.common.base.adapter.BaseAdapter;

import app.base.BindingListApi;

public final class ActivityListPresenter<Adapter extends BaseAdapter> extends ListPresenterBase<Adapter> {
    public ActivityListPresenter(BindingListApi<Adapter> iBindingListApi) {

        super(iBindingListApi);
    }
}
