/*
 * Shows a full-screen pop-up for an ad reward, with the reward image, its formatted count and a
 * button that closes it. onCreate registers the dialog with the current task's DialogRegistry, and
 * every dismiss reports the hide back to it, so the two calls pair up.
 */
package com.talbetix.soulu.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.chain.TaskChain
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.custommsg.UserAdAwardNotify
import com.talbetix.soulu.common.databinding.DialogAdAwardNotifyBinding
import com.talbetix.soulu.common.report.ReportBuilder
import home.popup.DialogRegistry
import util.CommonUtils

class AdAwardNotifyDialog(
    context: Context,
    val userAdAwardNotify: UserAdAwardNotify?
) : AlertDialog(context, R.style.FullScreenDialogTheme) {

    private val bindingLazy = lazy { DialogAdAwardNotifyBinding.inflate(layoutInflater) }
    private val binding get() = bindingLazy.value

    private fun setupView() {
        binding.tvContentIcon.apply {
            CommonUtils.loadImage(this, userAdAwardNotify?.rewardImage, 6)
        }

        binding.tvContentText.text = CommonUtils.formatText(userAdAwardNotify?.rewardCount)

        // Dismisses first, which also notifies the registry, then reports the click with the count
        // formatted by formatAmount; a null count gives a null action param.
        binding.rewardedAdButton.setOnClickListener {
            dismiss()
            ReportBuilder()
                .eventName("task_popup_click")
                .actionParam(
                    userAdAwardNotify?.rewardCount?.let {
                        CommonUtils.formatAmount(
                            it
                        )
                    }
                )
                .refer("coins_insuf")
                .extra("exit_page")
                .send()
        }
    }

    /**
     * Runs for the button, for the posted empty-data dismiss and for any other close; the current
     * TaskChain task must be a DialogRegistry, or the cast throws.
     */
    override fun dismiss() {
        super.dismiss()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (TaskChain.getTask() as DialogRegistry).addTargetWrs(toString())

        // With no notify data there is nothing to show; dismissing before setContentView skips the
        // view and the show report. The dismiss is posted since the dialog is not showing yet.
        if (userAdAwardNotify == null) {
            window?.decorView?.post { dismiss() }
            return
        }
        setContentView(binding.root)
        setupView()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The val is smart-cast to non-null after the early return; unlike the click report, this
        // one sends the count unformatted.
        ReportBuilder()
            .eventName("task_popup_show")
            .refer("coins_insuf")
            .actionParam(userAdAwardNotify.rewardCount?.toString())
            .send()
    }
}
