/*
 * Supplies IncomeSituationViewHolder instances for IncomeSituationInfo rows, building a new holder
 * from the given parent on each createViewHolder call.
 */
package guild.income

import android.view.ViewGroup
import app.widget.rv.ViewHolderFactory
import com.talbetix.func.gonghui.data.IncomeSituationInfo
import com.talbetix.func.gonghui.ui.income.IncomeSituationViewHolder
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

class IncomeSituationViewHolderFactory : ViewHolderFactory<IncomeSituationInfo>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        return IncomeSituationViewHolder(parent)
    }
}
