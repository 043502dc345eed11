/*
 * Keeps the recipient selection for gifting to members fetched by family id. getData loads members
 * into a GiftUser list, while the selection itself is a plain list of user ids. Every change goes
 * through updateShowList, which republishes the list with each entry's selected flag recomputed. A
 * single-mode flag set by setDialogVisible decides the rules: in single mode a tap replaces the
 * selection, otherwise it toggles, and in neither mode can the last selected user be removed by
 * tapping. Because updateShowList selects the first loaded user whenever the id list is empty,
 * something stays selected once data exists.
 */
package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.BaseApplication
import app.data.FamilyUser
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.freegift.GiftUserSource
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.trace.TraceLog
import app.util.ToastHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.UserInfo
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import kotlinx.coroutines.launch

class ChatGroupUserListViewModel : ViewModel(), GiftUserSource {
    /**
     * Class of the LoadSir callback the page should show: getData posts LoadingCallback before the
     * request, then ErrorCallback or SuccessCallback.
     */
    val loadCallback = MutableLiveData<Class<out Callback>>()
    /**
     * Backing store for selectModeLiveData; within this class only setPosition writes it, and
     * setDialogVisible moves values 1 and 2 to 3.
     */
    private val selectMode = MutableLiveData<Int>()
    /**
     * Ids of the selected users in insertion order; this list, not the selected flags, is what
     * getGiftUsers and updateShowList read.
     */
    private val selectUserIdList = arrayListOf<String>()
    /**
     * Backing store for selectUserLiveData; within this class it is only cleared, by refresh.
     */
    private val selectUser = MutableLiveData<UserInfo>()
    private val selectableUserList = MutableLiveData<List<GiftUser>>()
    /**
     * When true, setRoomCode replaces rather than toggles the selection; isEmpty reports it.
     */
    private var selectSingleMode = false

