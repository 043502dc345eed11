/*
 * Renders a notice message whose custom payload carries an extension map, with an optional action
 * button. Each bind parses the raw custom element as JSON and fills the text with links and emoji.
 * It then picks the button background by app language and, by businessType, decides whether the
 * button sends a gift or a tap on the text follows the user. The gift path goes through the
 * companion's sendGiftOnClick, which reaches the adapter listener through the holder passed in.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.support.v4.media.u5d2
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.BaseApplication
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.SendGiftInfo
import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import app.util.LanguageHelper
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import app.util.TimeUtils2
import app.session.UserInfoService
import app.image.JsonUtils

class MessageNoticeExtMsgHolder(itemView: View?) : MessageEmptyHolder(itemView) {


    private var tvInfo: TextView? = null
    private var buttonText: TextView? = null
    private var buttonIcon: ImageView? = null
    private var buttonLayout: View? = null
    private var contentLayout: View? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_notice_layout
    }

    override fun initVariableViews() {
        tvInfo = rootView.findViewById(R.id.msg_body_tv)
        buttonText = rootView.findViewById(R.id.button_text)
        buttonIcon = rootView.findViewById(R.id.button_icon)
        buttonLayout = rootView.findViewById(R.id.button_layout)
        contentLayout = rootView.findViewById(R.id.notice_layout)
        tvInfo?.text = ""
    }

    override fun layoutViews(msg: MessageInfo, position: Int) {
        val roomCustomMessage = getCustomMessage(msg.timMessage)
        tvInfo?.let { FaceManager.handlerLinkAndEmojiText(it, roomCustomMessage?.getlangText().toString()) }
        // Makes the same choice as createLazyValue, evaluated on every bind, so the language at
        // bind time decides.
        if (TextUtils.equals(
                "ar",
                LanguageHelper.getLang()
            )
        ) {
            buttonText?.setBackgroundResource(R.drawable.bg_layout_button_notice_2)
        } else {
            buttonText?.setBackgroundResource(R.drawable.bg_layout_button_notice)
        }

        // Every branch resets the listeners and visibility of the other branch, because a recycled
        // holder keeps the last ones it set. Any other businessType hides the button and clears
        // both listeners.
        when (roomCustomMessage?.extMsgMap?.businessType) {
            "1" -> {
                buttonLayout?.visibility = View.VISIBLE
                buttonText?.text = BaseApplication.context.getString(R.string.Send_Again_4)
                tvInfo?.setOnClickListener(null)
                // The lambda captures this bind's msg and payload, so a rebind replaces it with
                // the new message's values.
                buttonLayout?.setOnClickListener { sendGiftOnClick(msg, roomCustomMessage, this, it) }

            }
            "2"->{
                buttonLayout?.visibility = View.GONE
                buttonLayout?.setOnClickListener(null)
                tvInfo?.setOnClickListener {
                    // Taps that come too fast for the shared throttle are dropped before the
                    // follow request.
                    if (TimeUtils2.isClickTooFast()) {
                        return@setOnClickListener
                    }
                    // Both result callbacks are empty, so the view does not change on success or
                    // on failure.
                    UserInfoService.followUser(msg.userId, "im_notice", {}, {})
                }
            }
            else -> {
                buttonLayout?.visibility = View.GONE
                buttonLayout?.setOnClickListener(null)
                tvInfo?.setOnClickListener(null)
            }
        }
    }

    companion object {
        /** The notice button's background for the app language: right-to-left Arabic has its own. */
        @JvmStatic
        fun createLazyValue(): Int = if (TextUtils.equals("ar", LanguageHelper.getLang())) {
            R.drawable.bg_layout_button_notice_2
        } else {
            R.drawable.bg_layout_button_notice
        }

        /** The "send again" button of a gift notice (also the shared menu listener's entry). */
        @JvmStatic
        fun sendGiftOnClick(msg: MessageInfo, roomCustomMessage: CustomRoomMessage?, holder: MessageNoticeExtMsgHolder, v: View?) {
            // A throttled tap does nothing. Any other tap sends the click record and then tries
            // the gift flow.
            if (!TimeUtils2.isClickTooFast()) {
                u5d2.ו("consume_gift_guide_click", "5")
                    .itemId(msg.userId)
                    .refer("im_notice")
                    .send()
                // Without an extension map no gift is requested, although the click record has
                // already been sent.
                roomCustomMessage?.extMsgMap?.let {
                    // Asks the holder's listener to send one gift with the map's giftId and price,
                    // built with msg.userId and tagged "im_notice".
                    holder.onItemLongClickListener.sendGift(SendGiftInfo(
                        msg.userId,
                        it.giftId, 1, it.price,
                        "im_notice",
                        null,
                        "7"
                    ))
                }
            }
        }
    }

    /**
     * Decodes the custom element's bytes as UTF-8 and maps the JSON onto CustomRoomMessage. A null
     * message or a JSON error both return null, and the error is printed.
     */
    private fun getCustomMessage(msg: V2TIMMessage?): CustomRoomMessage? {
        if (msg != null) {
            val s = String(msg.customElem.data)
            try {
                return JsonUtils.fromJson(s, CustomRoomMessage::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

}
