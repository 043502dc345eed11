/*
 * Keeps the gift receiver selection for a room. The on-mic user list and the homeowner are
 * registered at construction as sources of a MediatorLiveData of GiftUser rows, while
 * selectedUserIds records which rows are chosen. Selection changes (setRoomCode, reset, clear,
 * setDialogVisible) edit selectedUserIds first and then call updateShowList, which posts the rows
 * again with recomputed selected flags. A single-select flag, set by setDialogVisible and read
 * through isEmpty, decides whether setRoomCode replaces or toggles the selection. Each method
 * brackets its work with a paired TraceLog begin and end under a fixed label, ending the trace
 * before every return.
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.BaseApplication
import app.freegift.GiftUserSource
import app.freegift.MicListObserver
import app.freegift.SelectableUserListObserver
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.UserInfo

class LantaRenUserListViewModel : ViewModel(), GiftUserSource {
    val userList = MutableLiveData<List<UserInfo>?>()

    // 麦上用户列表
    val onMicUserList = MutableLiveData<List<UserInfo>?>()


    /**
     * Feeds the mediator as one of its sources, and also serves as the fallback selection that
     * updateShowList adds when selectedUserIds is empty.
     */
    val homeownerData: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
    /**
     * Select mode as an Int, written only through setPosition with postValue; setDialogVisible
     * compares it against 2.
     */
    private val selectModeData: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * The single selected user, read through getSelectUser, getCurrentUser and getVisibleLiveData;
     * refresh sets it to null.
     */
    private val selectUserData: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()

    // 被选中的用户ID集合（支持多选）
    val selectedUserIds = arrayListOf<String>()

    /** The mic users as last seen by the gift receivers, in seat order. */
    var micUsers: List<UserInfo> = emptyList()
        private set

    /** Keeps [list] as the mic users the gift receivers are built from. */
    fun updateMicList(list: List<UserInfo>) {
        micUsers = list
    }

    // 是否单选模式
    private var isSelectSingleMode = false

    // 内部计算展示的最终合并列表
    private val selectableUsersData: MediatorLiveData<List<GiftUser>> = MediatorLiveData()

    // 构造函数中初始化监听
    init {
        // 监听房主变化
        selectableUsersData.addSource(homeownerData, SelectableUserListObserver(this, selectableUsersData))
        // 监听在麦用户列表变化
        selectableUsersData.addSource(
            onMicUserList,
            MicListObserver(this, selectableUsersData)
        )
    }

    /**
     * Replaces the selection with the id of every on-mic user, so each of them must have a
     * non-null userId or the !! throws NullPointerException. With no on-mic list the selection is
     * left empty, and updateShowList then falls back to the homeowner.
     */
    override fun reset() {
        TraceLog.beginTrace("selectAllOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // 上麦全选：将所有已上麦用户的ID设置为选中状态
        selectedUserIds.clear()
        onMicUserList.value?.forEach { user -> selectedUserIds.add(user.userId!!) }
        updateShowList()
        TraceLog.endTrace("selectAllOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }

    /**
     * Returns true only when userId is non-empty and appears among the current on-mic ids. A null
     * or empty id, or a null or empty list, gives false.
     */
    override fun hasUser(userId: String?): Boolean {
        TraceLog.beginTrace("isOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val micList = onMicUserList.value?.map { it.userId }
        if (userId.isNullOrEmpty() || micList.isNullOrEmpty()) {
            return false.also {
                TraceLog.endTrace("isOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
            }
        }
        return micList.contains(userId).also {
            TraceLog.endTrace("isOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        }
    }

    /**
     * Returns the same holder as getSelectMode, so observers here see values posted by
     * setPosition.
     */
    override fun getStateLiveData(): MutableLiveData<Int> {
        TraceLog.beginTrace("getSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectMode = getSelectMode()
        TraceLog.endTrace("getSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectMode
    }

    /**
     * Filters the published rows by selectedUserIds rather than by each row's selected flag, so
     * the result already reflects a selection whose updateShowList post has not been delivered
     * yet. It sets isMic in place on the returned rows from the current on-mic ids, and returns an
     * empty list when no rows have been published.
     */
    override fun getGiftUsers(): List<GiftUser> {
        TraceLog.beginTrace("getSelectUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val micList = onMicUserList.value?.map { it.userId }
        val selectList = getSelectableUsers().value?.filter { user ->
            selectedUserIds.contains(user.userId)
        }?.map {
            it.isMic = !micList.isNullOrEmpty() && micList.contains(it.userId)
            it
        } ?: emptyList()
        return selectList.also {
            TraceLog.endTrace("getSelectUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        }
    }

    /**
     * Reads the current value of selectUserData, while getVisibleLiveData returns the holder
     * itself.
     */
    override fun getCurrentUser(): UserInfo? {
        TraceLog.beginTrace("getSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val currentSelectUser = getSelectUser().value
        TraceLog.endTrace("getSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return currentSelectUser
    }

    override fun getVisibleLiveData(): MutableLiveData<UserInfo> {
        TraceLog.beginTrace("getSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectUserData = getSelectUser()
        TraceLog.endTrace("getSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectUserData
    }

    /**
     * 清空选择成员
     */
    override fun clear() {
        TraceLog.beginTrace("selectChoice","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // After emptying, updateShowList re-selects the homeowner when one with a userId is set,
        // so the selection stays empty only when there is no homeowner.
        selectedUserIds.clear()
        updateShowList()
        TraceLog.endTrace("selectChoice","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }

    /**
     * Clears only the single selected user; selectedUserIds and the rows are untouched.
     */
    override fun refresh() {
        TraceLog.beginTrace("clearSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        getSelectUser().value = null
        TraceLog.endTrace("clearSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }

    /**
     * 是否单选模式
     */
    override fun isEmpty(): Boolean {
        TraceLog.beginTrace("getSelectSingleMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // Returns the single-select flag that setRoomCode branches on, not any emptiness.
        val isSelectSingleMode = isSelectSingleMode
        TraceLog.endTrace("getSelectSingleMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return isSelectSingleMode
    }

    /**
     * Turning single-select on posts mode 3 when the mode is currently 2. It also drops a
     * multi-user selection, after which updateShowList selects the homeowner if one is present,
     * e.g. [A, B] with homeowner H becomes [H]. Turning it off only flips the flag and keeps the
     * selection.
     */
    override fun setDialogVisible(visible: Boolean) {
        TraceLog.beginTrace("setSelectSingleMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        isSelectSingleMode = visible
        if (visible) {
            TraceLog.beginTrace("clipToSingle","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
            // 切换到单选模式时，若选择模式为 2 则切换为 3
            if (getSelectMode().value == 2) {
                setPosition(3)
            }
            // 若当前已选择超过一个用户，则清空选择
            if (selectedUserIds.size > 1) {
                selectedUserIds.clear()
                updateShowList()
            }
            TraceLog.endTrace("clipToSingle","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        }
        TraceLog.endTrace("setSelectSingleMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }

    /**
     * 更新选择模式
     */
    override fun setPosition(index: Int) {
        TraceLog.beginTrace("updateSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // postValue delivers later on the main thread, so getSelectMode().value reads the old mode
        // until then, and only the last of several quick posts is dispatched.
        getSelectMode().postValue(index)
        TraceLog.endTrace("updateSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }

    /**
     * 设置选中成员
     * 支持单选和多选模式
     * @param userId 选中的用户ID
     */
    override fun setRoomCode(userId: String) {
        TraceLog.beginTrace("setSelect","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // currentList is the same list object as selectedUserIds, so edits through it change the
        // selection directly.
        val currentList = selectedUserIds
        // In single-select mode the id always replaces the whole selection. Tapping the only
        // selected id shows the toast but leaves the selection as it was: [A] then A gives [A],
        // while [A] then B gives [B].
        if (isEmpty()) {
            // 单选模式：只保留当前选择的用户
            if (currentList.find {  it == userId } != null) {
                if (selectedUserIds.size == 1) {
                    ToastHelper.showText(BaseApplication.AppHolder.fetchContext().getString(R.string.you_can_remove_people))
                }

            }
            currentList.clear()
            currentList.add(userId)
        } else {
            // 多选模式：切换选择状态
            val userToRemove = currentList.find {  it == userId }
            // Toggles membership: [A, B] then B gives [A], and [A] then C gives [A, C]. Removing
            // the last id is refused with a toast and returns before updateShowList, so nothing is
            // posted.
            if (userToRemove == null) {
                // 如果用户未被选中，添加到集合
                currentList.add(userId)
            } else {
                // 如果用户已被选中，从集合中移除（至少保留一个用户）
                if (selectedUserIds.size == 1) {
                    ToastHelper.showText(BaseApplication.AppHolder.fetchContext().getString(R.string.you_can_remove_people))
                    TraceLog.endTrace("setSelect","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
                    return
                }
                currentList.remove(userToRemove)
            }
        }
        updateShowList() // 刷新列表数据
        TraceLog.endTrace("setSelect","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }
    /**
     * 麦上用户是否全部被选中。
     */
    override fun isLoading(): Boolean {
        // True only when the on-mic ids and selectedUserIds hold the same ids, so order and
        // duplicates do not matter: mic [A, B] with selection [B, A] is true, with [A] it is
        // false. An empty or missing mic list gives false even when nothing is selected.
        TraceLog.beginTrace("isAllOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // 获取麦上用户ID列表
        val micList = onMicUserList.value?.map { it.userId }
        // 当麦上用户为空时，返回false
        if (micList.isNullOrEmpty()) {
            return false.also {
                TraceLog.endTrace("isAllOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
            }
        }
        // 判断麦上用户是否完全被选中（即麦上用户列表与当前已选集合，双方互为子集）
        return (micList.containsAll(selectedUserIds) && selectedUserIds.containsAll(micList)).also {
            TraceLog.endTrace("isAllOnMic","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        }
    }

    /**
     * Returns the current select mode, which stays null until the first post from setPosition has
     * been delivered.
     */
    override fun getCount(): Int? {
        TraceLog.beginTrace("getSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectMode = getSelectMode().value
        TraceLog.endTrace("getSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectMode
    }

    // 获取可选用户列表
    override fun getGiftUsersLiveData(): LiveData<List<GiftUser>> {
        TraceLog.beginTrace("getSelectableUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectableUsers = getSelectableUsers()
        TraceLog.endTrace("getSelectableUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectableUsers
    }

    // 获取原始在麦用户列表
    override fun getUserInfoList(): List<UserInfo>? {
        TraceLog.beginTrace("getOnMicUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        // The raw on-mic list value, null until one has been set.
        val onMicUserList = onMicUserList.value
        TraceLog.endTrace("getOnMicUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return onMicUserList
    }


    fun getHomeowner(): MutableLiveData<UserInfo> {
        TraceLog.beginTrace("getHomeowner","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val homeowner = homeownerData
        TraceLog.endTrace("getHomeowner","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return homeowner
    }

    fun getSelectMode(): MutableLiveData<Int> {
        TraceLog.beginTrace("getSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectModeData = selectModeData
        TraceLog.endTrace("getSelectMode","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectModeData
    }

    // 从选择数据中获取当前选中用户
    fun getSelectUser(): MutableLiveData<UserInfo> {
        TraceLog.beginTrace("getSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectUserData = selectUserData
        TraceLog.endTrace("getSelectUser","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectUserData
    }

    // 获取可选用户列表
    fun getSelectableUsers(): MediatorLiveData<List<GiftUser>> {
        TraceLog.beginTrace("getSelectableUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val selectableUsersData = selectableUsersData
        TraceLog.endTrace("getSelectableUserList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        return selectableUsersData
    }

    // 更新展示列表数据
    fun updateShowList() {
        // Reads homeownerData and selectedUserIds at call time. When the selection is empty and
        // the homeowner has a non-null userId, that id is added to selectedUserIds itself, so the
        // fallback persists into later calls and into getGiftUsers.
        TraceLog.beginTrace("updateShowList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
        val homeowner = homeownerData.value
        val currentSelectedId = selectedUserIds
        // 如果没有选择信息但有房主，则默认选中房主
        if (currentSelectedId.isEmpty() && homeowner != null) {
            homeowner.userId?.let { currentSelectedId.add(it) }
        }

        // 更新可选用户列表，标记选中状态
        getSelectableUsers().postValue(
            getSelectableUsers().value?.map { user ->
                user.copy().also {
                    // Each row is replaced by the result of copy(), with selected recomputed from
                    // the ids and isMic and anonymStatus assigned from the source row. When no
                    // rows have been published yet, null is posted.
                    it.selected = currentSelectedId.contains(user.userId)
                    it.isMic = user.isMic
                    it.anonymStatus = user.anonymStatus
                }
            }
        )
        TraceLog.endTrace("updateShowList","com/talbetix/soulu/common/viewmodel/LantaRenUserListViewModel")
    }

}
