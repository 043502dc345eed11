package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

    val roomIdLiveData = MutableLiveData<String?>()

    /**
     * No initial value, so observers receive nothing until a list is set.
     */
    val seatEntityListLiveData = MutableLiveData<List<LantaRenSeatEntity>>()

    val subtitleLiveData = MutableLiveData<String?>()

    val userInfoLiveData = BusMutableLiveData<UserInfo>()

    val roomInfoLiveData = MutableLiveData<RoomInfo?>()

    val roomNameLiveData = MutableLiveData<String?>()

    /** The room's seats: the same live data as [seatEntityListLiveData]. */
    val seatListLiveData: MutableLiveData<List<LantaRenSeatEntity>> get() = seatEntityListLiveData

    /** The id of the user whose card is open. */
    val selectedUserIdLiveData = MutableLiveData<String?>()

    /** The same live data as [roomIdLiveData] (Java reaches it through [getRoomId]). */
    val roomId: MutableLiveData<String?> @JvmName("roomIdData") get() = roomIdLiveData

    /**
     * Starts at 0 until a balance is set.
     */
    val coinsLiveData = MutableLiveData<Long>(0)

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
