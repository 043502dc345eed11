/*
 * Shows a fixed list of recommended opening lines in a RecyclerView, with one
 * item_accost_recommend row per entry, and reports the tapped line's text through onItemClick.
 * onCreateViewHolder builds each row holder, onBindViewHolder fills in its text and attaches the
 * click listener, and getItemCount reports the list size. The list passed in at construction is
 * the only data source, and the adapter has no method to replace it.
 */
package com.talbetix.soulu.common.dialog.accost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.trace.TraceLog

import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.AccostRecommendItem
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher

/**
 * 推荐话术列表 Adapter
 *
 * 显示推荐的搭讪文案，点击时回调对应的话术
 */
class AccostRecommendAdapter(
    private val items: List<AccostRecommendItem>,
    val onItemClick: CallbackDispatcher,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter")
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_accost_recommend, parent, false)
        val ret = ViewHolder(view)
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter")
        return ret
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TraceLog.beginTrace("onBindViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter")
        // The cast holds because onCreateViewHolder only returns this adapter's own ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        viewHolder.tvRecommend.text = item.textContent

        // The listener is replaced on each bind, so a recycled row passes the text of the item now
        // bound to it, not the text it first showed.
        viewHolder.itemView.setOnClickListener {
            onItemClick.invoke(item.textContent)
        }
        TraceLog.endTrace("onBindViewHolder", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter")
    }

    override fun getItemCount(): Int {
        TraceLog.beginTrace("getItemCount", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter")
        val ret = items.size
        TraceLog.endTrace("getItemCount", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter")
        return ret
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once when the holder is built, and the getter only returns the
         * stored view between trace calls.
         */
        val tvRecommend: TextView = itemView.findViewById(R.id.tv_recommend)
            get() {
                TraceLog.beginTrace("getTvRecommend", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter\$ViewHolder")
                val ret = field
                TraceLog.endTrace("getTvRecommend", "com/talbetix/soulu/common/dialog/accost/AccostRecommendAdapter\$ViewHolder")
                return ret
            }
    }
}
