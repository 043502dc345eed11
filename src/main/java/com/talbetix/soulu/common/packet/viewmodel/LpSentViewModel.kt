package com.talbetix.soulu.common.packet.viewmodel

import androidx.lifecycle.LiveData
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

    /** Coins that float over the room when the packet is sent. */
    private var flyCoins = 0

    /** Users in the room now (the default packet count). */
    private var currentUsers = 0

    /** The claim condition chosen on the send page (1, 2 or 3). */
    var claimCondition = 1

    /** The packet's message, as typed on the send page. */
    var textMsg: String = ""

    /** The packet's password, as typed on the send page. */
    var textPassword: String = ""

    private val coinsError = BusMutableLiveData<Boolean>()
    private val usersError = BusMutableLiveData<Boolean>()
    private val balanceNotEnough = BusMutableLiveData<Boolean>()

    fun getFCoins(): LiveData<Int> = coins

    @JvmName("fUsersData")
    fun getFUsers(): LiveData<Int> = fUsers

    fun getCoinsMax(): Int = maxCoins

    fun setCoinsMax(value: Int) {
        maxCoins = value
    }

    fun getCoinsMin(): Int = minCoins

    fun setCoinsMin(value: Int) {
        minCoins = value
    }

    /** The least average a user may get. */
    fun setCoinsAve(value: Int) {
        minCoinsPerUser = value
    }

    fun getCoinsDef(): Int = defaultCoins

    fun setCoinsDef(value: Int) {
        defaultCoins = value
    }

    fun getCoinsFly(): Int = flyCoins

    fun setCoinsFly(value: Int) {
        flyCoins = value
    }

    fun getUsersMax(): Int = maxUsers

    fun setUsersMax(value: Int) {
        maxUsers = value
    }

    fun getUsersMin(): Int = minUsers

    fun setUsersMin(value: Int) {
        minUsers = value
    }

    fun getUsersNow(): Int = currentUsers

    fun setUsersNow(value: Int) {
        currentUsers = value
    }

    fun setCondition(value: Int) {
        claimCondition = value
    }

    /** Fires when an amount outside [getCoinsMin]..[getCoinsMax] is entered. */
    fun getErrorCoins(): LiveData<Boolean> = coinsError

    /** Fires when a user count outside [getUsersMin]..[getUsersMax] is entered. */
    fun getErrorUsers(): LiveData<Boolean> = usersError

    /** Fires when the balance cannot pay the packet. */
    fun getShowBalanceNotEnough(): MutableLiveData<Boolean> = balanceNotEnough

    fun postErrorCoins() {
        coinsError.setValue(true)
    }

    fun postErrorUsers() {
        usersError.setValue(true)
    }

    fun postBalanceNotEnough() {
        balanceNotEnough.setValue(true)
    }

}
