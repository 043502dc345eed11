/*
 * Shows the confirmation dialog for sending a CP or friend relation invite and reports invite
 * popup clicks. showConfirmDialog picks the title from inviteType. It wires the positive button to
 * RelationBindInviteClickListener, which carries the inviter, tracking info, send action and
 * dispatcher, and the negative button to RelationCancelClickListener. The shared scope runs on the
 * main dispatcher with a SupervisorJob, so a failing child coroutine does not cancel its siblings.
 */
package app.relation.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import app.relation.invite.SendBindInviteAction
import app.util.StringCryptoUtil
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object RelationBindInviteHelper {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * These fields are passed to the report call: refer as value2, extra as token and extra1 as
     * ext3.
     */
    data class InvitePopupTrackInfo(
        val refer: String?,
        val extra1: String?,
        val extra: String?,
    )

    @JvmStatic
    fun reportInvitePopupClick(
        type: Int,
        inviter: String?,
        trackInfo: InvitePopupTrackInfo,
    ) {
        // Only type 1 maps to "CP"; every other value, such as 0 or 2, is reported as "Friend".
        val target = if (type == 1) "CP" else "Friend"
        // The inviter is sent under the report's isLogin parameter.
        StringCryptoUtil.logReport(
            main = "socail_relation_invitepopup_click",
            type = target,
            value2 = trackInfo.refer,
            isLogin = inviter,
            token = trackInfo.extra,
            ext3 = trackInfo.extra1
        )
    }

    fun showConfirmDialog(
        context: Context,
        inviter: String?,
        inviteType: Int,
        callbackDispatcher: CallbackDispatcher? = null,
        trackInfo: InvitePopupTrackInfo?,
        sendBindInviteAction: SendBindInviteAction? = null
    ) {
        // A null or empty inviter returns early, so no dialog is shown and no listener is created.
        if (TextUtils.isEmpty(inviter)) return

        val title = if (inviteType == 1) {
            ResourceHelper.getStr(R.string.invite_confirm_form_cp)
        } else {
            ResourceHelper.getStr(R.string.invite_confirm_form_friend)
        }

        // The same message is used for both invite types; only the title changes.
        val msg = ResourceHelper.getStr(R.string.invite_confirm_timeout_fail)
        CommonDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(R.string.invite,
                RelationBindInviteClickListener(
                    inviteType,
                    trackInfo,
                    sendBindInviteAction,
                    inviter,
                    callbackDispatcher
                )
            )
            .setNegativeButton(R.string.cancel,
                RelationCancelClickListener(
                    inviteType,
                    trackInfo
                )
            )
            .setButtonOrientation(LinearLayout.HORIZONTAL)
            .show()
    }
}
