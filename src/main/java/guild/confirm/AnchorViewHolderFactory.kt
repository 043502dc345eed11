/*
 * Builds a fresh GuildAnchorViewHolder, attached to the given parent, each time the anchor list
 * asks for a holder.
 */
package guild.confirm

import android.view.ViewGroup

import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorViewHolder
import com.talbetix.soulu.common.widget.rv.SweetSimpleViewHolder

import app.widget.rv.ViewHolderFactory

/**
 * 工厂类，负责创建主播列表的视图持有者。
 */
class AnchorViewHolderFactory : ViewHolderFactory<AnchorInfo>()
{
    override fun createViewHolder(parent: ViewGroup): SweetSimpleViewHolder<*>
    {
        // 创建新的视图持有者实例
        return GuildAnchorViewHolder(parent)
    }
}
