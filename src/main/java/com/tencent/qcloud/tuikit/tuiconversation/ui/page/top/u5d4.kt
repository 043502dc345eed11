package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

import android.view.View
import com.talbetix.ui_component.adapter.SimpleAdapter

/**
 * Merged click listener: [kind] selects what a click does with [first] and [second].
 */
class u5d4(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                // A row of a list: the item it shows goes to the list's click callback (nothing
                // before the row's first bind).
                val holder = first as SimpleAdapter.BaseViewHolder<*>
                val onClick = second as (Any?) -> Any?
                holder.item?.let { onClick.invoke(it) }
            }
            else -> Unit
        }
    }
}
