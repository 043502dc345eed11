/*
 * Shows gift-related events in a RecyclerView, choosing a row class for each event kind.
 * ListAdapter diffs each submitted list in the background using diffCallback. getItemViewType
 * turns the event's type, and for notices its subType, into a view type. onCreateViewHolder then
 * inflates the matching binding and row class. Binding and the attach, detach and recycle
 * callbacks are all forwarded to the row.
 */
package com.talbetix.soulu.calvofen.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemGiftBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemLuckyGiftBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemSuperMatchBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopGameBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopGiftBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopLordeNiaBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopVipUpBinding
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemVipBinding

/**
 * The rows of the gift player's two lists (the top banners and the gift list). The event's type
 * picks the row: 1 a sent gift, 2 a room entry, 10 and 999 a top gift banner, 11 a VIP upgrade,
 * 21 a room notice (subType "game": a game banner), 22 a lucky gift, 23 a super match.
 */
class GiftAdapter(
    private val owner: LifecycleOwner?,
    private val listener: GiftEventListener,
    private val source: String? = null,
    private val onItemClick: ((CalvoFenEvent) -> Unit)? = null,
    private val itemCallback: ((CalvoFenEvent) -> Unit)? = null,
) : ListAdapter<CalvoFenEvent, GiftAdapter.ViewHolder>(diffCallback) {

    /**
     * Leaves owner, source and both callbacks null, so the rows receive only the listener.
     */
    constructor(listener: GiftEventListener) : this(null, listener)

    interface GiftEventListener {
        fun onItemAction(giftEvent: CalvoFenEvent)
    }

    interface OnItemClickListener {
        fun onItemClick(giftEvent: CalvoFenEvent)
    }

    /** Base of the rows: keeps the bound event, which [getItem] returns. */
    abstract class ViewHolder(
        itemView: View,
        val onItemClick: ((CalvoFenEvent) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView) {
        private var item: CalvoFenEvent? = null

        fun getItem(): CalvoFenEvent? = item

        fun setItem(item: CalvoFenEvent?) {
            this.item = item
        }

        open fun bind(data: Any?, payloads: List<Any?>?) {
            // data must be a non-null CalvoFenEvent; null or any other type fails this cast, and
            // then no row is bound.
            bindItem(data as CalvoFenEvent, payloads)
        }

        open fun bindItem(gift: CalvoFenEvent, payloads: List<Any?>?) {
            // A row that overrides bindItem without calling super leaves getItem returning the
            // previous event.
            item = gift
        }

        open fun onViewAttachedToWindow() {}

        open fun onViewDetachedFromWindow() {}

        open fun onViewRecycled() {}

        /** Called by the list's item animator when this row's add animation has ended. */
        open fun dispatchAddFinished() {}
    }

    /** Hands a list from a GiftQueue to the list; [done] runs once the list is shown. */
    fun submitFromGiftQueue(list: List<CalvoFenEvent>?, done: () -> Unit) {
        // done runs once the diff has been applied. AsyncListDiffer runs it at once when list is
        // the instance already shown, and a null list clears all rows.
        submitList(list) { done() }
    }

    override fun getItemViewType(position: Int): Int {
        val event = getItem(position)
        // Examples: type 21 with subType "game" gives -21, a game banner; type 21 with any other
        // subType gives 21, a notice row; a null type gives 1, a gift row. Any other value is
        // returned unchanged.
        return if (event.type == TYPE_NOTICE && event.subType == "game") TYPE_GAME else event.type ?: TYPE_GIFT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 10 and 999 share the top gift row. The else branch covers type 1 and any unmatched
        // value, such as 5, as a plain gift row. source goes only to the top gift, lucky and gift
        // rows, and itemCallback goes to every row except the entry and gift rows.
        return when (viewType) {
            // Inflating with the parent but unattached gives the row layout params from the list,
            // while RecyclerView adds the row itself.
            TYPE_ENTER -> EnterRoomViewHolder(CalvoFenItemVipBinding.inflate(inflater, parent, false), listener, onItemClick)
            TYPE_TOP_GIFT, TYPE_DISMISS -> TopGiftViewHolder(
                CalvoFenItemTopGiftBinding.inflate(inflater, parent, false), listener, onItemClick, itemCallback, source
            )
            TYPE_VIP_UP -> TopVipUpViewHolder(
                CalvoFenItemTopVipUpBinding.inflate(inflater, parent, false), listener, onItemClick, itemCallback
            )
            TYPE_NOTICE -> TopLordeNiaViewHolder(
                CalvoFenItemTopLordeNiaBinding.inflate(inflater, parent, false), listener, onItemClick, itemCallback
            )
            TYPE_GAME -> TopGameViewHolder(
                CalvoFenItemTopGameBinding.inflate(inflater, parent, false), listener, onItemClick, itemCallback
            )
            TYPE_LUCKY -> LuckyGiftViewHolder(
                CalvoFenItemLuckyGiftBinding.inflate(inflater, parent, false), listener, onItemClick, itemCallback, source
            )
            TYPE_SUPER_MATCH -> SuperMatchViewHolder(
                CalvoFenItemSuperMatchBinding.inflate(inflater, parent, false), listener, onItemClick, itemCallback
            )
            else -> GiftViewHolder(CalvoFenItemGiftBinding.inflate(inflater, parent, false), listener, onItemClick, source)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), null)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView binds through this overload. It passes an empty list for a full bind, and a
        // list holding "number" when getChangePayload reported only a count change. The overload
        // above passes null.
        holder.bind(getItem(position), payloads)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        holder.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.onViewDetachedFromWindow()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.onViewRecycled()
    }

    companion object {
        /**
         * These are values of the event's type field, which getItemViewType returns directly as
         * view types.
         */
        const val TYPE_GIFT = 1
        const val TYPE_ENTER = 2
        const val TYPE_TOP_GIFT = 10
        const val TYPE_VIP_UP = 11
        const val TYPE_NOTICE = 21
        const val TYPE_LUCKY = 22
        const val TYPE_SUPER_MATCH = 23
        const val TYPE_DISMISS = 999

        /** Not an event type: a room notice whose subType is "game". */
        private const val TYPE_GAME = -21

        private val diffCallback = object : DiffUtil.ItemCallback<CalvoFenEvent>() {
            // Two events share a row when oldItem.isCombo(newItem) is true or they are equal. A
            // matched pair then goes to areContentsTheSame instead of being removed and added
            // again.
            override fun areItemsTheSame(oldItem: CalvoFenEvent, newItem: CalvoFenEvent): Boolean =
                oldItem.isCombo(newItem) || oldItem == newItem

            // Only number and type are compared, so a change to any other field of a matched event
            // does not rebind its row.
            override fun areContentsTheSame(oldItem: CalvoFenEvent, newItem: CalvoFenEvent): Boolean =
                oldItem.number == newItem.number && oldItem.type == newItem.type

            /** A combo that only counted up is redrawn through the "number" payload. */
            override fun getChangePayload(oldItem: CalvoFenEvent, newItem: CalvoFenEvent): Any? =
                if (oldItem.number != newItem.number) "number" else null
        }
    }
}
