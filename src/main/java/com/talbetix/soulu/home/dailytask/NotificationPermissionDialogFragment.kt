/*
 * Shows a dialog that asks the user to allow notifications and reports the outcome through
 * onResultCallback. Tapping the title requests POST_NOTIFICATIONS. A grant calls back true and
 * dismisses the dialog. So does a return for request code 999 once notifications are enabled.
 * Tapping the message also dismisses the dialog, and a remote config flag decides whether that tap
 * reports false.
 */
package com.talbetix.soulu.home.dailytask

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.utils.SpUtils
import com.talbetix.soulu.home.databinding.DialogSignNotificationPermissionBinding
import app.config.ApolloConfig
import app.util.NotificationUtils
import util.TrackerMgr

class NotificationPermissionDialogFragment : BaseDialogFragment() {

    /**
     * Receives true on either grant path, and false only from a message tap when the force flag is
     * not 1. A denial never invokes it and leaves the dialog open. If it is left null, outcomes
     * are dropped.
     */
    var onResultCallback: ((succeed: Boolean) -> Unit)? = null

    /**
     * Inflated on first access and returned as the dialog's content view by onCreateView.
     */
    val binding: DialogSignNotificationPermissionBinding by lazy {
        DialogSignNotificationPermissionBinding.inflate(layoutInflater)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher
            ?.addCallback(this) {}
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Notification state is re-read rather than taken from resultCode. If notifications are
        // still off, the dialog simply stays up.
        if (requestCode == 999) {
            val enabled = NotificationUtils.isNotificationEnabled()
            if (enabled) {
                onResultCallback?.invoke(true)
                // dismissAllowingStateLoss avoids an IllegalStateException if this result arrives
                // after the host's state has been saved.
                this.dismissAllowingStateLoss()
            }
        }
    }

    override fun getTheme(): Int = R.style.dialog_common

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 111 matches the request made by the title tap.
        if (requestCode == 111) {
            // An empty array means the request was interrupted. Like a denial, it returns without
            // a callback.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return
            }
            onResultCallback?.invoke(true)
            this.dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackerMgr.logReport("activity_popup_show", eventKey = "push_notification")
        // Together with the back-press callback, this leaves the title and message taps as the
        // only user-driven ways out.
        dialog?.setCanceledOnTouchOutside(false)
        //记录弹出时间
        SpUtils.getKVSp().putLong3(System.currentTimeMillis(), "daily_task_notification_permission", false)

        binding.titleText.setOnClickListener {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 111)
        }
        // A missing config value falls back to 0, which counts as not forced. For example, a value
        // of 1 shows task_txt16, and tapping it dismisses without any callback. Any other value
        // shows permission_dialog_text3, and tapping it reports false first.
        val dailyTaskNotificationForce = ApolloConfig.getInt("daily_task_notification_force") ?: 0
        if (dailyTaskNotificationForce == 1) {
            binding.messageText.text = buildSpannedString {
                underline {
                    append(getString(R.string.task_txt16))
                }
            }
        } else {
            binding.messageText.text = buildSpannedString {
                underline {
                    append(getString(R.string.permission_dialog_text3))
                }
            }
        }
        binding.messageText.setOnClickListener {
            if (dailyTaskNotificationForce != 1) {
                onResultCallback?.invoke(false)
            }
            dismissAllowingStateLoss()
        }
    }
}
