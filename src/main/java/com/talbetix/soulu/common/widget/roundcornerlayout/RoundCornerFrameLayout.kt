/*
 * Clips this FrameLayout's background and children to a rounded rectangle and draws an optional
 * border over them, using the default methods of ComponentHolder for the path math. The layout
 * supplies the state that those methods read: the padded content bounds, one reused Path, the
 * RoundParams read from XML, and the shorter side as minSize. Each override and accessor is
 * wrapped in a TraceLog begin/end pair that carries its method name and this class's path.
 */
package com.talbetix.soulu.common.widget.roundcornerlayout

// The FrameLayout form of RoundCornerConstraintLayout.

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.min
import app.trace.TraceLog

/**
 * Only the two-argument constructor exists, so attrs must be non-null and the style attribute is
 * always 0.
 */
class RoundCornerFrameLayout constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs, 0), ComponentHolder {

    override val pathArc: RectF = RectF()
        get() {
            TraceLog.beginTrace("getPathArc", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            TraceLog.endTrace("getPathArc", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            return field
        }

    // Content area inside the padding, recomputed on every access
    override val viewBound: RectF = RectF()
        get() {
            // Worked example: at 200x100 px with 10 px padding on every side, the bound is (10,
            // 10, 190, 90).
            TraceLog.beginTrace("getViewBound", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            val left = paddingLeft.toFloat()
            val top = paddingTop.toFloat()
            val right = (width - paddingRight).toFloat()
            val bottom = (height - paddingBottom).toFloat()
            val bound = field
            bound.set(left, top, right, bottom)
            TraceLog.endTrace("getViewBound", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            return bound
        }

    override val boundPath: Path = Path()
        get() {
            TraceLog.beginTrace("getBoundPath", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            TraceLog.endTrace("getBoundPath", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            return field
        }

    /**
     * Each RoundParams setter invalidates the view on its own, and replacing the whole object here
     * also invalidates it.
     */
    override var roundParams: ComponentHolder.RoundParams = ComponentHolder.RoundParams(this)
        get() {
            TraceLog.beginTrace("getRoundParams", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            val params = field
            TraceLog.endTrace("getRoundParams", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            return params
        }
        set(value) {
            TraceLog.beginTrace("setRoundParams", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            field = value
            invalidate()
            TraceLog.endTrace("setRoundParams", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        }

    init {
        initAttrs(context, attrs)
    }

    /**
     * The clip comes first, so the background and children are cut to the rounded shape. The
     * border comes last, so it is drawn over them. The clip is still active when the border is
     * drawn, so the outer half of the doubled stroke is cut away and about borderWidth stays
     * visible inside the edge.
     */
    override fun draw(canvas: Canvas) {
        TraceLog.beginTrace("draw", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        clipToRound(canvas)
        super.draw(canvas)
        drawRoundBorder(canvas)
        TraceLog.endTrace("draw", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
    }

    /**
     * buildPath caps the radius at half of this value. For example, at 200x80 with radius 60, r
     * becomes 40 and the short sides form half circles.
     */
    override val minSize: Float
        get() {
            TraceLog.beginTrace("getMinSize", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            val size = min(width, height).toFloat()
            TraceLog.endTrace("getMinSize", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
            return size
        }

    override fun onAttachedToWindow() {
        TraceLog.beginTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        super.onAttachedToWindow()
        setAttached(true)
        TraceLog.endTrace("onAttachedToWindow", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
    }

    override fun onDetachedFromWindow() {
        TraceLog.beginTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        super.onDetachedFromWindow()
        setAttached(false)
        TraceLog.endTrace("onDetachedFromWindow", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
    }

    private var attached: Boolean = false

    /**
     * This is public, so callers outside the window callbacks can change the flag that isAttached
     * reports.
     */
    fun setAttached(value: Boolean) {
        TraceLog.beginTrace("setAttached", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        attached = value
        TraceLog.endTrace("setAttached", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
    }

    override fun isAttached(): Boolean {
        TraceLog.beginTrace("isAttached", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        val attached1 = attached
        TraceLog.endTrace("isAttached", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        return attached1
    }

    /**
     * initAttrs calls this, so the layout does not skip its own drawing even without a background.
     */
    override fun makeVpCanDraw() {
        TraceLog.beginTrace("makeVpCanDraw", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        setWillNotDraw(false)
        TraceLog.endTrace("makeVpCanDraw", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
    }

    override fun updateView() {
        TraceLog.beginTrace("updateView", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
        invalidate()
        TraceLog.endTrace("updateView", "com/talbetix/soulu/common/widget/roundcornerlayout/RoundCornerFrameLayout")
    }
}
