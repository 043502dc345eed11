/*
 * Loads the hot-gift list for a gift dialog by showing a cached list first and then refreshing it
 * from the network. getHotGiftList reads a process-wide cache keyed by language and user area,
 * then posts either a loading or a success state to loadState. It then launches a coroutine that
 * fetches from HotGiftApi, publishes the body to hotGiftListLiveData and stores it in the shared
 * companion cache. The remaining LiveData fields are only declared here.
 */
package com.talbetix.soulu.gift.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.HotGiftApi
import com.talbetix.framework.livedata.BusMutableLiveData
import app.util.LanguageHelper
import com.talbetix.soulu.calvofen.data.Gift
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import app.emptystate.ErrorSmallCallback
import app.emptystate.LoadingCallback
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.session.UserInfoService

class HotGiftDialogViewModel: ViewModel() {

    val hotGiftListLiveData = MutableLiveData<List<Gift>>()

    class Factory(): ViewModelProvider.Factory{

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so every call builds a fresh HotGiftDialogViewModel
            // whatever class is requested.
            return HotGiftDialogViewModel() as T
        }
    }

    val currentSelectGiftLiveData = MutableLiveData<Int>()

    val busLongLiveData = BusMutableLiveData<Long>()

    /** True once a gift was sent from the dialog. */
    val sendGiftLiveData = MutableLiveData<Boolean>()

    /** Posted (with the time) when the balance is too low to send, to open the recharge screen. */
    val rechargeDialog = MutableLiveData<Long>()

    fun getHotGiftList(){
        // If getLang returns "en" and the area is "US", the key is "en_US"; a missing user or area
        // gives "en_".
        val key = "${LanguageHelper.getLang()}_${UserInfoService.getUserInfo()?.area ?: ""}"
        val hotGifts = cache[key]
        // On a hit the cached list is set synchronously and shown at once, but the network refresh
        // below still runs.
        if (hotGifts.isNullOrEmpty()) {
            loadState.postValue(LoadingCallback::class.java)
        } else {
            hotGiftListLiveData.value = hotGifts
            loadState.postValue(SuccessCallback::class.java)
        }
        viewModelScope.launch {
            try {
                val response = ApiProvider.createService(
                    HotGiftApi::class.java
                ).getHotGifts()
                if (null == response) {
                    loadState.postValue(ErrorSmallCallback::class.java)
                }
                if (response!!.isSuccess) {
                    loadState.postValue(SuccessCallback::class.java)
                    hotGiftListLiveData.postValue(response.body)
                    // the key is built again from the language and area current at response time
                    cache["${LanguageHelper.getLang()}_${UserInfoService.getUserInfo()?.area ?: ""}"] = response.body
                } else {
                    loadState.postValue(ErrorSmallCallback::class.java)
                }
            } catch(exception: Exception) {
                exception.printStackTrace()
                // A failed refresh reports an error only when nothing cached was shown, so a
                // visible cached list stays on screen.
                if (hotGifts.isNullOrEmpty()) {
                    loadState.postValue(ErrorSmallCallback::class.java)
                }
            }
        }
    }

    /**
     * Holds the LoadSir callback class the dialog should display; it is set with postValue, so it
     * applies asynchronously.
     */
    val loadState = MutableLiveData<Class<out Callback>>()

    val isLoadingLiveData = MutableLiveData<Boolean>()

    companion object {
        // Lives in the companion object, so all instances share it for the life of the process.
        val cache = HashMap<String, List<Gift>>()
    }
}
