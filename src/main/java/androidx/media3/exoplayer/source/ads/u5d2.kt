package androidx.media3.exoplayer.source.ads

import android.content.Context
import android.hardware.SensorEvent
import androidx.media3.common.Timeline
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import app.gift.animation.MoveAnimatorListener
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustAdRevenue
import com.appsflyer.internal.AFj1oSDK
import com.facebook.FacebookSdk
import com.talbetix.soulu.common.utils.loadCacheImage
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.TopGiftItemAnimator
import com.megvii.deviceinfo.f9
import app.gift.event.CalvoFenEvent
import tasks.PendingRunnable
import tasks.RunnableHolder
import app.trace.TraceLog
import util.ImageLoader
import app.image.DensityUtils

/** Runs one of several small deferred tasks on [first] and [second], selected by [id]. */
class u5d2(val id: Int, val first: Any, val second: Any): Runnable {
    override fun run() {
        when (id) {
            0 -> {
                var adsMediaSource = first as AdsMediaSource
                var timeline = second as Timeline
                AdsMediaSource.ג(adsMediaSource, timeline)
            }
            1 -> {
                var workForegroundRunnable = first as WorkForegroundRunnable
                var settableFuture = second as SettableFuture<*>
                WorkForegroundRunnable.א(workForegroundRunnable, settableFuture)
            }
            2 -> {
                var context = first as Context
                var hashMap = second as HashMap<String, Any>
                f9.f(context, hashMap)
            }
            3 -> {
                var activityHandler = first as ActivityHandler
                var adjustAdRevenue = second as AdjustAdRevenue
                ActivityHandler.נ(activityHandler, adjustAdRevenue)
            }
            4 -> {
                var afj1oSDK = first as AFj1oSDK
                var sensorEvent = second as SensorEvent
                AFj1oSDK.א(afj1oSDK, sensorEvent)
            }
            5 -> {
                var context = first as Context
                var string = second as String
                FacebookSdk.ט(context, string)
            }
            6 -> {
                var holder = first as RunnableHolder
                var pendingRunnable = second as PendingRunnable
                var runnable = pendingRunnable.getAction()
                runnable.run()
                holder.setPending(pendingRunnable)
                var callback = holder.getCallback()
                callback.run()
            }
            7 -> {
                var giftPlayerFragment = first as GiftPlayerFragment
                var calvoFenEvent = second as CalvoFenEvent
                TraceLog.begin("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35\$lambda\$33", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
                giftPlayerFragment.getBinding().image.setVisibility(0)
                var image = giftPlayerFragment.getBinding().image
                var giftInfo = calvoFenEvent.getGiftInfo()
                var imgUrl = giftInfo?.getImgUrl()
                var px = DensityUtils.dpToPx(50)
                image.loadCacheImage(imgUrl, 0, 0, px)
                TraceLog.end("smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$35\$lambda\$33", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
            }
            8 -> {
                var arrayList = first as ArrayList<TopGiftItemAnimator.MoveInfo>
                var topGiftItemAnimator = second as TopGiftItemAnimator
                TraceLog.begin("runPendingAnimations\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
                var iterator = arrayList.iterator()
                while (iterator.hasNext()) {
                    var moveInfo = iterator.next()
                    var viewHolder = moveInfo.getHolder()
                    var fromX = moveInfo.getFromX()
                    var fromY = moveInfo.getFromY()
                    var toX = moveInfo.getToX()
                    var toY = moveInfo.getToY()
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
                    var runningAnimations = topGiftItemAnimator.getChangeAnimations()
                    runningAnimations.add(viewHolder)
                    var duration = animation.setDuration(topGiftItemAnimator.getMoveDuration())
                    var listener = MoveAnimatorListener(topGiftItemAnimator, viewHolder, deltaX, view, deltaY, animation)
                    var animatorListener = duration.setListener(listener)
                    animatorListener.start()
                    TraceLog.end("animateMoveImpl", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
                }
                arrayList.clear()
                var movesList = topGiftItemAnimator.getMovesList()
                movesList.remove(arrayList)
                TraceLog.end("runPendingAnimations\$lambda\$0", "com/talbetix/soulu/calvofen/fragment/TopGiftItemAnimator")
            }
            else -> {
                var giftPlayerFragment = first as com.talbetix.soulu.gift.fragment.GiftPlayerFragment
                var calvoFenEvent = second as CalvoFenEvent
                TraceLog.begin("videoGiftQueue_delegate\$lambda\$24\$lambda\$19\$lambda\$17", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                giftPlayerFragment.getBinding().image.setVisibility(0)
                var image = giftPlayerFragment.getBinding().image
                var giftInfo = calvoFenEvent.getGiftInfo()
                var imgUrl = giftInfo?.getImgUrl()
                ImageLoader.loadImage(image, imgUrl, 0, 0)
                TraceLog.end("videoGiftQueue_delegate\$lambda\$24\$lambda\$19\$lambda\$17", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
        }
    }
}
