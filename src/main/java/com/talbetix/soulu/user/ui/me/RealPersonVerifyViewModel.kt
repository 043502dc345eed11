/*
 * Starts a real-person verification. A tap, ignored while a request is loading or when taps come
 * too fast, fetches a token from the user API. It then hands that token, with a callback bound to
 * this view model, to the detection helper. The UI watches three LiveData fields: isLoading marks
 * the request in flight, resultState carries the failure result, and aliveUrl is set from outside
 * through setAliveUrl.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.photo.api.UserApi
import app.evmetec.EvmeTecHelper
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.viewmodel.BaseViewModel
import com.talbetix.soulu.user.model.CertResultModel
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.cylalix.StartDetectCallback
import app.util.TimeUtils2

class RealPersonVerifyViewModel : BaseViewModel() {

    val resultState = MutableLiveData<CertResultModel>()
    val isLoading = MutableLiveData<Boolean>(false)
    val aliveUrl = MutableLiveData<String>()

    fun setAliveUrl(url: String) {
        aliveUrl.value = url
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun startDetect() {
        // Both guards return before the report event is sent, so skipped taps are neither reported
        // nor sent to the API.
        if (TimeUtils2.isClickTooFast() || isLoading.value == true) {
            Log.d("[evmetec]RealPersonVerifyViewModel", "isClickTooFast")
            return
        }
        ReportBuilder().eventName("anchor_ver_person_click").send()
        viewModelScope.launch {
            isLoading.postValue(true)
            // Any exception from the request becomes a null response, which takes the failure
            // branch below with a null errorCode.
            val response = try {
                ApiProvider.createService(UserApi::class.java).initRealCert()
            } catch (e: Exception) {
                Log.d("[evmetec]RealPersonVerifyViewModel", "Exception=${e.message}")
                null
            }
            // A null token still goes to the helper, which reports the failure through the callback
            if (response?.isSuccess() == true && response.body?.isEmpty() != true) {
                val bizToken = response.body
                Log.i("[evmetec]RealPersonVerifyViewModel", "startDetect,bizToken=$bizToken")
                // The callback receives this view model and the token; this branch does not clear
                // isLoading, only the failure branch of this method does.
                val callback = StartDetectCallback(this@RealPersonVerifyViewModel,bizToken)
                EvmeTecHelper.startDetect(bizToken,callback)
            } else {
                // Posts a result with mask 2 and the response code as errorCode (null when the
                // call threw), then clears loading so a later tap is accepted again.
                resultState.postValue(CertResultModel(mask = 2, errorCode = response?.code))
                isLoading.postValue(false)
            }
        }
    }

    class Factory(uid: String?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RealPersonVerifyViewModel() as T
        }
    }
}
