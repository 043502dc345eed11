/*
 * Each mic list emission becomes a fresh list of GiftUser entries that is posted to the shared
 * selectableUsers mediator. The owner comes from getHomeowner() and is used both to order the list
 * and to flag the matching entry. Each entry's checked state is copied from selectedUserIds.
 */
package app.freegift

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import app.trace.TraceLog

/**
 * Updates the mic selection and rebuilds the selectable gift receivers when the mic list
 * changes: the owner first, if known, followed by the mic users without the owner.
 */
class MicListObserver(
    private val viewModel: LantaRenUserListViewModel,
    private val selectableUsers: MediatorLiveData<List<GiftUser>>
) : Observer<List<UserInfo>?> {
    override fun onChanged(value: List<UserInfo>?) {
        // A null emission counts as an empty mic list, so the result is then only the owner, or
        // empty if no owner value is set.
        val microphoneSeats = value.orEmpty()
        TraceLog.begin(
            "selectableUserList\$lambda\$16\$lambda\$15",
            "com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel"
        )
        val model = viewModel
        val currentSelections = model.selectedUserIds
        val ownerSeat = model.getHomeowner()
        model.updateMicList(microphoneSeats)
        val ownerId = ownerSeat.value
        // The owner's seat is removed because the owner is prepended on the next line; seats A, O,
        // B with owner O give O, A, B.
        val array = microphoneSeats.filter { it.userId != ownerId?.userId }.toTypedArray()
        val plus = if (ownerId != null) arrayListOf(ownerId, *array) else arrayListOf(*array)
        val users = plus.map { info ->
            val isSelected = currentSelections.contains(info.userId)
            val user = GiftUser(
                info.userId,
                info.nickName,
                info.headAvatarImgVO?.headAvatarUrl,
                info.userId == ownerId?.userId
            )
            user.selected = isSelected
            user.anonymStatus = info.anonymStatus
            user
        }
        // With postValue this can run off the main thread, but only the last value posted before
        // delivery reaches observers.
        selectableUsers.postValue(users)
        TraceLog.end(
            "selectableUserList\$lambda\$16\$lambda\$15",
            "com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel"
        )
    }
}
