/*
 * Shows a full-screen, transparent, title-less dialog about leaving a room, built from
 * R.layout.fragment_exit_room. onCreateDialog sets up the window and wires the exit icon, the keep
 * icon and the root view to click listeners that each receive this fragment. It also posts a
 * SwapAnimationRunnable on the root with both icons and both labels. callback is a public slot for
 * a handler and is cleared in onDestroy. show is overridden to log any exception from the fragment
 * manager instead of throwing it.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import app.circle.recommend.FollowResponseHandler
import app.lantaren.click.RoomClickListener
import com.talbetix.soulu.R
import app.lantaren.listeners.SwapAnimationRunnable
import app.logging.LogUtils
import party.RoomViewClickListener
import app.ui.click2.ClickDispatcher7

class ExitRoomDialogFragment : AppCompatDialogFragment() {

    /**
     * JvmField exposes this as a plain public field to Java callers. It is nulled in onDestroy so
     * the fragment holds no handler past its life.
     */
    @JvmField var callback: FollowResponseHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_exit_room)
        val window = dialog.window
        if (window != null) {
            dialog.setCanceledOnTouchOutside(true)
            // Keeps the soft keyboard hidden and stops the window from resizing or panning for it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val attrs = window.attributes
            attrs.gravity = Gravity.CENTER
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.setAttributes(attrs)
        }

        val ivExit: View = dialog.findViewById<View>(R.id.iv_exit)
        val ivKeep: View = dialog.findViewById<View>(R.id.iv_keep)
        val root: View = dialog.findViewById<View>(R.id.view_root)
        val tvExit: TextView = dialog.findViewById<TextView>(R.id.tv_exit)
        val tvKeep: TextView = dialog.findViewById<TextView>(R.id.tv_keep)

        ivExit.setOnClickListener(RoomClickListener(this, 1))
        ivKeep.setOnClickListener(ClickDispatcher7(this, 28))
        root.setOnClickListener(RoomViewClickListener(this, 5))
        // Posted so it runs on a later pass of the main loop rather than during dialog creation.
        root.post(SwapAnimationRunnable(root, ivExit, ivKeep, tvExit, tvKeep))
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    /**
     * 安全地显示DialogFragment
     * 
     * @param manager FragmentManager
     * @param tag 标签
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // An exception from super.show, such as an IllegalStateException after state was saved, is
        // logged and the dialog is simply not shown.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            LogUtils.errorWithCause("ExitRoomDialogFragment", "showSafe error", e)
        }
    }
}
