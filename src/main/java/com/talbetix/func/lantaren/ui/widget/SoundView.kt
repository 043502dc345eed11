/*
 * Draws a vertical volume bar and turns touches on it into a volume from 0 to 100. The top field
 * holds the fill's offset below the top padding, clamped to the content height. Touches and
 * setVolume move it through setTopInt, getVolume converts it back, and onDraw fills from it down
 * to the bottom using a paint whose shader comes from the texture. Touch changes go to
 * onScrubListener, and lastVolume suppresses repeats.
 */
package com.talbetix.func.lantaren.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.core.math.MathUtils
import app.attr.AttrIds
import util.dp

class SoundView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var background: Drawable? = null
    private var texture: Drawable? = null
    private var activeDrawable: Drawable? = null
    private var mutedDrawable: Drawable? = null

    private val paint: Paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        textAlign = Paint.Align.LEFT
    }

    private var top = 0f

    /**
     * Attributes are read by position in AttrIds.tagAttrs: 0 background, 1 muted icon, 2 texture
     * and 3 active icon. Absent ones stay null, and their drawing is skipped.
     */
    init {
        context.obtainStyledAttributes(attrs, AttrIds.tagAttrs).let { arr ->
            if (arr.hasValue(0)) {
                background = arr.getDrawable(0)?.apply { callback = this@SoundView }
            }
            if (arr.hasValue(2)) {
                texture = arr.getDrawable(2)?.apply { callback = this@SoundView }
            }
            if (arr.hasValue(3)) {
                activeDrawable = arr.getDrawable(3)
            }
            if (arr.hasValue(1)) {
                mutedDrawable = arr.getDrawable(1)
            }

            arr.recycle()
        }
    }

    /**
     * Maps top to a percentage of the content height and truncates it. With 100px usable, top 25
     * gives 75 and top 100 gives 0. With zero usable height the ratio is NaN, and toInt returns 0.
     */
    private fun getVolume(): Int {
        val usefulHeight = (height - paddingTop - paddingBottom).toFloat()
        return ((usefulHeight - top.toFloat()) / usefulHeight * 100).toInt()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: android.view.MotionEvent?): Boolean {
        when (e?.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                // On press, the listener hears the new volume when it differs from lastVolume.
                setTopInt(e.y)
                val currentVolume = getVolume()
                if (lastVolume != currentVolume) {
                    onScrubListener?.onVolumeChanged(currentVolume)
                    lastVolume = currentVolume
                }
            }

            android.view.MotionEvent.ACTION_MOVE -> {
                setTopInt(e.y)
                val currentVolume = getVolume()
                if (lastVolume != currentVolume) {
                    onScrubListener?.onVolumeChanged(currentVolume)
                    lastVolume = currentVolume
                }
            }

            // On release lastVolume is only brought into step, and the listener is not told again.
            android.view.MotionEvent.ACTION_UP,
            android.view.MotionEvent.ACTION_CANCEL -> {
                val currentVolume = getVolume()
                if (lastVolume != currentVolume) {
                    lastVolume = currentVolume
                }
            }
        }
        // Always consumes the event, so the view keeps receiving the MOVE and UP events that
        // follow a DOWN.
        return true
    }

    /**
     * Inverse of getVolume: with 100px usable, volume 40 puts top at 60. It neither updates
     * lastVolume nor notifies the listener.
     */
    fun setVolume(volume: Int) {
        val usefulHeight = (height - paddingTop - paddingBottom).toFloat()
        val startY = usefulHeight - (volume / 100f) * usefulHeight
        setTopInt(startY)
        postInvalidate()
    }

    interface OnScrubListener {
        fun onVolumeChanged(volume: Int)
    }

    /**
     * Starts at -1, outside the range getVolume returns, so the first touch always notifies.
     */
    var lastVolume = -1
    var onScrubListener: OnScrubListener? = null

    private fun setTopInt(newTop: Float) {
        val clampedTop =
            MathUtils.clamp(newTop, 0f, (height - paddingTop - paddingBottom).toFloat())
        if (top != clampedTop) {
            top = clampedTop
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        val useableWidth = width - paddingLeft - paddingRight
        val usableHeight = height - paddingTop - paddingBottom

        background?.let {
            it.setBounds(0, 0, w, h)
            it.draw(canvas)
        }

        // The fill runs from the current top to the bottom of the content area, so a higher volume
        // gives a taller bar. Without a texture the paint keeps its default color.
        canvas.drawRoundRect(
            paddingLeft.toFloat(),
            paddingTop + top,

            paddingLeft + useableWidth.toFloat(),
            paddingTop + usableHeight.toFloat(),
            4.dp.toFloat(),
            4.dp.toFloat(),
            paint
        )

        // The icon is a w by w square pinned to the bottom edge and drawn after the bar, so it
        // sits on top of the bar's lower end.
        if (getVolume() == 0) {
           mutedDrawable?.run {
               setBounds(0,h-w,w,h)
               draw(canvas)
           }
        } else {
          activeDrawable?.run {
              setBounds(0,h-w,w,h)
              draw(canvas)
          }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        texture?.let {
            // Width is reduced by the horizontal padding and height by the vertical padding.
            val bitmap = it.toBitmap(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom)
            // The bitmap matches the content area and the shader is shifted by the padding, so the
            // texture lines up with the box the bar is drawn in.
            val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val matrix = Matrix()
            matrix.setTranslate(paddingStart.toFloat(), paddingTop.toFloat())
            shader.setLocalMatrix(matrix)
            paint.shader = shader
        }

    }


}
