/*
 * Binds a system notice row that shows the message text, using the message's own text color and
 * background resource when they are nonzero and otherwise a default color and a rounded white
 * background.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import android.widget.TextView
import app.BaseApplication
import app.trace.TraceLog
import com.talbetix.soulu.common.data.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.R

class MessageSystemCustomHolder(itemView: View) : MessageBaseHolder(itemView) {
    var textView: TextView = itemView.findViewById(R.id.msg_content_fl)

    override fun layoutViews(msg: MessageInfo, position: Int) {
        textView.text = msg.text
        val textColor = msg.textColor
        // Zero means "unset" for both the color and the background, and every bind sets both, so a
        // recycled row never keeps the previous message's look.
        if (textColor != 0) {
            textView.setTextColor(textColor)
        } else {
            TraceLog.begin("getColor", "com/talbetix/soulu/common/utils/ResourceHelper")
            val defaultColor = BaseApplication.application.resources.getColor(R.color.color_33)
            TraceLog.end("getColor", "com/talbetix/soulu/common/utils/ResourceHelper")
            textView.setTextColor(defaultColor)
        }

        val bgResId = msg.bgGroundRes
        if (bgResId != 0) {
            textView.setBackgroundResource(bgResId)
        } else {
            textView.setBackgroundResource(R.drawable.bg_white_corner_8)
        }
    }

}
