/*
 * Renders a room text message in the shared bubble and lets the signed-in user answer a message
 * that mentions them. bindMessage reads the first entry of the message's tagList; when its text
 * occurs in the content, that text is tinted and spliced between the surrounding content. If the
 * tag points at the current user, a reply marker is added and the text view gets this holder as
 * its click listener. onClick then checks the room's speech setting and opens the hosting
 * activity's input dialog, prefilled with the sender as a mention. Messages without a usable tag
 * go through setPlainText.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.bridge.CommonUtils
import app.manager.CommonFaceManager
import app.session.UserInfoService

import com.talbetix.func.lantaren.databinding.BubbleItemTextBinding
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import com.talbetix.soulu.common.widget.ait.UserTag
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.text.MessageLongClickListener

class RoomMsgBubbleViewHolder(private val parent: ViewGroup) : BaseBubbleMsgViewHolder(parent, false) {

    companion object {
        const val defaultViewType = 0
    }

    /**
     * Set by createContentView; both bindMessage and onClick depend on it.
     */
    lateinit var bubItemTextBinding: BubbleItemTextBinding

    override fun onClick(v: View?) {
        super.onClick(v)

        val id = v?.id
        // Only clicks on the message text act, and the tag id is checked again here against the
        // current user before anything opens.
        if (id == bubItemTextBinding.messageText.id) {
            msgEntity?.let { msgEntity ->
                val tagList = msgEntity.tagList
                if (!tagList.isNullOrEmpty()) {
                    val seatInfo = tagList[0]
                    if (TextUtils.equals(seatInfo.id, UserInfoService.getUserInfo()?.userId)) {
                        (context as? LantaRenActivity)?.apply {
                            val userId = msgEntity.userId
                            val userName = msgEntity.userName

                            // Unless screenSpeech is exactly 1, including when room info has not
                            // loaded yet, this leaves the let block and no dialog opens.
                            if (lantaRenViewModel.roomInfoLiveData.value?.roomScreenConfigVO?.screenSpeech != 1) {
                                return@let
                            }

                            // Both id and name must be non-empty to prefill a mention; otherwise
                            // the dialog opens with no user tag.
                            val userTag = if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userName)) {
                                null
                            } else {
                                UserTag().apply {
                                    this.id = userId
                                    nickname = userName
                                }
                            }
                            pendingResult = null
                            val fragment = InputTextMsgDialog.Factory.newInstance(
                                roomId.toString(),
                                lantaRenViewModel.refer,
                                userTag,
                                null,
                                isBarrageEnabled
                            )
                            // The activity receives the dialog's messages, and the fragment is
                            // shown with an empty tag.
                            fragment.setMessageListener(this)
                            fragment.showAllowingStateLoss(supportFragmentManager, "")
                        }
                    }
                }
            }
        }
    }

    override fun createContentView(): View {
        return BubbleItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
            .apply {
                bubItemTextBinding = this
            }
            .root
    }

    override fun bindMessage(model: MsgEntity) {
        super.bindMessage(model)

        val tagList = model.tagList
        // Empty or null content clears the text, but the long-click listener below is still
        // installed.
        if (TextUtils.isEmpty(model.content)) {
            bubItemTextBinding.messageText.text = ""
        } else {
            val spannableStringBuilder = SpannableStringBuilder()
            if (!tagList.isNullOrEmpty() && !TextUtils.isEmpty(tagList[0]?.text)) {
                val atString = tagList[0]?.text
                var originString = model.content
                if (originString != null) {
                    // When the content is exactly the tag text, no line break follows the tinted
                    // tag.
                    val isAllAt = TextUtils.equals(atString, originString)
                    val atIndex = originString.indexOf(atString!!)
                    val atLength = atString.length
                    if (atIndex != -1) {
                        Log.e("######", "index=$atIndex atLength=$atLength")
                        // The tag text is user input, so it is escaped before being embedded in HTML
                        val spanned = Html.fromHtml(
                            "<font color=\"#FFAB00\">${TextUtils.htmlEncode(atString)}</font>" + if (isAllAt) "" else "<br/>"
                        )
                        // Example: content "@Ann hello" with tag "@Ann" gives atIndex 0 and
                        // atLength 4. The result is the tinted tag, a line break, then " hello"
                        // with small-size emoji handling.
                        if (atIndex == 0) {
                            spannableStringBuilder.append(spanned)
                            originString = originString.substring(atLength)
                            val atStringBuilder = SpannableStringBuilder(originString).apply {
                                CommonUtils.setEmojiWithSmallSize(this, context, CommonFaceManager.getCache())
                            }
                            spannableStringBuilder.append(atStringBuilder)
                        } else {
                            // Example: "hi @Ann there" gives atIndex 3, so "hi " comes before the
                            // tag and the rest starts at substring(3 + 4), which is " there". Each
                            // plain piece gets emoji handling separately.
                            var beforeString = originString.substring(0, atIndex)
                            var beforeStringBuilder = SpannableStringBuilder(beforeString).apply {
                                CommonUtils.setEmojiWithSmallSize(this, context, CommonFaceManager.getCache())
                            }
                            spannableStringBuilder.append(beforeStringBuilder)
                            spannableStringBuilder.append(spanned)
                            beforeString = originString.substring(atIndex + atLength)
                            beforeStringBuilder = SpannableStringBuilder(beforeString).apply {
                                CommonUtils.setEmojiWithSmallSize(this, context, CommonFaceManager.getCache())
                            }
                            spannableStringBuilder.append(beforeStringBuilder)
                        }
                        // The reply marker and click listener are added only when the mention
                        // targets the signed-in user and the sender id is known.
                        if (TextUtils.equals(tagList[0].id, UserInfoService.getUserInfo()?.userId)) {
                            val userId = model.userId
                            if (!userId.isNullOrEmpty()) {
                                spannableStringBuilder.append(
                                    Html.fromHtml(" <font color=\"#3081EC\">reply@</font>")
                                )
                                bubItemTextBinding.messageText.setOnClickListener(this)
                            }
                        }
                        bubItemTextBinding.messageText.text = spannableStringBuilder
                    } else {
                        // If the tag text is absent from the content, this falls back to the
                        // unformatted path.
                        setPlainText(spannableStringBuilder, model)
                    }
                }
            } else {
                setPlainText(spannableStringBuilder, model)
            }
        }
        // Long-press is set for every bound message, whichever branch ran above.
        bubItemTextBinding.messageText.setOnLongClickListener(
            MessageLongClickListener(
                this,
                1
            )
        )
    }

    /**
     * Appends the raw content to the caller's builder, runs setEmojiWithSize over it with the face
     * cache, and puts the result on the text view.
     */
    private fun setPlainText(
        spannableStringBuilder: SpannableStringBuilder,
        model: MsgEntity
    ) {
        spannableStringBuilder.append(model.content)
        CommonUtils.setEmojiWithSize(
            spannableStringBuilder,
            context,
            CommonFaceManager.getCache()
        )
        bubItemTextBinding.messageText.text = spannableStringBuilder
    }
}
