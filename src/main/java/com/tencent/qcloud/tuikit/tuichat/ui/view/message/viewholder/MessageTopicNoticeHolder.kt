/*
 * Shows a fixed notice row built from three string resources, with the last one underlined and
 * colored. A tap on the text sends OnTopicNoticeClick to the adapter's event listener. The bound
 * message and position are not read.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter

class MessageTopicNoticeHolder(
    itemView: View,
    val eventListener: MessageAdapter.EventListener
) : MessageBaseHolder(itemView) {

    var textView: TextView

    init {
        textView = itemView.findViewById(R.id.text)
        if (textView != null) {
            // The tap listener is set once at construction rather than on each bind, since it does
            // not depend on the message.
            textView.setOnClickListener {
                eventListener.onEvent(MessageAdapter.Event.OnTopicNoticeClick)
            }
        }
    }

    override fun layoutViews(msg: MessageInfo, position: Int) {
        val builder = SpannableStringBuilder()
        builder.append(textView.resources.getString(R.string.truthmsg_txt1))
        builder.append(textView.resources.getString(R.string.truthmsg_txt1_1))
        builder.append("\n")
        val span1 = UnderlineSpan()
        // start is taken before the third string is appended, so both spans cover only that
        // string. If the first two strings plus the newline are 20 characters long, the spans run
        // from 20 to the end.
        var start = builder.length
        var span2 = ForegroundColorSpan(Color.parseColor("#FFE500"))
        builder.append(textView.resources.getString(R.string.truthmsg_txt1_2))
        builder.setSpan(span2, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(span1, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The builder is copied into an immutable SpannedString before being shown.
        textView.text = SpannedString(builder)
    }
}
