package app.lantaren.callbacks

import app.util.StringCryptoUtil
import app.util.ToastHelper
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.soulu.R

class MicPermissionCallback(private val activity: LantaRenActivity) : com.blankj.utilcode.util.u5d2.u5d0_2 {
    override fun ב(granted: kotlin.collections.u5ef_2) {
        // Only role 20 may toggle the mic. Every other role gets a debug toast and nothing
        // changes.
        val isValidState = this.activity.userRole == 20
        if (!isValidState) {
            this.activity.getString(R.string.trtcvoiceroom_toast_anchor_can_only_operate_it)
            ToastHelper.showDebugToast()
            return
        }
        // A selected button is read as mic on, so the click mutes and is reported as "mute".
        val isCurrentlySelected = this.activity.roomBinding().btnMic.isSelected
        StringCryptoUtil.logReport(
            "room_mic_mute_click",
            "${this.activity.roomId}",
            this.activity.reportInfo().source,
            null, null,
            if (isCurrentlySelected) "mute" else "sound",
            null, null, null, 2008, null, null
        )
        // Muting is never blocked by a force mute. Only unmuting checks it below.
        if (isCurrentlySelected) {
            this.activity.lantaRen()?.muteLocalAudio(true, this.activity.seatManager().selfSeatIndex(), MuteLocalCallback(this.activity, isCurrentlySelected))
            // The seat's mute state is updated right away, without waiting for the mute callback.
            this.activity.updateSeatMute(this.activity.selfUserId, true, true)
            ToastHelper.showText(this.activity.getString(R.string.trtcvoiceroom_toast_you_have_turned_off_the_microphone))
            return
        }
        if (this.activity.lantaRen().isForceMute) {
            ToastHelper.showText(this.activity.getString(R.string.you_are_muted_by_xxx))
            return
        }
        this.activity.lantaRen()?.muteLocalAudio(false, this.activity.seatManager().selfSeatIndex(), MuteResultCallback(this.activity, isCurrentlySelected))
        this.activity.updateSeatMute(this.activity.selfUserId, false, true)
        ToastHelper.showText(this.activity.getString(R.string.trtcvoiceroom_toast_you_have_turned_on_the_microphone))
    }

    /**
     * A denial, forever or not, only shows the audio permission tip.
     */
    override fun א(deniedForever: kotlin.collections.u5ef_2, denied: kotlin.collections.u5ef_2) {
        ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
    }
}
