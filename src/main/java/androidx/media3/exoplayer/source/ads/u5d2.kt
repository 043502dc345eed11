package androidx.media3.exoplayer.source.ads

import app.gift.animation.MoveAnimatorListener
import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator
import app.trace.TraceLog
import app.util.loadCacheImage
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import util.ImageLoader

/**
 * Runs one of several small deferred tasks on [first] and [second], selected by [id]: a small
 * gift's still image on a gift player, or the top gift list's pending moves.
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
                image.loadCacheImage(calvoFenEvent.giftInfo?.imgUrl, 0, 0)
                TraceLog.end("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35\$lambda\$33", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            }
            8 -> {
                var arrayList = first as ArrayList<GiftItemAnimator.MoveInfo>
                var topGiftItemAnimator = second as TopGiftItemAnimator
                TraceLog.begin("runPendingAnimations\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
                var iterator = arrayList.iterator()
                while (iterator.hasNext()) {
                    var moveInfo = iterator.next()
                    var viewHolder = moveInfo.holder
                    var fromX = moveInfo.fromX
                    var fromY = moveInfo.fromY
                    var toX = moveInfo.toX
                    var toY = moveInfo.toY
                    TraceLog.begin("animateMoveImpl", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
                    var view = viewHolder.itemView
                    var deltaX = toX - fromX
                    var deltaY = toY - fromY
                    if (deltaX != 0) {
                        var animate = view.animate()
                        animate.translationX(0.0f)
                    }
                    if (deltaY != 0) {
                        var animate = view.animate()
                        animate.translationY(0.0f)
                    }
                    var animation = view.animate()
                    var runningAnimations = topGiftItemAnimator.mChangeAnimations
                    runningAnimations.add(viewHolder)
                    var duration = animation.setDuration(topGiftItemAnimator.moveDuration)
                    var listener = MoveAnimatorListener(topGiftItemAnimator, viewHolder, deltaX, view, deltaY, animation)
                    var animatorListener = duration.setListener(listener)
                    animatorListener.start()
                    TraceLog.end("animateMoveImpl", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
                }
                arrayList.clear()
                var movesList = topGiftItemAnimator.movesList
                movesList.remove(arrayList)
                TraceLog.end("runPendingAnimations\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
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
