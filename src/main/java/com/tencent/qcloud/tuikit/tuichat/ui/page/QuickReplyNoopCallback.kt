/*
 * A callback for a quick-reply send that discards both success and error outcomes.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback

class QuickReplyNoopCallback : IUIKitCallback<Any> {
    override fun onSuccess(data: Any?) {
        // Do nothing
    }

    override fun onError(module: String?, errCode: Int, errMsg: String?) {
        // Do nothing
    }
}
