package actions

import android.view.View
import androidx.lifecycle.viewModelScope
import app.lantaren.coroutine.followRoom
import app.util.StringCryptoUtil
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import kotlinx.coroutines.launch

/**
 * Clicks of the room screens' fragments (own code), chosen by [kind]. Kind 11: the room profile's
 * follow button, for a room not followed yet; its unfollow twin asks first (LantaRenClickListener).
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            else -> {
                val itemProfileFragment = fragment as ItemProfileFragment
                val model = itemProfileFragment.lantaRenViewModel
                val eventTag = model.eventTag
                StringCryptoUtil.logReport("room_follow_click", itemProfileFragment.logRoomId, eventTag, null, null, "follow", null, null, null, 2008, null, null)
                // Without a room id nothing is sent.
                val roomId = itemProfileFragment.roomInfoViewModel.mRoomInfo?.roomSystemId ?: return
                model.viewModelScope.launch { followRoom(roomId, model) }
            }
        }
    }
}
