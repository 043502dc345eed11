/*
 * Shows a task notification dialog over a transparent, portrait-locked activity. The task comes
 * from the "task" parcelable extra. The activity finishes when the dialog is dismissed, when it
 * fails to show, when no task is given, or when the remote rule below applies.
 */
package com.talbetix.soulu.common.base

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.data.custommsg.UserTaskNotify
import com.talbetix.soulu.common.databinding.ActivityTransparentBinding
import com.talbetix.soulu.common.dialog.TaskNotifyDialog
import app.config.RemoteConfig
import app.session.UserInfoService
import app.image.StatusBarUtils

@Route(path = "/common/TaskDialogActivity")
class TaskDialogActivity : BaseActivity() {
    private val binding by lazy { ActivityTransparentBinding.inflate(layoutInflater) }
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception from locking the orientation is dropped so setup still continues.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }
        setContentView(binding.root)
        var task: UserTaskNotify? = null
        StatusBarUtils.makeStatusBarTransparent(this, null)
        if (intent != null) {
            task = intent.getParcelableExtra("task")
        }
        // A tap on the root view closes the activity.
        binding.root.setOnClickListener {
            finish()
        }
        // Finishes early when gender is not 1, the task id is 20001 and RemoteConfig.girlNotShow()
        // is true. A null user counts as gender not 1, and a null task gives id 0, which never
        // matches.
        val userInfo = UserInfoService.getUserInfo()
        //被屏蔽
        if (userInfo?.gender != 1 && (task?.taskId ?: 0) == 20001 && RemoteConfig.girlNotShow()) {
            finish()
            return
        }
        if (task != null) {
            try {
                // Dismissing the dialog finishes the host, and an exception while showing it
                // finishes at once instead.
                TaskNotifyDialog(this, task).apply {
                    setOnDismissListener {
                        finish()
                    }
                }.show()
            } catch (e : Exception) {
                finish()
            }
        } else {
            finish()
        }
    }
}
