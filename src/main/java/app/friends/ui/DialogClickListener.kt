/*
 * Handles a dialog button click in one of two ways, chosen by caseIndex. Case 0 reads the text
 * typed into a CommonDialog, falls back to a default built from the user's nickname, passes the
 * text to a HelperCallback and dismisses the dialog. Every other index writes 0 under a match
 * timestamp key and restarts matching on a FemaleMatchFragment.
 */
package app.friends.ui

import android.content.DialogInterface
import android.widget.EditText
import app.BaseApplication
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.SpProvider
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog

class DialogClickListener(
    private val argFirst: Any,
    private val caseIndex: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // argFirst is cast to the type each branch expects, so pairing an index with the wrong
        // object throws ClassCastException at click time.
        return when (caseIndex) {
            0 -> {
                val data = argFirst as HelperCallback
                TraceLog.beginTrace("addFriendPop\$lambda\$9", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
                val editText = (dialog as CommonDialog).findViewById<EditText>(R.id.et_announce)
                // A missing field and a null text both become an empty string, which takes the
                // default-message path below.
                var text = editText?.getText()?.toString() ?: ""
                if (text.isEmpty()) {
                    val userInfo = UserInfoService.getUserInfo()
                    // With no user info the nickname is empty, so the tip string is formatted with
                    // an empty name.
                    val nickName: String = userInfo?.nickName ?: ""
                    TraceLog.beginTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                    text = BaseApplication.context.resources.getString(R.string.user_add_friends_tips, nickName)
                    TraceLog.endTrace("getStr", "com/talbetix/soulu/common/utils/ResourceHelper")
                }
                data.invoke(text)
                dialog.dismiss()
                TraceLog.endTrace("addFriendPop\$lambda\$9", "com/talbetix/soulu/user/ui/friends/RecFriendsListFragment\$RecFriendsDelegate\$RecFriendsViewHolder")
            }
            else -> {
                val result = argFirst as FemaleMatchFragment
                val instance = SpProvider.getSp("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils", "user_info_sp", "getInstance(...)")
                TraceLog.endTrace("getUserInfoSp", "com/talbetix/soulu/common/utils/SpUtils")
                // Writes 0 under MATCH_CLOSE_TIME_STAMPS before startMatch is called.
                instance.putLong(0L, "MATCH_CLOSE_TIME_STAMPS", false)
                result.startMatch()
            }
        }
    }
}
