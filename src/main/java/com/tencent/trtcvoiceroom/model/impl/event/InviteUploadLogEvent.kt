package com.tencent.trtcvoiceroom.model.impl.event

import app.image.EventBus2

/**
 * Event without fields. Its isRequesting flag is shared process-wide, not per event.
 */
class InviteUploadLogEvent : EventBus2.Event2() {

    companion object {
        /**
         * 是否正在请求
         */
        var isRequesting: Boolean = false
    }
}
