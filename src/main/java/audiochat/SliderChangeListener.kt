/*
 * Applies a beauty slider's value to the effect that the dialog's beautyLevel selects: 0 is
 * whiteness, 1 is beauty and 2 is ruddy. For each, the value is stored in BeautySettings, pushed
 * to the room service's beauty manager and saved under its own key-value key, so it persists. Any
 * other level changes no setting.
 */
package audiochat

import com.google.android.material.slider.Slider
import com.talbetix.func.match.chat.BeautyDialogFragment
import com.tencent.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService
import app.call.starter.BeautySettings
import app.util.UserInfoKVUtils

class SliderChangeListener(private val fragment: BeautyDialogFragment) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (fragment.viewModel.beautyLevel.value) {
            0 -> {
                BeautySettings.whitenessLevel = value
                // If the service has no beauty manager, the value is still stored and saved, and
                // it is only applied to the effect later.
                VoiceRoomTRTCService.getInstance().txBeautyManager?.setWhitenessLevel(BeautySettings.whitenessLevel)
                UserInfoKVUtils.getUserInfoKv().putFloat("kv_key_white", value)
            }
            1 -> {
                BeautySettings.beautyLevel = value
                VoiceRoomTRTCService.getInstance().txBeautyManager?.setBeautyLevel(BeautySettings.beautyLevel)
                UserInfoKVUtils.getUserInfoKv().putFloat("kv_key_beauty", value)
            }
            2 -> {
                BeautySettings.ruddyLevel = value
                VoiceRoomTRTCService.getInstance().txBeautyManager?.setRuddyLevel(BeautySettings.ruddyLevel)
                UserInfoKVUtils.getUserInfoKv().putFloat("kv_key_ruddy", value)
            }
        }
        // The dialog UI is refreshed on every change, even when no level matched.
        fragment.updateBeautyUi()
    }
}
