/*
 * Inflates one badge row and fills it from a UserBadgeList: the badge name, its image loaded with
 * a default placeholder, and a colour treatment chosen by equip status. Each bind first resets the
 * row to the default name, hidden label and default picture, so a recycled view does not show the
 * previous badge's content. A click reports whichever item was bound last to the listener.
 */
package com.talbetix.soulu.user.badges.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserBadgeList
import com.talbetix.soulu.user.databinding.ItemUserBadgeBinding
import listener.ClickListener
import app.image.ImageLoader

class UserBadgeViewHolder(val clickListener: ClickListener?, parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemUserBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
) {

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * Binds to itemView, the root inflated in the constructor, so it does not inflate a second
     * layout.
     */
    val binding by lazy { ItemUserBadgeBinding.bind(itemView) }

    var item: UserBadgeList? = null

    init {
        // Set once per holder and reads item at click time, so it follows each rebind; nothing is
        // sent while item is null.
        itemView.setOnClickListener {
            item?.let { t ->
                clickListener?.onItemClick(t)
            }
        }
    }

    fun clearView() {
        binding.apply {
            tvName.text = ""
            tvEquipped.visibility = View.GONE
            ivPic.setImageResource(R.drawable.ic_default)
        }
    }

    fun bind(item: UserBadgeList?) {
        this.item = item
        clearView()
        // A null item or missing badge info leaves the cleared default row as it is.
        val badge = item?.badgeInfoVO ?: return
        binding.apply {
            tvName.text = badge.badgeName
            ImageLoader.loadImageWithPlaceholder(
                ivPic.context,
                badge.imgUrl,
                ivPic,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
            // Statuses 2 and 3 show full colour at full opacity. Every branch sets both the filter
            // and alpha, because a recycled view would otherwise keep the look of the badge it
            // showed before.
            when (badge.equipStatus) {
                2 -> {
                    ivPic.colorFilter = null
                    ivPic.alpha = 1f
                }

                3 -> {
                    ivPic.colorFilter = null
                    ivPic.alpha = 1f
                }

                else -> {
                    // Any other status shows the badge greyed out
                    val cm = ColorMatrix().apply {
                        // Saturation 0 turns every pixel grey, and the 0.8 alpha below dims it
                        // further.
                        setSaturation(0f)
                    }
                    val filter = ColorMatrixColorFilter(cm)
                    ivPic.colorFilter = filter
                    ivPic.alpha = 0.8f
                }
            }
        }
    }
}
