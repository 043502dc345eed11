/*
 * Handles the result of the microphone permission request behind the room's mic button. When
 * granted and micState is 20, it logs the click and toggles local audio: a selected button mutes,
 * otherwise it unmutes unless the room forces mute. Each toggle updates the activity's mic state
 * and shows a toast, and a denial only shows a hint to enable audio.
 */
package app.lantaren.callbacks

import app.util.StringCryptoUtil
import app.util.ToastHelper
import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R

class MicPermissionCallback(private val activity: LantaRenActivity) : PermissionUtils.FullCallback {
    override fun onGranted(granted: List<String>) {
        // Any micState other than 20 stops here, before anything is logged or muted.
        val isValidState = this.activity.micState == 20
        if (!isValidState) {
            this.activity.getString(R.string.trtcvoiceroom_toast_anchor_can_only_operate_it)
            ToastHelper.showDebugToast()
            return
        }
        val isCurrentlySelected = this.activity.viewBinding.btnMic.isSelected
        // The report comes before the force-mute check, so an unmute that is then blocked is still
        // logged as sound.
        StringCryptoUtil.logReport(
            "room_mic_mute_click",
            "${this.activity.roomId}",
            this.activity.enterSource,
            null, null,
            if (isCurrentlySelected) "mute" else "sound",
            null, null, null, 2008, null, null
        )
        if (isCurrentlySelected) {
            // The mic state is updated right away, without waiting for the mute callback that
            // receives isCurrentlySelected.
            this.activity.trtcRoom.muteLocalAudio(true, this.activity.currentUserId, MuteLocalCallback(this.activity, isCurrentlySelected))
            this.activity.updateMicState(this.activity.currentUserId, true, true)
            ToastHelper.showText(this.activity.getString(R.string.trtcvoiceroom_toast_you_have_turned_off_the_microphone))
            return
        }
        // This check guards only the unmute path; muting is always allowed.
        if (this.activity.trtcRoom.isForceMute) {
            ToastHelper.showText(this.activity.getString(R.string.you_are_muted_by_xxx))
            return
        }
        this.activity.trtcRoom.muteLocalAudio(false, this.activity.currentUserId, MuteResultCallback(this.activity, isCurrentlySelected))
        this.activity.updateMicState(this.activity.currentUserId, false, true)
        ToastHelper.showText(this.activity.getString(R.string.trtcvoiceroom_toast_you_have_turned_on_the_microphone))
    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
    }
}
