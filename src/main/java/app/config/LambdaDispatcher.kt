/*
 * Single function object whose behaviour depends on selector. 0 clears the config load time so the
 * next loadCommonConfig is not throttled, 1 maps a seat to a userId-to-index pair, and 2 maps a
 * gift record to its id string. 3 to 5 do nothing, and any other value captures a video snapshot
 * unless one is already both captured and prepared.
 */
package app.config

import app.gift.animation.GiftRecord
import app.videosnapshot.VideoSnapshotManager
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.tencent.mars.xlog.Log

internal class LambdaDispatcher(private val selector: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            ApolloConfig.lastLoadCommonConfigTime = 0L
            Log.i("Config", "loadCommonConfig onError")
            Unit
        }
        1 -> {
            val seat = value as LantaRenSeatEntity
            // Yields null when userId is null or blank.
            seat.userId?.takeIf { id -> id.isNotBlank() }?.let { id -> id to seat.index }
        }
        2 -> (value as GiftRecord?)
            ?.id
            ?.toString()
        3 -> Unit
        4 -> Unit
        5 -> Unit
        else -> {
            if (!VideoSnapshotManager.isCaptured || !VideoSnapshotManager.isPrepared) {
                VideoSnapshotManager.capture()
            }
            Unit
        }
    }
}
