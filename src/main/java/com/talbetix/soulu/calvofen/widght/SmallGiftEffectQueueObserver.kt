/*
 * Forwards the lifecycle owner's end to the wrapped gift effect queue: only ON_DESTROY calls the
 * queue's onDestroy, and every other event is ignored.
 */
package com.talbetix.soulu.calvofen.widght

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.gift.drop.SmallGiftEffectQueue

internal class SmallGiftEffectQueueObserver(
    private val outerQueue: SmallGiftEffectQueue
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            outerQueue.onDestroy()
        }
    }
}
