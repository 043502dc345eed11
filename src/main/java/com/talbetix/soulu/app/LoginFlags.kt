package com.talbetix.soulu.app

import com.google.android.gms.internal.play_billing.u69f_2
import com.talbetix.soulu.common.dialog.MatchSwitchTipDialog
import com.talbetix.soulu.common.utils.SpUtils

class LoginFlags(@JvmField val loginTime: Long) : (Boolean) -> Unit {
    override fun invoke(newUser: Boolean) {
        // 非首次登录：展示匹配联动提示，并记录登录时间
        if (!newUser) {
            MatchSwitchTipDialog.show()

            val readSp = SpUtils.getUserInfoSp()
            readSp.putLong(System.currentTimeMillis(), u69f_2.א("", ""), false)
            SpUtils.getUserInfoSp().putLong(loginTime + 1, u69f_2.א("", ""), false)
        }
    }
}
