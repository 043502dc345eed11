/*
 * Shows a bottom sheet that offers first-purchase coin packages, reward packs and a row of payment
 * channels. The channel list comes from the activity-scoped PayChannelViewModel, and the selected
 * channel is passed to WalletViewModel.initCoinsList. The wallet model's reward list and coin list
 * then fill three pack rows and three coin rows. Taps on a coin or the buy button set
 * refreshingOnResume, so the next channel emission reloads the coin list. Closing by back press or
 * the close icon may first show the selected channel's guide image, and any clickFlow emission
 * dismisses the sheet.
 */
package com.talbetix.wallet.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.ui_component.adapter.SimpleAdapter
import com.talbetix.wallet.api.CoinListResponse
import com.talbetix.wallet.data.FirstPurchaseRewardList
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.DialogBottomFirstPurchaseBinding
import com.talbetix.wallet.databinding.LayoutPurchaseCoinBinding
import com.talbetix.wallet.databinding.LayoutPurchasePackBinding
import com.talbetix.wallet.databinding.PurchasePayChannelBottomImgBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import app.emptystate.LoadingCallback
import app.image.DensityUtils
import com.talbetix.soulu.common.utils.LoadingUtils
import app.util.ImageLoader
import kotlinx.coroutines.launch

class FirstPurchaseSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read while this is still null.
     */
    var _binding: DialogBottomFirstPurchaseBinding? = null
    private val binding: DialogBottomFirstPurchaseBinding get() = _binding!!
    /**
     * The class's simple name, sent as extra2 with the show event.
     */
    val referTag: String by lazy {
        javaClass.simpleName
    }
    /**
     * Scoped to the activity, so the channel list and selection are shared with the activity's
     * other users of this model; walletViewModel below is scoped to this fragment and built with
     * the application-based factory.
     */
    val payChannelViewModel: PayChannelViewModel by activityViewModels()
    val walletViewModel: WalletViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    }
    /**
     * A tapped channel goes to setChecked, and the resulting displayChannels update reaches the
     * list through the observer in onViewCreated.
     */
    private val payChannelAdapter by lazy {
        PayChannelAdapter { payChannel ->
            payChannelViewModel.setChecked(payChannel)
        }
    }
    var customDialog: CustomViewDialog? = null
    var referFrom: String? = null
    /**
     * Invoked after the base dismissal has run.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Only ever set to true here, so after the first pause each later resume reloads the coin
     * list.
     */
    private var paused = false
    /**
     * When true, the next displayChannels emission reloads coins for the selected channel and
     * clears this flag.
     */
    private var refreshingOnResume = false
    // Set while data is loading; back presses are ignored meanwhile
    private var loadingFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        // Stays null when the sheet has no arguments or no "ARG_REFER" entry.
        arguments?.let { referFrom = it.getString("ARG_REFER") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBottomFirstPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onReload(dialogView: View?) {
        super.onReload(dialogView)
        // Forces a fresh fetch of the channel list rather than reusing cached data.
        payChannelViewModel.getData(isForce = true)
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            refreshingOnResume = true
            // Uses the channel currently marked selected, or null if there is none; the flag set
            // above makes the next channel emission reload once more.
            walletViewModel.initCoinsList(payChannelViewModel.displayChannels.value?.find { it.selected }, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerLoadService(binding.cl)

        ReportBuilder().eventName("recharge_levelfirst_popup_show")
            .label("1")
            .refer(referFrom)
            .extra2(referTag)
            .send()

        (dialog as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Back presses are ignored while the channel page is in its loading state or before a
            // coin list has arrived.
            if (loadingFlag) return@addCallback
            onBackPressed(payChannelViewModel.displayChannels.value?.find { it.selected })
        }

        // Takes the same close path as back, but does not check loadingFlag.
        binding.ivClose.setOnClickListener { onBackPressed(payChannelViewModel.displayChannels.value?.find { it.selected }) }
        binding.recycleView.adapter = payChannelAdapter
        binding.coin1.root.setOnClickListener {
            refreshingOnResume = true
            walletViewModel.selectCoin(0)
        }
        binding.coin2.root.setOnClickListener {
            refreshingOnResume = true
            walletViewModel.selectCoin(1)
        }
        binding.coin3.root.setOnClickListener {
            refreshingOnResume = true
            walletViewModel.selectCoin(2)
        }
        binding.tvBtn.setOnClickListener {
            refreshingOnResume = true
            walletViewModel.buyCoins(activity)
        }
        binding.tvMore.setOnClickListener {
            payChannelViewModel.showAllChannels()
        }

        payChannelViewModel.displayChannels.observe(this) {
            // toList hands the adapter a new list instance on every emission, so it diffs even if
            // the same list object is emitted again.
            payChannelAdapter.submitList(it?.toList())
            if (refreshingOnResume) {
                refreshingOnResume = false
                walletViewModel.initCoinsList(it?.find { it.selected }, false)
            }
        }
        payChannelViewModel.pageState.observe(this) {
            // True only while the page state is exactly the loading callback class; any other
            // state clears it.
            loadingFlag = it == LoadingCallback::class.java
        }
        lifecycleScope.launch {
            // Collects while the fragment is at least CREATED; every emission closes the sheet.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                walletViewModel.clickFlow.collect {
                    dismissAllowingStateLoss()
                }
            }
        }
        // Rows are bound by index, so a list shorter than three leaves the remaining pack rows
        // empty and invisible.
        walletViewModel.rewardListLiveData.observe(this) {
            bindPackItem(binding.pack1, it.getOrNull(0))
            bindPackItem(binding.pack2, it.getOrNull(1))
            bindPackItem(binding.pack3, it.getOrNull(2))
        }
        walletViewModel.coinListData.observe(this) {
            // A coin list arriving ends the loading block on back presses even if pageState has
            // not changed yet.
            loadingFlag = false
            bindCoinItem(binding.coin1, it.getOrNull(0))
            bindCoinItem(binding.coin2, it.getOrNull(1))
            bindCoinItem(binding.coin3, it.getOrNull(2))
        }
        walletViewModel.buyingState.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Posted so the sheet's parent view exists; forcing EXPANDED shows the whole content
        // instead of stopping at the peek height.
        view.post {
            val parent = view.parent as? View ?: return@post
            BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private var loadingDialog: CustomViewDialog? = null

    /** Shows the loading dialog while an order is being created. */
    private fun showLoading() {
        // The first call creates the dialog; later calls reshow the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingUtils.showLoadingDialog(activity)
        } else {
            loadingDialog?.show()
        }
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun onBackPressed(payChannel: PayChannel?) {
        val imgUrl = payChannel?.rechargeGuideImg
        // For example, a null channel or one without a guide image dismisses right away; otherwise
        // the sheet closes only when the guide image is tapped.
        if (imgUrl.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        } else {
            showCustomViewDialog(imgUrl) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun showCustomViewDialog(imgUrl: String?, onDismissListener: () -> Unit) {
        // Reuses an open dialog or creates one that clears the field when it is dismissed; returns
        // without showing anything when there is no context.
        val dialog = customDialog ?: context?.let {
            CustomViewDialog(it).also { newDialog ->
                customDialog = newDialog
                newDialog.setOnDismissListener { customDialog = null }
            }
        } ?: return
        // The content view is rebuilt on each call from the pay channel row layout, with its
        // right-hand mark shown.
        val binding = PurchasePayChannelBottomImgBinding.inflate(layoutInflater)
        binding.root.setBackgroundColor(Color.TRANSPARENT)
        ImageLoader.loadImage(binding.iv, imgUrl, 6)
        binding.ivRight.visibility = View.VISIBLE
        dialog.setContentView(binding.root)
        binding.root.setOnClickListener {
            // The sheet's dismissal runs before the guide dialog itself closes.
            onDismissListener()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun bindCoinItem(binding: LayoutPurchaseCoinBinding, coin: CoinListResponse?) {
        binding.root.run {
            if (coin == null) {
                // An empty coin3 is GONE when either earlier row is visible, but INVISIBLE when
                // both are hidden, so the area keeps its space. This relies on coin1 and coin2
                // being bound first: a two-item list hides coin3 with GONE, and an empty list
                // leaves only coin3's space.
                visibility = if (binding == this@FirstPurchaseSheetDialogFragment.binding.coin3) {
                    val coin1Visible = this@FirstPurchaseSheetDialogFragment.binding.coin1.root.visibility == View.VISIBLE
                    val coin2Visible = this@FirstPurchaseSheetDialogFragment.binding.coin2.root.visibility == View.VISIBLE
                    if (coin1Visible || coin2Visible) View.GONE else View.INVISIBLE
                } else {
                    View.GONE
                }
            } else {
                visibility = View.VISIBLE
                binding.ivSelect.visibility = if (coin.selected) View.VISIBLE else View.INVISIBLE
                // Builds the amount followed by a plus sign and the formatted discount, with only
                // the discount part in orange; amount 100 with discount 20 gives "100+" and the
                // formatted 20, and a discount of 0 or less shows just "100".
                binding.count.text = SpannableStringBuilder().apply {
                    append(coin.amount.toString())
                    if (coin.discount > 0) {
                        val color = Color.parseColor("#F86614")
                        val start = length
                        append("+" + ImageLoader.moneyFormat(coin.discount))
                        setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let { SpannedString.valueOf(it) }

                binding.price.text = coin.getPriceText()
                binding.background.setSelected(coin.selected)
            }
        }
    }

    private fun bindPackItem(binding: LayoutPurchasePackBinding, pack: FirstPurchaseRewardList?) {
        binding.root.apply {
            if (pack == null) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                binding.time.text = SpannableStringBuilder().apply {
                    val start = length
                    // Converts hours to whole days by integer division: 72 gives "3", 47 gives
                    // "1", and null gives "0". The number is enlarged 1.4 times before the string
                    // resource is appended.
                    append(((pack.activeEffectiveHours ?: 0) / 24).toString())
                    setSpan(RelativeSizeSpan(1.4f), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(this@FirstPurchaseSheetDialogFragment.getString(R.string.recharge_offer_10))
                }.let { SpannedString.valueOf(it) }
                ImageLoader.loadImage(binding.iv, pack.rewardUrl, 6)
                binding.name.text = pack.rewardName
            }
        }
    }

    /**
     * Lists payment channels and reports a tapped channel through onClick; selection changes are
     * sent as a partial payload so only the check mark redraws.
     */
    class PayChannelAdapter(val onClick: (PayChannel) -> Unit) : SimpleAdapter<PayChannel>(DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.BaseViewHolder<PayChannel> {
            return ViewHolder(
                PurchasePayChannelBottomImgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class ViewHolder(private val binding: PurchasePayChannelBottomImgBinding) : SimpleAdapter.BaseViewHolder<PayChannel>(binding.root) {

            init {
                binding.root.setOnClickListener {
                    // The lookup uses the current adapter position, so a click after the list
                    // changes acts on the item now in that row; a row being removed does nothing.
                    val payChannel = currentList.getOrNull(bindingAdapterPosition) ?: return@setOnClickListener
                    onClick(payChannel)
                }
            }

            override fun bind(item: PayChannel, payloads: MutableList<Any>?) {
                val channel = item
                // A full bind, which reloads the 42dp logo, happens when there are no payloads or
                // any payload other than "selected"; a "selected"-only payload updates just the
                // check mark.
                if (payloads.isNullOrEmpty() || payloads?.any { it != "selected" } == true) {
                    ImageLoader.loadSized(binding.iv, channel.payLogoUrl, DensityUtils.dpToPx(42), DensityUtils.dpToPx(42))
                    binding.ivRight.visibility = if (channel.selected) View.VISIBLE else View.GONE
                } else if (payloads.any { it == "selected" }) {
                    binding.ivRight.visibility = if (channel.selected) View.VISIBLE else View.GONE
                }
            }
        }

        companion object {
            const val DEFAULT_TYPE = 0
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PayChannel>() {
                // Rows match only when channel code, child channel code and country id all match,
                // so the same channel in two countries is two rows.
                override fun areItemsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
                    return oldItem.payChannelCode == newItem.payChannelCode &&
                            oldItem.childChannelCode == newItem.childChannelCode &&
                            oldItem.payChannelCountryId == newItem.payChannelCountryId
                }

                override fun areContentsTheSame(oldItem: PayChannel, newItem: PayChannel): Boolean {
                    return oldItem == newItem
                }

                override fun getChangePayload(oldItem: PayChannel, newItem: PayChannel): Any? {
                    return when {
                        // A change in the selected flag yields the "selected" payload used by
                        // bind; any other difference returns null and gets a full rebind.
                        oldItem.selected != newItem.selected -> "selected"
                        else -> null
                    }
                }
            }
        }
    }
}
