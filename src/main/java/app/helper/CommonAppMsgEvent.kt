package app.helper

import app.custommsg.CommonAppNotifyMsg

/** An app-wide notice to show as an in-app push. */
class CommonAppMsgEvent(private val message: CommonAppNotifyMsg?) {
    fun getMessage(): CommonAppNotifyMsg? = message
}
