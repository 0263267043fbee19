/*
 * List adapter over NetImageBean items, typed by BaseAdapter to pair with
 * PublishComplainPhotoViewBinder for display.
 */
package com.mivotec.study.module.publish_complain;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.bean.NetImageBean;

import java.util.List;

public final class PublishComplainPhotoAdapter extends BaseAdapter<NetImageBean, PublishComplainPhotoViewBinder> {

    public PublishComplainPhotoAdapter(List<NetImageBean> items) {
        super(items);
    }
}
