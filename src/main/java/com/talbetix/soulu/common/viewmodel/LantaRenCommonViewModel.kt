package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

class LantaRenCommonViewModel : ViewModel() {

    var from: String? = null

    var pageRefer: String? = null

    val audienceNumLiveData = MutableLiveData<Long?>()

    val showMiniCard = MutableLiveData<UserInfo?>()

    /**
     * Starts at false, so observers get false immediately.
     */
    val isAdminLiveData = MutableLiveData<Boolean>(false)

    val isOwnerLiveData = MutableLiveData<Boolean>(false)

    val userRoleRealLiveData = MutableLiveData<String?>()

    /** The user's role in the room, as the voice room view model gives it. */
    val userRole = MutableLiveData<String?>()

    /** Whether the room is a game room (null before room info loads). */
    val isGameRoom = MutableLiveData<Boolean?>()

    val roomIdLiveData = MutableLiveData<String?>()

    /**
     * No initial value, so observers receive nothing until a list is set.
     */
    val seatEntityListLiveData = MutableLiveData<List<LantaRenSeatEntity>>()

    val subtitleLiveData = MutableLiveData<String?>()

    val userInfoLiveData = BusMutableLiveData<UserInfo>()

    val roomInfoLiveData = MutableLiveData<RoomInfo?>()

    val roomNameLiveData = MutableLiveData<String?>()

    /** Whether the room is holding a PK now. */
    @JvmField
    val isPkRoom = MutableLiveData<Boolean>(false)

    /** The id of the user whose card is open. */
    val selectedUserIdLiveData = MutableLiveData<String?>()

    /**
     * Starts at 0 until a balance is set.
     */
    val coinsLiveData = MutableLiveData<Long>(0)

    /** The welcome words of the owner of the room the user entered: (room system id, owner id, words). */
    val ownerWelcomeLiveData = MutableLiveData<Triple<String, Long, String?>?>()

    /**
     * The user entered room [roomSystemId] (show id [roomId]) of owner [homeownerId], who greets
     * with [welcomeLanguage]: the greeting is kept for the room.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getPlusgiftbox(roomSystemId: String, homeownerId: Long, roomId: String?, welcomeLanguage: String?) {
        ownerWelcomeLiveData.postValue(Triple(roomSystemId, homeownerId, welcomeLanguage))
    }

    /**
     * The enter effect of room [roomSystemId] is asked for once per user: the "needRequest" flag of
     * the user's store is cleared.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getSendEnterRoomSvga(roomSystemId: String, homeownerId: Long, roomId: String?) {
        SpUtils.getUserInfoSp().preferences.edit().putBoolean("needRequest", false).apply()
    }

    /**
     * Returns the same object as roomIdLiveData.
     */
    fun getRoomId() : MutableLiveData<String?>{
        return roomIdLiveData
    }

    fun getUserRoleReal() : MutableLiveData<String?>{
        return userRoleRealLiveData
    }

}
