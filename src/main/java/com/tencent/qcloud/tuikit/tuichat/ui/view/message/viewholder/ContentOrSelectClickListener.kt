/*
 * One click handler serves two kinds of row, chosen by the constructor that built it: chat message
 * bodies (type 0) and selectable list entries (type 1). Each constructor stores a type tag, an
 * owner object and a data item. onClick casts these back according to the tag, so the owner and
 * data passed in must match the constructor used.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import app.trace.TraceLog
import com.talbetix.soulu.common.adapter.CmpInfoListAdapter
import com.talbetix.soulu.common.data.CmpInfoBean
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.MessageInfo

class ContentOrSelectClickListener : View.OnClickListener {
    /**
     * Only the constructors set this, to 0 or 1; onClick treats any value other than 0 as the list
     * case.
     */
    @JvmField
    val type: Int
    @JvmField
    val obj: Any?
    @JvmField
    val data: IKeep?
    @JvmField
    val position: Int

    constructor(holder: MessageContentHolder?, position: Int, messageInfo: MessageInfo?) {
        type = 0
        obj = holder
        data = messageInfo
        this.position = position
    }

    constructor(adapter: CmpInfoListAdapter?, bean: CmpInfoBean?, position: Int) {
        type = 1
        obj = adapter
        data = bean
        this.position = position
    }

    override fun onClick(v: View) {
        if (type == 0) {
            val holder = obj as MessageContentHolder?
            val messageInfo = data as MessageInfo?
            MessageContentHolder.onBodyClick(holder, position, messageInfo, v)
        } else {
            val adapter = obj as CmpInfoListAdapter?
            val bean = data as CmpInfoBean?

            TraceLog.beginTrace("onBindViewHolder\$lambda\$1", "com/talbetix/soulu/common/adapter/CmpInfoListAdapter")

            // The adapter and the bean are both asserted non-null on this path, so a list click
            // built with either one null throws a NullPointerException.
            val l = adapter!!.listener

            // 取反该条目的选中状态并刷新
            val selectState = bean!!.selectState ?: false
            // The state is read from bean but written to the list element at position, so both
            // must be the same item.
            val item = adapter.cmpInfoList[position]
            // Example: a bean whose selectState is null reads as false, so the item becomes true;
            // a second click reads true and flips it back to false.
            item.selectState = !selectState
            // The row is redrawn before the listener runs, so the visible state already matches
            // the value the listener receives.
            adapter.notifyItemChanged(position)
            // The listener is told of the new choice (the dialog saves it).
            l?.invoke(v, item, position)

            TraceLog.endTrace("onBindViewHolder\$lambda\$1", "com/talbetix/soulu/common/adapter/CmpInfoListAdapter")
        }
    }
}
