/*
 * Renders a gift-record chat row inside the shared bubble from BaseBubbleMsgViewHolder.
 * createContentView inflates the gift layout and keeps its binding, and bindMessage then fills
 * that binding from a MsgEntity. bindMessage works out a recipient label from the custom message's
 * sendType and builds a sent-to line with the label tinted. For free mater gifts it replaces that
 * line entirely. It also sets the gift image and count, and shows the bubble's send-back button
 * only for a compact free gift from someone else.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.BaseApplication.AppHolder
import app.ui.click.HomeMenuClickListener
import image.loadUrl
import app.session.UserInfoService
import app.util.UiUtils

import com.talbetix.func.lantaren.databinding.RoomMsgGiftRecordBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.utils.ResourceHelper

class MsgGiftViewHolder(val parent: ViewGroup, isCompact: Boolean) : BaseBubbleMsgViewHolder(parent, isCompact) {

    companion object {
        const val defaultViewType = 0
    }

    /**
     * Assigned inside createContentView, so that must run before bindMessage touches it.
     */
    lateinit var binding: RoomMsgGiftRecordBinding

    override fun createContentView() =
        RoomMsgGiftRecordBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            binding = this
        }.root

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)

        // Only nickName is read later; for sendType 0 and 1, userId is set to the same label text.
        // A null or unmatched sendType leaves nickName null, and then nothing is appended after
        // the space.
        val userInfo = UserInfo()
        model.customMsg?.sendType?.let { sendType ->
            when (sendType) {
                0 -> { // everybody in the room
                    userInfo.userId = ResourceHelper.getStr(R.string.everyone_in_the_room)
                    userInfo.nickName = ResourceHelper.getStr(R.string.everyone_in_the_room)
                }

                1 -> { // everybody on mic
                    userInfo.userId = ResourceHelper.getStr(R.string.everone_on_mic)
                    userInfo.nickName = ResourceHelper.getStr(R.string.everone_on_mic)
                }

                2 -> { // single
                    // Only the first recipient is shown. An empty list or a missing name gives an
                    // empty label, and anonymStatus 1 swaps in the anonymity name instead.
                    val uInfo = model.customMsg?.toUserSimpleInfo?.getOrNull(0)
                    userInfo.nickName = if (uInfo?.anonymStatus == 1) AppHolder.fetchContext().getString(R.string.Anonymity_name) else (uInfo?.nickName ?: "")
                }
            }
        }
        val imgUrl = model.customMsg?.giftInfo?.imgUrl ?: ""
        // The count side flips for right-to-left layouts, so giftNum 3 gives "x 3" or "3 x". A
        // missing count shows 0.
        val giftName = if (UiUtils.isLayoutRtl())
            "${model.customMsg?.giftInfo?.giftNum ?: 0} x"
        else
            "x ${model.customMsg?.giftInfo?.giftNum ?: 0}"
        // 获取要设置的文本内容
        // 文本拼接
        val whyText = SpannableStringBuilder()
        val msgSentText = ResourceHelper.getStr(R.string.msg_sent)
        val personColor = Color.parseColor("#FFAB00")
        val personColorSpan = ForegroundColorSpan(personColor)


        whyText.append(msgSentText)
        whyText.append(" ")
        // Start offset for the tint: with a sent text of "sent", it is 5, and a name of "Ann"
        // makes the span cover offsets 5 to 8.
        val personStart = whyText.length
        whyText.append(userInfo.nickName ?: "")
        whyText.setSpan(
            personColorSpan,
            personStart,
            whyText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val giftCountText = SpannedString(whyText)
        binding.giftNameText.text = giftCountText

        //单独发送免费流量 礼物提醒

        model.let {
            // Free mater gifts discard the line built above and show one of two fixed strings,
            // chosen by whether the sender is the signed-in user.
            if (it.isFreeMaterGift){
                binding.giftNameText.text = if (it.userId == UserInfoService.getUserInfo()?.userId)
                    AppHolder.fetchContext().getString(R.string.mater_free_gift_des_me)
                    else AppHolder.fetchContext().getString(R.string.mater_free_gift_des_other)
            }
        }

        binding.giftImage.loadUrl(imgUrl)
        binding.giftCountText.text = giftName

        bubbleBinding.btnCustom.text = AppHolder.fetchContext().getString(R.string.send_back)
        // Shown only in compact mode for a free mater gift from another user; the label and click
        // listener are still set on every bind.
        bubbleBinding.btnCustom.isVisible = isCompactMode && model.isFreeMaterGift && model.userId != UserInfoService.getUserInfo()?.userId
        bubbleBinding.btnCustom.setOnClickListener(
            HomeMenuClickListener(4)
        )
    }

}
