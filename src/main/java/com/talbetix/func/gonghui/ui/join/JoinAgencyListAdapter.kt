/*
 * Renders guild search results as rows and tracks the one guild, if any, whose join request is in
 * progress. submit replaces the list and the joining state together, then redraws every row.
 * onBindViewHolder recomputes each row's spinner, button and clickability from those two fields.
 * Row taps go to SwitchClickListener together with that row's item.
 */
package com.talbetix.func.gonghui.ui.join

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import click.LambdaDispatcher
import app.click.SwitchClickListener
import com.talbetix.func.gonghui.databinding.ItemJoinAgencyRowBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GuildSearchResult
import app.image.ImageLoader

/**
 * 搜索结果列表适配器 (JoinAgencyListAdapter)
 *
 * 加入点击回调由外部传入。
 */
class JoinAgencyListAdapter(
    val onJoinClick: LambdaDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter. submit copies the caller's list into it, so later changes to that list
     * stay hidden until the next submit.
     */
    val items = ArrayList<GuildSearchResult>()

    // 当前正在加入的公会 id 及是否处于加入中
    var selectedGuildId: Long? = null
    var isJoining: Boolean = false

    /** Shows [list] and marks [joiningGuildId] as joining while [joining] is set. */
    fun submit(list: List<GuildSearchResult>, joiningGuildId: Long?, joining: Boolean) {
        items.clear()
        items.addAll(list)
        // These fields are read only in onBindViewHolder, so they must be set before
        // notifyDataSetChanged redraws the rows.
        selectedGuildId = joiningGuildId
        isJoining = joining
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemJoinAgencyRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val item = items[position]
        val b = vh.binding

        ImageLoader.loadUrl(b.avatarImage, item.headAvatar)
        b.titleText.text = item.guildName
        b.subtitleText.text = b.root.context.getString(R.string.family_text_85, item.guildId.toString())
        // Only the first three countries are shown, joined by commas. For example, [A, B, C, D]
        // gives "A, B, C", and an empty list hides the line.
        val topCountries = item.countryList.take(3).joinToString(", ")
        b.countText.let { textView ->
            textView.isVisible = topCountries.isNotEmpty()
            textView.text = b.root.context.getString(R.string.im_dialog2, topCountries)
        }

        // 正在加入的那一行显示加载进度，隐藏加入按钮
        val isThisRowJoining = isJoining && selectedGuildId == item.guildId
        b.progressBar.isVisible = isThisRowJoining
        b.statusText.isVisible = !isThisRowJoining

        b.container.setOnClickListener(SwitchClickListener(7, this, item))
        // While any join is in progress, every row's join button ignores clicks, not only the
        // selected one. Set after the listener, which makes the row clickable again.
        b.container.isClickable = !isJoining
    }

    inner class ViewHolder(val binding: ItemJoinAgencyRowBinding) : RecyclerView.ViewHolder(binding.root)
}
