/*
 * Renders a horizontal set of relation cards from an untyped item list, casting each entry to
 * MeRelationCardUi when it is bound. onCreateViewHolder inflates one card layout per holder and
 * gives it the shared click callback, and onBindViewHolder passes the item plus the adapter-wide
 * isLongCard flag to bind. bind chooses the background and heart images from the relation type and
 * card length. It then switches the views between an invite state and a filled state that shows
 * the level and two avatars. Callers fill items and notify the adapter themselves.
 */
package com.talbetix.soulu.user.ui.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemHomepageMeRelationCardBinding
import app.util.ImageLoader
import app.cylalix.MeRelationCardUi

class MeRelationCarouselAdapter(
    val itemClickListener: (MeRelationCardUi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries must be MeRelationCardUi, because the cast in onBindViewHolder throws for any other
     * type.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Read on every bind, so a change only affects cards bound after it.
     */
    var isLongCard = false

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as MeRelationCardUi
        (holder as RelationCardViewHolder).bind(item, isLongCard)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelationCardViewHolder(
            ItemHomepageMeRelationCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickListener
        )
    }


    class RelationCardViewHolder(
        private val binding: ItemHomepageMeRelationCardBinding,
        val onItemClick: (MeRelationCardUi) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MeRelationCardUi, isLongCard: Boolean) {
            // Relation type 2 uses the friend style, every other type the CP style.
            val isFriend = item.relationType == 2
            val isInviteState = item.isInviteState
            val levelText = item.displayLevel

            // There are four cases from two flags: relationType 2 with isLongCard true gives
            // me_friend_long_bg, and relationType 1 with isLongCard false gives me_cp_bg.
            val bgRes = when {
                isFriend && isLongCard -> R.drawable.me_friend_long_bg
                isFriend -> R.drawable.me_friend_bg
                isLongCard -> R.drawable.me_cp_long_bg
                else -> R.drawable.me_cp_bg
            }
            val clickView = binding.root
            val clickCard = binding.ivHeartCp

            clickView.applyCardBackground(bgRes)




            val heartRes =
                if (isFriend) R.drawable.me_friend_heart else R.drawable.me_cp_heart_2x
            val textColor = if (isFriend) "#000266" else "#66005C"
            clickCard.setImageResource(heartRes)
            binding.tvTitle.text = item.title

            // Both tvEmptyDesc and tvLevel receive displayLevel, and isInviteState decides which
            // of them is visible.
            binding.tvEmptyDesc.text = levelText

            binding.tvLevel.setTextColor(android.graphics.Color.parseColor(textColor))
            binding.tvEmptyDesc.isVisible = isInviteState
            binding.tvInvite.isVisible = isInviteState

            // Every visibility is set on each bind, so a recycled holder never keeps the previous
            // card's state.
            binding.tvTitle.isVisible = true
            binding.tvLevel.isVisible = !isInviteState
            binding.ivAvatarLeft.isVisible = !isInviteState
            binding.ivAvatarRight.isVisible = !isInviteState
            clickCard.isVisible = !isInviteState

            // In invite state tvLevel keeps its old text, because it is hidden.
            if (!isInviteState) binding.tvLevel.text = levelText


            // Both avatars use the friend placeholder for loading and error, whatever the relation
            // type.
            ImageLoader.load(
                binding.ivAvatarLeft,
                item.leftAvatarUrl,
                R.drawable.user_center_relation_friend_placeholder,
                R.drawable.user_center_relation_friend_placeholder
            )
            ImageLoader.load(
                binding.ivAvatarRight,
                item.rightAvatarUrl,
                R.drawable.user_center_relation_friend_placeholder,
                R.drawable.user_center_relation_friend_placeholder
            )


            // Set again on each bind so the listener captures this item rather than the holder's
            // earlier one.
            clickView.setOnClickListener { onItemClick(item) }
        }

        // Mirrors the card background so it follows the view's layout direction.
        private fun View.applyCardBackground(
            resId: Int
        ) {
            // mutate gives this view its own drawable state, so the mirroring settings below do
            // not spread to other users of the same cached resource.
            val drawable = AppCompatResources
                .getDrawable(context, resId)
                ?.mutate()

            // If the lookup yields null, the background is set from the resource id without
            // mirroring.
            if (drawable == null) {
                setBackgroundResource(resId)
                return
            }

            DrawableCompat.setAutoMirrored(drawable, true)
            // Uses the view's layout direction as it is at the moment the background is applied.
            DrawableCompat.setLayoutDirection(drawable, layoutDirection)
            background = drawable
        }
    }
}
