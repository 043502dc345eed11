/*
 * Renders a shared game room with the room name, a game image from gameTypeInfo.imgUrl and a join
 * button. Tapping join calls shareRoomInvite, which dispatches an in-app deep link through the UI
 * bus to open the room and then sends a click report. Each bind sets all four avatar corner radii
 * before loading the image, so a recycled holder does not keep the other sender's shape.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.ui_component.widget.CircleImageView
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.util.TimeUtils2
import app.image.DensityUtils
import app.image.ImageLoader

class MessageRoomShareGameHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) : 
    MessageContentHolder(itemView, eventListener) {
    
    private var viewContainer: View? = null
    private var ivAvatar: CircleImageView? = null
    private var tvName: TextView? = null
    private var tvJoin: TextView? = null
    
    override fun getVariableLayout(): Int = R.layout.message_adapter_room_share_game
    
    override fun initVariableViews() {
        viewContainer = itemView.findViewById(R.id.view_container)
        ivAvatar = itemView.findViewById(R.id.iv_avatar)
        tvName = itemView.findViewById(R.id.tv_room_name)
        tvJoin = itemView.findViewById(R.id.tv_join)
    }
    
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Only one top corner is rounded, using 10 dp converted to pixels: top-left for the user's
        // own messages and top-right for others. updateShape() applies the new radii.
        if (msg.isSelf) {
            ivAvatar?.apply { topLeftRadius = DensityUtils.dpToPx(10).toFloat(); topRightRadius = 0f; bottomLeftRadius = 0f; bottomRightRadius = 0f; updateShape() }
        } else {
            ivAvatar?.apply { topLeftRadius = 0f; topRightRadius = DensityUtils.dpToPx(10).toFloat(); bottomLeftRadius = 0f; bottomRightRadius = 0f; updateShape() }
        }
        
        val customRoomMessage = msg.customRoomMessage
        tvName?.text = customRoomMessage?.roomName
        
        // ic_default serves as both the placeholder and the error image for the game picture.
        ImageLoader.loadUrlWithPlaceholder(ivAvatar, customRoomMessage?.gameTypeInfo?.imgUrl, R.drawable.ic_default, R.drawable.ic_default)
        
        tvJoin?.setOnClickListener { v -> shareRoomInvite(customRoomMessage, msg, v) }
    }
    
    companion object {
        fun shareRoomInvite(message: CustomRoomMessage?, info: MessageInfo, view: View) {
            // All three checks must pass, or nothing is opened or reported. For example, roomId
            // 123 shared by user u1 gives the link query room_id=123&shareUserId=u1.
            if (!TimeUtils2.isClickTooFast() && message != null && message.roomId != null) {
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
                    null, "soulu://soulu/LantaRen/LantaRenActivity?room_id=${message.roomId}&shareUserId=${info.fromUser}"
                )
                
                // 房间邀请点击埋点
                ReportBuilder()
                    .eventName("chatroom_share_invite_click")
                    .refer(if (info.isGroup) "FamilyRoom" else "ChatDetailPage")
                    .itemId(message.roomId?.toString())
                    .extra(info.fromUser)
                    .extra2(message.roomType?.toString())
                    .extra3(message.gameTypeInfo?.regameId)
                    .send()
            }
        }
    }
}
