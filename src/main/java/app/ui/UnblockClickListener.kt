package app.ui

import android.content.DialogInterface
import app.session.UserInfoService
import com.talbetix.soulu.common.data.BlockedUserInfo

/**
 * The unblock dialog's confirm button; kind 1 is a row of the block list
 * (UserLinkInfoViewHolder): the user is unblocked.
 */
class UnblockClickListener(@JvmField val info: BlockedUserInfo, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        UserInfoService.unBlockUser(info.userId)
    }
}
