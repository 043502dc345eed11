package app.gift.drop

import app.trace.TraceLog
import billing.Holder
import check.Objects2
import com.google.android.gms.internal.ads.sy
import factory.Slot
import inject.AppUpdateTask
import inject.LazyProvider
import inject.MeasurementConfig
import inject.MeasurementListener
import inject.ServiceBinder
import listener.MonitorListener
import retry.RetryCallback
import state.StateListener
import supply.Supplier
import tab.TabHolder

/**
 * Shared implementation for three roles, chosen by kind: 1 hands back target itself, 0 treats
 * target as a VideoGiftQueue for monitor, and any other value reads the tab from a TabHolder in
 * get.
 */
class VideoGiftDelegate(@JvmField val target: Any, @JvmField val kind: Int) : MonitorListener, StateListener, Supplier<Any> {

    /**
     * Builds the service graph for a measurement config and installs its binder into a fresh Slot
     * held as target; kind 3 makes get read target as a TabHolder.
     */
    constructor(config: MeasurementConfig, listener: MeasurementListener?) : this(Slot(1), 3) {
        val retryProvider = LazyProvider.wrap(RetryCallback(config.appHolder, 2))
        // The retry provider is created before this check, so a null listener still fails with the
        // message below.
        if (listener == null) {
            throw NullPointerException("instance cannot be null")
        }
        val listenerHolder = Holder(listener)
        // The cast always holds here because the primary constructor received a new Slot.
        val slot = target as Slot
        val updateTask = AppUpdateTask(
            config.appHolder,
            retryProvider,
            config.serviceA,
            config.serviceB,
            slot,
            config.serviceC
        )
        val binder = LazyProvider.wrap(
            ServiceBinder(
                config.appHolder, config.serviceD, retryProvider, config.serviceC, listenerHolder,
                sy(retryProvider, updateTask)
            )
        )
        // The slot may only be filled once
        if (slot.delegate != null) {
            throw IllegalStateException()
        }
        slot.delegate = binder
    }

    override fun get(): Any {
        if (kind == 1) {
            return this.target
        } else {
            var res = (this.target as TabHolder).tab
            // Fails fast when the holder has no tab yet instead of returning null through a
            // non-null Supplier.
            Objects2.requireNonNull(res)
            return res
        }
    }

    override fun monitor(playType: String, errorInfo: String, skipped: Boolean) {
        TraceLog.enter("monitor", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$monitor\$1")
        // A skipped play leaves the current event in giftQueue; only a finished play releases it.
        if (skipped) {
            TraceLog.exit("monitor", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$monitor\$1")
            return
        }
        val queue = this.target as VideoGiftQueue
        TraceLog.enter("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        val destroyed = queue.destroyed
        TraceLog.exit("access\$getDestroyed\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
        // After destroy the handler thread may be gone, so no release message is posted.
        if (!destroyed) {
            TraceLog.enter("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            val handler = queue.handler
            TraceLog.exit("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            TraceLog.enter("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            val messageHandler = queue.handler
            TraceLog.exit("access\$getHandler\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            TraceLog.enter("access\$getGiftEvent\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            val giftEvent = queue.giftEvent
            TraceLog.exit("access\$getGiftEvent\$p", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue")
            // What 1 tells handleMessage to remove giftEvent from giftQueue on the queue's thread.
            handler.sendMessage(messageHandler.obtainMessage(1, giftEvent))
        }
        TraceLog.exit("monitor", "com/talbetix/soulu/calvofen/widght/VideoGiftQueue\$monitor\$1")
    }
}
