/*
 * Lifecycle callback registered by the GiftDropEffectPlayer constructor. On ON_DESTROY it cancels
 * the player's running animator and clears the field, the same two steps release performs, and it
 * ignores every other event.
 */
package app.gift.drop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.trace.TraceLog

class GiftDropLifecycleObserver(val player: GiftDropEffectPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        TraceLog.beginTrace("_init_\$lambda\$0", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
        // 页面销毁时释放动画
        if (event == Lifecycle.Event.ON_DESTROY) {
            TraceLog.beginTrace("release", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
            player.animator?.cancel()
            player.animator = null
            TraceLog.endTrace("release", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
        }
        TraceLog.endTrace("_init_\$lambda\$0", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
    }
}
