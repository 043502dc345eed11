/*
 * Inflates one gift row and fills it from a MiniCardGift. The gift image, the avatar with its
 * effects, and an avatar circle are shown or hidden depending on which URLs are present.
 */
package com.talbetix.func.lantaren.ui.popwidget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.MiniCardGift
import com.talbetix.func.lantaren.databinding.ItemMiniCardGiftBinding
import com.talbetix.soulu.R
import image.loadImage

/**
 * The parent is passed only to size the row's layout params; attachToRoot false leaves adding the
 * view to RecyclerView.
 */
class MiniCardGiftViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemMiniCardGiftBinding.bind(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_mini_card_gift,
            parent,
            false
        )
    ).rootLayout
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Binds again to itemView, the same root view inflated in the constructor, so these fields
     * point at the row's own views.
     */
    private val binding by lazy {
        ItemMiniCardGiftBinding.bind(itemView)
    }

    fun bindViews(item: MiniCardGift) {
        binding.giftImage.loadImage(item.giftUrl)
        binding.ivHeader.setEffectsUrl(item.effectsUrl)
        binding.ivHeader.setHeaderUrl(item.headAvatar)
        // isInvisible hides the view but keeps its space, so rows stay the same size whether or
        // not an avatar is shown.
        binding.ivHeader.isInvisible = item.headAvatar.isNullOrEmpty()
        // The circle shows only when there is an avatar and no effects. For example, avatar
        // "a.png" with null effects shows the circle; the same avatar with an effects URL hides
        // it.
        binding.ivAvatarCircle.isInvisible = item.headAvatar.isNullOrEmpty() || !item.effectsUrl.isNullOrEmpty()
    }
}
