/*
 * A plain RecyclerView holder that only passes its item view to the superclass.
 */
package com.mivotec.library.common.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
