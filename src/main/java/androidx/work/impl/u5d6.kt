package androidx.work.impl

import android.graphics.Color
import android.view.View
import app.custommsg.CommonAppNotify
import app.helper.CustomerServiceMsgHelper
import app.util.ImageLoader
import com.tencent.qcloud.tuikit.tuichat.ui.page.ChatActionClickListener

/**
 * Shows an in-app notice ([CommonAppNotify]) in the page's message popup: its title, text, images
 * and button, in the colours it names; a tap opens [jumpUrl] (kind 2: the common notice).
 */
class u5d6(
    private val info: CommonAppNotify,
    private val helper: CustomerServiceMsgHelper,
    private val jumpUrl: String?,
    private val kind: Int
) : Runnable {

    override fun run() {
        helper.showView()
        val binding = helper.msgViewBinding
        ImageLoader.load(binding.avatar1, info.image1)
        ImageLoader.load(binding.avatar2, info.image2)
        binding.avatar2.visibility = if (info.image2.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.label2.text = info.content1
        binding.label1.text = info.content2
        binding.label4.text = info.content3
        binding.label4.visibility = if (info.content3.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.label3.text = info.button
        binding.label3.visibility = if (info.button.isNullOrEmpty()) View.GONE else View.VISIBLE
        parseColor(info.titleColor)?.let { binding.label2.setTextColor(it) }
        parseColor(info.bodyColor)?.let { binding.label1.setTextColor(it) }
        binding.root.setOnClickListener(ChatActionClickListener(1, jumpUrl, info, helper))
    }

    /** A colour such as "#333333"; null when there is none or it can't be read. */
    private fun parseColor(value: String?): Int? =
        if (value.isNullOrEmpty()) null else try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
}
