package app.miniprofile

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileViewModel
import kotlinx.coroutines.launch

/** Confirms the room profile's unfollow: the room [roomId] is unfollowed, reported under [eventTag]. */
class UnfollowConfirmListener(
    private val roomId: Long?,
    private val model: ItemProfileViewModel,
    private val eventTag: String?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val id = roomId ?: return
        model.viewModelScope.launch { unfollowRoomTask(id, null, model, eventTag ?: "") }
    }
}
