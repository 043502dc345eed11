/*
 * Shows each HonorDetailModel as one nameplate image in a grid, with list diffs computed by
 * HonorDiffCallback through SimpleAdapter. Every holder is built by onCreateViewHolder from the
 * same item layout. It sizes itself once, when constructed, to a third of the screen width minus a
 * margin. After that, bind only loads the image.
 */
package com.talbetix.soulu.user.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cylalix.HonorDiffCallback
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemUserHonorDetailBinding
import com.talbetix.soulu.user.model.HonorDetailModel
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.image.DensityUtils
import app.image.ImageLoader
import app.trace.TraceLog

class UserHonorDetailAdapter : SimpleAdapter<HonorDetailModel>(HonorDiffCallback()) {

    inner class ViewHolder(private val binding: ItemUserHonorDetailBinding) :
        SimpleAdapter.BaseViewHolder<HonorDetailModel>(binding.root) {

        init {
            // 计算item宽度
            val width = (binding.root.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(30)) / 3
            // Reuses the inflated RecyclerView.LayoutParams when present and otherwise builds new
            // ones; in both cases the width and a 10dp bottom margin are then set.
            binding.root.layoutParams = (binding.root.layoutParams as? RecyclerView.LayoutParams ?: RecyclerView.LayoutParams(
                width,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )).apply {
                this.width = width
                bottomMargin = DensityUtils.dpToPx(10)
            }
        }

        /**
         * Payloads are ignored, so every bind, partial or full, reloads the image from
         * nameplateUrl, with ic_default passed for both drawable arguments.
         */
        override fun bind(item: HonorDetailModel, payloads: MutableList<Any>?) {
            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter\$ViewHolder")
            TraceLog.beginTrace("bind", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter\$ViewHolder")
            ImageLoader.loadImageWithPlaceholder(
                binding.shimmerImageView.context,
                item.nameplateUrl,
                binding.shimmerImageView,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter\$ViewHolder")
            TraceLog.endTrace("bind", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter\$ViewHolder")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter")
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter")
        // viewType is ignored because there is one holder type; inflating with attachToRoot false
        // lets RecyclerView add the view itself.
        val holder = ViewHolder(ItemUserHonorDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter")
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/user/ui/me/UserHonorDetailAdapter")
        return holder
    }
}
