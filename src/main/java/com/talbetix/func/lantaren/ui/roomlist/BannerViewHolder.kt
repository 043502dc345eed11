/*
 * Binds a list row showing one banner image, and sends a show event when the row is attached to
 * the window. The event uses roomInfo from the base holder, not the item passed to bind.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemBannerBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import app.image.ImageLoader

class BannerViewHolder(
    private val bannerBinding: ItemBannerBinding,
    val reportLabel: String?,
    lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(bannerBinding.root) {

    companion object {
        const val TYPE_BANNER = 0
    }

    override fun bind(item: RoomInfo?, payloads: MutableList<Any>) {
        bannerBinding.bannerImage.apply {
            // A null item or null image link reaches the loader as null, and the same drawable
            // fills both placeholder arguments.
            ImageLoader.loadImageWithPlaceholder(
                context,
                item?.imageLink?.image,
                this,
                R.drawable.ic_default_long,
                R.drawable.ic_default_long
            )
            setOnClickListener {
            }
        }
    }

    override fun onViewAttachedToWindow() {
        roomInfo?.run {
            // A null or empty label skips the event, as does a room flagged autoRefresh; the extra
            // is the position as text, e.g. "3" for the fourth row.
            if (!TextUtils.isEmpty(reportLabel) && !autoRefresh) {
                ReportBuilder()
                    .eventName("ListBannerShow")
                    .label(reportLabel)
                    .extra(bindingAdapterPosition.toString())
                    .send()
            }
        }
    }
}
