/*
 * A callback that ignores both success and error, for calls whose outcome is not needed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback

class OnEventNoopCallback : IUIKitCallback<Any> {
    override fun onSuccess(data: Any?) {}
    override fun onError(module: String?, errCode: Int, errMsg: String?) {}
}
