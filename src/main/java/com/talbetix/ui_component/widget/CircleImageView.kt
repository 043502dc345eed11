/*
 * Clips a Material ShapeableImageView to either a pill shape or individually sized corners. It
 * keeps the padding at half the stroke width so the outline stays inside the bounds. The init
 * block reads stroke and radius attributes and then calls updateShape. setAllCornerSizes and
 * setCircleType change state and rebuild the shape, and updateShape turns circleType and the four
 * corner fields into a ShapeAppearanceModel.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.ceil
import styleable.StyleableAttrs

/**
 * 新的圆角
 * 背景色使用background
 * 描边使用strokeColor
 * 描边大小使用strokeWidth
 */
open class CircleImageView(context: Context, attrs: AttributeSet) :
    ShapeableImageView(context, attrs) {
    private var cornerRadius = 0f
    /**
     * Setting these public corner fields does not reshape the view, so call updateShape
     * afterwards.
     */
    var topLeftRadius = cornerRadius
    var topRightRadius = cornerRadius
    var bottomLeftRadius = cornerRadius
    var bottomRightRadius = cornerRadius
    private var circleType = 0

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.CircleImageView, 0, 0)

        strokeColor = a.getColorStateList(10)
        strokeWidth = a.getDimension(11, 0f)
        // Half the stroke, rounded up: a 3 px stroke gives 2 px of padding on every side.
        val strokePadding = ceil(strokeWidth / 2.0).toInt()
        setPadding(strokePadding, strokePadding, strokePadding, strokePadding)
        circleType = a.getInt(5, circleType)
        cornerRadius = a.getDimension(0, 0f)
        topLeftRadius =
            a.getDimension(12, cornerRadius)
        topRightRadius =
            a.getDimension(13, cornerRadius)
        bottomLeftRadius =
            a.getDimension(3, cornerRadius)
        bottomRightRadius =
            a.getDimension(4, cornerRadius)
        a.recycle()
        updateShape()
    }

    /**
     * 设置圆角所有角的大小
     */
    fun setAllCornerSizes(radius: Float) {
        // This compares only with cornerRadius, so corners changed one by one are not reset when
        // the same value is passed again.
        if (cornerRadius == radius) return
        cornerRadius = radius
        topLeftRadius = cornerRadius
        topRightRadius = cornerRadius
        bottomLeftRadius = cornerRadius
        bottomRightRadius = cornerRadius
        updateShape()
    }

    fun setCircleType(circleType: Int) {
        if (circleType == this.circleType) return
        this.circleType = circleType
        updateShape()
    }

    /**
     * Overridden so the padding follows the stroke; the init assignment to strokeWidth also goes
     * through here.
     */
    override fun setStrokeWidth(strokeWidth: Float) {
        val strokePadding = ceil(strokeWidth / 2.0).toInt()
        setPadding(strokePadding, strokePadding, strokePadding, strokePadding)
        super.setStrokeWidth(strokeWidth)
    }

    fun updateShape() {
        // Type 0 uses PILL, a relative size that rounds the shorter side fully; any other value
        // uses the per-corner radii.
        if (circleType == 0) {
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build()
        } else {
            val model = ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius)
            // In right-to-left layouts left and right swap, so the radii behave as start and end
            // corners.
            if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                model.setTopRightCornerSize(topLeftRadius)
                model.setTopLeftCornerSize(topRightRadius)
                model.setBottomRightCornerSize(bottomLeftRadius)
                model.setBottomLeftCornerSize(bottomRightRadius)
            } else {
                model.setTopLeftCornerSize(topLeftRadius)
                model.setTopRightCornerSize(topRightRadius)
                model.setBottomLeftCornerSize(bottomLeftRadius)
                model.setBottomRightCornerSize(bottomRightRadius)
            }
            shapeAppearanceModel = model.build()
        }
    }


}
