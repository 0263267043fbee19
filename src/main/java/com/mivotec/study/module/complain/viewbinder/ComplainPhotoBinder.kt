/*
 * Binds each string item, an image location, to an image view that uses the same placeholder
 * drawable while loading and on failure. Tapping the image starts the photo browser from the top
 * activity, passing the tapped position and every item of the owning adapter.
 */
package com.mivotec.study.module.complain.viewbinder

import android.content.Intent
import android.view.View
import app.network2.ActivityStack
import app.databinding2.ImageOnlyBinding
import c.w.Helpers
import com.mivotec.library.common.base.viewbinder.BaseViewBinder
import com.mivotec.library.common.base.viewholder.BaseViewHolder
import com.mivotec.study.R
import com.mivotec.study.module.complain.adapter.ComplainPhotoAdapter
import com.mivotec.study.module.photo_browse.BrowsePhotoActivity

class ComplainPhotoBinder : BaseViewBinder<String, ComplainPhotoBinder.ComplainPhotoViewHolder, ImageOnlyBinding>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_complain_photo
    }

    override fun onBaseBindViewHolder(
        binding: ImageOnlyBinding,
        holder: ComplainPhotoViewHolder,
        item: String,
        position: Int
    ) {
        Helpers.loadImage(binding.imageView, item, 0F,
            Helpers.getDrawable(R.drawable.icon_placeholder),
            Helpers.getDrawable(R.drawable.icon_placeholder))
        binding.imageView.setOnClickListener {
            // This binder must be registered on a ComplainPhotoAdapter, because the click handler
            // casts its adapter to that type to read the full item list.
            val adapter = adapter as ComplainPhotoAdapter
            val list = adapter.datas
            // The position captured at bind time becomes the browser's start index. For example,
            // tapping the third photo sends 2 along with the whole list as an array.
            ActivityStack.getInstance().topActivity.startActivity(
                Intent(context, BrowsePhotoActivity::class.java)
                    .putExtra("BROWSE_PHOTO_POSITION", position)
                    .putExtra("browse_photo_urls", list.toTypedArray())
            )
        }
    }

    class ComplainPhotoViewHolder(itemView: View) : BaseViewHolder(itemView)
}
