package invite

import android.view.ViewGroup
import com.talbetix.func.lantaren.ui.invite.InviteUserViewHolder
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder
import app.widget.rv.ViewHolderFactory

/** Builds the rows of the room's invite-to-mic list (set with setDelegateType). */
class InviteUserDelegate : ViewHolderFactory<BlockedUserInfo>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        return InviteUserViewHolder(parent)
    }
}
