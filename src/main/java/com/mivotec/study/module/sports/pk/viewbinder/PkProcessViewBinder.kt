/*
 * Binds one PkProcessResponse step into an item_pk_process row. The step is marked finished by
 * selecting the icon and divider when is_finish is 1. The row shows the step's title and
 * description and gives only the last step's divider a bottom margin.
 */
package com.mivotec.study.module.sports.pk.viewbinder

import android.view.View
import android.widget.LinearLayout
import c.w.Helpers
import com.mivotec.library.common.base.viewbinder.BaseViewBinder
import com.mivotec.library.common.base.viewholder.BaseViewHolder
import com.mivotec.study.R
import com.mivotec.study.net_api.response.PkProcessResponse
import app.databinding2.LayoutCardBinding

class PkProcessViewBinder : BaseViewBinder<PkProcessResponse, PkProcessViewBinder.PkProcessViewHolder, LayoutCardBinding>() {
    override fun getItemLayoutId(): Int = R.layout.item_pk_process

    class PkProcessViewHolder(view: View) : BaseViewHolder(view)

    override fun onBaseBindViewHolder(binding : LayoutCardBinding, holder: PkProcessViewHolder, response: PkProcessResponse, position: Int) {
        /**
         * Only is_finish equal to 1 selects the icon, and any other value leaves it unselected.
         */
        binding.ivIcon.isSelected = response.is_finish == 1
        binding.divider.isSelected = response.is_finish == 1
        binding.tvDesc.text = response.description
        binding.tvName.text = response.title

        val last = response.isLast
        var parmas = binding.divider.layoutParams as LinearLayout.LayoutParams
        if(last){
            parmas.bottomMargin = Helpers.dp2px(context, 19f)
        }else{
            parmas.bottomMargin = 0
        }
    }
}
