package com.talbetix.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.wallet.databinding.DialogGrowthBenefitUpdateBinding

/**
 * Growth benefit update dialog:
 * - Close: close dialog only.
 * - View Now: execute navigation callback then close dialog.
 */
class GrowthBenefitUpdateDialog(
    context: Context,
    private val onViewNow: () -> Unit,
    private val onDismissCallback: () -> Unit = {}
) : AlertDialog(context, R.style.dialog_growth_benefit_update) {

    private val binding by lazy { DialogGrowthBenefitUpdateBinding.inflate(layoutInflater) }

    // Set on the first dismiss and never reset, so onDismissCallback runs at most once per dialog
    // instance, even if it is shown again.
    private var dismissedCallbackInvoked = false

    companion object {
        /** The default dismiss callback: nothing more happens when the dialog closes. */
        @JvmStatic
        fun emptyCallback() {
        }

        /** "View now" (the shared click listener's entry): runs the navigation callback first, then closes the dialog. */
        @JvmStatic
        fun handleViewNowClick(dialog: GrowthBenefitUpdateDialog, view: View?) {
            // Dialog content click
            ReportBuilder()
                .eventName("recharge_persomode_popup_click")
                .label("GoalUpdate")
                .actionParam("View")
                .send()
            // Navigation runs before dismiss, so onDismissCallback fires after onViewNow.
            dialog.onViewNow()
            dialog.dismiss()
        }

        /** The close button: reported, then the dialog closes without navigating. */
        @JvmStatic
        fun handleCloseClick(dialog: GrowthBenefitUpdateDialog, view: View?) {
            ReportBuilder()
                .eventName("recharge_persomode_popup_click")
                .label("GoalUpdate")
                .actionParam("Close")
                .send()
            dialog.dismiss()
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The exposure event is sent on each onCreate, before the content is set.
        super.onCreate(savedInstanceState)
        // Dialog exposure
        ReportBuilder()
            .eventName("recharge_persomode_popup_show")
            .label("GoalUpdate")
            .send()
        setContentView(binding.root)
        window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            // Stretches the window to full screen. It is set after setContentView.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        setCancelable(false)

        setCanceledOnTouchOutside(false)

        // Close dialog only.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // "View now": execute navigation callback first, then close dialog.
        binding.btnViewNow.setOnClickListener { handleViewNowClick(this, it) }

        setOnDismissListener {
            // Prevent duplicates when multiple dismiss paths exist.
            if (!dismissedCallbackInvoked) {
                dismissedCallbackInvoked = true
                onDismissCallback()
            }
        }
        // This later call overrides the earlier false, so touches outside still close the dialog.
        // Back presses stay blocked by setCancelable(false).
        setCanceledOnTouchOutside(true)
    }
}
