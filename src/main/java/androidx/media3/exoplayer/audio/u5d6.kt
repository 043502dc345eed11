/*
 * Runs a deferred task picked by kind: kind 2 turns a finished share from a dialog fragment into a
 * one-image Post sent on EventBus2 and then releases the fragment's pending image bytes, while
 * every other kind purges one group from a SmallGiftEffectQueue. The class holds no state beyond
 * its three constructor values. first and second are cast to the types each branch expects, so a
 * mismatched pair throws ClassCastException inside run. Each branch wraps its work in TraceLog
 * begin/end pairs that close innermost-first.
 */
package androidx.media3.exoplayer.audio

import android.graphics.BitmapFactory
import app.circle.post.PostWrapper
import com.talbetix.caipiao.circle.model.Image
import com.talbetix.caipiao.circle.model.Post
import com.talbetix.caipiao.circle.model.json.CircleResponse
import com.talbetix.caipiao.circle.model.json.SendPostJson
import com.talbetix.soulu.home.milestone.RegistrationMilestoneDialogFragment
import app.image.EventBus2
import app.gift.drop.SmallGiftEffectQueue
import app.session.UserInfoService
import app.trace.TraceLog

/**
 * Runs one of several deferred tasks, selected by [kind], on its two captured values. The merged
 * class also held copies of library internals (media3 audio events, Facebook's view indexer) that
 * nothing in the app creates; they are left out.
 */
class u5d6(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val dialogFragment = first as RegistrationMilestoneDialogFragment
                val result = second as CircleResponse
                TraceLog.begin("OnRefreshCompleted\$lambda\$9\$lambda\$8", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                TraceLog.begin("sendShareSuccessEvent", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                run {
                    // Leaving the run block early when any piece is missing skips only the Post;
                    // the image bytes below are still cleared.
                    val sendPostJson = result.responseJson as? SendPostJson ?: return@run
                    val imageUrl =
                        (result.extraParams?.get("imageUrl") as? String)?.let { url ->
                            url.split('|').firstOrNull { it.isNotBlank() }
                        } ?: return@run
                    val user = UserInfoService.getUserInfo() ?: return@run
                    // Only the first pending image is measured, and its size is used for both the
                    // original and the thumbnail dimensions.
                    val pendingBytes = dialogFragment.shareImages?.firstOrNull()
                    // Both dimensions fall back to 480 unless the image bounds decode to a positive size.
                    var width = 480
                    var height = 480
                    if (pendingBytes != null) {
                        val opts =
                            BitmapFactory.Options().apply {
                                // Bounds-only decoding fills outWidth and outHeight without
                                // allocating pixels.
                                inJustDecodeBounds = true
                            }
                        try {
                            // A decode exception is swallowed so that an unreadable image still
                            // produces a Post.
                            BitmapFactory.decodeByteArray(pendingBytes, 0, pendingBytes.size, opts)
                        } catch (_: Exception) {
                        }
                        if (opts.outWidth > 0 && opts.outHeight > 0) {
                            width = opts.outWidth
                            height = opts.outHeight
                        }
                    }
                    val post =
                        Post().apply {
                            postId = sendPostJson.postId
                            userId = user.userId
                            createTimeStamp = System.currentTimeMillis()
                            text = ""
                            avatarUrl = user.lowQualityImg
                            nickName = user.nickName
                            type = Post.POST_TYPE_TEXT_AND_IMAGE
                            imageList =
                                arrayListOf(
                                    Image().apply {
                                        originalUrl = imageUrl
                                        thumbnailUrl = imageUrl
                                        originalWidth = width
                                        originalHeight = height
                                        thumbnailWidth = width
                                        thumbnailHeight = height
                                    },
                                )
                        }
                    // The Post carries the remote image URL, not the local bytes, so the bytes can
                    // be released right after.
                    EventBus2.Holder.instance.post(PostWrapper(post))
                }
                TraceLog.end("sendShareSuccessEvent", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                TraceLog.begin("clearPendingImageBytes", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                // Reached on every path through kind 2, so the pending bytes are released whether
                // or not a Post was sent.
                dialogFragment.shareImages?.clear()
                dialogFragment.shareImages = null
                TraceLog.end("clearPendingImageBytes", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
                TraceLog.end("OnRefreshCompleted\$lambda\$9\$lambda\$8", "com/talbetix/soulu/home/milestone/RegistrationMilestoneDialogFragment")
            }
            else -> {
                val smallGiftEffectQueue = first as SmallGiftEffectQueue
                // groupId is compared with == against each queued entry's type, so a null groupId
                // matches no entry whose type is non-null.
                val groupId = second as Int?
                TraceLog.begin("clear\$lambda\$9", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")
                val eventByKey = smallGiftEffectQueue.eventByKey
                val countByKey = smallGiftEffectQueue.countByKey
                val lq = smallGiftEffectQueue.priorityQueue
                TraceLog.begin("clearInternal", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")
                // Removing through the iterator lets entries be dropped mid-loop; removing from lq
                // directly would break the iteration on standard Java collections.
                val lqIter = lq.iterator()
                while (lqIter.hasNext()) {
                    val g = lqIter.next()
                    if (g.type == groupId) {
                        if (g.isFlyToSeatImageGift()) {
                            // Fly-to-seat gifts also keep bookkeeping under a replay key; dropping
                            // that key from both maps stops countByKey and eventByKey from holding
                            // entries for gifts that are no longer queued.
                            val replayKey = smallGiftEffectQueue.buildFlyToSeatReplayKey(g)
                            countByKey.remove(replayKey)
                            eventByKey.remove(replayKey)
                        }
                        lqIter.remove()
                    }
                }
                // The event held aside as pending is not in lq, so it is checked on its own; its
                // key and event are cleared together and it is also taken out of waitingQueue.
                val pending = smallGiftEffectQueue.pendingFlyToSeatEvent
                if (pending != null && pending.type == groupId) {
                    smallGiftEffectQueue.pendingFlyToSeatKey = null
                    smallGiftEffectQueue.pendingFlyToSeatEvent = null
                    smallGiftEffectQueue.waitingQueue.remove(pending)
                }
                TraceLog.end("clearInternal", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")
                TraceLog.end("clear\$lambda\$9", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue")
            }
        }
    }
}
