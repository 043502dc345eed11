/*
 * Shows a special-offer recharge dialog: a list of pay channels, the selected channel's price, and
 * a countdown of the offer's time left. onCreate shows a loading dialog, wires the views,
 * subscribes to the view model's LiveData and then asks it to refresh prices. Each price-state
 * update either closes the screen, when there are no channels, or redraws the price text and
 * restarts the countdown. Selection lives in the `selected` flag on the shared offer models, which
 * the adapter's click handler writes and `findSelectedOffer` reads. The countdown is one Rx
 * subscription, held in `disposable` and replaced on every restart.
 */
package com.talbetix.wallet.fragment

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.config.CallTracker
import app.callbacks.LiveDataObserver
import app.dispatch3.LazyInitDelegate
import androidx.lifecycle.ViewModelProvider
import com.talbetix.game.ObserverRouter
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher
import app.image.StatusBarUtils
import app.pay.model.SpecialOfferChannelInfoModel
import app.session.UserInfoService
import app.util.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.utils.LoadingUtils
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.databinding.ActivitySpecialOfferDialogBinding
import com.talbetix.wallet.databinding.SpecialOfferPayChannelItemBinding
import com.talbetix.wallet.viewmodel.SpecialOfferViewModel
import com.tencent.mars.xlog.Log
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable

@Route(path = "/wallet_func/SpecialOfferDialogActivity")
class SpecialOfferDialogActivity : BaseActivity() {

    /**
     * Inflated with no parent on first access; onCreate makes its root the content view, so views
     * must not be touched before then.
     */
    val binding by lazy { ActivitySpecialOfferDialogBinding.inflate(LayoutInflater.from(this), null, false) }
    var loadingDialog: CustomViewDialog? = null

    /**
     * Click handler for a channel row. A null model, from a row with no position, is ignored.
     */
    val payChannelAdapter: PayChannelAdapter by lazy {
        PayChannelAdapter { _, model ->
            if (model != null) {
                // Clearing every offer first keeps at most one flag set; with no offers list there
                // is nothing to clear.
                viewModel.offers.value.orEmpty().forEach { it.selected = false }
                model.selected = true
                refreshPriceText()
                // The "selected" payload makes each row redraw only its stroke colour, without
                // reloading the logo.
                payChannelAdapter.notifyItemRangeChanged(0, payChannelAdapter.itemCount, "selected")
            }
        }
    }



    /**
     * The factory is whatever the delegate's invoke returns, cast to ViewModelProvider.Factory;
     * the cast throws if it is anything else.
     */
    val viewModel: SpecialOfferViewModel by viewModels {
        LazyInitDelegate(this, 27).invoke() as ViewModelProvider.Factory
    }

    /**
     * Missing extras become empty strings. The referrer is reported when the dialog is shown and
     * logged with referSecond.
     */
    val referrer: String by lazy {
        intent.getStringExtra("refer").orEmpty()
    }

    private val referSecond: String by lazy {
        intent.getStringExtra("referSec").orEmpty()
    }

    /**
     * The running countdown's subscription. It is disposed on every restart and in onDestroy.
     */
    var disposable: Disposable? = null
    private var wasPaused = false

    // region Lifecycle

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CallTracker.onShowRechargeDialog(referrer)

