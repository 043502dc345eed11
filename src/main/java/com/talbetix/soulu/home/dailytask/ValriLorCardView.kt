/*
 * Builds a prize wheel: setItems keeps the first child, which comes from the inflated light-circle
 * layout. It then adds one sector view per RewardPool, each pinned around v_center by a circle
 * constraint and rotated to its angle. Each sector is as tall as the wheel radius and as wide as
 * the chord of its slice. Its background wedge is sized to the slice and coloured alternately.
 */
package com.talbetix.soulu.home.dailytask

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.home.data.RewardPool
import com.talbetix.soulu.home.databinding.ItemTaskPanLayoutBinding
import com.talbetix.soulu.home.databinding.TaskluckypanLightCircleBinding
import kotlin.math.sin
import com.talbetix.soulu.common.utils.dpToPx
import util.ImageLoadUtils

class ValriLorCardView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Only setItems can change this list. A null argument leaves the previous list in place.
     */
    var items: ArrayList<RewardPool>? = null
        private set

    /** True while the wheel spins to a slot; a new spin is refused until it ends. */
    var turning = false
    private var initialized = false
    private val lightCircleBinding = TaskluckypanLightCircleBinding.inflate(
        LayoutInflater.from(context), this)
    val binding get() = lightCircleBinding


    fun setItems(items: ArrayList<RewardPool>?) {
        if (items == null) return
        this.items = items
        // An empty list is stored, but the old sector views are not removed.
        if (items.isEmpty()) return
        // 移除旧的View
        while (childCount > 1) {
            removeViewAt(1)
        }

        // Resets the whole wheel's rotation so sector 0 starts at the top, because a circleAngle
        // of 0 points up.
        rotation = 0F
        // Example: 6 items give 60 degrees each, so index 2 starts at 120.
        val anglePerItem = 360f / items.size

        items.forEachIndexed { index, item ->
            val itemView = ItemTaskPanLayoutBinding.inflate(LayoutInflater.from(context))
            val backgroundView = itemView.bg
            itemView.tvText.text = item.text
            val iconview = itemView.ivIcon
            ImageLoadUtils.loadImage(iconview, item.image, 6)

            // This is half of 280dp, converted to pixels.
            val radius = (280.dpToPx() / 2)

            val view = itemView.root
            val startAngle = anglePerItem * index
            // This is the chord length 2·r·sin(slice/2). With 6 items, sin(30°)·2r equals r.
            val length = sin((anglePerItem / 2 * Math.PI) / 180) * radius * 2
            backgroundView.setColorAndAngle(anglePerItem, Color.parseColor("#FFF5F5"))
            view.rotation = startAngle
            //(rate * Math.PI) / 180 即角度转换弧度
            val layoutParams = ConstraintLayout.LayoutParams(length.toInt(), radius)
            layoutParams.circleConstraint = R.id.v_center
            layoutParams.circleAngle = startAngle  // 角度
            // The sector is r tall and its centre sits r/2 from the hub, so it spans from the hub
            // out to the rim.
            layoutParams.circleRadius = radius / 2  // 距离圆心距离
            addView(
                view,
                layoutParams
            )


            // 颜色交错
            if (index % 2 == 0) {
                backgroundView.setColorAndAngle(anglePerItem, Color.parseColor("#FEEB96"))
            } else {
                backgroundView.setColorAndAngle(anglePerItem, Color.parseColor("#FFF4DD"))
            }
        }


    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
