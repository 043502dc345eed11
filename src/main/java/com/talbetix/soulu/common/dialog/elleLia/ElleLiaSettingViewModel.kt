package com.talbetix.soulu.common.dialog.elleLia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.ImStatus
import app.network2.ApiProvider
import app.network2.UserApi
import app.util.ToastHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ElleLiaSettingViewModel : ViewModel() {

    val eventFlow = MutableSharedFlow<Any>()

    val configLiveData = MutableLiveData<ImStatus?>()

    val loading = MutableLiveData<Boolean>()

    val vipDialog = MutableSharedFlow<String>()

    /** The low-exposure notice: each value is the count shown in the message page's dialog. */
    val dialog = MutableSharedFlow<Int>()

    /**
     * Configuration is fetched as soon as the ViewModel is created, before any observer attaches.
     * That is why it uses LiveData, which replays the last value.
     */
    init {
        getConfig()
    }

    override fun onCleared() {
        super.onCleared()
    }

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun getConfig() {
        loading.postValue(true)
        viewModelScope.launch {
            // Any exception becomes null, so the toast below gets a null message instead of the
            // coroutine failing.
            val imStatus = try {
                val api = ApiProvider.createService(UserApi::class.java)
                api.getImStatus()
            } catch (e: Exception) {
                null
            }
            loading.postValue(false)
            if (imStatus?.isSuccess == true) {
                configLiveData.postValue(
                    imStatus.body
                )
            } else {
                ToastHelper.showText(imStatus?.message)
            }
        }
    }

    /** Switches status [type] ("chat", "privacy" or "invisible") to its other state: "1" on, "0" off. */
    fun setSpecificMode(type: String) {
        val config = configLiveData.value
        val current = when (type) {
            "chat" -> config?.chatStatus
            "privacy" -> config?.privacyStatus
            else -> config?.invisibleStatus
        }
        modify(type, if (current == "1") "0" else "1")
    }

    fun modify(type: String, open: String) {
        loading.postValue(true)
        viewModelScope.launch {
            val result = try {
                val api = ApiProvider.createService(UserApi::class.java)
                api.updateImStatus(
                    hashMapOf(
                        "type" to type, "value" to open
                    )
                )

            } catch (e: Exception) {
                // Evaluated but not used
                hashCode()
                e.toString()
                null
            }
            // A change counts only when the call succeeds and the body is true. The screen is then
            // refreshed through getConfig, which clears loading itself, so loading is not reset
            // here.
            if (result?.isSuccess == true && result.body == true) {
                getConfig()
            } else if (result?.code == 121111) {
                // This response code asks for the VIP dialog of the given type
                loading.postValue(false)
                vipDialog.emit(type)
            } else {
                // Failures and the VIP case are the only paths that end here or at emit. Loading
                // is cleared on this path and before the VIP emit.
                loading.postValue(false)
                ToastHelper.showText(result?.message)
            }
        }
    }

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked. The factory always builds this class, whatever modelClass is
            // requested.
            return ElleLiaSettingViewModel() as T
        }
    }
}
