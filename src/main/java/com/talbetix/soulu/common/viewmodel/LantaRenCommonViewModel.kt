package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
