/*
 * Renders a chat message that carries a guild invitation, showing three response buttons whose
 * styling follows the invitation's status string ("1", "2", "3" or none). Taps on these buttons go
 * to the adapter's event listener with the matching code. The companion's invitationSubmit posts
 * such a code to the server. On success it writes the code back into the message's custom JSON as
 * the status and asks the IM SDK to modify the stored message. A shared flag drops submits made
 * while one is still running, and once a status is set the buttons grey out and taps are ignored.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.GuildInvitationInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.util.TimeUtils2
import util.showError

class MessageGuildInviteHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) : MessageContentHolder(itemView, eventListener) {
    private var tvAgree: TextView? = null
    private var tvRefuse: TextView? = null
    private var tv7DaysRefuse: TextView? = null
    private var tvText: TextView? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_guild_invite
    }

    override fun initVariableViews() {
        tvText = itemView.findViewById(R.id.tv_info)
        tvAgree = itemView.findViewById(R.id.tv_agree)
        tvRefuse = itemView.findViewById(R.id.tv_refuse)
        tv7DaysRefuse = itemView.findViewById(R.id.tv7_days_refuse)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Clears handlers left from an earlier binding of this recycled holder, so a message
        // without invitation data keeps these two buttons inert.
        tvAgree?.setOnClickListener(null)
        tvRefuse?.setOnClickListener(null)

        val customRoomMessage = msg.customRoomMessage
        // The info text is dark on a plain background and uses the bubble text colour when a
        // bubble is drawn.
        tvText?.setTextColor(
                ResourceHelper.getColor(
                        if (hasBubble()) R.color.im_text_color_with_bubble
                        else R.color.color_33
                )
        )
        customRoomMessage?.let { customRoomMessage ->
            val invitationInfo = customRoomMessage.invitationInfo
            invitationInfo?.let { guildInvitationInfo ->
                val status: String? = customRoomMessage.invitationInfo?.status

                // A null or unknown status keeps all buttons in their active style
                when (status) {
                    "1" -> {
                        // Status "1" keeps the agree button in a translucent yellow as the chosen
                        // answer and greys both refuse buttons; branches "2" and "3" do the same
                        // for refuse and 7-day refuse.
                        tvAgree?.setBackgroundResource(R.drawable.btn_bg_guild_agree_disable)
                        tvRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_disable)
                        tv7DaysRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_disable)
                        tvAgree?.setTextColor(Color.parseColor("#88FFE500"))
                        tvRefuse?.setTextColor(Color.parseColor("#cccccc"))
                        tv7DaysRefuse?.setTextColor(Color.parseColor("#cccccc"))
                    }
                    "2" -> {
                        tvAgree?.setBackgroundResource(R.drawable.btn_bg_guild_disable)
                        tvRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_disable2)
                        tv7DaysRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_disable)
                        tvAgree?.setTextColor(Color.parseColor("#cccccc"))
                        tvRefuse?.setTextColor(Color.parseColor("#88000000"))
                        tv7DaysRefuse?.setTextColor(Color.parseColor("#cccccc"))
                    }
                    "3" -> {
                        tvAgree?.setBackgroundResource(R.drawable.btn_bg_guild_disable)
                        tvRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_disable)
                        tv7DaysRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_disable2)
                        tvAgree?.setTextColor(Color.parseColor("#cccccc"))
                        tvRefuse?.setTextColor(Color.parseColor("#cccccc"))
                        tv7DaysRefuse?.setTextColor(Color.parseColor("#88000000"))
                    }
                    else -> {
                        // A null or unrecognised status, for example "4", lands here and restores
                        // the active look, which a recycled view needs after showing an answered
                        // invitation.
                        tvAgree?.setBackgroundResource(R.drawable.btn_bg_guild_agree)
                        tvRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_refuse)
                        tv7DaysRefuse?.setBackgroundResource(R.drawable.btn_bg_guild_refuse)
                        tvAgree?.setTextColor(Color.parseColor("#FFE500"))
                        tvRefuse?.setTextColor(Color.parseColor("#000000"))
                        tv7DaysRefuse?.setTextColor(Color.parseColor("#000000"))
                    }
                }

                // The guard reads the invitation status when the tap happens, not at bind time,
                // and also blocks taps on the user's own messages and rapid repeat taps.
                tvAgree?.setOnClickListener { v ->
                    if (msg.isSelf
                            || customRoomMessage.invitationInfo?.status != null
                            || TimeUtils2.isClickTooFast()) return@setOnClickListener
                    // The code "1" passed here is the same value the status branch above uses for
                    // agree.
                    onItemLongClickListener?.onGuildInviteResponseClick(v, position, msg, guildInvitationInfo, "1")
                }

                tvRefuse?.setOnClickListener { v ->
                    if (msg.isSelf
                            || customRoomMessage.invitationInfo?.status != null
                            || TimeUtils2.isClickTooFast()
                    ) return@setOnClickListener
                    onItemLongClickListener?.onGuildInviteResponseClick(v, position, msg, guildInvitationInfo, "2")
                }

                tv7DaysRefuse?.setOnClickListener { v ->
                    if (msg.isSelf
                            || customRoomMessage.invitationInfo?.status != null
                            || TimeUtils2.isClickTooFast()
                    ) return@setOnClickListener
                    onItemLongClickListener?.onGuildInviteResponseClick(v, position, msg, guildInvitationInfo, "3")
                }

                // Only a gender of exactly 0 hides this button; a null user or any other value,
                // such as 1, leaves it visible.
                tv7DaysRefuse?.visibility = if (UserInfoService.getUserInfo()?.gender == 0) View.GONE else View.VISIBLE
            }
        }

    }

    companion object {
        /**
         * Shared by every holder instance; a call made while it is true returns at once and never
         * invokes its callback.
         */
        private var isSubmitting: Boolean = false
        fun invitationSubmit(messageInfo: MessageInfo?, invitationInfo: GuildInvitationInfo?, submitType: String?,
                callBack: (success: Boolean) -> Unit = {}
        ) {
            if (isSubmitting) return
            isSubmitting = true
            // MainScope dispatches on the main thread, so callBack and the flag reset run there.
            MainScope().launch {
                try {
                    // Any null id, guildId or submitType stays as a null entry; the cast below
                    // neither checks nor converts the entries.
                    val map: Map<String?, Any?> = hashMapOf(
                            "id" to invitationInfo?.id,
                            "guildId" to invitationInfo?.guildId,
                            "submitType" to submitType
                    )
                    val response = ApiProvider.createService(UserApi::class.java).submitGuildInvitation(map as Map<String, String>)
                    // On success the caller is told before the message is rewritten; on a server
                    // failure its message is shown, and then false is reported.
                    if (response.isSuccess) {
                        callBack(true)
                        modifyTimMessage(messageInfo, submitType)
                    } else {
                        response.message.showError()
                        callBack(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A thrown exception is only printed, so the caller gets false with no error
                    // shown to the user.
                    callBack(false)
                } finally {
                    // Resetting in finally releases the guard on success, on server failure and on
                    // exception alike.
                    isSubmitting = false
                }
            }
        }

        private fun modifyTimMessage(messageInfo: MessageInfo?, submitType: String?) {
            // There is nothing to update without the underlying IM message, so this returns
            // silently.
            val v2Message = messageInfo?.timMessage ?: return
            val customMessage = MessageInfo.getCustomMessage(v2Message)
            // The status is set on a freshly parsed copy of the message's custom data, not on the
            // object the holder bound.
            customMessage?.invitationInfo?.status = submitType
            val customElem = v2Message.customElem
            // The whole custom payload is serialised again, now with the new status, and encoded
            // as UTF-8 bytes.
            val data: ByteArray = GsonUtils.getGson().toJson(customMessage, CustomRoomMessage::class.java).toByteArray()
            customElem.setData(data)
            // The completion callback ignores its arguments, so whether the stored message was
            // actually modified is not observed here.
            V2TIMManager.getMessageManager().modifyMessage(v2Message) { _, _, _ -> }
        }
    }
}
