/*
 * Binds a list of SystemMessage items to rows drawn by SystemMessageBinder through BaseAdapter;
 * the activity reaches that binder through getBinder() to install its handlers. A null list is
 * rejected.
 */
package com.mivotec.study.module.message.system_message.adapter;

import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.module.message.system_message.binder.SystemMessageBinder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SystemMessageAdapter extends BaseAdapter<SystemMessage, SystemMessageBinder> {
    public SystemMessageAdapter(List<SystemMessage> list) {
        super(list);
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "items");
            throw null;
        }
    }

}
