/*
 * Forwards each foreground transition to the view model's resumeEvent, which AppUpdateHandleImpl
 * observes to run checkUpdate; background transitions are ignored.
 */
package com.talbetix.func.updateapp

import com.talbetix.soulu.common.ActivityLifecycleManager

class UpdateForegroundListener(private val viewModel: UpdateAppViewModel): ActivityLifecycleManager.ForegroundListener {
    override fun onForeground() {
        viewModel.resumeEvent.setValue(true)
    }

    override fun onBackground() {}
}
