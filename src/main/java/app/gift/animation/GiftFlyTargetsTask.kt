/*
 * Builds the list of seats a gift image should fly to, then either schedules the fly-to-seat
 * animation or calls `onComplete` at once. Targets come from the gift view model's seat
 * rectangles, the fragment's current on-mic seat map, and the event's snapshots taken at gift
 * time. Only a golden gift with an image URL and at least one target, on a device that is not
 * low-performance, goes to `GiftEndAnimaRunner`. In that case `onComplete` is passed along instead
 * of being called here.
 */
package app.gift.animation

import app.gift.event.CalvoFenEvent
import app.golden.GoldenOptions
import app.trace.TraceLog
import app.util.SystemPerformanceUtils
import com.talbetix.soulu.common.viewmodel.GiftViewModel
import com.talbetix.soulu.calvofen.fragment.FlyToSeatTargetResolver
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

class GiftFlyTargetsTask(
    val fragment: GiftPlayerFragment,
    val event: CalvoFenEvent,
    val onComplete: () -> Unit,
    val position: Int
) : Runnable {
    override fun run() {
        TraceLog.beginTrace(
            "smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$31\$lambda\$30",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
        )
        TraceLog.beginTrace("buildTargetsBySendType", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        // The list stays empty whenever the view model or its seat map is missing, which leads to
        // the plain `onComplete` path further down.
        val targets = mutableListOf<GiftPlayerFragment.SeatTarget>()
        TraceLog.beginTrace("getGiftViewModelOrNull", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        // 仅在 Fragment 已附加到 Activity 时读取 GiftViewModel
        val giftViewModel: GiftViewModel? = try {
            if (fragment.isAdded && fragment.activity != null && !fragment.isDetached) {
                fragment.giftViewModel
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception while reading the view model is treated like a detached fragment.
            null
        }
        TraceLog.endTrace("getGiftViewModelOrNull", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")
        // Rectangles are looked up by user ID.
        val seatRects = giftViewModel?.seatPositionMap
        if (seatRects != null) {
            val onMicUserSeatIndexMap = fragment.onMicUserSeatIndexMap
            val sendType = event.sendType
            // Null or blank user IDs are dropped, and the result is null when the event has no
            // animation recipients.
            val animaToUserIds = event.animaToUserList?.mapNotNull { user ->
                user.userId.takeUnless { it.isNullOrBlank() }
            }
            val onMicSnapshot = event.onMicSnapshotAtGiftTime
            val onMicSeatIndexSnapshot = event.onMicSeatIndexSnapshotAtGiftTime
            TraceLog.beginTrace("resolveTargets", "com/talbetix/soulu/calvofen/fragment/FlyToSeatTargetResolver")
            // Without snapshots, the current map stands in for gift time, so the seat comparison
            // below always matches.
            val onMicAtGiftTime = onMicSnapshot ?: onMicUserSeatIndexMap.keys
            val seatIndexAtGiftTime = onMicSeatIndexSnapshot ?: onMicUserSeatIndexMap
            // sendType 0：麦上全部用户；1、2：动画接收用户中仍在麦上的
            val candidates = when (sendType) {
                // Example: users A and B are on mic now and the snapshot holds {A, C}, so the
                // candidates are [A].
                0 -> onMicUserSeatIndexMap.keys.filter { onMicAtGiftTime.contains(it) }
                // These candidates keep the order of `animaToUserList`, and each must be on mic
                // both now and at gift time.
                1, 2 -> (animaToUserIds ?: emptyList()).filter {
                    onMicUserSeatIndexMap.containsKey(it) && onMicAtGiftTime.contains(it)
                }
                else -> emptyList()
            }
            // 只保留当前麦位与送礼时麦位一致的用户
            val targetsResolved = candidates.mapNotNull { userId ->
                val currentSeatIndex = onMicUserSeatIndexMap[userId] ?: return@mapNotNull null
                // A user who moved seats is dropped; for example, seat 3 at gift time but seat 5
                // now gives no target.
                val giftTimeSeatIndex = seatIndexAtGiftTime[userId] ?: return@mapNotNull null
                if (currentSeatIndex == giftTimeSeatIndex) {
                    FlyToSeatTargetResolver.Target(userId, giftTimeSeatIndex)
                } else {
                    null
                }
            }
            TraceLog.endTrace("resolveTargets", "com/talbetix/soulu/calvofen/fragment/FlyToSeatTargetResolver")
            // Targets whose user has no seat rectangle are skipped.
            targetsResolved.forEach { target ->
                val rect = seatRects[target.userId]
                if (rect != null) {
                    targets.add(GiftPlayerFragment.SeatTarget(target.userId, rect, target.seatIndexAtGiftTime))
                }
            }
        }
        TraceLog.endTrace("buildTargetsBySendType", "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment")

        val giftImgUrlFuture = event.giftInfo?.imgUrl
        val launch = onComplete

        if (giftImgUrlFuture != null && targets.isNotEmpty()) {
            if (!SystemPerformanceUtils.isLowPer()) {
                // The golden check reads `giftId` from the fragment's view model, not from the
                // event.
                val isGolden = GoldenOptions.isGoldenGift(fragment.giftViewModel.giftId)
                if (isGolden) {
                    fragment.giftViewModel.showGiftPlayImageLiveData.postValue(true)
                    // The runner receives a copy of `targets` and the completion callback, and is
                    // posted to the root view so it runs in a later message.
                    fragment.binding.root.post(GiftEndAnimaRunner(fragment, giftImgUrlFuture, ArrayList(targets), position, launch))
                } else {
                    // Every non-animated path finishes synchronously inside `run`.
                    launch()
                }
            } else {
                launch()
            }
        } else {
            launch()
        }
        TraceLog.endTrace(
            "smallGiftEffectQueue_delegate\$lambda\$37\$lambda\$31\$lambda\$30",
            "com/talbetix/soulu/calvofen/fragment/GiftPlayerFragment"
        )
    }
}
