/*
 * Renders a shared room card with the room's name, announcement and cover, plus a join button, on
 * a background chosen by sender. Join calls shareRoomInvite, which opens the room through the UI
 * bus and then reports the click. This matches the game-share holder except that its report has no
 * extra3 field.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.util.TimeUtils2
import app.image.ImageLoader

class MessageRoomShareHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) : 
    MessageContentHolder(itemView, eventListener) {
    
    private var viewContainer: View? = null
    private var ivAvatar: ImageView? = null
    private var tvName: TextView? = null
    private var tvDes: TextView? = null
    private var tvJoin: TextView? = null
    
    override fun getVariableLayout(): Int = R.layout.message_adapter_room_share
    
    override fun initVariableViews() {
        viewContainer = itemView.findViewById(R.id.view_container)
        ivAvatar = itemView.findViewById(R.id.iv_avatar)
        tvName = itemView.findViewById(R.id.tv_room_name)
        tvDes = itemView.findViewById(R.id.tv_room_des)
        tvJoin = itemView.findViewById(R.id.tv_join)
    }
    
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // getBubbleBgRes receives isSelf, so sent and received cards can take different
        // backgrounds. The background is reapplied on every bind.
        viewContainer?.setBackgroundResource(getBubbleBgRes(msg.isSelf))
        
        val customRoomMessage = msg.customRoomMessage
        tvName?.text = customRoomMessage?.roomName
        tvDes?.text = customRoomMessage?.announcement
        
        // The room cover, not a user avatar, is loaded into ivAvatar, with ic_default as both the
        // placeholder and the error image.
        ImageLoader.loadUrlWithPlaceholder(ivAvatar, customRoomMessage?.roomCover, R.drawable.ic_default, R.drawable.ic_default)
        
        // The listener is replaced on every bind, so it captures the current message and its
        // possibly null customRoomMessage.
        tvJoin?.setOnClickListener { v -> shareRoomInvite(customRoomMessage, msg, v) }
    }
    
    companion object {
        fun shareRoomInvite(message: CustomRoomMessage?, info: MessageInfo, view: View) {
            // Navigation and reporting happen only when the click is not too fast and a room id
            // exists. The deep link carries room_id and the sender's fromUser as shareUserId.
            if (!TimeUtils2.isClickTooFast() && message != null && message.roomId != null) {
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
                    null, "soulu://soulu/LantaRen/LantaRenActivity?room_id=${message.roomId}&shareUserId=${info.fromUser}"
                )
                
                // 房间邀请点击埋点
                ReportBuilder()
                    .eventName("chatroom_share_invite_click")
                    .refer(if (info.isGroup) "FamilyRoom" else "ChatDetailPage")
                    .itemId(message.roomId?.toString())
                    .extra2(message.roomType?.toString())
                    .extra(info.fromUser)
                    .send()
            }
        }
    }
}
