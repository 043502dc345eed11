/*
 * Feeds a reel of prize names that looks endless. The item count is Int.MAX_VALUE and each
 * position wraps into items by modulo. Each row's height is derived from the screen width, so four
 * rows fill an area 235/375 of the screen width tall.
 */
package com.talbetix.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import util.ScreenUtils

class LotteryAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be non-empty before binding, because position % items.size divides by the size.
     */
    var items = ArrayList<String>()

    /** An adapter showing [items], the reel's numbers. */
    constructor(items: List<String>) : this() {
        // Takes its own ArrayList copy, so later changes to the caller's list are not shown.
        this.items = ArrayList(items)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).apply {
            // Integer math runs left to right. For a 1080 px wide screen: 1080*235 = 253800, /375
            // = 676, /4 = 169 px per row.
            val height =
                ScreenUtils.getScreenWidth(content.context) * 235 / 375 / 4
            content.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = height
            }
            // Wraps the position. With 4 items, position 10 shows items[2].
            prizeName.text = items[position % items.size]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_prize, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // Gives the appearance of an unbounded list. The real content repeats through the modulo
        // in onBindViewHolder.
        return Int.MAX_VALUE
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prizeName: TextView = itemView.findViewById(R.id.prize_name)
        val content: RelativeLayout = itemView.findViewById(com.appsflyer.R.id.content)
    }
}
