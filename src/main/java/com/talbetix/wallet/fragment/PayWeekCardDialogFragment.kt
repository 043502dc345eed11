/*
 * Shows a bottom sheet where the user picks a weekly or monthly coin card and then buys or claims
 * it. The card data and loading state come from a wallet view model, and the pay channels come
 * from a pay-channel view model. Both view models are scoped to the activity. Two MediatorLiveData
 * merge their streams: one clears the LoadSir loading layer once both page states have values, and
 * the other re-renders the chosen card whenever card data or channels change. updateCardSelection
 * fills the shared detail panel and the buy button, and it records selectedCoin, which the buy
 * click and the dismiss report then read.
 */
package com.talbetix.wallet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding2.CoinSource
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.R
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.DialogPayWeekCardBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.launch
import app.util.StringCryptoUtil
import app.click2.ClickDispatcher

/**
 * Implements OnReloadListener so that the LoadSir retry layer registered in onViewCreated calls
 * onReload.
 */
@Route(path = "/wallet/PayWeekCardDialogFragment")
class PayWeekCardDialogFragment : BottomSheetDialogFragment(), Callback.OnReloadListener {

    /**
     * Assigned in onCreateView and read with !!, so it may only be touched once onCreateView has
     * run.
     */
    var binding: DialogPayWeekCardBinding? = null

    /**
     * Covers the content view from onViewCreated until both merged page states hold non-null
     * values.
     */
    var loadService : LoadService<*>? = null

    //周卡月卡信息
    var selectedCoin: CoinListResponse? = null

    /**
     * Read only in onDismiss: while it is false, dismissing the sheet sends a quit_page report.
     */
    var quitTracked: Boolean = false

    /**
     * Starts as the "thirdPayChannel" argument and is replaced by the view model's channel each
     * time the channel list emits.
     */
    var payChannel: PayChannel? = null

    /**
     * Taken from the "refer" argument and passed as refer in every report this sheet sends.
     */
    var referrer: String? = null

