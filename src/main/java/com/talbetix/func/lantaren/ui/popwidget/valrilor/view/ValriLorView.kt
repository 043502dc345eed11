/*
 * Draws a square prize wheel of equal slices, each filled with its own two-color gradient and
 * labeled with text running outward along the slice's middle ray, and spins it to a chosen slice
 * by animating the view's rotation. setStrs supplies the labels, and onSizeChanged derives the
 * diameter, center and arc bounds before rebuilding the shortened labels and the gradient. onDraw
 * needs both, so nothing is drawn until labels and a size exist. Short taps are mapped back to a
 * slice index for an OnItemClickListener. spinToItem animates rotation and registers
 * ValriLorAnimationListener, with isSpinning and selectedIndex as the state shared with callers.
 */
package com.talbetix.func.lantaren.ui.popwidget.valrilor.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.talbetix.soulu.R
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import app.valrilor.ui.ValriLorAnimationListener
import app.valrilor.ui.SpinResultCallback
import util.ScreenUtils

class ValriLorView constructor(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var itemCount = 0
    private var diameter = 0
    private var centerX = 0
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Start angle of the slice being drawn, in canvas degrees clockwise from 3 o'clock; reset to 0
     * at each onDraw and advanced by one sweep per slice.
     */
    var tmpAngle = 0f
    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP so only presses under 500 ms count as
     * taps.
     */
    private var lastDownTime: Long = 0

    private val arcPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.parseColor("#123123")
        textSize = ScreenUtils.dp2Pix(context, 14f).toFloat()
        typeface = Typeface.DEFAULT_BOLD
    }
    private val ovalRect = RectF(0f, 0f, 0f, 0f)

    val strs = ArrayList<String>()
    /**
     * Labels shortened by truncateTexts; it stays empty while the diameter is 0, which makes
     * onDraw return early.
     */
    private val truncatedStrs = mutableListOf<String>()

    /**
     * Start color of each slice's gradient, by slice index; slices beyond this array use its first
     * entry in updateShader.
     */
    val colorArray1 = intArrayOf(
        Color.parseColor("#FDA09F"),
        Color.parseColor("#FDB67A"),
        Color.parseColor("#FEE176"),
        Color.parseColor("#80F474"),
        Color.parseColor("#89BBFE"),
        Color.parseColor("#AE6DFF"),
        Color.parseColor("#C756FF"),
        Color.parseColor("#FCA7D2"),

        Color.parseColor("#FDB67A"),
        Color.parseColor("#FEE176"),
        Color.parseColor("#80F474"),
        Color.parseColor("#89BBFE"),
        Color.parseColor("#AE6DFF"),
        Color.parseColor("#C756FF"),
        Color.parseColor("#FCA7D2")
    )

    /**
     * End color of each slice's gradient, paired by index with colorArray1 and with the same
     * first-entry fallback.
     */
    val colorArray2 = intArrayOf(
        Color.parseColor("#FF7A7A"),
        Color.parseColor("#FFA451"),
        Color.parseColor("#FFD53F"),
        Color.parseColor("#6DDF63"),
        Color.parseColor("#5FA8FF"),
        Color.parseColor("#AD6DFF"),
        Color.parseColor("#C345FF"),
        Color.parseColor("#FF78B9"),

        Color.parseColor("#FFA451"),
        Color.parseColor("#FFD53F"),
        Color.parseColor("#6DDF63"),
        Color.parseColor("#5FA8FF"),
        Color.parseColor("#AD6DFF"),
        Color.parseColor("#C345FF"),
        Color.parseColor("#FF78B9")
    )

    /**
     * Used only while textColorArray is null; updateShader fills that array with white, so labels
     * are white once a gradient exists.
     */
    var textColorDeep = Color.parseColor("#631287")

    var textColorArray: IntArray? = null
    var shaderNormal: SweepGradient? = null

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        BitmapFactory.decodeResource(resources, R.drawable.bg_home_header)

        // Set initial rotation
        rotation = getNormalRotation()
    }

    /**
     * Rotation that puts the middle of slice 0 at 12 o'clock (270 degrees). With 8 items it is 270
     * - 22.5 = 247.5, and slice 0's center at 22.5 then lands at 270. With no items it is 270, the
     * value init applies.
     */
    private fun getNormalRotation() = if (itemCount == 0){
        270f
    } else {
        270f - (360.0 / itemCount).toFloat() / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        tmpAngle = 0f
        if (itemCount == 0 || truncatedStrs.isEmpty() || shaderNormal == null) {
            return
        }

        val sweepAngle = (360.0 / itemCount).toFloat()
        var arrowAngle = -1f
        for (i in 0 until itemCount) {
            // Every slice gets the same sweep gradient; its stops change color at each slice
            // boundary, so each arc shows only its own pair of colors.
            val shader = shaderNormal
            arcPaint.shader = shader
            canvas.drawArc(ovalRect, tmpAngle, sweepAngle, true, arcPaint)

            val textAngle = tmpAngle
            // The modulo keeps the index inside truncatedStrs if it holds fewer entries than
            // itemCount.
            val rawStr = truncatedStrs[i % truncatedStrs.size]
            val strColor = textColorArray?.let { it[i] } ?: textColorDeep
            // The path runs from the center to the rim along the slice's middle ray, so the label
            // reads outward; y reuses centerX because onMeasure keeps the view square.
            val path = Path().apply {
                val tempAngle = textAngle.toDouble()
                val aRad = Math.toRadians(tempAngle + sweepAngle / 2).toFloat().toDouble()
                val x = (cos(aRad) * (diameter / 2) + centerX).toFloat()
                val y = (sin(aRad) * (diameter / 2) + centerX).toFloat()
                moveTo(centerX.toFloat(), centerX.toFloat())
                lineTo(x, y)
            }
            val offset = textPaint.measureText(rawStr)
            val vOffset = textPaint.fontMetrics.bottom
            // Centers the label at 66% of the radius. Example: diameter 300 gives hOffset 99, so a
            // 60 px label starts 69 px along the path.
            val hOffset = (diameter / 2) * 0.66
            textPaint.color = strColor
            canvas.drawTextOnPath(rawStr, path, (hOffset - offset / 2).toFloat(), vOffset / 2, textPaint)
            if (i == selectedIndex) {
                arrowAngle = tmpAngle
            }
            tmpAngle += sweepAngle
        }

        // No slice is selected, so no outline is drawn.
        if (arrowAngle == -1f) {
            return
        }
        val arrowPaint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#FFE636")
            style = Paint.Style.STROKE
            strokeWidth = 10f
        }
        // Outlines the selected slice with a 10 px yellow stroke over the same bounds as its fill.
        canvas.drawArc(ovalRect, arrowAngle, sweepAngle, true, arrowPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both sides take the smaller measured side, which the centering math relies on.
        val width = measuredWidth.coerceAtMost(measuredHeight)
        setMeasuredDimension(width, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only horizontal padding shrinks the diameter; the arc bounds are then placed at
        // paddingStart and paddingTop.
        diameter = width - paddingStart - paddingEnd
        centerX = width / 2
        ovalRect.left = paddingStart.toFloat()
        ovalRect.top = paddingTop.toFloat()
        ovalRect.right = (paddingStart + diameter).toFloat()
        ovalRect.bottom = (paddingTop + diameter).toFloat()
        // Both calls read diameter and centerX, so they must run after those are set.
        truncateTexts()
        updateShader()
    }

    /**
     * Returning true also consumes ACTION_DOWN, which is needed for ACTION_UP to arrive here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - lastDownTime < 500) {
                    val x = event!!.x
                    val y = event.y
                    // Map the tap point to the slice under it
                    val angle = -atan2((centerX - y).toDouble(), (x - centerX).toDouble()) / PI * 180
                    // angle is clockwise degrees from 3 o'clock; these two steps wrap it into [0,
                    // 360). A tap right of center gives 0, so slice 0. A tap straight below center
                    // gives atan2(negative, 0) = -90, so angle 90, then (90 + 450) % 360 - 90 =
                    // 90, and with 8 items index 90 / 45 = 2.
                    var localAngle = (angle + 90 + 360) % 360 - 90
                    localAngle = (localAngle + 360) % 360

                    // With no items the divisor is infinite and the index comes out 0.
                    val index = (localAngle / (360.0 / itemCount).toFloat()).toInt()
                    onItemClickListener?.onItemClick(index)
                }
            }
        }
        return true
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * An empty list is ignored and the previous labels stay.
     */
    fun setStrs(data: List<String>) {
        if (data.isEmpty()) {
            return
        }
        strs.clear()
        strs.addAll(data)
        itemCount = strs.size
        selectedIndex = -1
        // requestLayout reaches onSizeChanged only if the size changes, so the gradient and labels
        // are also rebuilt here.
        requestLayout()
        updateShader()
        truncateTexts()
        invalidate()
    }

    /**
     * Labels get at most 60% of the radius. If breakText reports 10 of 15 characters fit, the
     * first 8 plus ".." are kept. If fewer than 2 fit, only ".." remains.
     */
    fun truncateTexts() {
        truncatedStrs.clear()
        val maxTextWidth = (diameter / 2 * 0.6).toFloat()
        if (maxTextWidth == 0f) {
            return
        }

        strs.forEach { text ->
            val measuredCount = textPaint.breakText(text, 0, text.length, true, maxTextWidth, FloatArray(0))
            val truncatedText = if (measuredCount == text.length) {
                text.substring(0, measuredCount)
            } else {
                text.substring(0, (measuredCount - 2).coerceAtLeast(0)) + ".."
            }
            truncatedStrs.add(truncatedText)
        }
    }

    /**
     * spinToItem sets this to true and refuses to start another spin while it is true.
     */
    @JvmField
    var isSpinning = false

    /**
     * Slice that onDraw outlines, -1 for none; setStrs and spinToItem reset it.
     */
    @JvmField
    var selectedIndex = -1

    fun updateShader() {
        if (itemCount <= 0) {
            return
        }
        textColorArray = IntArray(itemCount)
        // Two stops per slice, its start and end color.
        val mColorsNormal = IntArray(itemCount * 2)
        for (i in 0 until itemCount) {
            mColorsNormal[i * 2] = colorArray1.getOrElse(i) { colorArray1.first() }
            mColorsNormal[i * 2 + 1] = colorArray2.getOrElse(i) { colorArray2.first() }
            textColorArray?.set(i, Color.WHITE)
        }

        // Each slice's stops sit at its own boundaries. With 4 items the positions are 0, 0.25,
        // 0.25, 0.5, 0.5, 0.75, 0.75, 1, giving a hard color change at every boundary.
        val mPositionNormal = FloatArray(itemCount * 2)
        val mItemAngle = (1.toDouble() / itemCount).toDouble()
        for (i in 0 until itemCount) {
            mPositionNormal[i * 2] = (mItemAngle * i).toFloat()
            mPositionNormal[i * 2 + 1] = (mItemAngle * (i + 1)).toFloat()
        }
        // The gradient is centered on the wheel and starts at 3 o'clock, the same zero angle
        // drawArc uses.
        shaderNormal = SweepGradient(centerX.toFloat(), centerX.toFloat(), mColorsNormal, mPositionNormal)
    }

    fun spinToItem(luckyPosition: Int, callback: SpinResultCallback?) {
        // Returns when a spin is already running or the position is beyond the item count.
        if (luckyPosition >= itemCount || isSpinning) {
            return
        }

        isSpinning = true
        selectedIndex = -1
        invalidate()

        val itemAngle = (360.0 / itemCount).toFloat()
        val startAngle = rotation % 360
        // Rotation that brings the chosen slice's middle to 12 o'clock.
        val targetAngle = -itemAngle * luckyPosition + getNormalRotation() // Use normal rotation as base
        // The 180 added here and the 180 added below sum to 360, so the end angle is always the
        // target modulo 360. Example with 8 items and position 2: target is -90 + 247.5 = 157.5.
        // From a start of 247.5 the end is 337.5 + 360 + 1260 = 1957.5, which is 157.5 modulo 360.
        var finalAngle = (targetAngle + 180) % 360
        if (finalAngle - startAngle < 360) {
            finalAngle += 360
        }
        // Adds three extra full turns so the wheel visibly spins before stopping.
        finalAngle += 360 * 3 + 180

        // The wheel decelerates over 4.5 s, writing each animated value straight into the view's
        // rotation.
        ValueAnimator.ofFloat(startAngle, finalAngle).apply {
            interpolator = DecelerateInterpolator()
            duration = 4500L
            addUpdateListener { animation -> rotation = animation.animatedValue as Float }
            addListener(ValriLorAnimationListener(this@ValriLorView, luckyPosition, callback))
        }.start()
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
