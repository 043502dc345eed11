/*
 * Pages a room's forbidden users into a RecyclerView through a PagingDataAdapter. Rows are matched
 * by userId and redrawn when the two items are not equal. For type 1 the adapter listens for
 * LongTextFlagEvent, and for type 2 for LongTextEvent. Either event refreshes the whole paged list
 * on the main thread. The subscription lasts until its owner disposes the returned Disposable.
 * Holders receive the room and type, and bind with any payloads.
 */
package com.talbetix.func.lantaren.ui.setting.forbidden

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bus.RxBus
import com.talbetix.func.lantaren.data.ForbiddenUserInfo
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemRoomForbiddenBinding
import app.event4.LongTextEvent
import app.event4.LongTextFlagEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RoomForbiddenListAdapter(
    val roomInfo: RoomInfo?,
    val type: Int?
) : PagingDataAdapter<ForbiddenUserInfo, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    companion object {
        /**
         * The same userId counts as the same row, so a changed record updates in place. The
         * contents check relies on ForbiddenUserInfo's equals.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<ForbiddenUserInfo>() {
            override fun areItemsTheSame(
                oldItem: ForbiddenUserInfo,
                newItem: ForbiddenUserInfo
            ): Boolean = oldItem.userId == newItem.userId

            override fun areContentsTheSame(
                oldItem: ForbiddenUserInfo,
                newItem: ForbiddenUserInfo
            ): Boolean = oldItem == newItem
        }
    }

    val mainHandler = Handler(Looper.getMainLooper())

    // Listens on the bus, on the main thread, for the event that matches this list's type
    val pagingData: Disposable? = when (type) {
        // This subscribes as soon as the adapter is constructed. Any other type, including null,
        // gets no subscription and leaves pagingData null.
        1 -> RxBus.getInstance().toFlowable(LongTextFlagEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refresh() }
        2 -> RxBus.getInstance().toFlowable(LongTextEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refresh() }
        else -> null
    }

    /**
     * getItem can return null for a placeholder, and it is passed to bind as is. The empty payload
     * list asks for a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RoomForbiddenViewHolder).bind(getItem(position), mutableListOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RoomForbiddenViewHolder(
            ItemRoomForbiddenBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            roomInfo,
            type
        )
    }

    /**
     * Payloads are passed through so the holder can apply a partial update. An empty list means a
     * full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as RoomForbiddenViewHolder).bind(getItem(position), payloads)
    }

}
