package com.talbetix.soulu.calvofen.supermatch

import android.graphics.Color
import com.talbetix.soulu.calvofen.data.SuperMatch

/** Timings, colours and the play speed of the super match draw, and the mapping of its result. */
object SuperMatchConfig {
    const val BUBBLE_BLUR_INCREASE_DURATION = 300L
    const val BUBBLE_BLUR_DECREASE_DURATION = 300L
    const val SCORE_FADE_OUT_DURATION = 500L
    const val DEFAULT_SVGA_DURATION_SCALE = 1f

    /** Four stops, gold to orange, for the prize text gradients. */
    @JvmField
    val GRADIENT_COLORS: IntArray = intArrayOf(
        Color.parseColor("#FFF8C4"),
        Color.parseColor("#FFE066"),
        Color.parseColor("#FFB31A"),
        Color.parseColor("#FF8A00")
    )

    /** Play speed of the draw: 1 normal, 2 double. */
    @JvmField
    var speed: Float = 1f

    /** How long the won amount counts up on the prize number, scaled by the play speed. */
    val NUMBER_COUNT_DURATION: Long
        get() = (1000f / speed).toLong()

    fun setSpeed(value: Float) {
        speed = value
    }

    /**
     * Gives every ball of the result the image that the result's typeUrl list names for its type;
     * a ball whose type has no entry keeps its own url.
     */
    fun transform(superMatch: SuperMatch): SuperMatch {
        val urls = superMatch.typeUrl.orEmpty().associate { it.type to it.url }
        val items = superMatch.ballVO.itemList?.map { item ->
            item.copy(ballUrl = urls[item.type] ?: item.ballUrl)
        }
        return superMatch.copy(ballVO = superMatch.ballVO.copy(itemList = items))
    }
}
