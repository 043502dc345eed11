/*
 * Linear layout holding one inflated avatar view whose foreground and sizes come from attributes
 * read in init.
 */
package com.talbetix.func.lantaren.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.attr.AttrIds
import com.talbetix.func.lantaren.databinding.DialogHonorCrownViewBinding

class HonorCrownSubView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Inflated without attaching, then added by hand; this initializer runs before init, so
     * binding is ready there.
     */
    val binding =
            DialogHonorCrownViewBinding.inflate(LayoutInflater.from(context), this, false).also { v ->
                addView(v.root)
            }

    init {
        val attrArray = context.obtainStyledAttributes(attrs, AttrIds.bubbleAttrs, 0, 0)

        // Index 3 of AttrIds.bubbleAttrs; when that attribute is unset this yields null and clears
        // the foreground.
        binding.avatarContainer.foreground = attrArray.getDrawable(
             3
        )
        // getDimension returns pixels, and the fallback values are used as raw pixels with no
        // density scaling.
        val viewWidth =
            attrArray.getDimension(5, 110f)
        val viewHeight =
            attrArray.getDimension(4, 105f)
        val headerIvWidth =
            attrArray.getDimension(2, 80f)
        val headerIvHeight =
            attrArray.getDimension(0, 80f)
        val mTopHeaderOffset =
            attrArray.getDimension(1, 20f)

        binding.avatarContainer.layoutParams = binding.avatarContainer.layoutParams.apply {
            width = viewWidth.toInt()
            height = viewHeight.toInt()
        }
        // The cast throws if the image's parent does not use FrameLayout params; toInt truncates,
        // so 80.7 becomes 80.
        binding.avatarImage.layoutParams = (binding.avatarImage.layoutParams as FrameLayout.LayoutParams).apply {
            width = headerIvWidth.toInt()
            height = headerIvHeight.toInt()
            topMargin = mTopHeaderOffset.toInt()
        }

        attrArray.recycle()
    }

}
