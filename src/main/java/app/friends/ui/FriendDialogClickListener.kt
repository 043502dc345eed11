package app.friends.ui

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.talbetix.func.gonghui.ui.join.MyAgencyFragment
import guild.join.leaveAgency
import kotlinx.coroutines.launch

/**
 * Dialog button listener; [kind] 2 is the confirm button of "leave the guild" on [target], a
 * [MyAgencyFragment]: the dialog closes and the guild is left.
 */
class FriendDialogClickListener(
    private val target: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val fragment = target as MyAgencyFragment
        dialog.dismiss()
        fragment.lifecycleScope.launch { fragment.leaveAgency() }
    }
}
