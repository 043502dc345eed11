/*
 * Shows the pay channel list in a recycler that joins a week-card header, the channel rows and a
 * share footer, all fed by PayChannelViewModel LiveData. onCreate reads the "refer" argument, and
 * onViewCreated wires the adapters and observers; only a "wallet" refer adds the wallet's
 * week/month data and a rotating recent-purchase line in the header. The page state drives the
 * host's loading dialog and the load service's success or error page. A payOrder emission starts
 * the payment, whose result callback either forwards a Google Play token or shows a status whose
 * action reloads or retries.
 */
package com.talbetix.wallet.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.beauty.LazyBindingInvoker
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.router.ServiceRouter
import app.ui.click2.LambdaDispatcher3
import app.util.LambdaDispatcher
import app.util.LambdaDispatcher2
import com.kingja.loadsir.callback.SuccessCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.service.RoomPopService
import com.talbetix.wallet.adapter.PayChannelListAdapter
import com.talbetix.wallet.adapter.TorreVikFooterAdapter
import com.talbetix.wallet.adapter.WeekPayHeaderAdapter
import com.talbetix.wallet.data.PriceFormatter
import com.talbetix.wallet.databinding.FragmentPayChannelBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.RecentPurchaseViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.kingja.loadsir.callback.Callback
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.image.DensityUtils

@Route(path = "/wallet/PayChannelFragment")
class PayChannelFragment : SmartBaseFragment(), Callback.OnReloadListener {

    /**
     * Read from the "refer" argument in onCreate, which runs before onViewCreated; the value
     * "wallet" turns on the wallet and recent-purchase observers there.
     */
    @JvmField
    var referSource: String? = null

    /** The second refer ("referSec") from the arguments, read on first use; channel taps carry it. */
    val referSecLazy: Lazy<String?> = lazy { arguments?.getString("referSec") }

