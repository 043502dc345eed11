package com.talbetix.soulu.mall.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.ExperimentEventHandler
import app.util.ToastHelper
import app.network2.TtRetrofitUtils
import app.network2.UserApi
import app.session.UserInfoService
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.EquipmentAction
import kotlinx.coroutines.launch
import android.util.Log
import java.util.Timer

class MallProductViewModel : ViewModel() {
    val TAG = "MallProductViewModel"

    val isActionLoading = MutableLiveData(false)

    val timestamp = MutableLiveData(0L)

    var timer: Timer? = null

    init {
        timestamp.postValue(System.currentTimeMillis())
    }

    fun equipmentAction(equipment: Equipment?, action: Int, successCallback: (() -> Unit)?) {
        // Ignores calls while an earlier action is still running, so repeated taps send a single
        // request.
        if (isActionLoading.value == true) {
            return
        }

        // Reported before the request, so failed actions are counted too.
        ExperimentEventHandler.newReport("equipmentAction")
            .itemId(equipment?.equipmentId)
            .actionParam(action.toString())
            .extra(equipment?.equipmentPositionType?.toString())
            .send()

        // Set directly rather than posted so the guard above sees it at once on the next call.
        isActionLoading.value = true
        viewModelScope.launch {
            try {
                val res = TtRetrofitUtils.createService(UserApi::class.java)
                                .performEquipmentAction(
                                    EquipmentAction(
                                        equipmentId = equipment?.equipmentId,
                                        action = action
                                    )
                                )

                if (res.isSuccess()) {
                    successCallback!!.invoke()
                    UserInfoService.refreshUserBaseInfoOnly()
                } else {
                    ToastHelper.showError(res.message)
                }

            } catch (throwable: Exception) {
                Log.e(TAG, "$throwable")
            } finally {
                // Reset in finally so the guard reopens after success, an error response or an
                // exception.
                isActionLoading.postValue(false)
            }
        }
    }

}
