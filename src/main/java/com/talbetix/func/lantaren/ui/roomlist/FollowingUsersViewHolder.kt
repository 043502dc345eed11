/*
 * Binds a row of up to four followed users in the explore list and wires its clicks and show
 * reporting. bind fills four fixed user slots from followingUsersInfo at the shared coverSize,
 * while onViewAttachedToWindow sends a show event for the roomInfo the base holder keeps. Click
 * listeners are set once in init and stay for the holder's lifetime.
 */
package com.talbetix.func.lantaren.ui.roomlist

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.dispatch.ClickDispatcher4
import app.dispatch.ClickDispatcher5
import app.dispatch.SwitchClickListener
import app.image.DensityUtils
import app.ui.click2.ClickDispatcher6
import app.util.ImageLoader
import app.lantaren.report.FollowClickAction
import app.lantaren.report.ViewClickDispatcher
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemExploreFollowingUsersBinding
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.perfomance.PerformanceConfig

class FollowingUsersViewHolder(val binding: ItemExploreFollowingUsersBinding, val reportLabel: String?, lifecycleScope: LifecycleCoroutineScope) : RoomInfoListAdapter.BaseViewHolder(binding.root) {
    /**
     * Each user slot and the image get a dispatcher built from this holder and an integer code;
     * the listeners persist across rebinds.
     */
    init {
        binding.user1.root.setOnClickListener(ClickDispatcher4(this, 8))
        binding.user2.root.setOnClickListener(ClickDispatcher5(this, 9))
        binding.user3.root.setOnClickListener(SwitchClickListener(this, 11))
        binding.user4.root.setOnClickListener(ClickDispatcher6(this, 9))
        binding.imageView.setOnClickListener(ViewClickDispatcher(this, 8))
    }

    /**
     * The show event is sent only with a stored room, a non-empty label and autoRefresh false;
     * extra carries the current adapter position.
     */
    override fun onViewAttachedToWindow() {
        val info = this.roomInfo
        val label = reportLabel
        if (info != null && !TextUtils.isEmpty(label)) {
            if (!info.autoRefresh) {
                val builder = ReportBuilder()
                builder.eventName("explore_follow_user_show")
                    .label(label)
                    .extra(bindingAdapterPosition.toString())
                    .send()
            }
        }
    }

    override fun bind(info: RoomInfo?, payloads: MutableList<Any>) {
        // Calls with payloads change nothing here; only a full bind redraws the slots.
        if (payloads.isEmpty()) {
            val binding = binding
            val user1 = binding.user1
            // user12 is the same binding as user1.
            val user12 = binding.user1
            val user4 = binding.user4
            val user3 = binding.user3
            val user2 = binding.user2
            user1.bg.autoStartOnAttach = true
            user2.bg.autoStartOnAttach = true
            user3.bg.autoStartOnAttach = true
            user4.bg.autoStartOnAttach = true
            // All four slots are hidden first so a reused holder shows no stale users; INVISIBLE
            // keeps their layout space.
            user12.root.visibility = View.INVISIBLE
            user2.root.visibility = View.INVISIBLE
            user3.root.visibility = View.INVISIBLE
            user4.root.visibility = View.INVISIBLE
            if (info != null) {
                // A null list counts as empty. Only indices 0 to 3 fill slots: six users show
                // four, and two users leave slots three and four hidden.
                for ((index, item) in (info.followingUsersInfo ?: emptyList()).withIndex()) {
                    val coverSize = coverSize
                    when (index) {
                        0 -> {
                            user12.root.visibility = View.VISIBLE
                            ImageLoader.load(user12.coverImage, item.headAvatar, coverSize, coverSize)
                            user12.tagView.setData(item.roomTag)
                        }
                        1 -> {
                            user2.root.visibility = View.VISIBLE
                            ImageLoader.load(user2.coverImage, item.headAvatar, coverSize, coverSize)
                            user2.tagView.setData(item.roomTag)
                        }
                        2 -> {
                            user3.root.visibility = View.VISIBLE
                            ImageLoader.load(user3.coverImage, item.headAvatar, coverSize, coverSize)
                            user3.tagView.setData(item.roomTag)
                        }
                        3 -> {
                            user4.root.visibility = View.VISIBLE
                            ImageLoader.load(user4.coverImage, item.headAvatar, coverSize, coverSize)
                            user4.tagView.setData(item.roomTag)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun setExposureListener(key: String?, view: View, id: Long) {
        // Hands view to ImageLoader.throttle with a 500 ms interval and a FollowClickAction
        // carrying this holder, id and key.
        ImageLoader.throttle(view, 500L, FollowClickAction(this, id, key))
    }

    companion object {
        /**
         * Computed once when the class loads: if dpToPx(105) is 315 and exploreLiveCoverScale is
         * 0.5, 157.5 truncates to 157.
         */
        @JvmField
        val coverSize: Int = (DensityUtils.dpToPx(105) * PerformanceConfig.exploreLiveCoverScale).toInt()
    }
}
