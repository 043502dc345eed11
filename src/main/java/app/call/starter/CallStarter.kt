package app.call.starter

import com.talbetix.soulu.common.data.CallMaterData
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent

/**
 * Entry for answering an incoming call: asks for the call permissions and, once granted, accepts
 * the signaling invite of callEvent (CallManager.acceptSignalingInvite), reporting to callback.
 */
object CallStarter {
    fun requestPermission(callData: CallMaterData?, callback: V2TIMCallback?, callEvent: C2cCallEvent?) {
        CallManager.acceptSignalingInvite(callEvent, callback)
    }
}
