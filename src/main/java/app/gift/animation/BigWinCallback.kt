/*
 * Handles the parsed big-win SVGA. On success it draws the given text in a gradient font into the
 * animation's "text" slot, shows the bigWin view and plays the animation. When playback finishes,
 * or parsing fails, it hides the view and calls onBigWinPlayFinish on the view model, so the flow
 * continues either way.
 */
package app.gift.animation

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.fragment.SuperMatchDialogFragment
import com.opensource.svgaplayer.SVGAParser
import com.tencent.mars.xlog.Log
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig

class BigWinCallback(val text: String, val fragment: SuperMatchDialogFragment) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val dynamicEntity = SVGADynamicEntity()
        val spannableStringBuilder = SpannableStringBuilder(text)
        val textPaint = TextPaint()
        // The size is in pixels, because TextPaint.textSize takes raw pixels and is not scaled for
        // density.
        textPaint.textSize = 60f
        textPaint.typeface = ResourcesCompat.getFont(BaseApplication.context, R.font.impact)
        // The gradient runs horizontally from x 0 to 200. CLAMP repeats the end colors, so text
        // wider than 200 px takes the last color. GRADIENT_COLORS must hold four colors to match
        // the four stops, or LinearGradient throws.
        textPaint.shader = LinearGradient(
            0f,
            0f,
            200f,
            0f,
            SuperMatchConfig.GRADIENT_COLORS,
            floatArrayOf(0f, 0.33f, 0.67f, 1f),
            Shader.TileMode.CLAMP
        )
        // A spacing multiplier of 1 with 0 extra keeps the default line height, and includepad
        // false drops the extra font padding.
        val staticLayout = StaticLayout(
            spannableStringBuilder,
            0,
            spannableStringBuilder.length,
            textPaint,
            0,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            0f,
            false
        )
        // Gradient text goes into the animation's "text" slot
        dynamicEntity.textEnabled = true
        dynamicEntity.dynamicTexts["text"] = staticLayout
        val svgaDrawable = SVGADrawable(
            videoItem,
            dynamicEntity
        )
        fragment.binding.bigWin.visibility = View.VISIBLE
        fragment.binding.bigWin.setImageDrawable(svgaDrawable)
        // onFinished clears the callback, so a later playback on the same view does not call
        // onBigWinPlayFinish again.
        fragment.binding.bigWin.callback = object : SVGACallback {
            override fun onFinished() {
                fragment.binding.bigWin.visibility = View.GONE
                fragment.binding.bigWin.callback = null
                fragment.viewModel.onBigWinPlayFinish()
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        fragment.binding.bigWin.startAnimation()
    }

    override fun onError() {
        Log.e(
            "SuperMatchFragment",
            "showBigWinAnimation onError"
        )
        // The finish is still reported on a parse error, so the view model's flow does not stall
        // waiting for a playback that never starts.
        fragment.binding.bigWin.visibility = View.GONE
        fragment.viewModel.onBigWinPlayFinish()
    }
}
