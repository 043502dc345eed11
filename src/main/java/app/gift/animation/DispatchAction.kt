package app.gift.animation

import androidx.fragment.app.Fragment
import app.gift.event.CalvoFenEvent
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.Tag
import com.talbetix.soulu.login.fragment.HobbyFragment
import com.talbetix.soulu.calvofen.fragment.GiftPlayerFragment

class DispatchAction(
    private val fragment: Fragment,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * For kind 0, p1 is a CalvoFenEvent and p2 a (Long) -> Unit. For any other kind, p1 is a
     * HobbyGroup and p2 a Tag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = fragment as GiftPlayerFragment
                val giftEvent = p1 as CalvoFenEvent
                val function = p2 as (Long) -> Unit
                // the video gift is played only when no relation enter effect took over
                if (!fragment.playRelationEnterSvgaIfNeeded(giftEvent, function)) {
                    // Posted to videoView so the play task runs on its message queue.
                    fragment.binding.videoGiftView.post(VideoGiftPlayTask(fragment, giftEvent, function))
                }
                Unit
            }
            else -> {
                val fragment = fragment as HobbyFragment
                fragment.viewModel.onClick(p1 as HobbyGroup, p2 as Tag)
                Unit
            }
        }
    }
}
