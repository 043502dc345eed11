package com.talbetix.func.gonghui.ui.income

import android.view.ViewGroup
import app.widget.rv.ViewHolderFactory
import com.talbetix.func.gonghui.data.IncomeSituationInfo
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

/**
 * Builds an IncomeSituationViewHolder for every IncomeSituationInfo row of the income list.
 */
class IncomeSituationDelegate : ViewHolderFactory<IncomeSituationInfo>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        return IncomeSituationViewHolder(parent)
    }
}
