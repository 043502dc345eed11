/*
 * Binds a PK row: the blue and red players' avatars and a text view whose width share reflects the
 * blue side's fraction of the combined score. On attach it sends an explore_pk_show event with the
 * source and adapter position. It skips autoRefresh rows and a null or empty source.
 */
package com.talbetix.func.lantaren.ui.roomlist

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.math.MathUtils
import androidx.lifecycle.LifecycleCoroutineScope
import app.util.ImageLoader
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ItemExplorePkBinding
import com.talbetix.soulu.common.report.ReportBuilder

class PkViewHolder(
    private val binding: ItemExplorePkBinding,
    @JvmField val source: String?,
    lifecycleScope: LifecycleCoroutineScope
) : RoomInfoListAdapter.BaseViewHolder(binding.root) {

    companion object {
        private const val DEFAULT_TYPE = 0
    }

    init {
        binding.root.setOnClickListener(app.ui.click2.ClickDispatcher7(this, 5))
    }

    override fun onViewAttachedToWindow() {
        roomInfo?.takeIf {
            ! it.autoRefresh
        }?.let {
            if (! source.isNullOrEmpty()) {
                ReportBuilder().eventName("explore_pk_show").label(source)
                    .extra(bindingAdapterPosition.toString()).send()
            }
        }
    }

    override fun bind(roomInfo: RoomInfo?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            binding.apply {
                ImageLoader.loadAvatar(avatar1, roomInfo?.pkInfo?.bluePkUserInfo?.headAvatar, 6)
                ImageLoader.loadAvatar(avatar2, roomInfo?.pkInfo?.redPkUserInfo?.headAvatar, 6)
                // 计算左右的百分比
                val left = roomInfo?.pkInfo?.bluePkUserInfo?.score ?: 0L
                val right = roomInfo?.pkInfo?.redPkUserInfo?.score ?: 0L
                // Blue share of the total, computed in float to avoid integer division: blue 30
                // and red 10 give 0.75. Both 0 give 0.5, which also covers missing PK data, since
                // missing scores count as 0.
                val percent = if (left + right == 0L) 0.5f else left / (right + left.toFloat())
                text.run {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // Clamped to 0.1..0.9 so neither side vanishes: blue 100 and red 0 give 1.0,
                    // drawn as 0.9.
                    layoutParams.matchConstraintPercentWidth =
                        MathUtils.clamp(percent, 0.1f, 0.9f)
                    // Assigning the params back makes the view apply the new width.
                    this.layoutParams = layoutParams
                }
            }
        }
    }
}
