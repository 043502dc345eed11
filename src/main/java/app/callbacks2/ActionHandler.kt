/*
 * Routes one callback value to a fragment, choosing the branch by the kind fixed at construction:
 * 0 shows or hides a MatchFragment's matched-user views, 1 swaps a MusicPlayerFragment's sound
 * icon, and any other kind passes a score board to a PlanetSeatListFragment's view model. Each
 * branch casts target and param without checks, so a kind paired with the wrong fragment or value
 * type throws ClassCastException on invoke. The result is Unit on every path that returns.
 */
package app.callbacks2

import android.view.View
import androidx.fragment.app.Fragment
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ScoreBoardInfo
import com.talbetix.soulu.common.data.UserInfo
import app.image.ImageLoader

class ActionHandler(@JvmField val target: Fragment, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val info = param as UserInfo?
                val f = target as MatchFragment
                // Captured before the visibility writes below so that the comparison at the end of
                // this branch can tell whether the container actually flipped.
                val oldVisible = f.binding.stateContainer.visibility == View.VISIBLE
                f.binding.stateContainer.visibility = if (info != null) View.VISIBLE else View.GONE
                f.binding.timeText.visibility = if (info != null) View.VISIBLE else View.GONE
                f.binding.leftFrameLayout.visibility = if (info != null) View.VISIBLE else View.GONE
                // A null info means no match yet, so the button shows the loading string instead
                // of a nickname.
                f.binding.actionButton.text = if (info != null) info.nickName else f.getString(R.string.home_match_loading1)
                ImageLoader.loadUrlWithPlaceholder(
                    f.binding.avatarImage,
                    info?.headAvatarImgVO?.headAvatarUrl,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                // The visibility callbacks fire only on a real change, as false then true. Two
                // non-null infos in a row leave the container visible, so nothing is called.
                if (oldVisible != (f.binding.stateContainer.visibility == View.VISIBLE)) {
                    f.onVisibleToUserChanged(false, true)
                    f.onVisibleToUserChanged(true, true)
                }
            }
            1 -> {
                // The cast is to non-null Boolean, so a null param throws here.
                val isMuted = param as Boolean
                val f = target as MusicPlayerFragment
                f.binding.sound.setImageResource(if (isMuted) R.drawable.music_play_mute else R.drawable.music_play_sound)
            }
            else -> {
                val it = param as ScoreBoardInfo?
                val f = target as PlanetSeatListFragment
                f.lantaRenViewModel.updateScoreBoard(it)
            }
        }
        return Unit
    }
}
