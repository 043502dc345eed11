/*
 * Shows a bottom-sheet first-recharge offer built from a CoinListResponse passed in the arguments,
 * with the coin amount, the discount, the price and up to three gift packages. onCreate reads the
 * offer, and onViewCreated fills the views, wires the pay-result and buying-state observers, then
 * registers a CountDownTextListener with RechargeTimeManager before starting its countdown. That
 * listener writes the remaining time into binding and, when time runs out, sets
 * isCountDownFinished and dismisses the dialog. onDestroy uses that flag to decide whether to ask
 * RechargeTimeManager for the recharge view, then unregisters the listener. Cancelling the dialog
 * sends a report tagged with the refer and param3 arguments.
 */
package com.talbetix.wallet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.image.EventBus2
import com.talbetix.soulu.common.utils.loadUrl
import config.RechargeTimeManager
import app.event5.PayResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserInfoService
import ui.span.HalfBackgroundSpan
import app.util.ExperimentEventHandler
import app.util.moneyFormat
import app.util.percentFormat
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.databinding.LimitedTimeFirstRechargeLayoutBinding
import com.talbetix.wallet.viewmodel.WalletViewModel

class LimitedTimeFirstRechargeDialogFragment : BaseBottomSheetDialogFragment() {
    var onCancelCallback: (() -> Unit)? = null
    /**
     * Called at the end of onCreate, after coinListResponse has been read from the arguments.
     */
    var onCreateCallback: (() -> Unit)? = null
    /**
     * Called from onDismiss after the base dismissal has run.
     */
    var onDismissCallback: (() -> Unit)? = null
    /** Run when the buy button is tapped. */
    @JvmField
    var clickCallback: (() -> Unit)? = null

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }
    /**
     * Log tag, also read by CountDownTextListener for its tick log.
     */
    val TAG = "LimitedTimeFirstRechargeDialogFragment"
    /**
     * Set in onCreateView and read with safe calls, so code here and in CountDownTextListener does
     * nothing while it is null.
     */
    var binding: LimitedTimeFirstRechargeLayoutBinding? = null

    /**
     * Read from the arguments on first use, falling back to an empty string; sent with the cancel
     * report.
     */
    val refer by lazy {
        arguments?.getString("refer") ?: ""
    }

    /**
     * Argument "param3", empty if absent, sent as extra2 of the cancel report.
     */
    val extra2 by lazy {
        arguments?.getString("param3") ?: ""
    }

    /**
     * Argument "param4", false if absent; it is used only to build isVerify for the countdown.
     */
    private val canShow by lazy {
        arguments?.getBoolean("param4") ?: false
    }

    /**
     * Offer data parcelled under "param2"; when it is null the amount, price and gift views stay
     * unfilled and the gift list is made invisible.
     */
    var coinListResponse: CoinListResponse? = null
    private var customDialog: CustomViewDialog? = null

    /**
     * Scoped to the hosting activity, so buyingState changes made elsewhere in that activity reach
     * this dialog.
     */
    private val walletViewModel by activityViewModels<WalletViewModel> { ViewModelProvider.NewInstanceFactory() }

    /**
     * Set by CountDownTextListener.onFinish before it dismisses; while it is true, onDestroy does
     * not request the recharge view.
     */
    var isCountDownFinished = false

    /** Set once the recharge of this offer is paid. */
    var hasRecharged = false

    /**
     * One listener per fragment, so onViewCreated and onDestroy register and clear the same
     * object.
     */
    private val countDownTextListener by lazy {
        CountDownTextListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ScreenDialogTheme)
        arguments?.let {
            // Read here, before the view exists, so that onViewCreated can fill the layout from
            // it.
            coinListResponse = it.getParcelable("param2")
        }
        onCreateCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment returns the root for the
        // framework to add; the binding is kept for later view access.
        return LimitedTimeFirstRechargeLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UserInfoService.getCoinListStateLiveData().observe(this) {
            when (it) {
                UserInfoService.CoinListRequestState.SecondTime_Success -> {

                }
                UserInfoService.CoinListRequestState.SecondTime_Failed -> {

                }
                else -> {

                }
            }
        }
        // A successful payment posted to EventBus2 closes the dialog; results are handled on the
        // main thread because dismissing touches views.
        addDisposable(
            EventBus2.Holder.instance.observe(PayResultEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.isSuccess) {
                        dismissAllowingStateLoss()
                    }
                }
        )
        // Observed with the view lifecycle so the observer stops with the view; a false value
        // dismisses customDialog if one is held.
        walletViewModel.buyingState.observe(viewLifecycleOwner) {
            if (!it) {
                customDialog?.dismiss()
            }
        }
        binding?.let { binding ->
            binding.button.setOnClickListener { UserInfoService.openCustomerService() }
            binding.buyButtonText.setOnClickListener(com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher(this, 19))
            binding.closeLatout.setOnClickListener {

            }
            binding.closeDialogIcon.setOnClickListener {
                dismissAllowingStateLoss()
            }
            coinListResponse?.let {
                binding.count.let { textView ->
                    val spannableStringBuilder = SpannableStringBuilder()
                    // The count text is the coin amount followed, when discount is positive, by
                    // "+" and the money-formatted discount in its own colour: amount 100 and
                    // discount 20 give the plain "100" and then a coloured "+20".
                    val grantCoin = it.amount
                    spannableStringBuilder.append(grantCoin.toString())
                    val promotion = it.discount
                    if (promotion > 0) {
                        val promotionString = "+${promotion.moneyFormat()}"
                        val color = "#F86614".toColorInt()
                        val span = ForegroundColorSpan(color)
                        // The span starts after the amount, so the amount keeps the default
                        // colour.
                        val startIndex = spannableStringBuilder.length
                        spannableStringBuilder.append(promotionString)
                        val endIndex = spannableStringBuilder.length
                        spannableStringBuilder.setSpan(
                            span,
                            startIndex,
                            endIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    // Frozen into an immutable SpannedString before it is set on the view.
                    textView.text = SpannedString.valueOf(spannableStringBuilder)
                }
                binding.tvInfo.let { textView ->
                    val spannableStringBuilder = SpannableStringBuilder(
                        getString(
                            R.string.recharge_offer_5,
                            it.showPrice
                        )
                    )
                    val moneyBackgroundColor = "#ffb78f".toColorInt()
                    // The highlight goes on the first place where the price's text appears in the
                    // formatted recharge_offer_5 string, covering exactly the length of that text.
                    val index =
                        spannableStringBuilder.toString()
                            .indexOf(it.showPrice.toString())
                    spannableStringBuilder.setSpan(
                        HalfBackgroundSpan(moneyBackgroundColor),
                        index,
                        index + it.showPrice.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = spannableStringBuilder
                }
                binding.desc.let { textView ->
                    val amount = it.amount ?: 0
                    // The shown value is amount plus discount divided by amount, formatted by
                    // percentFormat and put into recharge_offer_9.
                    val percent = ((it.discount + amount) / amount).toDouble().percentFormat()
                    textView.text =
                        getString(
                            R.string.recharge_offer_9,
                            percent
                        )
                }
            }
            // INVISIBLE rather than GONE keeps the list's space in the layout when there are no
            // gift packages.
            binding.listLayout.visibility =
                if (coinListResponse?.newPackage?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
            coinListResponse?.newPackage?.forEach {
                // The slot comes from indexOf, the position of the first equal entry; positions 0
                // to 2 fill gift slots 1 to 3, and any entry at a later position matches no branch
                // and is not shown.
                when (coinListResponse!!.newPackage!!.indexOf(it)) {
                    0 -> {
                        binding.giftName1.text = it.productName
                        binding.giftIcon1.loadUrl(it.productUrl)
                        binding.giftDay1.let { textView ->
                            val spannableStringBuilder = SpannableStringBuilder()
                            // Each slot shows produceValue at 1.4 times the text size, then a
                            // space and the recharge_offer_10 text at normal size; because the
                            // builder starts empty, the enlarged span runs from 0 to the length of
                            // the value.
                            val sizeSpan = RelativeSizeSpan(1.4f)
                            val startIndex = spannableStringBuilder.length
                            spannableStringBuilder.append(it.produceValue.toString())
                            val endIndex = spannableStringBuilder.length
                            spannableStringBuilder.setSpan(
                                sizeSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableStringBuilder.append(
                                " "
                            )
                            spannableStringBuilder.append(
                                getString(
                                    R.string.recharge_offer_10
                                )
                            )
                            textView.text = SpannedString.valueOf(spannableStringBuilder)
                        }
                    }

                    // Same layout as the first slot, written into the second slot's views.
                    1 -> {
                        binding.giftName2.text = it.productName
                        binding.giftIcon2.loadUrl(it.productUrl)
                        binding.giftDay2.let { textView ->
                            val spannableStringBuilder = SpannableStringBuilder()
                            val sizeSpan = RelativeSizeSpan(1.4f)
                            val startIndex = spannableStringBuilder.length
                            spannableStringBuilder.append(it.produceValue.toString())
                            val endIndex = spannableStringBuilder.length
                            spannableStringBuilder.setSpan(
                                sizeSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableStringBuilder.append(
                                " "
                            )
                            spannableStringBuilder.append(
                                getString(
                                    R.string.recharge_offer_10
                                )
                            )
                            textView.text = SpannedString.valueOf(spannableStringBuilder)
                        }
                    }

                    // Same layout again, written into the third slot's views.
                    2 -> {
                        binding.giftName3.text = it.productName
                        binding.giftIcon3.loadUrl(it.productUrl)
                        binding.giftDay3.let { textView ->
                            val spannableStringBuilder = SpannableStringBuilder()
                            val sizeSpan = RelativeSizeSpan(1.4f)
                            val startIndex = spannableStringBuilder.length
                            spannableStringBuilder.append(it.produceValue.toString())
                            val endIndex = spannableStringBuilder.length
                            spannableStringBuilder.setSpan(
                                sizeSpan,
                                startIndex,
                                endIndex,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableStringBuilder.append(
                                " "
                            )
                            spannableStringBuilder.append(
                                getString(
                                    R.string.recharge_offer_10
                                )
                            )
                            textView.text = SpannedString.valueOf(spannableStringBuilder)
                        }
                    }
                }
            }
        }
        // Registered before the countdown starts, so the listener is in place from its first tick.
        RechargeTimeManager.setCountDownTimerListener(countDownTextListener)
        // The offer's countdown runs the manager's full interval (its default); isVerify is true only
        // when the "param4" argument asked for it and the manager reports neither canShow() nor
        // isCanLoading().
        RechargeTimeManager.startCountDownTimer(
            isVerify = canShow && !RechargeTimeManager.canShow() && !RechargeTimeManager.isCanLoading()
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the coin list each time the dialog resumes, not only the first time it is
        // shown.
        UserInfoService.refreshDefaultCoinList()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, whether it comes from the close icon, a successful payment,
        // the countdown ending or a cancel.
        onDismissCallback?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When canShowFirstCharge is set, the countdown has not run out and the recharge view is
        // not already requested, closing the dialog asks for the recharge view, but only if
        // canShow() or isCanLoading() holds; postValue queues the change for the main thread.
        if (RechargeTimeManager.canShowFirstCharge && !isCountDownFinished && RechargeTimeManager.getShowRechargeView().value != true) {
            if (RechargeTimeManager.canShow() || RechargeTimeManager.isCanLoading()) {
                RechargeTimeManager.getShowRechargeView().postValue(true)
            }
            // Clears the flag for this instance once the check above has read it.
            isCountDownFinished = false
        }
        // Clears the manager's listener so that later ticks or a finish do not reach this
        // destroyed fragment.
        RechargeTimeManager.setCountDownTimerListener(null)
    }

    /**
     * onCancel runs only when the dialog is cancelled, such as by back or by touching outside it,
     * and not for dismissAllowingStateLoss, so the close icon, a successful payment and the
     * countdown ending send no report. The report carries the product id, extra1 "3", and the
     * refer and param3 arguments.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        //关闭弹框的上报
        ExperimentEventHandler
            .newReport("first_recharge_click")
            .itemId(coinListResponse?.productId)
            .extra1((3).toString())
            .extra2(extra2)
            .refer(refer)
            .send()
    }

}
