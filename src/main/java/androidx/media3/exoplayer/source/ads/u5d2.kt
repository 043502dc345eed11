package androidx.media3.exoplayer.source.ads

import app.gift.event.CalvoFenEvent
import app.trace.TraceLog
import app.util.loadCacheImage
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import util.ImageLoader

/**
 * Shows a small gift's still image on a gift player, selected by [id].
 *
 * The compiled class also held library lambdas (ads media source, WorkManager, Adjust, AppsFlyer,
 * Facebook, device info; kinds 0 to 6) and a copy of the gift list animator's pending-move runner
 * (kind 8). Nothing in the app creates those kinds; the libraries and GiftItemAnimator run their
 * own code, so they are left out here.
 */
class u5d2(val id: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (id) {
            7 -> {
                val giftPlayerFragment = first as GiftPlayerFragment
                val calvoFenEvent = second as CalvoFenEvent
                TraceLog.begin("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35\$lambda\$33", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                val image = giftPlayerFragment.binding.imageView
                image.visibility = android.view.View.VISIBLE
                // The compiled call also passed a 50 dp size, which the app's loader has no
                // parameter for.
                image.loadCacheImage(calvoFenEvent.giftInfo?.imgUrl, 0, 0)
                TraceLog.end("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35\$lambda\$33", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            }
            else -> {
                val giftPlayerFragment = first as com.talbetix.soulu.gift.fragment.GiftPlayerFragment
                val calvoFenEvent = second as CalvoFenEvent
                TraceLog.begin("videoGiftQueue_delegate\$lambda\$24\$lambda\$19\$lambda\$17", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                val image = giftPlayerFragment.binding.imageView
                image.visibility = android.view.View.VISIBLE
                ImageLoader.loadImage(image, calvoFenEvent.giftInfo?.imgUrl, 0, 0)
                TraceLog.end("videoGiftQueue_delegate\$lambda\$24\$lambda\$19\$lambda\$17", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
        }
    }
}
