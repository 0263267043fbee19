/*
 * Binds a list of ActivityMessage items to rows drawn by ActivityMessageBinder through the shared
 * BaseAdapter; the constructor hands the list to the superclass and rejects a null list with a
 * NullPointerException.
 */
package com.mivotec.study.module.message.activity_message.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.bean.ActivityMessage;
import com.mivotec.study.module.message.activity_message.viewbinder.ActivityMessageBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActivityMessageAdapter extends BaseAdapter<ActivityMessage, ActivityMessageBinder> {
    public ActivityMessageAdapter(List<ActivityMessage> list) {
        super(list);
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "items");
            throw null;
        }
    }

}
