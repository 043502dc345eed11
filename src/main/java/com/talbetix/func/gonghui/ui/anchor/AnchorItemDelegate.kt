package com.talbetix.func.gonghui.ui.anchor

import android.view.ViewGroup
import app.widget.rv.ViewHolderFactory
import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

/**
 * Builds a GuildAnchorViewHolder for every AnchorInfo row of the guild's anchor list.
 */
class AnchorItemDelegate : ViewHolderFactory<AnchorInfo>() {
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*> {
        return GuildAnchorViewHolder(parent)
    }
}
