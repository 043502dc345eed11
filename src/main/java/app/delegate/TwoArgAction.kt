package app.delegate

import androidx.fragment.app.Fragment
import app.gift.animation.PlayDurationCallback
import app.gift.event.CalvoFenEvent
import app.trace.TraceLog
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.user.badges.UserBadgeDialogFragment

/**
 * kind 0 expects a UserBadgeDialogFragment with an Int and a nullable String; any other kind
 * expects a GiftPlayerFragment, a CalvoFenEvent and a one-argument function.
 */
class TwoArgAction(
    val fragment: Fragment,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val dialog = fragment as UserBadgeDialogFragment
                val groupId = p1 as Int
                val userRole = p2 as String?
                TraceLog.beginTrace("initView\$lambda\$7\$lambda\$6\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgeDialogFragment")
                // Only resets the loading state; unlike the success path, nothing is toasted or
                // dismissed.
                dialog.isLoaded = false
                dialog.binding.button.setLoading(false)
                TraceLog.endTrace("initView\$lambda\$7\$lambda\$6\$lambda\$5", "com/talbetix/soulu/user/badges/UserBadgeDialogFragment")
            }
            else -> {
                val fra = fragment as GiftPlayerFragment
                val calvoFenEvent = p1 as CalvoFenEvent
                val nextAction = p2 as (Long) -> Unit
                TraceLog.beginTrace("videoGiftQueue_delegate\$lambda\$24\$lambda\$16", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
                // The gift's SVGA is loaded into the player's SVGA view on its next message-loop
                // turn; its play length in ms (0 when nothing loads) goes to the next-step callback
                // p2, which frees the queue for the next gift.
                fra.binding.svgaView.post { fra.binding.svgaView.load(calvoFenEvent.giftInfo?.svgaUrl, { item -> PlayDurationCallback(nextAction, 1).invoke(item) }) }
                TraceLog.endTrace("videoGiftQueue_delegate\$lambda\$24\$lambda\$16", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            }
        }
    }
}
