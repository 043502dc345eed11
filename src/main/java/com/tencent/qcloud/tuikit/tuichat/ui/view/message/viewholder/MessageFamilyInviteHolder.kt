/*
 * Renders a custom chat message that carries family invite data. The message's custom payload is
 * read, and its msg field is parsed as FamilyInviteInfo. The payload's type then sets the card's
 * description text, its button label and what a tap does. A family_invite card opens the family
 * main page through the UI bus, passing the family id, a chat_invite source and the sender's id. A
 * family_task_invite card dispatches the FAMILY_TASK route built from the family id and view id.
 * Both tap handlers live in the companion object, so they need no holder instance, and both ignore
 * taps that TimeUtils reports as too fast.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.BaseApplication
import com.talbetix.soulu.common.config.FAMILY_TASK
import com.talbetix.soulu.common.data.FamilyInviteInfo
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import app.image.JsonUtils
import app.util.AdjustEventSucceededListener
import util.TimeUtils
import app.util.LanguageHelper

class MessageFamilyInviteHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(itemView, eventListener) {

    private var ivAvatar: ImageView? = null
    private var tvCheck: TextView? = null
    private var tvDes: TextView? = null
    /**
     * The card is the tap target, and each bind replaces its click listener.
     */
    private var cardView: View? = null
    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_family_invite
    }

    override fun initVariableViews() {
        cardView = rootView.findViewById(R.id.card_view)
        ivAvatar = rootView.findViewById(R.id.iv_avatar)
        tvDes = rootView.findViewById(R.id.tv_des)
        tvCheck = rootView.findViewById(R.id.tv_check)
    }

    /**
     * Parsing happens before the type check, and familyInviteInfo is nullable. A missing name is
     * formatted into the description as the text null. Any type other than the two handled below
     * leaves the texts and the listener exactly as the last bind of this recycled holder set them.
     */
    override fun layoutVariableViews(msg: MessageInfo, i: Int) {
        val customRoomMessage = MessageInfo.getCustomMessage(msg.timMessage)
        val familyInviteInfo =
            JsonUtils.fromJson(customRoomMessage?.msg, FamilyInviteInfo::class.java)
        when (customRoomMessage?.type) {
            "family_invite" -> {
                tvDes?.text =
                    BaseApplication.context.getString(R.string.im_family_invite_des, familyInviteInfo?.name)
                tvCheck?.text = BaseApplication.context.getString(R.string.check)
                // The lambda captures this bind's info and message, so a recycled holder's card
                // acts on the message bound most recently.
                cardView?.setOnClickListener { view ->
                    onApplyJoinClick(
                        familyInviteInfo,
                        msg,
                        view
                    )
                }
            }

            "family_task_invite" -> {
                tvDes?.text = BaseApplication.context.getString(R.string.family_text_66)
                tvCheck?.text = BaseApplication.context.getString(R.string.task_go)
                cardView?.setOnClickListener {
                    onFamilyTaskClick(
                        familyInviteInfo,
                        it
                    )
                }
            }
        }
    }

    companion object {
        fun onApplyJoinClick(
            familyInviteInfo: FamilyInviteInfo?,
            msg: MessageInfo,
            v: View
        ) {
            // Returns before reporting or navigating when TimeUtils judges the tap too quick, so a
            // double tap produces one event and one page.
            if (TimeUtils.isClickTooFast()) return
            // The analytics event is sent before the route is dispatched. It is tagged with the
            // family id and the ChatPage source.
            AdjustEventSucceededListener.reportFor("family_applyjoin_click")
                .itemId(familyInviteInfo?.familyId)
                .extra("ChatPage")
                .send()
            // The !! throws if no UI bus service is available. The route carries family_id,
            // from=chat_invite and inviteUserId set to the message's sender. With a null info,
            // family_id is the text null.
            LanguageHelper.getUIBusService()!!.dispatch(
                null,
                "soulu://soulu/family_func/FamilyMainActivity?family_id=${familyInviteInfo?.familyId}&from=chat_invite&inviteUserId=${msg.fromUser}"
            )
        }

        fun onFamilyTaskClick(familyInviteInfo: FamilyInviteInfo?, v: View) {
            if (TimeUtils.isClickTooFast()) return
            // FAMILY_TASK builds the destination from the family id, the family view id and the
            // ChatPage source, and both ids may be null here.
            LanguageHelper.getUIBusService()!!.dispatch(
                null,
                FAMILY_TASK(
                    familyInviteInfo?.familyId,
                    familyInviteInfo?.familyViewId,
                    "ChatPage"
                )
            )
        }
    }

}
