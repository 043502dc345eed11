/*
 * Shows relation cards from a list that submitList replaces wholesale: it clears items, copies the
 * new entries and redraws every row. onCreateViewHolder inflates one friend card per holder with
 * the shared click callback. onBindViewHolder casts each item to RelationCardUi before calling
 * bind. bind fills days, level and avatar when a relation exists, and otherwise blanks and hides
 * the texts and shows the placeholder.
 */
package com.talbetix.soulu.user.ui.me

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.user.databinding.ItemMeRelationFriendBinding
import app.util.ImageLoader
import app.cylalix.RelationCardUi

class MeRelationFriendAdapter(
    val itemClickListener: (RelationCardUi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<Any> = ArrayList()

    /** Shows these cards in place of the current ones. */
    fun submitList(list: List<RelationCardUi>?) {
        items.clear()
        // A null list leaves the adapter empty, so submitList(null) shows zero cards.
        list?.let { items.addAll(it) }
        // Redraws all rows without diffing or item animations.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as RelationCardUi
        (holder as RelationViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelationViewHolder(
            ItemMeRelationFriendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemClickListener
        )
    }

    class RelationViewHolder(
        private val binding: ItemMeRelationFriendBinding,
        val onItemClick: (RelationCardUi) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ui: RelationCardUi) {

            binding.root.setOnClickListener { onItemClick(ui) }
            // Both branches set every view, so a recycled holder never shows the previous card's
            // days, level or avatar.
            if (ui.hasRelation) {
                binding.tvDays.text = binding.root.context.getString(
                    R.string.profile_relation_time,
                    ui.days ?: ""
                )
                // A null level gives just "Lv.".
                binding.tvLevel.text = "Lv." + ui.level.orEmpty()
                ImageLoader.load(
                    binding.ivAvatar,
                    ui.avatarUrl,
                    R.drawable.user_center_relation_friend_placeholder,
                    R.drawable.user_center_relation_friend_placeholder
                )
                binding.tvLevel.isVisible = true
                binding.tvDays.isVisible = true
            } else {
                binding.tvLevel.text = ""
                binding.tvDays.text = ""
                // Sets the placeholder directly instead of going through ImageLoader.
                binding.ivAvatar.setImageResource(R.drawable.user_center_relation_friend_placeholder)
                binding.tvLevel.isVisible = false
                binding.tvDays.isVisible = false
            }

        }
    }
}