        // An exception from setting the orientation is swallowed, so creation goes on in whatever
        // orientation the platform allows.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (_: Exception) {
        }
        Log.d(TAG, "onCreate refer=$referrer referSec=$referSecond")
        setContentView(binding.root)
        // Shown at once, before the first response; the `loading` observer toggles it from then
        // on.
        loadingDialog = LoadingUtils.showLoadingDialog(this)
        StatusBarUtils.setStatusBarTransparent(this, null)
        setupListeners()
        observeData()
        // Called last, so the observers are already registered when results arrive.
        viewModel.refreshPrices()
    }

    override fun onDestroy() {
        // Stopping the timer first keeps its ticks from writing to views of a destroyed activity.
        disposable?.dispose()
        disposable = null
        // Dismissed so the dialog's window does not outlive the activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // The first resume after creation skips the refresh. Because the flag is never cleared,
        // every resume after the first pause refreshes the account and user info.
        if (wasPaused) {
            UserInfoService.refreshAccountInfo()
            UserInfoService.refresh()
        }
    }

    // endregion

    // region UI Setup

    private fun setupListeners() = binding.apply {
        payChannelList.adapter = payChannelAdapter
        payButton.setOnClickListener { onPayClick() }
        priceText.setOnClickListener { onPriceTextClick() }
    }

    private fun observeData() = with(viewModel) {
        priceState.observe(this@SpecialOfferDialogActivity) {
            handlePriceState()
            // The countdown reads the pay info's remaining time, so it restarts with each one.
            if (!offers.value.isNullOrEmpty()) startCountdown()
        }
        // The pay info shows the offer (container, rate, coins, time left); the offers fill the channel list.
        priceState.observe(this@SpecialOfferDialogActivity, ObserverRouter(this@SpecialOfferDialogActivity, 2))
        offers.observe(this@SpecialOfferDialogActivity) { offerList ->
            if (offerList.isNotEmpty()) startCountdown()
        }
        offers.observe(this@SpecialOfferDialogActivity, LiveDataObserver(this@SpecialOfferDialogActivity, 1))
        loading.observe(this@SpecialOfferDialogActivity) { isLoading ->
            if (isLoading) loadingDialog?.show() else loadingDialog?.dismiss()
        }
        refreshing.observe(this@SpecialOfferDialogActivity) {
        }
    }

    private fun handlePriceState() {
        // With no offers there is nothing to sell, so the screen closes instead of showing an
        // empty dialog. The pay info comes before its offers are picked from its channels.
        if (viewModel.priceState.value?.channelList.isNullOrEmpty()) {
            finish()
            return
        }
        // Both views are made visible only here, after a non-empty channel list has been seen.
        refreshPriceText()
        binding.spConstraint.isVisible = true
        binding.priceText.isVisible = true
    }

    // Shows the selected channel's price in front of the offer label.
    fun refreshPriceText() {
        val channel = viewModel.findSelectedOffer()
        var text = resources.getString(R.string.recharge_offer_6)
        if (channel != null) {
            // For example, a showPrice of "$4.99" gives "$4.99  " plus the label. Without one,
            // currency and price are joined directly, so "$" and 4.99 give the same text.
            text = if (!channel.showPrice.isNullOrEmpty()) {
                "${channel.showPrice}  $text"
            } else {
                channel.currency + channel.price + "  " + text
            }
        }
        binding.priceText.text = text
    }

    // endregion

    // region Countdown Timer

    private fun startCountdown() {
        disposable?.dispose()
        // The offer's pay info carries the time left (taken here as seconds); the end is that much
        // after now. Without it the countdown is not started and the previous timer stays
        // disposed.
        val remainingSeconds = viewModel.priceState.value?.remainingTime ?: return
        // For example, a remainingTime of 90 at a clock of 1000 s sets the end to 1090 s.
        val endTimeSeconds: Long = System.currentTimeMillis() / 1000 + remainingSeconds

        // Zero delay gives the first tick at once. Each tick recomputes the time left from the
        // wall clock rather than counting down, so late ticks do not drift. takeUntil still emits
        // the final 0 before completing, so the display ends on 00:00:00. interval runs off the
        // main thread by default, which is why the update is posted with runOnUiThread.
        disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .map { (endTimeSeconds - (System.currentTimeMillis() / 1000)).coerceAtLeast(0) }
            .takeUntil { it <= 0L }
            .subscribe(
                { remaining -> runOnUiThread { updateCountdown(remaining) } },
                { e -> Log.e(TAG, "startCountdown", e) }
            )
    }

    fun updateCountdown(seconds: Long) {
        var m = "00"
        var h = "00"
        var s = "00"
        if (seconds > 0L) {
            // For example, 3725 seconds gives 62 minutes, so h is "01", m is "02" and s is "05".
            // Zero or negative values keep every field at "00".
            val totalMinutes = seconds / 60L
            h = formatTwoDigits(totalMinutes / 60L)
            m = formatTwoDigits(totalMinutes % 60L)
            s = formatTwoDigits(seconds % 60L)
        }
        binding.hourText.text = h
        binding.minuteText.text = m
        binding.secondText.text = s
    }

    // endregion

    // region Actions

    private fun onPayClick() {
        // Nothing happens until a channel has been selected.
        val selectedOffer = viewModel.findSelectedOffer() ?: return
        ClickDispatcher(this, 20).onClick(binding.payButton)
    }

    private fun onPriceTextClick() {
        // Tapping the price text closes the dialog.
        finish()
    }

    // endregion

    // region RecyclerView Adapter

    class PayChannelAdapter(
        val onClick: (View, SpecialOfferChannelInfoModel?) -> Unit
    ) : SimpleAdapter<SpecialOfferChannelInfoModel>(diffCallback) {

        inner class ViewHolder(internal val binding: SpecialOfferPayChannelItemBinding)
            : SimpleAdapter.BaseViewHolder<SpecialOfferChannelInfoModel>(binding.root) {
            init {
                binding.root.setOnClickListener {
                    // bindingAdapterPosition is -1 while a row has no position; getOrNull then
                    // yields null, which the click handler ignores.
                    onClick(it, currentList.getOrNull(bindingAdapterPosition))
                }
            }

            override fun bind(data: SpecialOfferChannelInfoModel, payloads: MutableList<Any>?) {
                val model = data
                // Any payload other than "selected" needs a full rebind.
                var fullBind = payloads.isNullOrEmpty()
                // For example, payloads ["selected"] only restyle the stroke, while ["selected",
                // other] or no payloads also reload the logo.
                if (!payloads.isNullOrEmpty()) {
                    for (payload in payloads) {
                        if (payload == "selected") {
                            binding.avatarView.setStrokeColorResource(
                                if (model.selected) R.color.black else R.color.transparent
                            )
                            continue
                        }
                        fullBind = true
                    }
                }
                if (fullBind) {
                    // A full bind sets the stroke as well, so a rebind after scrolling shows the
                    // current selection.
                    ImageLoader.loadAvatar(binding.avatarView, model.payLogoUrl)
                    binding.avatarView.setStrokeColorResource(
                        if (model.selected) R.color.black else R.color.transparent
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SpecialOfferChannelInfoModel> {
            val binding = SpecialOfferPayChannelItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        companion object {
            private val diffCallback =
                object : DiffUtil.ItemCallback<SpecialOfferChannelInfoModel>() {
                    // Rows are the same channel when payChannelCode, childChannelCode and country
                    // all match.
                    override fun areItemsTheSame(
                        oldItem: SpecialOfferChannelInfoModel, newItem: SpecialOfferChannelInfoModel
                    ) = oldItem.payChannelCode == newItem.payChannelCode
                            && oldItem.childChannelCode == newItem.childChannelCode
                            && oldItem.country == newItem.country

                    override fun areContentsTheSame(
                        oldItem: SpecialOfferChannelInfoModel, newItem: SpecialOfferChannelInfoModel
                    ) = oldItem == newItem

                    // A null payload, when something other than selection changed, makes the row
                    // do a full bind.
                    override fun getChangePayload(
                        oldItem: SpecialOfferChannelInfoModel, newItem: SpecialOfferChannelInfoModel
                    ) = if (oldItem.selected != newItem.selected) "selected" else null
                }
        }
    }

    // endregion

    companion object {
        private const val TAG = "SpecialOfferDialogActivity"

        /**
         * For example, 7 gives "07" and 12 gives "12"; three-digit hours such as 100 are returned
         * as they are.
         */
        private fun formatTwoDigits(value: Long): String =
            if (value >= 10L) value.toString() else "0$value"
    }
}
