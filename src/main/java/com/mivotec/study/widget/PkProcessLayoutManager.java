/*
 * Plain LinearLayoutManager whose first Context argument is ignored; only the second, with the
 * orientation and reverse flag, is passed on.
 */
package com.mivotec.study.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PkProcessLayoutManager extends LinearLayoutManager {

    public PkProcessLayoutManager(Context c, Context context, int orientation,
        boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
