/*
 * Translucent screen around the notification permission prompt. onCreate lays out the view and
 * attaches click dispatchers to the progress button, the description and the title. Any activity
 * result closes the screen. Only a result for request code 999 is reported, as a notify_perm_back
 * event carrying whether notifications are now enabled.
 */
package com.talbetix.soulu.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.util.ExperimentEventHandler
import app.util.NotificationUtils
import app.ui.click2.ClickDispatcher
import app.ui.click2.ClickDispatcher4
import app.ui.listeners.ViewClickHandler
import app.trace.TraceLog
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.databinding.ActivityNotifyPermissionBinding

class NotifyPermissionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val bindingDelegate = lazy {
        ActivityNotifyPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Lazily inflated once; the first read is the setContentView call in onCreate.
     */
    val binding: ActivityNotifyPermissionBinding
        get() {
            TraceLog.beginTrace("getBinding", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
            val value = bindingDelegate.value
            TraceLog.endTrace("getBinding", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
            return value
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TraceLog.beginTrace("onActivityResult", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are not reported but still end in finish(). For
        // example, returning with code 999 after the user has enabled notifications sends refer
        // "true".
        if (requestCode == 999) {
            ExperimentEventHandler.newReport("notify_perm_back")
                .refer(NotificationUtils.isNotificationEnabled().toString())
                .send()
        }
        finish()
        TraceLog.endTrace("onActivityResult", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace("onCreate", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
        super.onCreate(savedInstanceState)
        // Lets the layout extend under a translucent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setContentView(binding.root)
        binding.progressButton.setOnClickListener(ClickDispatcher4(this, 29))
        binding.descriptionText.setOnClickListener(ViewClickHandler(this, 1))
        binding.titleText.setOnClickListener(ClickDispatcher(this, 21))
        TraceLog.endTrace("onCreate", "com/talbetix/soulu/common/activity/NotifyPermissionActivity")
    }
}