    private var _binding: FragmentPayChannelBinding? = null
    /**
     * Set in onCreateView, so any read before that throws a NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Given the activity's viewModelStore and this fragment's default factory.
     */
    val payChannelViewModel by DensityUtils.viewModels(
        this,
        { this },
        PayChannelViewModel::class,
        { requireActivity().viewModelStore },
        { defaultViewModelProviderFactory },
    )
    val walletViewModel by activityViewModels<WalletViewModel>()
    /**
     * Activity-scoped and built with NewInstanceFactory, which needs a no-argument constructor.
     */
    private val recentPurchaseViewModel by activityViewModels<RecentPurchaseViewModel> {
        ViewModelProvider.NewInstanceFactory()
    }
    /** A row tap goes to LambdaDispatcher3 16 (the adapter passes its position); each shown row is reported by LambdaDispatcher2 16. */
    internal val payChannelListAdapter by lazy {
        PayChannelListAdapter(LambdaDispatcher3(this, 16), LambdaDispatcher2(this, 16))
    }
    /**
     * The running recent-purchase rotation, kept so a new purchases list can cancel it before
     * starting another.
     */
    var loadTask: Job? = null
    /**
     * 24-hour time with Locale.US, e.g. a recharge at 2:05 pm shows as 14:05.
     */
    private val dateFormat = SimpleDateFormat("HH:mm", Locale.US)
    /** The country line opens the country dialog, a card the week-card dialog at its index, a coin is reported. */
    val weekPayHeaderAdapter by lazy {
        WeekPayHeaderAdapter({ LazyBindingInvoker(this, 29).invoke() }, { index -> LambdaDispatcher(this, 14).invoke(index) }) {
            logPayEvent(eventName = "recharge_weekcard_click", extra1 = "${PayMethod.Normal.id}")
        }
    }
    /**
     * Result codes: 0 with a payId sends the method value and payId to sendGooglePlayToken; 0 with
     * an empty payId shows success whose action is onReload (getData(false)); -1 shows an error
     * whose action runs checkAndPay again; any other code shows success whose action calls
     * getData() with its defaults.
     */
    private val payment by lazy {
        Payment(this, { MyErrorCallback() }) { payment, payMethod, errCode, errMessage, payId ->
            when (errCode) {
                0 -> {
                    if (payId.isNotEmpty()) {
                        payChannelViewModel.sendGooglePlayToken(payMethod.value, payId)
                    } else {
                        SmartStatusService.showSuccess(binding.recyclerView) {
                            onReload(it)
                        }
                    }
                }
                -1 -> {
                    SmartStatusService.showError(binding.recyclerView) {
                        payment.checkAndPay()
                    }
                }
                else -> {
                    SmartStatusService.showSuccess(binding.recyclerView) {
                        payChannelViewModel.getData()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments referSource stays null, so the wallet-only observers are skipped.
        arguments?.let { referSource = it.getString("refer") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        _binding = FragmentPayChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onReload(v: View?) {
        // The load service's reload passes false, unlike the error-page retry and some payment
        // results, which call getData() with its defaults.
        payChannelViewModel.getData(false)
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must precede showCallBack and showApiErrorHint, which switch pages through this load
        // service.
        registerLoadService(binding.recyclerView)
        binding.recyclerView.adapter = ConcatAdapter(
            weekPayHeaderAdapter, payChannelListAdapter, TorreVikFooterAdapter {
                // The footer opens the pay share dialog.
                ServiceRouter.getService(RoomPopService::class.java)?.torreVik(childFragmentManager, "pay")
            }.apply {
                setShowFooter(true)
            }
        )
        // 这段逻辑依赖于 WalletViewModel, MVVM优化时，要注意
        if (referSource == "wallet") {
            // The header shows the wallet's week/month data.
            walletViewModel.weekMonthData.observe(viewLifecycleOwner) { weekPayHeaderAdapter.updateWeekMonthData(it) }

            // 最近购买的推荐数据
            recentPurchaseViewModel.purchases.observe(viewLifecycleOwner) { list ->
                if (list.isNullOrEmpty()) return@observe

                // One rotation at a time: each non-empty list cancels the old job, so the new one
                // starts again from index 0.
                loadTask?.cancel()
                // Runs in the view's lifecycle scope, so the job ends with the view even though
                // repeatOnLifecycle below follows the fragment's lifecycle.
                loadTask = viewLifecycleOwner.lifecycleScope.launch(block = PayChannelUpdater())
            }
        }

        payChannelViewModel.displayChannels.observe(viewLifecycleOwner) { channels ->
            // The first channel not shown yet marks a new list, whose exposure is logged once.
            val shouldLogExposure = channels?.firstOrNull()?.exposure == false
            payChannelListAdapter.submitList(channels)
            // Exposure is logged only for a new list and when at least one channel exists.
            // The label is the first channel, and the country is sent as "countryCode_channelCountryId".
            if (shouldLogExposure) {
                channels?.firstOrNull()?.let { firstChannel ->
                    logPayEvent(
                        "pay_channels_show",
                        1,
                        "${firstChannel.payChannelCode}",
                        "${payChannelViewModel.selectedCountry.value.orEmpty()}_${firstChannel.payChannelCountryId ?: ""}",
                        "${firstChannel.country.orEmpty()}"
                    )
                }
            }
        }
        // The loading dialog shown on a country change is dismissed only when pageState reports
        // success or error.
        payChannelViewModel.selectedCountry.observe(viewLifecycleOwner) {
            weekPayHeaderAdapter.updateCountry(it)
            showLoading()
        }
        // The page state is the load service's callback class.
        payChannelViewModel.pageState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // A state other than these three classes is ignored.
                LoadingCallback::class.java -> {
                    showLoading()
                }

                SuccessCallback::class.java -> {
                    dismissLoading()
                    showPageSuccess()
                }

                ErrorCallback::class.java -> {
                    dismissLoading()
                    // Retry calls getData with its default arguments, as onReload does.
                    showApiErrorHint {
                        payChannelViewModel.getData()
                    }
                }
            }
        }
        // Every emission starts a new checkAndPay; the result arrives in the payment callback
        // above.
        payChannelViewModel.payOrder.observe(viewLifecycleOwner) {
            payment.checkAndPay()
        }
    }

    /**
     * The recent-purchase rotation of the header's description line, one every 3 s: the launch
     * block of the purchases observer (click.LambdaDispatcher 18 starts it too).
     */
    inner class PayChannelUpdater : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Below STARTED the block is cancelled, and it restarts when STARTED again, so index
            // resets to 0 and the first purchase shows again.
            this@PayChannelFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                var index = 0
                // The check ends the loop after Int.MAX_VALUE ticks, before index++ could
                // overflow.
                while (index < Int.MAX_VALUE) {
                    // Always reads the latest list so updates are picked up without restarting
                    val purchases = recentPurchaseViewModel.purchases.value
                    if (!purchases.isNullOrEmpty()) {
                        val size = purchases.size
                        val safeCurrentIndex = try {
                            // Wraps around the list, e.g. index 7 with 3 purchases gives item 1.
                            index % size
                        } catch (e: Exception) {
                            0
                        }
                        val item = purchases.getOrNull(safeCurrentIndex)
                        item?.let { purchase ->
                            val str = getString(
                                R.string.recharge_offer_1,
                                purchase.nickname.orEmpty(),
                                dateFormat.format(purchase.rechargeTime),
                                PriceFormatter.format(purchase.currency, purchase.amount)
                            )
                            // The string resource takes nickname, time and price, and its HTML
                            // markup is rendered in the header's description line.
                            weekPayHeaderAdapter.updateDescSwitcher(Html.fromHtml(str))
                        }
                    }
                    // The first item shows at once, and each later one appears 3 s after the
                    // previous.
                    delay(3000L)
                    index++
                }
            }
        }
    }

    /** The hosting screen's loading dialog. */
    private fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    /**
     * Does nothing if the host is not a BaseActivity.
     */
    private fun dismissLoading() {
        (activity as? BaseActivity)?.dismissLoading()
    }

    private fun showPageSuccess() {
        showCallBack(SuccessCallback::class.java)
    }

    /** The error page; a tap on it runs [retry]. */
    private fun showApiErrorHint(retry: () -> Unit) {
        // Each call sets a fresh click listener, so the latest retry replaces an earlier one.
        loadService?.setCallBack(ErrorCallback::class.java) { _, view -> view.setOnClickListener { retry() } }
        showCallBack(ErrorCallback::class.java)
    }

    /** Reports a pay page event: [type] as the item, [label] the channel, with the wallet's refer and session. */
    private fun logPayEvent(eventName: String, type: Int? = null, label: String? = null, extra: String? = null, extra1: String? = null) {
        // type becomes a string, the fourth argument of reportEvent is always null, and label is
        // sent as product_id.
        walletViewModel.reportEvent(eventName, type?.toString(), null, extra, extra1, product_id = label)
    }

    override fun logPageEvent(): Boolean {
        return false
    }
}
