/*
 * Fills the dialog's reward grid with one cell per RewardItem. Each cell shows the item's image,
 * its name with an optional level line above it, and a background picked by relationType, the same
 * way the dialog picks its layout.
 */
package com.talbetix.soulu.common.dialog.relation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.relation.RewardItem
import app.image.ImageLoader

class RewardListAdapter(
    private val items: List<RewardItem>,
    private val relationType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: FrameLayout = itemView.findViewById(R.id.iv_reward_layout)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_reward_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_reward_name)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_relation_reward, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).apply {
            ImageLoader.loadUrl(holder.ivIcon ,item.url)
            // For example, level 3 with the name Rose gives a bracketed Lv3 line and then Rose; a
            // level of 0 or less gives just Rose, and a null name leaves only the level line.
            val levelStr = if (item.level > 0) {
                "\u3010Lv" + (item.level).toString() + "\u3011\n"
            } else ""
            tvName.text = levelStr + (item.name ?: "")

            // relationType 1 gets the CP background and every other value gets the friends one.
            if (relationType == 1) {
                layout.setBackgroundResource(R.drawable.item_relation_cp_bg)
            } else {
                layout.setBackgroundResource(R.drawable.item_relation_friends_bg)
            }
        }
    }
}
