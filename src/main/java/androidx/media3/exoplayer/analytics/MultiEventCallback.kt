/*
 * Packs an int tag and two untyped slots into one object that can stand in for four unrelated
 * callbacks: an analytics listener event, a shake listener, a conversation-load callback and a
 * voice-room action callback. Each interface method casts primary and secondary to the types it
 * needs, so whoever builds the object must fill them to match the role it is handed to. A mismatch
 * only fails with ClassCastException when that callback fires. Only onCallback reads type, to
 * choose its branch; the other three methods ignore it.
 */
package androidx.media3.exoplayer.analytics

import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.ListenerSet
import chat.ConversationLoader
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.talbetix.func.lantaren.share.ShareRoomViewModel
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback
import conversation.LatestConversationLoader
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.image.EventBus2
import app.event5.LanguageEvent
import app.event5.ThemeEvent
import app.session.FeatureFlags
import kotlin.jvm.internal.Ref
import app.logging.LogUtils
import app.util.StringCryptoUtil

class MultiEventCallback(
    @JvmField val type: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : ListenerSet.Event<AnalyticsListener>, ViewIndexingTrigger.OnShakeListener, ConversationLoader.Callback,
    TRTCVoiceRoomCallback.ActionCallback {

    /**
     * Passes the stored event time and exception, together with the listener being notified, to
     * the collector's static helper. A null secondary fails the non-null cast before the helper
     * runs.
     */
    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.س(primary as AnalyticsListener.EventTime, secondary as Exception, listener)
    }

    /**
     * Handles the outcome of a take-mic request for the activity held in primary. Code 0 records
     * the new mic index, logs take_mic and posts a LanguageEvent. Every code, including failures,
     * then logs take_mic_result and clears takingMic.
     */
    override fun onCallback(code: Int, msg: String?) {
        val activity = primary as LantaRenActivity
        when (type) {
            // Type 3 receives the mic index as a plain Int, the others hold it in an IntRef.
            3 -> {
                val micIndex = secondary as Int
                // Only type 3 posts a ThemeEvent, and only for code 6014. This check runs before
                // the code-0 check and does not depend on it.
                if (code == 6014) {
                    EventBus2.Holder.instance.post(ThemeEvent())
                }
                if (code == 0) {
                    LantaRenActivity.updateMicIndex(micIndex)
                    val roomId = activity.roomId.toString()
                    val roomKey = activity.roomKey()
                    val sessionId = activity.viewModel.micLog
                    val enabledFlag = if (FeatureFlags.isEnabled()) "1" else "0"
                    val gameRoomInfo = activity.viewModel.roomInfoLiveData.value
                    val regameId = gameRoomInfo?.gameTypeInfo?.regameId
                    val permissionRoomInfo = activity.viewModel.roomInfoLiveData.value
                    // Wrapping the nullable chain before toString() turns missing room info into
                    // the text "null". By contrast, regameId and roomType stay real nulls when any
                    // link is missing.
                    val takeMicPermission = (permissionRoomInfo?.takeMicPermission).toString()
                    val typeRoomInfo = activity.viewModel.roomInfoLiveData.value
                    val roomType = typeRoomInfo?.roomType?.toString()
                    StringCryptoUtil.logReport("take_mic", roomId, roomKey, takeMicPermission, roomType, "invite", sessionId, enabledFlag, regameId)
                    EventBus2.Holder.instance.post(LanguageEvent())
                }
                // The result report goes out for every code. A successful request is therefore
                // logged twice, once as take_mic and once as take_mic_result.
                val resultRoomId = activity.roomId.toString()
                val codeText = code.toString()
                // A null message is reported as an empty string.
                val message = msg ?: ""
                val micIndexText = micIndex.toString()
                val resultRoomInfo = activity.viewModel.roomInfoLiveData.value
                StringCryptoUtil.logReport("take_mic_result", resultRoomId, null, null, (resultRoomInfo?.roomType).toString(), codeText, message, micIndexText)
                // Cleared last, after both reports and regardless of code, so a failed request
                // also releases the flag.
                activity.takingMic = false
            }
            else -> {
                // Here the index sits in an IntRef, so element is read when the callback fires
                // rather than when this object was built. Any change made to it in between is what
                // gets applied and reported.
                val micIndexRef = secondary as Ref.IntRef
                if (code == 0) {
                    val micIndex = micIndexRef.element
                    LantaRenActivity.updateMicIndex(micIndex)
                    val roomId = activity.roomId.toString()
                    val roomKey = activity.roomKey()
                    val sessionId = activity.viewModel.micLog
                    val enabledFlag = if (FeatureFlags.isEnabled()) "1" else "0"
                    val gameRoomInfo = activity.viewModel.roomInfoLiveData.value
                    val regameId = gameRoomInfo?.gameTypeInfo?.regameId
                    val permissionRoomInfo = activity.viewModel.roomInfoLiveData.value
                    val takeMicPermission = (permissionRoomInfo?.takeMicPermission).toString()
                    val typeRoomInfo = activity.viewModel.roomInfoLiveData.value
                    val roomType = typeRoomInfo?.roomType?.toString()
                    StringCryptoUtil.logReport("take_mic", roomId, roomKey, takeMicPermission, roomType, "invite", sessionId, enabledFlag, regameId)
                    EventBus2.Holder.instance.post(LanguageEvent())
                }
                val resultRoomId = activity.roomId.toString()
                val codeText = code.toString()
                val message = msg ?: ""
                val micIndexText = micIndexRef.element.toString()
                val resultRoomInfo = activity.viewModel.roomInfoLiveData.value
                StringCryptoUtil.logReport("take_mic_result", resultRoomId, null, null, (resultRoomInfo?.roomType).toString(), codeText, message, micIndexText)
                activity.takingMic = false
            }
        }
    }

    /**
     * Hands the stored settings and string to the codeless manager's static helper; type plays no
     * part.
     */
    override fun onShake() {
        CodelessManager.ב(primary as FetchedAppSettings, secondary as String)
    }

    /**
     * primary must be the room id string and secondary the ShareRoomViewModel, or the casts throw.
     */
    override fun onConversationLoaded(list: List<*>?) {
        val roomId = primary as String
        val model = secondary as ShareRoomViewModel

        // A non-empty list is handed, with the room id and view model, to a
        // LatestConversationLoader launched on the IO dispatcher in the view model's scope.
        if (list != null && !list.isEmpty()) {
            CoroutineLauncher.launch(model.viewModelScope, CoroutineDispatchers.io, block = LatestConversationLoader(list, roomId, model, null))
        } else {
            LogUtils.info("ShareRoomViewModel.getLatestConversation empty roomId=" + roomId)
            model.allUsers.postValue(emptyList())
        }
    }
}
