package com.talbetix.soulu.common.packet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talbetix.framework.livedata.BusMutableLiveData

class LpSentViewModel: ViewModel() {
    val coinsInvalid = MutableLiveData(false)
    val closeEvent = BusMutableLiveData<Boolean>()

    var defaultCoins = 3000
    var maxCoins = 999999
    var batchSize=500
    var minCoins = 3
    var maxUsers = 500
    var minUsers = 3

    var minCoinsPerUser = 1

    /**
     * Takes defaultCoins once at construction; later changes to defaultCoins do not move this
     * value.
     */
    val coins = MutableLiveData(defaultCoins)

    // 0:正常 1：请输入有效的发送人数  2：人均币数不足
    val userStatus = MutableLiveData<Int>(0)

    var isBusy = false

    var pendingCount = 0

    var step = 1


    var roomId = ""
    var familyId = ""

    fun setFCoins(coins: Int) {
        coinsInvalid.value = coins > maxCoins || coins < minCoins
        this.coins.value = coins
        val user = fUsers
        // Returning on zero users avoids dividing by zero and keeps the previous userStatus.
        if (user.value == 0) {
            return
        }
        // Integer division: 5 coins over 10 users gives 0, below minCoinsPerUser 1, so status 2
        // wins over the user-range check here.
        if (coins / user.value!! < minCoinsPerUser) {
            userStatus.value = 2
        } else if (user.value in minUsers..maxUsers) {
            userStatus.value = 0
        } else {
            userStatus.value = 1
        }
    }

    val fUsers = MutableLiveData(10)

    fun setFUsers(users: Int) {
        if (users in minUsers..maxUsers) {
            userStatus.value = 0
        } else {
            userStatus.value = 1
        }
        fUsers.value = users
        if (users == 0) {
            return
        }
        // Status 2 is set only when the range check passed, so an out-of-range count keeps status
        // 1.
        if (coins.value!! / users < minCoinsPerUser) {
            if (userStatus.value == 0) {
                userStatus.value = 2
            }
        }
    }


}
