/*
 * Binds one room entry in the room list: name, a subtitle, online count, up to three tags, cover,
 * country flag text and a lock container. It also reports an exposure event when the view is
 * attached. bind stores the room in roomInfo and sets roomLayout visibility, and
 * onViewAttachedToWindow reads both, so what it reports depends on the last bind.
 */
package com.talbetix.func.lantaren.ui.roomlist

import androidx.core.view.isVisible
import app.image.ImageHelper
import app.util.CountryInfo
import app.lantaren.report.RoomFilter
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemRoomInfoLiveBinding
import com.talbetix.func.lantaren.ui.widget.RoomTagView
import com.talbetix.soulu.R
import lantaren.ExposureTracker

class LiveRoomInfoViewHolder constructor(
    private val binding: ItemRoomInfoLiveBinding,
    val source: String?
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {
    companion object {
        private const val DEFAULT_TYPE = 0
        var sequence = 0L
    }

    init {
        binding.root.setOnClickListener {
        }
    }

    /**
     * Reports only for rooms that are not autoRefresh, whose roomLayout bind left visible, and
     * only when a source is given; the adapter position is sent as the item's place in the list.
     */
    override fun onViewAttachedToWindow() {
        roomInfo?.takeIf {
            !it.autoRefresh && binding.roomLayout.isVisible
        }?.let {
            if (!source.isNullOrEmpty()) {
                ExposureTracker.getInstance().reportRoomShow(
                    bindingAdapterPosition,
                    it.roomSystemId.toString(),
                    source
                )
            }
        }
    }

    override fun bind(roomInfo: RoomInfo?, payloads: MutableList<Any>) {
        this.roomInfo = roomInfo
        // This visibility also gates the exposure report, so a room hidden here is never reported
        // on attach.
        binding.roomLayout.isVisible = RoomFilter.getInstance().shouldReport(roomInfo)
        binding.firstTextView.text = roomInfo?.roomName
        // In the search list the subtitle is the room ID; elsewhere it is the topic, falling back
        // to the announcement when topic is null.
        binding.secondTextView.text = if (source == "search") "ID:" + roomInfo?.roomId else (roomInfo?.topic ?: roomInfo?.announcement)
        binding.thirdTextView.text = roomInfo?.formatOnlineNum()
        // Old tag views are cleared first because the holder is reused; only the first three tags
        // get a RoomTagView.
        binding.tagsLayout.removeAllViews()
        roomInfo?.tag?.let { tags ->
            for (index in tags.indices) {
                if (index < 3) {
                    binding.tagsLayout.addView(
                        RoomTagView(binding.root.context).apply {
                            setData(tags[index])
                        })
                }
            }
        }
        ImageHelper.loadGif(R.drawable.gif_online, binding.badge)
        ImageHelper.loadImageWithPlaceholder(
            binding.root.context,
            roomInfo?.roomCover,
            binding.cover,
            R.drawable.ic_default,
            R.drawable.ic_default
        )
        // Hidden before the lookup so a reused view never keeps an old flag; it is shown only when
        // the country maps to a non-empty value.
        binding.fourthTextView.isVisible = false
        roomInfo?.displayCountry?.let {
            val resId = CountryInfo.flagsResByCountry[it]
            binding.fourthTextView.text = resId
            binding.fourthTextView.isVisible = resId.isNullOrEmpty().not()
        }
        // Shown only when enterRoomPermission equals 2; null or any other value hides it.
        binding.containerLayout.isVisible =
            roomInfo?.enterRoomPermission != null && roomInfo.enterRoomPermission == 2
    }
}
