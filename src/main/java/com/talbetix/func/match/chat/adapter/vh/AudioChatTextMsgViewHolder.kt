/*
 * Renders a text message inside the base row's content frame. The content layout is inflated
 * during the base class's construction. bind fills the shared user header through super, then sets
 * the message text, which may carry a colored quoted tag, and shows translation state on timeText.
 * Clicks on the translation icon and the status line go to the listener, which is the fragment
 * passed in.
 */
package com.talbetix.func.match.chat.adapter.vh

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.databinding.ItemContentAudioChatMsgTextBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.MsgEntity
import app.session.UserInfoService

class AudioChatTextMsgViewHolder(val parentGroup: ViewGroup, fragment: AudioChatFragment?)
    : BaseAudioChatMsgViewHolder(parentGroup) {

    /**
     * Both methods have empty defaults, so an implementer overrides only what it needs.
     */
    interface MsgActionListener {
        fun onMsgAction(msg: MsgEntity, doTranslate: Boolean) {}
        fun onActionClick() {}
    }

    /**
     * This compiles only because AudioChatFragment implements MsgActionListener. A null fragment
     * makes every click here do nothing.
     */
    val listener: MsgActionListener? = fragment

    /**
     * This is lateinit because createContentView assigns it, and the base class calls
     * createContentView from its init block.
     */
    lateinit var textBinding: ItemContentAudioChatMsgTextBinding


    override fun createContentView(): View {
        val view = LayoutInflater.from(itemView.context).inflate(
            R.layout.item_content_audio_chat_msg_text,
            parentGroup, false
        )
        textBinding = ItemContentAudioChatMsgTextBinding.bind(view)
        return textBinding.root
    }


    override fun bind(model: MsgEntity) {
        // super.bind fills the name, avatar, marks and age before the content is set.
        super.bind(model)
        model.toString()
        //如果有回复的消息, 展示回复的消息
        val tagList = model.tagList
        if (!tagList.isNullOrEmpty()) {
            // Only the first tag is used. For example, with tag "@Ann" and content "@Ann hi",
            // every "@Ann" becomes "<br/>", giving the colored tag, a line break and " hi". If the
            // content equals the tag exactly, the tag is removed and only the colored tag remains.
            val seat = tagList[0]
            val showMsg = TextUtils.equals(seat.text, model.content)
            var msg = model.content?.replace(seat.text, if (showMsg) "" else "<br/>")
            msg = "<font color=\"#FFAB00\">${seat.text}</font>$msg"
            // The reply suffix and the content click listener are added only when the tag's id is
            // the logged-in user's id and the message has a userId.
            if (TextUtils.equals(seat.id, UserInfoService.getUserInfo()?.userId)
                && !model.userId.isNullOrEmpty()
            ) {
                msg += " <font color=\"#3081EC\">reply@</font>"
                textBinding.contentText.setOnClickListener(this)
            }
            textBinding.contentText.text = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
        } else {
            textBinding.contentText.text = model.content
        }
        // timeText.isSelected is read when the click happens, not at bind time.
        if (model.showTranslateIcon) {
            textBinding.iconImage.visibility = View.VISIBLE
            textBinding.iconImage.setOnClickListener {
                listener?.onMsgAction(model, textBinding.timeText.isSelected)
            }
        } else {
            textBinding.iconImage.visibility = View.GONE
        }
        // Status 1 shows one fixed string and status 3 shows another in red. Status 2 shows the
        // translated text only when it is non-null; otherwise timeText keeps the visibility it
        // already had. Any other value hides the line.
        when (model.translateStatue) {
            1 -> {
                textBinding.timeText.visibility = View.VISIBLE
                textBinding.timeText.setText(R.string.im_translation_status1)
            }
            2 -> {
                val translateText = model.translateText
                if (translateText != null) {
                    textBinding.timeText.visibility = View.VISIBLE
                    textBinding.timeText.text = translateText
                }
            }
            3 -> {
                textBinding.timeText.visibility = View.VISIBLE
                textBinding.timeText.setText(R.string.im_translation_status2)
                textBinding.timeText.setTextColor(
                    ResourcesCompat.getColor(
                        parentGroup.resources, R.color.red_4043,
                        null
                    )
                )
            }
            else -> {
                textBinding.timeText.visibility = View.GONE
            }
        }
        // A click listener is attached only when the status line ended up visible.
        if (textBinding.timeText.visibility == View.VISIBLE) textBinding.timeText.setOnClickListener {
            listener?.onActionClick()
        }
    }

}
