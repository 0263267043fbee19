/*
 * Forwards a medal grid click to MedalActivity.onMedalSelected, casting the clicked item to Medal
 * and the stored target to MedalActivity.
 */
package com.mivotec.study.module.medal;

import androidx.recyclerview.widget.RecyclerView;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.net_api.response.Medal;

// type 0 serves the level medal list, type 1 the other medal list
public final class MedalItemClickListener<Data, VH extends RecyclerView.ViewHolder> implements BaseViewBinder.OnBinderItemClickListener {
    public final int type;
    public final Object target;

    /**
     * target must be a MedalActivity, because it is cast on every click.
     */
    public MedalItemClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.mivotec.library.common.base.viewbinder.BaseViewBinder.OnBinderItemClickListener
    public final void onItemClick(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
        // Both accepted types do the same thing. Any other type reaches throw null and raises a
        // NullPointerException, so only 0 and 1 may be passed.
        int i2 = this.type;
        if (i2 == 0) {
            Medal medal = (Medal) obj;
            MedalActivity.onMedalSelected((MedalActivity) this.target, medal);
        } else if (i2 == 1) {
            Medal medal2 = (Medal) obj;
            MedalActivity.onMedalSelected((MedalActivity) this.target, medal2);
        } else {
            throw null;
        }
    }
}
