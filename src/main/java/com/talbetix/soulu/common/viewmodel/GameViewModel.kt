package com.talbetix.soulu.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.game.api.CoinBankApi
import app.network2.ApiProvider
import app.util.UserInfoKVUtils
import com.talbetix.framework.livedata.BusMutableLiveData
import com.talbetix.soulu.common.data.BraraLioBean
import kotlinx.coroutines.launch

class GameViewModel : ViewModel() {

    val messageLiveData = BusMutableLiveData<String>()

    val bankInfoLiveData = BusMutableLiveData<BraraLioBean>()

    val gameCoinData = BusMutableLiveData<BraraLioBean>()

    val checkedCountLiveData = BusMutableLiveData<Int>()

    /** The lottery's draw (braraLioLottery). */
    val gameLiveData = BusMutableLiveData<BraraLioBean>()

    /** The message of a draw that failed. */
    val erroeData = BusMutableLiveData<String>()

    /** The code of a draw refused with one of the tip codes. */
    val gameerrorData = BusMutableLiveData<Int>()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a GameViewModel, whatever modelClass is requested.
            return GameViewModel() as T
        }
    }

    /** Draws the coin bank's lottery; the result goes to the game's live data. */
    fun braraLioLottery() {
        viewModelScope.launch { app.freegift.braraLioLottery(this@GameViewModel) }
    }

    fun getcoinsNums() {
        // Read once before launching, so a toggle during the request does not change the flag
        // sent.
        val isChecked = UserInfoKVUtils.INSTANCE.getBoolean("game_check_button_state", false)
        viewModelScope.launch {
            val coinsData = try {
                ApiProvider.createService(CoinBankApi::class.java).run {

                    // Sends "1" when the stored state is true, otherwise "0"; the default is
                    // false.
                    coinsNums(
                        if (isChecked) "1" else "0"
                    )
                }
            } catch (e: Exception) {
                // Any failure counts as no result, so nothing is posted.
                null
            }
            // Only success posts; on failure gameCoinData keeps its previous value.
            if (coinsData?.isSuccess() == true) {
                gameCoinData.postValue(coinsData.body)
            }
        }
    }

}
