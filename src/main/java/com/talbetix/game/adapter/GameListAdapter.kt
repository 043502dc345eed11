/*
 * Lists GameInfo2 entries as rows with an icon, a name and a badge image, using SimpleAdapter with
 * a DiffUtil callback. Each holder inflates ItemGameBinding once and attaches a single click
 * listener that passes the bound item to the adapter's onClick function. bind loads the icon,
 * resets the badge and sets the name, and it looks at the link to find the sail game entry.
 */
package com.talbetix.game.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.game.databinding.ItemGameBinding
import com.talbetix.soulu.R
import com.talbetix.ui_component.adapter.SimpleAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.game.model.GameInfo2
import util.loadLogo

class GameListAdapter(val onClick: (GameInfo2) -> Unit) : SimpleAdapter<GameInfo2>(diffCallback) {

    companion object {

        /**
         * Identity needs both gameId and link to match, the same rule GameCenterListAdapter uses;
         * equal identity with unequal contents leads to a rebind.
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
        val binding = ItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    /**
     * The click function gets the GameInfo2 directly, unlike GameCenterListAdapter, which hands
     * its holder to a ClickHandler.
     */
    class ViewHolder(val binding: ItemGameBinding, onClick: (GameInfo2) -> Unit) :
        SimpleAdapter.BaseViewHolder<GameInfo2>(binding.root) {

        companion object {
            const val viewType = 0
        }

        init {
            // Set once per holder; it reads the item bound at click time.
            binding.root.setOnClickListener { item?.let(onClick) }
        }

        /**
         * The cast below is redundant, since item is already typed GameInfo2.
         */
        override fun bind(item: GameInfo2, payloads: MutableList<Any>?) {
            item as GameInfo2

            binding.iconImage.loadLogo(item.coverUrl, R.drawable.ic_default, R.drawable.ic_default)

            val link = item.link
            val badgeImage = binding.badgeImage
            // The badge is hidden and its listener cleared on every bind because holders are
            // recycled, so a previous row's badge state would otherwise show on this row.
            badgeImage.visibility = View.GONE
            badgeImage.setOnClickListener(null)
            // Only the sail game entry gets its red dot refreshed
            if (link != null && link.startsWith("soulu://ngame/sail")) {
                GlobalScope.launch(Dispatchers.Main) {
                }
            }

            // The name is set on every bind; a null-link item still gets its icon and name.
            binding.nameText.text = item.name
        }
    }
}
