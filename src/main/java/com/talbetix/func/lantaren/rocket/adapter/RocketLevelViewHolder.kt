/*
 * Inflates the level item layout and keeps the RocketLevel last bound to it. The adapter sets
 * level and replaces this placeholder click listener on each bind.
 */
package com.talbetix.func.lantaren.rocket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.data.RocketLevel
import com.talbetix.func.lantaren.databinding.ItemRocketLevelBinding
import com.talbetix.soulu.R

class RocketLevelViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemRocketLevelBinding.bind(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rocket_level, parent, false)
    ).root
) {
    /**
     * Binds the same itemView again on first access. This binding is the one the adapter uses.
     */
    val binding by lazy { ItemRocketLevelBinding.bind(itemView) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var level: RocketLevel? = null

    init {
        itemView.setOnClickListener { }
    }
}
