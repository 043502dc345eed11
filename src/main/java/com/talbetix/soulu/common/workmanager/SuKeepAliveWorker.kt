/*
 * A WorkManager job that, whenever it runs, asks SuKeepAliveProvider to pull up the main process
 * using the app-wide BaseApp context.
 */
package com.talbetix.soulu.common.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.common.BaseApp
import com.talbetix.soulu.common.provider.SuKeepAliveProvider

// 利用 contentProvider 启动主进程
class SuKeepAliveWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        SuKeepAliveProvider.pullMainProcess(BaseApp.context)
        // Success is reported whatever happened, because the pull call's outcome is never checked.
        return Result.success()
    }
}
