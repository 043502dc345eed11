/*
 * Supplies ApplyUserViewHolder instances for ApplyUserInfo rows, building a new holder from the
 * given parent on each createViewHolder call.
 */
package guild.apply

import android.view.ViewGroup
import app.widget.rv.ViewHolderFactory
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.func.gonghui.ui.apply.ApplyUserViewHolder
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

class ApplyUserViewHolderFactory : ViewHolderFactory<ApplyUserInfo>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        return ApplyUserViewHolder(parent)
    }
}
