package view

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.talbetix.soulu.common.widget.SvgaView
import kotlin.math.ceil

/** Sizing and playback of a seat's avatar overlays: the avatar circle and the talking wave border. */
object EffectsViewUtils {

    /** The overlays around an avatar are this much larger than it, as EffectsHeaderView's effect frame. */
    private const val OVERLAY_RATIO = 1.44

    /** Undoes any scale left on a reused avatar view. */
    @JvmStatic
    fun resetHeaderScale(header: View?) {
        header ?: return
        header.scaleX = 1f
        header.scaleY = 1f
    }

    /** Gives the overlays the same scale as the avatar image they surround. */
    @JvmStatic
    fun scaleFromReference(reference: View?, avatarCircle: View?, talkBorder: View?) {
        reference ?: return
        for (overlay in arrayOf(avatarCircle, talkBorder)) {
            overlay ?: continue
            overlay.scaleX = reference.scaleX
            overlay.scaleY = reference.scaleY
        }
    }

    /** Sizes the overlays for an avatar of [avatarSize] px. */
    @JvmStatic
    fun applyScaleRatio(avatarCircle: View?, talkBorder: View?, avatarSize: Int) {
        val size = ceil(avatarSize * OVERLAY_RATIO).toInt()
        for (overlay in arrayOf(avatarCircle, talkBorder)) {
            val lp = overlay?.layoutParams ?: continue
            lp.width = size
            lp.height = size
            overlay.layoutParams = lp
        }
    }

    /** Plays the animation at [url] in [view], or the one it already holds when it can't load urls. */
    @JvmStatic
    fun playSvga(view: SVGAImageView?, url: String?) {
        view ?: return
        if (view is SvgaView) {
            view.onLoadedPlay = true
            view.load(url)
        } else if (!view.isAnimating) {
            view.startAnimation()
        }
    }

    /** The talking wave: the same playback as [playSvga]. */
    @JvmStatic
    fun playWave(view: SVGAImageView?, url: String?) {
        playSvga(view, url)
    }
}
