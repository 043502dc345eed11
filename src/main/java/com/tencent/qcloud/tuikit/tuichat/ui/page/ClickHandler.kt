package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.view.View
import app.BaseApplication
import com.talbetix.soulu.common.data.CallRecordInfo

/**
 * Merged click listener: [kind] selects what a click on the view does with [target].
 */
class ClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {

    /** A call record's avatar: opens the other user's page. */
    constructor(info: CallRecordInfo) : this(info, 0)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val info = target as CallRecordInfo
                BaseApplication.uIBusService.dispatch(null, "soulu://soulu/user/UserCenterActivity?userId=${info.userId}")
            }
            // The panel of the number-input dialog takes its own clicks, so only a tap outside it
            // (which has its own listener) closes the dialog.
            25 -> Unit
            else -> Unit
        }
    }
}
