package com.talbetix.soulu.common.helper

import com.alibaba.android.arouter.launcher.ARouter
import com.talbetix.soulu.common.data.custommsg.UserAdAwardNotify

/** Shows the reward a user got for watching an ad. */
object UserAdAwardNotifyHelper {

    /** Opens the reward card ([com.talbetix.soulu.common.base.AdAwardDialogActivity]) over the app. */
    @JvmStatic
    fun showDialog(notify: UserAdAwardNotify) {
        ARouter.getInstance().build("/common/AdAwardDialogActivity")
            .withParcelable("task", notify)
            .navigation()
    }
}
