/*
 * A FrameLayout that shows either a text label or an SVGA animation loaded from assets, and gives
 * each its own click callback. playSvga picks one of two asset files and hands it to
 * playAssetSvga, which records the name in sourceUrl and parses the file unless that same
 * animation is already running. Attaching to a window restarts the normal animation if the image
 * is visible and idle. Detaching calls releaseAnimations, which stops the image and cancels any
 * animator sets. setTvHiVistivity resets scale and alpha on both children and leaves exactly one
 * of them visible.
 */
package com.talbetix.soulu.home.homeuser

import android.animation.AnimatorSet
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.talbetix.soulu.home.databinding.HomeUserItemButtonViewLayoutBinding
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class HomeUserItemButtonView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {

    var vibrator: Vibrator? = null

    var animatorSet: AnimatorSet? = null
    var animatorSet1: AnimatorSet? = null
    var animatorSet2: AnimatorSet? = null

    /**
     * Inflated with attachToParent false and added in init below, which works because Kotlin runs
     * property initializers and init blocks in the order they are written.
     */
    val binding =
        HomeUserItemButtonViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun releaseAnimations() {
        binding.svgaImage.ח()
        animatorSet?.cancel()
        animatorSet1?.cancel()
        animatorSet2?.cancel()
        animatorSet = null
        animatorSet2 = null
    }

    /**
     * Name of the last requested asset, empty until the first play.
     */
    var sourceUrl = ""

    private val parser by lazy { SVGAParser(context) }

    /**
     * 播放assets目录下的动画文件
     */
    fun SVGAImageView.playAssetSvga(assetName: String) {
        // Skips only when both checks hold, so switching from the normal file to the click file
        // always reparses, as does replaying a stopped image.
        if (isAnimating && sourceUrl == assetName) return
        // Set before parsing finishes, so a second call with the same name during parsing is not
        // skipped, since isAnimating is still false.
        sourceUrl = assetName
        parser.א(assetName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The label is needed because inside the anonymous object `this` is the
                // ParseCompletion, not the image view.
                this@playAssetSvga.setVideoItem(videoItem)
                startAnimation()
            }

            // On failure nothing changes on screen, but sourceUrl already holds the new name.
            override fun onError() {

            }
        })
    }

    fun playSvga(isStart: Boolean) {
        if (isStart) {
            binding.svgaImage.playAssetSvga("say_hi_normal.svga")
        } else {
            binding.svgaImage.playAssetSvga("say_hi_click.svga")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A hidden image, as when the text label is shown, is not started.
        if (binding.svgaImage.visibility == View.VISIBLE && !binding.svgaImage.isAnimating) {
            playSvga(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseAnimations()
    }

    fun setIvHi(callback: () -> Unit) {
        binding.svgaImage.setOnClickListener { callback() }
    }

    fun setTvHi(callback: () -> Unit) {
        binding.textView.setOnClickListener { callback() }
    }

    /**
     * Clears any earlier scale or fade on both views before choosing which one shows; true shows
     * the text, false shows the image.
     */
    fun setTvHiVistivity(isBigger: Boolean) {
        binding.textView.scaleX = 1f
        binding.textView.scaleY = 1f
        binding.textView.alpha = 1f
        binding.svgaImage.scaleX = 1f
        binding.svgaImage.scaleY = 1f
        binding.svgaImage.alpha = 1f

        binding.textView.visibility = if (isBigger) View.VISIBLE else View.GONE
        binding.svgaImage.visibility = if (isBigger) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
