/*
 * Handles two kinds of values pushed to the fragment, chosen by kind, and any kind other than 0 is
 * treated as a MatchDetail update. Kind 0 maps chatType to a type code and refreshes the account
 * in a new coroutine. The detail path reloads the avatar, rebuilds the tag chips, sets the topic
 * title's visibility and may then end the call.
 */
package audiochat

import android.view.View
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.view.ChatTagView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MatchDetail
import app.event5.PayResultEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import toolkit.loadUrlWithPlaceholder

// 生命周期相关的 lambda
// kind=0: 收到 PayResultEvent 后按 chatType 得到类型, 启动协程刷新用户账户
// kind=1: detail 数据更新处理 (头像加载、标签展示、剩余时间为 0 时结束通话)
class LifecycleAction(
    val fragment: AudioChatFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val event = value as PayResultEvent
            val detail = fragment.audioChatState
            if (detail != null) {
                // For example "im_voice" gives "2"; an unknown chatType gives null, which is still
                // passed to refreshUserAccount.
                val type = when (fragment.chatType) {
                    "match" -> "1"
                    "im_voice" -> "2"
                    "video_call" -> "4"
                    else -> null
                }
                // MainScope() creates a fresh scope on each event, not tied to the fragment's
                // lifecycle.
                MainScope().launch {
                    detail.refreshUserAccount(type)
                }
            }
        } else {
            val detail2 = value as MatchDetail?
            if (detail2 != null) {
                fragment.binding.ivAvatar.loadUrlWithPlaceholder(
                    detail2.otherHeadAvatarImgVO?.lowQualityImg,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                // The old tags are cleared before new ones are added, so repeated updates don't
                // stack duplicate chips.
                fragment.resetTagViews()
                fragment.binding.tagContainer.removeAllViews()
                val state = fragment.audioChatState
                if (state != null) {
                    // The tags come from the state's current matchDetail, not from the value
                    // passed in.
                    val detail3 = state.matchDetail?.value
                    if (detail3 != null) {
                        val tagList = detail3.tagList
                        if (tagList != null) {
                            for (tag in tagList) {
                                val tagView = ChatTagView(fragment.requireContext())
                                tagView.setData(tag)
                                fragment.binding.tagContainer.addView(tagView)
                            }
                        }
                    }
                }
                val tvTopicTitle = fragment.binding.tvTopicTitle
                val show = !fragment.isTopicHidden && (fragment.audioChatState?.matchDetail?.value?.tagList
                    ?.takeIf { it.isNotEmpty() } != null)
                tvTopicTitle.visibility = if (show) View.VISIBLE else View.GONE
                // A null restTime counts as Long.MAX_VALUE and never ends the call; only zero or a
                // negative value calls endCall with code 3.
                if ((detail2.restTime ?: Long.MAX_VALUE) <= 0L) {
                    fragment.endCall(3, "restTime=0")
                }
            }
        }
    }
}
