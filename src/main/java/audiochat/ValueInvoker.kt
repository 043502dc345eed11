/*
 * Handles two inputs by kind: kind 0 turns a FollowEvent into a tap on the follow button, and any
 * other kind casts the value to a Boolean speaker flag.
 */
package audiochat

import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.soulu.R
import app.event5.FollowEvent

// 内部 lambda 包装器
// kind=0: 收到 FollowEvent 时对关注按钮执行 performClick
// kind=1: 设置扬声器开关, 并更新按钮选中状态与提示文字
class ValueInvoker(
    val fragment: AudioChatFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val event = value as FollowEvent
            fragment.binding.btnFollow.performClick()
        } else {
            val speakerOn = value as Boolean
            fragment.trtcRoom.setSpeaker(speakerOn)
            // The button is selected while the speaker is off: passing true turns the speaker on
            // and clears the selection.
            fragment.binding.btnSpeaker.setSelected(!speakerOn)
            fragment.binding.tvSpeakerStatus.text =
                fragment.getString(if (speakerOn) R.string.home_match_calling8 else R.string.home_match_calling9)
        }
    }
}
