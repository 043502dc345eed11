/*
 * An SVGAImageView that calls the inherited ו method after each change of visibility to VISIBLE;
 * other values only pass through.
 */
package com.talbetix.ui_component.widget

import android.content.Context
import android.util.AttributeSet

import com.opensource.svgaplayer.SVGAImageView

class SvgaVisibilityView(context: Context, attrs: AttributeSet?) : SVGAImageView(context, attrs, 0) {
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            ו()
        }
    }

}
