/*
 * Reacts to an audio permission result: a denial only shows a toast, while a grant reads isLive,
 * passes its negation to the room's muteLocalAudio and posts that same value back.
 */
package audiochat

import com.blankj.utilcode.util.PermissionUtils
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.soulu.R
import app.util.ToastHelper

// PermissionUtils.FullCallback 实现: 权限申请结果处理
// onDenied → 弹出开启音频权限的提示
// onGranted → 切换本地静音状态 (muteLocalAudio), 并把新值写回 isLive
class AudioPermissionCallback(
    val fragment: AudioChatFragment
) : PermissionUtils.FullCallback {
    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        ToastHelper.showStringResToast(R.string.trtcvoiceroom_tips_open_audio)
    }

    override fun onGranted(permissionsGranted: List<String>) {
        // A null state or null isLive counts as false, so next becomes true.
        val next = !((fragment.audioChatState?.isLive?.value) == true)
        fragment.trtcRoom.muteLocalAudio(next, false, null)
        fragment.audioChatState?.isLive?.postValue(next)
    }
}
