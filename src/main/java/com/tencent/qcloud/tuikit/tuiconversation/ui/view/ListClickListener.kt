package com.tencent.qcloud.tuikit.tuiconversation.ui.view

import android.view.View
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.widget.rv.OnItemClickListener
import util.ClickUtils

/**
 * Item click listener shared by list adapters; [kind] selects the handler.
 */
class ListClickListener(val owner: Any?, val position: Int, val kind: Int, val item: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter: ConversationListAdapter = owner as ConversationListAdapter
                ConversationListAdapter.onItemClick(adapter, position, item as ConversationInfo, v)
            }
            else -> {
                val listener: OnItemClickListener? = owner as OnItemClickListener?
                val info = item as ApplyUserInfo?
                if (!ClickUtils.isFastClickWithin(1000L) && listener != null) {
                    listener.onItemClick(v, position, info)
                }
            }
        }
    }
}
