/*
 * Handles long clicks in two ways, chosen by action. Action 0 passes the event to
 * CustomChatTextAddDialog. Any other value builds a popup menu for a RoomMsgBubbleViewHolder. Copy
 * is always in that menu, while block and report appear only when the message's sender differs
 * from the signed-in user. The actions are collected in one list and their names in a second list
 * built in the same order. PopupList then shows the names anchored at the bubble's root view, and
 * PopupItemListener receives the action list and the holder. target must be the type its action
 * expects, or the cast throws.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text

import android.view.View
import androidx.media3.common.u5d7_2
import androidx.media3.common.u5d8_2
import app.dispatch2.CallbackDispatcher
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuicore.component.PopupList
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuikit.tuichat.R as TR
import app.ui.menu.PopupItemListener
import app.session.UserInfoService

class MessageLongClickListener(
    @JvmField val target: Any,
    @JvmField val action: Int,
) : View.OnLongClickListener {
    /**
     * For action 0 the dialog decides whether the event is consumed; every other action consumes
     * it.
     */
    override fun onLongClick(view: View): Boolean {
        return when (action) {
            0 -> {
                CustomChatTextAddDialog.onEditLongClick(target as CustomChatTextAddDialog, view)
            }

            else -> {
                // Any action other than 0 needs a RoomMsgBubbleViewHolder here; another type
                // throws ClassCastException.
                val holder = target as RoomMsgBubbleViewHolder
                val popActionList = ArrayList<PopMenuAction>()
                val copyAction = PopMenuAction()
                val appContext = holder.context
                copyAction.setActionName(appContext.getString(R.string.copy_action))
                copyAction.setActionClickListener(u5d7_2(holder, 5))
                popActionList.add(copyAction)
                // Block and report are only offered for messages sent by other users
                if (holder.msgEntity?.userId != UserInfoService.getUserInfo()
                        ?.userId
                ) {
                    val blockAction = PopMenuAction()
                    blockAction.setActionName(ResourceHelper.getStr(TR.string.menu_block))
                    blockAction.setActionClickListener(u5d8_2(holder, 3))
                    popActionList.add(blockAction)
                    val reportAction = PopMenuAction()
                    reportAction.setActionName(ResourceHelper.getStr(TR.string.menu_report))
                    reportAction.setActionClickListener(CallbackDispatcher(holder, 7))
                    popActionList.add(reportAction)
                }
                val popDialogAdapter = PopupList(appContext)
                val popMenuList = ArrayList<String>()
                // The names are added in the same order as popActionList, so a position in the
                // shown menu matches the action at that position.
                for (pop in popActionList) {
                    popMenuList.add(pop.getActionName())
                }
                popDialogAdapter.show(
                    holder.bubItemTextBinding.rootView,
                    popMenuList,
                    PopupItemListener(popActionList, holder),
                )

                // Returning true stops the long press from also being handled as a normal click.
                return true
            }
        }
    }
}
