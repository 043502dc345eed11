/*
 * Reports the outcome of a quick-reply send to the experiment event handler. Both reports carry
 * the event's extra as refer and the chat text id as extra.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import app.event5.SendCustomTextEvent
import app.util.ExperimentEventHandler

class QuickReplyReportCallback(
    private val event: SendCustomTextEvent
) : IUIKitCallback<Any> {
    override fun onSuccess(data: Any?) {
        // Report success data
        ExperimentEventHandler.newReport("social_quickreply_page_click")
            .refer(event.extra)
            .extra(event.chatText.id)
            .extra1("1")
            .label("success")
            .actionParam(null)
            .send()
    }

    /**
     * Differs from the success report only in the "fail" label and in passing the error code as
     * the action parameter, so 42 becomes "42".
     */
    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        // Report fail data
        ExperimentEventHandler.newReport("social_quickreply_page_click")
            .refer(event.extra)
            .extra(event.chatText.id)
            .extra1("1")
            .label("fail")
            .actionParam(errCode.toString())
            .send()
    }
}
