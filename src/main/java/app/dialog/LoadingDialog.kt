/*
 * Shows a loading dialog over the current top activity one second after show() is requested.
 * Touches and back presses can't cancel it, and its window is transparent with no dimming. One
 * main-looper handler queues both the delayed show and the callback that onStart posts. dismiss
 * clears that handler's queue first, so a dismiss within the first second means the dialog never
 * appears.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.facebook.internal.u5d4
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.databinding.DialogLoadingTtBinding

class LoadingDialog(context: Activity) : Dialog(context, R.style.FullScreenDialogTheme) {
    val dHandler = Handler(Looper.getMainLooper())

    companion object {
        fun show(): LoadingDialog? {
            ActivityLifecycleManager.getTopActivity()?.let { activity->
                val mLoadingDialog = LoadingDialog(activity)
                mLoadingDialog.dHandler.postDelayed({
                    mLoadingDialog.show()
                }, 1000)
                return mLoadingDialog
            }
            // With no top activity, no dialog is created and callers get null.
            return null
        }
    }


    /**
     * Inflated on first use, which happens when onCreate sets the content view.
     */
    private val binding: DialogLoadingTtBinding by lazy {
        DialogLoadingTtBinding.inflate(layoutInflater)
    }

    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun show() {
        super.show()
    }

    override fun dismiss() {
        dHandler.removeCallbacksAndMessages(null)
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // A dim amount of 0 keeps the screen behind fully visible.
            attributes.dimAmount = 0f
            setBackgroundDrawable(
                ColorDrawable(this@LoadingDialog.context.resources.getColor(android.R.color.transparent))
            )
        }
        // Because this is queued on dHandler, dismiss removes it if it hasn't run yet.
        dHandler.postDelayed(u5d4(1), 5000)
    }
}
