package friends

import android.app.Dialog
import android.content.DialogInterface
import android.widget.EditText
import app.BaseApplication
import app.session.UserInfoService
import com.talbetix.soulu.R

/**
 * Merged dialog button listeners (own code). Kind 0: confirm of the recommended-detail add-friend
 * dialog; the typed greeting, or the default greeting with the user's nickname when nothing was
 * typed, goes to [target] (a one-argument function), then the dialog closes.
 */
class RecDetailDialogListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                var text = (dialog as? Dialog)?.findViewById<EditText>(R.id.et_announce)?.text?.toString().orEmpty()
                if (text.isEmpty()) {
                    val nickName = UserInfoService.getUserInfo()?.nickName ?: ""
                    text = BaseApplication.context.resources.getString(R.string.user_add_friends_tips, nickName)
                }
                (target as (Any?) -> Any?).invoke(text)
                dialog.dismiss()
            }
        }
    }
}
