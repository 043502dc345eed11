/*
 * Shows a centered countdown dialog for a ConversationLimitTimeInfo and reports the user's choice
 * to a LimitTimeDialogListener. The static show call checks the data, puts it into the arguments
 * bundle and attaches the dialog to the top FragmentActivity. Once the view is created, the window
 * is sized and updateDes starts a refresh loop that runs every second on a main-thread Handler.
 * That loop dismisses the dialog once the data turns invalid, and onDestroyView clears the
 * Handler.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.ConversationLimitTimeInfo
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogLimitTimeChatBinding
import util.ClickUtils
import util.ScreenUtils

/**
 * 社交限时倒计时弹窗
 */
class LimitTimeChatDialog : AppCompatDialogFragment() {

    companion object {

        const val ARG_DATA = "ARG_DATA"

        /** The binding (the body of its binding lazy). */
        @JvmStatic
        fun ٯ(owner: LimitTimeChatDialog): DialogLimitTimeChatBinding =
            DialogLimitTimeChatBinding.inflate(owner.layoutInflater)

        /** The "talk" button: the dialog closes and the listener is told to go on. */
        @JvmStatic
        fun handleClick(dialog: LimitTimeChatDialog, v: View?) {
            // isFastClick stops a quick second tap from firing onConfirmClick twice. The dialog is
            // dismissed before the listener runs.
            if (!ClickUtils.isFastClick()) {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onConfirmClick()
            }
        }

        /** The "refuse" button: the dialog closes and the listener is told so. */
        @JvmStatic
        fun onDialogClick(dialog: LimitTimeChatDialog, v: View?) {
            // Same guard and order as handleClick, ending in onCancelClick.
            if (!ClickUtils.isFastClick()) {
                dialog.dismissAllowingStateLoss()
                dialog.listener?.onCancelClick()
            }
        }

        @JvmStatic
        fun show(data: ConversationLimitTimeInfo?, listener: LimitTimeDialogListener?) {
            // Null or already-invalid data shows nothing, so callers need no check of their own.
            if (data == null || !data.isValid()) return
            // Any exception thrown while finding the activity or showing the dialog is swallowed,
            // leaving no dialog and no listener call.
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                if (activity == null || activity.isFinishing) return
                // The dialog needs a supportFragmentManager, so a top activity that is not a
                // FragmentActivity gets no dialog.
                if (activity !is FragmentActivity) return
                val dialog = LimitTimeChatDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                }
                // The listener is held only in this field, not in the arguments bundle.
                dialog.listener = listener
                dialog.show(activity.supportFragmentManager, null)
            } catch (_: Exception) {
            }
        }
    }

    private val binding by lazy { DialogLimitTimeChatBinding.inflate(layoutInflater) }

    /**
     * Read from the arguments on first use. If it is missing, updateDes leaves the text unchanged
     * and starts no countdown.
     */
    private val data by lazy { arguments?.getParcelable<ConversationLimitTimeInfo>(ARG_DATA) }

    var listener: LimitTimeDialogListener? = null

    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending updateDes post, so the once-per-second loop stops together with the
        // view.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow(dialog)
        initView()
    }

    private fun initView() {
        binding.tvTalk.setOnClickListener { handleClick(this, it) }
        binding.tvRefuse.setOnClickListener { onDialogClick(this, it) }
        updateDes()
    }

    private fun initWindow(dialog: Dialog?) {
        val window = dialog?.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, a 1080 px wide screen at density 3 gives 1080 − 192 = 888 px of width.
            val layoutParams = attributes
            // screen width minus a 64dp margin
            layoutParams.width = ScreenUtils.getScreenWidth(this@LimitTimeChatDialog.context) -
                (64 * Resources.getSystem().displayMetrics.density).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Shows "00:00" when getTimeDes returns null. The validity check runs after each write, so the
     * final text is set before the dialog is dismissed.
     */
    fun updateDes() {
        val limitData = data ?: return
        binding.tvDes.text = getString(R.string.limited_converstation_txt4, limitData.getTimeDes() ?: "00:00")
        if (limitData.isValid()) {
            mHandler.postDelayed({ updateDes() }, 1000)
        } else {
            dismissAllowingStateLoss()
        }
    }

    interface LimitTimeDialogListener {
        fun onConfirmClick()
        fun onCancelClick()
    }
}
