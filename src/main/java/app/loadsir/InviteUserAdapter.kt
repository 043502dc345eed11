/*
 * Creates list rows for BlockedUserInfo items; every createViewHolder call builds a fresh
 * InviteUserViewHolder on the given parent.
 */
package app.loadsir

import android.view.ViewGroup
import app.widget.rv.ViewHolderFactory
import com.talbetix.func.lantaren.ui.invite.InviteUserViewHolder
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

class InviteUserAdapter : ViewHolderFactory<BlockedUserInfo>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<BlockedUserInfo> {
        return InviteUserViewHolder(parent)
    }
}
