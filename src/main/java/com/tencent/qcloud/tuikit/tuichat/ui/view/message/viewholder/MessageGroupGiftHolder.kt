/*
 * Renders a gift message in a chat. The card shows the receiver's avatar and nickname and the gift
 * image and count, inside a bubble chosen by whether the current user sent the message. When the
 * custom message's sendType is 3, isAll is true: the avatar is hidden and a fixed string replaces
 * the nickname. A continue button passes the same receiver, the isAll flag and the gift id to
 * onItemLongClickListener.onSendGift.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter
import app.common.BaseApp
import app.image.ImageLoader
import java.util.Locale
import util.TimeUtils

class MessageGroupGiftHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) :
    MessageContentHolder(itemView, eventListener) {

    private var viewContainer: View? = null
    private var ivAvatar: ImageView? = null
    private var ivGift: ImageView? = null
    private var tvNickName: TextView? = null
    private var tvGiftNum: TextView? = null
    private var btnContinue: View? = null

    override fun getVariableLayout(): Int {
        return R.layout.message_adapter_content_group_gift
    }

    override fun initVariableViews() {
        viewContainer = itemView.findViewById(R.id.view_container)
        ivAvatar = itemView.findViewById(R.id.iv_avatar)
        ivGift = itemView.findViewById(R.id.iv_logo)
        tvNickName = itemView.findViewById(R.id.tv_receiver)
        tvGiftNum = itemView.findViewById(R.id.tv_num)
        btnContinue = itemView.findViewById(R.id.tv_continue)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // The bubble background is chosen on every bind from isSelf, so a recycled holder takes
        // the correct side's bubble.
        viewContainer?.setBackgroundResource(getBubbleBgRes(msg.isSelf))

        val customMessage = msg.customRoomMessage
        val isAll = customMessage?.sendType == 3
        // Only the first receiver is shown and reused for resending. An empty or null list makes
        // this null, so null avatar, nickname and id are passed on below.
        val toUserSimpleInfo = customMessage?.toUserSimpleInfo?.firstOrNull()

        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            toUserSimpleInfo?.headAvatar,
            ivAvatar,
            R.drawable.ic_default,
            R.drawable.ic_default
        )
        tvNickName?.text =
            if (isAll) BaseApp.context.getString(R.string.family_text_82) else toUserSimpleInfo?.nickName
        ImageLoader.loadImageWithPlaceholder(
            itemView.context,
            customMessage?.giftInfo?.imgUrl,
            ivGift,
            R.drawable.ic_gift_default,
            R.drawable.ic_gift_default
        )

        // Visibility is set on every bind in both directions, so a recycled holder shows the
        // avatar again after an isAll message.
        ivAvatar?.visibility = if (isAll) View.GONE else View.VISIBLE

        // Locale.US keeps the digits ASCII, and a null count shows 1. For example, giftNum 5 gives
        // " 5 ", with a space on each side.
        tvGiftNum?.text =
            String.format(Locale.US, " %d ", customMessage?.giftInfo?.giftNum?.toInt() ?: 1)

        btnContinue?.setOnClickListener {
            // Taps that TimeUtils judges too quick are dropped before the send call.
            if (TimeUtils.isClickTooFast()) return@setOnClickListener
            // The lambda captures this bind's values, so a recycled holder resends for the message
            // bound most recently.
            onItemLongClickListener.onSendGift(
                toUserSimpleInfo?.userId,
                toUserSimpleInfo?.headAvatar,
                toUserSimpleInfo?.nickName,
                isAll,
                customMessage?.giftInfo?.giftId
            )
        }
    }

}
