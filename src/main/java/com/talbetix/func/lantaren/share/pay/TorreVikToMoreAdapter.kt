/*
 * Shows a list of TorreVikItem entries as rows, each with a name, a background image and an icon,
 * and hands the tapped entry to the onClick dispatcher.
 */
package com.talbetix.func.lantaren.share.pay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.UiCallbackDispatcher
import torrevik.TorreVikItem

class TorreVikToMoreAdapter(
    private val shareTargets: ArrayList<TorreVikItem>,
    val onClick: UiCallbackDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TorreVikToMoreViewHolder(LayoutInflater.from(parent.context))
    }

    override fun getItemCount(): Int {
        return shareTargets.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds a row only when the position is inside the list; with three entries, position 3 is
        // left as it is.
        if (position < shareTargets.size) {
            val target = shareTargets[position]
            if (holder is TorreVikToMoreViewHolder) {
                // The listener is set again on every bind, so a recycled row reports the entry it
                // now shows.
                holder.binding.root.setOnClickListener {
                    onClick.invoke(target)
                }
                holder.binding.appNameText.setText(target.name)
                holder.binding.appIconBgImage.setImageResource(target.bgIconRes)
                holder.binding.appIconImage.setImageResource(target.iconRes)
            }

        }
    }
}
