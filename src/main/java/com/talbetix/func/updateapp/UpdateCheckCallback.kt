/*
 * Turns a check result into handle actions: an update opens the install dialog only in the
 * foreground and when no install is under way; no update dismisses the reminder dialog and logs.
 */
package com.talbetix.func.updateapp

import com.talbetix.soulu.app.MainActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.base.BaseActivity
import com.tencent.mars.xlog.Log

class UpdateCheckCallback(private val impl: AppUpdateHandleImpl, activity: MainActivity) {
    private val activity: BaseActivity = activity

    fun onCheckResult(result: String, hasUpdate: Boolean) {
        if (hasUpdate) {
            if (!ActivityLifecycleManager.isForeground || impl.updateInstalling) return
            impl.installUpdate()
        } else {
            impl.dismissDialog()
            Log.d("InAppUpdate", "没有更新：原因：" + activity)
        }
    }
}
