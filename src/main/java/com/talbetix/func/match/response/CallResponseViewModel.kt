/*
 * Backs the call response screen. Its Factory parses the incoming event's msg JSON into
 * callMaterData. loadMaterial then runs acceptCall in the ViewModel's scope unless busy is set.
 */
package com.talbetix.func.match.response

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.gift.UiEventHandler
import app.match.acceptcall.acceptCall
import com.talbetix.soulu.common.data.CallMaterData
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import kotlinx.coroutines.launch
import app.image.JsonUtils

class CallResponseViewModel : ViewModel() {
    var callMaterData: CallMaterData? = null
    /**
     * Only read here: while it is true, loadMaterial returns without launching anything.
     */
    var busy = false

    fun loadMaterial(isChat: Boolean?, sendGiftOpt: Boolean, enableGiftAnim: Boolean, callback: UiEventHandler) {
        if (busy) return
        viewModelScope.launch {
            // isChat == true turns a null isChat into false.
            acceptCall(sendGiftOpt, isChat == true, callback, enableGiftAnim)
        }
    }

    internal class Factory(private val event: C2cCallEvent?) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CallResponseViewModel().apply {
                // When event is null, event?.msg passes null to JsonUtils.fromJson.
                callMaterData = JsonUtils.fromJson(event?.msg, CallMaterData::class.java)
            } as T
        }
    }
}
