package com.talbetix.wallet.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.session.UserInfoService
import com.talbetix.wallet.data.PayConfig
import com.talbetix.wallet.databinding.DialogGpPayFailBinding

/**
 * The payment-failed sheet's customer entry opens the customer service chat; the privileges
 * sheet's close button dismisses that sheet.
 */
class FragmentClickListener(private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment is PrivilegesDialogFragment) {
            fragment.dismiss()
            return
        }
        UserInfoService.openCustomerService()
    }
}

/**
 * The payment-failed sheet's WhatsApp entry (kind 5): opens the configured WhatsApp link. No app
 * to open it leaves the sheet as it is.
 */
class ContextClickListener(private val context: Context, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val link = PayConfig.whatsappContact
        if (link.isNullOrEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
        }
    }
}

/**
 * The payment-failed sheet's submit: reports the picked reason (the radio button's tag) with the
 * typed text and the failure code, then closes the sheet. Nothing picked and nothing typed does
 * nothing.
 */
class SubmitClickListener(
    private val binding: DialogGpPayFailBinding,
    private val fragment: GpPayFailDialogFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val checked = binding.rg.findViewById<RadioButton>(binding.rg.checkedRadioButtonId)
        val reason = checked?.tag as? String
        val content = binding.etContent.text?.toString()?.trim().orEmpty()
        if (reason == null && content.isEmpty()) return
        fragment.walletViewModel.reportEvent(
            "pay_feedback_submit",
            func = fragment.failCode.toString(),
            act = reason,
            extra1 = content,
        )
        fragment.dismissAllowingStateLoss()
    }
}

/** Runs after the sheet's first layout (kind 4): opens the bottom sheet fully. */
class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        val sheet = view.parent as? View ?: return
        try {
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: IllegalArgumentException) {
            // The parent is not a bottom sheet.
        }
    }
}
