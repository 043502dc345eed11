/*
 * Renders a chat message that replies to a post. It colours three text views, then uses the
 * message's customRoomMessage to fill in a bold-prefixed reply line, an optional post description
 * and an optional rounded post image. initVariableViews looks the views up once, and every bind
 * reads those cached references through ?. so any view that was not found is skipped. When
 * customRoomMessage is null, only the colours are set, and text and visibility stay as the
 * previous bind left them.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

class MessagePostCommentHolder(itemView: ViewGroup, eventListener: MessageAdapter.EventListener) : 
    MessageContentHolder(itemView, eventListener) {
    
    private var tvReplyContent: TextView? = null
    private var tvMomentTitle: TextView? = null
    private var tvPostDescription: TextView? = null
    private var ivPostImage: ImageView? = null
    
    override fun getVariableLayout(): Int = R.layout.message_adapter_content_post_comment
    
    override fun initVariableViews() {
        tvReplyContent = itemView.findViewById(R.id.tv_reply_content)
        tvMomentTitle = itemView.findViewById(R.id.tv_moment_title)
        tvPostDescription = itemView.findViewById(R.id.tv_post_description)
        ivPostImage = itemView.findViewById(R.id.iv_post_image)
    }
    
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        val info = msg.customRoomMessage
        
        // Colours depend on hasBubble(). With a bubble, all three text views share the bubble text
        // colour. Without one, the reply and description use color_33 and the title uses color_66.
        val textColorResId = if (hasBubble()) {
            R.color.im_text_color_with_bubble
        } else {
            R.color.color_33
        }
        val textColor = ResourceHelper.getColor(textColorResId)
        
        // 回复内容
        tvReplyContent?.setTextColor(textColor)
        
        // 帖子标题
        tvMomentTitle?.apply {
            val color = if (hasBubble()) {
                ResourceHelper.getColor(R.color.im_text_color_with_bubble)
            } else {
                ResourceHelper.getColor(R.color.color_66)
            }
            setTextColor(color)
        }
        
        // 帖子描述
        tvPostDescription?.setTextColor(textColor)
        
        // The prefix is read from a string resource, so it follows the locale. It is loaded even
        // when info is null.
        val replyPrefix = itemView.context.getString(R.string.auto_reply_moment_txt1)
        if (info != null) {
            // 设置回复内容
            val content = info.comment ?: ""
            tvReplyContent?.let {
                it.setStyledText(replyPrefix, content)
            }
            
            // 设置帖子描述
            if (!TextUtils.isEmpty(info.postDescription)) {
                tvPostDescription?.text = info.postDescription ?: ""
                tvPostDescription?.visibility = View.VISIBLE
            } else {
                tvPostDescription?.visibility = View.GONE
            }

            // 设置图片显示
            if (!TextUtils.isEmpty(info.postImageUrl)) {
                // RoundedCorners takes its radius in pixels, so the 8 does not scale with density.
                // The same drawable serves as both the placeholder and the error image.
                ivPostImage?.let { imageView ->
                    Glide.with(imageView.context)
                        .load(info.postImageUrl)
                        .apply(RequestOptions().transform(RoundedCorners(8)))
                        .placeholder(R.drawable.bg_image_placeholder)
                        .error(R.drawable.bg_image_placeholder)
                        .into(imageView)
                }
                ivPostImage?.visibility = View.VISIBLE
            } else {
                ivPostImage?.visibility = View.GONE
            }
        }
        
        // Called on every bind, whether or not the message carries customRoomMessage.
        hidePlusView()
    }
    
    /**
     * Joins the prefix and content with one space and bolds only the prefix. For example, a
     * 5-character prefix and content "hi" give an 8-character text with bold on indices 0 to 5, so
     * the space and the content stay regular weight.
     */
    private fun TextView.setStyledText(prefix: String, content: String) {
        val fullText = "$prefix $content"
        val spannableString = SpannableString(fullText)
        
        // 前缀设为粗体
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            prefix.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        text = spannableString
    }
}
