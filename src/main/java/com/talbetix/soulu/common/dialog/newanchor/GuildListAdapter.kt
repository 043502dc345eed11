/*
 * Shows guild search results as RecyclerView rows with avatar, name, id and up to three countries,
 * and passes join-button taps to the caller's callback. submitList swaps the whole list and
 * redraws every row, and each bound row holds its own item for the tap.
 */
package com.talbetix.soulu.common.dialog.newanchor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.databinding.DialogNewAnchorGuildItemBinding

class GuildListAdapter(
    val onJoinClick: (GuildSearchResult) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only submitList changes this list, so bound positions always index into its current
     * contents.
     */
    private val items = mutableListOf<GuildSearchResult>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<GuildSearchResult>) {
        items.clear()
        items.addAll(list)
        // The list is replaced wholesale with no diff, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DialogNewAnchorGuildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: DialogNewAnchorGuildItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GuildSearchResult) {
            binding.apply {
                ImageLoader.loadUrl(ivAvatar, item.headAvatar)
                
                tvGuildName.text = item.guildName
                
                tvGuildId.text = root.context.getString(R.string.family_text_85, item.guildId.toString())
                
                // 显示国家列表
                if (item.countryList.isNotEmpty()) {
                    tvGuildCountry.visibility = View.VISIBLE
                    // Only the first three countries are joined, e.g. five countries give "A, B,
                    // C" in the format string.
                    tvGuildCountry.text = root.context.getString(
                        R.string.im_dialog2,
                        item.countryList.take(3).joinToString(", ")
                    )
                } else {
                    // Rows are recycled, so hiding and clearing here stops a previous guild's
                    // countries from showing.
                    tvGuildCountry.visibility = View.GONE
                    tvGuildCountry.text = ""
                }
                
                // 添加加入公会事件监听
                tvJoin.setOnClickListener {
                    onJoinClick(item)
                }
            }
        }
    }
}
