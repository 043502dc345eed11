/*
 * Binds shop theme offers (MallDetails) into a RecyclerView list: cover, first tip, currency icon,
 * price with validity in days, a buy button and a cover that opens a preview. DiffUtil matches
 * rows by purchaseId and rebinds a row when equality differs. A buy tap reaches two callbacks in
 * order. The first is the constructor's onBuyClick, which also gets the holder. The second is an
 * optional listener set through setAddClickListener, which gets the adapter position. Tapping the
 * cover opens CydeLiaPreviewActivity with the item's url under "cover_url".
 */
package com.talbetix.func.lantaren.ui.cydelia.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.func.lantaren.ui.cydelia.CydeLiaPreviewActivity
import com.talbetix.func.lantaren.ui.cydelia.adapter.viewholder.CydeLiaViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MallDetails
import app.image.ImageLoader

/**
 * onBuyClick is handed to each view holder when it is created and is also called directly from the
 * buy button listener in bind.
 */
class CydeLiaAdapter(val onBuyClick: (CydeLiaViewHolder, MallDetails) -> Unit):
    ListAdapter<MallDetails, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MallDetails>() {
        override fun areItemsTheSame(oldItem: MallDetails, newItem: MallDetails): Boolean {
            // Identity is purchaseId alone, so a changed offer with the same id is treated as an
            // update of one row rather than a remove and insert.
            return oldItem.purchaseId == newItem.purchaseId
        }

        override fun areContentsTheSame(oldItem: MallDetails, newItem: MallDetails): Boolean {
            return oldItem == newItem
        }
    }) {
    /** Told of a tap on an item's buy button: the item and its position. */
    private var addClickListener: ((MallDetails, Int) -> Unit)? = null

    // Replaces any earlier listener; only one is kept.
    fun setAddClickListener(listener: (MallDetails, Int) -> Unit) {
        addClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CydeLiaViewHolder(parent, onBuyClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mallDetail = getItem(position) ?: return
        // onCreateViewHolder only creates CydeLiaViewHolder, so this check just narrows the type
        // for binding access.
        if (holder !is CydeLiaViewHolder) {
            return
        }
        //封面
        ImageLoader.loadImageWithPlaceholder(
            holder.binding.picImage.context,
            mallDetail.url,
            holder.binding.picImage,
            R.drawable.ic_default, R.drawable.ic_default
        )
        //tip
        val tip = mallDetail.tips.firstOrNull()?.tipDesc
        // An empty tips list or an empty tipDesc hides the tag, so such an item shows no badge.
        holder.binding.tagText.text = tip
        holder.binding.tagText.visibility = if (TextUtils.isEmpty(tip)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        //货币
        val currencyResId = when (mallDetail.currency) {
            // Currency codes 1 to 4 select an icon; any other code passes 0, for which ImageView
            // shows no image.
            1 -> R.drawable.ic_coins
            2 -> R.drawable.icon_diamonds
            3 -> R.drawable.icon_game_coin
            4 -> R.drawable.ic_red_diamond
            else -> 0
        }
        holder.binding.currencyIcon.setImageResource(currencyResId)
        //价格
        val price = app.util.ImageLoader.moneyFormat(mallDetail.price)
        //时效，按天算
        val day = mallDetail.activeEffectiveHours / 24
        holder.binding.priceText.text = holder.itemView.context.getString(
            R.string.room_theme_price,
            price, day.toString())
        //购买
        holder.binding.buyButton.setOnClickListener {
            onBuyClick(holder, mallDetail)
            // bindingAdapterPosition is read at tap time, so it reflects moves since binding; it
            // is RecyclerView.NO_POSITION (-1) if the row has been removed meanwhile.
            addClickListener?.invoke(mallDetail, holder.bindingAdapterPosition)
        }
        //预览
        holder.binding.picImage.setOnClickListener { view ->
            val intent = Intent(view.context, CydeLiaPreviewActivity::class.java)
            // The preview activity receives the cover image URL under "cover_url".
            intent.putExtra("cover_url", mallDetail.url)
            view.context.startActivity(intent)
        }

    }
}
