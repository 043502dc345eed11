/*
 * Routes a view click to one of six handlers chosen by the action code fixed at construction. The
 * two untyped arguments are cast to the types each branch expects, so a caller must pair every
 * code with matching objects or the cast throws ClassCastException on click. Codes 0 to 4 each
 * have a branch, and any other code opens the kick-out dialog. Branches 2 and 3 wrap their work in
 * TraceLog.begin and end calls with the same name pair, so each begin is closed on every path.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import callbacks.PlayEndCallback
import callbacks.PlayStartCallback
import com.talbetix.func.lantaren.data.MiniCardUserBean
import com.talbetix.func.lantaren.ui.mic.adapter.MicManagerItemViewHolder
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.data.GiftUser
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.calvofen.dialog.SelectUserListAdapter
import com.talbetix.soulu.user.ui.me.InformationAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import app.dispatch3.DelegateFunction
import app.trace.TraceLog
import util.ClickUtils
import util.ScopeUtils
import app.util.VoicePlayUtils

/** Shared click listener; [action] selects which handler runs on [first] and [second]. */
class MessageActionClickListener(
    private val action: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    /**
     * Only branch 0 passes v on; the other branches ignore which view was clicked.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> MessageFlashPhotoHolder.onFlashPhotoClick(
                first as MessageFlashPhotoHolder,
                second as MessageInfo,
                v
            )

            1 -> {
                val holder = first as WeekPayHeaderAdapter.ViewHolder
                val adapter = second as WeekPayHeaderAdapter
                // Hands the holder and a DelegateFunction, built from the adapter and code 16, to
                // ScopeUtils.runWith; this branch never reads the holder's item.
                ScopeUtils.runWith(holder, DelegateFunction(adapter, 16))
            }

            2 -> {
                val holder = first as SelectUserListAdapter.ViewHolder
                @Suppress("UNCHECKED_CAST")
                val function = second as Function1<GiftUser, *>
                TraceLog.begin("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/SelectUserListAdapter\$ViewHolder")
                // If the holder's item is unset or null, the callback is skipped, so a tap on an
                // unbound row does nothing.
                val item = holder.item as GiftUser?
                if (item != null) {
                    function.invoke(item)
                }
                TraceLog.end("_init_\$lambda\$1", "com/talbetix/soulu/calvofen/dialog/SelectUserListAdapter\$ViewHolder")
            }

            3 -> {
                val url = first as String
                val holder = second as InformationAdapter.StatusViewHolder
                TraceLog.begin("bind\$lambda\$4", "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder")
                // Tapping the voice that is already playing stops it
                if (VoicePlayUtils.getCurrentPlay().value == url) {
                    VoicePlayUtils.release()
                    holder.updateVoicePlayState(false)
                } else {
                    val context = holder.itemView.context
                    // Both callbacks get code 1 with this holder and URL, so the start and end
                    // events carry the row they belong to.
                    VoicePlayUtils.play(context, url, PlayStartCallback(1, holder, url), PlayEndCallback(1, holder, url))
                }
                TraceLog.end("bind\$lambda\$4", "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder")
            }

            4 -> {
                val holder = first as MicManagerItemViewHolder
                val info = second as BlockedUserInfo
                // Repeated fast taps are dropped; the listener is nullable, so a holder without
                // one ignores the click.
                if (!ClickUtils.isFastClick()) {
                    // The listener has no onItemClick; the row tap is its avatar/item click.
                    holder.listener?.onAvatarItemClick(info)
                }
            }

            else -> (first as MiniUserCardBottomSheetDialogFragment).showKickOutDialog(second as MiniCardUserBean)
        }
    }
}
