package app.match.acceptcall

import app.call.starter.CallManager
import app.util.ToastHelper
import com.talbetix.func.match.response.CallResponseFragment
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * Result of accepting an incoming call invite: on success the chat starts with the caller and the
 * incoming call page closes; on failure the page can accept again.
 */
class AcceptCallAction(private val fragment: CallResponseFragment) : V2TIMCallback {

    override fun onSuccess() {
        fragment.responded = true
        fragment.isAccepting = false
        val data = fragment.callMaterData
        val context = fragment.context
        if (context != null && data != null) {
            CallManager.startAudioChat(
                context,
                false,
                data.roomId,
                data.recordId,
                data.userId,
                fragment.getPageName(),
                "call_response",
                false,
                data.isVideo == 1
            )
        }
        fragment.closePage()
    }

    override fun onError(code: Int, desc: String?) {
        fragment.isAccepting = false
        ToastHelper.showDebugToast()
    }
}
