/*
 * Supplies the LoadSir empty state for the voice edit screen: it inflates its own layout and, once
 * attached, wires the record button to a CustomChatVoiceEditClickListener built with 0.
 * onRecordClick drops rapid repeat taps, sends a click report for the voice edit page, and then
 * opens VoiceRecordDialog.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import android.content.Context
import android.view.View
import util.ClickUtils
import com.talbetix.soulu.common.report.ReportBuilder
import com.kingja.loadsir.callback.Callback
import com.tencent.qcloud.tuikit.tuichat.R

class CustomChatVoiceEditEmptyCallBack : Callback() {

    override fun onCreateView(): Int {
        return R.layout.loadsir_custom_chat_voice_edit_empty
    }

    override fun onAttach(context: Context?, view: View?) {
        super.onAttach(context, view)
        // A missing view or tv_record leaves the button without a listener.
        view?.findViewById<View>(R.id.tv_record)?.setOnClickListener(CustomChatVoiceEditClickListener(0))
    }

    companion object {
        @JvmStatic
        fun onRecordClick(ignore: View) {
            if (ClickUtils.isFastClick()) return

            ReportBuilder()
                .eventName("social_quickreply_page_click")
                .refer("voice_edit")
                .extra(null)
                .extra1("6")
                .label(null)
                .actionParam(null)
                .send()

            // The report is sent before the dialog opens, and only for taps that pass the
            // fast-click check.
            VoiceRecordDialog.show()
        }
    }
}
