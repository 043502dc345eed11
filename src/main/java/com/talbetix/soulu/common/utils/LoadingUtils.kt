package com.talbetix.soulu.common.utils

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talbetix.soulu.common.databinding.DialogLoadingBinding
import com.talbetix.soulu.common.dialog.CustomViewDialog
import kotlinx.coroutines.launch

/** The spinner dialog shown while a request runs. */
object LoadingUtils {

    /**
     * Shows a loading dialog over [activityContext] and returns it for the caller to dismiss;
     * null when there is no live activity. It can be cancelled only after a while.
     */
    @JvmStatic
    fun showLoadingDialog(activityContext: Activity?): CustomViewDialog? {
        if (activityContext == null || activityContext.isFinishing || activityContext.isDestroyed) return null
        val dialog = CustomViewDialog.Builder(activityContext)
            .setView(DialogLoadingBinding.inflate(activityContext.layoutInflater).root)
            .setCancelable()
            .create()
        val owner = activityContext as? LifecycleOwner
        if (owner != null) {
            owner.lifecycleScope.launch { app.util.showLoadingDialog(dialog) }
        } else {
            dialog.show()
        }
        return dialog
    }
}
