/*
 * Lists PK match items by pairing each PkItemBean with PKViewBinder through the shared
 * BaseAdapter, which receives the supplied list.
 */
package com.mivotec.study.module.sports.pk.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.module.sports.pk.viewbinder.PKViewBinder;
import com.mivotec.study.net_api.response.PkItemBean;

import java.util.List;

/**
 *  pk赛数据项适配器
 */
public final class PKItemAdapter extends BaseAdapter<PkItemBean, PKViewBinder> {


    /**
     * The list is handed straight to BaseAdapter; this class adds no state of its own.
     */
    public PKItemAdapter(List<PkItemBean> items) {
        super(items);
    }


}
