/*
 * Shows a centred dialog that confirms a diamond-to-coin exchange in one of two modes. If a fixed
 * item is passed, it shows that item's amounts; otherwise it shows an entry field whose diamond
 * count is turned into a live coin preview using the rates in the exchange info. onCreateDialog
 * reads the arguments, picks the mode and wires the listeners. The confirm button hands the
 * request to the view model, whose dismiss event closes the dialog and whose result messages go to
 * a dispatcher.
 */
package com.talbetix.wallet.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.wallet.data.ExchangeInfo
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.databinding.FragmentExchangeDialogBinding
import com.talbetix.wallet.viewmodel.ExchangeDialogViewModel
import app.ui.click2.LambdaDispatcher2
import app.wallet.recharge.exchangeAll
import app.wallet.recharge.exchangeItem
import util.ScreenUtils

class ExchangeDialogFragment : AppCompatDialogFragment() {

    private val viewModel by viewModels<ExchangeDialogViewModel>()
    /**
     * Inflated lazily on first access; onCreateDialog makes its root the dialog's content, so
     * every view lookup goes through this one instance.
     */
    val binding by lazy { FragmentExchangeDialogBinding.inflate(layoutInflater) }

    /**
     * Filled from the arguments in onCreateDialog; a null value selects the free-entry mode.
     */
    var selectedItem: ExchangeItem? = null
    var exchangeInfo: ExchangeInfo? = null
    private var dialog: CustomViewDialog? = null
    companion object {
        private const val PARAM_ITEM = "param_item"
        private const val PARAM_INFO = "param_info"

        /**
         * Shared by the text watcher to refresh the preview. The confirm button is enabled when
         * either amount is positive. For example, coins 0 and diamonds 0 disable it and hide the
         * coin label.
         */
        fun updateBalance(fragment: ExchangeDialogFragment, coinBalance: Long, diamondBalance: Long) {
            val canExchange = coinBalance > 0 || diamondBalance > 0
            fragment.binding.textView8.isEnabled = canExchange
            fragment.binding.textView8.setBackgroundResource(if (canExchange) R.drawable.bg_btn_sure else R.drawable.bg_btn_sure_no)
            // In entry mode this turns the item row, hidden at creation, visible as soon as a
            // positive diamond count is typed.
            fragment.binding.linearLayout.visibility = if (diamondBalance > 0) View.VISIBLE else View.INVISIBLE
            fragment.binding.textView2.visibility = if (canExchange) View.VISIBLE else View.INVISIBLE
            fragment.binding.textView3.text = diamondBalance.toString()
            fragment.binding.textView2.text = coinBalance.toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.apply {
            attributes = attributes.apply {
                // Width is 279/375 of the screen width, using integer division. For example, 1080
                // px gives 1080 * 279 / 375 = 803 px.
                width = (ScreenUtils.getScreenWidth(requireActivity()) * 279 / 375)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(Gravity.CENTER)
        }
        arguments?.apply {
            // A stored value of another type makes these casts throw a ClassCastException.
            getSerializable(PARAM_ITEM)?.let { selectedItem = it as ExchangeItem }
            getSerializable(PARAM_INFO)?.let { exchangeInfo = it as ExchangeInfo }
        }
        // No item means free entry. The button starts disabled until the text watcher sees a
        // positive amount, and the rate labels fall back to 0 when no info was passed.
        if (selectedItem == null) {
            binding.run {
                val info = exchangeInfo
                linearLayout.visibility = View.GONE
                relativeLayout2.visibility = View.VISIBLE
                textView8.isEnabled = false
                textView8.setBackgroundResource(R.drawable.bg_btn_sure_no)
                textView5.text = (info?.rateDiamonds ?: 0L).toString()
                textView4.text = (info?.rateCoins ?: 0L).toString()
            }
        } else {
            binding.linearLayout.visibility = View.VISIBLE
            binding.relativeLayout2.visibility = View.GONE
            binding.textView7.text = selectedItem?.diamondNum.toString()
            binding.textView6.text = selectedItem?.coinNum.toString()
        }

        // Observed with the fragment itself as lifecycle owner, because the content belongs to the
        // dialog rather than to a fragment view.
        viewModel.dismissEvent.observe(this) {
            if (it) dismiss()
        }
        viewModel.resultLiveData.observe(this) { message ->
            LambdaDispatcher2(this, 25).invoke(message)
        }

        binding.textView1.setOnClickListener {
            dismiss()
        }

        binding.textView8.setOnClickListener {
            // Taps that arrive while the dialog is not showing, such as during dismissal, are
            // ignored, so no exchange is sent from a closing dialog. (The fragment has no view of
            // its own, its content is the dialog's, so Fragment.isVisible is never true here.)
            if (dialog?.isShowing != true) return@setOnClickListener
            val item = selectedItem
            if (item != null) {
                viewModel.exchangeItem(exchangeInfo, item)
            } else {
                // Empty or non-numeric input is sent as 0.
                viewModel.exchangeAll(exchangeInfo, binding.editText.text.toString().toLongOrNull() ?: 0L)
            }
        }

        // Recalculates the preview amounts from the entered diamond count
        binding.editText.addTextChangedListener { text ->
            val diamonds = text?.toString()?.toLongOrNull() ?: 0L
            val rateDiamonds = exchangeInfo?.rateDiamonds ?: 0L
            val rateCoins = exchangeInfo?.rateCoins ?: 0L
            // Coins are the diamonds scaled by rateCoins / rateDiamonds, multiplying before
            // dividing. For example, 10 diamonds at rates 2 and 5 give 10 * 5 / 2 = 25. A zero
            // diamond rate gives 0 rather than dividing by zero.
            val coins = if (rateDiamonds > 0L) diamonds * rateCoins / rateDiamonds else 0L
            updateBalance(this, coins, diamonds)
        }
        // Focus styling and the keyboard apply only in entry mode.
        if (binding.relativeLayout2.visibility == View.VISIBLE) {
            binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.editText.setBackgroundResource(R.drawable.bg_edit_select)
                } else {
                    binding.editText.setBackgroundResource(R.drawable.bg_edit_normal)
                }
            }
            // Focus and the soft keyboard are requested 300 ms after creation, not while the
            // dialog is still being built.
            binding.editText.postDelayed({
                binding.editText.requestFocus()
                (binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }, 300L)
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An exception from showing, for example a transaction after the manager has saved its
            // state, is printed and swallowed, so the dialog simply does not appear.
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
