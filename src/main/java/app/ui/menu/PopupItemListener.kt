/*
 * Links a room message bubble's popup list to PopMenuAction entries: the list is always allowed to
 * show, and a tapped item calls its action listener with the holder's adapter position and
 * message.
 */
package app.ui.menu

import android.view.View
import com.talbetix.func.lantaren.ui.room.viewholder.RoomMsgBubbleViewHolder
import com.tencent.qcloud.tuicore.component.PopupList
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener
import com.tencent.qcloud.tuicore.component.action.PopMenuAction

class PopupItemListener(private val actions: ArrayList<*>, private val holder: RoomMsgBubbleViewHolder): PopupList.PopupListListener{
    override fun showPopupList(adapterView: View, contextView: View, position: Int): Boolean {
        return true
    }

    override fun onPopupListClick(contextView: View, position: Int, popupViewPosition: Int) {
        // popupViewPosition indexes actions directly, so actions must match the shown items'
        // order.
        val action = actions[popupViewPosition] as PopMenuAction
        if (action.actionClickListener != null) {
            (action.actionClickListener as PopActionClickListener).onActionClick(
                holder.bindingAdapterPosition,
                holder.msgEntity
            )
        }
    }
}
