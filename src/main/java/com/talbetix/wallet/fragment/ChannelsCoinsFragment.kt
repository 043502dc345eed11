/*
 * Shows the payment channels for buying coins, either as the wallet page (show type 1) or embedded
 * in the quick recharge dialog (show type 2). Channel data, page state and reloads go through
 * PayChannelViewModel, which is scoped to the activity, so a host fragment in that activity shares
 * it. Its page state picks the load service callback, and its channel list drives both the more
 * layout here and ChannelsCoinsObserver. Only show type 1 shows the footer, the content layout and
 * the wallet banner, and reloads on each UploadEvent.
 */
package com.talbetix.wallet.fragment

import io.reactivex.BackpressureStrategy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.wallet.databinding.FragmentChannelsCoinsBinding
import com.talbetix.wallet.viewmodel.PayChannelViewModel
import com.talbetix.wallet.viewmodel.WalletViewModel
import app.event5.UploadEvent
import app.emptystate.EmptyCallback
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import router.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import app.session.UserInfoService
import app.image.EventBus2
import app.binding2.ChannelsCoinsObserver

class ChannelsCoinsFragment : SmartBaseFragment() {
    private val ctx by lazy { requireContext() }
    val bannerViewModel by viewModels<BannerViewModel> { ViewModelProvider.NewInstanceFactory() }
    private val payChannelViewModel by activityViewModels<PayChannelViewModel>()
    /**
     * Inflated on first access and kept for the fragment's life, so every onCreateView returns the
     * same root.
     */
    val binding by lazy { FragmentChannelsCoinsBinding.inflate(layoutInflater) }
    val walletViewModel by activityViewModels<WalletViewModel>()

    // 1: shown as the wallet page, 2: shown inside the quick recharge dialog
    var showType: Int? = null
    var refer: String? = null

    /** True while the shown (country-filtered) channels are fewer than all the loaded ones. */
    private val moreFlag: Boolean
        get() = (payChannelViewModel.payChannels?.size ?: 0) > (payChannelViewModel.payChannelsLiveData.value?.size ?: 0)

    /** The second refer ("referSec") from the arguments, read on first use. */
    val referSec: Lazy<String?> = lazy { arguments?.getString("referSec") }

    override fun logPageEvent(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives -1, which matches neither 1 nor 2; with no arguments at all
            // showType stays null.
            showType = it.getInt("arg_show_type", -1)
            refer = it.getString("refer")
        }
        // Touch the shared view model so it is created together with the fragment
        payChannelViewModel
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Also called with null from the UploadEvent subscription; refreshes the account, the channels
     * and, in show type 1 only, the wallet banner.
     */
    override fun onReload(loadService: View?) {
        UserInfoService.refreshAccountInfo()
        payChannelViewModel.getData(false)
        if (showType == 1) {
            bannerViewModel.getBannerInfo("Wallet")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the observers below, which call showCallBack.
        registerLoadService(binding.root)
        if (showType == 1) {
            val disposable = EventBus2.Holder.instance.observe(UploadEvent::class.java).toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onReload(null)
                }
            addDisposable(disposable)
        }
        binding.apply {
            footerLayout.visibility =
                if (showType != null && showType == 1) View.VISIBLE else View.GONE
            contentLayout.visibility = if (showType == 1) View.VISIBLE else View.GONE
            // The balance shows 0 when the account data or its balance is null.
            UserInfoService.accountInfoLiveData.observe(viewLifecycleOwner) { userinfoData ->
                textView2.text = "${userinfoData?.coinsBalance ?: 0}"
            }
            textView2.setOnClickListener {
                // The coins' exchange page.
                Router.getInstance().build("/wallet/ExchangeActivity").navigation(requireContext())
            }
        }
        payChannelViewModel.pageState.observe(viewLifecycleOwner) { status ->
            // The page states are the load service's callbacks.
            when (status) {
                // A status that is none of these four classes is ignored.
                EmptyCallback::class.java -> showCallBack(EmptyCallback::class.java)
                ErrorCallback::class.java -> showCallBack(ErrorCallback::class.java)
                LoadingCallback::class.java -> showCallBack(LoadingCallback::class.java)
                SuccessCallback::class.java -> showCallBack(SuccessCallback::class.java)
            }
        }
        payChannelViewModel.payChannelsLiveData.observe(viewLifecycleOwner) { data ->
            data?.apply {
                // Non-null data only toggles the more layout; a null list shows the error callback
                // instead.
                binding.moreLayout.isVisible = moreFlag
            } ?: showCallBack(ErrorCallback::class.java)
        }
        // A second observer on the same list; ChannelsCoinsObserver gets each value along with
        // this fragment and the view model.
        payChannelViewModel.payChannelsLiveData.observe(viewLifecycleOwner, ChannelsCoinsObserver(this, payChannelViewModel))
        if (showType == 1) {
            bannerViewModel.banners.observe(viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()) return@Observer
                // The first banner is shown in the banner view of the banner layout.
                binding.bannerView.updateDate(listOfNotNull(it.firstOrNull()))
            })
            // Requested after the observer above is registered, so the reply is shown.
            bannerViewModel.getBannerInfo("Wallet")
        }
    }

}
