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
import app.binding.MallTimerTask
import java.util.Timer

class MallProductViewModel : ViewModel() {
    val TAG = "MallProductViewModel"

    val isActionLoading = MutableLiveData(false)

    /** The current time, posted every second while the timer runs (MallTimerTask). */
    @JvmField
    val timeLiveData = MutableLiveData(0L)

    var timer: Timer? = null

    /** True while an equipment pre-check runs; further checks are skipped until it is cleared. */
    val checkEquipmentLiveData = MutableLiveData(false)

    /** The equipment of the last action the server accepted; the product dialog closes on it. */
    val dataLiveData = MutableLiveData<Equipment?>()

    init {
        timeLiveData.postValue(System.currentTimeMillis())
    }

    /** Posts the current time every second until [stopTimer]. */
    fun startTimer() {
        timer?.cancel()
        timer = Timer().apply { schedule(MallTimerTask(this@MallProductViewModel), 0L, 1000L) }
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /** Wears (action 1) or takes off (action 0) [equipment]; [callback] runs once the server accepted it. */
    fun equipItem(equipment: Equipment?, action: Int, callback: (() -> Any?)?) =
        equipmentAction(equipment, action) { callback?.invoke() }

    fun toggleEquipment(equipment: Equipment?, equipped: Boolean, callback: (() -> Any?)?) =
        equipItem(equipment, if (equipped) 1 else 0, callback)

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
                                        actionType = action
                                    )
                                )

                if (res.isSuccess()) {
                    successCallback!!.invoke()
                    dataLiveData.value = equipment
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
