/*
 * Handles clicks for two views by kind, and both paths are debounced by TimeUtils.isClickTooFast.
 * Kind 0 calls onAvatarClick with null, while any other kind opens a VideoCardTipDialog in the
 * child fragment manager.
 */
package audiochat

import android.os.Bundle
import android.view.View
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.soulu.common.dialog.videocard.VideoCardTipDialog
import util.TimeUtils
import app.trace.TraceLog

// 视频卡相关点击 listener
// kind=0: 调用 onAvatarClick(null)
// kind=1: 弹出 VideoCardTipDialog, 传入当前折扣
class VideoCardClickListener(
    val fragment: AudioChatFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            if (!TimeUtils.isClickTooFast()) {
                fragment.onAvatarClick(null)
            }
        } else if (!TimeUtils.isClickTooFast()) {
            val chat = fragment
            val fragmentManager = chat.childFragmentManager
            // Any link of this chain may be null, and a null discount is put into the arguments as
            // it is.
            val discount = chat.audioChatState?.matchDetail?.value?.discount
            TraceLog.beginTrace("show", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog\$Companion")
            // Exceptions from building or showing the dialog are caught and dropped, so the
            // endTrace below still runs.
            try {
                val dialogTag: String? = null
                val dialog = VideoCardTipDialog()
                val args = Bundle()
                args.putString("discount", discount)
                dialog.arguments = args
                dialog.show(fragmentManager, dialogTag)
            } catch (e: Exception) {
            }
            TraceLog.endTrace("show", "com/talbetix/soulu/common/dialog/videocard/VideoCardTipDialog\$Companion")
        }
    }
}
