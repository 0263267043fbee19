/*
 * Binds a list of WritingImageBean items through UploadWritingImageViewBinder; all behaviour comes
 * from BaseAdapter, which receives the list as given.
 */
package com.mivotec.study.module.study.writing.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.bean.WritingImageBean;
import com.mivotec.study.module.study.writing.viewbinder.UploadWritingImageViewBinder;

import java.util.List;

public final class UploadWritingImageAdapter
        extends BaseAdapter<WritingImageBean, UploadWritingImageViewBinder> {
    public UploadWritingImageAdapter(List<WritingImageBean> items) {
        super(items);
    }
}
