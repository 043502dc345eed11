/*
 * Shows a suggested payment channel: its logo and a line on how much it saves, both read from
 * builder.channel, with a change button and a continue button. Each button runs its caller
 * callback first and then closes the dialog. The builder must be set before the dialog is shown,
 * because onCreate reads it only once. If the builder or its channel is null, no logo or text is
 * filled in and neither button gets a listener.
 */
package com.talbetix.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.talbetix.wallet.data.PayChannelInfo
import com.talbetix.wallet.databinding.DialogBestPayChannelBinding
import app.util.ImageLoader
import app.pay.model.BestPayModel

class BestPayChannelDialog(
    context: Context,
    private val onChangeClick: (PayChannelInfo?) -> Unit,
    private val onContinueClick: () -> Unit
) : AlertDialog(context, R.style.dialog_custom), View.OnClickListener {

    /**
     * Lazy, so the layout is inflated only on first use in onCreate, once the dialog's
     * layoutInflater is available.
     */
    private val binding by lazy { DialogBestPayChannelBinding.inflate(layoutInflater) }

    /**
     * Read only in setupView during onCreate, so assigning it after show has no effect.
     */
    var builder: DialogParams? = null

    class DialogParams {
        var context: Context? = null
        var channel: BestPayModel? = null
    }

    private fun setupView() {
        builder?.channel?.let { channel ->
            ImageLoader.load(
                binding.channelLogo,
                channel.channelInfo?.channelCoinInfo?.payLogoUrl,
                0,
                0
            )

            // A null currency falls back to USD. For example, currency null and totalSaved 5 gives
            // "USD 5", and "EUR" with 3.2 gives "EUR 3.2".
            val savedAmount = "${channel.totalCurrency ?: "USD"} ${channel.totalSaved}"
            binding.contentDesc.text = binding.contentDesc.resources.getString(
                R.string.research_pay_txt1,
                savedAmount
            )

            binding.btnChange.setOnClickListener {
                onChannelClick(this, channel, it)
            }

            binding.btnContinue.setOnClickListener {
                handleContinueClick(this, it)
            }
        }
    }

    override fun onClick(v: View) {
    }

    /**
     * Any exception from super.dismiss is caught and ignored, so the button handlers can close the
     * dialog without checks.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupView()
        // Clearing this flag lets views inside the dialog bring up the soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    }

    companion object {
        /** The change button's click: the caller gets the channel, then the dialog closes. */
        @JvmStatic
        fun onChannelClick(dialog: BestPayChannelDialog, channel: BestPayModel, v: View?) {
            // The channel info, which may be null, goes to the caller before the dialog closes.
            dialog.onChangeClick(channel.channelInfo)
            dialog.dismiss()
        }

        /** The continue button's click: the caller's continue action, then the dialog closes. */
        @JvmStatic
        fun handleContinueClick(dialog: BestPayChannelDialog, v: View?) {
            dialog.onContinueClick()
            dialog.dismiss()
        }
    }
}