    /**
     * Reads the arguments here so that payChannel is set before the lazy payChannelViewModel first
     * reads it; setStyle must run before the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        referrer = arguments?.getString("refer")
        payChannel = arguments?.getParcelable("thirdPayChannel")
    }


    /**
     * Activity-scoped, so this card data and loading state are shared with the host activity;
     * NewInstanceFactory builds it through a no-argument constructor.
     */
    val walletViewModel: WalletViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Lazy, so it copies the argument channel into selectedPayChannel only on first access.
     * Because the view model is shared, a non-null argument overwrites any selection already held
     * at activity level.
     */
    val payChannelViewModel: PayChannelViewModel by lazy {
        ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory)[PayChannelViewModel::class.java].apply {
            payChannel?.let {
                selectedPayChannel = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        return DialogPayWeekCardBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    /**
     * Per-instance flag, so the weekly show event is reported at most once even though the
     * mediator re-renders repeatedly.
     */
    private var firstWeeklyShow = true

    private var firstMonthlyShow = true

    /**
     * The remark is monthly for every productType except 13, including when nothing was selected.
     * In that case amount becomes the text "null", because calling toString on a null price gives
     * "null".
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!quitTracked) {
            StringCryptoUtil.logReport(
                eventName = "consume_democard_buypage_click",
                refer = referrer,
                remark = if (selectedCoin?.productType == 13) "coins_weekly_card" else "coins_monthly_card",
                amount = selectedCoin?.price.toString(),
                field = "quit_page"
            )
        }
        selectedCoin = null
    }

    /**
     * Called by the LoadSir retry; refetches both sources without forcing the channel reload, and
     * the mediators below hide the loading layer again.
     */
    override fun onReload(v: View?) {
        walletViewModel.getWeekMonthData()
        payChannelViewModel.getData(isForce = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // Swaps the content view for LoadSir's layer, which stays until showSuccess is called.
            loadService = LoadSir.getDefault().register(content, this@PayWeekCardDialogFragment)
            lifecycleScope.launch {
                // Collection runs on the fragment's lifecycle, not the view's, so it starts at
                // CREATED and is cancelled only at DESTROYED.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    walletViewModel.loadingState.collect {
                        binding!!.progressButton.setLoading(it)
                    }
                }
            }

            //合并周卡月卡与支付渠道的页面状态
            val pageState = MediatorLiveData<Pair<Any?, Any?>>()
            // Each source pairs its new value with the other's current value. Example: card state
            // emits X while channel state is null, giving (X, null) and no success; the channel
            // state then emits Y, giving (X, Y) and showSuccess.
            pageState.addSource(walletViewModel.weekMonthState) {
                pageState.value = it to payChannelViewModel.pageState.value
            }
            pageState.addSource(payChannelViewModel.pageState) {
                pageState.value = walletViewModel.weekMonthState.value to it
            }
            payChannelViewModel.payChannelsLiveData.observe(viewLifecycleOwner) {
                payChannel = payChannelViewModel.getPayChannel()
            }
            pageState.observe(viewLifecycleOwner) {
                if (it.first != null && it.second != null) {
                    loadService?.showSuccess()
                }
            }
            // Keeps the buy button disabled while the card state is null.
            walletViewModel.weekMonthState.observe(viewLifecycleOwner) {
                progressButton.isEnabled = it != null
            }

            //周卡月卡数据或支付渠道变化时刷新卡片
            val payMediator = MediatorLiveData<Pair<Any?, Any?>>()
            // The paired value is ignored; the mediator only triggers a re-render whenever card
            // data or the channel list emits.
            payMediator.addSource(walletViewModel.weekMonthData) {
                payMediator.value = it to payChannelViewModel.payChannelsLiveData.value
            }
            payMediator.addSource(payChannelViewModel.payChannelsLiveData) {
                payMediator.value = walletViewModel.weekMonthData.value to it
            }
            payMediator.observe(viewLifecycleOwner) {
                // Re-renders the card from the "index" argument, not the last tap, so a new
                // emission switches the view back to the initially requested card.
                updateCardSelection(arguments?.getInt("index") ?: 0)
            }

            // The first card is the weekly one (type 0); lastCardBinding below is the monthly one
            // (type 1).
            weekCardBinding.run {
                title.setBackgroundResource(R.drawable.bg_pay_week_text)
                title.text = getString(R.string.weekly_card_01)
                root.setOnClickListener {
                    updateCardSelection(0)
                }
            }

            lastCardBinding.run {
                title.setBackgroundResource(R.drawable.bg_pay_month_text)
                title.text = getString(R.string.weekly_card_02)
                root.setOnClickListener {
                    updateCardSelection(1)
                }
            }
            // The first render does nothing if the card data has not arrived yet, so selectedCoin
            // stays null and the buy click is ignored until data appears.
            updateCardSelection(arguments?.getInt("index") ?: 0)
            progressButton.setOnClickListener {
                // No coin is bought if nothing has been selected yet. The recharge of the
                // selected card (ClickDispatcher 24) reads the refer and the channel kept above:
                // it buys, or claims a bought card; without a channel the picker opens.
                selectedCoin?.let { ClickDispatcher(this@PayWeekCardDialogFragment, 24).onClick(progressButton) }
            }
        }
        //布局完成后展开底部弹窗
        view.post {
            (view.parent as? View)?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

    }

    /**
     * 周卡月卡卡片选择逻辑
     *  type 0 周卡  其他 月卡
     */
    fun updateCardSelection(type: Int) {
        // Only 0 selects the weekly card; any other value, for example an index of 5, selects the
        // monthly card.
        when (type) {
            0 -> {
                // If the data is null or has no card for the current CoinSource, the whole branch
                // is skipped, and the selection, texts and selectedCoin keep their previous
                // values.
                walletViewModel.weekMonthData.value?.findWeekCardByCountry(CoinSource.value)
                    ?.let { card ->
                        if (firstWeeklyShow) {
                            StringCryptoUtil.logReport(
                                eventName = "consume_democard_buypage_show",
                                refer = referrer,
                                remark = "coins_weekly_card",
                                amount = card.price.toString()
                            )
                            firstWeeklyShow = false
                        }
                        selectedCoin = card

                        binding!!.apply {
                            weekCardBinding.root.isSelected = true
                            weekCardBinding.title.alpha = 1f
                            weekCardBinding.text.alpha = 1f

                            lastCardBinding.root.isSelected = false
                            lastCardBinding.title.alpha = 0.5f
                            lastCardBinding.text.alpha = 0.5f


                            tvPoint.text = getString(R.string.weekly_card_04)
                            tvMun.text = card.amount.toString()
                            // The week's length of 7 days is formatted into the label; the monthly
                            // branch passes 30.
                            tvPoint2.text = getString(R.string.weekly_card_05, "7")
                            tvMun2.text =
                                card.everyDayGetCoinCount.toString()
                            tvPoint3.text =  getString(R.string.weekly_card_06)
                            tvMun3.text =  card.grandGetCoinCount.toString()
                            ll.setBackgroundResource(R.drawable.bg_pay_week_card_details)

                            progressButton.apply{
                               // Branches are checked in order. Purchased=1 and receive=0 shows
                               // the claim text. Any other receive value except 1 shows the price,
                               // for example purchased=0, receive=0. Receive=1 shows the received
                               // style.
                               text = when {
                                    card.isHasPurchased == 1 && card.isHasReceive == 0 -> {
                                        setBackgroundResource(R.drawable.bg_btn_theme_blue)
                                        getString(R.string.weekly_card_20)
                                    }
                                    card.isHasReceive != 1 -> {
                                        setBackgroundResource(R.drawable.bg_btn_theme_blue)
                                        card.getPriceText()
                                    }
                                    else -> {
                                        setBackgroundResource(R.drawable.bg_btn_week_received)
                                        getString(R.string.weekly_card_21)
                                    }
                                }
                            }
                            tvDaysRemain.apply {
                                text =  getString(R.string.weekly_card_07, card.remainDayCount.toString())
                                // INVISIBLE rather than GONE keeps the layout height stable when
                                // switching between a bought card and an unbought one.
                                visibility = if (card.isHasPurchased == 1) View.VISIBLE else View.INVISIBLE
                            }
                        }
                    }
            }

            else -> {
                walletViewModel.weekMonthData.value?.findMonthCardByCountry(CoinSource.value)
                    ?.let { card ->
                        if (firstMonthlyShow) {
                            // Same once-per-instance show report as the weekly branch, using the
                            // monthly flag.
                            StringCryptoUtil.logReport(
                                eventName = "consume_democard_buypage_show",
                                refer = referrer,
                                remark = "coins_monthly_card",
                                amount = card.price.toString()
                            )
                            firstMonthlyShow = false
                        }
                        selectedCoin = card

                        binding!!.apply {
                            lastCardBinding.root.isSelected = true
                            lastCardBinding.title.alpha = 1f
                            lastCardBinding.text.alpha = 1f

                            weekCardBinding.root.isSelected = false
                            weekCardBinding.title.alpha = 0.5f
                            weekCardBinding.text.alpha = 0.5f

                            tvPoint.text = getString(R.string.weekly_card_04)
                            tvMun.text = card.amount.toString()
                            tvPoint2.text =  getString(R.string.weekly_card_05, "30")
                            tvMun2.text =
                                (card.everyDayGetCoinCount).toString()
                            tvPoint3.text =  getString(R.string.weekly_card_06)
                            tvMun3.text = card.grandGetCoinCount.toString()
                            ll.setBackgroundResource(R.drawable.bg_pay_week_card_details_1)

                            progressButton.apply{
                               text = when {
                                    card.isHasPurchased ==1 && card.isHasReceive == 0 -> {
                                        setBackgroundResource(R.drawable.bg_btn_theme_blue)
                                        getString(R.string.weekly_card_20)
                                    }
                                    card.isHasReceive != 1 -> {
                                        setBackgroundResource(R.drawable.bg_btn_theme_blue)
                                        card.getPriceText()
                                    }
                                    else -> {
                                        setBackgroundResource(R.drawable.bg_btn_week_received)
                                        getString(R.string.weekly_card_21)
                                    }
                                }
                            }
                            tvDaysRemain.apply {
                                text =  getString(R.string.weekly_card_07, card.remainDayCount)
                                visibility = if (card.isHasPurchased == 1) View.VISIBLE else View.INVISIBLE
                            }
                        }
                    }
            }
        }
    }
}
