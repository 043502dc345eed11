package app.gift.animation

import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.common.widget.SvgaView

/** Plays [giftEvent]'s gift SVGA in the player's view; its play length (0 when it cannot be loaded) goes to [onDuration]. */
class VideoGiftPlayTask(
    private val fragment: GiftPlayerFragment,
    private val giftEvent: CalvoFenEvent,
    private val onDuration: (Long) -> Unit
) : Runnable {
    override fun run() {
        val svgaView = fragment.binding.svgaView
        svgaView.onLoadedPlay = true
        SvgaView.load(svgaView, giftEvent.giftInfo?.svgaUrl, { item -> PlayDurationCallback(onDuration, 0).invoke(item) }, null)
    }
}
