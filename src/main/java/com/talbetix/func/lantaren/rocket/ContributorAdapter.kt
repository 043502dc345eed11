/*
 * Lists rocket contributors with a name, an avatar and, for the first three positions, a ranking
 * frame. As a ListAdapter it changes rows only through submitList. The DIFF callback in its
 * companion is what RocketRecordAdapter passes in: it matches rows by userId and redraws a row
 * when equals reports any other difference.
 */
package com.talbetix.func.lantaren.rocket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RocketContributor
import com.talbetix.func.lantaren.databinding.ItemRocketContributorBinding
import com.talbetix.soulu.R
import app.image.ImageLoader

class ContributorAdapter(diffCallback: DiffUtil.ItemCallback<RocketContributor>) :
    ListAdapter<RocketContributor, ContributorAdapter.ContributorViewHolder>(diffCallback) {
    class ContributorViewHolder(val binding: ItemRocketContributorBinding) :
        RecyclerView.ViewHolder(binding.root)
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RocketContributor>() {
            override fun areItemsTheSame(oldItem: RocketContributor, newItem: RocketContributor): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: RocketContributor, newItem: RocketContributor): Boolean {
                // A contributor whose userId is unchanged but whose other data differs is rebound
                // in place rather than removed and reinserted.
                return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContributorViewHolder {
        val binding = ItemRocketContributorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContributorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContributorViewHolder, position: Int) {
        val contributor = getItem(position)
        holder.binding.tvName.text = contributor.nickName.orEmpty()
        ImageLoader.loadUrl(holder.binding.ivAvatar, contributor.headAvatar)
        // Frames follow list position, not any rank field: index 0 gets top_1, 1 gets top_2 and 2
        // gets top_3. The else branch must hide the frame because holders are recycled. Without
        // it, a holder that once showed position 0 would keep its gold frame at, say, position 4.
        when (position) {
            0 -> {
                holder.binding.ivAvatarFrame.visibility = View.VISIBLE
                holder.binding.ivAvatarFrame.setImageResource(R.drawable.rocket_record_frame_top_1)
            }

            1 -> {
                holder.binding.ivAvatarFrame.visibility = View.VISIBLE
                holder.binding.ivAvatarFrame.setImageResource(R.drawable.rocket_record_frame_top_2)
            }

            2 -> {
                holder.binding.ivAvatarFrame.visibility = View.VISIBLE
                holder.binding.ivAvatarFrame.setImageResource(R.drawable.rocket_record_frame_top_3)
            }

            else -> {
                holder.binding.ivAvatarFrame.visibility = View.GONE
            }
        }
    }
}
