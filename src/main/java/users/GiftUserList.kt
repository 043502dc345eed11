package users

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.freegift.GiftUserSource
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.ChatGroupUserListViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenUserListViewModel
import app.session.UserInfoService

/**
 * The gift panel's receiver selection. Chat group gifts (giftType 1) take their users from the
 * activity's ChatGroupUserListViewModel, every other type from its LantaRenUserListViewModel.
 * Select modes: 1 several chosen users, 2 everyone on mic, 3 a single chosen user.
 */
class GiftUserList(private val fragment: Fragment, private val giftType: Int) {

    private val source: GiftUserSource by lazy {
        val provider = ViewModelProvider(fragment.requireActivity())
        if (giftType == 1) {
            provider[ChatGroupUserListViewModel::class.java]
        } else {
            provider[LantaRenUserListViewModel::class.java]
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun selectMode(): MutableLiveData<Int> = source.getStateLiveData() as MutableLiveData<Int>

    fun getSendMode(): Int? = source.getCount()

    fun setSelectMode(mode: Int) {
        when (mode) {
            1 -> source.setDialogVisible(false)
            2 -> {
                source.setDialogVisible(false)
                source.reset()
            }
            3 -> source.setDialogVisible(true)
        }
        source.setPosition(mode)
    }

    fun showDefault() = setSelectMode(1)

    fun showAll() = setSelectMode(2)

    fun userListLiveData(): LiveData<List<GiftUser>> = source.getGiftUsersLiveData()

    @Suppress("UNCHECKED_CAST")
    fun selectedUserLiveData(): LiveData<UserInfo> = source.getVisibleLiveData() as LiveData<UserInfo>

    fun selectUser(userId: String) = source.setRoomCode(userId)

    fun selectedUsers(): List<GiftUser> = source.getGiftUsers()

    /** The listed users on mic (online members for a chat group); null before a list is loaded. */
    fun micUsers(): List<GiftUser>? = source.getGiftUsersLiveData().value?.filter {
        if (giftType == 1) it.isOnline else source.hasUser(it.userId)
    }

    /** Several receivers can be chosen unless the source is in single-select mode. */
    val isMultiSend: Boolean get() = !source.isEmpty()

    fun getOnMicUsers(): List<UserInfo>? = source.getUserInfoList()

    fun isUserOnMic(userId: String?): Boolean = source.hasUser(userId)

    fun defaultUser(): UserInfo? = source.getCurrentUser()

    fun getSelfInfo(): UserInfo? = UserInfoService.getUserInfo()

    /** True when the panel was opened for one given user, who then stays the receiver. */
    fun hasFixedTarget(): Boolean = giftType == 3 || fragment.arguments?.containsKey("user_info") == true

    fun targetType(): Int = source.getCount() ?: 0

    fun clear() = source.clear()

    /** Whether the gift dialog shows the receivers' row, as the gift's kind decides. */
    fun setDialogVisible(visible: Boolean) = source.setDialogVisible(visible)
}