    override fun reset() {
        TraceLog.beginTrace("selectAllOnMic", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        // Replaces the selection with every online user that has a non-null id, e.g. u1 online, u2
        // offline, u3 online gives [u1, u3]; nothing happens before the list is loaded, and if no
        // one is online the cleared list makes updateShowList fall back to the first user.
        selectableUserListLiveData.value
            ?.filter { it.isOnline }
            ?.map { it.userId }
            ?.filterNotNull()
            ?.also {
                selectUserIdList.clear()
                selectUserIdList.addAll(it)
                updateShowList()
            }
        TraceLog.endTrace("selectAllOnMic", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    override fun hasUser(userId: String?): Boolean {
        TraceLog.beginTrace("isOnMic", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        TraceLog.endTrace("isOnMic", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return false
    }

    /**
     * 选中的用户列表
     */
    override fun getGiftUsers(): List<GiftUser> {
        TraceLog.beginTrace("getSelectUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        // Filters by the id list rather than the selected flag, so the result already reflects a
        // change whose posted list has not been delivered yet; order follows the loaded list, and
        // it is empty before loading.
        val list = selectableUserListLiveData.value
            ?.filter { selectUserIdList.contains(it.userId) }
            ?.map { it }
            ?: emptyList()
        TraceLog.endTrace("getSelectUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return list
    }

    override fun getStateLiveData(): MutableLiveData<Int> {
        TraceLog.beginTrace("getSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        val liveData = selectModeLiveData
        TraceLog.endTrace("getSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return liveData
    }

    override fun setRoomCode(userId: String) {
        TraceLog.beginTrace("setSelect", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        // isEmpty returns selectSingleMode, so the first branch is single mode and the else branch
        // is multi mode.
        when {
            isEmpty() -> {
                //单选
                selectUserIdList.find { it == userId }
                    ?.also {
                        // Tapping the only selected user shows a toast, but the selection is then
                        // rebuilt with that same id, so in single mode any tap ends with exactly
                        // one selected id, e.g. [a] plus tap b gives [b].
                        if (selectUserIdList.size == 1) {
                            ToastHelper.showText(BaseApplication.application.getString(R.string.you_can_remove_people))
                        }
                    }
                selectUserIdList.clear()
                selectUserIdList.add(userId)
            }

            else -> {
                //多选
                selectUserIdList.find { it == userId }
                    ?.also { userItem ->
                        when {
                            // In multi mode the last selected user cannot be deselected: the toast
                            // is shown and the method returns before updateShowList, leaving e.g.
                            // [a] unchanged.
                            selectUserIdList.size == 1 -> {
                                ToastHelper.showText(BaseApplication.application.getString(R.string.you_can_remove_people))
                                TraceLog.endTrace("setSelect", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
                                return
                            }
                        }

                        // Removing by value drops the tapped id, e.g. [a, b] with tap a gives [b];
                        // an unselected id is appended instead, so [a] with tap b gives [a, b].
                        selectUserIdList.remove(userItem)
                    }
                    ?: run {
                        //选中未选中模块
                        selectUserIdList.add(userId)
                    }
            }
        }
        // Both branches end here so the published list's selected flags match the id list.
        updateShowList()
        TraceLog.endTrace("setSelect", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    override fun isLoading(): Boolean {
        TraceLog.beginTrace("isAllOnMic", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        TraceLog.endTrace("isAllOnMic", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return false
    }

    override fun refresh() {
        TraceLog.beginTrace("clearSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        // Clears the selected user and all selected ids; updateShowList then re-selects the first
        // loaded user, so once data is loaded the selection ends with one entry rather than none.
        selectUserLiveData.value = null
        selectUserIdList.clear()
        updateShowList()
        TraceLog.endTrace("clearSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    override fun setDialogVisible(visible: Boolean) {
        TraceLog.beginTrace("setSelectSingleMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        selectSingleMode = visible
        // Turning single mode off only flips the flag and keeps the existing selection as it is.
        if (visible) {
            TraceLog.beginTrace("clipToSingle", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            // Modes 1 and 2 both move to 3; setPosition posts, so selectModeLiveData.value still
            // holds the old mode until the main thread handles it.
            when (selectModeLiveData.value) {
                2 -> {
                    setPosition(3)
                }

                1 -> {
                    setPosition(3)
                }
            }
            //截断，只选一个人
            if (selectUserIdList.size > 1) {
                // Keeps the selected user that comes first in the loaded list, e.g. list [c, a, b]
                // with selection [a, b, c] keeps c; if no loaded entry matches, the earliest-added
                // id is kept.
                val keepId = selectableUserListLiveData.value
                    ?.firstOrNull { selectUserIdList.contains(it.userId) }
                    ?.userId
                    ?: selectUserIdList.first()
                selectUserIdList.clear()
                selectUserIdList.add(keepId)
                updateShowList()
            }
            TraceLog.endTrace("clipToSingle", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        }
        TraceLog.endTrace("setSelectSingleMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    override fun getVisibleLiveData(): MutableLiveData<UserInfo> {
        TraceLog.beginTrace("getSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        val liveData = selectUserLiveData
        TraceLog.endTrace("getSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return liveData
    }

    /**
     * 获取当前选择的用户
     */
    override fun getCurrentUser(): UserInfo? {
        TraceLog.beginTrace("getSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        val value = selectUserLiveData.value
        TraceLog.endTrace("getSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return value
    }

    override fun clear() {
        TraceLog.beginTrace("selectChoice", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        updateShowList()
        TraceLog.endTrace("selectChoice", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    override fun setPosition(mode: Int) {
        TraceLog.beginTrace("updateSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        selectModeLiveData.postValue(mode)
        TraceLog.endTrace("updateSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    override fun getUserInfoList(): List<UserInfo>? {
        TraceLog.beginTrace("getOnMicUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        TraceLog.endTrace("getOnMicUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return null
    }

    override fun isEmpty(): Boolean {
        TraceLog.beginTrace("getSelectSingleMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        val singleMode = selectSingleMode
        TraceLog.endTrace("getSelectSingleMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return singleMode
    }

    override fun getCount(): Int? {
        TraceLog.beginTrace("getSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        // Reads the same LiveData that getStateLiveData returns; right after setPosition it may
        // still give the previous mode until the posted value is delivered.
        val value = selectModeLiveData.value
        TraceLog.endTrace("getSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return value
    }

    override fun getGiftUsersLiveData(): LiveData<List<GiftUser>> {
        TraceLog.beginTrace("getSelectableUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        val liveData = selectableUserListLiveData
        TraceLog.endTrace("getSelectableUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        return liveData
    }



    /**
     * 预先加载数据
     */
    fun preloadData(userId: String?) {
        TraceLog.beginTrace("preloadData", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        // Fetches only when an id is given and no list has been loaded yet; an empty loaded list
        // counts as not loaded, so it is fetched again.
        if (userId == null || !selectableUserListLiveData.value.isNullOrEmpty()) {
            TraceLog.endTrace("preloadData", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            return
        }
        getData(userId)
        TraceLog.endTrace("preloadData", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    fun getData(userId: String?) {
        TraceLog.beginTrace("getData", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        if (userId == null) {
            TraceLog.endTrace("getData", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            return
        }
        // Posted before launching so the loading view appears at once; the trace end at the bottom
        // runs right after launch, not after the request finishes.
        loadCallback.postValue(LoadingCallback::class.java)
        viewModelScope.launch {
            // A thrown exception, a null response or a null body all yield null and end in
            // ErrorCallback.
            val users = try {
                TtRetrofitUtils
                    .createService(UserApi::class.java)
                    .getFamilyMembers(familyId = userId, type = 2)
            } catch (e: Exception) {
                null
            }
                ?.body
                ?.let {
                    it as List<FamilyUser>
                }
            if (users == null) {
                TraceLog.beginTrace("getLoadState", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
                TraceLog.endTrace("getLoadState", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
                loadCallback.postValue(ErrorCallback::class.java)
            } else {
                TraceLog.beginTrace("getLoadState", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
                TraceLog.endTrace("getLoadState", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
                loadCallback.postValue(SuccessCallback::class.java)
                // viewModelScope runs on the main dispatcher, so setting value directly makes the
                // new list visible to updateShowList at once, which then selects the first member
                // if nothing is selected and posts the flagged copies.
                selectableUserListLiveData.value = users.map {
                    GiftUser(
                        it.uid,
                        it.nickname,
                        it.avatar,
                        isOnline = it.online,
                    )
                        .apply {
                            selected = selectUserIdList.contains(this.userId)
                        }
                }
                updateShowList()
            }
        }
        TraceLog.endTrace("getData", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

    /**
     * 获取选择模式
     */
    val selectModeLiveData: MutableLiveData<Int>
        get() {
            // The LiveData is exposed as mutable, so callers can write the mode directly as well
            // as through setPosition.
            TraceLog.beginTrace("getSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            TraceLog.endTrace("getSelectMode", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            return selectMode
        }

    /**
     * 当前选中的指定用户
     */
    val selectUserLiveData: MutableLiveData<UserInfo>
        get() {
            TraceLog.beginTrace("getSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            TraceLog.endTrace("getSelectUser", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            return selectUser
        }

    /**
     * Observers receive the GiftUser list with selected flags; getData sets it and updateShowList
     * posts recomputed copies.
     */
    val selectableUserListLiveData: MutableLiveData<List<GiftUser>>
        get() {
            TraceLog.beginTrace("getSelectableUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            TraceLog.endTrace("getSelectableUserList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
            return selectableUserList
        }

    /**
     * 更新选中列表
     */
    private fun updateShowList() {
        TraceLog.beginTrace("updateShowList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
        val value = selectableUserListLiveData.value
        // An empty selection is never published once members exist: the first loaded user is
        // added, e.g. after refresh on [x, y] the selection becomes [x].
        if (selectUserIdList.isEmpty()) {
            val firstUserId = value?.firstOrNull()?.userId
            firstUserId?.let { selectUserIdList.add(it) }
        }
        // Each entry is rebuilt via copy() and the flag is set on the copy, not on the current
        // entry; with no list loaded an empty list is posted.
        val users = value?.map { user ->
            user.copy().apply {
                selected = selectUserIdList.contains(user.userId)
            }
        } ?: emptyList()
        // postValue updates the value asynchronously, so selectableUserListLiveData.value may
        // briefly still hold the previous list with stale flags.
        selectableUserListLiveData.postValue(users)
        TraceLog.endTrace("updateShowList", "com/talbetix/soulu/common/viewmodel/ChatGroupUserListViewModel")
    }

}
