/*
 * Shows a centered dialog with one confirm button that the back key and outside taps cannot close.
 * When its view is created, the dialog locks both cancel paths and sets the window size and
 * gravity. It also writes the current time to the user key-value store under SP_SHOW_KEY. A
 * confirm tap is dropped if it comes too fast; otherwise the listener hears it and the dialog
 * dismisses.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import app.util.TimeUtils2
import utils.ScreenUtils
import app.util.UserInfoKVUtils
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogFreeChatBinding

class FreeChatDialog(val listener: FreeChatDialogListener?) : AppCompatDialogFragment() {
    /**
     * With this constructor the listener is null, so confirm only dismisses the dialog.
     */
    constructor() : this(null)

    private fun initWindow(dialog: Dialog?) {
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width comes from ב given 64 and the screen width; height follows the content.
            params.width =
                android.support.v4.media.u5d2.ב(64, ScreenUtils.getScreenWidth(context))
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = params
            dialogWindow.setGravity(Gravity.CENTER)
        }
    }

    private val binding: DialogFreeChatBinding by lazy {
        DialogFreeChatBinding.inflate(layoutInflater)
    }


    companion object {

        const val SP_SHOW_KEY = "free_chat_dialog_show_time"

        /** The confirm button (also the shared click listener's entry): tells the listener, then closes. */
        @JvmStatic
        fun onConfirmClick(dialog: FreeChatDialog, view: View?) {
            // A tap reported as too fast is ignored entirely: no callback, no dismiss.
            if (TimeUtils2.isClickTooFast()) {
                return
            }
            dialog.listener?.onConfirmClick()
            // Allowing state loss lets the dialog close even after the host's state has been
            // saved.
            dialog.dismissAllowingStateLoss()
        }

        fun show(manager: FragmentManager, listener: FreeChatDialogListener?) {
            // Any exception from show, such as one raised after the manager's state is saved, is
            // swallowed, and no dialog appears.
            try {
                FreeChatDialog(listener).show(manager, null)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        initWindow(dialog)
        // Each view creation overwrites the stored time with the current one.
        UserInfoKVUtils.getUserInfoKv().putLong2(System.currentTimeMillis(), SP_SHOW_KEY)
        binding.tvConfirm.setOnClickListener { onConfirmClick(this, it) }
    }

    interface FreeChatDialogListener {
        fun onConfirmClick()
    }

}
