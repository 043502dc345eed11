/*
 * Draws a circular record-progress indicator: a full background ring with a second arc laid over
 * it. The second arc starts at the top and grows clockwise in proportion to a progress value from
 * 0 to 100. onSizeChanged derives the center and radius from the view's size. onDraw rebuilds the
 * bounding oval from them on each pass. The progress setter clamps its input and requests a redraw
 * with postInvalidate, which Android allows from a background thread.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.image.DensityUtils

class VoiceRecordCircleProgress(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    private var mBackPaint = Paint()
    private var mRingPaint = Paint()
    private var mXCenter = 0
    private var mYCenter = 0
    private var mRingRadius = 0
    private var mProgress = 0

    private var oval = RectF()

    init {
        mBackPaint.isAntiAlias = true
        mBackPaint.style = Paint.Style.STROKE
        // This 6dp stroke width matches the 6dp that onSizeChanged subtracts from the radius.
        mBackPaint.strokeWidth = DensityUtils.dpToPx(6).toFloat()
        mBackPaint.strokeCap = Paint.Cap.BUTT
        mBackPaint.color = Color.parseColor("#EEEEEE")

        mRingPaint.isAntiAlias = true
        mRingPaint.style = Paint.Style.STROKE
        mRingPaint.strokeWidth = DensityUtils.dpToPx(6).toFloat()
        mRingPaint.strokeCap = Paint.Cap.BUTT
        mRingPaint.color = Color.parseColor("#FFE500")
    }

    public override fun onDraw(canvas: Canvas) {
        oval.left = (mXCenter - mRingRadius).toFloat()
        oval.top = (mYCenter - mRingRadius).toFloat()
        oval.right = (mXCenter + mRingRadius).toFloat()
        oval.bottom = (mYCenter + mRingRadius).toFloat()

        // A start angle of -90 degrees is the 12 o'clock position, so both rings begin at the top.
        canvas.drawArc(oval, -90f, 360f, false, mBackPaint)

        if (mProgress > 0) {
            // Dividing as a float avoids integer division; progress 25 gives 25/100*360 = 90
            // degrees, a quarter ring from the top to 3 o'clock.
            canvas.drawArc(oval, -90f, mProgress.toFloat() / 100 * 360, false, mRingPaint)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mXCenter = width / 2
        mYCenter = height / 2
        // Half the stroke is subtracted so the ring stays inside the view; a 100px-wide view with
        // an 18px stroke gives a radius of 50 - 9 = 41px.
        mRingRadius = width / 2 - DensityUtils.dpToPx(6) / 2
    }

    /**
     * 设置进度，
     */
    var progress: Int
        get() = mProgress
        set(progress) {
            // Values are clamped, so -5 is stored as 0 and 130 as 100.
            if (progress < 0) {
                mProgress = 0
            } else if (progress > 100) {
                mProgress = 100
            } else {
                mProgress = progress
            }
            postInvalidate()
        }
}
