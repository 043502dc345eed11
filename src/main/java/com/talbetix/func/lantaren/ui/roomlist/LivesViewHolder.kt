/*
 * Binds an explore row that holds up to three live rooms from roomInfo.livesInfo, each in its own
 * slot (live1, live2, live3) with name, online count, animated online icon, cover, country flag
 * text and lock marker. bind fills the slots only on a full bind, and a bind with payloads leaves
 * them unchanged. onViewAttachedToWindow sends an explore_live event with the source label and the
 * adapter position as extra. It skips autoRefresh rows and a null or empty source.
 */
package com.talbetix.func.lantaren.ui.roomlist

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import app.image.ImageHelper
import app.util.CountryInfo
import app.util.ImageLoader
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemExploreLivesBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder

class LivesViewHolder(
    private val binding: ItemExploreLivesBinding,
    val source: String?,
    lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    init {
        binding.live1.root.setOnClickListener {
        }
        binding.live2.root.setOnClickListener {
        }
        binding.live3.root.setOnClickListener {
        }
        binding.imageView.setOnClickListener {
        }
    }

    override fun onViewAttachedToWindow() {
        roomInfo?.takeIf {
            !it.autoRefresh
        }?.let {
            if (!source.isNullOrEmpty()) {
                ReportBuilder().eventName("explore_live").label(source)
                    .extra(bindingAdapterPosition.toString()).send()
            }
        }
    }

    override fun bind(roomInfo: RoomInfo?, payloads: MutableList<Any>) {
        // Non-empty payloads mean a partial update, so the whole row is rebound only when payloads
        // is empty.
        if (payloads.isEmpty()) {
            binding.apply {
                // All three slots start invisible rather than gone, so they keep their space; with
                // two lives, for example, the third slot stays as a blank gap.
                live1.root.isInvisible = true
                live2.root.isInvisible = true
                live3.root.isInvisible = true
            }
            // Only indexes 0 to 2 have a slot, so a fourth or later entry matches no branch and is
            // not shown; a null livesInfo leaves all slots invisible.
            roomInfo?.livesInfo?.forEachIndexed { index, liveInfo ->
                when (index) {
                    0 -> {
                        binding.live1.apply {
                            root.isVisible = true
                            roomNameText.text = liveInfo.roomName
                            onlineNumText.text = liveInfo.formatOnlineNum()
                            ImageHelper.loadGif(R.drawable.gif_online, onlineIcon)
                            ImageLoader.loadAvatar(coverImage, liveInfo.roomCover, 6)
                            // Reset before the lookup so a reused slot does not keep a flag from
                            // an earlier room; it is shown only for a non-empty mapped value.
                            countryText.isVisible = false
                            liveInfo.displayCountry?.let { country ->
                                val resId = CountryInfo.flagsResByCountry[country]
                                countryText.text = resId
                                countryText.isVisible = resId.isNullOrEmpty().not()
                            }
                            // The lock marker shows only when enterRoomPermission equals 2.
                            containerLocked.isVisible =
                                liveInfo.enterRoomPermission != null && liveInfo.enterRoomPermission == 2
                        }
                    }
                    // Same steps as slot 0, applied to the second slot.
                    1 -> {
                        binding.live2.apply {
                            root.isVisible = true
                            roomNameText.text = liveInfo.roomName
                            onlineNumText.text = liveInfo.formatOnlineNum()
                            ImageHelper.loadGif(R.drawable.gif_online, onlineIcon)
                            ImageLoader.loadAvatar(coverImage, liveInfo.roomCover, 6)
                            countryText.isVisible = false
                            liveInfo.displayCountry?.let { country ->
                                val resId = CountryInfo.flagsResByCountry[country]
                                countryText.text = resId
                                countryText.isVisible = resId.isNullOrEmpty().not()
                            }
                            containerLocked.isVisible =
                                liveInfo.enterRoomPermission != null && liveInfo.enterRoomPermission == 2
                        }
                    }
                    // Same steps again for the third and last slot.
                    2 -> {
                        binding.live3.apply {
                            root.isVisible = true
                            roomNameText.text = liveInfo.roomName
                            onlineNumText.text = liveInfo.formatOnlineNum()
                            ImageHelper.loadGif(R.drawable.gif_online, onlineIcon)
                            ImageLoader.loadAvatar(coverImage, liveInfo.roomCover, 6)
                            countryText.isVisible = false
                            liveInfo.displayCountry?.let { country ->
                                val resId = CountryInfo.flagsResByCountry[country]
                                countryText.text = resId
                                countryText.isVisible = resId.isNullOrEmpty().not()
                            }
                            containerLocked.isVisible =
                                liveInfo.enterRoomPermission != null && liveInfo.enterRoomPermission == 2
                        }
                    }
                }
            }
        }
    }
}
