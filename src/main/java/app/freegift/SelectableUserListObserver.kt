/*
 * Each new owner value is combined with the view model's current onMicUserList to build a GiftUser
 * list, which is posted to the shared selectableUsers mediator. Selection flags are copied from
 * selectedUserIds, so a user's checked state carries over the rebuild.
 */
package app.freegift

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import app.trace.TraceLog

/**
 * Rebuilds the selectable gift receivers when the owner changes: the owner first,
 * followed by the mic users without the owner.
 */
class SelectableUserListObserver(
    private val viewModel: LantaRenUserListViewModel,
    private val selectableUsers: MediatorLiveData<List<GiftUser>>
) : Observer<UserInfo> {
    override fun onChanged(userInfo: UserInfo) {
        TraceLog.begin(
            "selectableUserList\$lambda\$16\$lambda\$9",
            "com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel"
        )
        val model = viewModel
        // If the mic list has no value yet, the result holds only the owner; the owner's own seat
        // is removed so they are not listed twice.
        val array = model.onMicUserList.value?.filter { it.userId != userInfo.userId }?.toTypedArray() ?: emptyArray()
        val plus = arrayListOf(userInfo, *array)
        val users = plus.map { info ->
            val isSelected = model.selectedUserIds.contains(info.userId)
            // Only the prepended owner entry can match here, since seats with that id were
            // filtered out above.
            val user = GiftUser(
                info.userId,
                info.nickName,
                info.headAvatarImgVO?.headAvatarUrl,
                info.userId == userInfo.userId
            )
            user.selected = isSelected
            user.anonymStatus = info.anonymStatus
            user
        }
        selectableUsers.postValue(users)
        TraceLog.end(
            "selectableUserList\$lambda\$16\$lambda\$9",
            "com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel"
        )
    }
}
