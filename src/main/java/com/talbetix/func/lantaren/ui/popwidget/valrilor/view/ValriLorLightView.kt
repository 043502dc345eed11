/*
 * Draws a ring of twelve 35dp bulbs around the v_center view and can make them blink. init
 * inflates the layout, then adds each ImageView with a circle constraint at 30-degree steps and a
 * 152dp radius. Blinking is a Runnable that reposts itself on the view's queue every 500 ms.
 * Start, stop, pause and resume each remove any pending tick first, so only one loop is queued.
 * glitterOn records whether resume should restart blinking.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.func.lantaren.databinding.ValrilorLightCircleBinding
import com.talbetix.soulu.R
import app.util.UiUtils

class ValriLorLightView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    val binding: ValrilorLightCircleBinding

    /**
     * Bulbs are kept in creation order, so index i is the bulb at i * 30 degrees, and the tick's
     * alternation relies on that order.
     */
    val imgList = ArrayList<ImageView>(12)
    val drawableLight =
        AppCompatResources.getDrawable(context, R.drawable.ic_lucky_pan_light)

    val drawableDef =
        AppCompatResources.getDrawable(context, R.drawable.ic_lucky_pan_default)

    val drawableLightDouble =
        AppCompatResources.getDrawable(context, R.drawable.ic_lucky_pan_default)

    init {
        LayoutInflater.from(context).inflate(R.layout.valrilor_light_circle, this)
        binding = ValrilorLightCircleBinding.bind(this)

        for (i in 0 until 12) {
            val imgView = ImageView(getContext())
            imgList.add(imgView)
            imgView.setImageResource(R.drawable.ic_lucky_pan_default)
            // Example: i = 3 gives 90 degrees; the same value both turns the image and places it
            // on the ring, so each image turns with its position.
            val rotation = (i * 30).toFloat()
            imgView.rotation = rotation
            val layoutParams = ConstraintLayout.LayoutParams(
                UiUtils.dpFloatToPx(getContext(), 35f).toInt(),
                UiUtils.dpFloatToPx(getContext(), 35f).toInt()
            )
            // Each light is positioned on a circle around v_center, which must exist in
            // valrilor_light_circle.
            layoutParams.circleConstraint = R.id.v_center
            layoutParams.circleAngle = rotation
            // Converting from dp keeps the ring's size consistent across screen densities.
            layoutParams.circleRadius = UiUtils.dpFloatToPx(getContext(), 152f).toInt()
            addView(imgView, layoutParams)
        }
    }

    /** Whether the lights are meant to blink; pausing keeps this set so resume can restart them. */
    private var glitterOn = false
    private var glitterStep = 0

    /** Lights every other bulb and swaps the two halves on each tick. */
    private val glitterTick = object : Runnable {
        override fun run() {
            // Example: on step 1, odd indices 1, 3, ... 11 get drawableLight and even ones
            // drawableDef; step 2 swaps them, so 6 of the 12 are lit on each tick.
            glitterStep++
            imgList.forEachIndexed { index, img ->
                img.setImageDrawable(if ((index + glitterStep) % 2 == 0) drawableLight else drawableDef)
            }
            // Reposting keeps the loop running until removeCallbacks clears it.
            postDelayed(this, GLITTER_INTERVAL_MS)
        }
    }

    fun startGlitter() {
        glitterOn = true
        // Removing first stops a second loop from starting when start is called while already
        // blinking.
        removeCallbacks(glitterTick)
        post(glitterTick)
    }

    /** Stops blinking and leaves every bulb unlit. */
    fun stopGlitter() {
        glitterOn = false
        removeCallbacks(glitterTick)
        imgList.forEach { it.setImageDrawable(drawableDef) }
    }

    fun pauseGlitter() {
        // glitterOn and the current bulb images are left unchanged, so resumeGlitter can restart
        // from this state.
        removeCallbacks(glitterTick)
    }

    fun resumeGlitter() {
        if (!glitterOn) return
        removeCallbacks(glitterTick)
        post(glitterTick)
    }

    override fun onDetachedFromWindow() {
        // Clears the queued tick while the view is off the window; glitterOn is not reset here.
        removeCallbacks(glitterTick)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val GLITTER_INTERVAL_MS = 500L
    }
}
