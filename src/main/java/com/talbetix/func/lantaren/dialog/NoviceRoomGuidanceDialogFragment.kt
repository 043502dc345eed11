/*
 * Builds a guide dialog that cannot be cancelled and sets up its whole layout inside
 * onCreateDialog, showing an image from a serialized link passed under "param_link". Creation
 * registers the dialog with the current task-chain entry, cast to DialogRegistry, and onDestroy
 * reports it hidden, so the two calls pair up over the dialog's life. The window and the image are
 * sized to a 303:400 ratio scaled from the screen width, and a user preference flag is stored. Two
 * tap targets each log an event and close the dialog.
 */
package com.talbetix.func.lantaren.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import com.talbetix.func.lantaren.data.NoviceImageLink
import com.talbetix.func.lantaren.databinding.DialogFragmentNoviceBinding
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.SpUtils
import app.image.ImageLoader
import home.popup.DialogRegistry
import app.chain.TaskChain
import util.ScreenUtils

class NoviceRoomGuidanceDialogFragment : BaseDialogFragment() {

    private val binding by lazy { DialogFragmentNoviceBinding.inflate(layoutInflater) }

    private val imageLink: NoviceImageLink by lazy {
        // A missing "param_link" argument throws on first access, here inside onCreateDialog.
        arguments?.getSerializable("param_link") as NoviceImageLink
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Right after creation the dialog is registered under this fragment's toString() value,
        // while onDestroy later passes the fragment itself to onDialogHide.
        val dialog = super.onCreateDialog(savedInstanceState)
        (TaskChain.getTask() as DialogRegistry).register(toString())
        // Back presses and outside taps do not close it; the click handlers below dismiss it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)

        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        val screenWidth = ScreenUtils.getScreenWidth(requireActivity())
        // Integer math gives 303/375 of the screen width; for example, 1080 px gives 1080*303/375
        // = 872.
        val targetWidth = screenWidth * 303 / 375
        dialog.window?.run {
            attributes = attributes.apply {
                width = targetWidth / 1
                // Height keeps the 303:400 ratio: 872*400/303 = 1151 after truncation.
                height = targetWidth * 400 / 303 / 1
            }
            setGravity(Gravity.CENTER)

        }

        val layoutParams = binding.imageTwo.layoutParams
        // The image is sized by the same computation as the window, so the two match.
        layoutParams.width = ScreenUtils.getScreenWidth(requireActivity()) * 303 / 375
        layoutParams.height = layoutParams.width * 400 / 303
        // The flag is written on every dialog creation, whether or not the user taps anything.
        SpUtils.getUserInfoSp().putBoolean(
            "show_voice_novice_room",
            true,
            false
        )
        binding.imageTwo.layoutParams = layoutParams
        ImageLoader.loadUrl(binding.imageTwo, imageLink.imgUrl)
        // 点击了蒙层
        binding.textView.setOnClickListener {
            ReportBuilder().eventName("chatroom_newpopup_leave").send()
            dismissAllowingStateLoss()
        }
        // 点击进入房间
        binding.imageOne.setOnClickListener {
            // Only logs and dismisses; this handler starts no navigation.
            ReportBuilder().eventName("chatroom_newpopup_into").send()

            dismissAllowingStateLoss()
        }


        // Sent once per dialog creation, after all views are set up.
        ReportBuilder().eventName("chatroom_newpopup_show").send()
        return dialog
    }

    /**
     * Throws if the current task is not a DialogRegistry.
     */
    override fun onDestroy() {
        super.onDestroy()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

}
