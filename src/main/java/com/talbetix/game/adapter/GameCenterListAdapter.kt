/*
 * Shows GameInfo2 entries as rows of cover image and name in a RecyclerView, on top of
 * SimpleAdapter with a DiffUtil callback. onCreateViewHolder inflates one ItemGameCenterBinding
 * per holder, and bind fills it from the item. Clicks go through a ClickHandler built once per
 * holder with the DispatchingLambda the adapter was given.
 */
package com.talbetix.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.click.DispatchingLambda
import app.clicks.ClickHandler
import com.talbetix.game.databinding.ItemGameCenterBinding
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import app.game.model.GameInfo2
import util.loadLogo

class GameCenterListAdapter(val onClick: DispatchingLambda) :
    SimpleAdapter<GameInfo2>(diffCallback) {

    companion object {

        /**
         * Rows match only when gameId and link both match, so a changed link makes DiffUtil remove
         * the old row and insert a new one instead of updating it; contents are then compared with
         * equals.
         */
        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<GameInfo2>() {
            override fun areItemsTheSame(oldItem: GameInfo2, newItem: GameInfo2): Boolean {
                return oldItem.gameId == newItem.gameId && oldItem.link == newItem.link
            }

            override fun areContentsTheSame(oldItem: GameInfo2, newItem: GameInfo2): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<GameInfo2> {
        val binding =
            ItemGameCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    class ViewHolder(val binding: ItemGameCenterBinding, onClick: DispatchingLambda) :
        SimpleAdapter.BaseViewHolder<GameInfo2>(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // The listener is attached once when the holder is created and is given the holder
            // itself, not an item, so recycled holders need no new listener.
            binding.root.setOnClickListener(ClickHandler(0, this, onClick))
        }

        override fun bind(item: GameInfo2, payloads: MutableList<Any>?) {
            // The parameter is already GameInfo2, so this cast cannot fail.
            item as GameInfo2
            // The same ic_default_long drawable is passed for both fallback arguments.
            binding.avatarImage.loadLogo(
                item.coverUrl,
                R.drawable.ic_default_long,
                R.drawable.ic_default_long
            )
            binding.titleText.text = item.name
        }
    }
}
