/*
 * Positions each item on every frame of the player's ValueAnimator. It converts the animated
 * fraction into milliseconds, then uses the config at each view's index to decide whether that
 * view is hidden, falling or resting, and sets its translation and alpha. Views are hidden only
 * before their delay and after 1666.67 ms of life. In between they move down the layout's height,
 * drift sideways and fade during the last 30% of their life.
 */
package app.gift.drop

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.trace.TraceLog

class GiftDropUpdateListener(
    val layout: FrameLayout,
    val player: GiftDropEffectPlayer,
    val views: ArrayList<AppCompatImageView>,
    val itemConfigs: ArrayList<GiftDropEffectPlayer.ItemConfig>
) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(anim: ValueAnimator) {
        TraceLog.beginTrace("startPlay\$lambda\$5\$lambda\$4", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
        val safeBottomInset: Int = player.bottomInset
        val layoutWidthFloat: Float = layout.getWidth().toFloat()
        val layoutHeightFloat: Float = layout.getHeight().toFloat()
        // Before the layer has been laid out its size is 0, so the frame is skipped and the views
        // keep their previous state.
        if (layoutWidthFloat == 0f || layoutHeightFloat == 0f) {
            TraceLog.endTrace("startPlay\$lambda\$5\$lambda\$4", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
            return
        }
        val safeTopInset = player.topInset
        // Example: a height of 2000 with bottomInset 100 and topInset 200 gives 1700 px of travel.
        val travelDistance = layoutHeightFloat - safeBottomInset.toFloat() - safeTopInset.toFloat()
        val frameProgress = anim.getAnimatedFraction()
        TraceLog.beginTrace("getTOTAL_DURATION_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
        TraceLog.endTrace("getTOTAL_DURATION_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
        // 3666 equals TOTAL_DURATION_MS, so a fraction of 0.5 maps to 1833 ms.
        val globalCurrentTimeMs = frameProgress * 3666
        views.forEachIndexed({ i, view ->
            val config = itemConfigs[i]
            TraceLog.beginTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$ItemConfig")
            val delay = config.delayMs
            TraceLog.endTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$ItemConfig")
            val elapsed = globalCurrentTimeMs - delay.toFloat()
            // Items whose delay has not arrived, or whose life has ended, are hidden rather than
            // removed.
            if (elapsed < 0f) {
                view.setVisibility(View.INVISIBLE)
            } else {
                TraceLog.beginTrace("getSINGLE_DURATION_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                TraceLog.endTrace("getSINGLE_DURATION_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                val singleDuration = GiftDropEffectPlayer.Config.SINGLE_DURATION_MS
                if (elapsed > singleDuration) {
                    view.setVisibility(View.INVISIBLE)
                } else {
                    TraceLog.beginTrace("getSINGLE_DURATION_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                    TraceLog.endTrace("getSINGLE_DURATION_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                    val rawProgress = elapsed / GiftDropEffectPlayer.Config.SINGLE_DURATION_MS
                    val normalizedProgress = rawProgress.coerceIn(0f, 1f)
                    TraceLog.beginTrace("getMOVE_PROGRESS_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                    TraceLog.endTrace("getMOVE_PROGRESS_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                    val moveRatio = GiftDropEffectPlayer.Config.MOVE_PROGRESS_RATIO
                    // Reaches 1 when normalizedProgress hits MOVE_PROGRESS_RATIO (0.9), after 1500
                    // ms, then stays at 1 so the item rests at its end point.
                    val verticalProgress = (normalizedProgress / moveRatio).coerceIn(0f, 1f)
                    // Starts at bottomInset - sizePx and ends at height - topInset - sizePx, so
                    // the view's bottom edge finishes topInset above the layout's bottom. With the
                    // numbers above and sizePx 100, Y goes from 0 to 1700.
                    val yTranslation = (travelDistance * verticalProgress) + (safeBottomInset - config.sizePx).toFloat()
                    val maxHorizontalTravel = layoutWidthFloat - config.sizePx.toFloat()
                    // An item wider than the layer gets a travel range of 0 and is pinned at X 0.
                    val safeMaxHorizontalTravel = if (maxHorizontalTravel < 0f) 0f else maxHorizontalTravel
                    TraceLog.beginTrace("getStartXFactor", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$ItemConfig")
                    val startXFactor = config.startXFactor
                    TraceLog.endTrace("getStartXFactor", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$ItemConfig")
                    TraceLog.beginTrace("getDriftXPx", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$ItemConfig")
                    val driftXPx = config.driftXPx
                    TraceLog.endTrace("getDriftXPx", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$ItemConfig")
                    val baseXPosition = safeMaxHorizontalTravel * startXFactor
                    val driftOffset = driftXPx * verticalProgress
                    // Example: width 1080 and sizePx 112 give a range of 968. A factor of 0.5 puts
                    // the view at 484, and a 30 px drift at half the fall adds 15, giving 499. The
                    // result is clamped so the view stays inside the layer.
                    val xTranslation = (baseXPosition + driftOffset).coerceIn(0f, safeMaxHorizontalTravel)
                    TraceLog.beginTrace("getFADE_START_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                    TraceLog.endTrace("getFADE_START_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                    val fadeStartThreshold = GiftDropEffectPlayer.Config.FADE_START_RATIO
                    // 进度超过淡出阈值后逐渐降低透明度
                    val finalAlpha = if (normalizedProgress >= fadeStartThreshold) {
                        TraceLog.beginTrace("getFADE_START_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        TraceLog.endTrace("getFADE_START_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        TraceLog.beginTrace("getFADE_START_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        TraceLog.endTrace("getFADE_START_RATIO", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        val fadeProgress = ((normalizedProgress - GiftDropEffectPlayer.Config.FADE_START_RATIO) / (1f - GiftDropEffectPlayer.Config.FADE_START_RATIO)).coerceIn(0f, 1f)
                        1f - fadeProgress * 0.58000004f
                    } else {
                        1f
                    }
                    // Visibility is set on every frame because earlier frames may have hidden the
                    // view.
                    view.setVisibility(View.VISIBLE)
                    view.setTranslationX(xTranslation)
                    view.setTranslationY(yTranslation)
                    view.setAlpha(finalAlpha)
                }
            }
        })
        TraceLog.endTrace("startPlay\$lambda\$5\$lambda\$4", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
    }
}
