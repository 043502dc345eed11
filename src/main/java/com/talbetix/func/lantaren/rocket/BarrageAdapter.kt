/*
 * Binds reward entries into barrage rows and presents the items list as an effectively endless
 * sequence. getItemCount reports Int.MAX_VALUE whenever items is non-empty, and onBindViewHolder
 * maps each adapter position back onto a real entry. The lucky flag picks the background for every
 * bound row, so it and items must be set before binding, or the adapter notified after they
 * change.
 */
package com.talbetix.func.lantaren.rocket

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.databinding.LayoutItemBarrageRocketBinding
import com.talbetix.soulu.R
import app.image.ImageLoader
import reward.RewardInfo

class BarrageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<RewardInfo.OtherReward>? = ArrayList()

    class BarrageViewHolder(val binding: LayoutItemBarrageRocketBinding) : RecyclerView.ViewHolder(binding.root)
    var lucky: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutItemBarrageRocketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BarrageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BarrageViewHolder) {
            // The list is shown endlessly, so the position wraps around the real items
            val item = try {
                // For example, position 7 with 3 items reads index 1. If items is empty at bind
                // time, the modulo throws ArithmeticException and the catch leaves item null,
                // which clears the text and passes null URLs to ImageLoader.
                items?.let { it[position % it.size] }
            } catch (e: Exception) {
                null
            }
            holder.binding.tvText.text = item?.content1
            holder.binding.ivBg.setBackgroundResource(if (lucky) R.drawable.bg_rocket_result_panel_lucky else R.drawable.bg_rocket_result_panel_normal)
            ImageLoader.loadUrl(holder.binding.ivRight, item?.url)
            ImageLoader.loadUrl(holder.binding.ivHeader, item?.headAvatar)
        }
    }

    /**
     * An empty list reports 0 so the modulo in onBindViewHolder is never reached through normal
     * binding.
     */
    override fun getItemCount(): Int = if (items?.isNotEmpty() == true) Int.MAX_VALUE else 0
}
