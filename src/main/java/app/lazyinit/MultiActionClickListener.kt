/*
 * One click listener reused across several screens, where kind picks the action and says how to
 * cast the two stored objects. It expands a hobby group, restarts a combo counter, switches the
 * mic manager's applications list, picks an item from a PK select list, or follows or unfollows a
 * room. Branch 3 and the last branch drop clicks that TimeUtils2.isFastClick flags, so a rapid
 * second tap does nothing. A kind that does not match the stored types fails with
 * ClassCastException.
 */
package app.lazyinit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.trace.TraceLog
import app.ui.misc.AdvancePopupMenu
import app.util.TimeUtils2
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.pk.adapter.PkSelectListAdapter
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.login.databinding.HobbyGroupBinding
import com.talbetix.soulu.calvofen.widght.ComboView
import app.lantaren.coroutine.UnFollowRoomContinuation
import app.lantaren.coroutine.followRoom
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The kind value sets the types of primary and secondary: 0 is binding and group, 1 is ComboView
 * and listener, 2 is fragment and popup, 3 is holder and listener, and any other value is RoomInfo
 * and LantaRenActivity.
 */
class MultiActionClickListener(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = primary as HobbyGroupBinding
                val group = secondary as HobbyGroup
                TraceLog.beginTrace("bind\$lambda\$10\$lambda\$9", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
                val showMoreView = binding.subtitleText
                // Expanding is one-way: the subtitle is hidden and showMore is set on the group,
                // so the expanded state is kept on the data as well as on the views.
                showMoreView.visibility = View.GONE
                TraceLog.beginTrace("setShowMore", "com/talbetix/soulu/common/data/HobbyGroup")
                group.showMore = true
                TraceLog.endTrace("setShowMore", "com/talbetix/soulu/common/data/HobbyGroup")
                val listView = binding.recyclerView
                val params = listView.layoutParams as ConstraintLayout.LayoutParams
                // The max height is set to 0 and the params are assigned back, since setting the
                // layout params is what requests a new layout.
                params.matchConstraintMaxHeight = 0
                listView.layoutParams = params
                TraceLog.endTrace("bind\$lambda\$10\$lambda\$9", "com/talbetix/soulu/login/fragment/HobbyAdapter\$ViewHolder")
            }
            1 -> {
                val comboView = primary as ComboView
                val listener = secondary as View.OnClickListener?
                TraceLog.beginTrace("setOnClickListener\$lambda\$0", "com/talbetix/soulu/calvofen/widght/ComboView")
                // Restart the combo timeout on every click
                comboView.removeCallbacks(comboView)
                // Removing before posting leaves just one pending run, so it fires hideDelayMs
                // after the last click: with hideDelayMs at 3000, clicks at 0 s and 2 s make it
                // run at 5 s.
                comboView.postDelayed(comboView, comboView.hideDelayMs)
                comboView.increaseCombo()
                comboView.startComboAnimation()
                // The wrapped listener runs after the combo update and may be null, in which case
                // only the combo reacts.
                listener?.onClick(view)
                TraceLog.endTrace("setOnClickListener\$lambda\$0", "com/talbetix/soulu/calvofen/widght/ComboView")
            }
            2 -> {
                val fragment = primary as MicManagerFragment
                val window = secondary as AdvancePopupMenu
                val listFragment: MicManagerListFragment = fragment.applicationsFragment
                // This popup entry switches the applications list to type 3 and only then
                // dismisses the popup.
                listFragment.updateType(3)
                window.dismiss()
            }
            3 -> {
                val holder = primary as PkSelectListAdapter.SelectViewHolder
                val listener = secondary as PkSelectListAdapter.OnItemSelectListener
                if (!TimeUtils2.isFastClick()) {
                    // A holder without a selected item ignores the click, so the listener is never
                    // handed null.
                    val item = holder.selectItem
                    if (item != null) {
                        listener.onItemSelected(item)
                    }
                }
            }
            else -> {
                val info = primary as RoomInfo
                val activity = secondary as LantaRenActivity
                if (!TimeUtils2.isFastClick()) {
                    // A room already marked as followed is unfollowed; otherwise it is followed.
                    // Without a room id nothing is sent.
                    val model = activity.viewModel
                    val roomSystemId = info.roomSystemId
                    if (roomSystemId != null) {
                        // The request runs in viewModelScope, so it is cancelled when the view
                        // model is cleared.
                        if (info.isFollow) {
                            model.viewModelScope.launch { UnFollowRoomContinuation(roomSystemId, model) }
                        } else {
                            model.viewModelScope.launch { followRoom(roomSystemId, model) }
                        }
                    }
                }
            }
        }
    }
}
